/*
 * Connects the confirm-order activity's views to its fields. The constructor finds each required
 * view by id, casts it to the field's declared type and assigns it. The back icon and the postding
 * view each get a debouncing listener that forwards to the activity's onViewClicked. unbind, which
 * may run only once, nulls every field and detaches both listeners. The target reference and the
 * two listener-bearing View fields are kept only for that cleanup.
 */
package com.meltetec.dongtiyan.activity.home.duihuan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.view.CustomRoundAngleImageView;

public class DuihuanQuerenActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null means the bindings have already been cleared.
   */
  private DuihuanQuerenActivity target;

  /**
   * This and postdingView keep the views that carry click listeners, so unbind can remove them
   * without using the activity's fields.
   */
  private View fanhuiView;

  private View postdingView;

  public DuihuanQuerenActivity_ViewBinding(DuihuanQuerenActivity target) {
    // Searches the window's decor view, so it must run after setContentView, as onCreate does, or
    // the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * final lets the listeners capture the activity; any id listed in R that is absent from the
   * layout makes the lookup throw with the given description.
   */
  public DuihuanQuerenActivity_ViewBinding(final DuihuanQuerenActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    fanhuiView = view;
    // Debouncing means a rapid double tap on the back icon reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The activity's handler switches on the clicked view's id, so both listeners can share
        // the same call.
        target.onViewClicked(clicked);
      }
    });
    // The remaining views are display-only; each is looked up and cast in a single call.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mywen = Utils.findRequiredViewAsType(source, R.id.mywen, "field 'mywen'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.lladdress = Utils.findRequiredViewAsType(source, R.id.lladdress, "field 'lladdress'", LinearLayout.class);
    target.shopname = Utils.findRequiredViewAsType(source, R.id.shopname, "field 'shopname'", TextView.class);
    // The layout must declare img as the custom round-corner image class or a subclass, or the
    // cast fails.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", CustomRoundAngleImageView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.guige = Utils.findRequiredViewAsType(source, R.id.guige, "field 'guige'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.allmoney = Utils.findRequiredViewAsType(source, R.id.allmoney, "field 'allmoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.postding, "field 'postding' and method 'onViewClicked'");
    target.postding = Utils.castView(view, R.id.postding, "field 'postding'", TextView.class);
    postdingView = view;
    // postding is forwarded the same way as the back icon; what happens then depends only on the
    // activity's switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DuihuanQuerenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated call is caught before any field is touched.
    this.target = null;

    target.fanhui = null;
    target.title = null;
    target.mywen = null;
    target.name = null;
    target.phone = null;
    target.address = null;
    target.lladdress = null;
    target.shopname = null;
    target.img = null;
    target.money = null;
    target.guige = null;
    target.num = null;
    target.allmoney = null;
    target.postding = null;

    // Detaching the listeners drops their captured reference to the activity.
    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
    postdingView.setOnClickListener(null);
    postdingView = null;
  }
}
