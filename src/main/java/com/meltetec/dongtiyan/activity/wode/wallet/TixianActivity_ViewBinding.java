/*
 * Binds the views of a TixianActivity layout to that activity's fields and routes clicks on three
 * of them to its onViewClicked method, then undoes all of it on unbind. The one-argument
 * constructor resolves the window's decor view and hands it to the two-argument one. That
 * constructor looks up each view by id and casts it to the field's type. For the three clickable
 * views it also keeps the view in a field, so unbind can detach the listener later. Unbind may run
 * only once, because clearing the target marks the binding as spent.
 */
package com.meltetec.dongtiyan.activity.wode.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.dongtiyan.R;

public class TixianActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is null once unbind has run, which is how a second unbind is detected.
   */
  private TixianActivity target;

  /**
   * Kept only so unbind can remove the click listener it set on the fanhui view.
   */
  private View view2131231130;

  /**
   * Kept only so unbind can remove the click listener set on the linear view.
   */
  private View view2131231459;

  /**
   * Kept only so unbind can remove the click listener set on the tixian button.
   */
  private View view2131232134;

  public TixianActivity_ViewBinding(TixianActivity target) {
    // Uses the whole window's decor view as the search root, so this must run after the activity's
    // content view is set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public TixianActivity_ViewBinding(final TixianActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is absent from the layout, and the
    // quoted text names the field and method in the message, so a missing id fails at bind time
    // rather than later.
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    view2131231130 = view;
    // The debouncing listener ignores further clicks until it re-enables itself, so a quick double
    // tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.rightimg = Utils.findRequiredViewAsType(source, R.id.rightimg, "field 'rightimg'", ImageView.class);
    target.imgs = Utils.findRequiredViewAsType(source, R.id.imgs, "field 'imgs'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.kahao = Utils.findRequiredViewAsType(source, R.id.kahao, "field 'kahao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear, "field 'linear' and method 'onViewClicked'");
    target.linear = Utils.castView(view, R.id.linear, "field 'linear'", LinearLayout.class);
    view2131231459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ktmoney = Utils.findRequiredViewAsType(source, R.id.ktmoney, "field 'ktmoney'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", EditText.class);
    target.shoux = Utils.findRequiredViewAsType(source, R.id.shoux, "field 'shoux'", TextView.class);
    target.sxf = Utils.findRequiredViewAsType(source, R.id.sxf, "field 'sxf'", TextView.class);
    target.feiyong = Utils.findRequiredViewAsType(source, R.id.feiyong, "field 'feiyong'", TextView.class);
    target.rlsx = Utils.findRequiredViewAsType(source, R.id.rlsx, "field 'rlsx'", RelativeLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tixian, "field 'tixian' and method 'onViewClicked'");
    target.tixian = Utils.castView(view, R.id.tixian, "field 'tixian'", Button.class);
    view2131232134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TixianActivity target = this.target;
    // A second unbind fails fast here instead of reaching the listener fields below, which would
    // already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views after teardown.
    target.fanhui = null;
    target.title = null;
    target.rightText = null;
    target.rightimg = null;
    target.imgs = null;
    target.name = null;
    target.kahao = null;
    target.linear = null;
    target.ktmoney = null;
    target.money = null;
    target.shoux = null;
    target.sxf = null;
    target.feiyong = null;
    target.rlsx = null;
    target.time = null;
    target.tixian = null;

    // Listeners are cleared explicitly because each anonymous listener holds the target activity.
    view2131231130.setOnClickListener(null);
    view2131231130 = null;
    view2131231459.setOnClickListener(null);
    view2131231459 = null;
    view2131232134.setOnClickListener(null);
    view2131232134 = null;
  }
}
