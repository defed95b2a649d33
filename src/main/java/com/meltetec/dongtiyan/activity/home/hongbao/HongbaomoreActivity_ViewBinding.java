/*
 * Binds the screen's views for the ButterKnife library. Each required view is looked up under the
 * source view, cast to its field type and stored on the activity, and the back arrow gets a
 * debounced click that calls onViewClicked. unbind clears the fields and that listener, and a
 * second unbind throws.
 */
package com.meltetec.dongtiyan.activity.home.hongbao;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltetec.dongtiyan.R;

public class HongbaomoreActivity_ViewBinding implements Unbinder {
  private HongbaomoreActivity target;

  /**
   * Holds the back arrow so unbind can take its listener off.
   */
  private View view2131231130;

  public HongbaomoreActivity_ViewBinding(HongbaomoreActivity target) {
    // With only the activity given, the window's decor view is the root that is searched.
    this(target, target.getWindow().getDecorView());
  }

  public HongbaomoreActivity_ViewBinding(final HongbaomoreActivity target, View source) {
    this.target = target;

    View view;
    // The text names the field and method in the error raised if the view is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    view2131231130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rightimg = Utils.findRequiredViewAsType(source, R.id.rightimg, "field 'rightimg'", ImageView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HongbaomoreActivity target = this.target;
    // target is nulled on the first unbind, so it also serves as the already-unbound check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fanhui = null;
    target.title = null;
    target.rightimg = null;
    target.rightText = null;
    target.recycle = null;
    target.refresh = null;

    view2131231130.setOnClickListener(null);
    view2131231130 = null;
  }
}
