/*
 * Connects DianpuMsgActivity's fields to views under a given root and routes clicks on the back
 * arrow, the all-shops text and the follow icon to onViewClicked. The constructor looks up each
 * view by id, casts it to the field's type and assigns it, so the layout must already be inflated.
 * unbind reverses every assignment and removes the three listeners, and it may run only once.
 */
package com.meltetec.dongtiyan.activity.home.dianpu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.view.CustomRoundAngleImageView;

public class DianpuMsgActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private DianpuMsgActivity target;

  /**
   * Clickable views are kept so unbind can detach their listeners after the activity fields are
   * cleared.
   */
  private View fanhuiViewRef;
  private View allshopViewRef;
  private View guanzhuViewRef;

  public DianpuMsgActivity_ViewBinding(DianpuMsgActivity target) {
    // Without an explicit root, views are searched from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DianpuMsgActivity_ViewBinding(final DianpuMsgActivity target, View source) {
    this.target = target;

    View view;
    // A missing view throws, and this description names the field and click method in that error.
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    fanhuiViewRef = view;
    // Clicks are forwarded with the view itself so onViewClicked can branch on its id; the
    // debouncing base class drops clicks that arrive before it re-enables itself on the main
    // thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Finds and casts in one step; a missing view, or one of another type, throws
    // IllegalStateException.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", CustomRoundAngleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.tvzonghe = Utils.findRequiredViewAsType(source, R.id.tvzonghe, "field 'tvzonghe'", TextView.class);
    target.tvping = Utils.findRequiredViewAsType(source, R.id.tvping, "field 'tvping'", TextView.class);
    target.tvwiliuwu = Utils.findRequiredViewAsType(source, R.id.tvwiliuwu, "field 'tvwiliuwu'", TextView.class);
    target.tvfuwu = Utils.findRequiredViewAsType(source, R.id.tvfuwu, "field 'tvfuwu'", TextView.class);
    target.tvjianjie = Utils.findRequiredViewAsType(source, R.id.tvjianjie, "field 'tvjianjie'", TextView.class);
    target.tvaddress = Utils.findRequiredViewAsType(source, R.id.tvaddress, "field 'tvaddress'", TextView.class);
    target.tvtime = Utils.findRequiredViewAsType(source, R.id.tvtime, "field 'tvtime'", TextView.class);
    target.tvpinpai = Utils.findRequiredViewAsType(source, R.id.tvpinpai, "field 'tvpinpai'", TextView.class);
    view = Utils.findRequiredView(source, R.id.allshop, "field 'allshop' and method 'onViewClicked'");
    target.allshop = Utils.castView(view, R.id.allshop, "field 'allshop'", TextView.class);
    allshopViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guanzhu, "field 'guanzhu' and method 'onViewClicked'");
    target.guanzhu = Utils.castView(view, R.id.guanzhu, "field 'guanzhu'", ImageView.class);
    guanzhuViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DianpuMsgActivity target = this.target;
    // Calling unbind a second time fails here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fanhui = null;
    target.title = null;
    target.toolbar = null;
    target.img = null;
    target.name = null;
    target.content = null;
    target.tvzonghe = null;
    target.tvping = null;
    target.tvwiliuwu = null;
    target.tvfuwu = null;
    target.tvjianjie = null;
    target.tvaddress = null;
    target.tvtime = null;
    target.tvpinpai = null;
    target.allshop = null;
    target.guanzhu = null;

    // Removing the listeners drops the anonymous callbacks that hold the activity as their target.
    fanhuiViewRef.setOnClickListener(null);
    fanhuiViewRef = null;
    allshopViewRef.setOnClickListener(null);
    allshopViewRef = null;
    guanzhuViewRef.setOnClickListener(null);
    guanzhuViewRef = null;
  }
}
