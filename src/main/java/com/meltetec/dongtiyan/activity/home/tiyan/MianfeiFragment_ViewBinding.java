/*
 * Sets the fragment's three view fields from the inflated layout and clears them again. The
 * constructor looks up each id as a required view of the given type. unbind nulls the same fields
 * and drops the target, so a second unbind throws IllegalStateException.
 */
package com.meltetec.dongtiyan.activity.home.tiyan;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltetec.dongtiyan.R;

public class MianfeiFragment_ViewBinding implements Unbinder {
  private MianfeiFragment target;

  public MianfeiFragment_ViewBinding(MianfeiFragment target, View source) {
    this.target = target;

    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.zanwuliner = Utils.findRequiredViewAsType(source, R.id.zanwuliner, "field 'zanwuliner'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MianfeiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
    target.zanwuliner = null;
    target.refresh = null;
  }
}
