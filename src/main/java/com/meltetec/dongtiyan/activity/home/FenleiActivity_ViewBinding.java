/*
 * Binds the FenleiActivity layout's back icon, title and left and right lists to the activity's
 * fields, and sends back-icon clicks to its argument-free onViewClicked(). unbind reverses this
 * once, clearing the four fields and the listener; a second call throws.
 */
package com.meltetec.dongtiyan.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.dongtiyan.R;

public class FenleiActivity_ViewBinding implements Unbinder {
  private FenleiActivity target;

  private View fanhuiView;

  public FenleiActivity_ViewBinding(FenleiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FenleiActivity_ViewBinding(final FenleiActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    fanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target method takes no view, so the clicked view passed in is dropped.
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.recycleright = Utils.findRequiredViewAsType(source, R.id.recycleright, "field 'recycleright'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FenleiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fanhui = null;
    target.title = null;
    target.recycle = null;
    target.recycleright = null;

    // The back icon reference is kept only to detach this listener.
    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
  }
}
