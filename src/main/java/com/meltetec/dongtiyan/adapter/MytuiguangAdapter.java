/*
 * Binds each user entry for a CommonAdapter: nickname, login, a yyyy-MM-dd join date from
 * create_time in seconds, and a real-name status label.
 */
package com.meltetec.dongtiyan.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.bean.MytuiguangBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.List;

public class MytuiguangAdapter extends CommonAdapter<MytuiguangBean.DataBean.UsersBean> {
    private List<MytuiguangBean.DataBean> list;
    private Context context;

    public MytuiguangAdapter(Context context, int layoutId, List<MytuiguangBean.DataBean.UsersBean> datas) {
        super(context, layoutId, datas);
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, final MytuiguangBean.DataBean.UsersBean bean, int position) {
        holder.setText(R.id.name, bean.getUser_nickname());
        holder.setText(R.id.phone, bean.getUser_login());
        // 1000l is a long literal, so the seconds are converted to milliseconds in long arithmetic
        // with no int overflow.
        holder.setText(R.id.time, new SimpleDateFormat("yyyy-MM-dd").format(bean.getCreate_time() * 1000l));
        TextView types = holder.getView(R.id.types);
        // real_status 2 shows 实名 in green, and any other value shows 未实名 in orange. Text and color
        // are set in both branches because holders are reused.
        if (bean.getReal_status() == 2) {
            types.setText("实名");
            types.setTextColor(ContextCompat.getColor(context, R.color.green));
        } else {
            types.setText("未实名");
            types.setTextColor(ContextCompat.getColor(context, R.color.orage));
        }


    }
}
