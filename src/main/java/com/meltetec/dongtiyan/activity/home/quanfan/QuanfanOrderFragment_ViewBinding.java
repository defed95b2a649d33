/*
 * Connects QuanfanOrderFragment's tabs and show fields to views in the inflated layout, and clears
 * them again on unbind.
 */
package com.meltetec.dongtiyan.activity.home.quanfan;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.meltetec.dongtiyan.R;

public class QuanfanOrderFragment_ViewBinding implements Unbinder {
  private QuanfanOrderFragment target;

  public QuanfanOrderFragment_ViewBinding(QuanfanOrderFragment target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is absent or the view has another type, so a
    // missing view never shows up later as a null field.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", SlidingTabLayout.class);
    target.show = Utils.findRequiredViewAsType(source, R.id.show, "field 'show'", ViewPager.class);
  }

  @Override
  public void unbind() {
    QuanfanOrderFragment target = this.target;
    // Calling unbind a second time throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.show = null;
  }
}
