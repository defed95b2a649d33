/*
 * Binds TongzhiActivity's header and RecyclerView fields by id under a root view. It routes clicks
 * on the fanhui view, through a debouncing listener, to the activity's onViewClicked. unbind nulls
 * the fields, takes off that listener and throws on a second call.
 */
package com.meltetec.dongtiyan.activity.wode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.dongtiyan.R;

public class TongzhiActivity_ViewBinding implements Unbinder {
  private TongzhiActivity target;

  /**
   * Holds the one clickable view so that unbind can take its listener off again.
   */
  private View view7f08019a;

  /**
   * The decor view is the search root, so setContentView must come before this binding, as it does
   * in the activity's onCreate.
   */
  public TongzhiActivity_ViewBinding(TongzhiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TongzhiActivity_ViewBinding(final TongzhiActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    view7f08019a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rightimg = Utils.findRequiredViewAsType(source, R.id.rightimg, "field 'rightimg'", ImageView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TongzhiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes any later unbind throw above.
    this.target = null;

    target.fanhui = null;
    target.title = null;
    target.rightimg = null;
    target.rightText = null;
    target.recycle = null;

    view7f08019a.setOnClickListener(null);
    view7f08019a = null;
  }
}
