/*
 * Shows the comments for one goods item and handles likes on them. bindData, the base activity's
 * hook, reads the goods id and type from the intent, sets up the list through initData and asks
 * the presenter for page 1. The presenter's reply arrives in getJson, which replaces the shown
 * rows. Row clicks come back through click: one id opens the comment detail screen, the other
 * sends a like or unlike request. dianzan then requests the same page again with the same ids.
 */
package com.meltetec.dongtiyan.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.ninegrid.NineGridView;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.adapter.PinlunAdapter;
import com.meltetec.dongtiyan.bean.PinglunBean;
import com.meltetec.dongtiyan.interfaces.IpinglunActivity;
import com.meltetec.dongtiyan.mvp.base.MVPActivity;
import com.meltetec.dongtiyan.presenter.PinglunPresenter;
import com.meltetec.dongtiyan.utile.NineGlideImageLoader;
import com.meltetec.dongtiyan.utile.UtileCallback;

import java.util.ArrayList;
import java.util.List;

public class PinglunActivity extends MVPActivity<PinglunPresenter> implements IpinglunActivity, UtileCallback {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.title)
    TextView title;
    private RecyclerView.LayoutManager layoutManager;
    private List<PinglunBean.DataBean.CommentBean> list;
    private PinlunAdapter adapter;
    private int page = 1;
    private String goodsid;
    private String goodstype;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pinglun);
        ButterKnife.bind(this);
        // Hides the toolbar's right text.
        rightText.setVisibility(View.GONE);
    }

    @Override
    protected PinglunPresenter createPresenter() {
        return new PinglunPresenter(this);
    }

    private void initData() {
        title.setText("评价");
        // Sets a static loader shared by every NineGridView, so it must be in place before any row
        // binds its image grid.
        NineGridView.setImageLoader(new NineGlideImageLoader());
        layoutManager = new LinearLayoutManager(this);
        recycle.setLayoutManager(layoutManager);
        list = new ArrayList<>();
        // The adapter shares list and reports row clicks back to click through this activity.
        adapter = new PinlunAdapter(this, R.layout.pinglun_item, list, this);
        recycle.setAdapter(adapter);
    }

    @OnClick(R.id.fanhui)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void getJson(List<PinglunBean.DataBean.CommentBean> listall) {
        // Clears and refills the same list object the adapter holds, so a reply of 5 comments
        // after 3 shows exactly 5.
        list.clear();
        for (PinglunBean.DataBean.CommentBean bean : listall) {
            list.add(bean);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void dianzan() {
        // Reloads with the stored ids; if an extra was absent, getStringExtra gave null and the
        // request carries the text "null".
        getPresenter().getJson(this, goodsid + "", goodstype + "", page + "");
    }

    @Override
    public void bindData() {
        goodsid = getIntent().getStringExtra("goodsid");
        goodstype = getIntent().getStringExtra("goodstype");
        // initData needs title and recycle, which ButterKnife.bind in onCreate has already set.
        initData();
        getPresenter().getJson(this, goodsid + "", goodstype + "", page + "");
    }

    @Override
    public void click(View view, int Pos) {
        // Clicks on any other view id are ignored.
        switch (view.getId()) {
            case R.id.lline:
                Intent intent = new Intent(PinglunActivity.this, PinlunMsgActivity.class);
                startActivity(intent);
                break;
            case R.id.llzan:
                String type;
                // A click status of 1 picks the endpoint path ending in Cancel; any other value
                // picks the other path. Pos indexes list, so it must be a position inside the
                // current rows.
                if (list.get(Pos).getUser_click_status() == 1) {
                    type = "api/goods_comment/goods_comment/GoodsCommentCancelGreate";
                } else {
                    type = "api/goods_comment/goods_comment/CommonGoodsCommentGreate";
                }
                getPresenter().dianzan(PinglunActivity.this, type, list.get(Pos).getId() + "");
                break;
        }
    }
}
