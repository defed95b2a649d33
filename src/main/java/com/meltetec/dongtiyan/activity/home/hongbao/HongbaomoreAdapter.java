/*
 * Binds each claim record to a row: the day as month-day, the time as hours and minutes, and the
 * amount with a leading plus sign.
 */
package com.meltetec.dongtiyan.activity.home.hongbao;

import android.content.Context;

import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.activity.home.hongbao.bean.HongbaoMoreBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.List;

public class HongbaomoreAdapter extends CommonAdapter<HongbaoMoreBean.DataBean> {


    public HongbaomoreAdapter(Context context, int layoutId, List<HongbaoMoreBean.DataBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, HongbaoMoreBean.DataBean listBean, int position) {
        long time = listBean.getCreate_time();
        // create_time is in seconds and the formatters want milliseconds, so 1,700 becomes
        // 1,700,000; format takes the boxed long as a millisecond count and uses the device time
        // zone.
        long Time=time*1000;

        String day=new SimpleDateFormat("MM-dd").format(Time);
        String shi=new SimpleDateFormat(" HH:mm").format(Time);


        holder.setText(R.id.days,day);//月-日
        holder.setText(R.id.times,shi);//小时-分钟
        holder.setText(R.id.moneys,"+"+listBean.getChanges());//金额


    }
}
