/*
 * Opens a bottom popup that lists parameter entries. Each call inflates a new layout, shows it at
 * the bottom of the screen, fills its list with the given entries and makes the confirm button
 * dismiss it. The window field keeps only the latest popup, and that is the one the button's
 * handler dismisses.
 */
package com.meltetec.dongtiyan.view.xiangqingpop;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.adapter.CanshuAdapter;
import com.meltetec.dongtiyan.bean.ParamBean;

import java.util.List;

/**
 * 参数   底部的画出来的 pop
 */

public class CanshuPop {
    PopupWindow window;
    public void openPopwind(Context context, List<ParamBean> paralist ){
            View view = LayoutInflater.from(context).inflate(R.layout.pop_canshu, null);
            // The popup spans the full width and takes its height from its content.
            window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setFocusable(true);// 取得焦点
            //点击旁边消失
            window.setOutsideTouchable(true);
            //设置半透明背景
            window.setBackgroundDrawable(ContextCompat.getDrawable(context, R.color.bantouming));
            //显示在底部
            window.showAtLocation(view, Gravity.BOTTOM, 0, 0);
            // The list and the button are looked up in the inflated popup layout, not in an
            // activity.
            RecyclerView recyclerView=view.findViewById(R.id.recycle);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(layoutManager);
           recyclerView.setAdapter(new CanshuAdapter(context,R.layout.canshu_item,paralist));
            Button queding=view.findViewById(R.id.queding);
            queding.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Dismisses through the field, which holds the popup created in this call
                    // unless openPopwind has been called again since.
                    window.dismiss();
                }
            });

    }
}
