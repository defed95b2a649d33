/*
 * Binds TiyanListActivity's annotated fields to views in its layout and routes back-button clicks
 * to onViewClicked. The constructor runs each lookup against a root view and wires the listener;
 * unbind undoes both. unbind may run once, after which the target's view fields are null.
 */
package com.meltetec.dongtiyan.activity.home.tiyan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltetec.dongtiyan.R;

public class TiyanListActivity_ViewBinding implements Unbinder {
  private TiyanListActivity target;

  private View fanhuiView;

  @UiThread
  public TiyanListActivity_ViewBinding(TiyanListActivity target) {
    // Uses the window's decor view as the root, so the lookups search the content set by
    // setContentView, which must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TiyanListActivity_ViewBinding(final TiyanListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found; the text names the field and the method for
    // that error message.
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    fanhuiView = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive in quick succession, so a
    // burst of taps reaches finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.rightimg = Utils.findRequiredViewAsType(source, R.id.rightimg, "field 'rightimg'", ImageView.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.zanwuliner = Utils.findRequiredViewAsType(source, R.id.zanwuliner, "field 'zanwuliner'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TiyanListActivity target = this.target;
    // A second unbind throws, because target is nulled here before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fanhui = null;
    target.title = null;
    target.rightText = null;
    target.rightimg = null;
    target.recycle = null;
    target.zanwuliner = null;
    target.refresh = null;

    // Removing the listener stops the view from keeping the activity reachable through the
    // anonymous class.
    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
  }
}
