/*
 * Assigns PlusFragment's list, refresh layout and empty-view fields from the fragment's inflated
 * view and nulls them again on unbind, which throws if called a second time.
 */
package com.meltetec.dongtiyan.activity.wode;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltetec.dongtiyan.R;

public class PlusFragment_ViewBinding implements Unbinder {
  private PlusFragment target;

  /**
   * Receives the view inflated in onCreateView as source; each lookup throws if its id is missing
   * under it or the view is of another type.
   */
  public PlusFragment_ViewBinding(PlusFragment target, View source) {
    this.target = target;

    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.zanwuliner = Utils.findRequiredViewAsType(source, R.id.zanwuliner, "field 'zanwuliner'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PlusFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
    target.refresh = null;
    target.zanwuliner = null;
  }
}
