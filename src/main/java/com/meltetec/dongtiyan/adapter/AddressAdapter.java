/*
 * Binds each address record to one row of a list, showing the recipient name, phone and a single
 * joined address line and marking the default entry. Taps on the row go to the callback given at
 * construction, together with the row position, so the owning screen decides what a tap does.
 */
package com.meltetec.dongtiyan.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.bean.AddressBean;
import com.meltetec.dongtiyan.utile.UtileCallback;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * description：我的地址适配器
 */

public class AddressAdapter extends CommonAdapter<AddressBean.DataBean> {
    private UtileCallback callback  ;
    public AddressAdapter(Context context, int layoutId, List<AddressBean.DataBean> datas,UtileCallback callback) {
        super(context, layoutId, datas);
        this.callback=callback;
    }
    @Override
    protected void convert(ViewHolder holder, AddressBean.DataBean addressBean, final int position) {
        final LinearLayout linear = holder.getView(R.id.linear);
        TextView moren= holder.getView(R.id.moren);
        // A status of 1 shows the default tag and any other status hides it; both branches set
        // visibility, so a recycled row never keeps a stale tag.
        if(addressBean.getStatus()==1){
            moren.setVisibility(View.VISIBLE);
        }else{
            moren.setVisibility(View.GONE);
        }
        holder.setText(R.id.name,addressBean.getUsername());
        holder.setText(R.id.phone,addressBean.getPhone());
        // The parts are joined with no separator, so province, city, area and street run together
        // as one string.
        String address = addressBean.getPrivince() + addressBean.getCity() + addressBean.getArea() +addressBean.getAddress();
        holder.setText(R.id.address,address);
        linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.click(linear,position);
            }
        });
    }
}
