/*
 * Wires ZhiboFragment to its layout: it finds the tab strip, the pager and three header views in
 * the given root view and assigns them to the fragment's fields. Each of the three header views
 * gets a debounced click listener that forwards the clicked view to onViewClicked. unbind nulls
 * the fields, detaches the listeners through the saved view references, and can run only once per
 * binding object.
 */
package com.meltetec.dongtiyan.activity.zhibo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.meltetec.dongtiyan.R;

public class ZhiboFragment_ViewBinding implements Unbinder {
    private ZhiboFragment target;

    /**
     * These references are kept so unbind can still reach the views and remove their listeners
     * after the fragment's fields are nulled.
     */
    private View view2131231648;
    private View view2131232046;
    private View view2131231707;

    public ZhiboFragment_ViewBinding(final ZhiboFragment target, View source) {
        this.target = target;

        View view;
        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", SlidingTabLayout.class);
        target.show = Utils.findRequiredViewAsType(source, R.id.show, "field 'show'", ViewPager.class);
        // findRequiredView throws when the id is missing; castView then checks the view's type
        // before it is assigned.
        view = Utils.findRequiredView(source, R.id.sousuo, "field 'sousuo' and method 'onViewClicked'");
        target.sousuo = Utils.castView(view, R.id.sousuo, "field 'sousuo'", TextView.class);
        view2131232046 = view;
        // The debouncing listener ignores further clicks until the main thread has handled the
        // first one, so a quick double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.myzhibo, "field 'myzhibo' and method 'onViewClicked'");
        target.myzhibo = Utils.castView(view, R.id.myzhibo, "field 'myzhibo'", ImageView.class);
        view2131231648 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.openzhibo, "field 'openzhibo' and method 'onViewClicked'");
        target.openzhibo = Utils.castView(view, R.id.openzhibo, "field 'openzhibo'", TextView.class);
        view2131231707 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ZhiboFragment target = this.target;
        // A second unbind finds target already null and throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabs = null;
        target.show = null;
        target.sousuo = null;
        target.myzhibo = null;
        target.openzhibo = null;

        // Removing the listeners stops the views from calling back into the fragment through the
        // anonymous classes.
        view2131232046.setOnClickListener(null);
        view2131232046 = null;
        view2131231648.setOnClickListener(null);
        view2131231648 = null;
        view2131231707.setOnClickListener(null);
        view2131231707 = null;
    }
}
