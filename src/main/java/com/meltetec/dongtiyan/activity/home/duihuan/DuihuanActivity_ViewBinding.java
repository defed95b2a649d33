/*
 * Assigns DuihuanActivity's title, toolbar, tab strip and pager fields from a root view and clears
 * them on unbind; this screen has no bound click handlers.
 */
package com.meltetec.dongtiyan.activity.home.duihuan;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.meltetec.dongtiyan.R;

public class DuihuanActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind throws.
   */
  private DuihuanActivity target;

  public DuihuanActivity_ViewBinding(DuihuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DuihuanActivity_ViewBinding(DuihuanActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent from the layout or the view has
    // another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", SlidingTabLayout.class);
    target.show = Utils.findRequiredViewAsType(source, R.id.show, "field 'show'", ViewPager.class);
  }

  @Override
  public void unbind() {
    DuihuanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.tabs = null;
    target.show = null;
  }
}
