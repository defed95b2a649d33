/*
 * Finds the views of a product page's layout by resource id and stores them in the fields of a
 * PingouMsgActivity, then attaches one debouncing click listener to each of twelve clickable
 * views. Every such listener forwards the clicked view to the activity's single onViewClicked
 * method, which must tell the views apart by id. The constructor must run after the activity's
 * layout is in place, because each lookup is required and fails if its id is absent or has the
 * wrong type. unbind undoes this once: it nulls every bound field on the activity, removes the
 * twelve listeners and forgets the activity, so a second call throws.
 */
package com.meltetec.dongtiyan.activity.home.pingou;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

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

public class PingouMsgActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, and that null is how a repeated unbind is
     * detected and rejected.
     */
    private PingouMsgActivity target;

    /**
     * Each of these twelve fields keeps the raw view that got a click listener, so unbind can
     * detach the listener even after the matching activity field has been nulled.
     */
    private View jindianView;
    private View llpingjiaView;
    private View llwendaView;
    private View llkefuView;
    private View dianpuView;
    private View shoucangView;
    private View onebuyView;
    private View groupbuyView;
    private View dingbuView;
    private View rlcanshuView;
    private View chamoreView;
    private View tuansView;

    /**
     * Convenience form that searches the activity's whole window hierarchy, starting at the decor
     * view.
     */
    public PingouMsgActivity_ViewBinding(PingouMsgActivity target) {
        // Requires the activity's content view to be set already; otherwise the decor view holds
        // none of these ids and the first required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Declared final so the anonymous listeners below can capture the activity and call back into
     * it.
     */
    public PingouMsgActivity_ViewBinding(final PingouMsgActivity target, View source) {
        this.target = target;

        // Scratch variable reused for every clickable view: it holds the untyped result of the
        // lookup, which is then cast for the activity field and also kept for unbind.
        View view;
        // A required lookup throws if the id is missing or the view is not a LinearLayout; the
        // quoted text names the field in that error.
        target.one = Utils.findRequiredViewAsType(source, R.id.one, "field 'one'", LinearLayout.class);
        // The description mentions both the field and onViewClicked, so a lookup failure names the
        // click handler as well as the field.
        view = Utils.findRequiredView(source, R.id.jindian, "field 'jindian' and method 'onViewClicked'");
        // castView checks the already-found view against Button and throws with this description
        // if it is some other type.
        target.jindian = Utils.castView(view, R.id.jindian, "field 'jindian'", Button.class);
        // Stored before the listener is set, so unbind has the exact view whose listener it must
        // clear.
        jindianView = view;
        // The debouncing listener drops a further click that arrives before its shared flag is
        // reset on the main thread, so a fast double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Passes the clicked view through unchanged; onViewClicked gets this view and must
                // branch on its id, because all twelve listeners call the same method.
                target.onViewClicked(clickedView);
            }
        });
        target.two = Utils.findRequiredViewAsType(source, R.id.two, "field 'two'", LinearLayout.class);
        target.tiyanbaogao = Utils.findRequiredViewAsType(source, R.id.tiyanbaogao, "field 'tiyanbaogao'", TextView.class);
        target.tvcontent = Utils.findRequiredViewAsType(source, R.id.tvcontent, "field 'tvcontent'", TextView.class);
        target.chakanall = Utils.findRequiredViewAsType(source, R.id.chakanall, "field 'chakanall'", TextView.class);
        // Same pattern as jindian: a required lookup, a cast to LinearLayout, the raw view kept,
        // then a listener that forwards to onViewClicked.
        view = Utils.findRequiredView(source, R.id.llpingjia, "field 'llpingjia' and method 'onViewClicked'");
        target.llpingjia = Utils.castView(view, R.id.llpingjia, "field 'llpingjia'", LinearLayout.class);
        llpingjiaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvwenda = Utils.findRequiredViewAsType(source, R.id.tvwenda, "field 'tvwenda'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llwenda, "field 'llwenda' and method 'onViewClicked'");
        target.llwenda = Utils.castView(view, R.id.llwenda, "field 'llwenda'", LinearLayout.class);
        llwendaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.three = Utils.findRequiredViewAsType(source, R.id.three, "field 'three'", LinearLayout.class);
        target.lineimg = Utils.findRequiredViewAsType(source, R.id.lineimg, "field 'lineimg'", LinearLayout.class);
        target.four = Utils.findRequiredViewAsType(source, R.id.four, "field 'four'", LinearLayout.class);
        // IdeaScrollView is a project view class; the cast only checks that the layout's view with
        // this id has that type.
        target.ideaScrollView = Utils.findRequiredViewAsType(source, R.id.ideaScrollView, "field 'ideaScrollView'", IdeaScrollView.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", LinearLayout.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
        // layer is bound with no type check, because the field holds a plain View.
        target.layer = Utils.findRequiredView(source, R.id.layer, "field 'layer'");
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.headerParent = Utils.findRequiredViewAsType(source, R.id.headerParent, "field 'headerParent'", LinearLayout.class);
        // The clickable views are not adjacent in the code; their order follows the fields, not
        // the layout, and each one still has its own stored view and listener.
        view = Utils.findRequiredView(source, R.id.llkefu, "field 'llkefu' and method 'onViewClicked'");
        target.llkefu = Utils.castView(view, R.id.llkefu, "field 'llkefu'", LinearLayout.class);
        llkefuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.dianpu, "field 'dianpu' and method 'onViewClicked'");
        target.dianpu = Utils.castView(view, R.id.dianpu, "field 'dianpu'", LinearLayout.class);
        dianpuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.shoucang, "field 'shoucang' and method 'onViewClicked'");
        target.shoucang = Utils.castView(view, R.id.shoucang, "field 'shoucang'", LinearLayout.class);
        shoucangView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.onebuy, "field 'onebuy' and method 'onViewClicked'");
        target.onebuy = Utils.castView(view, R.id.onebuy, "field 'onebuy'", LinearLayout.class);
        onebuyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.groupbuy, "field 'groupbuy' and method 'onViewClicked'");
        target.groupbuy = Utils.castView(view, R.id.groupbuy, "field 'groupbuy'", LinearLayout.class);
        groupbuyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // dingbu is the only clickable view cast to ImageView; onViewClicked gets it as a plain
        // View either way.
        view = Utils.findRequiredView(source, R.id.dingbu, "field 'dingbu' and method 'onViewClicked'");
        target.dingbu = Utils.castView(view, R.id.dingbu, "field 'dingbu'", ImageView.class);
        dingbuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // rlcanshu is cast to RelativeLayout, unlike the LinearLayout clickables above, so the
        // activity field must have that type.
        view = Utils.findRequiredView(source, R.id.rlcanshu, "field 'rlcanshu' and method 'onViewClicked'");
        target.rlcanshu = Utils.castView(view, R.id.rlcanshu, "field 'rlcanshu'", RelativeLayout.class);
        rlcanshuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // From here the lookups bind display-only views with no listener; a missing id or wrong
        // type still aborts construction.
        target.newpeople = Utils.findRequiredViewAsType(source, R.id.newpeople, "field 'newpeople'", TextView.class);
        target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
        target.yuanmoney = Utils.findRequiredViewAsType(source, R.id.yuanmoney, "field 'yuanmoney'", TextView.class);
        target.people = Utils.findRequiredViewAsType(source, R.id.people, "field 'people'", TextView.class);
        target.xinrentit = Utils.findRequiredViewAsType(source, R.id.xinrentit, "field 'xinrentit'", RelativeLayout.class);
        // The resource id shop_content and the field shopContent are spelled differently; the id
        // is what matters for the lookup, and the field name only appears in the error text.
        target.shopContent = Utils.findRequiredViewAsType(source, R.id.shop_content, "field 'shopContent'", TextView.class);
        target.fenxiang = Utils.findRequiredViewAsType(source, R.id.fenxiang, "field 'fenxiang'", ImageView.class);
        target.lingquan = Utils.findRequiredViewAsType(source, R.id.lingquan, "field 'lingquan'", LinearLayout.class);
        target.kuncun = Utils.findRequiredViewAsType(source, R.id.kuncun, "field 'kuncun'", TextView.class);
        target.yipin = Utils.findRequiredViewAsType(source, R.id.yipin, "field 'yipin'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        // The id guide_ll_point maps to the field guideLlPoint, the same id-to-field renaming as
        // shop_content.
        target.guideLlPoint = Utils.findRequiredViewAsType(source, R.id.guide_ll_point, "field 'guideLlPoint'", LinearLayout.class);
        target.can = Utils.findRequiredViewAsType(source, R.id.can, "field 'can'", TextView.class);
        target.yunfei = Utils.findRequiredViewAsType(source, R.id.yunfei, "field 'yunfei'", LinearLayout.class);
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
        // marquee_view is bound as a ViewFlipper; the field name marqueeView is only a label in
        // the error text.
        target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marquee_view, "field 'marqueeView'", ViewFlipper.class);
        target.pinnum = Utils.findRequiredViewAsType(source, R.id.pinnum, "field 'pinnum'", TextView.class);
        // chamore is a TextView used as a clickable; its listener routes to the same onViewClicked
        // as the layout rows.
        view = Utils.findRequiredView(source, R.id.chamore, "field 'chamore' and method 'onViewClicked'");
        target.chamore = Utils.castView(view, R.id.chamore, "field 'chamore'", TextView.class);
        chamoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.onebuymoney = Utils.findRequiredViewAsType(source, R.id.onebuymoney, "field 'onebuymoney'", TextView.class);
        target.groupbuymoney = Utils.findRequiredViewAsType(source, R.id.groupbuymoney, "field 'groupbuymoney'", TextView.class);
        target.yunmoney = Utils.findRequiredViewAsType(source, R.id.yunmoney, "field 'yunmoney'", TextView.class);
        target.imshoucang = Utils.findRequiredViewAsType(source, R.id.imshoucang, "field 'imshoucang'", ImageView.class);
        target.tvsoucang = Utils.findRequiredViewAsType(source, R.id.tvsoucang, "field 'tvsoucang'", TextView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", IdeaBanner.class);
        target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
        target.lltuan = Utils.findRequiredViewAsType(source, R.id.lltuan, "field 'lltuan'", LinearLayout.class);
        // tuans is the last clickable view; once its listener is set the activity has every field
        // bound and all twelve listeners in place.
        view = Utils.findRequiredView(source, R.id.tuans, "field 'tuans' and method 'onViewClicked'");
        target.tuans = Utils.castView(view, R.id.tuans, "field 'tuans'", TextView.class);
        tuansView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies the field into a local so the activity can still be cleared after this.target is
        // nulled just below.
        PingouMsgActivity target = this.target;
        // A second unbind finds target already null and throws, so callers must unbind at most
        // once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, which marks this binding as used up even if a
        // later step throws.
        this.target = null;

        // Nulling each field drops the activity's references to its views; after unbind, any
        // activity code that reads these fields sees null.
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
        target.header = null;
        target.radioGroup = null;
        target.layer = null;
        target.toolbar = null;
        target.headerParent = null;
        target.llkefu = null;
        target.dianpu = null;
        target.shoucang = null;
        target.onebuy = null;
        target.groupbuy = null;
        target.dingbu = null;
        target.rlcanshu = null;
        target.newpeople = null;
        target.money = null;
        target.yuanmoney = null;
        target.people = null;
        target.xinrentit = null;
        target.shopContent = null;
        target.fenxiang = null;
        target.lingquan = null;
        target.kuncun = null;
        target.yipin = null;
        target.address = null;
        target.guideLlPoint = null;
        target.can = null;
        target.yunfei = null;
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
        target.marqueeView = null;
        target.pinnum = null;
        target.chamore = null;
        target.onebuymoney = null;
        target.groupbuymoney = null;
        target.yunmoney = null;
        target.imshoucang = null;
        target.tvsoucang = null;
        target.banner = null;
        target.recycle = null;
        target.lltuan = null;
        target.tuans = null;

        // Removing each listener matters because each one holds the activity; without this, a view
        // that outlives the activity would keep it reachable and could still call onViewClicked.
        jindianView.setOnClickListener(null);
        jindianView = null;
        llpingjiaView.setOnClickListener(null);
        llpingjiaView = null;
        llwendaView.setOnClickListener(null);
        llwendaView = null;
        llkefuView.setOnClickListener(null);
        llkefuView = null;
        dianpuView.setOnClickListener(null);
        dianpuView = null;
        shoucangView.setOnClickListener(null);
        shoucangView = null;
        onebuyView.setOnClickListener(null);
        onebuyView = null;
        groupbuyView.setOnClickListener(null);
        groupbuyView = null;
        dingbuView.setOnClickListener(null);
        dingbuView = null;
        rlcanshuView.setOnClickListener(null);
        rlcanshuView = null;
        chamoreView.setOnClickListener(null);
        chamoreView = null;
        // tuansView is cleared last; only after all twelve listeners are detached and their views
        // forgotten does this binding hold no view or activity references.
        tuansView.setOnClickListener(null);
        tuansView = null;
    }
}
