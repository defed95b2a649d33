/*
 * Connects the order-detail activity's views to its fields and click handler. The constructor
 * looks up each required view in the source tree by id, casts it to the field's declared type and
 * stores it on the activity. Five of those views also get a debouncing click listener that
 * forwards to the activity's single onViewClicked method. unbind reverses all of this exactly
 * once: it nulls every activity field and detaches the five listeners. The target reference and
 * the five listener-bearing View fields are the only state, and they are kept only so unbind can
 * undo the binding.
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
import com.meltetec.dongtiyan.view.CustomRoundAngleImageView;

public class DuihuanOrdermsgActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind; unbind uses a null value here to detect a
   * second call.
   */
  private DuihuanOrdermsgActivity target;

  /**
   * This and the next four View fields keep the uncast views that received click listeners, so
   * unbind can remove those listeners without going through the activity's fields.
   */
  private View fanbackView;

  private View lianxiView;

  private View graybttton1View;

  private View graybttton2View;

  private View redbttton1View;

  /**
   * Uses the window's decor view as the search root, so the activity must already have called
   * setContentView; otherwise the required-view lookups below find nothing and throw.
   */
  public DuihuanOrdermsgActivity_ViewBinding(DuihuanOrdermsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous click listeners below can capture it; they call into this
   * same activity instance for as long as they stay attached.
   */
  public DuihuanOrdermsgActivity_ViewBinding(final DuihuanOrdermsgActivity target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the exception message when the id is absent from the
    // layout or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.fanback, "field 'fanback' and method 'onViewClicked'");
    target.fanback = Utils.castView(view, R.id.fanback, "field 'fanback'", ImageView.class);
    fanbackView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view itself is passed on so the activity can tell the five clickable views
        // apart by id in one shared handler.
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler are looked up and cast in one call, and no uncast copy is kept
    // for them.
    target.titleimg = Utils.findRequiredViewAsType(source, R.id.titleimg, "field 'titleimg'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.daojishi = Utils.findRequiredViewAsType(source, R.id.daojishi, "field 'daojishi'", TextView.class);
    target.shname = Utils.findRequiredViewAsType(source, R.id.shname, "field 'shname'", TextView.class);
    target.shphone = Utils.findRequiredViewAsType(source, R.id.shphone, "field 'shphone'", TextView.class);
    target.shaddress = Utils.findRequiredViewAsType(source, R.id.shaddress, "field 'shaddress'", TextView.class);
    target.shopname = Utils.findRequiredViewAsType(source, R.id.shopname, "field 'shopname'", TextView.class);
    // The cast target is the custom image view class, so the layout must declare this id with that
    // class or a subclass, or the cast fails with an exception.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", CustomRoundAngleImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.caizi = Utils.findRequiredViewAsType(source, R.id.caizi, "field 'caizi'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.nums = Utils.findRequiredViewAsType(source, R.id.nums, "field 'nums'", TextView.class);
    // lianxi is bound as a LinearLayout, so a tap anywhere in that row reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.lianxi, "field 'lianxi' and method 'onViewClicked'");
    target.lianxi = Utils.castView(view, R.id.lianxi, "field 'lianxi'", LinearLayout.class);
    lianxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvordernum = Utils.findRequiredViewAsType(source, R.id.tvordernum, "field 'tvordernum'", TextView.class);
    target.rlordernum = Utils.findRequiredViewAsType(source, R.id.rlordernum, "field 'rlordernum'", RelativeLayout.class);
    target.tvxdtime = Utils.findRequiredViewAsType(source, R.id.tvxdtime, "field 'tvxdtime'", TextView.class);
    target.rlxdtime = Utils.findRequiredViewAsType(source, R.id.rlxdtime, "field 'rlxdtime'", RelativeLayout.class);
    target.tvfktime = Utils.findRequiredViewAsType(source, R.id.tvfktime, "field 'tvfktime'", TextView.class);
    target.rlfktime = Utils.findRequiredViewAsType(source, R.id.rlfktime, "field 'rlfktime'", RelativeLayout.class);
    target.tvfhtime = Utils.findRequiredViewAsType(source, R.id.tvfhtime, "field 'tvfhtime'", TextView.class);
    target.rlfhtime = Utils.findRequiredViewAsType(source, R.id.rlfhtime, "field 'rlfhtime'", RelativeLayout.class);
    target.tvcjtime = Utils.findRequiredViewAsType(source, R.id.tvcjtime, "field 'tvcjtime'", TextView.class);
    target.rlcjtime = Utils.findRequiredViewAsType(source, R.id.rlcjtime, "field 'rlcjtime'", RelativeLayout.class);
    target.tvallprice = Utils.findRequiredViewAsType(source, R.id.tvallprice, "field 'tvallprice'", TextView.class);
    target.rlallprice = Utils.findRequiredViewAsType(source, R.id.rlallprice, "field 'rlallprice'", RelativeLayout.class);
    target.tvpsmoney = Utils.findRequiredViewAsType(source, R.id.tvpsmoney, "field 'tvpsmoney'", TextView.class);
    target.tvquan = Utils.findRequiredViewAsType(source, R.id.tvquan, "field 'tvquan'", TextView.class);
    target.tvjifen = Utils.findRequiredViewAsType(source, R.id.tvjifen, "field 'tvjifen'", TextView.class);
    target.rljifen = Utils.findRequiredViewAsType(source, R.id.rljifen, "field 'rljifen'", RelativeLayout.class);
    target.tvsjmoney = Utils.findRequiredViewAsType(source, R.id.tvsjmoney, "field 'tvsjmoney'", TextView.class);
    target.llmoney = Utils.findRequiredViewAsType(source, R.id.llmoney, "field 'llmoney'", LinearLayout.class);
    // The two gray buttons and the red button below are wired the same way as fanback, each
    // keeping its own View reference for unbind.
    view = Utils.findRequiredView(source, R.id.graybttton1, "field 'graybttton1' and method 'onViewClicked'");
    target.graybttton1 = Utils.castView(view, R.id.graybttton1, "field 'graybttton1'", TextView.class);
    graybttton1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.graybttton2, "field 'graybttton2' and method 'onViewClicked'");
    target.graybttton2 = Utils.castView(view, R.id.graybttton2, "field 'graybttton2'", TextView.class);
    graybttton2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.redbttton1, "field 'redbttton1' and method 'onViewClicked'");
    target.redbttton1 = Utils.castView(view, R.id.redbttton1, "field 'redbttton1'", TextView.class);
    redbttton1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // shif is the last required view; if it is missing, binding fails here after all earlier
    // fields were already set.
    target.shif = Utils.findRequiredViewAsType(source, R.id.shif, "field 'shif'", TextView.class);
  }

  @Override
  public void unbind() {
    DuihuanOrdermsgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so the second-call check above triggers even
    // if something below throws.
    this.target = null;

    target.fanback = null;
    target.titleimg = null;
    target.title = null;
    target.daojishi = null;
    target.shname = null;
    target.shphone = null;
    target.shaddress = null;
    target.shopname = null;
    target.img = null;
    target.content = null;
    target.caizi = null;
    target.money = null;
    target.nums = null;
    target.lianxi = null;
    target.tvordernum = null;
    target.rlordernum = null;
    target.tvxdtime = null;
    target.rlxdtime = null;
    target.tvfktime = null;
    target.rlfktime = null;
    target.tvfhtime = null;
    target.rlfhtime = null;
    target.tvcjtime = null;
    target.rlcjtime = null;
    target.tvallprice = null;
    target.rlallprice = null;
    target.tvpsmoney = null;
    target.tvquan = null;
    target.tvjifen = null;
    target.rljifen = null;
    target.tvsjmoney = null;
    target.llmoney = null;
    target.graybttton1 = null;
    target.graybttton2 = null;
    target.redbttton1 = null;
    target.shif = null;

    // Removing the listeners drops their captured reference to the activity, so the views no
    // longer hold it through the binding.
    fanbackView.setOnClickListener(null);
    fanbackView = null;
    lianxiView.setOnClickListener(null);
    lianxiView = null;
    graybttton1View.setOnClickListener(null);
    graybttton1View = null;
    graybttton2View.setOnClickListener(null);
    graybttton2View = null;
    redbttton1View.setOnClickListener(null);
    redbttton1View = null;
  }
}
