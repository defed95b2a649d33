/*
 * Connects the fragment's recycle, linearkong and refresh fields to views found by id in the
 * inflated layout, and clears them again on unbind. The lookup through
 * Utils.findRequiredViewAsType fails if a view is missing or has another type.
 */
package com.meltetec.dongtiyan.activity.home.duihuan;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltetec.dongtiyan.R;

public class DuihuanorderlistFragment_ViewBinding implements Unbinder {
  private DuihuanorderlistFragment target;

  /**
   * Each lookup passes the field's name for use in its error message when the view is not found.
   */
  public DuihuanorderlistFragment_ViewBinding(DuihuanorderlistFragment target, View source) {
    this.target = target;

    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.linearkong = Utils.findRequiredViewAsType(source, R.id.linearkong, "field 'linearkong'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DuihuanorderlistFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
    target.linearkong = null;
    target.refresh = null;
  }
}
