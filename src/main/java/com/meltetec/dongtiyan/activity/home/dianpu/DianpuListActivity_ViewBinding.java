/*
 * Wires DianpuListActivity's annotated fields to views found in a layout root and routes clicks
 * from the back and right_text views to the activity. The back view carries two click bindings, so
 * its single listener calls the no-argument onViewClicked first and then the one that takes the
 * view. Lookups throw if an id is absent or the view has the wrong type. unbind nulls the fields,
 * detaches both listeners, and throws if called a second time.
 */
package com.meltetec.dongtiyan.activity.home.dianpu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.dongtiyan.R;

public class DianpuListActivity_ViewBinding implements Unbinder {
  private DianpuListActivity target;

  /**
   * Only the two clickable views are kept, so unbind can remove their listeners.
   */
  private View fanhuiView;
  private View rightTextView;

  public DianpuListActivity_ViewBinding(DianpuListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DianpuListActivity_ViewBinding(final DianpuListActivity target, View source) {
    this.target = target;

    View view;
    // The lookup text lists the field and both methods, so an error for a missing view names every
    // binding that depends on it.
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui', method 'onViewClicked', and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    fanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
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
    // These views take no click handlers and are only assigned after the type check.
    target.rightimg = Utils.findRequiredViewAsType(source, R.id.rightimg, "field 'rightimg'", ImageView.class);
    target.recycles = Utils.findRequiredViewAsType(source, R.id.recycles, "field 'recycles'", RecyclerView.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.linearkong = Utils.findRequiredViewAsType(source, R.id.linearkong, "field 'linearkong'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DianpuListActivity target = this.target;
    // The first unbind sets target to null, which is what makes a repeated call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fanhui = null;
    target.title = null;
    target.rightText = null;
    target.rightimg = null;
    target.recycles = null;
    target.recycle = null;
    target.linearkong = null;

    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
    rightTextView.setOnClickListener(null);
    rightTextView = null;
  }
}
