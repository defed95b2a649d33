/*
 * Looks up the fragment's three views in the inflated layout, assigns them to its fields, and
 * nulls those fields again on unbind. findRequiredViewAsType fails when an id is missing or the
 * view has another type, so the layout and the fields must stay in step.
 */
package com.meltetec.dongtiyan.activity.wode;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltetec.dongtiyan.R;

public class MytiyanBaogaoFragment_ViewBinding implements Unbinder {
  private MytiyanBaogaoFragment target;

  @UiThread
  public MytiyanBaogaoFragment_ViewBinding(MytiyanBaogaoFragment target, View source) {
    this.target = target;

    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.zanwuliner = Utils.findRequiredViewAsType(source, R.id.zanwuliner, "field 'zanwuliner'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MytiyanBaogaoFragment target = this.target;
    // target is nulled on the first unbind, so any later call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
    target.zanwuliner = null;
    target.refresh = null;
  }
}
