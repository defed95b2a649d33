/*
 * Shows a comment detail screen with a back button, a title and a list built from ten blank
 * PinlunMsgBean items through PinlunMsgAdapter. The list's height is set to the height of the
 * window's visible area.
 */
package com.meltetec.dongtiyan.activity.home;

import android.graphics.Rect;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.adapter.PinlunMsgAdapter;
import com.meltetec.dongtiyan.bean.PinlunMsgBean;

import java.util.ArrayList;
import java.util.List;

public class PinlunMsgActivity extends AppCompatActivity {

    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    private PinlunMsgAdapter adapter;
    private List<PinlunMsgBean> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pinlun_msg);
        // Binding must come before initData, which uses title and recycle.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        title.setText("评论详情");

        // Size the list to the visible window height
        Rect r = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) recycle.getLayoutParams();
        // Height is the visible frame's bottom minus its top, for example 1920 - 72 = 1848 px. The
        // cast above throws unless the list's parent gives it LinearLayout parameters.
        params.height = r.bottom - r.top;

        recycle.setLayoutManager(new LinearLayoutManager(this));
        list = new ArrayList<>();
        // Ten blank beans fill the list.
        for (int i = 0; i < 10; i++) {
            list.add(new PinlunMsgBean());
        }
        adapter = new PinlunMsgAdapter(this, list);
        recycle.setAdapter(adapter);
    }


    @OnClick(R.id.fanhui)
    public void onViewClicked() {
        finish();
    }
}
