/*
 * ButterKnife binding for QuerenOrderActivity. The constructor looks up seven views by id under
 * the given root, stores them in the activity's fields, and attaches debouncing click listeners to
 * fanhui and postding that forward to onViewClicked. unbind reverses this by nulling the fields
 * and detaching both listeners.
 */
package com.meltetec.dongtiyan.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.dongtiyan.R;

public class QuerenOrderActivity_ViewBinding implements Unbinder {
  private QuerenOrderActivity target;

  /**
   * Kept only so that unbind can remove the click listeners from the two clickable views.
   */
  private View view2131231130;

  private View view2131231788;

  public QuerenOrderActivity_ViewBinding(QuerenOrderActivity target) {
    // Uses the window's decor view as the root, so setContentView must run before binding, as
    // onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  public QuerenOrderActivity_ViewBinding(final QuerenOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent. Its message names the field and the method
    // that needed the view.
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    view2131231130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.rightimg = Utils.findRequiredViewAsType(source, R.id.rightimg, "field 'rightimg'", ImageView.class);
    target.allmoney = Utils.findRequiredViewAsType(source, R.id.allmoney, "field 'allmoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.postding, "field 'postding' and method 'onViewClicked'");
    target.postding = Utils.castView(view, R.id.postding, "field 'postding'", TextView.class);
    view2131231788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", ListView.class);
  }

  @Override
  public void unbind() {
    QuerenOrderActivity target = this.target;
    // A second unbind throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fanhui = null;
    target.title = null;
    target.rightText = null;
    target.rightimg = null;
    target.allmoney = null;
    target.postding = null;
    target.recycle = null;

    view2131231130.setOnClickListener(null);
    view2131231130 = null;
    view2131231788.setOnClickListener(null);
    view2131231788 = null;
  }
}
