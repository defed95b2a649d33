/*
 * Connects a HomeFragment to its inflated views. The constructor looks up each required view by
 * id, stores it in the fragment's fields and routes clicks on rightimg to onViewClicked, and
 * unbind reverses all of this.
 */
package com.meltetec.dongtiyan.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.dongtiyan.R;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    /**
     * Keeps the rightimg view so unbind can still remove its click listener after the fragment's
     * field is cleared.
     */
    private View view7f080496;

    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;

        View view;
        target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
        target.fanhui = Utils.findRequiredViewAsType(source, R.id.fanhui, "field 'fanhui'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rightimg, "field 'rightimg' and method 'onViewClicked'");
        target.rightimg = Utils.castView(view, R.id.rightimg, "field 'rightimg'", ImageView.class);
        view7f080496 = view;
        // The debouncing listener drops taps that follow too closely after one already handled and
        // passes the rest to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        // A second unbind throws instead of silently passing, since target is set to null on the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycle = null;
        target.fanhui = null;
        target.title = null;
        target.rightimg = null;
        target.rightText = null;

        view7f080496.setOnClickListener(null);
        view7f080496 = null;
    }
}
