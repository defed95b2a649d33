/*
 * Connects LoginActivity to its layout: every bound field is found by id under a root view and
 * checked against its declared type. The eight views named in the activity's @OnClick also get a
 * debouncing click listener that forwards to onViewClicked, and they are kept in fields here.
 * These are both tabs, login, forgot-password, both legal links, get-code and register. unbind may
 * run once; it nulls all eighteen activity fields and detaches those eight listeners.
 */
package com.meltetec.dongtiyan.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.dongtiyan.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; its null state is the guard against a second unbind.
   */
  private LoginActivity target;

  /**
   * Each of the eight View fields below exists only so unbind can remove the click listener that
   * view received.
   */
  private View loginView;

  private View zhuceView;

  private View btloginView;

  private View forgetpassView;

  private View xieyiView;

  private View yinsiView;

  private View getyzmView;

  private View btzhuceView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // For a clickable view the lookup and the type cast are separate steps, so the same View can
    // be stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onViewClicked'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", TextView.class);
    loginView = view;
    // The anonymous listener captures target, which is why unbind must clear it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuce, "field 'zhuce' and method 'onViewClicked'");
    target.zhuce = Utils.castView(view, R.id.zhuce, "field 'zhuce'", TextView.class);
    zhuceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling use findRequiredViewAsType, which looks up and casts in one
    // step and keeps no extra reference.
    target.dlphone = Utils.findRequiredViewAsType(source, R.id.dlphone, "field 'dlphone'", EditText.class);
    target.dlpassword = Utils.findRequiredViewAsType(source, R.id.dlpassword, "field 'dlpassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btlogin, "field 'btlogin' and method 'onViewClicked'");
    target.btlogin = Utils.castView(view, R.id.btlogin, "field 'btlogin'", Button.class);
    btloginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forgetpass, "field 'forgetpass' and method 'onViewClicked'");
    target.forgetpass = Utils.castView(view, R.id.forgetpass, "field 'forgetpass'", TextView.class);
    forgetpassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.weilogin = Utils.findRequiredViewAsType(source, R.id.weilogin, "field 'weilogin'", TextView.class);
    // check is read by the activity's denglu to require agreement before login.
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.xieyi, "field 'xieyi' and method 'onViewClicked'");
    target.xieyi = Utils.castView(view, R.id.xieyi, "field 'xieyi'", TextView.class);
    xieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinsi, "field 'yinsi' and method 'onViewClicked'");
    target.yinsi = Utils.castView(view, R.id.yinsi, "field 'yinsi'", TextView.class);
    yinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lllogin = Utils.findRequiredViewAsType(source, R.id.lllogin, "field 'lllogin'", LinearLayout.class);
    target.zcphone = Utils.findRequiredViewAsType(source, R.id.zcphone, "field 'zcphone'", EditText.class);
    target.zcpassword = Utils.findRequiredViewAsType(source, R.id.zcpassword, "field 'zcpassword'", EditText.class);
    target.zcyanzheng = Utils.findRequiredViewAsType(source, R.id.zcyanzheng, "field 'zcyanzheng'", EditText.class);
    // getyzm is the registration get-code view that the activity's countdown helper wraps.
    view = Utils.findRequiredView(source, R.id.getyzm, "field 'getyzm' and method 'onViewClicked'");
    target.getyzm = Utils.castView(view, R.id.getyzm, "field 'getyzm'", TextView.class);
    getyzmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zcyaoqing = Utils.findRequiredViewAsType(source, R.id.zcyaoqing, "field 'zcyaoqing'", EditText.class);
    // btzhuce forwards to onViewClicked, whose register case runs the activity's zhece validation.
    view = Utils.findRequiredView(source, R.id.btzhuce, "field 'btzhuce' and method 'onViewClicked'");
    target.btzhuce = Utils.castView(view, R.id.btzhuce, "field 'btzhuce'", Button.class);
    btzhuceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llzhuce is bound last; the activity toggles it against lllogin when the tabs change.
    target.llzhuce = Utils.findRequiredViewAsType(source, R.id.llzhuce, "field 'llzhuce'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second call throws IllegalStateException instead of going on to touch the already-nulled
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that reads a bound view gets null.
    target.login = null;
    target.zhuce = null;
    target.dlphone = null;
    target.dlpassword = null;
    target.btlogin = null;
    target.forgetpass = null;
    target.weilogin = null;
    target.check = null;
    target.xieyi = null;
    target.yinsi = null;
    target.lllogin = null;
    target.zcphone = null;
    target.zcpassword = null;
    target.zcyanzheng = null;
    target.getyzm = null;
    target.zcyaoqing = null;
    target.btzhuce = null;
    target.llzhuce = null;

    // Listeners are detached before the view references are dropped, since afterwards this object
    // has no way to reach those views.
    loginView.setOnClickListener(null);
    loginView = null;
    zhuceView.setOnClickListener(null);
    zhuceView = null;
    btloginView.setOnClickListener(null);
    btloginView = null;
    forgetpassView.setOnClickListener(null);
    forgetpassView = null;
    xieyiView.setOnClickListener(null);
    xieyiView = null;
    yinsiView.setOnClickListener(null);
    yinsiView = null;
    getyzmView.setOnClickListener(null);
    getyzmView = null;
    btzhuceView.setOnClickListener(null);
    btzhuceView = null;
  }
}
