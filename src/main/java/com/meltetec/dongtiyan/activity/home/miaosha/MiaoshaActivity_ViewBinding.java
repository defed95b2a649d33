/*
 * Wires MiaoshaActivity's fields to views in its layout: each view is looked up by id, cast to the
 * field's type and assigned, and the fanhui, sousuo, llmiao and llxiaqi views also get debounced
 * click listeners that forward to onViewClicked. Those four views are kept in fields so that
 * unbind can remove their listeners later. unbind clears the target and every field it set, and
 * may run only once.
 */
package com.meltetec.dongtiyan.activity.home.miaosha;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltetec.dongtiyan.R;

public class MiaoshaActivity_ViewBinding implements Unbinder {
  private MiaoshaActivity target;

  /**
   * Held only so that unbind can detach the click listener.
   */
  private View viewFanhui;

  private View viewSousuo;

  private View viewLlmiao;

  private View viewLlxiaqi;

  /**
   * Uses the activity's window decor view as the root for all lookups, so the content view must
   * already be set.
   */
  public MiaoshaActivity_ViewBinding(MiaoshaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MiaoshaActivity_ViewBinding(final MiaoshaActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the field and method named in the message when the id is not in
    // the layout, instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    viewFanhui = view;
    // The debouncing listener drops clicks that come in close succession, so a double tap on a tab
    // triggers only one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sousuo, "field 'sousuo' and method 'onViewClicked'");
    target.sousuo = Utils.castView(view, R.id.sousuo, "field 'sousuo'", ImageView.class);
    viewSousuo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.miaosha = Utils.findRequiredViewAsType(source, R.id.miaosha, "field 'miaosha'", TextView.class);
    target.yugao = Utils.findRequiredViewAsType(source, R.id.yugao, "field 'yugao'", TextView.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.llmiao, "field 'llmiao' and method 'onViewClicked'");
    target.llmiao = Utils.castView(view, R.id.llmiao, "field 'llmiao'", LinearLayout.class);
    viewLlmiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llxiaqi, "field 'llxiaqi' and method 'onViewClicked'");
    target.llxiaqi = Utils.castView(view, R.id.llxiaqi, "field 'llxiaqi'", LinearLayout.class);
    viewLlxiaqi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.tvfq = Utils.findRequiredViewAsType(source, R.id.tvfq, "field 'tvfq'", TextView.class);
    target.tvks = Utils.findRequiredViewAsType(source, R.id.tvks, "field 'tvks'", TextView.class);
  }

  @Override
  public void unbind() {
    MiaoshaActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fanhui = null;
    target.title = null;
    target.sousuo = null;
    target.miaosha = null;
    target.yugao = null;
    target.recycle = null;
    target.toolbar = null;
    target.llmiao = null;
    target.llxiaqi = null;
    target.refresh = null;
    target.tvfq = null;
    target.tvks = null;

    // Listeners are removed before the references are dropped so that the views no longer call
    // back into the activity.
    viewFanhui.setOnClickListener(null);
    viewFanhui = null;
    viewSousuo.setOnClickListener(null);
    viewSousuo = null;
    viewLlmiao.setOnClickListener(null);
    viewLlmiao = null;
    viewLlxiaqi.setOnClickListener(null);
    viewLlxiaqi = null;
  }
}
