/*
 * Copies the favourites RecyclerView and the empty-state layout found under the fragment's root
 * into recycle and zanwuliner, and nulls them on unbind. Construction throws if either id is
 * missing or has the wrong view type.
 */
package com.meltetec.dongtiyan.activity.wode.order;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltetec.dongtiyan.R;

public class SoucangFragment_ViewBinding implements Unbinder {
  private SoucangFragment target;

  public SoucangFragment_ViewBinding(SoucangFragment target, View source) {
    this.target = target;

    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.zanwuliner = Utils.findRequiredViewAsType(source, R.id.zanwuliner, "field 'zanwuliner'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SoucangFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a second unbind call is rejected with IllegalStateException.
    this.target = null;

    target.recycle = null;
    target.zanwuliner = null;
  }
}
