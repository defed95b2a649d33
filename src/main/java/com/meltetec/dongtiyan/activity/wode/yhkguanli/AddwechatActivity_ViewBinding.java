/*
 * Binds the form fields of AddwechatActivity to its layout views and wires the back and submit
 * views to onViewClicked. The constructor performs all lookups. unbind, allowed once, nulls every
 * field and detaches both listeners, so the views no longer reach the activity.
 */
package com.meltetec.dongtiyan.activity.wode.yhkguanli;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.dongtiyan.R;

public class AddwechatActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value is what marks the binding as spent.
   */
  private AddwechatActivity target;

  /**
   * Held so unbind can detach the back view's listener.
   */
  private View view2131231130;

  /**
   * Held so unbind can detach the submit view's listener.
   */
  private View view2131232109;

  public AddwechatActivity_ViewBinding(AddwechatActivity target) {
    // The decor view covers the whole window, so lookups succeed only after setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  public AddwechatActivity_ViewBinding(final AddwechatActivity target, View source) {
    this.target = target;

    View view;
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
    // name and kahao are bound as EditText and the activity reads their text on submit, so a
    // layout that declares another type fails the cast here.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.kaname = Utils.findRequiredViewAsType(source, R.id.kaname, "field 'kaname'", TextView.class);
    target.kahao = Utils.findRequiredViewAsType(source, R.id.kahao, "field 'kahao'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tijiao, "field 'tijiao' and method 'onViewClicked'");
    target.tijiao = Utils.castView(view, R.id.tijiao, "field 'tijiao'", Button.class);
    view2131232109 = view;
    // Debounced so a quick double tap cannot post the account twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddwechatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fanhui = null;
    target.title = null;
    target.rightimg = null;
    target.rightText = null;
    target.name = null;
    target.kaname = null;
    target.kahao = null;
    target.tijiao = null;

    view2131231130.setOnClickListener(null);
    view2131231130 = null;
    view2131232109.setOnClickListener(null);
    view2131232109 = null;
  }
}
