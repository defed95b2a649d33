/*
 * Binds WuliumsgActivity's views into its fields by id and gives fanhui a click listener that
 * calls the no-argument onViewClicked. unbind nulls every bound field, removes that listener, and
 * throws if called again after the bindings are cleared.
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
import com.meltetec.dongtiyan.view.CustomRoundAngleImageView;

public class WuliumsgActivity_ViewBinding implements Unbinder {
    private WuliumsgActivity target;

    /**
     * Only fanhui has a listener, so it is the only view kept for unbind.
     */
    private View view7f08019a;

    public WuliumsgActivity_ViewBinding(WuliumsgActivity target) {
        // Looks up views under the window's decor view, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public WuliumsgActivity_ViewBinding(final WuliumsgActivity target, View source) {
        this.target = target;

        View view;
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
        target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
        target.rightimg = Utils.findRequiredViewAsType(source, R.id.rightimg, "field 'rightimg'", ImageView.class);
        target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
        // The cast checks against CustomRoundAngleImageView, so the layout's imgs view must be
        // that class or a subclass, or binding throws.
        target.imgs = Utils.findRequiredViewAsType(source, R.id.imgs, "field 'imgs'", CustomRoundAngleImageView.class);
        target.types = Utils.findRequiredViewAsType(source, R.id.types, "field 'types'", TextView.class);
        target.kudiname = Utils.findRequiredViewAsType(source, R.id.kudiname, "field 'kudiname'", TextView.class);
        target.nums = Utils.findRequiredViewAsType(source, R.id.nums, "field 'nums'", TextView.class);
    }

    @Override
    public void unbind() {
        WuliumsgActivity target = this.target;
        // target is read once into a local and then set to null before the fields are cleared, so
        // this guard stops a repeated unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fanhui = null;
        target.title = null;
        target.rightText = null;
        target.rightimg = null;
        target.recycle = null;
        target.imgs = null;
        target.types = null;
        target.kudiname = null;
        target.nums = null;

        view7f08019a.setOnClickListener(null);
        view7f08019a = null;
    }
}
