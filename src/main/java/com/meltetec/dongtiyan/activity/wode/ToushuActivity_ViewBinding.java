/*
 * Wires the views of a ToushuActivity layout into the activity's fields. The constructor looks up
 * each view by id under a root view, stores it in the matching field, and gives fanhui and tiujiao
 * click listeners that both forward to onViewClicked(View). unbind reverses this by nulling the
 * fields and detaching those two listeners. It works only once: a second call throws.
 */
package com.meltetec.dongtiyan.activity.wode;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.dongtiyan.R;

public class ToushuActivity_ViewBinding implements Unbinder {
    private ToushuActivity target;

    /**
     * The two clickable views are kept here so unbind can detach their listeners after the
     * activity's own fields are cleared.
     */
    private View view7f08019a;
    private View view7f080584;

    public ToushuActivity_ViewBinding(ToushuActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public ToushuActivity_ViewBinding(final ToushuActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException if the id is absent under source, so a
        // layout without this view fails at bind time rather than later through a null field.
        view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
        target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
        view7f08019a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.rightimg = Utils.findRequiredViewAsType(source, R.id.rightimg, "field 'rightimg'", ImageView.class);
        target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
        target.edtext = Utils.findRequiredViewAsType(source, R.id.edtext, "field 'edtext'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tiujiao, "field 'tiujiao' and method 'onViewClicked'");
        target.tiujiao = Utils.castView(view, R.id.tiujiao, "field 'tiujiao'", TextView.class);
        view7f080584 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ToushuActivity target = this.target;
        // Setting target to null before clearing anything else is what makes a repeated unbind
        // throw instead of silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fanhui = null;
        target.title = null;
        target.rightimg = null;
        target.rightText = null;
        target.edtext = null;
        target.tiujiao = null;

        view7f08019a.setOnClickListener(null);
        view7f08019a = null;
        view7f080584.setOnClickListener(null);
        view7f080584 = null;
    }
}
