/*
 * Connects PeopleInfoActivity's view fields to views found by id under a root view, and wires six
 * of those views to the activity's onViewClicked(View). The constructor looks up each required
 * view and casts it to the field's type. For each clickable view it keeps the view in a private
 * field and sets a debouncing click listener. unbind reverses this: it clears the activity's
 * fields, removes each stored listener and drops the stored views, and it may run only once per
 * binding.
 */
package com.meltetec.dongtiyan.activity.wode;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.dongtiyan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PeopleInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null here marks the binding as already
   * released, and unbind uses that to reject a second call.
   */
  private PeopleInfoActivity target;

  /**
   * Each of these six fields keeps a view that got a click listener, so unbind can remove that
   * listener later.
   */
  private View view7f08019a;

  private View view7f080495;

  private View view7f080202;

  private View view7f080321;

  private View view7f080322;

  private View view7f08046d;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * when this runs, or the required lookups fail.
   */
  public PeopleInfoActivity_ViewBinding(PeopleInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PeopleInfoActivity_ViewBinding(final PeopleInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source; the description string
    // is what appears in that error.
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    view7f08019a = view;
    // All six listeners pass on the clicked view itself, so onViewClicked must tell the views
    // apart, for example by id; the debouncing base filters rapid repeat clicks before doClick
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views bound with findRequiredViewAsType get no listener, so no field here keeps them; a view
    // of another type makes the cast throw.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
    target.rightText = Utils.castView(view, R.id.right_text, "field 'rightText'", TextView.class);
    view7f080495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rightimg = Utils.findRequiredViewAsType(source, R.id.rightimg, "field 'rightimg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.headimg, "field 'headimg' and method 'onViewClicked'");
    target.headimg = Utils.castView(view, R.id.headimg, "field 'headimg'", CircleImageView.class);
    view7f080202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.nicheng = Utils.findRequiredViewAsType(source, R.id.nicheng, "field 'nicheng'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.rlname = Utils.findRequiredViewAsType(source, R.id.rlname, "field 'rlname'", RelativeLayout.class);
    target.nanimg = Utils.findRequiredViewAsType(source, R.id.nanimg, "field 'nanimg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llnan, "field 'llnan' and method 'onViewClicked'");
    target.llnan = Utils.castView(view, R.id.llnan, "field 'llnan'", LinearLayout.class);
    view7f080321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.nvimg = Utils.findRequiredViewAsType(source, R.id.nvimg, "field 'nvimg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llnv, "field 'llnv' and method 'onViewClicked'");
    target.llnv = Utils.castView(view, R.id.llnv, "field 'llnv'", LinearLayout.class);
    view7f080322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.queren, "field 'queren' and method 'onViewClicked'");
    target.queren = Utils.castView(view, R.id.queren, "field 'queren'", Button.class);
    view7f08046d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    PeopleInfoActivity target = this.target;
    // A second unbind call finds target already null and throws here instead of touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fanhui = null;
    target.title = null;
    target.rightText = null;
    target.rightimg = null;
    target.headimg = null;
    target.nicheng = null;
    target.name = null;
    target.rlname = null;
    target.nanimg = null;
    target.llnan = null;
    target.nvimg = null;
    target.llnv = null;
    target.queren = null;

    // Removing the listeners stops the stored views from calling back into an activity whose
    // fields are now null.
    view7f08019a.setOnClickListener(null);
    view7f08019a = null;
    view7f080495.setOnClickListener(null);
    view7f080495 = null;
    view7f080202.setOnClickListener(null);
    view7f080202 = null;
    view7f080321.setOnClickListener(null);
    view7f080321 = null;
    view7f080322.setOnClickListener(null);
    view7f080322 = null;
    view7f08046d.setOnClickListener(null);
    view7f08046d = null;
  }
}
