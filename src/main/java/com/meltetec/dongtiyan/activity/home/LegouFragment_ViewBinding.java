/*
 * Fills a LegouFragment's recycle, zanwuliner and refresh fields from the inflated view by id, and
 * unbind clears them again.
 */
package com.meltetec.dongtiyan.activity.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltetec.dongtiyan.R;

public class LegouFragment_ViewBinding implements Unbinder {
    private LegouFragment target;

    public LegouFragment_ViewBinding(LegouFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, rather than
        // leaving the field null.
        target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
        target.zanwuliner = Utils.findRequiredViewAsType(source, R.id.zanwuliner, "field 'zanwuliner'", LinearLayout.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        LegouFragment target = this.target;
        // unbind may run only once; a repeat call throws because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycle = null;
        target.zanwuliner = null;
        target.refresh = null;
    }
}
