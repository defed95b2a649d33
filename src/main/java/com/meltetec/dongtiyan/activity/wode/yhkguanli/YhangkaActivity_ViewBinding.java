/*
 * Ties YhangkaActivity's title-bar views and account container to its fields. Back and "添加" clicks
 * go to onViewClicked(View), which switches on the view id. unbind clears the same fields and both
 * listeners, and it throws if it is called a second time.
 */
package com.meltetec.dongtiyan.activity.wode.yhkguanli;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.dongtiyan.R;

/**
 * Binds YhangkaActivity's views. fanhui and right_text go to onViewClicked(View).
 */
public class YhangkaActivity_ViewBinding implements Unbinder {
  private YhangkaActivity target;

  private View fanhuiView;

  private View rightTextView;

  public YhangkaActivity_ViewBinding(YhangkaActivity target) {
    // The window's decor view is the search root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public YhangkaActivity_ViewBinding(final YhangkaActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    fanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // right_text is both a field and a click target, so it is fetched, cast separately and kept in
    // rightTextView for unbind.
    view = Utils.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
    target.rightText = Utils.castView(view, R.id.right_text, "field 'rightText'", TextView.class);
    rightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rightimg = Utils.findRequiredViewAsType(source, R.id.rightimg, "field 'rightimg'", ImageView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YhangkaActivity target = this.target;
    // Nulling target before clearing the fields turns a repeated unbind into this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fanhui = null;
    target.title = null;
    target.rightText = null;
    target.rightimg = null;
    target.linear = null;

    // Removing the listeners releases the activity that the anonymous listeners captured.
    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
    rightTextView.setOnClickListener(null);
    rightTextView = null;
  }
}
