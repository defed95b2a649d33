/*
 * Connects the views of a FabuActivity layout to its annotated fields. Two clickable views, the
 * back icon and the publish button, send clicks to onViewClicked(View), which branches on the view
 * id. The title, right text, right image, image grid and the two text inputs are bound as plain
 * fields. unbind clears all eight fields and both listeners, and throws if it is called twice.
 */
package com.meltetec.dongtiyan.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.view.MyGridView;

public class FabuActivity_ViewBinding implements Unbinder {
  private FabuActivity target;

  private View fanhuiView;

  private View fabuView;

  public FabuActivity_ViewBinding(FabuActivity target) {
    // Uses the window decor view as root, so setContentView must run first, as
    // FabuActivity.onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public FabuActivity_ViewBinding(final FabuActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    fanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.rightimg = Utils.findRequiredViewAsType(source, R.id.rightimg, "field 'rightimg'", ImageView.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
    // Wired the same way as the back icon. Both listeners call one method, so adding another
    // clickable view needs a new case there.
    view = Utils.findRequiredView(source, R.id.fabu, "field 'fabu' and method 'onViewClicked'");
    target.fabu = Utils.castView(view, R.id.fabu, "field 'fabu'", TextView.class);
    fabuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two inputs are read at submit time for the title and content checks.
    target.biaoti = Utils.findRequiredViewAsType(source, R.id.biaoti, "field 'biaoti'", EditText.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
  }

  @Override
  public void unbind() {
    FabuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fanhui = null;
    target.title = null;
    target.rightText = null;
    target.rightimg = null;
    target.gridview = null;
    target.fabu = null;
    target.biaoti = null;
    target.content = null;

    // Listeners are detached through the kept view references because the activity fields were
    // just nulled.
    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
    fabuView.setOnClickListener(null);
    fabuView = null;
  }
}
