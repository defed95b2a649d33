/*
 * Connects QuanfanOrderListFragment's recycle, linearkong and refresh fields to views in its
 * inflated layout. unbind sets the same three fields back to null and releases the target, so the
 * fragment holds no view references after unbind.
 */
package com.meltetec.dongtiyan.activity.home.quanfan;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltetec.dongtiyan.R;

public class QuanfanOrderListFragment_ViewBinding implements Unbinder {
  private QuanfanOrderListFragment target;

  public QuanfanOrderListFragment_ViewBinding(QuanfanOrderListFragment target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is absent or the view has a different type.
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.linearkong = Utils.findRequiredViewAsType(source, R.id.linearkong, "field 'linearkong'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    QuanfanOrderListFragment target = this.target;
    // Calling unbind a second time throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
    target.linearkong = null;
    target.refresh = null;
  }
}
