/*
 * Search screen for the item list: a keyword and one of four sort tabs go to QuanfanSouPresenter,
 * and the results fill a two-column grid. page, tabs and soucontent are shared state across the
 * buttons and callbacks. Every search or tab tap resets page to 1 and resends all three, and each
 * non-empty result raises page so a later loadmore asks for the next page. Tapping an item opens
 * DuihuanmsgActivity for it.
 */
package com.meltetec.dongtiyan.activity.home.quanfan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.activity.home.duihuan.DuihuanmsgActivity;
import com.meltetec.dongtiyan.bean.GuizheBean;
import com.meltetec.dongtiyan.mvp.base.MVPActivity;
import com.meltetec.dongtiyan.utile.StringUtiles;
import com.meltetec.dongtiyan.utile.UtileCallback;
import com.meltetec.dongtiyan.view.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class QuanfanSouActivity extends MVPActivity<QuanfanSouPresenter> implements IQuanfan, UtileCallback {
    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.etsou)
    EditText etsou;
    @BindView(R.id.sousuo)
    TextView sousuo;
    @BindView(R.id.all)
    TextView all;
    @BindView(R.id.news)
    TextView news;
    @BindView(R.id.xiao)
    TextView xiao;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Next page to request; starts at 1 and rises by one after each non-empty result.
     */
    private int page = 1;
    /**
     * Current sort tab, kept so a new keyword search reuses it.
     */
    private int tabs = 0;
    /**
     * Last searched keyword; the tab buttons resend it, so they filter by what was last searched,
     * not by whatever the box holds now.
     */
    private String soucontent = "";
    /**
     * Backing list for the adapter, created in bindData and only changed in place, each change
     * followed by notifyDataSetChanged.
     */
    private List<QuanfanListBean.DataBean.GoodsListBean> list;
    private GridLayoutManager layoutManager;
    private QuanfanSouAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_legou_sou);
        ButterKnife.bind(this);
    }

    @Override
    protected QuanfanSouPresenter createPresenter() {
        return new QuanfanSouPresenter(this);
    }


    //全部  新品   销量   价格
    //tab = 0   1     2     3

    @OnClick({R.id.fanhui, R.id.sousuo, R.id.all, R.id.news, R.id.xiao, R.id.price})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fanhui:
                finish();
                break;
            // Empty text becomes an empty keyword. Example: searching shoes, then erasing the box
            // and tapping price, sends page 1, tab 3 and shoes.
            case R.id.sousuo://搜索产品
                StringUtiles.closekeybord(this);
                if (etsou.getText().toString().isEmpty()) {
                    soucontent = "";
                } else {
                    soucontent = etsou.getText().toString();
                }
                // A new keyword starts again from page 1 under the current tab.
                page = 1;
                getPresenter().getJson(page + "", tabs + "", soucontent);
                break;
            case R.id.all:
                StringUtiles.closekeybord(this);
                page = 1;
                tabs = 0;
                getPresenter().getJson(page + "", tabs + "", soucontent);
                break;
            case R.id.news:
                StringUtiles.closekeybord(this);
                page = 1;
                tabs = 1;
                getPresenter().getJson(page + "", tabs + "", soucontent);

                break;
            case R.id.xiao:
                StringUtiles.closekeybord(this);
                page = 1;
                tabs = 2;
                getPresenter().getJson(page + "", tabs + "", soucontent);

                break;
            case R.id.price:
                StringUtiles.closekeybord(this);
                page = 1;
                tabs = 3;
                getPresenter().getJson(page + "", tabs + "", soucontent);

                break;

        }
    }

    /**
     * An empty result empties the shown list and leaves page as it was. Rotation is not used on this
     * screen.
     */
    @Override
    public void getJson(List<QuanfanListBean.DataBean.GoodsListBean> goods_list, List<QuanfanListBean.DataBean.RotationBean> rotation) {
        // Example: after a tab tap page is 1; ten items replace the list and page becomes 2, so a
        // following loadmore asks for page 2.
        if (goods_list.size() != 0) {
            list.clear();
            for (QuanfanListBean.DataBean.GoodsListBean litem : goods_list) {
                list.add(litem);
            }
            page++;
            adapter.notifyDataSetChanged();
        } else {
            list.clear();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadmore(List<QuanfanListBean.DataBean.GoodsListBean> goods_list) {
        // Appends to the current list. Example: with page at 2, a non-empty result sets it to 3;
        // an empty one only shows a toast and leaves page unchanged.
        if (goods_list.size() != 0) {
            for (QuanfanListBean.DataBean.GoodsListBean litem : goods_list) {
                list.add(litem);
            }
            page++;
            adapter.notifyDataSetChanged();
        } else {
            Toast.makeText(this, "暂无更多数据", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getGuize(GuizheBean.DataBean data) {

    }


    @Override
    public void bindData() {
        list = new ArrayList();

        // Grid of two columns with a spacing decoration added before the layout manager is set.
        layoutManager = new GridLayoutManager(this, 2);
        recycle.addItemDecoration(new SpacesItemDecoration(2, 20, true, 0));
        recycle.setLayoutManager(layoutManager);

        // The activity is passed as the UtileCallback, so item clicks arrive in click with their
        // position.
        adapter = new QuanfanSouAdapter(this, R.layout.mianfei_content, list, this);
        recycle.setAdapter(adapter);


    }

    /**
     * Only clicks on the item's linear view are handled; position indexes list directly, so it has
     * to match what the adapter shows. goods_type is always sent as the string 2.
     */
    @Override
    public void click(View v, int position) {
        switch (v.getId()) {
            case R.id.linear://商品
                Intent intent = new Intent(this, DuihuanmsgActivity.class);
                intent.putExtra("goodsid", list.get(position).getGoods_id());
                intent.putExtra("shopid", list.get(position).getShop_id());
                intent.putExtra("goods_type", "2");
                startActivity(intent);
                break;

        }

    }


}
