/*
 * Binds BaogaoFragment's recycle and refresh fields to views found by id in source, failing if
 * either is missing, and clears both in unbind; a second unbind throws because target is already
 * null.
 */
package com.meltetec.dongtiyan.activity.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltetec.dongtiyan.R;

public class BaogaoFragment_ViewBinding implements Unbinder {
    private BaogaoFragment target;

    public BaogaoFragment_ViewBinding(BaogaoFragment target, View source) {
        this.target = target;

        target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        BaogaoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first is what makes a repeat call fail at the check above.
        this.target = null;

        target.recycle = null;
        target.refresh = null;
    }
}
