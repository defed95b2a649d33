/*
 * Looks up the RecyclerView with id recycleviwe in the given root view and stores it in the
 * fragment's field, then clears that field again in unbind; each binding object can be unbound
 * only once, and a second call throws IllegalStateException.
 */
package com.meltetec.dongtiyan.activity.zhibo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltetec.dongtiyan.R;

public class TuijianFragment_ViewBinding implements Unbinder {
    private TuijianFragment target;

    public TuijianFragment_ViewBinding(TuijianFragment target, View source) {
        this.target = target;

        target.recycleviwe = Utils.findRequiredViewAsType(source, R.id.recycleviwe, "field 'recycleviwe'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TuijianFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleviwe = null;
    }
}
