/*
 * Binds the activity's six views by id, attaches a click listener to the back image that calls
 * onViewClicked, and on unbind nulls every field and detaches the listener. The one-argument
 * constructor uses the window's decor view as the lookup root, so it has to run after the content
 * view is set.
 */
package com.meltetec.dongtiyan.activity.wode;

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

public class MytuiguangActivity_ViewBinding implements Unbinder {
  private MytuiguangActivity target;

  /**
   * Keeps the back-button view so that unbind can remove its listener.
   */
  private View view7f08019a;

  @UiThread
  public MytuiguangActivity_ViewBinding(MytuiguangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MytuiguangActivity_ViewBinding(final MytuiguangActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click listener; castView then checks the type
    // separately.
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    view7f08019a = view;
    // The debouncing listener collapses rapid repeated taps into one call, so finish is not
    // triggered several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.rightimg = Utils.findRequiredViewAsType(source, R.id.rightimg, "field 'rightimg'", ImageView.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.zanwuliner = Utils.findRequiredViewAsType(source, R.id.zanwuliner, "field 'zanwuliner'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MytuiguangActivity target = this.target;
    // target is nulled on the first unbind, so any second call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fanhui = null;
    target.title = null;
    target.rightText = null;
    target.rightimg = null;
    target.recycle = null;
    target.zanwuliner = null;
    target.refresh = null;

    // Removing the listener stops the view from keeping a reference to the activity through
    // target.
    view7f08019a.setOnClickListener(null);
    view7f08019a = null;
  }
}
