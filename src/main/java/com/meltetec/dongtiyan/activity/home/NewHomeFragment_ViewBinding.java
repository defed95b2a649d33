/*
 * Connects the home fragment's view fields to its layout and wires eleven of those views to the
 * fragment's single onViewClicked(View) handler. Views with no click handler are looked up and
 * type-checked in one step. Clickable views are found first as plain views, cast for the field,
 * kept in a matching Click field and given a listener. unbind nulls every field and then removes
 * each stored listener; it throws if called a second time.
 */
package com.meltetec.dongtiyan.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.meltetec.dongtiyan.R;
import com.youth.banner.Banner;

public class NewHomeFragment_ViewBinding implements Unbinder {
  private NewHomeFragment target;

  /**
   * Each Click field keeps the view that got a listener, so unbind can take that listener off
   * again.
   */
  private View rightimgClick;
  private View qfimg1Click;
  private View qfimg2Click;
  private View msimg1Click;
  private View msimg2Click;
  private View plusimg1Click;
  private View plusimg2Click;
  private View mtyimg1Click;
  private View mtyimg2Click;
  private View imxinrenClick;
  private View tvmoreClick;

  /**
   * target is final because the anonymous listeners below capture it; they call the captured
   * fragment directly, not this.target.
   */
  @UiThread
  public NewHomeFragment_ViewBinding(final NewHomeFragment target, View source) {
    this.target = target;

    View view;
    // Two steps here: the raw view is needed for the listener, and castView then checks the type
    // for the field.
    view = Utils.findRequiredView(source, R.id.rightimg, "field 'rightimg' and method 'onViewClicked'");
    target.rightimg = Utils.castView(view, R.id.rightimg, "field 'rightimg'", ImageView.class);
    rightimgClick = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks; doClick passes the clicked
    // view on so one handler can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No listener is needed, so the lookup and type check happen in one call.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.tymore = Utils.findRequiredViewAsType(source, R.id.tymore, "field 'tymore'", LinearLayout.class);
    target.tyrecycle = Utils.findRequiredViewAsType(source, R.id.tyrecycle, "field 'tyrecycle'", RecyclerView.class);
    // If any required view is missing, the exception stops the constructor part way, leaving
    // earlier fields and listeners already set.
    view = Utils.findRequiredView(source, R.id.qfimg1, "field 'qfimg1' and method 'onViewClicked'");
    target.qfimg1 = Utils.castView(view, R.id.qfimg1, "field 'qfimg1'", ImageView.class);
    qfimg1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qfimg2, "field 'qfimg2' and method 'onViewClicked'");
    target.qfimg2 = Utils.castView(view, R.id.qfimg2, "field 'qfimg2'", ImageView.class);
    qfimg2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain container and text views get fields only, with no click wiring.
    target.llqfim = Utils.findRequiredViewAsType(source, R.id.llqfim, "field 'llqfim'", LinearLayout.class);
    target.qfprcie1 = Utils.findRequiredViewAsType(source, R.id.qfprcie1, "field 'qfprcie1'", TextView.class);
    target.qfprcie2 = Utils.findRequiredViewAsType(source, R.id.qfprcie2, "field 'qfprcie2'", TextView.class);
    target.llqftv = Utils.findRequiredViewAsType(source, R.id.llqftv, "field 'llqftv'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.msimg1, "field 'msimg1' and method 'onViewClicked'");
    target.msimg1 = Utils.castView(view, R.id.msimg1, "field 'msimg1'", ImageView.class);
    msimg1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.msimg2, "field 'msimg2' and method 'onViewClicked'");
    target.msimg2 = Utils.castView(view, R.id.msimg2, "field 'msimg2'", ImageView.class);
    msimg2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.msprcie1 = Utils.findRequiredViewAsType(source, R.id.msprcie1, "field 'msprcie1'", TextView.class);
    target.msprcie2 = Utils.findRequiredViewAsType(source, R.id.msprcie2, "field 'msprcie2'", TextView.class);
    target.banner2 = Utils.findRequiredViewAsType(source, R.id.banner2, "field 'banner2'", Banner.class);
    // Same pattern as above: keep the raw view, cast it for the field, then route its clicks to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.plusimg1, "field 'plusimg1' and method 'onViewClicked'");
    target.plusimg1 = Utils.castView(view, R.id.plusimg1, "field 'plusimg1'", ImageView.class);
    plusimg1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.plusimg2, "field 'plusimg2' and method 'onViewClicked'");
    target.plusimg2 = Utils.castView(view, R.id.plusimg2, "field 'plusimg2'", ImageView.class);
    plusimg2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mtyimg1, "field 'mtyimg1' and method 'onViewClicked'");
    target.mtyimg1 = Utils.castView(view, R.id.mtyimg1, "field 'mtyimg1'", ImageView.class);
    mtyimg1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mtyimg2, "field 'mtyimg2' and method 'onViewClicked'");
    target.mtyimg2 = Utils.castView(view, R.id.mtyimg2, "field 'mtyimg2'", ImageView.class);
    mtyimg2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Toolbar, tab strip, app bar and pager are looked up by id and type only.
    target.collapseToolbar = Utils.findRequiredViewAsType(source, R.id.collapse_toolbar, "field 'collapseToolbar'", CollapsingToolbarLayout.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", SlidingTabLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.imxinren, "field 'imxinren' and method 'onViewClicked'");
    target.imxinren = Utils.castView(view, R.id.imxinren, "field 'imxinren'", ImageView.class);
    imxinrenClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the other clickable views, which are ImageViews, tvmore is cast to a TextView; the
    // click routing is the same.
    view = Utils.findRequiredView(source, R.id.tvmore, "field 'tvmore' and method 'onViewClicked'");
    target.tvmore = Utils.castView(view, R.id.tvmore, "field 'tvmore'", TextView.class);
    tvmoreClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    // Dropping the field references lets the fragment release the views once its view hierarchy
    // goes away.
    target.rightimg = null;
    target.toolbar = null;
    target.banner = null;
    target.recycle = null;
    target.tymore = null;
    target.tyrecycle = null;
    target.qfimg1 = null;
    target.qfimg2 = null;
    target.llqfim = null;
    target.qfprcie1 = null;
    target.qfprcie2 = null;
    target.llqftv = null;
    target.msimg1 = null;
    target.msimg2 = null;
    target.msprcie1 = null;
    target.msprcie2 = null;
    target.banner2 = null;
    target.plusimg1 = null;
    target.plusimg2 = null;
    target.mtyimg1 = null;
    target.mtyimg2 = null;
    target.collapseToolbar = null;
    target.tabs = null;
    target.appbar = null;
    target.viewpager = null;
    target.imxinren = null;
    target.tvmore = null;

    // The listeners still hold the captured fragment, so each one is removed before its stored
    // view is dropped; otherwise a click could still reach the fragment after unbind.
    rightimgClick.setOnClickListener(null);
    rightimgClick = null;
    qfimg1Click.setOnClickListener(null);
    qfimg1Click = null;
    qfimg2Click.setOnClickListener(null);
    qfimg2Click = null;
    msimg1Click.setOnClickListener(null);
    msimg1Click = null;
    msimg2Click.setOnClickListener(null);
    msimg2Click = null;
    plusimg1Click.setOnClickListener(null);
    plusimg1Click = null;
    plusimg2Click.setOnClickListener(null);
    plusimg2Click = null;
    mtyimg1Click.setOnClickListener(null);
    mtyimg1Click = null;
    mtyimg2Click.setOnClickListener(null);
    mtyimg2Click = null;
    imxinrenClick.setOnClickListener(null);
    imxinrenClick = null;
    tvmoreClick.setOnClickListener(null);
    tvmoreClick = null;
  }
}
