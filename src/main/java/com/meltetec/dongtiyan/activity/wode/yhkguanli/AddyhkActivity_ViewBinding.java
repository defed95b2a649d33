/*
 * Connects the add-bank-card screen's layout views to AddyhkActivity's fields, and routes the back
 * and submit clicks to its onViewClicked(View), which tells them apart by the view passed in. The
 * constructor looks up each view under the given root. unbind later reverses every field
 * assignment and both listeners. A binding can be unbound only once, and a second call throws.
 */
package com.meltetec.dongtiyan.activity.wode.yhkguanli;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.dongtiyan.R;

/**
 * Binds AddyhkActivity's views. fanhui and tijiao go to onViewClicked(View).
 */
public class AddyhkActivity_ViewBinding implements Unbinder {
  private AddyhkActivity target;

  private View fanhuiView;

  private View tijiaoView;

  public AddyhkActivity_ViewBinding(AddyhkActivity target) {
    // With no explicit root, the window's decor view is searched, so this constructor works only
    // after the activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  public AddyhkActivity_ViewBinding(final AddyhkActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at once with this description if the layout lacks the id, rather than
    // leaving a null field for later.
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    fanhuiView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // rapid double tap on submit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rightimg = Utils.findRequiredViewAsType(source, R.id.rightimg, "field 'rightimg'", ImageView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.leibie = Utils.findRequiredViewAsType(source, R.id.leibie, "field 'leibie'", TextView.class);
    target.imgs = Utils.findRequiredViewAsType(source, R.id.imgs, "field 'imgs'", ImageView.class);
    target.kahao = Utils.findRequiredViewAsType(source, R.id.kahao, "field 'kahao'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tijiao, "field 'tijiao' and method 'onViewClicked'");
    target.tijiao = Utils.castView(view, R.id.tijiao, "field 'tijiao'", Button.class);
    tijiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddyhkActivity target = this.target;
    // Nulling target right after this check makes a repeated unbind hit the exception instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fanhui = null;
    target.title = null;
    target.rightimg = null;
    target.rightText = null;
    target.name = null;
    target.leibie = null;
    target.imgs = null;
    target.kahao = null;
    target.tijiao = null;

    // The anonymous listeners capture the activity, so removing them drops that reference from the
    // views.
    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
    tijiaoView.setOnClickListener(null);
    tijiaoView = null;
  }
}
