/*
 * Drives the shopping cart. The outer list has one row per store, with a check box and a nested
 * list of that store's goods handled by ShopChildAdapter. Goods selection and quantity changes are
 * written into the shared list of GwcarBean.DataBean, and check box taps and those changes are
 * reported through three listeners set by the owning screen. The money listener is called after
 * each goods change so totals can be recomputed. All three setters must be called before the user
 * interacts, since the handlers call the listeners directly.
 */
package com.meltetec.dongtiyan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.bean.GwcarBean;
import com.meltetec.dongtiyan.itemclick.OnClickAddCloseListenter;
import com.meltetec.dongtiyan.itemclick.OnClickListenterModel;
import com.meltetec.dongtiyan.itemclick.OnItemMoneyClickListener;
import com.meltetec.dongtiyan.itemclick.OnViewItemClickListener;
import com.meltetec.dongtiyan.utile.MyLinearLayoutManager;

import java.util.List;

/**
 * 购物车的适配器
 */

public class CartAdapter extends RecyclerView.Adapter<CartAdapter.ViewHolder> {

    public boolean isCheck = false;
    private Context context;
    private List<GwcarBean.DataBean> list;
    private LayoutInflater layoutInflater;
    /**
     * Reassigned on every bind, so after scrolling it holds the adapter of whichever row was bound
     * last, not of any fixed row.
     */
    public ShopChildAdapter recycleBaseAdapter;
    public MyLinearLayoutManager layoutManager;
    private OnViewItemClickListener mOnItemClickListener = null;
    private OnClickListenterModel onClickListenterModel = null;
    private OnItemMoneyClickListener onItemMoneyClickListener=null;

    public CartAdapter(Context context, List<GwcarBean.DataBean> list) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(layoutInflater.inflate(R.layout.item_group, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tvChild.setText(list.get(position).getStore_name() );
        holder.cbChild.setChecked(list.get(position).isIscheck());
        layoutManager = new MyLinearLayoutManager(context);
        //设置recyclerView滚动不冲突
        layoutManager.setScrollEnabled(false);
        holder.recycle.setLayoutManager(layoutManager);
        recycleBaseAdapter = new ShopChildAdapter(context, position, R.layout.item_chlid, list.get(position).getGoods_list());
        holder.recycle.setAdapter(recycleBaseAdapter);
        /**
         * 单选
         */

        holder.cbChild.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch, so the box never toggles itself. On release
                // it reports the opposite of its current state, and the tick changes only when the
                // screen updates isIscheck and refreshes.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    mOnItemClickListener.onItemClick(!holder.cbChild.isChecked(), v, position);
                }
                return true;
            }
        });
        recycleBaseAdapter.setOnClickListenterModel(new OnClickListenterModel() {
            @Override
            public void onItemClick(boolean isChecked,View v,int groupPosition ,int childPosition) {
                // The selection is written into the shared model first, so the money and model
                // listeners read the new state.
                list.get(groupPosition).getGoods_list().get(childPosition).setSelected(isChecked);
                //价格
                int child_count = list.get(groupPosition).getGoods_list().size();
                onItemMoneyClickListener.onItemClick(v,groupPosition);
                onClickListenterModel.onItemClick(isChecked,v,groupPosition,childPosition);
            }
        });
        recycleBaseAdapter.setOnClickAddCloseListenter(new OnClickAddCloseListenter() {
            @Override
            public void onItemClick(View v, int type, int gposition, int cposition,int goodsnum) {
                if (type == 1) {
                    //数量减
                    if(goodsnum>1){
                        // Only counts above 1 are decremented, so a quantity never drops below 1:
                        // 3 becomes 2, while 1 stays 1.
                        list.get(gposition).getGoods_list().get(cposition).setGoods_num(goodsnum-1);
                        // notifyDataSetChanged rebinds every store row, which also rebuilds each
                        // nested adapter from the updated list.
                        notifyDataSetChanged();
                    }
                }else{
                    //数量加
                    list.get(gposition).getGoods_list().get(cposition).setGoods_num(goodsnum+1);
                    notifyDataSetChanged();
                }
                // Called even when a decrease at 1 changed nothing.
                onItemMoneyClickListener.onItemClick(v,gposition);
            }
        });
    }
    public void setOnItemClickListener(OnViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnClickListenterModel(OnClickListenterModel onClickListenter ) {
        onClickListenterModel = onClickListenter;
    }
    public void setOnItemMoneyClickListener(OnItemMoneyClickListener onItemMoneyClickLister) {
        onItemMoneyClickListener = onItemMoneyClickLister;
    }

    //删除选中状态的数据
    public void removeChecked() {
        // Walking from the end means removing index i never shifts the indices still to be
        // visited. A checked store is removed whole; otherwise only its selected goods are
        // removed, again from the end.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).isIscheck()) {
                list.remove(i);
                notifyItemRemoved(i);
                notifyItemRangeChanged(i, list.size());
            } else {
                for (int j = list.get(i).getGoods_list().size() - 1; j >= 0; j--) {
                    if (list.get(i).getGoods_list().get(j).getSelected()) {
                        list.get(i).getGoods_list().remove(j);
                        notifyItemChanged(i);
                        notifyItemRangeChanged(i, list.size());
                    }
                }
            }

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the store name, store check box and nested goods list views of one item_group row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvChild;
        public CheckBox cbChild;
        public RecyclerView recycle;
        public ViewHolder(View itemView) {
            super(itemView);
            tvChild = itemView.findViewById(R.id.tv_group);
            cbChild = itemView.findViewById(R.id.cb_group);
            recycle = itemView.findViewById(R.id.recycle);
        }
    }
}
