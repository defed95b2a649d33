/*
 * Wires PingouOrdermsgActivity's annotated fields to the views in a source view and routes clicks
 * back to it. The constructor looks up each id, casts it to the field's type and assigns it. For
 * the back arrow and the three bottom buttons, it also keeps the view and attaches a debounced
 * listener that calls target.onViewClicked. unbind reverses this by clearing every field and
 * detaching the four listeners, and it may run only once.
 */
package com.meltetec.dongtiyan.activity.home.pingou;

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

public class PingouOrdermsgActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null as the sign that bindings are
   * already cleared.
   */
  private PingouOrdermsgActivity target;

  /**
   * The four click views are held here so unbind can remove their listeners even after the
   * target's fields are nulled.
   */
  private View view7f080199;

  private View view7f0801d7;

  private View view7f0801d8;

  private View view7f080483;

  /**
   * Uses the activity window's decor view as the lookup root, so the layout must already be set;
   * the activity calls bind only after setContentView.
   */
  public PingouOrdermsgActivity_ViewBinding(PingouOrdermsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PingouOrdermsgActivity_ViewBinding(final PingouOrdermsgActivity target, View source) {
    this.target = target;

    View view;
    // The required lookup throws an exception naming the field and method if the layout lacks this
    // id, so a layout change that drops a bound view fails at bind time.
    view = Utils.findRequiredView(source, R.id.fanback, "field 'fanback' and method 'onViewClicked'");
    target.fanback = Utils.castView(view, R.id.fanback, "field 'fanback'", ImageView.class);
    view7f080199 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap does not start two actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views bound only by type get no listener; the type check fails if the layout's view cannot
    // be cast to the field's declared class.
    target.titleimg = Utils.findRequiredViewAsType(source, R.id.titleimg, "field 'titleimg'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.daojishi = Utils.findRequiredViewAsType(source, R.id.daojishi, "field 'daojishi'", TextView.class);
    target.shname = Utils.findRequiredViewAsType(source, R.id.shname, "field 'shname'", TextView.class);
    target.shphone = Utils.findRequiredViewAsType(source, R.id.shphone, "field 'shphone'", TextView.class);
    target.shaddress = Utils.findRequiredViewAsType(source, R.id.shaddress, "field 'shaddress'", TextView.class);
    target.shopname = Utils.findRequiredViewAsType(source, R.id.shopname, "field 'shopname'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", CustomRoundAngleImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.caizi = Utils.findRequiredViewAsType(source, R.id.caizi, "field 'caizi'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.nums = Utils.findRequiredViewAsType(source, R.id.nums, "field 'nums'", TextView.class);
    target.lianxi = Utils.findRequiredViewAsType(source, R.id.lianxi, "field 'lianxi'", LinearLayout.class);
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
    target.shif = Utils.findRequiredViewAsType(source, R.id.shif, "field 'shif'", TextView.class);
    target.tvsjmoney = Utils.findRequiredViewAsType(source, R.id.tvsjmoney, "field 'tvsjmoney'", TextView.class);
    target.llmoney = Utils.findRequiredViewAsType(source, R.id.llmoney, "field 'llmoney'", LinearLayout.class);
    // graybttton1 gets the same forwarding listener, so its taps also reach onViewClicked, which
    // matches on the clicked view's id.
    view = Utils.findRequiredView(source, R.id.graybttton1, "field 'graybttton1' and method 'onViewClicked'");
    target.graybttton1 = Utils.castView(view, R.id.graybttton1, "field 'graybttton1'", TextView.class);
    view7f0801d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.graybttton2, "field 'graybttton2' and method 'onViewClicked'");
    target.graybttton2 = Utils.castView(view, R.id.graybttton2, "field 'graybttton2'", TextView.class);
    view7f0801d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.redbttton1, "field 'redbttton1' and method 'onViewClicked'");
    target.redbttton1 = Utils.castView(view, R.id.redbttton1, "field 'redbttton1'", TextView.class);
    view7f080483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * A second call throws IllegalStateException because target was already cleared by the first
   * call.
   */
  @Override
  public void unbind() {
    PingouOrdermsgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind hit the guard above instead of touching
    // fields again.
    this.target = null;

    // Nulling each field drops the activity's references to the view hierarchy; code that touches
    // these fields after unbind will see null.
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
    target.shif = null;
    target.tvsjmoney = null;
    target.llmoney = null;
    target.graybttton1 = null;
    target.graybttton2 = null;
    target.redbttton1 = null;

    // Each anonymous listener captures target, so removing them stops the views from keeping the
    // activity reachable.
    view7f080199.setOnClickListener(null);
    view7f080199 = null;
    view7f0801d7.setOnClickListener(null);
    view7f0801d7 = null;
    view7f0801d8.setOnClickListener(null);
    view7f0801d8 = null;
    view7f080483.setOnClickListener(null);
    view7f080483 = null;
  }
}
