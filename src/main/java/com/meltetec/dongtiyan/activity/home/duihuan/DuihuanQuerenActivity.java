/*
 * Shows the confirm-order screen. onCreate inflates the layout, binds the annotated fields, and
 * then sets the screen title. All clicks on the back icon and the postding view go to a single
 * handler that switches on the view id.
 */
package com.meltetec.dongtiyan.activity.home.duihuan;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.view.CustomRoundAngleImageView;

public class DuihuanQuerenActivity extends AppCompatActivity {

    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.mywen)
    TextView mywen;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.lladdress)
    LinearLayout lladdress;
    @BindView(R.id.shopname)
    TextView shopname;
    @BindView(R.id.img)
    CustomRoundAngleImageView img;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.guige)
    TextView guige;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.allmoney)
    TextView allmoney;
    @BindView(R.id.postding)
    TextView postding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duihuan_queren);
        // Binding has to follow setContentView, because the lookup searches the window's content,
        // and it has to precede the title call, because title is null until bound.
        ButterKnife.bind(this);
        title.setText("确认订单");
    }

    /**
     * Both ids share this handler, so each action is chosen by the id of the clicked view.
     */
    @OnClick({R.id.fanhui, R.id.postding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //返回
            case R.id.fanhui:
                // Closes the screen and returns to the previous activity without setting a result.
                finish();
                break;

        }
    }
}
