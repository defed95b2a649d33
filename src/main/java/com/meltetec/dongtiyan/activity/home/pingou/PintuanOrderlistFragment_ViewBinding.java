/*
 * Assigns the order list, the empty-state container and the refresh layout from the fragment's
 * inflated view to its fields, and nulls them on unbind, which throws if it runs a second time.
 */
package com.meltetec.dongtiyan.activity.home.pingou;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltetec.dongtiyan.R;

public class PintuanOrderlistFragment_ViewBinding implements Unbinder {
  private PintuanOrderlistFragment target;

  public PintuanOrderlistFragment_ViewBinding(PintuanOrderlistFragment target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has another type, so the inflated layout must
    // contain all three ids.
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.linearkong = Utils.findRequiredViewAsType(source, R.id.linearkong, "field 'linearkong'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PintuanOrderlistFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
    target.linearkong = null;
    target.refresh = null;
  }
}
