/*
 * Binds the activity's back button, title and list to its fields and routes back-button taps to
 * onViewClicked. The one-argument constructor uses the window's decor view as the search root.
 * unbind clears the fields and removes the click listener, and a second call throws.
 */
package com.meltetec.dongtiyan.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.dongtiyan.R;

public class PinlunMsgActivity_ViewBinding implements Unbinder {
  private PinlunMsgActivity target;

  /**
   * Kept so unbind can detach the click listener it set.
   */
  private View fanhuiView;

  public PinlunMsgActivity_ViewBinding(PinlunMsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PinlunMsgActivity_ViewBinding(final PinlunMsgActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    fanhuiView = view;
    // The debouncing listener drops taps that come in too quickly after the first, so
    // onViewClicked runs once for a burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PinlunMsgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fanhui = null;
    target.title = null;
    target.recycle = null;

    // The listener holds the activity, so it is removed along with the fields.
    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
  }
}
