/*
 * Connects the comment activity's view fields to its layout and sends clicks on the back image to
 * onViewClicked. The one-argument constructor binds against the window's decor view. The main
 * constructor looks up each view by id with a type check. unbind nulls the fields, removes the
 * click listener and throws if called twice.
 */
package com.meltetec.dongtiyan.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.dongtiyan.R;

public class PinglunActivity_ViewBinding implements Unbinder {
  private PinglunActivity target;

  private View fanhuiClick;

  @UiThread
  public PinglunActivity_ViewBinding(PinglunActivity target) {
    // Uses the decor view because an activity's content is found there after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PinglunActivity_ViewBinding(final PinglunActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    // The back view is kept as a plain view so its listener can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    fanhuiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PinglunActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recycle = null;
    target.fanhui = null;
    target.rightText = null;
    target.title = null;

    // The listener captures the activity, so it is removed here so that a later click cannot reach
    // an unbound activity.
    fanhuiClick.setOnClickListener(null);
    fanhuiClick = null;
  }
}
