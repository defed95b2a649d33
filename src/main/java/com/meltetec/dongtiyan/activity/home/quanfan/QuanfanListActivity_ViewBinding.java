/*
 * Binds QuanfanListActivity's views to its fields and sends clicks on seven of them to the
 * activity's single onViewClicked handler. The constructor finds each view by id under the source
 * root and casts it to the field's type. Butterknife's required lookups throw if a view is absent
 * or has the wrong type. Each clickable view is also kept in a private field so that unbind can
 * remove its listener. unbind clears every field and listener, and it may be called only once per
 * binding.
 */
package com.meltetec.dongtiyan.activity.home.quanfan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltetec.dongtiyan.R;

public class QuanfanListActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private QuanfanListActivity target;

  /**
   * The clickable views are kept here only so unbind can detach their listeners; views bound
   * without a click handler need no such field.
   */
  private View view7f08019a;

  private View view7f0805e5;

  private View view7f080602;

  private View view7f08061a;

  private View view7f08060e;

  private View view7f080487;

  private View view7f080497;

  public QuanfanListActivity_ViewBinding(QuanfanListActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's window can be
    // found; the content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public QuanfanListActivity_ViewBinding(final QuanfanListActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message thrown when the view is missing.
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    view7f08019a = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All seven clickable views share this one handler, so the activity must tell them apart
        // by the clicked view.
        target.onViewClicked(clicked);
      }
    });
    // Bound without a click handler, so no view reference is retained for unbind.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tvall, "field 'tvall' and method 'onViewClicked'");
    target.tvall = Utils.castView(view, R.id.tvall, "field 'tvall'", TextView.class);
    view7f0805e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvnew, "field 'tvnew' and method 'onViewClicked'");
    target.tvnew = Utils.castView(view, R.id.tvnew, "field 'tvnew'", TextView.class);
    view7f080602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvxiao, "field 'tvxiao' and method 'onViewClicked'");
    target.tvxiao = Utils.castView(view, R.id.tvxiao, "field 'tvxiao'", TextView.class);
    view7f08061a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvsai, "field 'tvsai' and method 'onViewClicked'");
    target.tvsai = Utils.castView(view, R.id.tvsai, "field 'tvsai'", TextView.class);
    view7f08060e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.lineheads = Utils.findRequiredViewAsType(source, R.id.lineheads, "field 'lineheads'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.relative, "field 'relative' and method 'onViewClicked'");
    target.relative = Utils.castView(view, R.id.relative, "field 'relative'", RelativeLayout.class);
    view7f080487 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.righttext, "field 'righttext' and method 'onViewClicked'");
    target.righttext = Utils.castView(view, R.id.righttext, "field 'righttext'", TextView.class);
    view7f080497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    QuanfanListActivity target = this.target;
    // A second call to unbind fails here, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are released, so a second call cannot run past the guard above.
    this.target = null;

    target.fanhui = null;
    target.toolbar = null;
    target.recycle = null;
    target.refresh = null;
    target.tvall = null;
    target.tvnew = null;
    target.tvxiao = null;
    target.tvsai = null;
    target.lineheads = null;
    target.relative = null;
    target.righttext = null;

    // Removing the listeners drops the anonymous callbacks that capture the activity, so the views
    // no longer reach it after unbinding.
    view7f08019a.setOnClickListener(null);
    view7f08019a = null;
    view7f0805e5.setOnClickListener(null);
    view7f0805e5 = null;
    view7f080602.setOnClickListener(null);
    view7f080602 = null;
    view7f08061a.setOnClickListener(null);
    view7f08061a = null;
    view7f08060e.setOnClickListener(null);
    view7f08060e = null;
    view7f080487.setOnClickListener(null);
    view7f080487 = null;
    view7f080497.setOnClickListener(null);
    view7f080497 = null;
  }
}
