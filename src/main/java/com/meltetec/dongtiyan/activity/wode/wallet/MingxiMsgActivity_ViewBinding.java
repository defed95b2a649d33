/*
 * Binds the twelve view fields of MingxiMsgActivity from its layout. Only fanhui gets a click
 * listener, which calls the no-argument onViewClicked. Each lookup throws if an id is missing or
 * of the wrong type, so the layout must supply all twelve. unbind nulls every field and detaches
 * the single listener, and calling it a second time throws.
 */
package com.meltetec.dongtiyan.activity.wode.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.dongtiyan.R;

public class MingxiMsgActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a repeated call.
   */
  private MingxiMsgActivity target;

  /**
   * The only view with a listener here; kept so unbind can remove it.
   */
  private View fanhuiView;

  @UiThread
  public MingxiMsgActivity_ViewBinding(MingxiMsgActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MingxiMsgActivity_ViewBinding(final MingxiMsgActivity target, View source) {
    this.target = target;

    View view;
    // Throws if fanhui is absent, and the message names the field and the click method.
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    fanhuiView = view;
    // The debouncing listener drops repeat clicks until it is re-enabled on the main thread, so a
    // double tap finishes the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards without the clicked view because the target method takes no parameters.
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mywen = Utils.findRequiredViewAsType(source, R.id.mywen, "field 'mywen'", TextView.class);
    // The toolbar field is bound as the AndroidX Toolbar type, so a different widget class under
    // this id makes the cast throw.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.mongey = Utils.findRequiredViewAsType(source, R.id.mongey, "field 'mongey'", TextView.class);
    target.zhuantai = Utils.findRequiredViewAsType(source, R.id.zhuantai, "field 'zhuantai'", TextView.class);
    target.dingdan = Utils.findRequiredViewAsType(source, R.id.dingdan, "field 'dingdan'", TextView.class);
    target.bianhao = Utils.findRequiredViewAsType(source, R.id.bianhao, "field 'bianhao'", TextView.class);
    target.shuoming = Utils.findRequiredViewAsType(source, R.id.shuoming, "field 'shuoming'", TextView.class);
    // findRequiredViewAsType finds and casts in one step and throws naming the field on failure.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MingxiMsgActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fanhui = null;
    target.title = null;
    target.mywen = null;
    target.toolbar = null;
    target.image = null;
    target.name = null;
    target.mongey = null;
    target.zhuantai = null;
    target.dingdan = null;
    target.bianhao = null;
    target.shuoming = null;
    target.content = null;

    // Clearing the listener releases its reference to the activity.
    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
  }
}
