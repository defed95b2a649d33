/*
 * Connects each view field of the settings activity to its view in the layout and sends taps on
 * twelve of those views to the activity's single onViewClicked method. The constructor looks up
 * and type-checks every view, keeping the clickable ones in fields. unbind reverses that work: it
 * nulls all twenty-one activity fields and removes the twelve click listeners.
 */
package com.meltetec.dongtiyan.activity.wode.shezhi;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.dongtiyan.R;

/**
 * Holds the activity and the clickable views between construction and unbind.
 */
public class ShezhiActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it to refuse a second call.
   */
  private ShezhiActivity target;

  /**
   * Each of these fields keeps one clickable view so that unbind can detach its listener later.
   */
  private View view2131231130;

  private View view2131232355;

  private View view2131232377;

  private View view2131232145;

  private View view2131231563;

  private View view2131231737;

  private View view2131231177;

  private View view2131231883;

  private View view2131232411;

  private View view2131230742;

  private View view2131232157;

  private View view2131231845;

  /**
   * Uses the window's decor view as the root, so every id is searched for in the whole window
   * content.
   */
  public ShezhiActivity_ViewBinding(ShezhiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws when an id is missing from the layout, using the description string in
   * its message; castView then checks that the view has the declared widget type.
   */
  public ShezhiActivity_ViewBinding(final ShezhiActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    view2131231130 = view;
    // The debouncing listener filters rapid repeat taps before doClick forwards the view to
    // onViewClicked, which chooses the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that have no click handler are looked up and cast in one call, and no reference to
    // them is kept here.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.rightimg = Utils.findRequiredViewAsType(source, R.id.rightimg, "field 'rightimg'", ImageView.class);
    target.tvphone = Utils.findRequiredViewAsType(source, R.id.tvphone, "field 'tvphone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phone, "field 'phone' and method 'onViewClicked'");
    target.phone = Utils.castView(view, R.id.phone, "field 'phone'", RelativeLayout.class);
    view2131231737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginpasswort, "field 'loginpasswort' and method 'onViewClicked'");
    target.loginpasswort = Utils.castView(view, R.id.loginpasswort, "field 'loginpasswort'", RelativeLayout.class);
    view2131231563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // jypassword is bound without a listener because its id is not in the activity's click list,
    // so tapping it does nothing.
    target.jypassword = Utils.findRequiredViewAsType(source, R.id.jypassword, "field 'jypassword'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.renzheng, "field 'renzheng' and method 'onViewClicked'");
    target.renzheng = Utils.castView(view, R.id.renzheng, "field 'renzheng'", RelativeLayout.class);
    view2131231883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wechartnum = Utils.findRequiredViewAsType(source, R.id.wechartnum, "field 'wechartnum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wechart, "field 'wechart' and method 'onViewClicked'");
    target.wechart = Utils.castView(view, R.id.wechart, "field 'wechart'", RelativeLayout.class);
    view2131232355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zfbnum = Utils.findRequiredViewAsType(source, R.id.zfbnum, "field 'zfbnum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zfb, "field 'zfb' and method 'onViewClicked'");
    target.zfb = Utils.castView(view, R.id.zfb, "field 'zfb'", RelativeLayout.class);
    view2131232411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tousu, "field 'tousu' and method 'onViewClicked'");
    target.tousu = Utils.castView(view, R.id.tousu, "field 'tousu'", RelativeLayout.class);
    view2131232145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.banbennum = Utils.findRequiredViewAsType(source, R.id.banbennum, "field 'banbennum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.gengxin, "field 'gengxin' and method 'onViewClicked'");
    target.gengxin = Utils.castView(view, R.id.gengxin, "field 'gengxin'", RelativeLayout.class);
    view2131231177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.huncunnum = Utils.findRequiredViewAsType(source, R.id.huncunnum, "field 'huncunnum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qingchu, "field 'qingchu' and method 'onViewClicked'");
    target.qingchu = Utils.castView(view, R.id.qingchu, "field 'qingchu'", RelativeLayout.class);
    view2131231845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.above, "field 'above' and method 'onViewClicked'");
    target.above = Utils.castView(view, R.id.above, "field 'above'", RelativeLayout.class);
    view2131230742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuichu, "field 'tuichu' and method 'onViewClicked'");
    target.tuichu = Utils.castView(view, R.id.tuichu, "field 'tuichu'", RelativeLayout.class);
    view2131232157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xieyi, "field 'xieyi' and method 'onViewClicked'");
    // Unlike the other clickable rows, xieyi is cast to a TextView, which matches the field type
    // in the activity.
    target.xieyi = Utils.castView(view, R.id.xieyi, "field 'xieyi'", TextView.class);
    view2131232377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears target first, so a second call reaches the guard and throws instead of running again.
   */
  @Override
  public void unbind() {
    ShezhiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer refers to the views after unbind.
    target.fanhui = null;
    target.title = null;
    target.rightText = null;
    target.rightimg = null;
    target.tvphone = null;
    target.phone = null;
    target.loginpasswort = null;
    target.jypassword = null;
    target.renzheng = null;
    target.wechartnum = null;
    target.wechart = null;
    target.zfbnum = null;
    target.zfb = null;
    target.tousu = null;
    target.banbennum = null;
    target.gengxin = null;
    target.huncunnum = null;
    target.qingchu = null;
    target.above = null;
    target.tuichu = null;
    target.xieyi = null;

    // Each listener captures the activity, so detaching it stops the view from keeping the
    // activity reachable; each view field is then nulled.
    view2131231130.setOnClickListener(null);
    view2131231130 = null;
    view2131231737.setOnClickListener(null);
    view2131231737 = null;
    view2131231563.setOnClickListener(null);
    view2131231563 = null;
    view2131231883.setOnClickListener(null);
    view2131231883 = null;
    view2131232355.setOnClickListener(null);
    view2131232355 = null;
    view2131232411.setOnClickListener(null);
    view2131232411 = null;
    view2131232145.setOnClickListener(null);
    view2131232145 = null;
    view2131231177.setOnClickListener(null);
    view2131231177 = null;
    view2131231845.setOnClickListener(null);
    view2131231845 = null;
    view2131230742.setOnClickListener(null);
    view2131230742 = null;
    view2131232157.setOnClickListener(null);
    view2131232157 = null;
    view2131232377.setOnClickListener(null);
    view2131232377 = null;
  }
}
