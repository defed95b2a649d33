/*
 * Loads the new-user goods list from the server and shows it in a two-column grid. bindData sets
 * up the RecyclerView with an XinrenAdapter that shares the list field, then posts the stored
 * token. The response is parsed with Gson, and on success its goods are appended to that shared
 * list before the adapter is notified. A tap reaches click through the Callbacks interface and
 * starts the goods page with the tapped item's ids.
 */
package com.meltetec.dongtiyan.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.activity.home.legou.LegoushopmsgActivity;
import com.meltetec.dongtiyan.adapter.XinrenAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.meltetec.dongtiyan.bean.XinrenBean;
import com.meltetec.dongtiyan.itemclick.Callbacks;
import com.meltetec.dongtiyan.mvp.base.MVPActivity;
import com.meltetec.dongtiyan.mvp.interfaces.IMVP;
import com.meltetec.dongtiyan.mvp.presenter.BasePresenter;
import com.meltetec.dongtiyan.utile.GsonTypeAdapterFactory;
import com.meltetec.dongtiyan.utile.SharedPreferencesUtil;
import com.meltetec.dongtiyan.utile.StringUtiles;
import com.meltetec.dongtiyan.utile.okhttp.OkHttpUtils;
import com.meltetec.dongtiyan.utile.okhttp.callback.StringCallback;
import com.meltetec.dongtiyan.view.ShixiaoDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 新人专享: new-user goods from the server in a two-column grid. A goods opens LegoushopmsgActivity with
 * goods_type "8" (one piece at most).
 */
public class XinrenShopActivity extends MVPActivity<BasePresenter> implements IMVP, Callbacks {

    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.rightimg)
    ImageView rightimg;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    /**
     * Created in bindData and shared with the adapter, so items added here become rows once the
     * adapter is notified.
     */
    private List<XinrenBean.DataBean.GoodsListBean> list;
    private XinrenAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xinren_shop);
        ButterKnife.bind(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>(this);
    }

    @Override
    public void bindData() {
        title.setText("新人专享");
        recycle.setLayoutManager(new GridLayoutManager(this, 2));
        list = new ArrayList<>();
        // this is passed as the Callbacks, so item taps arrive in click with the adapter position.
        adapter = new XinrenAdapter(this, R.layout.xinren_item, list, this);
        recycle.setAdapter(adapter);
        // Posted to app_xinren with the stored token as the only parameter.
        OkHttpUtils.post().url(StringUtiles.URL + "api/legou_goods/legou_goods/app_xinren")
                .addParams("token", SharedPreferencesUtil.getshare("token"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // A request failure shows a generic request-failed toast and leaves the
                        // grid as it was.
                        Toast.makeText(XinrenShopActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        // A new Gson with GsonTypeAdapterFactory registered is built for each
                        // response.
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create();
                        XinrenBean xinrenBean = gson.fromJson(response, XinrenBean.class);
                        // Code 1 appends the goods, code 2 opens ShixiaoDialog with the server
                        // message, and any other code shows that message as a toast.
                        switch (xinrenBean.getCode()) {
                            case 1:
                                // Appends to the list the adapter already holds; nothing is
                                // cleared first.
                                list.addAll(xinrenBean.getData().getGoods_list());
                                adapter.notifyDataSetChanged();
                                break;
                            case 2:
                                ShixiaoDialog.openDialog(XinrenShopActivity.this, xinrenBean.getMsg());
                                break;
                            default:
                                Toast.makeText(XinrenShopActivity.this, xinrenBean.getMsg(), Toast.LENGTH_SHORT).show();
                                break;
                        }
                    }
                });
    }

    @OnClick(R.id.fanhui)
    public void onViewClicked() {
        finish();
    }

    /**
     * position indexes list directly, so it must match the adapter's order; the goods id and shop
     * id come from the same item, and goods_type is passed as a string, not an int.
     */
    @Override
    public void click(View view, int position) {
        Intent intent = new Intent(this, LegoushopmsgActivity.class);
        intent.putExtra("goodsid", list.get(position).getGoods_id());
        intent.putExtra("shopid", list.get(position).getShop_id());
        intent.putExtra("goods_type", "8");
        startActivity(intent);
    }
}
