/*
 * Binding for YaoqingActivity: the constructor fills five fields, wires fanhui to the no-argument
 * onViewClicked, and keeps that view in fanhuiView. unbind clears the activity fields, then
 * removes the listener, and throws if it is called again.
 */
package com.meltetec.dongtiyan.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.dongtiyan.R;

/**
 * Binds YaoqingActivity's views. fanhui calls the no-argument onViewClicked().
 */
public class YaoqingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound.
   */
  private YaoqingActivity target;

  private View fanhuiView;

  public YaoqingActivity_ViewBinding(YaoqingActivity target) {
    // Searches the decor view, so call it after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public YaoqingActivity_ViewBinding(final YaoqingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    fanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rightimg = Utils.findRequiredViewAsType(source, R.id.rightimg, "field 'rightimg'", ImageView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    // phone is a plain TextView lookup with no listener; YaoqingActivity writes the stored number
    // into it.
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
  }

  @Override
  public void unbind() {
    YaoqingActivity target = this.target;
    // Clearing target first marks the binding as released before the fields below are reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fanhui = null;
    target.title = null;
    target.rightimg = null;
    target.rightText = null;
    target.phone = null;

    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
  }
}
