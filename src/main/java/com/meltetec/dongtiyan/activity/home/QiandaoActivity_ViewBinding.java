/*
 * Connects QiandaoActivity's five view fields to its layout and sends clicks on the back icon and
 * the sign-in button to onViewClicked. unbind clears the fields and both listeners, and it throws
 * if the bindings were already cleared.
 */
package com.meltetec.dongtiyan.activity.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.meltetec.dongtiyan.R;

public class QiandaoActivity_ViewBinding implements Unbinder {
  private QiandaoActivity target;

  /**
   * Kept so unbind can take the click listeners off the back icon and the sign-in button.
   */
  private View view2131230927;

  private View view2131231128;

  public QiandaoActivity_ViewBinding(QiandaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its ID is missing from source or the view has a different type. The
   * views in source must already be inflated.
   */
  public QiandaoActivity_ViewBinding(final QiandaoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fan, "field 'fan' and method 'onViewClicked'");
    target.fan = Utils.castView(view, R.id.fan, "field 'fan'", ImageView.class);
    view2131230927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.days = Utils.findRequiredViewAsType(source, R.id.days, "field 'days'", TextView.class);
    target.suanli = Utils.findRequiredViewAsType(source, R.id.suanli, "field 'suanli'", TextView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", MaterialCalendarView.class);
    view = Utils.findRequiredView(source, R.id.qiandao, "field 'qiandao' and method 'onViewClicked'");
    target.qiandao = Utils.castView(view, R.id.qiandao, "field 'qiandao'", Button.class);
    view2131231128 = view;
    // After the user has signed in, setXuan sets this button's listener to null, so from then on
    // this debounced listener no longer receives clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QiandaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fan = null;
    target.days = null;
    target.suanli = null;
    target.calendarView = null;
    target.qiandao = null;

    // Passing null is harmless even if setXuan has already removed this listener.
    view2131230927.setOnClickListener(null);
    view2131230927 = null;
    view2131231128.setOnClickListener(null);
    view2131231128 = null;
  }
}
