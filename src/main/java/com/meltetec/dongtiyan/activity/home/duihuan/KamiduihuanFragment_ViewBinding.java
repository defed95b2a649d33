/*
 * Connects a KamiduihuanFragment's view fields to the views in its inflated layout and sends
 * clicks on the all, news, xiao and price views to the fragment's onViewClicked. The constructor
 * does every lookup and listener setup in one pass. It keeps each clicked view so that unbind()
 * can remove its listener. After the first unbind(), target is null and any further call throws.
 */
package com.meltetec.dongtiyan.activity.home.duihuan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.dongtiyan.R;

public class KamiduihuanFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only while the bindings are active. unbind() uses a null value to reject a second
   * call.
   */
  private KamiduihuanFragment target;

  /**
   * Stored only so unbind() can detach this view's listener. The three fields below play the same
   * role for their tabs.
   */
  private View allClickView;
  private View newsClickView;
  private View xiaoClickView;
  private View priceClickView;

  public KamiduihuanFragment_ViewBinding(final KamiduihuanFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the layout has no view with the id, so a missing id fails at
    // bind time rather than as a later NullPointerException.
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.all, "field 'all' and method 'onViewClicked'");
    target.all = Utils.castView(view, R.id.all, "field 'all'", TextView.class);
    allClickView = view;
    // The debouncing listener collapses a burst of quick taps into one onViewClicked call, which
    // avoids several reloads in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.news, "field 'news' and method 'onViewClicked'");
    target.news = Utils.castView(view, R.id.news, "field 'news'", TextView.class);
    newsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiao, "field 'xiao' and method 'onViewClicked'");
    target.xiao = Utils.castView(view, R.id.xiao, "field 'xiao'", TextView.class);
    xiaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.price, "field 'price' and method 'onViewClicked'");
    target.price = Utils.castView(view, R.id.price, "field 'price'", TextView.class);
    priceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lineheads = Utils.findRequiredViewAsType(source, R.id.lineheads, "field 'lineheads'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    KamiduihuanFragment target = this.target;
    // Reading and clearing target first means a repeated call fails here before any view field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
    target.all = null;
    target.news = null;
    target.xiao = null;
    target.price = null;
    target.lineheads = null;

    // Each listener is removed before its view reference is dropped, so the view stops holding an
    // anonymous listener that captures target.
    allClickView.setOnClickListener(null);
    allClickView = null;
    newsClickView.setOnClickListener(null);
    newsClickView = null;
    xiaoClickView.setOnClickListener(null);
    xiaoClickView = null;
    priceClickView.setOnClickListener(null);
    priceClickView = null;
  }
}
