/*
 * Connects a GwcarFragment instance to the views of an inflated layout and later releases them.
 * The constructor looks up each view in source by its id and stores it in the matching fragment
 * field, failing if a view is absent or of the wrong type. Four of them (right text, checkbox,
 * jiesuan and delete all) also get a click listener that forwards to the fragment's onViewClicked.
 * Those four views are kept in this object's own fields so that unbind, which must run once after
 * construction, can detach their listeners and clear every fragment field.
 */
package com.meltetec.dongtiyan.activity.gouwu;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltetec.dongtiyan.R;

public class GwcarFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as already released.
     */
    private GwcarFragment target;

    /**
     * The four clickable views, held here only so unbind can remove their listeners, since the
     * fragment's own fields are nulled before that step.
     */
    private View view7f080149;
    private View view7f08029b;
    private View view7f08010d;
    private View view7f080495;

    public GwcarFragment_ViewBinding(final GwcarFragment target, View source) {
        this.target = target;

        // Reused for each clickable view: the raw view is found first so the same reference can be
        // cast into the field, kept for unbind and given a listener.
        View view;
        target.fanhui = Utils.findRequiredViewAsType(source, R.id.fanhui, "field 'fanhui'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
        target.rightText = Utils.castView(view, R.id.right_text, "field 'rightText'", TextView.class);
        view7f080495 = view;
        // Debounced listener, so a quick burst of taps reaches onViewClicked once; it passes the
        // clicked view on, so one fragment handler serves all four sources.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rightimg = Utils.findRequiredViewAsType(source, R.id.rightimg, "field 'rightimg'", ImageView.class);
        target.gouwuimg = Utils.findRequiredViewAsType(source, R.id.gouwuimg, "field 'gouwuimg'", ImageView.class);
        target.goutext = Utils.findRequiredViewAsType(source, R.id.goutext, "field 'goutext'", TextView.class);
        target.idRlCartIsEmpty = Utils.findRequiredViewAsType(source, R.id.id_rl_cart_is_empty, "field 'idRlCartIsEmpty'", RelativeLayout.class);
        target.rvNestDemo = Utils.findRequiredViewAsType(source, R.id.rv_nest_demo, "field 'rvNestDemo'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.checkbox, "field 'checkbox' and method 'onViewClicked'");
        target.checkbox = Utils.castView(view, R.id.checkbox, "field 'checkbox'", CheckBox.class);
        view7f08010d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        view = Utils.findRequiredView(source, R.id.jiesuan, "field 'jiesuan' and method 'onViewClicked'");
        target.jiesuan = Utils.castView(view, R.id.jiesuan, "field 'jiesuan'", TextView.class);
        view7f08029b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.idLlNormalAllState = Utils.findRequiredViewAsType(source, R.id.id_ll_normal_all_state, "field 'idLlNormalAllState'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.delete_all, "field 'deleteAll' and method 'onViewClicked'");
        target.deleteAll = Utils.castView(view, R.id.delete_all, "field 'deleteAll'", TextView.class);
        view7f080149 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.editingAllState = Utils.findRequiredViewAsType(source, R.id.editing_all_state, "field 'editingAllState'", LinearLayout.class);
        target.idRlFoot = Utils.findRequiredViewAsType(source, R.id.id_rl_foot, "field 'idRlFoot'", RelativeLayout.class);
        target.zanwuliner = Utils.findRequiredViewAsType(source, R.id.zanwuliner, "field 'zanwuliner'", LinearLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        GwcarFragment target = this.target;
        // A second unbind call fails here instead of dereferencing the view fields that the first
        // call already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fragment's fields leaves the fragment holding no reference to these views
        // after unbinding.
        target.fanhui = null;
        target.title = null;
        target.rightText = null;
        target.rightimg = null;
        target.gouwuimg = null;
        target.goutext = null;
        target.idRlCartIsEmpty = null;
        target.rvNestDemo = null;
        target.checkbox = null;
        target.price = null;
        target.jiesuan = null;
        target.idLlNormalAllState = null;
        target.deleteAll = null;
        target.editingAllState = null;
        target.idRlFoot = null;
        target.zanwuliner = null;
        target.toolbar = null;

        // Listeners are removed before the references are dropped, because each listener captures
        // target and would otherwise keep the fragment reachable from the view.
        view7f080495.setOnClickListener(null);
        view7f080495 = null;
        view7f08010d.setOnClickListener(null);
        view7f08010d = null;
        view7f08029b.setOnClickListener(null);
        view7f08029b = null;
        view7f080149.setOnClickListener(null);
        view7f080149 = null;
    }
}
