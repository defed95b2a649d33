/*
 * Puts the fragment's recycle view into its field by id, throwing if the view is absent, and
 * unbind clears it again.
 */
package com.meltetec.dongtiyan.activity.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltetec.dongtiyan.R;

public class MywenGuanFragment_ViewBinding implements Unbinder {
    private MywenGuanFragment target;

    public MywenGuanFragment_ViewBinding(MywenGuanFragment target, View source) {
        this.target = target;
        target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MywenGuanFragment target = this.target;
        // A second unbind throws here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recycle = null;
    }
}
