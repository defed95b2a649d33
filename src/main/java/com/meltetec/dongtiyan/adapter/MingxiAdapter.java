/*
 * Binds each entry of a log list for a CommonAdapter, showing a date, a description and a signed
 * amount. The type given at construction chooses which fields are read: types 0 and 1 read
 * description and changes, type 2 reads desc and e_u, and every other type reads action and score.
 * Taps on a row go to the Callbacks with that row's position.
 */
package com.meltetec.dongtiyan.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.bean.MingxiBean;
import com.meltetec.dongtiyan.itemclick.Callbacks;
import com.meltetec.dongtiyan.utile.StringUtiles;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.List;

public class MingxiAdapter extends CommonAdapter<MingxiBean.DataBean.LoggBean> {
    private Callbacks mCallbacks;
    private int type;
    private Context context;

    public MingxiAdapter(Context context, int layoutId, List<MingxiBean.DataBean.LoggBean> datas, int type, Callbacks mCallbacks) {
        super(context, layoutId, datas);
        this.mCallbacks = mCallbacks;
        this.type = type;
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, MingxiBean.DataBean.LoggBean bean, int position) {
        final LinearLayout linear = holder.getView(R.id.linear);
        linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position passed to convert for this bind.
                mCallbacks.click(linear, position);

            }
        });
        // create_time is in seconds and is scaled to milliseconds. DateFormat.format accepts a
        // Number as epoch ms, giving a yyyy-MM-dd date in the device's default time zone.
        holder.setText(R.id.time, new SimpleDateFormat("yyyy-MM-dd").format(bean.getCreate_time() * 1000L));
        TextView money = holder.getView(R.id.money);

        switch (type) {
            case 0:
            case 1:
                holder.setText(R.id.leibie, bean.getDescription());
                double changes = bean.getChanges();
                // Only strictly positive amounts get a leading + and the daohangtextcolor color.
                // Zero and negative amounts are shown in black as StringUtiles.xiaoshu formats
                // them; for example, 0 shows as xiaoshu(0) with no plus sign.
                if (changes > 0) {
                    money.setText("+" + StringUtiles.xiaoshu(changes));
                    money.setTextColor(ContextCompat.getColor(context, R.color.daohangtextcolor));

                } else {
                    money.setTextColor(ContextCompat.getColor(context, R.color.black));
                    money.setText(StringUtiles.xiaoshu(changes));

                }
                break;
            case 2:
                holder.setText(R.id.leibie, bean.getDesc());
                double e_u = bean.getE_u();
                // The same sign rule as above, applied to e_u.
                if (e_u > 0) {
                    money.setText("+" + StringUtiles.xiaoshu(e_u));
                    money.setTextColor(ContextCompat.getColor(context, R.color.daohangtextcolor));

                } else {
                    money.setTextColor(ContextCompat.getColor(context, R.color.black));
                    money.setText(StringUtiles.xiaoshu(e_u));

                }
                break;
            // Any type other than 0, 1 or 2 lands here and uses action and score.
            default:
                holder.setText(R.id.leibie, bean.getAction());
                double score = bean.getScore();
                if (score > 0) {
                    money.setText("+" + StringUtiles.xiaoshu(score));
                    money.setTextColor(ContextCompat.getColor(context, R.color.daohangtextcolor));

                } else {
                    money.setTextColor(ContextCompat.getColor(context, R.color.black));
                    money.setText(StringUtiles.xiaoshu(score));

                }
                break;
        }
    }
}
