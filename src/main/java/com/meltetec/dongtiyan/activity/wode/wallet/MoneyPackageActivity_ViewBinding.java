/*
 * Connects MoneyPackageActivity's annotated fields and click methods to the views of its layout.
 * The constructor looks up every view by id in the given root, casts it to the field's type and
 * assigns it on the target. It also keeps a separate reference to each clickable view so that
 * view's listener can be removed later. unbind can succeed only once: it nulls the target's view
 * fields, then detaches and drops each stored click listener.
 */
package com.meltetec.dongtiyan.activity.wode.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.dongtiyan.R;

public class MoneyPackageActivity_ViewBinding implements Unbinder {
  /**
   * The target is held only until unbind, and a null here marks the bindings as already cleared.
   */
  private MoneyPackageActivity target;

  private View fanhuiClickView;

  private View rightTextClickView;

  private View llyuClickView;

  private View lllqClickView;

  private View lleuClickView;

  private View lljfClickView;

  private View tixianClickView;

  /**
   * This constructor uses the window's decor view as the root, so the activity's content view must
   * already be set when it runs.
   */
  public MoneyPackageActivity_ViewBinding(MoneyPackageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoneyPackageActivity_ViewBinding(final MoneyPackageActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails with this description when the id is missing from the layout, naming every
    // field and method that needed it.
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui', method 'onViewClicked', and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    fanhuiClickView = view;
    // The debounced listener ignores a second click while one is still being handled. Both
    // onViewClicked overloads are bound to this id, so both run, with the no-argument one first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rightimg = Utils.findRequiredViewAsType(source, R.id.rightimg, "field 'rightimg'", ImageView.class);
    // Views with click bindings are looked up and cast in two steps so the raw view can be kept
    // for listener removal. Display-only views use the single-step typed lookup.
    view = Utils.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
    target.rightText = Utils.castView(view, R.id.right_text, "field 'rightText'", TextView.class);
    rightTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvyu = Utils.findRequiredViewAsType(source, R.id.tvyu, "field 'tvyu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llyu, "field 'llyu' and method 'onViewClicked'");
    target.llyu = Utils.castView(view, R.id.llyu, "field 'llyu'", LinearLayout.class);
    llyuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvlq = Utils.findRequiredViewAsType(source, R.id.tvlq, "field 'tvlq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lllq, "field 'lllq' and method 'onViewClicked'");
    target.lllq = Utils.castView(view, R.id.lllq, "field 'lllq'", LinearLayout.class);
    lllqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tveu = Utils.findRequiredViewAsType(source, R.id.tveu, "field 'tveu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lleu, "field 'lleu' and method 'onViewClicked'");
    target.lleu = Utils.castView(view, R.id.lleu, "field 'lleu'", LinearLayout.class);
    lleuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvjf = Utils.findRequiredViewAsType(source, R.id.tvjf, "field 'tvjf'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lljf, "field 'lljf' and method 'onViewClicked'");
    target.lljf = Utils.castView(view, R.id.lljf, "field 'lljf'", LinearLayout.class);
    lljfClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tixian, "field 'tixian' and method 'onViewClicked'");
    target.tixian = Utils.castView(view, R.id.tixian, "field 'tixian'", Button.class);
    tixianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yugui = Utils.findRequiredViewAsType(source, R.id.yugui, "field 'yugui'", TextView.class);
    target.lqgui = Utils.findRequiredViewAsType(source, R.id.lqgui, "field 'lqgui'", TextView.class);
    target.eugui = Utils.findRequiredViewAsType(source, R.id.eugui, "field 'eugui'", TextView.class);
    target.jfgui = Utils.findRequiredViewAsType(source, R.id.jfgui, "field 'jfgui'", TextView.class);
  }

  @Override
  public void unbind() {
    MoneyPackageActivity target = this.target;
    // A second call throws rather than continuing, because the stored click views would already be
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields lets the activity drop its view references once it is unbound.
    target.fanhui = null;
    target.title = null;
    target.rightimg = null;
    target.rightText = null;
    target.tvyu = null;
    target.llyu = null;
    target.tvlq = null;
    target.lllq = null;
    target.tveu = null;
    target.lleu = null;
    target.tvjf = null;
    target.lljf = null;
    target.tixian = null;
    target.yugui = null;
    target.lqgui = null;
    target.eugui = null;
    target.jfgui = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the released target.
    fanhuiClickView.setOnClickListener(null);
    fanhuiClickView = null;
    rightTextClickView.setOnClickListener(null);
    rightTextClickView = null;
    llyuClickView.setOnClickListener(null);
    llyuClickView = null;
    lllqClickView.setOnClickListener(null);
    lllqClickView = null;
    lleuClickView.setOnClickListener(null);
    lleuClickView = null;
    lljfClickView.setOnClickListener(null);
    lljfClickView = null;
    tixianClickView.setOnClickListener(null);
    tixianClickView = null;
  }
}
