/*
 * Binds SoucangActivity's header, tab strip and pager fields by id under a root view, and makes a
 * click on the fanhui view call the activity's no-argument onViewClicked. unbind clears those
 * fields and removes that one listener. It throws if the binding was already released.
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

public class SoucangActivity_ViewBinding implements Unbinder {
  private SoucangActivity target;

  /**
   * Kept only so that unbind can remove the click listener from this view.
   */
  private View view7f08019a;

  /**
   * Searches the window's decor view, so the content layout must already be set when this runs.
   */
  public SoucangActivity_ViewBinding(SoucangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SoucangActivity_ViewBinding(final SoucangActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    view7f08019a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is not passed on, since the activity's handler takes no argument.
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
    SoucangActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fanhui = null;
    target.title = null;
    target.rightText = null;
    target.rightimg = null;
    target.tabs = null;
    target.show = null;

    view7f08019a.setOnClickListener(null);
    view7f08019a = null;
  }
}
