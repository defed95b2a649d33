/*
 * ButterKnife binding for ZhekouFragment: the constructor finds the required text view in the
 * source view and assigns it to the fragment's field, and unbind clears that field and drops the
 * target.
 */
package com.meltetec.dongtiyan.activity.home.tiyan;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltetec.dongtiyan.R;

public class ZhekouFragment_ViewBinding implements Unbinder {
    private ZhekouFragment target;

    @UiThread
    public ZhekouFragment_ViewBinding(ZhekouFragment target, View source) {
        this.target = target;

        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZhekouFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.text = null;
    }
}
