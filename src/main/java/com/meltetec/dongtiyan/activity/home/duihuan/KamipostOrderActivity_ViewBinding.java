/*
 * Finds KamipostOrderActivity's views under a root view, stores them in the activity's fields, and
 * wires three of them to the activity's click handler. unbind undoes all of this. Each lookup
 * throws when its id is missing or the view has a different type, so the layout ids and the
 * activity's field types must match these calls. The three clickable views are also kept in this
 * object's own fields. That way unbind can detach their listeners after the activity's references
 * have been cleared.
 */
package com.meltetec.dongtiyan.activity.home.duihuan;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.view.CustomRoundAngleImageView;

/**
 * Binds KamipostOrderActivity's views. lladdress, duihuan and fanhui go to onViewClicked(View).
 */
public class KamipostOrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set to null by unbind, which marks the binding as cleared.
   */
  private KamipostOrderActivity target;

  /**
   * Kept apart from target.fanhui so that unbind can still reach the view to remove its listener.
   */
  private View fanhuiView;

  private View lladdressView;

  private View duihuanView;

  public KamipostOrderActivity_ViewBinding(KamipostOrderActivity target) {
    // Uses the window's decor view as the root, so the activity must have set its content view
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding goes in field order. Any failed lookup throws part-way, and the fields already
   * assigned stay set.
   */
  public KamipostOrderActivity_ViewBinding(final KamipostOrderActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the raw View is needed both to cast into the field and to
    // attach and save the listener.
    View view;
    // The quoted description only goes into the exception message when the lookup fails.
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    fanhuiView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not open the next
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every one of the three listeners calls the same method, which must tell the buttons
        // apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.shopname = Utils.findRequiredViewAsType(source, R.id.shopname, "field 'shopname'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", CustomRoundAngleImageView.class);
    target.guige = Utils.findRequiredViewAsType(source, R.id.guige, "field 'guige'", TextView.class);
    target.goodsname = Utils.findRequiredViewAsType(source, R.id.goodsname, "field 'goodsname'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.tvbeizhu = Utils.findRequiredViewAsType(source, R.id.tvbeizhu, "field 'tvbeizhu'", TextView.class);
    target.rightimg = Utils.findRequiredViewAsType(source, R.id.rightimg, "field 'rightimg'", ImageView.class);
    target.beizhu = Utils.findRequiredViewAsType(source, R.id.beizhu, "field 'beizhu'", EditText.class);
    target.etkami = Utils.findRequiredViewAsType(source, R.id.etkami, "field 'etkami'", EditText.class);
    target.addardress = Utils.findRequiredViewAsType(source, R.id.addardress, "field 'addardress'", LinearLayout.class);
    target.llselectadd = Utils.findRequiredViewAsType(source, R.id.llselectadd, "field 'llselectadd'", LinearLayout.class);
    // Same three-step pattern as for fanhui: find, cast into the field, save the view and attach
    // the listener.
    view = Utils.findRequiredView(source, R.id.lladdress, "field 'lladdress' and method 'onViewClicked'");
    target.lladdress = Utils.castView(view, R.id.lladdress, "field 'lladdress'", LinearLayout.class);
    lladdressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.duihuan, "field 'duihuan' and method 'onViewClicked'");
    target.duihuan = Utils.castView(view, R.id.duihuan, "field 'duihuan'", TextView.class);
    duihuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
  }

  @Override
  public void unbind() {
    KamipostOrderActivity target = this.target;
    // Calling unbind a second time throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so even a failure below leaves this binding marked as
    // cleared.
    this.target = null;

    // Drops every view reference the activity holds, so its fields are null after unbind and must
    // not be used.
    target.rightText = null;
    target.title = null;
    target.fanhui = null;
    target.name = null;
    target.phone = null;
    target.address = null;
    target.shopname = null;
    target.img = null;
    target.guige = null;
    target.goodsname = null;
    target.num = null;
    target.tvbeizhu = null;
    target.rightimg = null;
    target.beizhu = null;
    target.etkami = null;
    target.addardress = null;
    target.llselectadd = null;
    target.lladdress = null;
    target.duihuan = null;
    target.money = null;

    // Removing the listeners also drops the anonymous listeners' references to the activity.
    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
    lladdressView.setOnClickListener(null);
    lladdressView = null;
    duihuanView.setOnClickListener(null);
    duihuanView = null;
  }
}
