/*
 * Binds MingxiActivity's eight view fields from its layout and routes clicks on fanhui and
 * right_text to onViewClicked through debouncing listeners. Each lookup throws if an id is missing
 * or of the wrong type, so the layout must contain every id listed here. unbind clears all fields
 * and both listeners, and a second call throws.
 */
package com.meltetec.dongtiyan.activity.wode.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltetec.dongtiyan.R;

public class MingxiActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null means the bindings are already cleared.
   */
  private MingxiActivity target;

  private View fanhuiView;
  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View rightTextView;

  @UiThread
  public MingxiActivity_ViewBinding(MingxiActivity target) {
    // Looks views up from the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MingxiActivity_ViewBinding(final MingxiActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the fanhui id is absent; the description names both the field and the click method
    // it feeds.
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    fanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rightimg = Utils.findRequiredViewAsType(source, R.id.rightimg, "field 'rightimg'", ImageView.class);
    // The id right_text maps to the field rightText, and the description string uses the field
    // name.
    view = Utils.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
    target.rightText = Utils.castView(view, R.id.right_text, "field 'rightText'", TextView.class);
    rightTextView = view;
    // Debounced, so a quick double tap opens ZhuanEuActivity once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moneys = Utils.findRequiredViewAsType(source, R.id.moneys, "field 'moneys'", TextView.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.linearkong = Utils.findRequiredViewAsType(source, R.id.linearkong, "field 'linearkong'", LinearLayout.class);
    // findRequiredViewAsType finds and casts in one step and throws naming the field if the view
    // is of another type.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MingxiActivity target = this.target;
    // A repeated unbind fails here instead of nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fanhui = null;
    target.title = null;
    target.rightimg = null;
    target.rightText = null;
    target.moneys = null;
    target.recycle = null;
    target.linearkong = null;
    target.refresh = null;

    // Detaching the listeners stops the two views from keeping the activity reachable after
    // unbind.
    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
    rightTextView.setOnClickListener(null);
    rightTextView = null;
  }
}
