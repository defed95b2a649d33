/*
 * Connects TiyanActivity's annotated fields and its onViewClicked handler to a layout's views, and
 * takes them down again. The one-argument constructor uses the window's decor view as the source,
 * so the content view must already be set. The two-argument constructor looks up each required
 * view, and for fanhui and right_text it also installs a debouncing click listener that forwards
 * to onViewClicked. unbind nulls every field, detaches both listeners and drops the target, so a
 * second call throws IllegalStateException.
 */
package com.meltetec.dongtiyan.activity.home.tiyan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltetec.dongtiyan.R;

public class TiyanActivity_ViewBinding implements Unbinder {
  private TiyanActivity target;

  /**
   * Holds the fanhui view so unbind can detach its click listener.
   */
  private View view7f08019a;

  /**
   * Holds the right_text view for the same reason.
   */
  private View view7f080495;

  public TiyanActivity_ViewBinding(TiyanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TiyanActivity_ViewBinding(final TiyanActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    view7f08019a = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a fast double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rightimg = Utils.findRequiredViewAsType(source, R.id.rightimg, "field 'rightimg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
    target.rightText = Utils.castView(view, R.id.right_text, "field 'rightText'", TextView.class);
    view7f080495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.zanwuliner = Utils.findRequiredViewAsType(source, R.id.zanwuliner, "field 'zanwuliner'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TiyanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fanhui = null;
    target.title = null;
    target.rightimg = null;
    target.rightText = null;
    target.recycle = null;
    target.zanwuliner = null;
    target.refresh = null;

    // Removing the listeners stops clicks from reaching the activity after unbind.
    view7f08019a.setOnClickListener(null);
    view7f08019a = null;
    view7f080495.setOnClickListener(null);
    view7f080495 = null;
  }
}
