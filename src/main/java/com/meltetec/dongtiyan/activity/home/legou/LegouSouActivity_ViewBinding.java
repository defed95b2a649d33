/*
 * Connects the views of a LegouSouActivity to its fields and sends clicks on fanhui, sousuo, all,
 * news, xiao and price to its onViewClicked, which switches on the view id. The constructor
 * resolves every id under a root view and fails at once if one is missing or of the wrong type. It
 * also remembers the clickable views. unbind clears the activity's fields and detaches those
 * listeners, and it may run only once.
 */
package com.meltetec.dongtiyan.activity.home.legou;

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

public class LegouSouActivity_ViewBinding implements Unbinder {
  private LegouSouActivity target;

  /**
   * Kept apart from the activity's fields so that unbind can still reach the views to remove their
   * listeners after those fields are nulled.
   */
  private View fanhuiClickView;

  private View sousuoClickView;

  private View allClickView;

  private View newsClickView;

  private View xiaoClickView;

  private View priceClickView;

  /**
   * Searches the whole window through the decor view. It must therefore run after setContentView,
   * which LegouSouActivity.onCreate calls before ButterKnife.bind.
   */
  public LegouSouActivity_ViewBinding(LegouSouActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LegouSouActivity_ViewBinding(final LegouSouActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message that is thrown when the id is absent.
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    fanhuiClickView = view;
    // Each listener captures target, which is why unbind must remove it. Debouncing keeps a quick
    // double tap from reaching onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sousuo, "field 'sousuo' and method 'onViewClicked'");
    target.sousuo = Utils.castView(view, R.id.sousuo, "field 'sousuo'", TextView.class);
    sousuoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all, "field 'all' and method 'onViewClicked'");
    target.all = Utils.castView(view, R.id.all, "field 'all'", TextView.class);
    allClickView = view;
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
    // recycle, refresh and etsou get no listener, so they have no saved click view and unbind only
    // nulls their fields.
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.etsou = Utils.findRequiredViewAsType(source, R.id.etsou, "field 'etsou'", EditText.class);
  }

  @Override
  public void unbind() {
    LegouSouActivity target = this.target;
    // Clearing this.target right after the check makes any later call throw instead of touching
    // click views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fanhui = null;
    target.sousuo = null;
    target.all = null;
    target.news = null;
    target.xiao = null;
    target.price = null;
    target.recycle = null;
    target.refresh = null;
    target.etsou = null;

    // Without this, the views would keep their listeners after unbinding, and through them the
    // activity.
    fanhuiClickView.setOnClickListener(null);
    fanhuiClickView = null;
    sousuoClickView.setOnClickListener(null);
    sousuoClickView = null;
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
