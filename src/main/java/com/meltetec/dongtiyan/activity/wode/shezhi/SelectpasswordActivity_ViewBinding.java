/*
 * Binds the eight annotated views of SelectpasswordActivity from its layout and routes taps on
 * fanhui and tijiao to the same onViewClicked, which tells them apart by view id. unbind nulls
 * every field, removes both listeners and throws if called a second time. The one-argument
 * constructor uses the window's decor view as the search root.
 */
package com.meltetec.dongtiyan.activity.wode.shezhi;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.dongtiyan.R;

public class SelectpasswordActivity_ViewBinding implements Unbinder {
  private SelectpasswordActivity target;

  /**
   * fanhuiView and tijiaoView keep the tappable views so unbind can detach their listeners after
   * the fields are nulled.
   */
  private View fanhuiView;

  private View tijiaoView;

  public SelectpasswordActivity_ViewBinding(SelectpasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectpasswordActivity_ViewBinding(final SelectpasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent; castView then checks the type separately, so the
    // same view reference can also receive the listener.
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    fanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view p0 is passed on so the switch in onViewClicked can pick its branch by
        // id.
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rightimg = Utils.findRequiredViewAsType(source, R.id.rightimg, "field 'rightimg'", ImageView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.yuanmima = Utils.findRequiredViewAsType(source, R.id.yuanmima, "field 'yuanmima'", EditText.class);
    target.newmima = Utils.findRequiredViewAsType(source, R.id.newmima, "field 'newmima'", EditText.class);
    target.againmima = Utils.findRequiredViewAsType(source, R.id.againmima, "field 'againmima'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tijiao, "field 'tijiao' and method 'onViewClicked'");
    target.tijiao = Utils.castView(view, R.id.tijiao, "field 'tijiao'", Button.class);
    tijiaoView = view;
    // Both buttons share the debouncing state, so a tap on one right after a tap on the other is
    // dropped until the main loop runs again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectpasswordActivity target = this.target;
    // Each binding may be released only once; a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fanhui = null;
    target.title = null;
    target.rightimg = null;
    target.rightText = null;
    target.yuanmima = null;
    target.newmima = null;
    target.againmima = null;
    target.tijiao = null;

    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
    tijiaoView.setOnClickListener(null);
    tijiaoView = null;
  }
}
