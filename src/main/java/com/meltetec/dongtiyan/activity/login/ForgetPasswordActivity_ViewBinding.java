/*
 * Connects ForgetPasswordActivity to its layout. Each view is looked up by id under a root view,
 * checked against the field's type and stored in the activity's field. The back, get-code and
 * submit views also get a debouncing click listener that forwards to onViewClicked. They are kept
 * here so unbind can detach those listeners. unbind nulls the activity fields and listeners once;
 * a second call throws.
 */
package com.meltetec.dongtiyan.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.dongtiyan.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind, which is how a repeated unbind is detected.
   */
  private ForgetPasswordActivity target;

  private View fanhuiView;

  private View getyzmView;

  private View btloginView;

  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // Uses the window's decor view as the search root, so the activity must have set its content
    // view first.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming this field and method if the id is absent
    // from the layout.
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    fanhuiView = view;
    // DebouncingOnClickListener drops repeated clicks in quick succession, limiting duplicate
    // requests from double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rightimg = Utils.findRequiredViewAsType(source, R.id.rightimg, "field 'rightimg'", ImageView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.etphone = Utils.findRequiredViewAsType(source, R.id.etphone, "field 'etphone'", EditText.class);
    target.etpassword = Utils.findRequiredViewAsType(source, R.id.etpassword, "field 'etpassword'", EditText.class);
    target.etyanzheng = Utils.findRequiredViewAsType(source, R.id.etyanzheng, "field 'etyanzheng'", EditText.class);
    view = Utils.findRequiredView(source, R.id.getyzm, "field 'getyzm' and method 'onViewClicked'");
    target.getyzm = Utils.castView(view, R.id.getyzm, "field 'getyzm'", TextView.class);
    getyzmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btlogin, "field 'btlogin' and method 'onViewClicked'");
    target.btlogin = Utils.castView(view, R.id.btlogin, "field 'btlogin'", Button.class);
    btloginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fanhui = null;
    target.title = null;
    target.rightimg = null;
    target.rightText = null;
    target.etphone = null;
    target.etpassword = null;
    target.etyanzheng = null;
    target.getyzm = null;
    target.btlogin = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures the activity and the view would otherwise still reach it.
    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
    getyzmView.setOnClickListener(null);
    getyzmView = null;
    btloginView.setOnClickListener(null);
    btloginView = null;
  }
}
