/*
 * Connects a TiyanShangpinMsgActivity to the views in its inflated layout using ButterKnife's
 * helpers. The constructor finds each view by resource id, casts it to the field's declared type
 * and stores it on the activity. It sends taps on thirteen of those views to the activity's single
 * onViewClicked(View) method. unbind() reverses this by nulling every field and removing each
 * click listener, and it can run only once per instance. The activity's fields are valid only
 * between construction and unbind().
 */
package com.meltetec.dongtiyan.activity.home.tiyan;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.view.CustomRoundAngleImageView;
import com.meltetec.dongtiyan.view.IdeaBanner;
import com.meltetec.dongtiyan.view.IdeaScrollView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds one activity for its lifetime and keeps the views that have listeners, because unbind()
 * needs them after the activity's own fields have been cleared.
 */
public class TiyanShangpinMsgActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind(), which makes this field both the bound/unbound flag and the guard
   * against a second unbind().
   */
  private TiyanShangpinMsgActivity target;

  /**
   * Each view* field keeps the exact View that got a click listener so unbind() can detach that
   * listener. They are separate from the activity's fields because those are nulled first.
   */
  private View viewFuwu;

  private View viewRlguige;

  private View viewRlcanshu;

  private View viewJindian;

  private View viewLlkefu;

  private View viewDianpu;

  private View viewGoumai;

  private View viewLlpingjia;

  private View viewLlwenda;

  private View viewDingbu;

  private View viewFenxiang;

  private View viewShoucang;

  private View viewLlyongjin;

  /**
   * Convenience form for an activity whose content is already set. The window's decor view covers
   * the whole content hierarchy, so every id below is looked up under it. Calling this before
   * setContentView would make the required lookups fail.
   */
  public TiyanShangpinMsgActivity_ViewBinding(TiyanShangpinMsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs top to bottom and fails fast. If any required id is absent from source, or a found view
   * is not of the requested class, ButterKnife throws IllegalStateException. In that case the
   * fields assigned before the failure stay set and no unbinder is returned.
   */
  public TiyanShangpinMsgActivity_ViewBinding(final TiyanShangpinMsgActivity target, View source) {
    this.target = target;

    // Reused as a scratch slot for every view that needs both a typed field and a click listener,
    // so each block must finish with it before the next lookup overwrites it.
    View view;
    // The quoted text is used only to build the error message when the lookup fails. It names the
    // field so a broken layout points straight at the culprit.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", IdeaBanner.class);
    target.tvmoney = Utils.findRequiredViewAsType(source, R.id.tvmoney, "field 'tvmoney'", TextView.class);
    target.yuanmoney = Utils.findRequiredViewAsType(source, R.id.yuanmoney, "field 'yuanmoney'", TextView.class);
    target.shopContent = Utils.findRequiredViewAsType(source, R.id.shop_content, "field 'shopContent'", TextView.class);
    target.yunmoney = Utils.findRequiredViewAsType(source, R.id.yunmoney, "field 'yunmoney'", TextView.class);
    target.xiaoliangnum = Utils.findRequiredViewAsType(source, R.id.xiaoliangnum, "field 'xiaoliangnum'", TextView.class);
    target.guideLlPoint = Utils.findRequiredViewAsType(source, R.id.guide_ll_point, "field 'guideLlPoint'", LinearLayout.class);
    target.tvzhekou = Utils.findRequiredViewAsType(source, R.id.tvzhekou, "field 'tvzhekou'", TextView.class);
    // Clickable views take two steps: an untyped required lookup, whose message also mentions
    // onViewClicked, and then castView. This keeps the plain View for the listener while the
    // activity gets the typed LinearLayout.
    view = Utils.findRequiredView(source, R.id.fuwu, "field 'fuwu' and method 'onViewClicked'");
    target.fuwu = Utils.castView(view, R.id.fuwu, "field 'fuwu'", LinearLayout.class);
    // Saved before the listener is attached so unbind() can later call setOnClickListener(null) on
    // this same instance.
    viewFuwu = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // handled. So a quick double tap on this or any other debounced view reaches the activity only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every one of the thirteen listeners calls this same method with the tapped view. The
        // activity tells them apart by v.getId(), so a new clickable id must also be handled
        // there. The anonymous class captures target, which keeps the activity reachable from the
        // view until unbind() removes the listener.
        target.onViewClicked(v);
      }
    });
    // Views with no listener use findRequiredViewAsType, which finds and casts in one call and
    // keeps no extra reference here.
    target.jiangli = Utils.findRequiredViewAsType(source, R.id.jiangli, "field 'jiangli'", LinearLayout.class);
    target.xuan = Utils.findRequiredViewAsType(source, R.id.xuan, "field 'xuan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlguige, "field 'rlguige' and method 'onViewClicked'");
    target.rlguige = Utils.castView(view, R.id.rlguige, "field 'rlguige'", RelativeLayout.class);
    viewRlguige = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.can = Utils.findRequiredViewAsType(source, R.id.can, "field 'can'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlcanshu, "field 'rlcanshu' and method 'onViewClicked'");
    target.rlcanshu = Utils.castView(view, R.id.rlcanshu, "field 'rlcanshu'", RelativeLayout.class);
    viewRlcanshu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.yunfei = Utils.findRequiredViewAsType(source, R.id.yunfei, "field 'yunfei'", LinearLayout.class);
    target.one = Utils.findRequiredViewAsType(source, R.id.one, "field 'one'", LinearLayout.class);
    // Same two-step pattern, but the field type is Button. If the layout declares a different
    // widget for jindian, castView throws instead of silently binding the wrong kind of view.
    view = Utils.findRequiredView(source, R.id.jindian, "field 'jindian' and method 'onViewClicked'");
    target.jindian = Utils.castView(view, R.id.jindian, "field 'jindian'", Button.class);
    viewJindian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.two = Utils.findRequiredViewAsType(source, R.id.two, "field 'two'", LinearLayout.class);
    target.tiyanbaogao = Utils.findRequiredViewAsType(source, R.id.tiyanbaogao, "field 'tiyanbaogao'", TextView.class);
    target.tvcontent = Utils.findRequiredViewAsType(source, R.id.tvcontent, "field 'tvcontent'", TextView.class);
    target.three = Utils.findRequiredViewAsType(source, R.id.three, "field 'three'", LinearLayout.class);
    target.ideaScrollView = Utils.findRequiredViewAsType(source, R.id.ideaScrollView, "field 'ideaScrollView'", IdeaScrollView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    // layer is bound as a plain View with no class check, so the layout may use any widget type
    // for this id.
    target.layer = Utils.findRequiredView(source, R.id.layer, "field 'layer'");
    target.headerParent = Utils.findRequiredViewAsType(source, R.id.headerParent, "field 'headerParent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llkefu, "field 'llkefu' and method 'onViewClicked'");
    target.llkefu = Utils.castView(view, R.id.llkefu, "field 'llkefu'", LinearLayout.class);
    viewLlkefu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dianpu, "field 'dianpu' and method 'onViewClicked'");
    target.dianpu = Utils.castView(view, R.id.dianpu, "field 'dianpu'", LinearLayout.class);
    viewDianpu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Like layer, addgouwu gets no cast and no listener. Any view type with this id satisfies the
    // binding.
    target.addgouwu = Utils.findRequiredView(source, R.id.addgouwu, "field 'addgouwu'");
    // goumai is cast to TextView. Taps on it go through onViewClicked, not through a listener the
    // activity attaches itself.
    view = Utils.findRequiredView(source, R.id.goumai, "field 'goumai' and method 'onViewClicked'");
    target.goumai = Utils.castView(view, R.id.goumai, "field 'goumai'", TextView.class);
    viewGoumai = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lineimg = Utils.findRequiredViewAsType(source, R.id.lineimg, "field 'lineimg'", LinearLayout.class);
    target.four = Utils.findRequiredViewAsType(source, R.id.four, "field 'four'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llpingjia, "field 'llpingjia' and method 'onViewClicked'");
    target.llpingjia = Utils.castView(view, R.id.llpingjia, "field 'llpingjia'", LinearLayout.class);
    viewLlpingjia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field rlwenda is filled from the id tvwenda, not from an id matching its own name.
    // Renaming either the id or the field must keep this pairing, and the view must be a TextView.
    target.rlwenda = Utils.findRequiredViewAsType(source, R.id.tvwenda, "field 'rlwenda'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llwenda, "field 'llwenda' and method 'onViewClicked'");
    target.llwenda = Utils.castView(view, R.id.llwenda, "field 'llwenda'", LinearLayout.class);
    viewLlwenda = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The androidx Toolbar class is requested, so the layout element must be that class or a
    // subclass, or the cast fails.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // dingbu and fenxiang are cast to ImageView, and both also report taps through onViewClicked.
    view = Utils.findRequiredView(source, R.id.dingbu, "field 'dingbu' and method 'onViewClicked'");
    target.dingbu = Utils.castView(view, R.id.dingbu, "field 'dingbu'", ImageView.class);
    viewDingbu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fenxiang, "field 'fenxiang' and method 'onViewClicked'");
    target.fenxiang = Utils.castView(view, R.id.fenxiang, "field 'fenxiang'", ImageView.class);
    viewFenxiang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.chakanall = Utils.findRequiredViewAsType(source, R.id.chakanall, "field 'chakanall'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shoucang, "field 'shoucang' and method 'onViewClicked'");
    target.shoucang = Utils.castView(view, R.id.shoucang, "field 'shoucang'", LinearLayout.class);
    viewShoucang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The rest of this list, except llyongjin, are display-only fields. The activity reads or
    // updates them directly and never receives taps from them through this binding.
    target.zhouqi = Utils.findRequiredViewAsType(source, R.id.zhouqi, "field 'zhouqi'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", CustomRoundAngleImageView.class);
    target.shopname = Utils.findRequiredViewAsType(source, R.id.shopname, "field 'shopname'", TextView.class);
    target.guanzhu = Utils.findRequiredViewAsType(source, R.id.guanzhu, "field 'guanzhu'", TextView.class);
    target.ratig = Utils.findRequiredViewAsType(source, R.id.ratig, "field 'ratig'", RatingBar.class);
    target.tvpingfen = Utils.findRequiredViewAsType(source, R.id.tvpingfen, "field 'tvpingfen'", TextView.class);
    target.impingfen = Utils.findRequiredViewAsType(source, R.id.impingfen, "field 'impingfen'", ImageView.class);
    target.tvwuliu = Utils.findRequiredViewAsType(source, R.id.tvwuliu, "field 'tvwuliu'", TextView.class);
    target.imwuliu = Utils.findRequiredViewAsType(source, R.id.imwuliu, "field 'imwuliu'", ImageView.class);
    target.tvfuwu = Utils.findRequiredViewAsType(source, R.id.tvfuwu, "field 'tvfuwu'", TextView.class);
    target.imfuwu = Utils.findRequiredViewAsType(source, R.id.imfuwu, "field 'imfuwu'", ImageView.class);
    target.headimg = Utils.findRequiredViewAsType(source, R.id.headimg, "field 'headimg'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.linearping = Utils.findRequiredViewAsType(source, R.id.linearping, "field 'linearping'", LinearLayout.class);
    target.tvzanwupj = Utils.findRequiredViewAsType(source, R.id.tvzanwupj, "field 'tvzanwupj'", TextView.class);
    target.wenti1 = Utils.findRequiredViewAsType(source, R.id.wenti1, "field 'wenti1'", TextView.class);
    target.wdnum1 = Utils.findRequiredViewAsType(source, R.id.wdnum1, "field 'wdnum1'", TextView.class);
    target.rlwen1 = Utils.findRequiredViewAsType(source, R.id.rlwen1, "field 'rlwen1'", RelativeLayout.class);
    target.wenti2 = Utils.findRequiredViewAsType(source, R.id.wenti2, "field 'wenti2'", TextView.class);
    target.wdnum2 = Utils.findRequiredViewAsType(source, R.id.wdnum2, "field 'wdnum2'", TextView.class);
    target.rlwen2 = Utils.findRequiredViewAsType(source, R.id.rlwen2, "field 'rlwen2'", RelativeLayout.class);
    target.tvzanwuwd = Utils.findRequiredViewAsType(source, R.id.tvzanwuwd, "field 'tvzanwuwd'", TextView.class);
    target.tiwen = Utils.findRequiredViewAsType(source, R.id.tiwen, "field 'tiwen'", TextView.class);
    target.imshoucang = Utils.findRequiredViewAsType(source, R.id.imshoucang, "field 'imshoucang'", ImageView.class);
    target.tvsoucang = Utils.findRequiredViewAsType(source, R.id.tvsoucang, "field 'tvsoucang'", TextView.class);
    target.addcar = Utils.findRequiredViewAsType(source, R.id.addcar, "field 'addcar'", TextView.class);
    target.buys = Utils.findRequiredViewAsType(source, R.id.buys, "field 'buys'", TextView.class);
    target.linearlegou = Utils.findRequiredViewAsType(source, R.id.linearlegou, "field 'linearlegou'", LinearLayout.class);
    target.jianlijin = Utils.findRequiredViewAsType(source, R.id.jianlijin, "field 'jianlijin'", TextView.class);
    target.tvxuan = Utils.findRequiredViewAsType(source, R.id.tvxuan, "field 'tvxuan'", TextView.class);
    target.tvcan = Utils.findRequiredViewAsType(source, R.id.tvcan, "field 'tvcan'", TextView.class);
    target.tvyun = Utils.findRequiredViewAsType(source, R.id.tvyun, "field 'tvyun'", TextView.class);
    target.zhuanmoney = Utils.findRequiredViewAsType(source, R.id.zhuanmoney, "field 'zhuanmoney'", TextView.class);
    // The last clickable view. Its listener is stored in viewLlyongjin and cleared last in
    // unbind().
    view = Utils.findRequiredView(source, R.id.llyongjin, "field 'llyongjin' and method 'onViewClicked'");
    target.llyongjin = Utils.castView(view, R.id.llyongjin, "field 'llyongjin'", LinearLayout.class);
    viewLlyongjin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // recycle is bound last. It is a RecyclerView whose adapter and layout manager are left to the
    // activity.
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
  }

  /**
   * Must be called at most once, usually when the activity is destroyed. After it returns, every
   * bound field on the activity is null, so any later access to them throws NullPointerException.
   */
  @Override
  public void unbind() {
    // Copied into a local so the fields below can still be cleared after this.target is set to
    // null.
    TiyanShangpinMsgActivity target = this.target;
    // A second call finds target already null and throws rather than working on listeners that are
    // already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so even if a later step throws, this binder no longer
    // references the activity and cannot be unbound again.
    this.target = null;

    // Nulls every field the constructor set, in the same order. This includes the clickable ones,
    // whose View instances are still held by the view* fields for the step below.
    target.banner = null;
    target.tvmoney = null;
    target.yuanmoney = null;
    target.shopContent = null;
    target.yunmoney = null;
    target.xiaoliangnum = null;
    target.guideLlPoint = null;
    target.tvzhekou = null;
    target.fuwu = null;
    target.jiangli = null;
    target.xuan = null;
    target.rlguige = null;
    target.can = null;
    target.rlcanshu = null;
    target.yunfei = null;
    target.one = null;
    target.jindian = null;
    target.two = null;
    target.tiyanbaogao = null;
    target.tvcontent = null;
    target.three = null;
    target.ideaScrollView = null;
    target.radioGroup = null;
    target.layer = null;
    target.headerParent = null;
    target.llkefu = null;
    target.dianpu = null;
    target.addgouwu = null;
    target.goumai = null;
    target.lineimg = null;
    target.four = null;
    target.llpingjia = null;
    target.rlwenda = null;
    target.llwenda = null;
    target.toolbar = null;
    target.dingbu = null;
    target.fenxiang = null;
    target.chakanall = null;
    target.shoucang = null;
    target.zhouqi = null;
    target.img = null;
    target.shopname = null;
    target.guanzhu = null;
    target.ratig = null;
    target.tvpingfen = null;
    target.impingfen = null;
    target.tvwuliu = null;
    target.imwuliu = null;
    target.tvfuwu = null;
    target.imfuwu = null;
    target.headimg = null;
    target.name = null;
    target.linearping = null;
    target.tvzanwupj = null;
    target.wenti1 = null;
    target.wdnum1 = null;
    target.rlwen1 = null;
    target.wenti2 = null;
    target.wdnum2 = null;
    target.rlwen2 = null;
    target.tvzanwuwd = null;
    target.tiwen = null;
    target.imshoucang = null;
    target.tvsoucang = null;
    target.addcar = null;
    target.buys = null;
    target.linearlegou = null;
    target.jianlijin = null;
    target.tvxuan = null;
    target.tvcan = null;
    target.tvyun = null;
    target.zhuanmoney = null;
    target.llyongjin = null;
    target.recycle = null;

    // Removing the listeners breaks the chain from each view back to the activity through the
    // captured target. Without this step, anything still holding one of these views would keep the
    // destroyed activity in memory.
    viewFuwu.setOnClickListener(null);
    viewFuwu = null;
    viewRlguige.setOnClickListener(null);
    viewRlguige = null;
    viewRlcanshu.setOnClickListener(null);
    viewRlcanshu = null;
    viewJindian.setOnClickListener(null);
    viewJindian = null;
    viewLlkefu.setOnClickListener(null);
    viewLlkefu = null;
    viewDianpu.setOnClickListener(null);
    viewDianpu = null;
    viewGoumai.setOnClickListener(null);
    viewGoumai = null;
    viewLlpingjia.setOnClickListener(null);
    viewLlpingjia = null;
    viewLlwenda.setOnClickListener(null);
    viewLlwenda = null;
    viewDingbu.setOnClickListener(null);
    viewDingbu = null;
    viewFenxiang.setOnClickListener(null);
    viewFenxiang = null;
    viewShoucang.setOnClickListener(null);
    viewShoucang = null;
    // Each pair detaches the listener and then drops this binder's own reference. After the last
    // pair, no field of this object refers to a view or the activity.
    viewLlyongjin.setOnClickListener(null);
    viewLlyongjin = null;
  }
}
