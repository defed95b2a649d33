/*
 * Binds the views of a UseQuanActivity into its fields and attaches click listeners to fanhui,
 * plus and putong. unbind clears those fields and listeners; it works once, and a second call
 * throws. Fanhui's listener calls both onViewClicked overloads, first the no-argument one and then
 * the one taking the view, because both are annotated for that id.
 */
package com.meltetec.dongtiyan.activity.wode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.meltetec.dongtiyan.R;

public class UseQuanActivity_ViewBinding implements Unbinder {
    private UseQuanActivity target;

    /**
     * One field per view that received a listener, kept so unbind can remove each listener in
     * turn.
     */
    private View view7f08019a;
    private View view7f08041e;
    private View view7f08045b;

    public UseQuanActivity_ViewBinding(UseQuanActivity target) {
        // Roots every lookup at the window's decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public UseQuanActivity_ViewBinding(final UseQuanActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui', method 'onViewClicked', and method 'onViewClicked'");
        target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
        view7f08019a = view;
        // DebouncingOnClickListener ignores a second click that arrives before the main thread
        // handles its next message, so a quick double tap runs the handlers once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both overloads end in finish() for this id.
                target.onViewClicked();
                target.onViewClicked(p0);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
        target.rightimg = Utils.findRequiredViewAsType(source, R.id.rightimg, "field 'rightimg'", ImageView.class);
        // A missing plus, putong, tab layout or pager view throws IllegalStateException here, and
        // the message names the field from this description string.
        view = Utils.findRequiredView(source, R.id.plus, "field 'plus' and method 'onViewClicked'");
        target.plus = Utils.castView(view, R.id.plus, "field 'plus'", TextView.class);
        view7f08041e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.putong, "field 'putong' and method 'onViewClicked'");
        target.putong = Utils.castView(view, R.id.putong, "field 'putong'", TextView.class);
        view7f08045b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.plustablayout = Utils.findRequiredViewAsType(source, R.id.plustablayout, "field 'plustablayout'", SlidingTabLayout.class);
        target.plusviewpager = Utils.findRequiredViewAsType(source, R.id.plusviewpager, "field 'plusviewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        UseQuanActivity target = this.target;
        // Nulling target before clearing the fields is what makes a repeat call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fanhui = null;
        target.title = null;
        target.rightText = null;
        target.rightimg = null;
        target.plus = null;
        target.putong = null;
        target.tablayout = null;
        target.viewpager = null;
        target.plustablayout = null;
        target.plusviewpager = null;

        view7f08019a.setOnClickListener(null);
        view7f08019a = null;
        view7f08041e.setOnClickListener(null);
        view7f08041e = null;
        view7f08045b.setOnClickListener(null);
        view7f08045b = null;
    }
}
