/*
 * Connects the fields of LegoushopmsgActivity to views in its laid-out content and sends taps on
 * sixteen of those views to the activity's single onViewClicked method. The constructor finds each
 * view by resource id, checks its type and stores it in the matching activity field. For each
 * clickable view it also keeps a private reference and attaches a debouncing listener. unbind()
 * undoes this in one pass: it rejects a second call, nulls the activity fields the constructor
 * set, and detaches each listener through the kept references.
 */
package com.meltetec.dongtiyan.activity.home.legou;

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
 * Butter Knife Unbinder for one LegoushopmsgActivity instance. Its lifetime runs from construction
 * to the single allowed call of unbind().
 */
public class LegoushopmsgActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(), which sets it to null. That null is the only sign
     * unbind() checks to reject a repeated call.
     */
    private LegoushopmsgActivity target;

    /**
     * The binding keeps its own reference to each view that gets a click listener, sixteen in all.
     * unbind() can then detach the listeners after it has already nulled the activity's fields.
     * The mapping is not in declaration order: addgouwu is kept in view7f08006e and addcar in
     * view7f08006d.
     */
    private View view7f08019d;
    private View view7f0802f1;
    private View view7f0804ae;
    private View view7f0804a9;
    private View view7f08029e;
    private View view7f080325;
    private View view7f080334;
    private View view7f08031a;
    private View view7f080158;
    private View view7f080514;
    private View view7f0801d4;
    private View view7f08006d;
    private View view7f0800e4;
    private View view7f08015a;
    private View view7f080337;
    private View view7f08006e;

    /**
     * Searches the activity window's decor view, so setContentView must already have run.
     * Otherwise the first required lookup, banner, finds nothing and throws.
     */
    public LegoushopmsgActivity_ViewBinding(LegoushopmsgActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups search only inside source, so any view outside that subtree counts as missing. Each
     * required lookup throws on the first missing or mistyped view. The fields assigned and
     * listeners attached before that point stay in place, and the activity gets no usable binding
     * to unbind.
     */
    public LegoushopmsgActivity_ViewBinding(final LegoushopmsgActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType combines the lookup and the type check. If the id is absent or
        // the view is not an IdeaBanner, it throws IllegalStateException whose message contains
        // the quoted field description.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", IdeaBanner.class);
        target.shopContent = Utils.findRequiredViewAsType(source, R.id.shop_content, "field 'shopContent'", TextView.class);
        // One local variable is reused for every clickable view. Each value is copied into its own
        // view7f… field before the variable is overwritten.
        View view;
        // The description names both the field and onViewClicked, so a failure message points at
        // the field binding and the click binding alike.
        view = Utils.findRequiredView(source, R.id.fenxiang, "field 'fenxiang' and method 'onViewClicked'");
        // The lookup and the cast are split so that the untyped view is still in hand for the
        // listener. castView throws if fenxiang is not an ImageView.
        target.fenxiang = Utils.castView(view, R.id.fenxiang, "field 'fenxiang'", ImageView.class);
        view7f08019d = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still
        // pending. A quick double tap therefore reaches onViewClicked once instead of twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener in this constructor calls the same method and passes the tapped
                // view. onViewClicked has to tell the sixteen sources apart itself, for example by
                // the view's id.
                target.onViewClicked(p0);
            }
        });
        target.tvmoney = Utils.findRequiredViewAsType(source, R.id.tvmoney, "field 'tvmoney'", TextView.class);
        target.yuanmoney = Utils.findRequiredViewAsType(source, R.id.yuanmoney, "field 'yuanmoney'", TextView.class);
        // lingquan follows the same pattern as fenxiang but is cast to LinearLayout. A layout that
        // declares it as another class fails here rather than at click time.
        view = Utils.findRequiredView(source, R.id.lingquan, "field 'lingquan' and method 'onViewClicked'");
        target.lingquan = Utils.castView(view, R.id.lingquan, "field 'lingquan'", LinearLayout.class);
        view7f0802f1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These plain fields get no listener, so unbind() needs nothing for them beyond setting
        // them to null.
        target.guideLlPoint = Utils.findRequiredViewAsType(source, R.id.guide_ll_point, "field 'guideLlPoint'", LinearLayout.class);
        target.tvzhekou = Utils.findRequiredViewAsType(source, R.id.tvzhekou, "field 'tvzhekou'", TextView.class);
        target.fuwu = Utils.findRequiredViewAsType(source, R.id.fuwu, "field 'fuwu'", LinearLayout.class);
        target.jiangli = Utils.findRequiredViewAsType(source, R.id.jiangli, "field 'jiangli'", LinearLayout.class);
        target.xuan = Utils.findRequiredViewAsType(source, R.id.xuan, "field 'xuan'", TextView.class);
        // rlguige and rlcanshu below are both checked as RelativeLayout before their listeners are
        // attached.
        view = Utils.findRequiredView(source, R.id.rlguige, "field 'rlguige' and method 'onViewClicked'");
        target.rlguige = Utils.castView(view, R.id.rlguige, "field 'rlguige'", RelativeLayout.class);
        view7f0804ae = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.can = Utils.findRequiredViewAsType(source, R.id.can, "field 'can'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rlcanshu, "field 'rlcanshu' and method 'onViewClicked'");
        target.rlcanshu = Utils.castView(view, R.id.rlcanshu, "field 'rlcanshu'", RelativeLayout.class);
        view7f0804a9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.yunfei = Utils.findRequiredViewAsType(source, R.id.yunfei, "field 'yunfei'", LinearLayout.class);
        target.one = Utils.findRequiredViewAsType(source, R.id.one, "field 'one'", LinearLayout.class);
        // jindian is the only view cast to Button. Changing its widget type in the layout means
        // changing this class too.
        view = Utils.findRequiredView(source, R.id.jindian, "field 'jindian' and method 'onViewClicked'");
        target.jindian = Utils.castView(view, R.id.jindian, "field 'jindian'", Button.class);
        view7f08029e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.two = Utils.findRequiredViewAsType(source, R.id.two, "field 'two'", LinearLayout.class);
        target.tiyanbaogao = Utils.findRequiredViewAsType(source, R.id.tiyanbaogao, "field 'tiyanbaogao'", TextView.class);
        target.tvcontent = Utils.findRequiredViewAsType(source, R.id.tvcontent, "field 'tvcontent'", TextView.class);
        target.chakanall = Utils.findRequiredViewAsType(source, R.id.chakanall, "field 'chakanall'", TextView.class);
        // Both llpingjia and llwenda below forward to onViewClicked. Reviews and questions
        // therefore share that handler with every other tappable view.
        view = Utils.findRequiredView(source, R.id.llpingjia, "field 'llpingjia' and method 'onViewClicked'");
        target.llpingjia = Utils.castView(view, R.id.llpingjia, "field 'llpingjia'", LinearLayout.class);
        view7f080325 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvwenda = Utils.findRequiredViewAsType(source, R.id.tvwenda, "field 'tvwenda'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llwenda, "field 'llwenda' and method 'onViewClicked'");
        target.llwenda = Utils.castView(view, R.id.llwenda, "field 'llwenda'", LinearLayout.class);
        view7f080334 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.three = Utils.findRequiredViewAsType(source, R.id.three, "field 'three'", LinearLayout.class);
        target.lineimg = Utils.findRequiredViewAsType(source, R.id.lineimg, "field 'lineimg'", LinearLayout.class);
        target.four = Utils.findRequiredViewAsType(source, R.id.four, "field 'four'", LinearLayout.class);
        // ideaScrollView and radioGroup are only stored here. Any link between scrolling and the
        // selected radio button has to be set up by the activity after binding.
        target.ideaScrollView = Utils.findRequiredViewAsType(source, R.id.ideaScrollView, "field 'ideaScrollView'", IdeaScrollView.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // layer goes through findRequiredView with no type argument. Any View subclass is
        // accepted, and only a missing id makes this line fail.
        target.layer = Utils.findRequiredView(source, R.id.layer, "field 'layer'");
        target.headerParent = Utils.findRequiredViewAsType(source, R.id.headerParent, "field 'headerParent'", LinearLayout.class);
        // llkefu, dianpu and shoucang each get their own listener instance, all forwarding the
        // tapped view to the same handler.
        view = Utils.findRequiredView(source, R.id.llkefu, "field 'llkefu' and method 'onViewClicked'");
        target.llkefu = Utils.castView(view, R.id.llkefu, "field 'llkefu'", LinearLayout.class);
        view7f08031a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dianpu, "field 'dianpu' and method 'onViewClicked'");
        target.dianpu = Utils.castView(view, R.id.dianpu, "field 'dianpu'", LinearLayout.class);
        view7f080158 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shoucang, "field 'shoucang' and method 'onViewClicked'");
        target.shoucang = Utils.castView(view, R.id.shoucang, "field 'shoucang'", LinearLayout.class);
        view7f080514 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // addgouwu is the one clickable view stored without castView, so no type is checked. The
        // activity field receives the raw View.
        view = Utils.findRequiredView(source, R.id.addgouwu, "field 'addgouwu' and method 'onViewClicked'");
        target.addgouwu = view;
        // It is kept in view7f08006e, next to view7f08006d for addcar further down. unbind()
        // detaches each through its own field.
        view7f08006e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // goumai, addcar and buys are all checked as TextView. A tap on any of them reaches
        // onViewClicked with the matching view.
        view = Utils.findRequiredView(source, R.id.goumai, "field 'goumai' and method 'onViewClicked'");
        target.goumai = Utils.castView(view, R.id.goumai, "field 'goumai'", TextView.class);
        view7f0801d4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.addcar, "field 'addcar' and method 'onViewClicked'");
        target.addcar = Utils.castView(view, R.id.addcar, "field 'addcar'", TextView.class);
        view7f08006d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.buys, "field 'buys' and method 'onViewClicked'");
        target.buys = Utils.castView(view, R.id.buys, "field 'buys'", TextView.class);
        view7f0800e4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.linearlegou = Utils.findRequiredViewAsType(source, R.id.linearlegou, "field 'linearlegou'", LinearLayout.class);
        // dingbu is cast to ImageView, the same type check as fenxiang, and it forwards taps the
        // same way.
        view = Utils.findRequiredView(source, R.id.dingbu, "field 'dingbu' and method 'onViewClicked'");
        target.dingbu = Utils.castView(view, R.id.dingbu, "field 'dingbu'", ImageView.class);
        view7f08015a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining views from here until llyongjin are display-only. Each lookup still throws
        // if the layout lacks the id or uses a different class.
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
        // fuwutopview, like layer, is untyped. Its lookup fails only when the id is missing.
        target.fuwutopview = Utils.findRequiredView(source, R.id.fuwutopview, "field 'fuwutopview'");
        target.tvguige = Utils.findRequiredViewAsType(source, R.id.tvguige, "field 'tvguige'", TextView.class);
        // headimg must be a CircleImageView from the de.hdodenhof library. The same id bound to a
        // plain ImageView fails this check.
        target.headimg = Utils.findRequiredViewAsType(source, R.id.headimg, "field 'headimg'", CircleImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.linearping = Utils.findRequiredViewAsType(source, R.id.linearping, "field 'linearping'", LinearLayout.class);
        target.tvzanwupj = Utils.findRequiredViewAsType(source, R.id.tvzanwupj, "field 'tvzanwupj'", TextView.class);
        // The question rows come in numbered pairs: wenti, wdnum and rlwen for 1 and 2. Showing a
        // third question would need new ids both in the layout and in this class.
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
        // ratig must be a RatingBar, so the activity can read or set a rating through this field
        // without casting.
        target.ratig = Utils.findRequiredViewAsType(source, R.id.ratig, "field 'ratig'", RatingBar.class);
        // llyongjin is the sixteenth and last view wired to onViewClicked. Its reference goes into
        // view7f080337 so unbind() can detach it.
        view = Utils.findRequiredView(source, R.id.llyongjin, "field 'llyongjin' and method 'onViewClicked'");
        target.llyongjin = Utils.castView(view, R.id.llyongjin, "field 'llyongjin'", LinearLayout.class);
        view7f080337 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Releases every reference this binding created so the activity and its views can be
     * garbage-collected. The anonymous listeners capture the constructor's final target parameter,
     * so detaching them is needed even after this.target is null.
     */
    @Override
    public void unbind() {
        // Copied into a local variable because the field is cleared two lines down, yet the local
        // is still needed to null the activity's fields.
        LegoushopmsgActivity target = this.target;
        // A second call finds target already null and throws. A maintainer must make sure unbind()
        // runs once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so a repeated or re-entrant call fails at the check above
        // rather than running the teardown twice.
        this.target = null;

        // Nulls each activity field the constructor assigned, in the same order. Code in the
        // activity that touches these fields after unbind() will see null.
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

        // Detaching goes through the binding's own view7f… references, not the activity fields
        // nulled above. Each setOnClickListener(null) drops a listener that holds the activity
        // through its captured target.
        view7f08019d.setOnClickListener(null);
        view7f08019d = null;
        view7f0802f1.setOnClickListener(null);
        view7f0802f1 = null;
        view7f0804ae.setOnClickListener(null);
        view7f0804ae = null;
        view7f0804a9.setOnClickListener(null);
        view7f0804a9 = null;
        view7f08029e.setOnClickListener(null);
        view7f08029e = null;
        view7f080325.setOnClickListener(null);
        view7f080325 = null;
        view7f080334.setOnClickListener(null);
        view7f080334 = null;
        view7f08031a.setOnClickListener(null);
        view7f08031a = null;
        view7f080158.setOnClickListener(null);
        view7f080158 = null;
        view7f080514.setOnClickListener(null);
        view7f080514 = null;
        // view7f08006e holds addgouwu. The next pair, view7f0801d4 and view7f08006d, releases
        // goumai and addcar.
        view7f08006e.setOnClickListener(null);
        view7f08006e = null;
        view7f0801d4.setOnClickListener(null);
        view7f0801d4 = null;
        view7f08006d.setOnClickListener(null);
        view7f08006d = null;
        view7f0800e4.setOnClickListener(null);
        view7f0800e4 = null;
        view7f08015a.setOnClickListener(null);
        view7f08015a = null;
        // Last of the sixteen detachments. After this point neither the binding nor any listener
        // it created refers to the activity.
        view7f080337.setOnClickListener(null);
        view7f080337 = null;
    }
}
