/*
 * Connects ZhibomsgActivity to its layout by finding seventeen views by id and assigning them to
 * the activity's fields. Only the back icon fanhui gets a click listener, which calls the
 * activity's no-argument onViewClicked. unbind reverses this: it nulls every field, removes the
 * listener through the saved view reference, and refuses to run a second time.
 */
package com.meltetec.dongtiyan.activity.zhibo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.view.CustomRoundAngleImageView;

public class ZhibomsgActivity_ViewBinding implements Unbinder {
    private ZhibomsgActivity target;

    /**
     * Holds the back icon so its listener can be detached in unbind.
     */
    private View view2131231130;

    public ZhibomsgActivity_ViewBinding(ZhibomsgActivity target) {
        // Uses the window's decor view as the search root, so every lookup covers the whole
        // activity content.
        this(target, target.getWindow().getDecorView());
    }

    public ZhibomsgActivity_ViewBinding(final ZhibomsgActivity target, View source) {
        this.target = target;

        View view;
        // The description string serves only to build the exception message when the view is
        // missing.
        view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
        target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
        view2131231130 = view;
        // The listener ignores the clicked view and always calls onViewClicked with no argument,
        // matching the activity's method signature.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // Each required lookup throws IllegalStateException if the id is absent from the layout or
        // the view has a different type.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.mywen = Utils.findRequiredViewAsType(source, R.id.mywen, "field 'mywen'", TextView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", CustomRoundAngleImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.biao = Utils.findRequiredViewAsType(source, R.id.biao, "field 'biao'", TextView.class);
        target.alltime = Utils.findRequiredViewAsType(source, R.id.alltime, "field 'alltime'", TextView.class);
        target.opentime = Utils.findRequiredViewAsType(source, R.id.opentime, "field 'opentime'", TextView.class);
        target.looknum = Utils.findRequiredViewAsType(source, R.id.looknum, "field 'looknum'", TextView.class);
        target.peoplenum = Utils.findRequiredViewAsType(source, R.id.peoplenum, "field 'peoplenum'", TextView.class);
        target.addnum = Utils.findRequiredViewAsType(source, R.id.addnum, "field 'addnum'", TextView.class);
        target.pjnum = Utils.findRequiredViewAsType(source, R.id.pjnum, "field 'pjnum'", TextView.class);
        target.ddnum = Utils.findRequiredViewAsType(source, R.id.ddnum, "field 'ddnum'", TextView.class);
        target.ddmoney = Utils.findRequiredViewAsType(source, R.id.ddmoney, "field 'ddmoney'", TextView.class);
        target.yhxdl = Utils.findRequiredViewAsType(source, R.id.yhxdl, "field 'yhxdl'", TextView.class);
        target.csxdl = Utils.findRequiredViewAsType(source, R.id.csxdl, "field 'csxdl'", TextView.class);
        target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ZhibomsgActivity target = this.target;
        // Guards against a second unbind, which would otherwise work on a null target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fanhui = null;
        target.title = null;
        target.mywen = null;
        target.img = null;
        target.name = null;
        target.biao = null;
        target.alltime = null;
        target.opentime = null;
        target.looknum = null;
        target.peoplenum = null;
        target.addnum = null;
        target.pjnum = null;
        target.ddnum = null;
        target.ddmoney = null;
        target.yhxdl = null;
        target.csxdl = null;
        target.linear = null;

        // Detaching the listener stops the back icon from calling into the activity after
        // unbinding.
        view2131231130.setOnClickListener(null);
        view2131231130 = null;
    }
}
