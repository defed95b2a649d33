/*
 * Wires the review screen's views into QuanfanPinglunActivity fields and routes clicks on the back
 * and publish views to onViewClicked, following the shape of a ButterKnife binding class. unbind
 * reverses both steps and may run only once, since it clears target and throws when called again.
 */
package com.meltetec.dongtiyan.activity.home.quanfan;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.view.CustomRoundAngleImageView;
import com.meltetec.dongtiyan.view.MyGridView;

public class QuanfanPinglunActivity_ViewBinding implements Unbinder {
  private QuanfanPinglunActivity target;

  private View fanhuiClick;

  private View rightTextClick;

  /**
   * Binds against the activity's decor view, so every ID is looked up within the whole window.
   */
  public QuanfanPinglunActivity_ViewBinding(QuanfanPinglunActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuanfanPinglunActivity_ViewBinding(final QuanfanPinglunActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the ID is absent, so each view listed
    // here must exist in the layout.
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    // The clicked views are kept so unbind can take their listeners off again.
    fanhuiClick = view;
    // DebouncingOnClickListener drops a click that follows another too closely, which keeps a
    // double tap on publish from starting two submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rightimg = Utils.findRequiredViewAsType(source, R.id.rightimg, "field 'rightimg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
    target.rightText = Utils.castView(view, R.id.right_text, "field 'rightText'", TextView.class);
    rightTextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.goodimg = Utils.findRequiredViewAsType(source, R.id.goodimg, "field 'goodimg'", CustomRoundAngleImageView.class);
    target.goodname = Utils.findRequiredViewAsType(source, R.id.goodname, "field 'goodname'", TextView.class);
    target.goodspingjia = Utils.findRequiredViewAsType(source, R.id.goodspingjia, "field 'goodspingjia'", RatingBar.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
    target.wlfu = Utils.findRequiredViewAsType(source, R.id.wlfu, "field 'wlfu'", RatingBar.class);
    target.futd = Utils.findRequiredViewAsType(source, R.id.futd, "field 'futd'", RatingBar.class);
  }

  @Override
  public void unbind() {
    QuanfanPinglunActivity target = this.target;
    // Clearing target first means a second call throws here instead of touching fields already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fanhui = null;
    target.title = null;
    target.rightimg = null;
    target.rightText = null;
    target.goodimg = null;
    target.goodname = null;
    target.goodspingjia = null;
    target.content = null;
    target.gridview = null;
    target.wlfu = null;
    target.futd = null;

    // Removing the listeners stops the views from keeping a reference back to the activity.
    fanhuiClick.setOnClickListener(null);
    fanhuiClick = null;
    rightTextClick.setOnClickListener(null);
    rightTextClick = null;
  }
}
