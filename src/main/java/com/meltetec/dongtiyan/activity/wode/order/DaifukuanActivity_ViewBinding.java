/*
 * Connects the views of the pending-payment order screen to DaifukuanActivity's fields, sends taps
 * on four of them to its onViewClicked, and undoes both on unbind. The constructor finds each id
 * under the root view, casts it to the declared type and writes it into the target's fields. The
 * target must therefore expose fields of matching types. The four ...ClickView fields keep the
 * tappable views so that unbind can still remove their listeners after the target fields are
 * cleared. unbind is meant to run once; a second call throws.
 */
package com.meltetec.dongtiyan.activity.wode.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.dongtiyan.R;

public class DaifukuanActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes this field the marker that the binding has already been
   * released.
   */
  private DaifukuanActivity target;

  /**
   * Kept separately from target.graybttton1 because unbind nulls that target field before it
   * removes the listener from this view.
   */
  private View graybttton1ClickView;

  private View graybttton2ClickView;

  private View redbttton1ClickView;

  private View fanbackClickView;

  /**
   * Searches from the window's decor view, so an id anywhere in the activity window is found,
   * provided the content view is already set.
   */
  public DaifukuanActivity_ViewBinding(DaifukuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DaifukuanActivity_ViewBinding(final DaifukuanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
    // another class. A layout edit that drops or retypes an id therefore fails at bind time, not
    // later.
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    // The local view is reused for each clickable view: it is looked up once, cast into the field,
    // remembered for unbind, then given its listener.
    view = Utils.findRequiredView(source, R.id.graybttton1, "field 'graybttton1' and method 'onViewClicked'");
    target.graybttton1 = Utils.castView(view, R.id.graybttton1, "field 'graybttton1'", TextView.class);
    graybttton1ClickView = view;
    // DebouncingOnClickListener drops a click that arrives in the same frame as an earlier one, so
    // a quick double tap reaches onViewClicked once. All four clickable views call the same
    // onViewClicked with the tapped view, so that method has to tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.graybttton2, "field 'graybttton2' and method 'onViewClicked'");
    target.graybttton2 = Utils.castView(view, R.id.graybttton2, "field 'graybttton2'", TextView.class);
    graybttton2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.redbttton1, "field 'redbttton1' and method 'onViewClicked'");
    target.redbttton1 = Utils.castView(view, R.id.redbttton1, "field 'redbttton1'", TextView.class);
    redbttton1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.daojishi = Utils.findRequiredViewAsType(source, R.id.daojishi, "field 'daojishi'", TextView.class);
    target.shname = Utils.findRequiredViewAsType(source, R.id.shname, "field 'shname'", TextView.class);
    target.shphone = Utils.findRequiredViewAsType(source, R.id.shphone, "field 'shphone'", TextView.class);
    target.shaddress = Utils.findRequiredViewAsType(source, R.id.shaddress, "field 'shaddress'", TextView.class);
    target.shopname = Utils.findRequiredViewAsType(source, R.id.shopname, "field 'shopname'", TextView.class);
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
    target.tvsjmoney = Utils.findRequiredViewAsType(source, R.id.tvsjmoney, "field 'tvsjmoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fanback, "field 'fanback' and method 'onViewClicked'");
    target.fanback = Utils.castView(view, R.id.fanback, "field 'fanback'", ImageView.class);
    fanbackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleimg = Utils.findRequiredViewAsType(source, R.id.titleimg, "field 'titleimg'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.llmoney = Utils.findRequiredViewAsType(source, R.id.llmoney, "field 'llmoney'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying the field to a local and nulling it first means a repeated call hits the exception
    // instead of clearing the fields again.
    DaifukuanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code in the activity that touches these fields gets null. This also releases
    // the activity's hold on its views.
    target.recycle = null;
    target.graybttton1 = null;
    target.graybttton2 = null;
    target.redbttton1 = null;
    target.daojishi = null;
    target.shname = null;
    target.shphone = null;
    target.shaddress = null;
    target.shopname = null;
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
    target.fanback = null;
    target.titleimg = null;
    target.title = null;
    target.llmoney = null;

    // Each anonymous listener captures the activity, so removing the listeners stops the views
    // from keeping it reachable.
    graybttton1ClickView.setOnClickListener(null);
    graybttton1ClickView = null;
    graybttton2ClickView.setOnClickListener(null);
    graybttton2ClickView = null;
    redbttton1ClickView.setOnClickListener(null);
    redbttton1ClickView = null;
    fanbackClickView.setOnClickListener(null);
    fanbackClickView = null;
  }
}
