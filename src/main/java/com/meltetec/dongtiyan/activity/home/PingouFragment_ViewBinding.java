/*
 * Finds the fragment's list, empty-state layout and refresh layout in the inflated view and stores
 * them in its fields. Each lookup throws if the view is missing or of another type. unbind nulls
 * those fields again.
 */
package com.meltetec.dongtiyan.activity.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltetec.dongtiyan.R;

public class PingouFragment_ViewBinding implements Unbinder {
  private PingouFragment target;

  public PingouFragment_ViewBinding(PingouFragment target, View source) {
    this.target = target;

    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.zanwuliner = Utils.findRequiredViewAsType(source, R.id.zanwuliner, "field 'zanwuliner'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PingouFragment target = this.target;
    // A second call to unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
    target.zanwuliner = null;
    target.refresh = null;
  }
}
