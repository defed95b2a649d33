/*
 * Binds NewplusActivity's views to its fields and routes the back button's click to onViewClicked;
 * unbind undoes this and may be called only once.
 */
package com.meltetec.dongtiyan.activity.home.plus;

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

public class NewplusActivity_ViewBinding implements Unbinder {
  private NewplusActivity target;

  private View view7f08019a;

  @UiThread
  public NewplusActivity_ViewBinding(NewplusActivity target) {
    // With no explicit root, views are searched under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewplusActivity_ViewBinding(final NewplusActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, so a layout that drops fanhui fails
    // here at bind time.
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    // Kept so that unbind can remove the click listener set below.
    view7f08019a = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a fast double
    // tap finishes the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewplusActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fanhui = null;
    target.title = null;
    target.toolbar = null;
    target.recycle = null;

    view7f08019a.setOnClickListener(null);
    view7f08019a = null;
  }
}
