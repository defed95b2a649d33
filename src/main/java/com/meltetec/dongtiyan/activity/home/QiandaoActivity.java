/*
 * Shows a month calendar of the user's sign-in days together with a sign-in button. At start and
 * after every restart, setXuan posts the stored token and the month number to the sign-in log
 * endpoint. It then marks each logged day on the calendar and sets the button label from the
 * returned status. The button opens QiandaoDialogActivity. Returning from it triggers onRestart,
 * which reloads the same month, so a day signed in there appears here. The months field remembers
 * the month last requested and changes only when the user pages to a month of the current year.
 */
package com.meltetec.dongtiyan.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.activity.wode.order.bean.ZhuangtaiBean;
import com.meltetec.dongtiyan.bean.QiandaoBean;
import com.meltetec.dongtiyan.utile.GsonTypeAdapterFactory;
import com.meltetec.dongtiyan.utile.JsonFormat;
import com.meltetec.dongtiyan.utile.LogCat;
import com.meltetec.dongtiyan.utile.SharedPreferencesUtil;
import com.meltetec.dongtiyan.utile.StringUtiles;
import com.meltetec.dongtiyan.utile.okhttp.OkHttpUtils;
import com.meltetec.dongtiyan.utile.okhttp.callback.StringCallback;
import com.meltetec.dongtiyan.view.ShixiaoDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.Call;

