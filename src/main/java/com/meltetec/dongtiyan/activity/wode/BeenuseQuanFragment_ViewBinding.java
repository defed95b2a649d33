/*
 * Connects BeenuseQuanFragment's recycle field to the RecyclerView in the fragment's inflated
 * layout, and releases it again when the fragment's view is destroyed.
 */
package com.meltetec.dongtiyan.activity.wode;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltetec.dongtiyan.R;

/**
 * Binds only the RecyclerView. unbind clears it and throws if called a second time.
 */
public class BeenuseQuanFragment_ViewBinding implements Unbinder {
  private BeenuseQuanFragment target;

  public BeenuseQuanFragment_ViewBinding(final BeenuseQuanFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or it is not a RecyclerView, so a layout
    // change shows up at bind time.
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BeenuseQuanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
  }
}
