/*
 * Binds the view fields of DuihuanmsgActivity to views in its layout, wires click handling for the
 * interactive ones, and later takes all of it down again. The constructor looks up each view by id
 * under a source view, checks its type and writes it into the activity's fields. Fourteen of those
 * views also get a debouncing listener that forwards to the activity's single onViewClicked
 * method, and the binding keeps its own reference to each of them. unbind() nulls the activity's
 * fields and detaches those listeners, and it can succeed only once per binding. The layout must
 * already be in place before construction, because every lookup is required and fails on a missing
 * or wrongly typed view.
 */
package com.meltetec.dongtiyan.activity.home.duihuan;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.view.CustomRoundAngleImageView;
import com.meltetec.dongtiyan.view.IdeaBanner;
import com.meltetec.dongtiyan.view.IdeaScrollView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements the Unbinder contract, so the activity can hold this object and call unbind() when
 * its views should be released.
 */
public class DuihuanmsgActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind(). Its being null is how a second unbind() call
   * is detected.
   */
  private DuihuanmsgActivity target;

  // Views with click listeners, kept so unbind() can detach them
  private View view2131624684;
  private View view2131624689;
  private View view2131624693;
  private View view2131624800;
  private View view2131624804;
  private View view2131624808;
  private View view2131624819;
  private View view2131624820;
  private View view2131624821;
  private View view2131624822;
  private View view2131624823;
  private View view2131624824;
  private View view2131624827;
  /**
   * Holds llyongjin, the view bound at the very end of the constructor. These fields are declared
   * in the same order in which unbind() detaches and releases them.
   */
  private View view2131624818;

  /**
   * Searches the activity window's decor view, so the activity's content view must be set before
   * this runs. Otherwise the first required lookup finds nothing and throws.
   */
  public DuihuanmsgActivity_ViewBinding(DuihuanmsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id is searched under source, so the same binding works from any root view that contains
   * the whole layout.
   */
  public DuihuanmsgActivity_ViewBinding(DuihuanmsgActivity target, View source) {
    this.target = target;

    // Reused holder for the views that need both a field and a listener. Each one is found once,
    // cast for the field, kept for unbind(), and then given its listener.
    View view;
    // A required lookup throws an IllegalStateException that names the quoted field when the id is
    // absent or the view has the wrong type. A layout change that drops or retypes a view
    // therefore fails here, at binding time.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", IdeaBanner.class);
    target.shopContent = Utils.findRequiredViewAsType(source, R.id.shop_content, "field 'shopContent'", TextView.class);
    target.fenxiang = Utils.findRequiredViewAsType(source, R.id.fenxiang, "field 'fenxiang'", ImageView.class);
    target.tvmoney = Utils.findRequiredViewAsType(source, R.id.tvmoney, "field 'tvmoney'", TextView.class);
    target.yuanmoney = Utils.findRequiredViewAsType(source, R.id.yuanmoney, "field 'yuanmoney'", TextView.class);
    // The description names both the field and onViewClicked, so a missing lingquan view is
    // reported as breaking the click binding as well.
    view = Utils.findRequiredView(source, R.id.lingquan, "field 'lingquan' and method 'onViewClicked'");
    // castView checks the already-found view against LinearLayout. findRequiredView itself did no
    // type check.
    target.lingquan = Utils.castView(view, R.id.lingquan, "field 'lingquan'", LinearLayout.class);
    view2131624684 = view;
    // DebouncingOnClickListener routes onClick to doClick and ignores further clicks until it
    // re-enables itself after the current main-thread work. A quick double tap on lingquan
    // therefore reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls this same method and passes the clicked view
        // through. The activity must tell the fourteen sources apart by v, for example by its id.
        target.onViewClicked(v);
      }
    });
    target.guideLlPoint = Utils.findRequiredViewAsType(source, R.id.guide_ll_point, "field 'guideLlPoint'", LinearLayout.class);
    target.tvzhekou = Utils.findRequiredViewAsType(source, R.id.tvzhekou, "field 'tvzhekou'", TextView.class);
    target.fuwu = Utils.findRequiredViewAsType(source, R.id.fuwu, "field 'fuwu'", LinearLayout.class);
    target.jiangli = Utils.findRequiredViewAsType(source, R.id.jiangli, "field 'jiangli'", LinearLayout.class);
    target.xuan = Utils.findRequiredViewAsType(source, R.id.xuan, "field 'xuan'", TextView.class);
    // Same three-step pattern as lingquan: lookup, cast to RelativeLayout, keep the reference,
    // then attach the forwarding listener.
    view = Utils.findRequiredView(source, R.id.rlguige, "field 'rlguige' and method 'onViewClicked'");
    target.rlguige = Utils.castView(view, R.id.rlguige, "field 'rlguige'", RelativeLayout.class);
    view2131624689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.can = Utils.findRequiredViewAsType(source, R.id.can, "field 'can'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlcanshu, "field 'rlcanshu' and method 'onViewClicked'");
    target.rlcanshu = Utils.castView(view, R.id.rlcanshu, "field 'rlcanshu'", RelativeLayout.class);
    view2131624693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.yunfei = Utils.findRequiredViewAsType(source, R.id.yunfei, "field 'yunfei'", LinearLayout.class);
    target.one = Utils.findRequiredViewAsType(source, R.id.one, "field 'one'", LinearLayout.class);
    // jindian is the only listener view checked as a Button. A tap on it reaches onViewClicked
    // exactly like a tap on the layouts.
    view = Utils.findRequiredView(source, R.id.jindian, "field 'jindian' and method 'onViewClicked'");
    target.jindian = Utils.castView(view, R.id.jindian, "field 'jindian'", Button.class);
    view2131624800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.two = Utils.findRequiredViewAsType(source, R.id.two, "field 'two'", LinearLayout.class);
    target.tiyanbaogao = Utils.findRequiredViewAsType(source, R.id.tiyanbaogao, "field 'tiyanbaogao'", TextView.class);
    target.tvcontent = Utils.findRequiredViewAsType(source, R.id.tvcontent, "field 'tvcontent'", TextView.class);
    target.chakanall = Utils.findRequiredViewAsType(source, R.id.chakanall, "field 'chakanall'", TextView.class);
    // llpingjia and llwenda below also forward to onViewClicked, so adding a new clickable view
    // means handling its id there as well.
    view = Utils.findRequiredView(source, R.id.llpingjia, "field 'llpingjia' and method 'onViewClicked'");
    target.llpingjia = Utils.castView(view, R.id.llpingjia, "field 'llpingjia'", LinearLayout.class);
    view2131624804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvwenda = Utils.findRequiredViewAsType(source, R.id.tvwenda, "field 'tvwenda'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llwenda, "field 'llwenda' and method 'onViewClicked'");
    target.llwenda = Utils.castView(view, R.id.llwenda, "field 'llwenda'", LinearLayout.class);
    view2131624808 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.three = Utils.findRequiredViewAsType(source, R.id.three, "field 'three'", LinearLayout.class);
    target.lineimg = Utils.findRequiredViewAsType(source, R.id.lineimg, "field 'lineimg'", LinearLayout.class);
    target.four = Utils.findRequiredViewAsType(source, R.id.four, "field 'four'", LinearLayout.class);
    // IdeaScrollView and IdeaBanner come from the app's own view package. The type check only
    // passes if the layout uses those exact classes or subclasses of them.
    target.ideaScrollView = Utils.findRequiredViewAsType(source, R.id.ideaScrollView, "field 'ideaScrollView'", IdeaScrollView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // layer is bound as a plain View with no cast, so any view type under that id is accepted.
    target.layer = Utils.findRequiredView(source, R.id.layer, "field 'layer'");
    target.headerParent = Utils.findRequiredViewAsType(source, R.id.headerParent, "field 'headerParent'", LinearLayout.class);
    // llkefu, dianpu and shoucang below each get their own listener and reference, and all of them
    // funnel into the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.llkefu, "field 'llkefu' and method 'onViewClicked'");
    target.llkefu = Utils.castView(view, R.id.llkefu, "field 'llkefu'", LinearLayout.class);
    view2131624819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dianpu, "field 'dianpu' and method 'onViewClicked'");
    target.dianpu = Utils.castView(view, R.id.dianpu, "field 'dianpu'", LinearLayout.class);
    view2131624820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shoucang, "field 'shoucang' and method 'onViewClicked'");
    target.shoucang = Utils.castView(view, R.id.shoucang, "field 'shoucang'", LinearLayout.class);
    view2131624821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.addgouwu, "field 'addgouwu' and method 'onViewClicked'");
    // addgouwu is stored as the raw View with no castView step, unlike goumai and addcar, which
    // must be TextViews.
    target.addgouwu = view;
    view2131624822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.goumai, "field 'goumai' and method 'onViewClicked'");
    target.goumai = Utils.castView(view, R.id.goumai, "field 'goumai'", TextView.class);
    view2131624823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.addcar, "field 'addcar' and method 'onViewClicked'");
    target.addcar = Utils.castView(view, R.id.addcar, "field 'addcar'", TextView.class);
    view2131624824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.buys = Utils.findRequiredViewAsType(source, R.id.buys, "field 'buys'", TextView.class);
    target.linearlegou = Utils.findRequiredViewAsType(source, R.id.linearlegou, "field 'linearlegou'", LinearLayout.class);
    // dingbu is an ImageView but is clickable in the same way as the layouts.
    view = Utils.findRequiredView(source, R.id.dingbu, "field 'dingbu' and method 'onViewClicked'");
    target.dingbu = Utils.castView(view, R.id.dingbu, "field 'dingbu'", ImageView.class);
    view2131624827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.kucun = Utils.findRequiredViewAsType(source, R.id.kucun, "field 'kucun'", TextView.class);
    target.yishou = Utils.findRequiredViewAsType(source, R.id.yishou, "field 'yishou'", TextView.class);
    target.fahuo = Utils.findRequiredViewAsType(source, R.id.fahuo, "field 'fahuo'", TextView.class);
    target.tvyunfei = Utils.findRequiredViewAsType(source, R.id.tvyunfei, "field 'tvyunfei'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", CustomRoundAngleImageView.class);
    target.shopname = Utils.findRequiredViewAsType(source, R.id.shopname, "field 'shopname'", TextView.class);
    target.guanzhu = Utils.findRequiredViewAsType(source, R.id.guanzhu, "field 'guanzhu'", TextView.class);
    target.tvpingfen = Utils.findRequiredViewAsType(source, R.id.tvpingfen, "field 'tvpingfen'", TextView.class);
    target.impingfen = Utils.findRequiredViewAsType(source, R.id.impingfen, "field 'impingfen'", ImageView.class);
    target.tvwuliu = Utils.findRequiredViewAsType(source, R.id.tvwuliu, "field 'tvwuliu'", TextView.class);
    target.imwuliu = Utils.findRequiredViewAsType(source, R.id.imwuliu, "field 'imwuliu'", ImageView.class);
    target.tvfuwu = Utils.findRequiredViewAsType(source, R.id.tvfuwu, "field 'tvfuwu'", TextView.class);
    target.imfuwu = Utils.findRequiredViewAsType(source, R.id.imfuwu, "field 'imfuwu'", ImageView.class);
    // fuwutopview, like layer, is taken as a plain View without a type check.
    target.fuwutopview = Utils.findRequiredView(source, R.id.fuwutopview, "field 'fuwutopview'");
    target.tvguige = Utils.findRequiredViewAsType(source, R.id.tvguige, "field 'tvguige'", TextView.class);
    // CircleImageView comes from the de.hdodenhof library. If the layout declares a different
    // image class under headimg, binding fails here.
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
    target.imshoucang = Utils.findRequiredViewAsType(source, R.id.imshoucang, "field 'imshoucang'", ImageView.class);
    target.tvsoucang = Utils.findRequiredViewAsType(source, R.id.tvsoucang, "field 'tvsoucang'", TextView.class);
    target.tvzanwuwd = Utils.findRequiredViewAsType(source, R.id.tvzanwuwd, "field 'tvzanwuwd'", TextView.class);
    target.tiwen = Utils.findRequiredViewAsType(source, R.id.tiwen, "field 'tiwen'", TextView.class);
    target.zhuanmoney = Utils.findRequiredViewAsType(source, R.id.zhuanmoney, "field 'zhuanmoney'", TextView.class);
    target.manjian = Utils.findRequiredViewAsType(source, R.id.manjian, "field 'manjian'", TextView.class);
    // ratig must be a RatingBar. Plain ImageViews such as impingfen are not interchangeable with
    // it.
    target.ratig = Utils.findRequiredViewAsType(source, R.id.ratig, "field 'ratig'", RatingBar.class);
    // Bound last. If any earlier required lookup threw, the constructor stopped there, leaving the
    // fields and listeners set before that point in place and this one unbound.
    view = Utils.findRequiredView(source, R.id.llyongjin, "field 'llyongjin' and method 'onViewClicked'");
    target.llyongjin = Utils.castView(view, R.id.llyongjin, "field 'llyongjin'", LinearLayout.class);
    view2131624818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases every view reference the constructor handed out. After this the activity's bound
   * fields are null, so code touching them must not run after unbinding.
   */
  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the rest of the method can still reach the
    // activity.
    DuihuanmsgActivity target = this.target;
    // A second call sees the null left by the first call and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any view work, so even a call that fails partway through cannot be repeated.
    this.target = null;

    // Every field the constructor assigned is nulled, including those for the clickable views, so
    // the activity no longer holds its views.
    target.banner = null;
    target.shopContent = null;
    target.fenxiang = null;
    target.tvmoney = null;
    target.yuanmoney = null;
    target.lingquan = null;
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
    target.chakanall = null;
    target.llpingjia = null;
    target.tvwenda = null;
    target.llwenda = null;
    target.three = null;
    target.lineimg = null;
    target.four = null;
    target.ideaScrollView = null;
    target.radioGroup = null;
    target.toolbar = null;
    target.layer = null;
    target.headerParent = null;
    target.llkefu = null;
    target.dianpu = null;
    target.shoucang = null;
    // Only the activity's field is cleared here; the binding's own reference to the same view is
    // released further down.
    target.addgouwu = null;
    target.goumai = null;
    target.addcar = null;
    target.buys = null;
    target.linearlegou = null;
    target.dingbu = null;
    target.kucun = null;
    target.yishou = null;
    target.fahuo = null;
    target.tvyunfei = null;
    target.img = null;
    target.shopname = null;
    target.guanzhu = null;
    target.tvpingfen = null;
    target.impingfen = null;
    target.tvwuliu = null;
    target.imwuliu = null;
    target.tvfuwu = null;
    target.imfuwu = null;
    target.fuwutopview = null;
    target.tvguige = null;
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
    target.imshoucang = null;
    target.tvsoucang = null;
    target.tvzanwuwd = null;
    target.tiwen = null;
    target.zhuanmoney = null;
    target.manjian = null;
    target.ratig = null;
    target.llyongjin = null;

    // Listeners are detached through the binding's own references, not the activity's fields,
    // which were already nulled above. Each reference is then dropped.
    view2131624684.setOnClickListener(null);
    view2131624684 = null;
    view2131624689.setOnClickListener(null);
    view2131624689 = null;
    view2131624693.setOnClickListener(null);
    view2131624693 = null;
    view2131624800.setOnClickListener(null);
    view2131624800 = null;
    view2131624804.setOnClickListener(null);
    view2131624804 = null;
    view2131624808.setOnClickListener(null);
    view2131624808 = null;
    view2131624819.setOnClickListener(null);
    view2131624819 = null;
    view2131624820.setOnClickListener(null);
    view2131624820 = null;
    view2131624821.setOnClickListener(null);
    view2131624821 = null;
    // This reference is the same view as addgouwu, whose activity field was already cleared. Its
    // listener can only be removed through this copy.
    view2131624822.setOnClickListener(null);
    view2131624822 = null;
    view2131624823.setOnClickListener(null);
    view2131624823 = null;
    view2131624824.setOnClickListener(null);
    view2131624824 = null;
    view2131624827.setOnClickListener(null);
    view2131624827 = null;
    // llyongjin is released last, mirroring its position as the final view bound in the
    // constructor.
    view2131624818.setOnClickListener(null);
    view2131624818 = null;
  }
}