public class QiandaoActivity extends AppCompatActivity implements OnMonthChangedListener {
    @BindView(R.id.fan)
    ImageView fan;
    @BindView(R.id.days)
    TextView days;
    @BindView(R.id.suanli)
    TextView suanli;
    @BindView(R.id.calendarView)
    MaterialCalendarView calendarView;
    @BindView(R.id.qiandao)
    Button qiandao;
    private AlertDialog dlg;
    /**
     * The month last sent to the server, as a 1-based number in text, for example "3" for March.
     * onRestart reuses it.
     */
    private String months;
    private String nowday;
    private String nowyears;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qiandao);
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(R.id.toolbar)
                .keyboardEnable(true)
                .init();
        // Selection mode none stops taps from marking days, so the only selected dates are the
        // ones set from the sign-in log.
        calendarView.setSelectionMode(MaterialCalendarView.SELECTION_MODE_NONE);
        Calendar calendar = Calendar.getInstance();
        int i = calendar.get(Calendar.MONTH);
        // Calendar.MONTH counts from 0, and the addition runs before the string concatenation: in
        // March i is 2, so months becomes "3", not "21".
        months = i+1+"";
        setXuan(months);
        calendarView.setOnMonthChangedListener(this);
    }

    @OnClick({R.id.fan, R.id.qiandao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fan:
                finish();
                break;
            case R.id.qiandao:
                // The sign-in itself happens in the dialog activity. This screen refreshes when it
                // comes back, through onRestart.
                startActivity(new Intent(QiandaoActivity.this, QiandaoDialogActivity.class));
                break;
        }
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the month last requested, which need not be the current one, so a paged-to month
        // stays in view after returning.
        setXuan(months);
    }

    /**
     * Only the month number is sent, with no year. The timestamps in the response decide which
     * year each marked day falls in.
     */
    private void setXuan(String month){
        OkHttpUtils.post()
                .url(StringUtiles.URL+"api/user/user/AppSignLog")
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .addParams("month", month)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response) {
                        LogCat.e("签到",JsonFormat.format(response));
                        Gson gson = new GsonBuilder()
                        // 注册适配器工厂
                                .registerTypeAdapterFactory(new GsonTypeAdapterFactory())
                                .create();
                        QiandaoBean orderBean = gson.fromJson(response, QiandaoBean.class);
                        int code = orderBean.getCode();
                        // Code 1 means success. Code 2 passes the server message to ShixiaoDialog.
                        // Any other code shows the message as a toast.
                        switch (code) {
                            case 1:
                                // Clears the earlier marks first, so days from a month shown
                                // before are not left selected.
                                calendarView.clearSelection();
                                for (QiandaoBean.DataBean.LogsBean logsBean : orderBean.getData().getLogs()) {
                                    // add_time is in seconds since the epoch, hence the
                                    // multiplication by 1000 for Date. Year, month and day are
                                    // read back in the device's default time zone.
                                    long add_time = logsBean.getAdd_time();
                                    SimpleDateFormat year = new SimpleDateFormat("yyyy");
                                    int nowyears = Integer.valueOf(year.format(new Date(add_time * 1000L)));
                                    SimpleDateFormat mohth = new SimpleDateFormat("MM");
                                    int months = Integer.valueOf(mohth.format(new Date(add_time * 1000L)));
                                    SimpleDateFormat day = new SimpleDateFormat("dd");
                                    int nowday = Integer.valueOf(day.format(new Date(add_time * 1000L)));
                                    LogCat.e("日期",nowyears+""+months+""+nowday);
                                    // The local months shadows the field and comes 1-based from
                                    // the MM pattern, while the calendar takes months-1. For
                                    // example, an April entry formats as "04", parses to 4 and is
                                    // passed as 3.
                                    calendarView.setDateSelected(CalendarDay.from(nowyears, months-1, nowday), true);

                                    // This runs once per log entry, so with an empty log list the
                                    // button label stays as it was. A non-zero status labels the
                                    // button as signed and removes its click listener, so further
                                    // taps do nothing.
                                    if (orderBean.getData().getStatus() == 0) {
                                        qiandao.setText("签到");
                                    } else {
                                        qiandao.setText("已签到");
                                        qiandao.setOnClickListener(null);
                                    }
                                }
                                break;
                            case 2:
                                ShixiaoDialog.openDialog(QiandaoActivity.this, orderBean.getMsg());
                                break;
                            default:
                                Toast.makeText(QiandaoActivity.this, orderBean.getMsg(), Toast.LENGTH_SHORT).show();
                                break;
                        }
                    }
                });
    }


    /**
     * Posts only the token to the sign-in endpoint. On code 1 it shows the server message,
     * relabels the button and marks today on the calendar.
     */
    private void qiandao() {
        OkHttpUtils.post()
                .url(StringUtiles.URL+"api/user/user/AppUserSign")
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response) {
                        LogCat.e("签到",response);
                        Gson gson = new GsonBuilder()
                                // 注册适配器工厂
                                .registerTypeAdapterFactory(new GsonTypeAdapterFactory())
                                .create();
                        ZhuangtaiBean orderBean = gson.fromJson(response, ZhuangtaiBean.class);
                        int code = orderBean.getCode();
                        switch (code) {
                            case 1:
                                Toast.makeText(QiandaoActivity.this, orderBean.getMsg(), Toast.LENGTH_SHORT).show();
                                qiandao.setText("已签到");
                                // Calendar.MONTH is already 0-based, which matches the months-1
                                // used in setXuan, so no adjustment is made here.
                                calendarView.setDateSelected(CalendarDay.from(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) , Calendar.getInstance().get(Calendar.DAY_OF_MONTH)), true);
                                break;
                            case 2:
                                ShixiaoDialog.openDialog(QiandaoActivity.this, orderBean.getMsg());
                                break;
                            default:
                                Toast.makeText(QiandaoActivity.this, orderBean.getMsg(),Toast.LENGTH_SHORT).show();
                                break;
                        }
                    }
                });
    }

    // Reloads the shown month's sign-in log while the shown year is the current year
    @Override
    public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
        int year = date.getYear();
        Calendar calendar = Calendar.getInstance();
        int int_year = calendar.get(Calendar.YEAR);
        if (year==int_year){
            // CalendarDay's month is 0-based here, so adding 1 gives the same convention as in
            // onCreate.
            int i = date.getMonth();
            months = i+1+"";
            setXuan(months);
        }
    }
}
