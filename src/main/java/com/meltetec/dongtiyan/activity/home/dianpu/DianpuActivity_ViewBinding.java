/*
 * Connects DianpuActivity's annotated fields to views looked up in a layout root and routes clicks
 * on the back, follow and header views to its onViewClicked, which branches on the view id. The
 * one-argument constructor searches the activity window's decor view, and the two-argument
 * constructor searches the given root. Each required lookup throws if the id is absent or the view
 * has a different type, and the quoted text names the field for the message. unbind nulls every
 * field, detaches the three listeners and can succeed only once.
 */
package com.meltetec.dongtiyan.activity.home.dianpu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.view.CustomRoundAngleImageView;

public class DianpuActivity_ViewBinding implements Unbinder {
  private DianpuActivity target;

  /**
   * The three clickable views are kept here so unbind can still detach their listeners after the
   * target's fields are cleared.
   */
  private View fanhuiView;
  private View guanzhuView;
  private View linearView;

  public DianpuActivity_ViewBinding(DianpuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DianpuActivity_ViewBinding(final DianpuActivity target, View source) {
    this.target = target;

    View view;
    target.collapseToolbar = Utils.findRequiredViewAsType(source, R.id.collapse_toolbar, "field 'collapseToolbar'", CollapsingToolbarLayout.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    fanhuiView = view;
    // The debouncing listener ignores a click that comes before the previous click's reset has
    // run, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", CustomRoundAngleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.guanzhu, "field 'guanzhu' and method 'onViewClicked'");
    target.guanzhu = Utils.castView(view, R.id.guanzhu, "field 'guanzhu'", ImageView.class);
    guanzhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear, "field 'linear' and method 'onViewClicked'");
    target.linear = Utils.castView(view, R.id.linear, "field 'linear'", LinearLayout.class);
    linearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DianpuActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collapseToolbar = null;
    target.tabs = null;
    target.viewpager = null;
    target.fanhui = null;
    target.img = null;
    target.name = null;
    target.content = null;
    target.guanzhu = null;
    target.linear = null;

    // Removing the listeners drops the anonymous classes' reference to the activity held through
    // target.
    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
    guanzhuView.setOnClickListener(null);
    guanzhuView = null;
    linearView.setOnClickListener(null);
    linearView = null;
  }
}
