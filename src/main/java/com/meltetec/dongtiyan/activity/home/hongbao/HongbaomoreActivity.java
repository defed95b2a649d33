/*
 * Shows a paged list of claim records fetched by POST, with pull-to-refresh and pull-up loading.
 * initData builds the list and adapter, registers the two listeners through shuaxin and asks for
 * page 1. getJson sends the current page, and its callback parses the reply with Gson. On code 1 a
 * fresh page goes to setjson, which replaces the rows, or to loadmore, which appends them. Only
 * these two advance page, and only when the reply holds items. The list object is shared with the
 * adapter, so changing it and notifying redraws the rows.
 */
package com.meltetec.dongtiyan.activity.home.hongbao;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.activity.home.hongbao.bean.HongbaoMoreBean;
import com.meltetec.dongtiyan.utile.GsonTypeAdapterFactory;
import com.meltetec.dongtiyan.utile.LogCat;
import com.meltetec.dongtiyan.utile.SharedPreferencesUtil;
import com.meltetec.dongtiyan.utile.StringUtiles;
import com.meltetec.dongtiyan.utile.okhttp.OkHttpUtils;
import com.meltetec.dongtiyan.utile.okhttp.callback.StringCallback;
import com.meltetec.dongtiyan.view.ShixiaoDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class HongbaomoreActivity extends AppCompatActivity {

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
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private HongbaomoreAdapter adapter;
    /**
     * Handed to the adapter in initData; rows change only by mutating this same list object.
     */
    private List<HongbaoMoreBean.DataBean> hblist;
    /**
     * Next page to ask for. It is reset to 1 on refresh and raised by one after each non-empty
     * reply. Example: page 1 brings rows, page becomes 2, and a pull-up then sends page 2.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hongbaomore);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        title.setText("领取明细");
        hblist = new ArrayList<>();
        adapter = new HongbaomoreAdapter(this, R.layout.redpackage_item, hblist);
        recycle.setLayoutManager(new LinearLayoutManager(this));
        recycle.setAdapter(adapter);
        shuaxin();
        page = 1;
        getJson();
    }

    private void shuaxin() {
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getJson();
                // finishRefresh runs as soon as the request is sent, not when the reply comes
                // back.
                refresh.finishRefresh();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Sends the current page without changing it; only a non-empty reply moves page
                // on, so an empty or failed load asks for the same page next time.
                getJson();
                refresh.finishLoadMore();
            }
        });
    }

    private void getJson() {
        // Read again in the callback, since by then a refresh may have reset page or another reply
        // may have advanced it. Example: page 2 is in flight, a refresh sets page to 1, and the
        // page-2 reply is then ignored.
        final int requestPage = page;
        // The token comes from shared preferences, page is sent as text, and request_type is
        // always 2.
        OkHttpUtils.post().url(StringUtiles.URL + "api/orders/allback_orders/plan_bouns_log_list")
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .addParams("page", page + "")
                .addParams("request_type", "2")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response) {
                LogCat.e("明细", response);
                Gson gson = new GsonBuilder()
                        .registerTypeAdapterFactory(new GsonTypeAdapterFactory())
                        .create();
                HongbaoMoreBean moreBean = gson.fromJson(response, HongbaoMoreBean.class);
                // Code 1 is success, code 2 shows ShixiaoDialog with the server message, and any
                // other code shows that message as a toast.
                switch (moreBean.getCode()) {
                    case 1:
                        // The page sent with the request is used. A reply for a page that is no
                        // longer the next one is dropped. A page
                        // value of 1 replaces the list and anything higher appends.
                        if (requestPage != page) {
                            break;
                        }
                        if (requestPage == 1) {
                            setjson(moreBean.getData());
                        } else {
                            loadmore(moreBean.getData());
                        }

                        adapter.notifyDataSetChanged();
                        break;
                    case 2:
                        ShixiaoDialog.openDialog(HongbaomoreActivity.this, moreBean.getMsg());
                        break;
                    default:
                        Toast.makeText(HongbaomoreActivity.this, moreBean.getMsg(), Toast.LENGTH_SHORT).show();
                        break;

                }

            }
        });

    }

    /**
     * Replaces the rows only when the page has items; an empty first page leaves the old rows in
     * place and keeps page at 1.
     */
    private void setjson(List<HongbaoMoreBean.DataBean> data) {
        if (data.size() != 0) {
            hblist.clear();
            for (HongbaoMoreBean.DataBean listBean : data) {
                hblist.add(listBean);
            }
            page++;
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Appends a later page. An empty one shows a no-more-data toast and leaves page unchanged, so
     * the next pull-up repeats the same request.
     */
    private void loadmore(List<HongbaoMoreBean.DataBean> data) {
        if (data.size() != 0) {
            for (HongbaoMoreBean.DataBean listBean : data) {
                hblist.add(listBean);
            }
            page++;
            adapter.notifyDataSetChanged();
        } else {
            Toast.makeText(this, "暂无更多数据", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * The back arrow closes the screen.
     */
    @OnClick(R.id.fanhui)
    public void onViewClicked() {
        finish();
    }
}
