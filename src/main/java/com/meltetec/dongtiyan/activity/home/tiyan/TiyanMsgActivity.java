/*
 * Shows one entry's detail: author, text, images, like count, the linked goods and its comments,
 * and lets the user like, unlike and post a comment. bindData creates placeholder header and goods
 * objects and an empty comment list, hands all three to the adapter, and requests page 1.
 * Responses arrive through getMsg, which copies the data into those same objects. zan and pingjia
 * run after a like toggle and after a posted comment. The header's click status decides which like
 * endpoint is called and which way the count moves.
 */
package com.meltetec.dongtiyan.activity.home.tiyan;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.mvp.base.MVPActivity;
import com.meltetec.dongtiyan.utile.StringUtiles;
import com.meltetec.dongtiyan.utile.UtileCallback;

import java.util.ArrayList;
import java.util.List;

public class TiyanMsgActivity extends MVPActivity<TiyanbgMsgPresenter> implements ITiyanbgMsg, UtileCallback {

    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rightimg)
    ImageView rightimg;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.etcontent)
    EditText etcontent;
    @BindView(R.id.tvping)
    TextView tvping;

    private RecyclerView.LayoutManager layoutManager;
    private TiyanbgMsgAdapter adapter;
    /**
     * Shared with the adapter; getMsg refills it in place.
     */
    private List<TiyanMsgBean.DataBean.ListBean.CommentBean> list;

    private String id;
    /**
     * Always 1 here: it is set at start and reset in pingjia, and never advanced in this class.
     */
    private int page = 1;

    /**
     * The adapter keeps references to these two objects, so they are updated field by field and
     * never replaced.
     */
    private TiyanMsgBean.DataBean.ListBean listbean;
    private TiyanMsgBean.DataBean.GoodsBean goodsBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tiyan_msg);
        ButterKnife.bind(this);

        title.setText("体验详情");

    }

    @Override
    public void bindData() {
        id = getIntent().getStringExtra("id");
        // The screen width in pixels is handed to the adapter.
        DisplayMetrics dm = new DisplayMetrics();//获取屏幕信息
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        list = new ArrayList<>();

        // Placeholder values let the adapter bind before the response arrives; image and goods id
        // are left unset.
        listbean = new TiyanMsgBean.DataBean.ListBean();
        listbean.setAvatar("");
        listbean.setUsername("");
        listbean.setTitle("");
        listbean.setContent("");
        listbean.setAdd_time("0");
        listbean.setLook_num(0);
        listbean.setGreat(0);
        listbean.setUser_click_status(0);

        goodsBean = new TiyanMsgBean.DataBean.GoodsBean();
        goodsBean.setGoods_pic_url("");
        goodsBean.setMarket_price("");
        goodsBean.setShop_price("");
        goodsBean.setGoods_name("");

        layoutManager = new LinearLayoutManager(this);
        recycle.setLayoutManager(layoutManager);
        adapter = new TiyanbgMsgAdapter(this, list, listbean, goodsBean, screenWidth, this, this);
        recycle.setAdapter(adapter);

        getPresenter().getMsg(this, id, page + "");


    }

    @Override
    protected TiyanbgMsgPresenter createPresenter() {
        return new TiyanbgMsgPresenter(this);
    }

    @OnClick({R.id.fanhui, R.id.tvping})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fanhui:
                finish();
                break;
            case R.id.tvping:
                // Only an empty string is rejected; text made only of spaces is still sent. The
                // keyboard is closed before the request.
                if (!etcontent.getText().toString().isEmpty()) {
                    StringUtiles.closekeybord(this);
                    getPresenter().huifu(this, id, etcontent.getText().toString());
                } else {
                    Toast.makeText(TiyanMsgActivity.this, "请先添加评论内容", Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }

    /**
     * Copies the response into the existing header and goods objects instead of swapping in new
     * ones, so the adapter, which holds those objects, sees the new values.
     */
    @Override
    public void getMsg(TiyanMsgBean.DataBean dataBean) {
        //listbean
        listbean.setAvatar(dataBean.getList().getAvatar());
        listbean.setUsername(dataBean.getList().getUsername());
        listbean.setTitle(dataBean.getList().getTitle());
        listbean.setContent(dataBean.getList().getContent());
        listbean.setAdd_time(dataBean.getList().getAdd_time());
        listbean.setImage(dataBean.getList().getImage());
        listbean.setLook_num(dataBean.getList().getLook_num());
        listbean.setGreat(dataBean.getList().getGreat());
        listbean.setUser_click_status(dataBean.getList().getUser_click_status());
        //goodsbean
        goodsBean.setGoods_id(dataBean.getGoods().getGoods_id());
        goodsBean.setGoods_pic_url(dataBean.getGoods().getGoods_pic_url());
        goodsBean.setMarket_price(dataBean.getGoods().getMarket_price());
        goodsBean.setShop_price(dataBean.getGoods().getShop_price());
        goodsBean.setGoods_name(dataBean.getGoods().getGoods_name());

        // Replaces the comments rather than appending, so a refetch after posting does not
        // duplicate rows.
        list.clear();
        for (TiyanMsgBean.DataBean.ListBean.CommentBean commentBean : dataBean.getList().getComment()) {
            list.add(commentBean);
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void click(View view, int position) {
        // Only the like row is handled; other view ids do nothing.
        switch (view.getId()) {
            case R.id.llzan:
                if (listbean.getUser_click_status() == 1) {//取消赞
                    getPresenter().dianZan(this, "api/reports/reports/AppCancelReportsGreate", id);
                } else {//点赞
                    getPresenter().dianZan(this, "api/reports/reports/AppReportsGreate", id);
                }
                break;
        }
    }

    @Override
    public void zan() {
        // Adjusts the count locally without refetching. Example: great 5 with status 0 becomes 6
        // with status 1; a second call gives 5 with status 2. Status 0 and 2 are both treated as
        // not liked.
        if (listbean.getUser_click_status() == 1) {
            listbean.setGreat(listbean.getGreat() - 1);
            listbean.setUser_click_status(2);
        } else {
            listbean.setGreat(listbean.getGreat() + 1);
            listbean.setUser_click_status(1);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void pingjia() {
        // Clears the input and refetches page 1, so the new comment shows up through getMsg.
        etcontent.setText("");
        etcontent.setHint("请输入问题");
        page = 1;
        getPresenter().getMsg(this, id, page + "");
    }
}
