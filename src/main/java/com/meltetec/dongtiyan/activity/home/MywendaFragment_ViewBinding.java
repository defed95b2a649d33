/*
 * Sets the fragment's recycle field from the given root view with a type check, and unbind nulls
 * it again; a second unbind throws because target is cleared first.
 */
package com.meltetec.dongtiyan.activity.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltetec.dongtiyan.R;

/**
 * Only the view-based constructor exists, since a fragment binds against the root view it inflates
 * itself.
 */
public class MywendaFragment_ViewBinding implements Unbinder {
  private MywendaFragment target;

  @UiThread
  public MywendaFragment_ViewBinding(MywendaFragment target, View source) {
    this.target = target;

    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MywendaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
  }
}
