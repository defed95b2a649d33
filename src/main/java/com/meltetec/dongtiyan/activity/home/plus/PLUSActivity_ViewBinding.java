/*
 * Binds a PLUSActivity's back icon, title, toolbar and list fields to the views with matching ids
 * under a root view, and routes taps on the back icon to the activity's onViewClicked. unbind
 * reverses every assignment and may run only once per binding.
 */
package com.meltetec.dongtiyan.activity.home.plus;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.dongtiyan.R;

public class PLUSActivity_ViewBinding implements Unbinder {
  private PLUSActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back icon.
   */
  private View view7f08019a;

  public PLUSActivity_ViewBinding(PLUSActivity target) {
    // With no root given, lookups search the activity window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PLUSActivity_ViewBinding(final PLUSActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    view7f08019a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PLUSActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fanhui = null;
    target.title = null;
    target.toolbar = null;
    target.recycle = null;

    view7f08019a.setOnClickListener(null);
    view7f08019a = null;
  }
}
