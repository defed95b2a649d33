/*
 * ButterKnife binding for MainActivity: the two-argument constructor looks up each required view
 * under source, casts it, stores it in the activity's field, and gives each clickable one a
 * debouncing listener that passes the clicked view to target.onViewClicked. The clickable views
 * are also kept in this object's own fields, because unbind clears the activity's fields first and
 * still needs them to detach the listeners. The target field doubles as the bound state: it is
 * null after unbind, and a second unbind throws.
 */
package com.meltetec.dongtiyan.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.dongtiyan.R;

/**
 * Binds MainActivity's five tab entries, the fragment container and the reward strip. All eight
 * clickable views go to onViewClicked(View).
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind reads it first and then clears it.
   */
  private MainActivity target;

  /**
   * Kept apart from target.llhome so unbind can remove the listener after the activity field is
   * nulled; the other View fields below serve the same purpose.
   */
  private View llhomeView;

  private View llcharView;

  private View llzbView;

  private View llgwcarView;

  private View llwdView;

  private View guanbiView;

  private View lingquView;

  private View llshuView;

  /**
   * Uses the window's decor view as the root, so the content view must already be set or the
   * required lookups fail.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised when the id is missing or has another
    // type.
    target.ivhome = Utils.findRequiredViewAsType(source, R.id.ivhome, "field 'ivhome'", ImageView.class);
    target.tvhome = Utils.findRequiredViewAsType(source, R.id.tvhome, "field 'tvhome'", TextView.class);
    // Looked up as a plain View first because this same reference gets the listener and is kept in
    // llhomeView; castView then checks the LinearLayout type.
    view = Utils.findRequiredView(source, R.id.llhome, "field 'llhome' and method 'onViewClicked'");
    target.llhome = Utils.castView(view, R.id.llhome, "field 'llhome'", LinearLayout.class);
    llhomeView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the re-enable
    // posted by the previous one has run, and that flag is shared by all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view; every clickable view here calls the same method and passes
        // itself.
        target.onViewClicked(p0);
      }
    });
    // The next four tabs repeat the home tab's pattern of icon, label and clickable row.
    target.ivchar = Utils.findRequiredViewAsType(source, R.id.ivchar, "field 'ivchar'", ImageView.class);
    target.tvchar = Utils.findRequiredViewAsType(source, R.id.tvchar, "field 'tvchar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llchar, "field 'llchar' and method 'onViewClicked'");
    target.llchar = Utils.castView(view, R.id.llchar, "field 'llchar'", LinearLayout.class);
    llcharView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivzb = Utils.findRequiredViewAsType(source, R.id.ivzb, "field 'ivzb'", ImageView.class);
    target.tvzb = Utils.findRequiredViewAsType(source, R.id.tvzb, "field 'tvzb'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llzb, "field 'llzb' and method 'onViewClicked'");
    target.llzb = Utils.castView(view, R.id.llzb, "field 'llzb'", LinearLayout.class);
    llzbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivgwcar = Utils.findRequiredViewAsType(source, R.id.ivgwcar, "field 'ivgwcar'", ImageView.class);
    target.tvgwcar = Utils.findRequiredViewAsType(source, R.id.tvgwcar, "field 'tvgwcar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llgwcar, "field 'llgwcar' and method 'onViewClicked'");
    target.llgwcar = Utils.castView(view, R.id.llgwcar, "field 'llgwcar'", LinearLayout.class);
    llgwcarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivwd = Utils.findRequiredViewAsType(source, R.id.ivwd, "field 'ivwd'", ImageView.class);
    target.tvwd = Utils.findRequiredViewAsType(source, R.id.tvwd, "field 'tvwd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llwd, "field 'llwd' and method 'onViewClicked'");
    target.llwd = Utils.castView(view, R.id.llwd, "field 'llwd'", LinearLayout.class);
    llwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // frag gets no listener, so no View field is kept for it.
    target.frag = Utils.findRequiredViewAsType(source, R.id.frag, "field 'frag'", LinearLayout.class);
    // guanbi, lingqu and llshu are bound like the tab rows but cast to ImageView, TextView and
    // LinearLayout respectively.
    view = Utils.findRequiredView(source, R.id.guanbi, "field 'guanbi' and method 'onViewClicked'");
    target.guanbi = Utils.castView(view, R.id.guanbi, "field 'guanbi'", ImageView.class);
    guanbiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lingqu, "field 'lingqu' and method 'onViewClicked'");
    target.lingqu = Utils.castView(view, R.id.lingqu, "field 'lingqu'", TextView.class);
    lingquView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llshu, "field 'llshu' and method 'onViewClicked'");
    target.llshu = Utils.castView(view, R.id.llshu, "field 'llshu'", LinearLayout.class);
    llshuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the fields below be cleared after this.target is already null.
    MainActivity target = this.target;
    // Calling unbind twice is rejected, not ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer references these views.
    target.ivhome = null;
    target.tvhome = null;
    target.llhome = null;
    target.ivchar = null;
    target.tvchar = null;
    target.llchar = null;
    target.ivzb = null;
    target.tvzb = null;
    target.llzb = null;
    target.ivgwcar = null;
    target.tvgwcar = null;
    target.llgwcar = null;
    target.ivwd = null;
    target.tvwd = null;
    target.llwd = null;
    target.frag = null;
    target.guanbi = null;
    target.lingqu = null;
    target.llshu = null;

    // Listeners are detached as well, since each one still references the activity through target.
    llhomeView.setOnClickListener(null);
    llhomeView = null;
    llcharView.setOnClickListener(null);
    llcharView = null;
    llzbView.setOnClickListener(null);
    llzbView = null;
    llgwcarView.setOnClickListener(null);
    llgwcarView = null;
    llwdView.setOnClickListener(null);
    llwdView = null;
    guanbiView.setOnClickListener(null);
    guanbiView = null;
    lingquView.setOnClickListener(null);
    lingquView = null;
    llshuView.setOnClickListener(null);
    llshuView = null;
  }
}
