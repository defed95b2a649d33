/*
 * Wires the views of a FaPingjiaActivity layout into that activity's fields. Clicks on the back
 * icon and on the right-hand text both go to its onViewClicked(View), which receives the clicked
 * view so it can tell the two apart. The constructor looks up each id under the given root, and
 * unbind later undoes the same wiring. Each binding can be unbound only once.
 */
package com.meltetec.dongtiyan.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.dongtiyan.R;

public class FaPingjiaActivity_ViewBinding implements Unbinder {
  private FaPingjiaActivity target;

  private View fanhuiView;

  private View rightTextView;

  public FaPingjiaActivity_ViewBinding(FaPingjiaActivity target) {
    // With no explicit root, lookups search the whole window decor view, so the layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public FaPingjiaActivity_ViewBinding(final FaPingjiaActivity target, View source) {
    this.target = target;

    View view;
    // A missing id fails here with an exception whose text names the field and method that needed
    // it.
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
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FaPingjiaActivity target = this.target;
    // A second unbind fails fast rather than silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fanhui = null;
    target.title = null;
    target.rightText = null;
    target.rightimg = null;
    target.recycle = null;

    // The view references are kept only so these listeners can be detached, and they are released
    // right after.
    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
    rightTextView.setOnClickListener(null);
    rightTextView = null;
  }
}
