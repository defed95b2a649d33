/*
 * Wires the views of `OrderActivity` to its fields and click handler. The constructor finds each
 * required view under a root view, casts it into the matching target field, and gives every tab
 * and the back icon a click listener that forwards to `onViewClicked`. The container `frag` is
 * bound without a listener. `unbind` reverses this: it clears the target's fields and the
 * listeners, and a second call throws.
 */
package com.meltetec.dongtiyan.activity.wode;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.dongtiyan.R;

public class OrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by `unbind`, which is how a repeated `unbind` is detected.
   */
  private OrderActivity target;

  /**
   * The clickable views are kept here so `unbind` can remove their listeners after the target's
   * fields are cleared.
   */
  private View fanhuiView;
  private View myorderView;
  private View tiyanorderView;
  private View duihuanorderView;
  private View pgorderView;
  private View xforderView;

  public OrderActivity_ViewBinding(OrderActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    View view;
    // `findRequiredView` throws if the id is absent from the layout. The quoted description names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    fanhuiView = view;
    // The debouncing listener filters out rapid repeated taps before calling `doClick`. Every
    // bound view forwards the tapped view to the same `onViewClicked`, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myorder, "field 'myorder' and method 'onViewClicked'");
    target.myorder = Utils.castView(view, R.id.myorder, "field 'myorder'", TextView.class);
    myorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tyorder, "field 'tiyanorder' and method 'onViewClicked'");
    target.tiyanorder = Utils.castView(view, R.id.tyorder, "field 'tiyanorder'", TextView.class);
    tiyanorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.duihuanorder, "field 'duihuanorder' and method 'onViewClicked'");
    target.duihuanorder = Utils.castView(view, R.id.duihuanorder, "field 'duihuanorder'", TextView.class);
    duihuanorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The fragment container only needs a field reference, so no listener is attached and no view
    // is kept for `unbind`.
    target.frag = Utils.findRequiredViewAsType(source, R.id.frag, "field 'frag'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pgorder, "field 'pgorder' and method 'onViewClicked'");
    target.pgorder = Utils.castView(view, R.id.pgorder, "field 'pgorder'", TextView.class);
    pgorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xforder, "field 'xforder' and method 'onViewClicked'");
    target.xforder = Utils.castView(view, R.id.xforder, "field 'xforder'", TextView.class);
    xforderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderActivity target = this.target;
    // Guards against double unbinding; after the first call `target` is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fanhui = null;
    target.myorder = null;
    target.tiyanorder = null;
    target.duihuanorder = null;
    target.frag = null;
    target.pgorder = null;
    target.xforder = null;

    // Removing each listener drops the anonymous listener's hold on the activity.
    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
    myorderView.setOnClickListener(null);
    myorderView = null;
    tiyanorderView.setOnClickListener(null);
    tiyanorderView = null;
    duihuanorderView.setOnClickListener(null);
    duihuanorderView = null;
    pgorderView.setOnClickListener(null);
    pgorderView = null;
    xforderView.setOnClickListener(null);
    xforderView = null;
  }
}
