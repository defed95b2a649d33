/*
 * Connects QiandaoDialogActivity's six view fields to its layout and forwards clicks on lingqu and
 * queren to onViewClicked. daojishi, relative, llinear and videoView are bound without listeners.
 * unbind nulls the fields, takes off both listeners and throws on a second call.
 */
package com.meltetec.dongtiyan.activity.home;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.dongtiyan.R;

public class QiandaoDialogActivity_ViewBinding implements Unbinder {
  private QiandaoDialogActivity target;

  /**
   * Kept only so unbind can remove the listeners from lingqu and queren.
   */
  private View view2131231472;

  private View view2131231853;

  /**
   * Uses the window's decor view, so setContentView must already have run, as onCreate does before
   * ButterKnife.bind.
   */
  public QiandaoDialogActivity_ViewBinding(QiandaoDialogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QiandaoDialogActivity_ViewBinding(final QiandaoDialogActivity target, View source) {
    this.target = target;

    View view;
    target.daojishi = Utils.findRequiredViewAsType(source, R.id.daojishi, "field 'daojishi'", TextView.class);
    // lingqu is hidden after its first tap but keeps this listener until unbind.
    view = Utils.findRequiredView(source, R.id.lingqu, "field 'lingqu' and method 'onViewClicked'");
    target.lingqu = Utils.castView(view, R.id.lingqu, "field 'lingqu'", TextView.class);
    view2131231472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relative = Utils.findRequiredViewAsType(source, R.id.relative, "field 'relative'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.queren, "field 'queren' and method 'onViewClicked'");
    target.queren = Utils.castView(view, R.id.queren, "field 'queren'", Button.class);
    view2131231853 = view;
    // queren may be tapped several times if a request fails. Each tap that gets past the debounce
    // sends a new sign-in request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llinear = Utils.findRequiredViewAsType(source, R.id.llinear, "field 'llinear'", RelativeLayout.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
  }

  @Override
  public void unbind() {
    QiandaoDialogActivity target = this.target;
    // Fails fast if the bindings have already been cleared, because the stored views below would
    // already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.daojishi = null;
    target.lingqu = null;
    target.relative = null;
    target.queren = null;
    target.llinear = null;
    target.videoView = null;

    view2131231472.setOnClickListener(null);
    view2131231472 = null;
    view2131231853.setOnClickListener(null);
    view2131231853 = null;
  }
}
