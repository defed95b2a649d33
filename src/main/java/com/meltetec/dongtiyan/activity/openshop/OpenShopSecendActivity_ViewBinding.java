/*
 * Binds OpenShopSecendActivity's fields to its layout for ButterKnife. It attaches a debouncing
 * click listener to seven views, fanhui, llnan, llnv, zzpai, zupai, suipai and tijiao, and each
 * listener forwards to onViewClicked. Every other field is only looked up and cast. Each clicked
 * view is also kept in its own field, so unbind can detach its listener after clearing every bound
 * field on the activity. The binding has to be built after the activity's content view is set, and
 * unbind may run only once.
 */
package com.meltetec.dongtiyan.activity.openshop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.dongtiyan.R;

public class OpenShopSecendActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null to mark the binding as spent.
   */
  private OpenShopSecendActivity target;

  /**
   * Holds the fanhui view for unbind; each view field below holds one more clicked view in the
   * same way.
   */
  private View view7f08019a;

  private View view7f080321;

  private View view7f080322;

  private View view7f0806ab;

  private View view7f0806a8;

  private View view7f08054a;

  private View view7f08056d;

  public OpenShopSecendActivity_ViewBinding(OpenShopSecendActivity target) {
    // The decor view contains the content set by setContentView, so this must run after that call.
    this(target, target.getWindow().getDecorView());
  }

  public OpenShopSecendActivity_ViewBinding(final OpenShopSecendActivity target, View source) {
    this.target = target;

    View view;
    // Throws if no view in the layout has this id; the message names the field and the method for
    // that error.
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    view7f08019a = view;
    // Forwards the tapped view itself, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These fields get no listener, so taps on them never reach onViewClicked.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rightimg = Utils.findRequiredViewAsType(source, R.id.rightimg, "field 'rightimg'", ImageView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.nanimg = Utils.findRequiredViewAsType(source, R.id.nanimg, "field 'nanimg'", ImageView.class);
    // The row layout, not nanimg inside it, carries the listener for this choice.
    view = Utils.findRequiredView(source, R.id.llnan, "field 'llnan' and method 'onViewClicked'");
    target.llnan = Utils.castView(view, R.id.llnan, "field 'llnan'", LinearLayout.class);
    view7f080321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nvimg = Utils.findRequiredViewAsType(source, R.id.nvimg, "field 'nvimg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llnv, "field 'llnv' and method 'onViewClicked'");
    target.llnv = Utils.castView(view, R.id.llnv, "field 'llnv'", LinearLayout.class);
    view7f080322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // zzpai, like zupai and suipai below, is an ImageView that gets a listener in the same way as
    // the rows.
    view = Utils.findRequiredView(source, R.id.zzpai, "field 'zzpai' and method 'onViewClicked'");
    target.zzpai = Utils.castView(view, R.id.zzpai, "field 'zzpai'", ImageView.class);
    view7f0806ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.zhizaonum = Utils.findRequiredViewAsType(source, R.id.zhizaonum, "field 'zhizaonum'", EditText.class);
    target.times = Utils.findRequiredViewAsType(source, R.id.times, "field 'times'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", EditText.class);
    target.alladdress = Utils.findRequiredViewAsType(source, R.id.alladdress, "field 'alladdress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.zupai, "field 'zupai' and method 'onViewClicked'");
    target.zupai = Utils.castView(view, R.id.zupai, "field 'zupai'", ImageView.class);
    view7f0806a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zuzhinum = Utils.findRequiredViewAsType(source, R.id.zuzhinum, "field 'zuzhinum'", EditText.class);
    target.zuzhitime = Utils.findRequiredViewAsType(source, R.id.zuzhitime, "field 'zuzhitime'", TextView.class);
    // llzhu, like llshui below, is bound only so the activity can show or hide it.
    target.llzhu = Utils.findRequiredViewAsType(source, R.id.llzhu, "field 'llzhu'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.suipai, "field 'suipai' and method 'onViewClicked'");
    target.suipai = Utils.castView(view, R.id.suipai, "field 'suipai'", ImageView.class);
    view7f08054a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shuinum = Utils.findRequiredViewAsType(source, R.id.shuinum, "field 'shuinum'", EditText.class);
    target.llshui = Utils.findRequiredViewAsType(source, R.id.llshui, "field 'llshui'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tijiao, "field 'tijiao' and method 'onViewClicked'");
    // castView checks the view against TextView, so any TextView subclass in the layout passes.
    target.tijiao = Utils.castView(view, R.id.tijiao, "field 'tijiao'", TextView.class);
    view7f08056d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OpenShopSecendActivity target = this.target;
    // A second call throws here, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these lets the activity drop its references to the views once unbinding is done.
    target.fanhui = null;
    target.title = null;
    target.rightimg = null;
    target.rightText = null;
    target.nanimg = null;
    target.llnan = null;
    target.nvimg = null;
    target.llnv = null;
    target.zzpai = null;
    target.name = null;
    target.zhizaonum = null;
    target.times = null;
    target.address = null;
    target.alladdress = null;
    target.zupai = null;
    target.zuzhinum = null;
    target.zuzhitime = null;
    target.llzhu = null;
    target.suipai = null;
    target.shuinum = null;
    target.llshui = null;
    target.tijiao = null;

    // Each held view loses its listener, and with it that listener's reference to the activity.
    view7f08019a.setOnClickListener(null);
    view7f08019a = null;
    view7f080321.setOnClickListener(null);
    view7f080321 = null;
    view7f080322.setOnClickListener(null);
    view7f080322 = null;
    view7f0806ab.setOnClickListener(null);
    view7f0806ab = null;
    view7f0806a8.setOnClickListener(null);
    view7f0806a8 = null;
    view7f08054a.setOnClickListener(null);
    view7f08054a = null;
    view7f08056d.setOnClickListener(null);
    view7f08056d = null;
  }
}
