/*
 * Copies the fragment's recycler and refresh views from the inflated layout into its fields, and
 * sets them back to null on unbind.
 */
package com.meltetec.dongtiyan.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltetec.dongtiyan.R;

public class DianpuFragment_ViewBinding implements Unbinder {
  private DianpuFragment target;

  public DianpuFragment_ViewBinding(DianpuFragment target, View source) {
    this.target = target;

    // Fails at bind time if the layout lacks the id or holds a view of another type, naming the
    // field in the error.
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DianpuFragment target = this.target;
    // A second unbind throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
    target.refresh = null;
  }
}
