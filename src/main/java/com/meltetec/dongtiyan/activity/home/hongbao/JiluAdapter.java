/*
 * Binds the log entries of a red-packet reply to rows the same way as the claim-list adapter:
 * month-day, hour-minute and a plus-signed amount.
 */
package com.meltetec.dongtiyan.activity.home.hongbao;

import android.content.Context;

import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.activity.home.hongbao.bean.RedPackageBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.List;

public class JiluAdapter extends CommonAdapter<RedPackageBean.DataBean.LogBean> {

    private List<RedPackageBean.DataBean.LogBean> datas;
    private Context context;

    public JiluAdapter(Context context,  int layoutId, List<RedPackageBean.DataBean.LogBean> datas) {
        super(context, layoutId, datas);
        this.datas=datas;
        this.context=context;
    }

    @Override
    protected void convert(ViewHolder holder, RedPackageBean.DataBean.LogBean listBean, int position) {
        long time = listBean.getCreate_time();
        // Seconds from the server times 1000 gives the milliseconds the formatters expect; a value
        // of 60 becomes 60,000 and formats one minute past the epoch in the device time zone.
        long Time=time*1000;

        // A new formatter is built for each row, so no formatter is shared between binds.
        String day=new SimpleDateFormat("MM-dd").format(Time);
        String shi=new SimpleDateFormat(" HH:mm").format(Time);


        holder.setText(R.id.days,day);//月-日
        holder.setText(R.id.times,shi);//小时-分钟
        holder.setText(R.id.moneys,"+"+listBean.getChanges());//金额


    }
}
