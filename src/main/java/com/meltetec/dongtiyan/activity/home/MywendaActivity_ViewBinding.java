/*
 * Connects the activity's view fields to their layout views and later disconnects them. The
 * constructor looks up each view by id with a type check and stores it in the matching field.
 * unbind nulls every field and works only once per binding.
 */
package com.meltetec.dongtiyan.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.meltetec.dongtiyan.R;

public class MywendaActivity_ViewBinding implements Unbinder {
  private MywendaActivity target;

  @UiThread
  public MywendaActivity_ViewBinding(MywendaActivity target) {
    // An activity has no separate root view, so the lookup runs against the window's decor view,
    // which holds the content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MywendaActivity_ViewBinding(MywendaActivity target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the id is missing from the layout or the view
    // has a different type.
    target.fanhui = Utils.findRequiredViewAsType(source, R.id.fanhui, "field 'fanhui'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.rightimg = Utils.findRequiredViewAsType(source, R.id.rightimg, "field 'rightimg'", ImageView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", SlidingTabLayout.class);
    target.vpShow = Utils.findRequiredViewAsType(source, R.id.vp_show, "field 'vpShow'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MywendaActivity target = this.target;
    // target is cleared below, so a second unbind finds it null and throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fanhui = null;
    target.title = null;
    target.rightText = null;
    target.rightimg = null;
    target.tabs = null;
    target.vpShow = null;
  }
}
