/*
 * Connects AboveActivity's fields to views in its layout and wires the fanhui tap to
 * onViewClicked; unbind undoes both. The one-argument constructor searches the window's decor
 * view, so the content view must be set before it runs.
 */
package com.meltetec.dongtiyan.activity.wode.shezhi;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.dongtiyan.R;

public class AboveActivity_ViewBinding implements Unbinder {
  private AboveActivity target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View fanhuiView;

  public AboveActivity_ViewBinding(AboveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboveActivity_ViewBinding(final AboveActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    fanhuiView = view;
    // The debouncing listener drops taps that arrive before the main loop re-enables it, so a
    // quick double tap calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rightimg = Utils.findRequiredViewAsType(source, R.id.rightimg, "field 'rightimg'", ImageView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
  }

  @Override
  public void unbind() {
    AboveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fanhui = null;
    target.title = null;
    target.rightimg = null;
    target.rightText = null;

    // Removing the listener releases its hold on the activity, which it reached through target.
    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
  }
}
