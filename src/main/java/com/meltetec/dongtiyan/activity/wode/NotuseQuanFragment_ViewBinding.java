/*
 * Finds the fragment's three views by id, assigns them to its fields, and nulls them again on
 * unbind. Each lookup fails when the id is absent or the view has another type, so the layout
 * inflated in onCreateView must contain all three.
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

public class NotuseQuanFragment_ViewBinding implements Unbinder {
  private NotuseQuanFragment target;

  @UiThread
  public NotuseQuanFragment_ViewBinding(NotuseQuanFragment target, View source) {
    this.target = target;

    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.zanwuliner = Utils.findRequiredViewAsType(source, R.id.zanwuliner, "field 'zanwuliner'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotuseQuanFragment target = this.target;
    // target is nulled on the first unbind, so a second call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
    target.refresh = null;
    target.zanwuliner = null;
  }
}
