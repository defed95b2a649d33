/*
 * Looks up each required view of the search activity's layout by id, stores it in the activity's
 * fields, and gives the six clickable views a debounced listener that forwards every tap to the
 * single target.onViewClicked handler. The lookups in Utils throw when a view is missing or has
 * another type, so the layout must already be set when the constructor runs. unbind clears the
 * activity's fields and detaches the listeners, and it can run only once.
 */
package com.meltetec.dongtiyan.activity.home.pingou;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltetec.dongtiyan.R;

public class PingouSouActivity_ViewBinding implements Unbinder {
  private PingouSouActivity target;

  /**
   * Each of these fields holds one clickable view so that unbind can later remove its listener.
   */
  private View view2131231093;

  private View view2131231003;

  private View view2131230873;

  private View view2131230925;

  private View view2131231058;

  private View view2131231009;

  public PingouSouActivity_ViewBinding(PingouSouActivity target) {
    // With no explicit root, the window's decor view is searched, which covers the whole content
    // the activity has set.
    this(target, target.getWindow().getDecorView());
  }

  public PingouSouActivity_ViewBinding(final PingouSouActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    view2131231093 = view;
    // The debouncing listener drops repeated taps until the current one has been handled, so a
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The search text field only gets assigned and has no listener, so no view field is kept for
    // it.
    target.etsou = Utils.findRequiredViewAsType(source, R.id.etsou, "field 'etsou'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sousuo, "field 'sousuo' and method 'onViewClicked'");
    target.sousuo = Utils.castView(view, R.id.sousuo, "field 'sousuo'", TextView.class);
    view2131231003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.all, "field 'all' and method 'onViewClicked'");
    target.all = Utils.castView(view, R.id.all, "field 'all'", TextView.class);
    view2131230873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.news, "field 'news' and method 'onViewClicked'");
    target.news = Utils.castView(view, R.id.news, "field 'news'", TextView.class);
    view2131231058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiao, "field 'xiao' and method 'onViewClicked'");
    target.xiao = Utils.castView(view, R.id.xiao, "field 'xiao'", TextView.class);
    view2131231009 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.price, "field 'price' and method 'onViewClicked'");
    target.price = Utils.castView(view, R.id.price, "field 'price'", TextView.class);
    view2131230925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The list and the refresh layout are also bound without listeners; the activity wires them up
    // itself.
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PingouSouActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of touching
    // views a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so any later call hits the check above.
    this.target = null;

    target.fanhui = null;
    target.etsou = null;
    target.sousuo = null;
    target.all = null;
    target.news = null;
    target.xiao = null;
    target.price = null;
    target.recycle = null;
    target.refresh = null;

    // Removing each listener drops the anonymous listener's reference to the activity, so the
    // views no longer keep it reachable.
    view2131231093.setOnClickListener(null);
    view2131231093 = null;
    view2131231003.setOnClickListener(null);
    view2131231003 = null;
    view2131230873.setOnClickListener(null);
    view2131230873 = null;
    view2131231058.setOnClickListener(null);
    view2131231058 = null;
    view2131231009.setOnClickListener(null);
    view2131231009 = null;
    view2131230925.setOnClickListener(null);
    view2131230925 = null;
  }
}
