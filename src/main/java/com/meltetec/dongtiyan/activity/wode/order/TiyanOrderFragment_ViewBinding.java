/*
 * Finds the tabs and show views inside the inflated fragment layout and stores them on the
 * fragment; unbind nulls them again. Each lookup fails if the id is missing or the view has the
 * wrong type.
 */
package com.meltetec.dongtiyan.activity.wode.order;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.meltetec.dongtiyan.R;

public class TiyanOrderFragment_ViewBinding implements Unbinder {
  private TiyanOrderFragment target;

  public TiyanOrderFragment_ViewBinding(TiyanOrderFragment target, View source) {
    this.target = target;

    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", SlidingTabLayout.class);
    target.show = Utils.findRequiredViewAsType(source, R.id.show, "field 'show'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TiyanOrderFragment target = this.target;
    // Each binding may be released only once; a repeat call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.show = null;
  }
}
