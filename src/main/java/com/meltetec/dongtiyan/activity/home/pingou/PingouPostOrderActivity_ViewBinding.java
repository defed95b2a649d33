/*
 * Connects the activity's annotated fields to views in its layout and attaches click handling to
 * three of them. ButterKnife.bind(this) in onCreate creates this class through the one-argument
 * constructor. That constructor looks up every id under the window's decor view and assigns the
 * results straight into the target's package-visible fields. fanhui, lladdress and postding each
 * forward clicks to target.onViewClicked. unbind reverses all of this: it nulls every field and
 * detaches the three listeners.
 */
package com.meltetec.dongtiyan.activity.home.pingou;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.view.CustomRoundAngleImageView;

public class PingouPostOrderActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. Its null state marks the bindings as already cleared.
   */
  private PingouPostOrderActivity target;

  /**
   * The three clickable views are kept so unbind can detach their listeners.
   */
  private View fanhuiView;

  private View lladdressView;

  private View postdingView;

  public PingouPostOrderActivity_ViewBinding(PingouPostOrderActivity target) {
    // Using the decor view as the root means the lookups search the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public PingouPostOrderActivity_ViewBinding(final PingouPostOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception that names the field and method if the layout lacks
    // this id. This makes a layout/field mismatch surface at bind time.
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    fanhuiView = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so a double tap on the submit view
    // does not post two orders through onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType also casts the view, and fails if it is not of the declared class.
    // Changing a widget type in the layout therefore requires changing the field type as well.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rightimg = Utils.findRequiredViewAsType(source, R.id.rightimg, "field 'rightimg'", ImageView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.llselectadd = Utils.findRequiredViewAsType(source, R.id.llselectadd, "field 'llselectadd'", LinearLayout.class);
    target.addardress = Utils.findRequiredViewAsType(source, R.id.addardress, "field 'addardress'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lladdress, "field 'lladdress' and method 'onViewClicked'");
    target.lladdress = Utils.castView(view, R.id.lladdress, "field 'lladdress'", LinearLayout.class);
    lladdressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopname = Utils.findRequiredViewAsType(source, R.id.shopname, "field 'shopname'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", CustomRoundAngleImageView.class);
    target.goodsname = Utils.findRequiredViewAsType(source, R.id.goodsname, "field 'goodsname'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.guige = Utils.findRequiredViewAsType(source, R.id.guige, "field 'guige'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.peisong = Utils.findRequiredViewAsType(source, R.id.peisong, "field 'peisong'", TextView.class);
    target.tvquan = Utils.findRequiredViewAsType(source, R.id.tvquan, "field 'tvquan'", TextView.class);
    target.quan = Utils.findRequiredViewAsType(source, R.id.quan, "field 'quan'", RelativeLayout.class);
    target.tvbeizhu = Utils.findRequiredViewAsType(source, R.id.tvbeizhu, "field 'tvbeizhu'", TextView.class);
    target.beizhu = Utils.findRequiredViewAsType(source, R.id.beizhu, "field 'beizhu'", EditText.class);
    target.yingfu = Utils.findRequiredViewAsType(source, R.id.yingfu, "field 'yingfu'", TextView.class);
    target.allmoney = Utils.findRequiredViewAsType(source, R.id.allmoney, "field 'allmoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.postding, "field 'postding' and method 'onViewClicked'");
    target.postding = Utils.castView(view, R.id.postding, "field 'postding'", TextView.class);
    postdingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvplusquan = Utils.findRequiredViewAsType(source, R.id.tvplusquan, "field 'tvplusquan'", TextView.class);
    target.plusquan = Utils.findRequiredViewAsType(source, R.id.plusquan, "field 'plusquan'", RelativeLayout.class);
    target.tveu = Utils.findRequiredViewAsType(source, R.id.tveu, "field 'tveu'", TextView.class);
    target.imcheck = Utils.findRequiredViewAsType(source, R.id.imcheck, "field 'imcheck'", ImageView.class);
    target.rleu = Utils.findRequiredViewAsType(source, R.id.rleu, "field 'rleu'", RelativeLayout.class);
    target.llall = Utils.findRequiredViewAsType(source, R.id.llall, "field 'llall'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PingouPostOrderActivity target = this.target;
    // A second unbind call throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so any later unbind call hits the check
    // above.
    this.target = null;

    target.fanhui = null;
    target.title = null;
    target.rightimg = null;
    target.rightText = null;
    target.name = null;
    target.phone = null;
    target.address = null;
    target.llselectadd = null;
    target.addardress = null;
    target.lladdress = null;
    target.shopname = null;
    target.img = null;
    target.goodsname = null;
    target.money = null;
    target.guige = null;
    target.num = null;
    target.peisong = null;
    target.tvquan = null;
    target.quan = null;
    target.tvbeizhu = null;
    target.beizhu = null;
    target.yingfu = null;
    target.allmoney = null;
    target.postding = null;
    target.tvplusquan = null;
    target.plusquan = null;
    target.tveu = null;
    target.imcheck = null;
    target.rleu = null;
    target.llall = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
    lladdressView.setOnClickListener(null);
    lladdressView = null;
    postdingView.setOnClickListener(null);
    postdingView = null;
  }
}
