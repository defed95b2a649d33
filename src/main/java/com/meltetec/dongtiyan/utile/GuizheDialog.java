/*
 * Shows a custom dialog listing rule entries. The dialog library inflates the layout, and type
 * decides which of two title views is visible. The entries are shown in a vertical RecyclerView
 * through GuizheAdapter, and the OK button dismisses the dialog.
 */
package com.meltetec.dongtiyan.utile;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kongzue.dialog.v2.CustomDialog;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.adapter.GuizheAdapter;
import com.meltetec.dongtiyan.bean.GuizheBean;

import java.util.List;

/**
 * 规则弹出框
 */

public class GuizheDialog {

    /**
     * type must be non-null, since switching on a null String throws NullPointerException. "tiyan"
     * shows the title view and hides titles, "plus" does the reverse, and any other value leaves
     * both at the layout's visibility. The title text is written only to the titles view, which
     * "plus" makes visible.
     */
    public static void openDialog(Context context, String title, List<GuizheBean.DataBean.ListsBean> lists, String type) {
        CustomDialog.show(context, R.layout.tiyan_dialog, new CustomDialog.BindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                RecyclerView recyclerView = v.findViewById(R.id.recycle);
                TextView tvTitle = v.findViewById(R.id.title);
                TextView tvTitles = v.findViewById(R.id.titles);
                switch (type) {
                    case "tiyan":
                        tvTitle.setVisibility(View.VISIBLE);
                        tvTitles.setVisibility(View.GONE);
                        break;
                    case "plus":
                        tvTitle.setVisibility(View.GONE);
                        tvTitles.setVisibility(View.VISIBLE);
                        break;
                }
                tvTitles.setText(title);
                // LinearLayoutManager defaults to vertical orientation, so entries stack one per
                // row.
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                GuizheAdapter adapter = new GuizheAdapter(context, R.layout.guizhe_layout, lists);
                recyclerView.setAdapter(adapter);

                TextView btn_ok = v.findViewById(R.id.btn_ok);
                btn_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismisses the dialog passed to onBind, so each shown dialog closes only
                        // itself.
                        dialog.doDismiss();
                    }
                });
            }
        });
    }

}
