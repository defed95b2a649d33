/*
 * Looks up MyFragment's toolbar, labels, avatar and menu rows in the given root view and writes
 * each into the matching fragment field. Taps on eighteen of them go to the fragment's
 * onViewClicked(View), which is passed the tapped view so the fragment can tell them apart. The
 * constructor does all the binding in one pass, and unbind undoes it by clearing every field and
 * detaching every listener. Each clickable view is also held in a private field of its own,
 * because unbind still needs it after the fragment's field has been set to null.
 */
package com.meltetec.dongtiyan.activity.wode;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.dongtiyan.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds MyFragment's views inside the view that MVPFragment inflated. All eighteen clickable
 * views go to onViewClicked(View).
 */
public class MyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that is how a second unbind is detected.
   */
  private MyFragment target;

  /**
   * Kept only so unbind can remove its click listener; the same holds for each View field below.
   */
  private View headimgView;

  private View rightimgView;

  private View llhyView;

  private View renzhengView;

  private View llleView;

  private View lltyView;

  private View llpinView;

  private View llduiView;

  private View llsoucangView;

  private View llquanView;

  private View llmyguanzhuView;

  private View lljlView;

  private View mytiyanView;

  private View rlshouyiView;

  private View addressView;

  private View duihuanView;

  private View yinhangView;

  private View jifenView;

  /**
   * source is the root to search in. Every lookup here is required, so a missing id or a view of
   * another type throws IllegalStateException naming the field. Binding then stops at that point,
   * with the fields before it already set.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // Reused for each clickable view. It holds the looked-up view while the field, the kept
    // reference and the listener are all set from it.
    View view;
    // The toolbar and the four count labels get no listener, so taps on them do nothing through
    // this binding.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvssnum = Utils.findRequiredViewAsType(source, R.id.tvssnum, "field 'tvssnum'", TextView.class);
    target.tvgznum = Utils.findRequiredViewAsType(source, R.id.tvgznum, "field 'tvgznum'", TextView.class);
    target.tvquabnum = Utils.findRequiredViewAsType(source, R.id.tvquabnum, "field 'tvquabnum'", TextView.class);
    target.tvyaoqing = Utils.findRequiredViewAsType(source, R.id.tvyaoqing, "field 'tvyaoqing'", TextView.class);
    // Clickable views take two steps: find the view, then cast it for the field. This lets the
    // uncast view also be stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.headimg, "field 'headimg' and method 'onViewClicked'");
    target.headimg = Utils.castView(view, R.id.headimg, "field 'headimg'", CircleImageView.class);
    headimgView = view;
    // The listener captures target, so the view keeps the fragment reachable until unbind detaches
    // it. The debouncing base class drops a tap that arrives right after another, so a double tap
    // runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, and every one of the eighteen listeners hands it to
        // onViewClicked(View) as is.
        target.onViewClicked(p0);
      }
    });
    // Views without a click method are found and cast in one call and keep no extra reference.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // fanhui and title are bound here as plain fields; this binding attaches no listener to
    // fanhui.
    target.fanhui = Utils.findRequiredViewAsType(source, R.id.fanhui, "field 'fanhui'", ImageView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rightimg, "field 'rightimg' and method 'onViewClicked'");
    target.rightimg = Utils.castView(view, R.id.rightimg, "field 'rightimg'", ImageView.class);
    rightimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This block and each clickable view below repeat the same find, cast, store and listen
    // pattern; only the id, field and view type change.
    view = Utils.findRequiredView(source, R.id.llhy, "field 'llhy' and method 'onViewClicked'");
    target.llhy = Utils.castView(view, R.id.llhy, "field 'llhy'", LinearLayout.class);
    llhyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // renzheng and the other rl-style rows are cast to RelativeLayout, and the ll rows to
    // LinearLayout. If a row's type changes in the layout, the field type in MyFragment must
    // change too, or castView throws.
    view = Utils.findRequiredView(source, R.id.renzheng, "field 'renzheng' and method 'onViewClicked'");
    target.renzheng = Utils.castView(view, R.id.renzheng, "field 'renzheng'", RelativeLayout.class);
    renzhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llle, "field 'llle' and method 'onViewClicked'");
    target.llle = Utils.castView(view, R.id.llle, "field 'llle'", LinearLayout.class);
    llleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llty, "field 'llty' and method 'onViewClicked'");
    target.llty = Utils.castView(view, R.id.llty, "field 'llty'", LinearLayout.class);
    lltyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llpin, "field 'llpin' and method 'onViewClicked'");
    target.llpin = Utils.castView(view, R.id.llpin, "field 'llpin'", LinearLayout.class);
    llpinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lldui, "field 'lldui' and method 'onViewClicked'");
    target.lldui = Utils.castView(view, R.id.lldui, "field 'lldui'", LinearLayout.class);
    llduiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llsoucang, "field 'llsoucang' and method 'onViewClicked'");
    target.llsoucang = Utils.castView(view, R.id.llsoucang, "field 'llsoucang'", LinearLayout.class);
    llsoucangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llquan, "field 'llquan' and method 'onViewClicked'");
    target.llquan = Utils.castView(view, R.id.llquan, "field 'llquan'", LinearLayout.class);
    llquanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llmyguanzhu, "field 'llmyguanzhu' and method 'onViewClicked'");
    target.llmyguanzhu = Utils.castView(view, R.id.llmyguanzhu, "field 'llmyguanzhu'", LinearLayout.class);
    llmyguanzhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lljl, "field 'lljl' and method 'onViewClicked'");
    target.lljl = Utils.castView(view, R.id.lljl, "field 'lljl'", LinearLayout.class);
    lljlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mytiyan, "field 'mytiyan' and method 'onViewClicked'");
    target.mytiyan = Utils.castView(view, R.id.mytiyan, "field 'mytiyan'", RelativeLayout.class);
    mytiyanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // pingj is bound but gets no listener here, so it has no kept View field and unbind only nulls
    // it.
    target.pingj = Utils.findRequiredViewAsType(source, R.id.pingj, "field 'pingj'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rlshouyi, "field 'rlshouyi' and method 'onViewClicked'");
    target.rlshouyi = Utils.castView(view, R.id.rlshouyi, "field 'rlshouyi'", RelativeLayout.class);
    rlshouyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address, "field 'address' and method 'onViewClicked'");
    target.address = Utils.castView(view, R.id.address, "field 'address'", RelativeLayout.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.duihuan, "field 'duihuan' and method 'onViewClicked'");
    target.duihuan = Utils.castView(view, R.id.duihuan, "field 'duihuan'", RelativeLayout.class);
    duihuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinhang, "field 'yinhang' and method 'onViewClicked'");
    target.yinhang = Utils.castView(view, R.id.yinhang, "field 'yinhang'", RelativeLayout.class);
    yinhangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jifen, "field 'jifen' and method 'onViewClicked'");
    target.jifen = Utils.castView(view, R.id.jifen, "field 'jifen'", RelativeLayout.class);
    jifenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is nulled. Nulling it first
    // means a second call fails the check below instead of clearing again.
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-eight fields set in the constructor are cleared, so the fragment holds no views
    // of a destroyed layout. Code that touches these fields after unbind gets a
    // NullPointerException.
    target.toolbar = null;
    target.tvssnum = null;
    target.tvgznum = null;
    target.tvquabnum = null;
    target.tvyaoqing = null;
    target.headimg = null;
    target.name = null;
    target.title = null;
    target.fanhui = null;
    target.rightText = null;
    target.rightimg = null;
    target.llhy = null;
    target.renzheng = null;
    target.llle = null;
    target.llty = null;
    target.llpin = null;
    target.lldui = null;
    target.llsoucang = null;
    target.llquan = null;
    target.llmyguanzhu = null;
    target.lljl = null;
    target.mytiyan = null;
    target.pingj = null;
    target.rlshouyi = null;
    target.address = null;
    target.duihuan = null;
    target.yinhang = null;
    target.jifen = null;

    // Detaching each listener removes the link from these views back to the fragment through the
    // captured target, and the kept reference is then dropped too.
    headimgView.setOnClickListener(null);
    headimgView = null;
    rightimgView.setOnClickListener(null);
    rightimgView = null;
    llhyView.setOnClickListener(null);
    llhyView = null;
    renzhengView.setOnClickListener(null);
    renzhengView = null;
    llleView.setOnClickListener(null);
    llleView = null;
    lltyView.setOnClickListener(null);
    lltyView = null;
    llpinView.setOnClickListener(null);
    llpinView = null;
    llduiView.setOnClickListener(null);
    llduiView = null;
    llsoucangView.setOnClickListener(null);
    llsoucangView = null;
    llquanView.setOnClickListener(null);
    llquanView = null;
    llmyguanzhuView.setOnClickListener(null);
    llmyguanzhuView = null;
    lljlView.setOnClickListener(null);
    lljlView = null;
    mytiyanView.setOnClickListener(null);
    mytiyanView = null;
    rlshouyiView.setOnClickListener(null);
    rlshouyiView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    duihuanView.setOnClickListener(null);
    duihuanView = null;
    yinhangView.setOnClickListener(null);
    yinhangView = null;
    jifenView.setOnClickListener(null);
    jifenView = null;
  }
}
