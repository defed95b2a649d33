/*
 * Connects the annotated fields of ZhuanEuActivity to views in its layout and sends clicks on the
 * back and submit views to its onViewClicked. Construction does every lookup and listener
 * registration. unbind reverses them, clearing each field and detaching both listeners, and it may
 * run only once per binding.
 */
package com.meltetec.dongtiyan.activity.wode.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.dongtiyan.R;

public class ZhuanEuActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind depends on this.
   */
  private ZhuanEuActivity target;

  /**
   * Retained so unbind can detach the back view's listener.
   */
  private View view2131231130;

  /**
   * Retained so unbind can detach the submit view's listener.
   */
  private View view2131232134;

  public ZhuanEuActivity_ViewBinding(ZhuanEuActivity target) {
    // Searches the entire window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ZhuanEuActivity_ViewBinding(final ZhuanEuActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id, and the quoted text names the field and method in the
    // error message.
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    view2131231130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rightimg = Utils.findRequiredViewAsType(source, R.id.rightimg, "field 'rightimg'", ImageView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.ktmoney = Utils.findRequiredViewAsType(source, R.id.ktmoney, "field 'ktmoney'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tixian, "field 'tixian' and method 'onViewClicked'");
    target.tixian = Utils.castView(view, R.id.tixian, "field 'tixian'", Button.class);
    view2131232134 = view;
    // The debouncing listener drops clicks that follow too closely, which keeps a double tap from
    // submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZhuanEuActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit the listener fields after they
    // were cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fanhui = null;
    target.title = null;
    target.rightimg = null;
    target.rightText = null;
    target.ktmoney = null;
    target.money = null;
    target.tixian = null;

    view2131231130.setOnClickListener(null);
    view2131231130 = null;
    view2131232134.setOnClickListener(null);
    view2131232134 = null;
  }
}
