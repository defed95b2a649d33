/*
 * Binds TiyanMsgActivity's fields to views in its layout and sends clicks on both the back button
 * and the post-comment view to one onViewClicked handler, which switches on the view id. The
 * constructor does the lookups and wires both listeners. unbind clears the fields and both
 * listeners, and may run only once.
 */
package com.meltetec.dongtiyan.activity.home.tiyan;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.dongtiyan.R;

public class TiyanMsgActivity_ViewBinding implements Unbinder {
  private TiyanMsgActivity target;

  private View fanhuiView;

  private View tvpingView;

  @UiThread
  public TiyanMsgActivity_ViewBinding(TiyanMsgActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run for the
    // lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TiyanMsgActivity_ViewBinding(final TiyanMsgActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found; the text names the field and the method for
    // that error message.
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    fanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through, so onViewClicked can tell which of its two ids was
        // tapped.
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rightimg = Utils.findRequiredViewAsType(source, R.id.rightimg, "field 'rightimg'", ImageView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.etcontent = Utils.findRequiredViewAsType(source, R.id.etcontent, "field 'etcontent'", EditText.class);
    // The local view variable is reused for the second clickable view; its reference is kept in
    // its own field so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.tvping, "field 'tvping' and method 'onViewClicked'");
    target.tvping = Utils.castView(view, R.id.tvping, "field 'tvping'", TextView.class);
    tvpingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TiyanMsgActivity target = this.target;
    // A second unbind throws, because target is nulled here before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fanhui = null;
    target.title = null;
    target.rightimg = null;
    target.rightText = null;
    target.recycle = null;
    target.etcontent = null;
    target.tvping = null;

    // Removing both listeners stops the views from keeping the activity reachable through the
    // anonymous classes.
    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
    tvpingView.setOnClickListener(null);
    tvpingView = null;
  }
}
