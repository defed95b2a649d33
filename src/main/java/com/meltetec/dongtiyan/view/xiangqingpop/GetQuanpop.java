/*
 * Shows a bottom popup for taking shop coupons and turns row taps into take requests for the
 * caller. openPopwind reuses the parameter popup layout, retitles it, relabels its button as
 * close, and lists the coupons through GetQuanAdapter with this object as the row callback. When a
 * row is tapped, click checks that coupon's status. Only for status 0 does it hand the popup and
 * the coupon id to the Callback from the constructor, which lets the caller act on the id and
 * close or keep the popup.
 */
package com.meltetec.dongtiyan.view.xiangqingpop;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.activity.home.legou.LegouShopmsgBean;
import com.meltetec.dongtiyan.utile.UtileCallback;

import java.util.List;

/**
 * 领取优惠券
 */

public class GetQuanpop implements UtileCallback {

    private Context context;
    /**
     * Set by openPopwind and passed on to Callback, so click relies on openPopwind having run;
     * rows only exist to be tapped after it has.
     */
    private PopupWindow window;
    private List<LegouShopmsgBean.DataBean.ShopCouponListBean.CouponBean> paralist;
    private Callback  callback;
    public GetQuanpop(Context context,List<LegouShopmsgBean.DataBean.ShopCouponListBean.CouponBean> paralist,Callback  callback){
        this.context=context;
        this.paralist=paralist;
        this.callback=callback;

    }
    public void openPopwind(){
        View view = LayoutInflater.from(context).inflate(R.layout.pop_canshu, null);
        window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFocusable(true);// 取得焦点
        //点击旁边消失
        window.setOutsideTouchable(true);
        //设置半透明背景
        window.setBackgroundDrawable(ContextCompat.getDrawable(context, R.color.bantouming));
        //显示在底部
        window.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        TextView title=view.findViewById(R.id.title);
        title.setText("领取优惠券");
        RecyclerView recyclerView=view.findViewById(R.id.recycle);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new GetQuanAdapter(context,R.layout.notusequan_item,paralist,this));
        Button queding=view.findViewById(R.id.queding);
        queding.setText("关闭");
        queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
            }
        });

    }
    public interface Callback{
        /**
         * Receives the open popup and the tapped coupon's id as text.
         */
        void click(PopupWindow btquan, String id);
    }


    @Override
    public void click(View view, int p) {
      if( paralist.get(p).getTake_status()==0){
          callback.click(window,paralist.get(p).getId()+"");
      }

    }
}
