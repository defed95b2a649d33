/*
 * Binds WendamsgActivity's seven annotated view fields from the given root and sends clicks on
 * fanhui, rightimg and tvping to onViewClicked. right_text is bound to the rightText field only
 * and gets no listener here. Each clickable view is kept in a field so that unbind can detach its
 * listener. unbind may run once; a second call throws.
 */
package com.meltetec.dongtiyan.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.dongtiyan.R;

public class WendamsgActivity_ViewBinding implements Unbinder {
  private WendamsgActivity target;

  private View view7f08019a;

  private View view7f080496;

  private View view7f080606;

  /**
   * The decor view is the search root, so the content view must already be set.
   */
  public WendamsgActivity_ViewBinding(WendamsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WendamsgActivity_ViewBinding(final WendamsgActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception quoting the description when the id is missing;
    // castView throws when the type is wrong.
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    view7f08019a = view;
    // The debouncing listener ignores repeat clicks that arrive before the previous one is
    // handled, then forwards to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rightimg, "field 'rightimg' and method 'onViewClicked'");
    target.rightimg = Utils.castView(view, R.id.rightimg, "field 'rightimg'", ImageView.class);
    view7f080496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvping, "field 'tvping' and method 'onViewClicked'");
    target.tvping = Utils.castView(view, R.id.tvping, "field 'tvping'", TextView.class);
    view7f080606 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etcontent = Utils.findRequiredViewAsType(source, R.id.etcontent, "field 'etcontent'", EditText.class);
  }

  @Override
  public void unbind() {
    WendamsgActivity target = this.target;
    // Nulling target first turns a repeated unbind into an exception here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fanhui = null;
    target.recycle = null;
    target.title = null;
    target.rightText = null;
    target.rightimg = null;
    target.tvping = null;
    target.etcontent = null;

    // The listeners capture target and are removed before the view references are dropped.
    view7f08019a.setOnClickListener(null);
    view7f08019a = null;
    view7f080496.setOnClickListener(null);
    view7f080496 = null;
    view7f080606.setOnClickListener(null);
    view7f080606 = null;
  }
}
