/*
 * Binds WendaActivity's eight annotated view fields from the given root and sends clicks on
 * fanhui, right_text and tvping to the activity's onViewClicked. Each of those three clickable
 * views is also kept in its own field so that unbind can remove its listener. title, rightimg,
 * toolbar, recycle and etcontent are bound as fields only and get no listener. unbind may run
 * once; a second call throws.
 */
package com.meltetec.dongtiyan.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.dongtiyan.R;

public class WendaActivity_ViewBinding implements Unbinder {
  private WendaActivity target;

  private View view7f08019a;

  private View view7f080495;

  private View view7f080606;

  /**
   * Uses the decor view as the root, so setContentView must already have run.
   */
  public WendaActivity_ViewBinding(WendaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WendaActivity_ViewBinding(final WendaActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception that quotes the description when the id is missing
    // under source; castView throws when the view is not of the requested class.
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    view7f08019a = view;
    // The debouncing listener drops repeat clicks that arrive before the previous click is
    // handled, then calls onViewClicked with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
    target.rightText = Utils.castView(view, R.id.right_text, "field 'rightText'", TextView.class);
    view7f080495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rightimg = Utils.findRequiredViewAsType(source, R.id.rightimg, "field 'rightimg'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.etcontent = Utils.findRequiredViewAsType(source, R.id.etcontent, "field 'etcontent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvping, "field 'tvping' and method 'onViewClicked'");
    target.tvping = Utils.castView(view, R.id.tvping, "field 'tvping'", TextView.class);
    view7f080606 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WendaActivity target = this.target;
    // Clearing target first makes any second call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fanhui = null;
    target.title = null;
    target.rightText = null;
    target.rightimg = null;
    target.toolbar = null;
    target.recycle = null;
    target.etcontent = null;
    target.tvping = null;

    // The listeners capture target, so they are removed before the view references are dropped.
    view7f08019a.setOnClickListener(null);
    view7f08019a = null;
    view7f080495.setOnClickListener(null);
    view7f080495 = null;
    view7f080606.setOnClickListener(null);
    view7f080606 = null;
  }
}
