/*
 * Assigns the tab strip and the pager from the fragment's inflated view to its fields, and nulls
 * them on unbind. Because the target is cleared first, a second unbind throws
 * IllegalStateException.
 */
package com.meltetec.dongtiyan.activity.home.pingou;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.meltetec.dongtiyan.R;

public class PintuanOrderFragment_ViewBinding implements Unbinder {
  private PintuanOrderFragment target;

  public PintuanOrderFragment_ViewBinding(PintuanOrderFragment target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view has another type.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", SlidingTabLayout.class);
    target.show = Utils.findRequiredViewAsType(source, R.id.show, "field 'show'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PintuanOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.show = null;
  }
}
