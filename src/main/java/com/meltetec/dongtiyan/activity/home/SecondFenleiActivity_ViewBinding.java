/*
 * Binds the views of SecondFenleiActivity's layout into the activity's fields and sends clicks on
 * six of them to its single onViewClicked handler, which tells them apart by the clicked view. The
 * constructor looks up each view under the given root and stores it in the activity. It also keeps
 * each clickable view in its own field so that unbind can detach that view's listener later.
 * unbind may run once, after construction; it nulls the activity's fields, removes the listeners
 * and drops the held views.
 */
package com.meltetec.dongtiyan.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltetec.dongtiyan.R;

public class SecondFenleiActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and a later unbind call checks for that null.
   */
  private SecondFenleiActivity target;

  private View view7f08019a;

  private View view7f080074;

  private View view7f0803af;

  private View view7f080676;

  private View view7f08042d;

  private View view7f080487;

  /**
   * Searches from the window's decor view, so every id below must be inside the activity's content
   * view by the time this constructor runs.
   */
  public SecondFenleiActivity_ViewBinding(SecondFenleiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SecondFenleiActivity_ViewBinding(final SecondFenleiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception that quotes this description when the id is absent
    // under source, so a layout missing any of these ids stops binding here instead of leaving a
    // null field.
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    view7f08019a = view;
    // Each listener is a DebouncingOnClickListener, which drops a repeat click that arrives before
    // the previous one is handled. Every listener forwards to the same onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etsou = Utils.findRequiredViewAsType(source, R.id.etsou, "field 'etsou'", TextView.class);
    target.sousuo = Utils.findRequiredViewAsType(source, R.id.sousuo, "field 'sousuo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.all, "field 'all' and method 'onViewClicked'");
    target.all = Utils.castView(view, R.id.all, "field 'all'", TextView.class);
    view7f080074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.news, "field 'news' and method 'onViewClicked'");
    target.news = Utils.castView(view, R.id.news, "field 'news'", TextView.class);
    view7f0803af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiao, "field 'xiao' and method 'onViewClicked'");
    target.xiao = Utils.castView(view, R.id.xiao, "field 'xiao'", TextView.class);
    view7f080676 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.price, "field 'price' and method 'onViewClicked'");
    target.price = Utils.castView(view, R.id.price, "field 'price'", TextView.class);
    view7f08042d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // relative gets a click handler but no activity field, so only view7f080487 keeps it, for
    // unbind.
    view = Utils.findRequiredView(source, R.id.relative, "method 'onViewClicked'");
    view7f080487 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SecondFenleiActivity target = this.target;
    // target is nulled before anything else, so a second unbind call throws here rather than
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fanhui = null;
    target.etsou = null;
    target.sousuo = null;
    target.all = null;
    target.news = null;
    target.xiao = null;
    target.price = null;
    target.recycle = null;
    target.refresh = null;

    // The anonymous listeners capture target, so they are removed from the views that outlive this
    // binding.
    view7f08019a.setOnClickListener(null);
    view7f08019a = null;
    view7f080074.setOnClickListener(null);
    view7f080074 = null;
    view7f0803af.setOnClickListener(null);
    view7f0803af = null;
    view7f080676.setOnClickListener(null);
    view7f080676 = null;
    view7f08042d.setOnClickListener(null);
    view7f08042d = null;
    view7f080487.setOnClickListener(null);
    view7f080487 = null;
  }
}
