/*
 * Connects CongzhiActivity's view fields to its layout and routes its clicks. The constructor
 * finds each id under the source view, casts it, stores it in the activity's field, and gives
 * fanhui and congzhi a debouncing listener that forwards to onViewClicked. unbind reverses this by
 * clearing the fields and detaching both listeners, and it may run only once per binding.
 */
package com.meltetec.dongtiyan.activity.wode.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.dongtiyan.R;

public class CongzhiActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the binding has been cleared.
   */
  private CongzhiActivity target;

  /**
   * The clicked views are kept so unbind can remove their listeners.
   */
  private View fanhuiView;
  private View congzhiView;

  @UiThread
  public CongzhiActivity_ViewBinding(CongzhiActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CongzhiActivity_ViewBinding(final CongzhiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    fanhuiView = view;
    // The debouncing listener ignores further clicks until its re-enable step runs on the main
    // thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType finds and casts in one step, and throws naming the field if the view
    // is missing or of another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mywen = Utils.findRequiredViewAsType(source, R.id.mywen, "field 'mywen'", TextView.class);
    target.zhanghu = Utils.findRequiredViewAsType(source, R.id.zhanghu, "field 'zhanghu'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", EditText.class);
    view = Utils.findRequiredView(source, R.id.congzhi, "field 'congzhi' and method 'onViewClicked'");
    target.congzhi = Utils.castView(view, R.id.congzhi, "field 'congzhi'", Button.class);
    congzhiView = view;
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
    CongzhiActivity target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fanhui = null;
    target.title = null;
    target.mywen = null;
    target.zhanghu = null;
    target.money = null;
    target.congzhi = null;

    // Removing the listeners drops their references to the activity along with the field
    // references above.
    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
    congzhiView.setOnClickListener(null);
    congzhiView = null;
  }
}
