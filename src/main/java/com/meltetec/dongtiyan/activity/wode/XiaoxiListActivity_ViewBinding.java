/*
 * Binds XiaoxiListActivity's back button, title, right-side views and list into its fields by id,
 * and routes fanhui's click to onViewClicked. unbind clears those fields and the listener, and may
 * be called only once.
 */
package com.meltetec.dongtiyan.activity.wode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.dongtiyan.R;

public class XiaoxiListActivity_ViewBinding implements Unbinder {
    private XiaoxiListActivity target;

    /**
     * Kept so unbind can detach fanhui's listener after the activity's fields are nulled.
     */
    private View view7f08019a;

    public XiaoxiListActivity_ViewBinding(XiaoxiListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public XiaoxiListActivity_ViewBinding(final XiaoxiListActivity target, View source) {
        this.target = target;

        View view;
        // This description string goes into the exception thrown when the id is missing from the
        // layout.
        view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
        target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
        view7f08019a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.rightimg = Utils.findRequiredViewAsType(source, R.id.rightimg, "field 'rightimg'", ImageView.class);
        target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
        target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        XiaoxiListActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fanhui = null;
        target.title = null;
        target.rightimg = null;
        target.rightText = null;
        target.recycle = null;

        view7f08019a.setOnClickListener(null);
        view7f08019a = null;
    }
}
