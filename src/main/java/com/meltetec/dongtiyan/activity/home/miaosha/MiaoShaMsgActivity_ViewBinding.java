/*
 * Binds the views of the MiaoShaMsgActivity layout to that activity's fields, and routes clicks on
 * thirteen of them to the activity's single onViewClicked handler. The constructor finds each view
 * by id under a source view, casts it to the field's declared type and stores it on the target.
 * For clickable views it also keeps its own reference and attaches a debouncing listener. unbind
 * reverses this: it nulls each field it set, detaches the listeners and drops its own references.
 * The binding must be built after the layout is in place, and unbind works only once per instance.
 */
package com.meltetec.dongtiyan.activity.home.miaosha;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.meltetec.dongtiyan.view.NestedScrollViewUtils;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the bound activity until unbind runs. A null target marks the binding as already cleared,
 * which is how a second unbind is detected.
 */
public class MiaoShaMsgActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled first thing in unbind. The anonymous click listeners
     * capture the constructor's final target parameter, not this field, so they must be detached
     * separately in unbind.
     */
    private MiaoShaMsgActivity target;

    /**
     * Each view7f… field keeps a private reference to one view that received a click listener.
     * unbind nulls the matching fields on the activity before it detaches listeners, so it needs
     * these references to reach the views. The field names are used only inside this class and
     * must stay paired with the right findRequiredView call.
     */
    private View view7f08019d;
    private View view7f0801c7;
    private View view7f0804ae;
    private View view7f0804a9;
    private View view7f08029e;
    private View view7f080325;
    private View view7f080334;
    private View view7f08031a;
    private View view7f080158;
    private View view7f080514;
    private View view7f0801d4;
    private View view7f08015a;
    private View view7f0802f1;

    /**
     * Convenience entry that uses the window's decor view as the search root, so every id lookup
     * covers the whole window. It must run after the activity has set its content view; otherwise
     * the required lookups find nothing and throw.
     */
    public MiaoShaMsgActivity_ViewBinding(MiaoShaMsgActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Does all binding eagerly in one pass. ButterKnife's findRequiredView variants throw
     * IllegalStateException when an id is absent under source. The quoted description string only
     * feeds that error message. A single missing or wrongly typed view therefore fails
     * construction, and fields assigned earlier stay set on the target.
     */
    public MiaoShaMsgActivity_ViewBinding(final MiaoShaMsgActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType combines the lookup with a cast to the given class. A layout
        // whose view under this id has an incompatible type fails here with a message that names
        // the field.
        target.ideaBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'ideaBanner'", IdeaBanner.class);
        target.llshou = Utils.findRequiredViewAsType(source, R.id.llshou, "field 'llshou'", LinearLayout.class);
        target.shopContent = Utils.findRequiredViewAsType(source, R.id.shop_content, "field 'shopContent'", TextView.class);
        // For clickable views, the lookup and the cast are split into findRequiredView and
        // castView so that the raw View can be kept and given a listener. Its description string
        // names both the field and the method, which shows up in the error if the id is missing.
        View view = Utils.findRequiredView(source, R.id.fenxiang, "field 'fenxiang' and method 'onViewClicked'");
        target.fenxiang = Utils.castView(view, R.id.fenxiang, "field 'fenxiang'", ImageView.class);
        // Keeps this binding's own handle so unbind can later clear the listener. It does not
        // depend on target.fenxiang, which unbind sets to null first.
        view7f08019d = view;
        // DebouncingOnClickListener from ButterKnife ignores a repeat click that arrives before
        // its re-enable step has run on the main thread. Quick double taps on a control therefore
        // reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this constructor forwards to the same
                // target.onViewClicked(View). The activity must tell the sources apart by the view
                // it receives, for example by its id. A new clickable view needs a matching case
                // there as well as a listener here.
                target.onViewClicked(v);
            }
        });
        target.guideLlPoint = Utils.findRequiredViewAsType(source, R.id.guide_ll_point, "field 'guideLlPoint'", LinearLayout.class);
        target.tvzhekou = Utils.findRequiredViewAsType(source, R.id.tvzhekou, "field 'tvzhekou'", TextView.class);
        // Same pattern as above: a raw lookup, a cast to LinearLayout, a stored reference and a
        // forwarding listener. Only the id and the target field change from block to block.
        view = Utils.findRequiredView(source, R.id.fuwu, "field 'fuwu' and method 'onViewClicked'");
        target.fuwu = Utils.castView(view, R.id.fuwu, "field 'fuwu'", LinearLayout.class);
        view7f0801c7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.xuan = Utils.findRequiredViewAsType(source, R.id.xuan, "field 'xuan'", TextView.class);
        // rlguige and rlcanshu are cast to RelativeLayout. Changing their tag in the layout to
        // another view type makes castView throw at bind time rather than at first use.
        view = Utils.findRequiredView(source, R.id.rlguige, "field 'rlguige' and method 'onViewClicked'");
        target.rlguige = Utils.castView(view, R.id.rlguige, "field 'rlguige'", RelativeLayout.class);
        view7f0804ae = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.can = Utils.findRequiredViewAsType(source, R.id.can, "field 'can'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rlcanshu, "field 'rlcanshu' and method 'onViewClicked'");
        target.rlcanshu = Utils.castView(view, R.id.rlcanshu, "field 'rlcanshu'", RelativeLayout.class);
        view7f0804a9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.yunfei = Utils.findRequiredViewAsType(source, R.id.yunfei, "field 'yunfei'", LinearLayout.class);
        target.one = Utils.findRequiredViewAsType(source, R.id.one, "field 'one'", LinearLayout.class);
        // jindian is bound as a Button. Its click still goes through the shared debounced handler
        // rather than any listener set on the Button by other code. A later setOnClickListener
        // call elsewhere would replace this one.
        view = Utils.findRequiredView(source, R.id.jindian, "field 'jindian' and method 'onViewClicked'");
        target.jindian = Utils.castView(view, R.id.jindian, "field 'jindian'", Button.class);
        view7f08029e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.two = Utils.findRequiredViewAsType(source, R.id.two, "field 'two'", LinearLayout.class);
        target.tiyanbaogao = Utils.findRequiredViewAsType(source, R.id.tiyanbaogao, "field 'tiyanbaogao'", TextView.class);
        target.tvcontent = Utils.findRequiredViewAsType(source, R.id.tvcontent, "field 'tvcontent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llpingjia, "field 'llpingjia' and method 'onViewClicked'");
        target.llpingjia = Utils.castView(view, R.id.llpingjia, "field 'llpingjia'", LinearLayout.class);
        view7f080325 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The field rlwenda is looked up under id tvwenda, so the field name and the id differ.
        // Renaming either one must keep this pairing, or the lookup fails or binds a different
        // view.
        target.rlwenda = Utils.findRequiredViewAsType(source, R.id.tvwenda, "field 'rlwenda'", TextView.class);
        // llwenda is the clickable container. rlwenda, bound just above, only receives the
        // TextView and gets no listener.
        view = Utils.findRequiredView(source, R.id.llwenda, "field 'llwenda' and method 'onViewClicked'");
        target.llwenda = Utils.castView(view, R.id.llwenda, "field 'llwenda'", LinearLayout.class);
        view7f080334 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.three = Utils.findRequiredViewAsType(source, R.id.three, "field 'three'", LinearLayout.class);
        target.four = Utils.findRequiredViewAsType(source, R.id.four, "field 'four'", LinearLayout.class);
        // The scroll container is bound as NestedScrollViewUtils. The layout must declare that
        // exact custom class under ideaScrollView for the cast to succeed.
        target.ideaScrollView = Utils.findRequiredViewAsType(source, R.id.ideaScrollView, "field 'ideaScrollView'", NestedScrollViewUtils.class);
        // layer and addgouwu are stored as plain View with no cast. Any view type under these ids
        // is accepted, and the activity can only use View methods on them without casting.
        target.layer = Utils.findRequiredView(source, R.id.layer, "field 'layer'");
        // From here to dingbu come four more clickable views: llkefu, dianpu, shoucang and goumai.
        // goumai is a TextView rather than a container, so castView checks against TextView.
        view = Utils.findRequiredView(source, R.id.llkefu, "field 'llkefu' and method 'onViewClicked'");
        target.llkefu = Utils.castView(view, R.id.llkefu, "field 'llkefu'", LinearLayout.class);
        view7f08031a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dianpu, "field 'dianpu' and method 'onViewClicked'");
        target.dianpu = Utils.castView(view, R.id.dianpu, "field 'dianpu'", LinearLayout.class);
        view7f080158 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.shoucang, "field 'shoucang' and method 'onViewClicked'");
        target.shoucang = Utils.castView(view, R.id.shoucang, "field 'shoucang'", LinearLayout.class);
        view7f080514 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // addgouwu has no listener, unlike goumai just below. Clicks on it are not routed to
        // onViewClicked by this binding.
        target.addgouwu = Utils.findRequiredView(source, R.id.addgouwu, "field 'addgouwu'");
        view = Utils.findRequiredView(source, R.id.goumai, "field 'goumai' and method 'onViewClicked'");
        target.goumai = Utils.castView(view, R.id.goumai, "field 'goumai'", TextView.class);
        view7f0801d4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // dingbu is an ImageView wired to the shared handler like fenxiang. Both clickable images
        // are looked up in the same source tree as the rest.
        view = Utils.findRequiredView(source, R.id.dingbu, "field 'dingbu' and method 'onViewClicked'");
        target.dingbu = Utils.castView(view, R.id.dingbu, "field 'dingbu'", ImageView.class);
        view7f08015a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The remaining lookups up to lingquan only assign fields. These views are written to or
        // read by the activity but receive no listeners from this binding.
        target.yuanmoney = Utils.findRequiredViewAsType(source, R.id.yuanmoney, "field 'yuanmoney'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rltit = Utils.findRequiredViewAsType(source, R.id.rltit, "field 'rltit'", RelativeLayout.class);
        target.newpeople = Utils.findRequiredViewAsType(source, R.id.newpeople, "field 'newpeople'", TextView.class);
        target.xinrentit = Utils.findRequiredViewAsType(source, R.id.xinrentit, "field 'xinrentit'", LinearLayout.class);
        target.chakanall = Utils.findRequiredViewAsType(source, R.id.chakanall, "field 'chakanall'", TextView.class);
        target.times = Utils.findRequiredViewAsType(source, R.id.times, "field 'times'", TextView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", CustomRoundAngleImageView.class);
        target.shopname = Utils.findRequiredViewAsType(source, R.id.shopname, "field 'shopname'", TextView.class);
        target.guanzhu = Utils.findRequiredViewAsType(source, R.id.guanzhu, "field 'guanzhu'", TextView.class);
        target.tvpingfen = Utils.findRequiredViewAsType(source, R.id.tvpingfen, "field 'tvpingfen'", TextView.class);
        target.impingfen = Utils.findRequiredViewAsType(source, R.id.impingfen, "field 'impingfen'", ImageView.class);
        target.tvwuliu = Utils.findRequiredViewAsType(source, R.id.tvwuliu, "field 'tvwuliu'", TextView.class);
        target.imwuliu = Utils.findRequiredViewAsType(source, R.id.imwuliu, "field 'imwuliu'", ImageView.class);
        target.tvfuwu = Utils.findRequiredViewAsType(source, R.id.tvfuwu, "field 'tvfuwu'", TextView.class);
        target.imfuwu = Utils.findRequiredViewAsType(source, R.id.imfuwu, "field 'imfuwu'", ImageView.class);
        // headimg is cast to CircleImageView from the hdodenhof library. The layout must use that
        // class under this id.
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
        // ratig is cast to RatingBar. A different widget under this id fails the cast here.
        target.ratig = Utils.findRequiredViewAsType(source, R.id.ratig, "field 'ratig'", RatingBar.class);
        // lingquan is the last clickable view and the thirteenth listener. Its stored reference
        // view7f0802f1 is cleared last in unbind.
        view = Utils.findRequiredView(source, R.id.lingquan, "field 'lingquan' and method 'onViewClicked'");
        target.lingquan = Utils.castView(view, R.id.lingquan, "field 'lingquan'", LinearLayout.class);
        view7f0802f1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.kucun = Utils.findRequiredViewAsType(source, R.id.kucun, "field 'kucun'", TextView.class);
        target.yishou = Utils.findRequiredViewAsType(source, R.id.yishou, "field 'yishou'", TextView.class);
        target.fahuo = Utils.findRequiredViewAsType(source, R.id.fahuo, "field 'fahuo'", TextView.class);
        target.topsheng = Utils.findRequiredViewAsType(source, R.id.topsheng, "field 'topsheng'", TextView.class);
        target.tvmoney = Utils.findRequiredViewAsType(source, R.id.tvmoney, "field 'tvmoney'", TextView.class);
        target.tvyunfei = Utils.findRequiredViewAsType(source, R.id.tvyunfei, "field 'tvyunfei'", TextView.class);
        target.tvguige = Utils.findRequiredViewAsType(source, R.id.tvguige, "field 'tvguige'", TextView.class);
        // recycle is bound as an AndroidX RecyclerView. The layout must use that class, not
        // another RecyclerView implementation, for the cast to pass.
        target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
        target.tvheadbb = Utils.findRequiredViewAsType(source, R.id.tvheadbb, "field 'tvheadbb'", TextView.class);
        target.tvheaddp = Utils.findRequiredViewAsType(source, R.id.tvheaddp, "field 'tvheaddp'", TextView.class);
        target.tvheadpj = Utils.findRequiredViewAsType(source, R.id.tvheadpj, "field 'tvheadpj'", TextView.class);
        target.tvheadxq = Utils.findRequiredViewAsType(source, R.id.tvheadxq, "field 'tvheadxq'", TextView.class);
        // tabLayout is cast to LinearLayout even though its id is tab_layout. The layout must
        // declare a LinearLayout or a subclass of it here.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", LinearLayout.class);
    }

    /**
     * Releases the activity's view references and the listeners so the views stop pointing back at
     * the activity through the captured target. Call it once, typically when the activity is
     * destroyed.
     */
    @Override
    public void unbind() {
        // Copies target to a local variable so the field can be nulled before the per-view
        // cleanup. Any later call then sees null.
        MiaoShaMsgActivity target = this.target;
        // A second unbind, or one after a failed clear, throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the field before the rest of the cleanup means that if a step below throws, a
        // retry still fails fast at the check above.
        this.target = null;

        // Nulls each field the constructor assigned on the activity, in the same order. Code in
        // the activity that runs after unbind will see null for every bound view.
        target.ideaBanner = null;
        target.llshou = null;
        target.shopContent = null;
        target.fenxiang = null;
        target.guideLlPoint = null;
        target.tvzhekou = null;
        target.fuwu = null;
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
        target.llpingjia = null;
        target.rlwenda = null;
        target.llwenda = null;
        target.three = null;
        target.four = null;
        target.ideaScrollView = null;
        target.layer = null;
        target.llkefu = null;
        target.dianpu = null;
        target.shoucang = null;
        target.addgouwu = null;
        target.goumai = null;
        target.dingbu = null;
        target.yuanmoney = null;
        target.toolbar = null;
        target.rltit = null;
        target.newpeople = null;
        target.xinrentit = null;
        target.chakanall = null;
        target.times = null;
        target.img = null;
        target.shopname = null;
        target.guanzhu = null;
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
        target.ratig = null;
        target.lingquan = null;
        target.kucun = null;
        target.yishou = null;
        target.fahuo = null;
        target.topsheng = null;
        target.tvmoney = null;
        target.tvyunfei = null;
        target.tvguige = null;
        target.recycle = null;
        target.tvheadbb = null;
        target.tvheaddp = null;
        target.tvheadpj = null;
        target.tvheadxq = null;
        target.tabLayout = null;

        // Detaches each of the thirteen listeners through the references this binding kept, then
        // drops each reference. Skipping setOnClickListener(null) would leave the listeners, which
        // hold the activity, attached to the views.
        view7f08019d.setOnClickListener(null);
        view7f08019d = null;
        view7f0801c7.setOnClickListener(null);
        view7f0801c7 = null;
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
        view7f0801d4.setOnClickListener(null);
        view7f0801d4 = null;
        view7f08015a.setOnClickListener(null);
        view7f08015a = null;
        // The last listener is cleared here. After this the binding holds no view or activity
        // references.
        view7f0802f1.setOnClickListener(null);
        view7f0802f1 = null;
    }
}
