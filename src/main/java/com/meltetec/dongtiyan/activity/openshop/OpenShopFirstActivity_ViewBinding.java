/*
 * Binds OpenShopFirstActivity's fields to the views of its layout for ButterKnife. Taps on fanhui,
 * shoptype, zhuying and xiayibu are routed to onViewClicked. Those four views are also kept here,
 * so unbind can detach their listeners after clearing every bound field.
 */
package com.meltetec.dongtiyan.activity.openshop;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.dongtiyan.R;

public class OpenShopFirstActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null and uses that null to detect a second call.
   */
  private OpenShopFirstActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view; the three view fields below
   * serve the same purpose.
   */
  private View view7f08019a;

  private View view7f080512;

  private View view7f0806a5;

  private View view7f080678;

  public OpenShopFirstActivity_ViewBinding(OpenShopFirstActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public OpenShopFirstActivity_ViewBinding(final OpenShopFirstActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when no view has this id, and castView throws when the view has the
    // wrong type; the message strings name the field and method in that error.
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    view7f08019a = view;
    // Every listener calls the same onViewClicked and passes the tapped view, which is told apart
    // by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are only looked up, cast and assigned.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.rightimg = Utils.findRequiredViewAsType(source, R.id.rightimg, "field 'rightimg'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.shoptype, "field 'shoptype' and method 'onViewClicked'");
    target.shoptype = Utils.castView(view, R.id.shoptype, "field 'shoptype'", TextView.class);
    view7f080512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuying, "field 'zhuying' and method 'onViewClicked'");
    target.zhuying = Utils.castView(view, R.id.zhuying, "field 'zhuying'", TextView.class);
    view7f0806a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.yzm = Utils.findRequiredViewAsType(source, R.id.yzm, "field 'yzm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.xiayibu, "field 'xiayibu' and method 'onViewClicked'");
    target.xiayibu = Utils.castView(view, R.id.xiayibu, "field 'xiayibu'", Button.class);
    view7f080678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OpenShopFirstActivity target = this.target;
    // A second call fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fanhui = null;
    target.title = null;
    target.rightText = null;
    target.rightimg = null;
    target.name = null;
    target.shoptype = null;
    target.zhuying = null;
    target.phone = null;
    target.yzm = null;
    target.xiayibu = null;

    // Removing each listener also drops that anonymous listener's reference to the activity.
    view7f08019a.setOnClickListener(null);
    view7f08019a = null;
    view7f080512.setOnClickListener(null);
    view7f080512 = null;
    view7f0806a5.setOnClickListener(null);
    view7f0806a5 = null;
    view7f080678.setOnClickListener(null);
    view7f080678 = null;
  }
}
