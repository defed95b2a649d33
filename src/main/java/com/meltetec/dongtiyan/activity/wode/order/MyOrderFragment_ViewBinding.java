/*
 * Copies the tab strip and pager found under the fragment's root into its tabs and show fields,
 * and nulls them on unbind. Construction throws if either id is missing or has the wrong view
 * type.
 */
package com.meltetec.dongtiyan.activity.wode.order;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.meltetec.dongtiyan.R;

public class MyOrderFragment_ViewBinding implements Unbinder {
  private MyOrderFragment target;

  public MyOrderFragment_ViewBinding(MyOrderFragment target, View source) {
    this.target = target;

    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", SlidingTabLayout.class);
    target.show = Utils.findRequiredViewAsType(source, R.id.show, "field 'show'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a second unbind call throws instead of running again.
    this.target = null;

    target.tabs = null;
    target.show = null;
  }
}
