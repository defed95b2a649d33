/*
 * Copies the tab strip and pager found under the fragment's inflated root into its tabs and show
 * fields, and clears them on unbind. Construction throws if either id is missing or has another
 * view type.
 */
package com.meltetec.dongtiyan.activity.wode.order;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.meltetec.dongtiyan.R;

public class DuihuanOrderFragment_ViewBinding implements Unbinder {
  private DuihuanOrderFragment target;

  public DuihuanOrderFragment_ViewBinding(DuihuanOrderFragment target, View source) {
    this.target = target;

    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", SlidingTabLayout.class);
    target.show = Utils.findRequiredViewAsType(source, R.id.show, "field 'show'", ViewPager.class);
  }

  @Override
  public void unbind() {
    DuihuanOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields are cleared marks the binding as released, so a repeated
    // unbind is rejected.
    this.target = null;

    target.tabs = null;
    target.show = null;
  }
}
