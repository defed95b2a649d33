/*
 * Binds the goods of one cart group; the adapter is created per group, with that group's index
 * stored in positionO. Each row shows selection, picture, name, price and count. Every user action
 * is forwarded with both the group index and the row index: checkbox taps go to
 * OnClickListenterModel, and plus and minus taps go to OnClickAddCloseListenter along with the
 * count currently shown. The adapter changes no bean itself, so rows change only when the data is
 * updated and the list is bound again.
 */
package com.meltetec.dongtiyan.adapter;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import com.bumptech.glide.Glide;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.bean.GwcarBean;
import com.meltetec.dongtiyan.itemclick.OnClickAddCloseListenter;
import com.meltetec.dongtiyan.itemclick.OnClickListenterModel;
import com.meltetec.dongtiyan.view.CustomRoundAngleImageView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ShopChildAdapter extends CommonAdapter<GwcarBean.DataBean.GoodsListBean> {
    private List<GwcarBean.DataBean.GoodsListBean> list;
    /**
     * Index of the owning group, passed unchanged in every callback alongside the row index.
     */
    private int positionO;
    // 监听
    private OnClickListenterModel onClickListenterModel = null;
    // 加减号的监听
    private OnClickAddCloseListenter onClickAddCloseListenter = null;
    private Context context;

    public ShopChildAdapter(Context context1, int position, int layoutId, List<GwcarBean.DataBean.GoodsListBean> datas) {
        super(context1, layoutId, datas);
        list = datas;
        positionO = position;
        context = context1;
    }

    @Override
    protected void convert(ViewHolder holder, GwcarBean.DataBean.GoodsListBean goodsListBean, final int position) {
        final CheckBox cbChild = holder.getView(R.id.cb_child);
        CustomRoundAngleImageView itemchlidimage = holder.getView(R.id.item_chlid_image);
        cbChild.setChecked(list.get(position).getSelected());
        Glide.with(context).load(goodsListBean.getGoods_pic_url()).into(itemchlidimage);
        holder.setText(R.id.tv_child, list.get(position).getGoods_name()); // 设置组员商品名字
        holder.setText(R.id.item_chlid_money, "¥ " + list.get(position).getGoods_price()); // 设置组员商品价格
        holder.setText(R.id.item_chlid_num, list.get(position).getGoods_num() + ""); // 设置商品数量
        Button aAdd = holder.getView(R.id.item_chlid_add);
        Button aClose = holder.getView(R.id.item_chlid_close);
        final Button btnNum = holder.getView(R.id.item_chlid_num);
        // Returning true consumes every touch, so the CheckBox never toggles on its own. On
        // ACTION_UP it reports !isChecked(), the state the user asked for, and the box shows that
        // state only after the bean's selected flag changes and the row is bound again.
        cbChild.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    onClickListenterModel.onItemClick(!cbChild.isChecked(), v, positionO, position);
                }
                return true;
            }
        });
        aAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 2 marks the add button and 1 the close button; the count sent is parsed from the
                // button text set at bind from getGoods_num().
                onClickAddCloseListenter.onItemClick(v, 2, positionO, position, Integer.valueOf(btnNum.getText().toString()));
            }
        });
        aClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickAddCloseListenter.onItemClick(v, 1, positionO, position, Integer.valueOf(btnNum.getText().toString()));
            }
        });
    }

    /**
     * Both listeners start as null and are assigned only through these setters, so they are
     * expected to be set before rows can be touched.
     */
    public void setOnClickListenterModel(OnClickListenterModel onClickListenterModel) {
        this.onClickListenterModel = onClickListenterModel;
    }

    public void setOnClickAddCloseListenter(OnClickAddCloseListenter onClickAddCloseListenter) {
        this.onClickAddCloseListenter = onClickAddCloseListenter;
    }
}
