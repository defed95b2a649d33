/*
 * Finds the header views of the guide screen and assigns them to the activity's fields. Clicks on
 * the back icon go to the activity's no-argument onViewClicked through a debouncing listener.
 * unbind nulls those fields and removes the listener, and throws if it is called a second time.
 */
package com.meltetec.dongtiyan.activity.home.tiyan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.dongtiyan.R;

public class FabuGonglueActivity_ViewBinding implements Unbinder {
  private FabuGonglueActivity target;

  private View fanhuiViewRef;

  public FabuGonglueActivity_ViewBinding(FabuGonglueActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FabuGonglueActivity_ViewBinding(final FabuGonglueActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    fanhuiViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no arguments because fanhui is the only clickable view on this screen.
        target.onViewClicked();
      }
    });
    // These three views have no listeners, so no references to them are kept for unbind.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.rightimg = Utils.findRequiredViewAsType(source, R.id.rightimg, "field 'rightimg'", ImageView.class);
  }

  @Override
  public void unbind() {
    FabuGonglueActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fanhui = null;
    target.title = null;
    target.rightText = null;
    target.rightimg = null;

    fanhuiViewRef.setOnClickListener(null);
    fanhuiViewRef = null;
  }
}
