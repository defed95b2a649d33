/*
 * Wires PingouActivity to its layout: it looks up each annotated view by id, stores it in the
 * matching field, and hooks the six clickable views to onViewClicked. The constructor must run
 * before any field is read, and unbind undoes all of it. The clickable views are also kept in this
 * class's own fields, so that unbind can detach their listeners after the activity's fields have
 * been set to null.
 */
package com.meltetec.dongtiyan.activity.home.pingou;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltetec.dongtiyan.R;

public class PingouActivity_ViewBinding implements Unbinder {
  private PingouActivity target;

  private View viewFanhui;

  private View viewRelative;

  private View viewTvall;

  private View viewTvnew;

  private View viewTvxiao;

  private View viewTvsai;

  @UiThread
  public PingouActivity_ViewBinding(PingouActivity target) {
    // With only the activity given, lookups start from its window's decor view, which holds the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PingouActivity_ViewBinding(final PingouActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at once if the id is not in the layout; the description text names
    // the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    viewFanhui = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap on a tab sends one
    // reload, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler are found and cast in one step and need no retained reference.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.lineheads = Utils.findRequiredViewAsType(source, R.id.lineheads, "field 'lineheads'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tvall, "field 'tvall' and method 'onViewClicked'");
    target.tvall = Utils.castView(view, R.id.tvall, "field 'tvall'", TextView.class);
    viewTvall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvnew, "field 'tvnew' and method 'onViewClicked'");
    target.tvnew = Utils.castView(view, R.id.tvnew, "field 'tvnew'", TextView.class);
    viewTvnew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvxiao, "field 'tvxiao' and method 'onViewClicked'");
    target.tvxiao = Utils.castView(view, R.id.tvxiao, "field 'tvxiao'", TextView.class);
    viewTvxiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvsai, "field 'tvsai' and method 'onViewClicked'");
    target.tvsai = Utils.castView(view, R.id.tvsai, "field 'tvsai'", TextView.class);
    viewTvsai = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative, "field 'relative' and method 'onViewClicked'");
    target.relative = Utils.castView(view, R.id.relative, "field 'relative'", RelativeLayout.class);
    viewRelative = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // After this line every annotated field of PingouActivity is set, so bound views may be used
    // only after this constructor returns.
    target.righttext = Utils.findRequiredViewAsType(source, R.id.righttext, "field 'righttext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PingouActivity target = this.target;
    // target is null only after a previous unbind, so a second call throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so that a reentrant or repeated call hits the check above.
    this.target = null;

    target.fanhui = null;
    target.toolbar = null;
    target.recycle = null;
    target.lineheads = null;
    target.refresh = null;
    target.tvall = null;
    target.tvnew = null;
    target.tvxiao = null;
    target.tvsai = null;
    target.relative = null;
    target.righttext = null;

    // Listeners are detached through the retained views, because the activity's fields were
    // already set to null above.
    viewFanhui.setOnClickListener(null);
    viewFanhui = null;
    viewTvall.setOnClickListener(null);
    viewTvall = null;
    viewTvnew.setOnClickListener(null);
    viewTvnew = null;
    viewTvxiao.setOnClickListener(null);
    viewTvxiao = null;
    viewTvsai.setOnClickListener(null);
    viewTvsai = null;
    viewRelative.setOnClickListener(null);
    viewRelative = null;
  }
}
