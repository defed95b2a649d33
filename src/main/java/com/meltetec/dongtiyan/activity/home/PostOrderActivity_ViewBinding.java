/*
 * Connects PostOrderActivity's view fields to the views in its layout and sends clicks on six of
 * those views to the activity's one onViewClicked handler. The constructor looks up each view by
 * ID, casts it to the field's declared type and writes it straight into the activity, so those
 * fields are set only once construction has finished. Each clickable view is also kept in a
 * private field so that unbind can later take its listener off. unbind undoes all of this: it
 * nulls every activity field and listener, and it throws if it is called a second time.
 */
package com.meltetec.dongtiyan.activity.home;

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

public class PostOrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private PostOrderActivity target;

  /**
   * The clickable views are kept in these fields only so unbind can remove the listener set on
   * each. The other bound views need no such handle.
   */
  private View view2131230958;

  private View view2131231422;

  private View view2131231610;

  private View view2131231251;

  private View view2131231611;

  private View view2131230972;

  /**
   * Binds against the window's decor view, so the activity must have called setContentView before
   * this runs, or the required lookups will fail.
   */
  public PostOrderActivity_ViewBinding(PostOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: Utils throws if an ID is absent from source or the view is not
   * of the expected class, and the quoted field name goes into the message. Clickable views are
   * first fetched as a plain View so they can be stored and given a listener, then cast for the
   * field. Plain fields use the combined findRequiredViewAsType.
   */
  public PostOrderActivity_ViewBinding(final PostOrderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    view2131230958 = view;
    // All six listeners forward to the same onViewClicked, which has to tell the views apart by
    // ID. The debouncing wrapper drops rapid repeated clicks before they reach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.rightimg = Utils.findRequiredViewAsType(source, R.id.rightimg, "field 'rightimg'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lladdress, "field 'lladdress' and method 'onViewClicked'");
    target.lladdress = Utils.castView(view, R.id.lladdress, "field 'lladdress'", LinearLayout.class);
    view2131231422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopname = Utils.findRequiredViewAsType(source, R.id.shopname, "field 'shopname'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", CustomRoundAngleImageView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.guige = Utils.findRequiredViewAsType(source, R.id.guige, "field 'guige'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.quan, "field 'quan' and method 'onViewClicked'");
    target.quan = Utils.castView(view, R.id.quan, "field 'quan'", RelativeLayout.class);
    view2131231610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvbeizhu = Utils.findRequiredViewAsType(source, R.id.tvbeizhu, "field 'tvbeizhu'", TextView.class);
    target.beizhu = Utils.findRequiredViewAsType(source, R.id.beizhu, "field 'beizhu'", EditText.class);
    target.allmoney = Utils.findRequiredViewAsType(source, R.id.allmoney, "field 'allmoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.postding, "field 'postding' and method 'onViewClicked'");
    target.postding = Utils.castView(view, R.id.postding, "field 'postding'", TextView.class);
    view2131231251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.goodsname = Utils.findRequiredViewAsType(source, R.id.goodsname, "field 'goodsname'", TextView.class);
    target.peisong = Utils.findRequiredViewAsType(source, R.id.peisong, "field 'peisong'", TextView.class);
    target.tvquan = Utils.findRequiredViewAsType(source, R.id.tvquan, "field 'tvquan'", TextView.class);
    target.yingfu = Utils.findRequiredViewAsType(source, R.id.yingfu, "field 'yingfu'", TextView.class);
    target.llselectadd = Utils.findRequiredViewAsType(source, R.id.llselectadd, "field 'llselectadd'", LinearLayout.class);
    target.addardress = Utils.findRequiredViewAsType(source, R.id.addardress, "field 'addardress'", LinearLayout.class);
    target.tvplusquan = Utils.findRequiredViewAsType(source, R.id.tvplusquan, "field 'tvplusquan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.plusquan, "field 'plusquan' and method 'onViewClicked'");
    target.plusquan = Utils.castView(view, R.id.plusquan, "field 'plusquan'", RelativeLayout.class);
    view2131231611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tveu = Utils.findRequiredViewAsType(source, R.id.tveu, "field 'tveu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imcheck, "field 'imcheck' and method 'onViewClicked'");
    target.imcheck = Utils.castView(view, R.id.imcheck, "field 'imcheck'", ImageView.class);
    view2131230972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rleu = Utils.findRequiredViewAsType(source, R.id.rleu, "field 'rleu'", RelativeLayout.class);
    target.llall = Utils.findRequiredViewAsType(source, R.id.llall, "field 'llall'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local before clearing the field, so the nulling below still has the
    // activity to work on.
    PostOrderActivity target = this.target;
    // A second call finds the target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these references means the activity no longer holds on to views from a layout that
    // is being torn down.
    target.fanhui = null;
    target.title = null;
    target.rightText = null;
    target.rightimg = null;
    target.name = null;
    target.phone = null;
    target.address = null;
    target.lladdress = null;
    target.shopname = null;
    target.img = null;
    target.money = null;
    target.guige = null;
    target.num = null;
    target.quan = null;
    target.tvbeizhu = null;
    target.beizhu = null;
    target.allmoney = null;
    target.postding = null;
    target.goodsname = null;
    target.peisong = null;
    target.tvquan = null;
    target.yingfu = null;
    target.llselectadd = null;
    target.addardress = null;
    target.tvplusquan = null;
    target.plusquan = null;
    target.tveu = null;
    target.imcheck = null;
    target.rleu = null;
    target.llall = null;

    // Listeners are removed from the views themselves. Each one captures the activity as target
    // and would otherwise keep it reachable from the view tree.
    view2131230958.setOnClickListener(null);
    view2131230958 = null;
    view2131231422.setOnClickListener(null);
    view2131231422 = null;
    view2131231610.setOnClickListener(null);
    view2131231610 = null;
    view2131231251.setOnClickListener(null);
    view2131231251 = null;
    view2131231611.setOnClickListener(null);
    view2131231611 = null;
    view2131230972.setOnClickListener(null);
    view2131230972 = null;
  }
}
