/*
 * Finds MyGuanzhuActivity's header views, tab strip and pager by id and writes them into its
 * fields, and wires the back icon to the activity's onViewClicked(). unbind clears those fields
 * and detaches the one listener, after which the activity no longer holds these views through
 * them.
 */
package com.meltetec.dongtiyan.activity.wode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.meltetec.dongtiyan.R;

/**
 * Binds MyGuanzhuActivity's views. Only fanhui is clickable, and it calls the no-argument
 * onViewClicked().
 */
public class MyGuanzhuActivity_ViewBinding implements Unbinder {
  private MyGuanzhuActivity target;

  /**
   * Kept so unbind can remove the listener. The other views need no extra reference because they
   * get no listener.
   */
  private View fanhuiView;

  public MyGuanzhuActivity_ViewBinding(MyGuanzhuActivity target) {
    // Searches from the window's decor view, so it finds the views only after the activity has set
    // its content view.
    this(target, target.getWindow().getDecorView());
  }

  public MyGuanzhuActivity_ViewBinding(final MyGuanzhuActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    fanhuiView = view;
    // The listener captures target and ignores the tapped view, since onViewClicked() takes no
    // argument. Debouncing drops a tap that follows another too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.rightimg = Utils.findRequiredViewAsType(source, R.id.rightimg, "field 'rightimg'", ImageView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", SlidingTabLayout.class);
    target.show = Utils.findRequiredViewAsType(source, R.id.show, "field 'show'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyGuanzhuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fanhui = null;
    target.title = null;
    target.rightText = null;
    target.rightimg = null;
    target.tabs = null;
    target.show = null;

    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
  }
}
