/*
 * Binds PlusMingxiActivity's seven view fields to views by id under a root view and routes
 * back-icon taps to onViewClicked, which finishes the activity. Every view must exist in the
 * layout, otherwise the lookup fails at bind time; unbind clears the fields and the listener.
 */
package com.meltetec.dongtiyan.activity.home.plus;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.dongtiyan.R;

public class PlusMingxiActivity_ViewBinding implements Unbinder {
  private PlusMingxiActivity target;

  /**
   * Held only so unbind can detach the back icon's listener.
   */
  private View view7f08019a;

  public PlusMingxiActivity_ViewBinding(PlusMingxiActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public PlusMingxiActivity_ViewBinding(final PlusMingxiActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    view7f08019a = view;
    // The debouncing listener drops a tap that arrives before the main thread has handled the
    // previous one, so finish is not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rightimg = Utils.findRequiredViewAsType(source, R.id.rightimg, "field 'rightimg'", ImageView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.moneys = Utils.findRequiredViewAsType(source, R.id.moneys, "field 'moneys'", TextView.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.linearkong = Utils.findRequiredViewAsType(source, R.id.linearkong, "field 'linearkong'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PlusMingxiActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fanhui = null;
    target.title = null;
    target.rightimg = null;
    target.rightText = null;
    target.moneys = null;
    target.recycle = null;
    target.linearkong = null;

    view7f08019a.setOnClickListener(null);
    view7f08019a = null;
  }
}
