/*
 * Binds the search screen's views to the activity's fields by id, and sends clicks on six of them
 * (fanhui, sousuo, all, news, xiao, price) to the activity's single onViewClicked(View) through
 * debouncing listeners. The one-argument constructor searches the window's decor view, so the
 * activity's layout must be set before binding, or the required-view lookups fail. unbind undoes
 * the work in reverse: it nulls the activity's fields, then detaches the listeners through the
 * references kept here. It works once; a second call throws.
 */
package com.meltetec.dongtiyan.activity.home.quanfan;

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

public class QuanfanSouActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value is how unbind detects that the bindings were already cleared.
   */
  private QuanfanSouActivity target;

  /**
   * Only views with click listeners are kept here, so that unbind can detach those listeners after
   * the activity's fields are nulled.
   */
  private View fanhuiViewRef;
  private View sousuoViewRef;
  private View allViewRef;
  private View newsViewRef;
  private View xiaoViewRef;
  private View priceViewRef;

  public QuanfanSouActivity_ViewBinding(QuanfanSouActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuanfanSouActivity_ViewBinding(final QuanfanSouActivity target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the error message when the id is missing from the
    // layout or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    fanhuiViewRef = view;
    // The debouncing listener drops extra clicks that arrive while one is being handled, so a
    // double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views call the same handler with the clicked view, and the activity
        // tells them apart by that argument.
        target.onViewClicked(p0);
      }
    });
    // etsou gets no listener, so no reference to it is kept for unbind.
    target.etsou = Utils.findRequiredViewAsType(source, R.id.etsou, "field 'etsou'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sousuo, "field 'sousuo' and method 'onViewClicked'");
    target.sousuo = Utils.castView(view, R.id.sousuo, "field 'sousuo'", TextView.class);
    sousuoViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all, "field 'all' and method 'onViewClicked'");
    target.all = Utils.castView(view, R.id.all, "field 'all'", TextView.class);
    allViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.news, "field 'news' and method 'onViewClicked'");
    target.news = Utils.castView(view, R.id.news, "field 'news'", TextView.class);
    newsViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiao, "field 'xiao' and method 'onViewClicked'");
    target.xiao = Utils.castView(view, R.id.xiao, "field 'xiao'", TextView.class);
    xiaoViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.price, "field 'price' and method 'onViewClicked'");
    target.price = Utils.castView(view, R.id.price, "field 'price'", TextView.class);
    priceViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // recycle and refresh are bound without listeners, so unbind only nulls their fields.
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    QuanfanSouActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Listeners are removed through the stored references because the activity's fields were
    // already nulled above.
    fanhuiViewRef.setOnClickListener(null);
    fanhuiViewRef = null;
    sousuoViewRef.setOnClickListener(null);
    sousuoViewRef = null;
    allViewRef.setOnClickListener(null);
    allViewRef = null;
    newsViewRef.setOnClickListener(null);
    newsViewRef = null;
    xiaoViewRef.setOnClickListener(null);
    xiaoViewRef = null;
    priceViewRef.setOnClickListener(null);
    priceViewRef = null;
  }
}
