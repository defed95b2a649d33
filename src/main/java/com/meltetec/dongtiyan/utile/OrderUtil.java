/*
 * Shows a bottom popup for choosing why an order is cancelled and hands the chosen reason to the
 * OrderBack callback. openPopwind builds the window and a fresh list of four reasons, each with a
 * biao flag of 1 when selected and 0 otherwise. The adapter's click callback keeps at most one
 * item selected and copies its cause into yuanyin. onClick handles the close and submit views and
 * uses the window that openPopwind creates, so openPopwind must run first.
 */
package com.meltetec.dongtiyan.utile;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.activity.wode.order.bean.OrderQuxiao;
import com.meltetec.dongtiyan.activity.wode.order.bean.PopquxiaoAdapter;

import java.util.ArrayList;
import java.util.List;

public class OrderUtil implements View.OnClickListener {
    private Context context;
    private PopupWindow window;
    private List<OrderQuxiao> quxiaoList;
    private PopquxiaoAdapter adapter;
    /**
     * Cause text of the selected reason, or empty when none is selected; submit is refused while
     * it is empty.
     */
    private String yuanyin = "";
    /**
     * Receives the chosen reason when the user submits.
     */
    private OrderBack fukuanbacks;

    public interface OrderBack {
        void orderquxiao(String yuanyin);
    }

    public OrderUtil(Context context, OrderBack fukuanbacks) {
        this.context = context;
        this.fukuanbacks = fukuanbacks;
    }

    public void openPopwind() {
        View popview = LayoutInflater.from(context).inflate(R.layout.pop_quxiao, null);
        window = new PopupWindow(popview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFocusable(true);
        window.setOutsideTouchable(true);//外部点击消失
        window.setBackgroundDrawable(ContextCompat.getDrawable(context, R.color.bantouming));
        window.showAtLocation(popview, Gravity.BOTTOM, 0, 0);
        quxiaoList = new ArrayList<>();
        quxiaoList.add(new OrderQuxiao("我不想买了", 0));
        quxiaoList.add(new OrderQuxiao("信息填写错误，从新拍", 0));
        quxiaoList.add(new OrderQuxiao("卖家缺货", 0));
        quxiaoList.add(new OrderQuxiao("其他", 0));
        RecyclerView recycle = popview.findViewById(R.id.recycle);
        recycle.setLayoutManager(new LinearLayoutManager(context));
        adapter = new PopquxiaoAdapter(context, R.layout.quxiao_yuanyin_item, quxiaoList, new UtileCallback() {
            @Override
            public void click(View view, int position) {
                // Tapping an unselected row selects it and clears all others; tapping the selected
                // row clears it. E.g. from all zeros, tapping position 2 sets only that flag and
                // yuanyin to 卖家缺货, and tapping it again resets both.
                if (quxiaoList.get(position).getBiao() == 0) {
                    // 单选：只选中当前项
                    for (int i = 0; i < quxiaoList.size(); i++) {
                        if (i == position) {
                            quxiaoList.get(i).setBiao(1);
                        } else {
                            quxiaoList.get(i).setBiao(0);
                        }
                    }
                    yuanyin = quxiaoList.get(position).getCause();
                } else {
                    quxiaoList.get(position).setBiao(0);
                    yuanyin = "";
                }
                // Redraws every row so the previous selection's indicator is cleared as well.
                adapter.notifyDataSetChanged();
            }
        });
        recycle.setAdapter(adapter);
        TextView tijiao = popview.findViewById(R.id.tijiao);
        ImageView close = popview.findViewById(R.id.close);
        tijiao.setOnClickListener(this);
        close.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                window.dismiss();
                break;
            case R.id.tijiao:
                // With no reason chosen the popup stays open and a toast asks for one; otherwise
                // the callback runs and the popup closes.
                if (yuanyin.equals("")) {
                    Toast.makeText(context, "请先选择原因,在撤销订单", Toast.LENGTH_SHORT).show();
                } else {
                    fukuanbacks.orderquxiao(yuanyin);
                    window.dismiss();
                }
                break;

        }
    }
}
