/*
 * Connects the shop detail activity to its layout by finding each required view under a root view
 * and storing it in the activity's matching field. The two-argument constructor does all the
 * lookups. Two of the views also get click listeners that forward to the activity's onViewClicked.
 * The binding keeps the activity and those two clickable views, so unbind can later null every
 * field and detach both listeners. Create it once the layout is in place, and call unbind once at
 * most.
 */
package com.meltetec.dongtiyan.activity.home.duihuan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.view.IdeaBanner;

public class KamishopmsgActivity_ViewBinding implements Unbinder {
  private KamishopmsgActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back view; the listener captures
   * the activity.
   */
  private View view7f08019a;

  private View view7f08016a;

  /**
   * Uses the window's decor view as the search root, so any view in the whole activity window can
   * be found.
   */
  public KamishopmsgActivity_ViewBinding(KamishopmsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KamishopmsgActivity_ViewBinding(final KamishopmsgActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredView throws if the id is absent from the layout, and the
    // description string is used in that error; castView then checks that the found view is an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    view7f08019a = view;
    // Butter Knife's debouncing listener drops a click that arrives too soon after an earlier one,
    // so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.rightimg = Utils.findRequiredViewAsType(source, R.id.rightimg, "field 'rightimg'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", IdeaBanner.class);
    target.shopContent = Utils.findRequiredViewAsType(source, R.id.shop_content, "field 'shopContent'", TextView.class);
    target.fenxiang = Utils.findRequiredViewAsType(source, R.id.fenxiang, "field 'fenxiang'", ImageView.class);
    target.tvmoney = Utils.findRequiredViewAsType(source, R.id.tvmoney, "field 'tvmoney'", TextView.class);
    target.yuanmoney = Utils.findRequiredViewAsType(source, R.id.yuanmoney, "field 'yuanmoney'", TextView.class);
    target.zhuanmoney = Utils.findRequiredViewAsType(source, R.id.zhuanmoney, "field 'zhuanmoney'", TextView.class);
    target.llyongjin = Utils.findRequiredViewAsType(source, R.id.llyongjin, "field 'llyongjin'", LinearLayout.class);
    target.manjian = Utils.findRequiredViewAsType(source, R.id.manjian, "field 'manjian'", TextView.class);
    target.lingquan = Utils.findRequiredViewAsType(source, R.id.lingquan, "field 'lingquan'", LinearLayout.class);
    target.kucun = Utils.findRequiredViewAsType(source, R.id.kucun, "field 'kucun'", TextView.class);
    target.yishou = Utils.findRequiredViewAsType(source, R.id.yishou, "field 'yishou'", TextView.class);
    target.fahuo = Utils.findRequiredViewAsType(source, R.id.fahuo, "field 'fahuo'", TextView.class);
    target.guideLlPoint = Utils.findRequiredViewAsType(source, R.id.guide_ll_point, "field 'guideLlPoint'", LinearLayout.class);
    // Bound as a plain View with no cast, so any widget type with this id is accepted.
    target.fuwutopview = Utils.findRequiredView(source, R.id.fuwutopview, "field 'fuwutopview'");
    target.tvzhekou = Utils.findRequiredViewAsType(source, R.id.tvzhekou, "field 'tvzhekou'", TextView.class);
    target.fuwu = Utils.findRequiredViewAsType(source, R.id.fuwu, "field 'fuwu'", LinearLayout.class);
    target.jiangli = Utils.findRequiredViewAsType(source, R.id.jiangli, "field 'jiangli'", LinearLayout.class);
    target.xuan = Utils.findRequiredViewAsType(source, R.id.xuan, "field 'xuan'", TextView.class);
    target.tvguige = Utils.findRequiredViewAsType(source, R.id.tvguige, "field 'tvguige'", TextView.class);
    target.rlguige = Utils.findRequiredViewAsType(source, R.id.rlguige, "field 'rlguige'", RelativeLayout.class);
    target.can = Utils.findRequiredViewAsType(source, R.id.can, "field 'can'", TextView.class);
    target.rlcanshu = Utils.findRequiredViewAsType(source, R.id.rlcanshu, "field 'rlcanshu'", RelativeLayout.class);
    target.tvyunfei = Utils.findRequiredViewAsType(source, R.id.tvyunfei, "field 'tvyunfei'", TextView.class);
    target.yunfei = Utils.findRequiredViewAsType(source, R.id.yunfei, "field 'yunfei'", LinearLayout.class);
    target.lineimg = Utils.findRequiredViewAsType(source, R.id.lineimg, "field 'lineimg'", LinearLayout.class);
    target.four = Utils.findRequiredViewAsType(source, R.id.four, "field 'four'", LinearLayout.class);
    // The second clickable view reuses the same handler, so onViewClicked receives the clicked
    // view as its argument and gets this one as well as the back button.
    view = Utils.findRequiredView(source, R.id.duihuan, "field 'duihuan' and method 'onViewClicked'");
    target.duihuan = Utils.castView(view, R.id.duihuan, "field 'duihuan'", TextView.class);
    view7f08016a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moneylinear = Utils.findRequiredViewAsType(source, R.id.moneylinear, "field 'moneylinear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    KamishopmsgActivity target = this.target;
    // A second unbind fails here rather than passing quietly, because the first call set the
    // target to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fanhui = null;
    target.title = null;
    target.rightText = null;
    target.rightimg = null;
    target.banner = null;
    target.shopContent = null;
    target.fenxiang = null;
    target.tvmoney = null;
    target.yuanmoney = null;
    target.zhuanmoney = null;
    target.llyongjin = null;
    target.manjian = null;
    target.lingquan = null;
    target.kucun = null;
    target.yishou = null;
    target.fahuo = null;
    target.guideLlPoint = null;
    target.fuwutopview = null;
    target.tvzhekou = null;
    target.fuwu = null;
    target.jiangli = null;
    target.xuan = null;
    target.tvguige = null;
    target.rlguige = null;
    target.can = null;
    target.rlcanshu = null;
    target.tvyunfei = null;
    target.yunfei = null;
    target.lineimg = null;
    target.four = null;
    target.duihuan = null;
    target.moneylinear = null;

    // Removing the listeners breaks the link from these views back to the activity, which the
    // anonymous listeners hold, so a view that outlives the activity does not keep it alive.
    view7f08019a.setOnClickListener(null);
    view7f08019a = null;
    view7f08016a.setOnClickListener(null);
    view7f08016a = null;
  }
}
