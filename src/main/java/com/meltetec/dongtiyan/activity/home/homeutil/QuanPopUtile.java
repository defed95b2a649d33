/*
 * Shows a bottom popup listing the coupons the user can apply to a purchase, and reports the
 * chosen coupon to a caller-supplied callback. The caller builds it with a context and the coupon
 * list, registers a Callbacks through getUsemoney, then calls openquanPopwind. openquanPopwind
 * inflates and shows the window, looks up its views, wires the click handlers and lets initData
 * fill the recycler. Tab taps go to onClick, which swaps the visible panel. A tapped coupon row
 * comes back through click, which updates the single selection in the shared list, calls back,
 * refreshes and dismisses.
 */
package com.meltetec.dongtiyan.activity.home.homeutil;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.adapter.QuanUseAdapter;
import com.meltetec.dongtiyan.bean.UseQuanBean;
import com.meltetec.dongtiyan.utile.UtileCallback;

import java.util.List;

/**
 * 商城忠选购物优惠券的选购
 */
public class QuanPopUtile implements View.OnClickListener, UtileCallback {
    private Context context;
    /**
     * Held by reference, and click rewrites the isUsequan flags in place, so the caller's list
     * carries the selection after the popup closes.
     */
    private List<UseQuanBean> uselist;
    private PopupWindow quanWindow;
    private ImageView quanClose;
    private TextView tvquan,tvnoquan;
    private RelativeLayout rlusequan,rlnotusequan;
    private LinearLayout lltixing,noquan,notusequan;
    private RecyclerView userecycle,notuserecycle;
    private QuanUseAdapter quanUseAdapter;
    /**
     * Only stores the arguments; no view exists until openquanPopwind runs.
     */
    public QuanPopUtile(Context context,List<UseQuanBean> uselist){
        this.context=context;
        this.uselist=uselist;
    }
    /**
     * initData must run last because it reads the view fields assigned by the lookups above it.
     */
    public void openquanPopwind() {
        View pview = LayoutInflater.from(context).inflate(R.layout.pop_quan, null);

        quanWindow = new PopupWindow(pview, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // A focusable, outside-touchable window with a background drawable can be dismissed by a
        // touch outside it.
        quanWindow.setFocusable(true);
        quanWindow.setOutsideTouchable(true);
        quanWindow.setBackgroundDrawable(ContextCompat.getDrawable(context,R.color.bantouming));
        quanWindow.showAtLocation(pview, Gravity.BOTTOM, 0, 0);

        quanClose=pview.findViewById(R.id.quanclose);
        tvquan=pview.findViewById(R.id.tvquan);
        tvnoquan=pview.findViewById(R.id.tvnoquan);
        rlusequan=pview.findViewById(R.id.rlusequan);
        rlnotusequan=pview.findViewById(R.id.rlnotusequan);
        lltixing=pview.findViewById(R.id.lltixing);
        noquan=pview.findViewById(R.id.noquan);
        notusequan=pview.findViewById(R.id.notusequan);
        userecycle=pview.findViewById(R.id.userecycle);
        notuserecycle=pview.findViewById(R.id.notuserecycle);
        // Tapping the views element closes the window, the same as the close icon (both ids share
        // one branch in onClick).
        pview.findViewById(R.id.views).setOnClickListener(this);
        quanClose.setOnClickListener(this);
        tvquan.setOnClickListener(this);
        tvnoquan.setOnClickListener(this);
        initData();
    }
    private void initData(){
        userecycle.setLayoutManager(new LinearLayoutManager(context));
        // With an empty list, the header and the recycler are hidden and the noquan placeholder is
        // shown; the adapter is still attached either way.
        if (uselist.size()==0){
            lltixing.setVisibility(View.GONE);
            userecycle.setVisibility(View.GONE);
            noquan.setVisibility(View.VISIBLE);
        }else {
            lltixing.setVisibility(View.VISIBLE);
            userecycle.setVisibility(View.VISIBLE);
            noquan.setVisibility(View.GONE);
        }
        // Passing this as the UtileCallback makes the adapter report row taps to click(view,
        // position).
        quanUseAdapter = new QuanUseAdapter(context, R.layout.quan_item, uselist ,this);
        userecycle.setAdapter(quanUseAdapter);
    }

    @Override
    public void onClick(View view) {
        // tvquan highlights itself and shows the rlusequan panel, tvnoquan does the reverse, and
        // quanclose and views both dismiss.
        switch (view.getId()){
            case R.id.tvquan:
                tvquan.setTextColor(ContextCompat.getColor(context, R.color.daohangtextcolor));
                tvnoquan.setTextColor(ContextCompat.getColor(context, R.color.black));
                rlusequan.setVisibility(View.VISIBLE);
                rlnotusequan.setVisibility(View.GONE);
                break;
            case R.id.tvnoquan:
                tvnoquan.setTextColor(ContextCompat.getColor(context, R.color.daohangtextcolor));
                tvquan.setTextColor(ContextCompat.getColor(context, R.color.black));
                rlnotusequan.setVisibility(View.VISIBLE);
                rlusequan.setVisibility(View.GONE);
                break;
            case R.id.quanclose:
            case R.id.views:
                quanWindow.dismiss();
                break;
        }
    }

    @Override
    public void click(View view, int position) {
        if (uselist.get(position).isUsequan()){
            uselist.get(position).setUsequan(false);
            callback.getmoney("","0");
        }else{
            for (int i = 0; i < uselist.size(); i++) {
                uselist.get(i).setUsequan(false);
            }
            uselist.get(position).setUsequan(true);
            callback.getmoney(""+uselist.get(position).getId(),uselist.get(position).getMinus());
        }
        // The list is refreshed before the window closes, so the adapter shows the new flags the
        // next time it draws.
        quanUseAdapter.notifyDataSetChanged();
        quanWindow.dismiss();
    }
    private Callbacks callback;
    public interface Callbacks {
        void getmoney(String id,String money);
    }

    /**
     * Stores the listener that click notifies with the chosen coupon's id and amount.
     */
    public void getUsemoney(Callbacks callback) {
        this.callback=callback;
    }
}
