/*
 * Connects the views of a LegouActivity to its fields and routes clicks on fanhui, tvall, tvnew,
 * tvxiao, tvprice, queren and rela to the activity's single onViewClicked method, which tells them
 * apart by the view passed in. The constructor looks up every id under a root view, assigns the
 * activity's fields and keeps the clickable views in fields of its own. unbind later reverses
 * this. Construction has to come after the activity's layout is set, since every lookup is
 * required and fails when the id is absent. unbind may be called only once per binding.
 */
package com.meltetec.dongtiyan.activity.home.legou;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltetec.dongtiyan.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class LegouActivity_ViewBinding implements Unbinder {
  private LegouActivity target;

  /**
   * Clickable views are held here as well as in the activity's fields because unbind nulls the
   * activity's fields first and still needs these views to detach their listeners.
   */
  private View fanhuiClickView;

  private View tvallClickView;

  private View tvnewClickView;

  private View tvxiaoClickView;

  private View tvpriceClickView;

  private View querenClickView;

  private View relaClickView;

  /**
   * Uses the window's decor view as the root, so the ids are searched across the whole window
   * rather than within one subtree.
   */
  public LegouActivity_ViewBinding(LegouActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LegouActivity_ViewBinding(final LegouActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the description string, when the
    // id is missing or when the view is not of the class given.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Clickable views are found untyped first, so the same view can be cast into the field and
    // also given a listener. castView fails if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    fanhuiClickView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the current one has
    // been handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.lineheads = Utils.findRequiredViewAsType(source, R.id.lineheads, "field 'lineheads'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvall, "field 'tvall' and method 'onViewClicked'");
    target.tvall = Utils.castView(view, R.id.tvall, "field 'tvall'", TextView.class);
    tvallClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvnew, "field 'tvnew' and method 'onViewClicked'");
    target.tvnew = Utils.castView(view, R.id.tvnew, "field 'tvnew'", TextView.class);
    tvnewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvxiao, "field 'tvxiao' and method 'onViewClicked'");
    target.tvxiao = Utils.castView(view, R.id.tvxiao, "field 'tvxiao'", TextView.class);
    tvxiaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvprice, "field 'tvprice' and method 'onViewClicked'");
    target.tvprice = Utils.castView(view, R.id.tvprice, "field 'tvprice'", TextView.class);
    tvpriceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.draw = Utils.findRequiredViewAsType(source, R.id.draw, "field 'draw'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.queren, "field 'queren' and method 'onViewClicked'");
    target.queren = Utils.castView(view, R.id.queren, "field 'queren'", Button.class);
    querenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shoptag = Utils.findRequiredViewAsType(source, R.id.shoptag, "field 'shoptag'", TagFlowLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rela, "field 'rela' and method 'onViewClicked'");
    target.rela = Utils.castView(view, R.id.rela, "field 'rela'", RelativeLayout.class);
    relaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LegouActivity target = this.target;
    // A second call throws here instead of going on, because target is cleared just below and the
    // click views are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the activity's views be released even if this binding object is
    // still held somewhere.
    target.toolbar = null;
    target.fanhui = null;
    target.recycle = null;
    target.lineheads = null;
    target.tvall = null;
    target.tvnew = null;
    target.tvxiao = null;
    target.tvprice = null;
    target.draw = null;
    target.queren = null;
    target.shoptag = null;
    target.refresh = null;
    target.rela = null;

    // Each anonymous listener captured target, so removing it breaks the reference from the view
    // back to the activity.
    fanhuiClickView.setOnClickListener(null);
    fanhuiClickView = null;
    tvallClickView.setOnClickListener(null);
    tvallClickView = null;
    tvnewClickView.setOnClickListener(null);
    tvnewClickView = null;
    tvxiaoClickView.setOnClickListener(null);
    tvxiaoClickView = null;
    tvpriceClickView.setOnClickListener(null);
    tvpriceClickView = null;
    querenClickView.setOnClickListener(null);
    querenClickView = null;
    relaClickView.setOnClickListener(null);
    relaClickView = null;
  }
}
