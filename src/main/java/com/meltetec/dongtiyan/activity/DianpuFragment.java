/*
 * Shows one shop's goods in a two-column grid with pull-to-refresh and load-more paging, fetching
 * through the presenter and opening a detail screen chosen by goods kind on tap. bindData reads
 * the shop id and an int "biao" from the arguments, sets up the list and asks for page 1. The
 * answer comes back through getData, which replaces the list, or loadmore, which appends to it.
 * Each non-empty answer advances page, so page holds the next page to ask for. The "biao" value,
 * kept as the string type, goes with every request and later picks the detail screen in click.
 */
package com.meltetec.dongtiyan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.activity.home.duihuan.DuihuanmsgActivity;
import com.meltetec.dongtiyan.activity.home.legou.LegoushopmsgActivity;
import com.meltetec.dongtiyan.activity.home.miaosha.MiaoShaMsgActivity;
import com.meltetec.dongtiyan.activity.home.pingou.PingouMsgActivity;
import com.meltetec.dongtiyan.activity.home.tiyan.TiyanShangpinMsgActivity;
import com.meltetec.dongtiyan.adapter.DianpushopAdapter;
import com.meltetec.dongtiyan.base.MVPsFragment;
import com.meltetec.dongtiyan.bean.DianpushopBean;
import com.meltetec.dongtiyan.interfaces.IDianpushop;
import com.meltetec.dongtiyan.itemclick.Callbacks;
import com.meltetec.dongtiyan.presenter.DianpushopPrsenter;
import com.meltetec.dongtiyan.view.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class DianpuFragment extends MVPsFragment<DianpushopPrsenter> implements IDianpushop, Callbacks {


    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private View view;
    /**
     * Holds the "biao" argument as text, such as "3"; it is sent with each request and matched
     * again in click.
     */
    private String type="0";
    /**
     * 页数
     */
    private int page=1;
    /**
     * Backing list handed to the adapter in bindData; getData and loadmore change it in place, so
     * the adapter keeps seeing the same list object.
     */
    private List<DianpushopBean.DataBean.GoodsListBean>goodslists;
    private DianpushopAdapter adapter;
    private int shopid=0;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view=inflater.inflate(R.layout.fragment_dianpu, container, false);
        unbinder= ButterKnife.bind(this,view);
        return view;
    }

    @Override
    protected void bindData() {
        // Reset first so a repeated bind starts paging from page 1 again.
        page=1;
        // Arguments must be set; a missing "biao" or "shopid" key reads as 0 through getInt, so
        // type becomes "0", which click sends to the default branch.
        Bundle bundle=getArguments();
        type=bundle.getInt("biao")+"";
        shopid=bundle.getInt("shopid");
        recycle.setLayoutManager(new GridLayoutManager(getContext(),2));
        recycle.addItemDecoration(new SpacesItemDecoration(2,20,true,0));
        goodslists=new ArrayList<>();
        adapter=new DianpushopAdapter(getContext(),R.layout.duihuan_item,goodslists,this);
        recycle.setAdapter(adapter);
        // The third request argument is an empty string on every request made here.
        getPresenter().getJson(shopid+"",type,"",page+"");
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh starts over at page 1; getData then replaces the list and moves page to
                // 2.
                page=1;
                getPresenter().getJson(shopid+"",type,"",page+"");
                // Ends the refresh animation after 2000 ms, whatever the request returns, because
                // getData does not finish the refresh itself.
                refresh.finishRefresh(2000);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is not changed here because it already points past the last loaded page.
                // Example: after page 1 loads, page is 2, so this asks for page 2.
                getPresenter().loadmore(shopid+"",type,"",page+"");
            }
        });
    }

    @Override
    protected DianpushopPrsenter createPresenter() {
        return new DianpushopPrsenter(this);
    }

    @Override
    public void getData(List<DianpushopBean.DataBean.GoodsListBean> goods_list) {
        // The null check only skips the update before bindData has created the list.
        if (goodslists!=null) {
            goodslists.clear();
            for (DianpushopBean.DataBean.GoodsListBean goodslist : goods_list) {
                goodslists.add(goodslist);
            }
            // After a fresh load page becomes 2, the page the next load-more will request.
            page++;
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void loadmore(List<DianpushopBean.DataBean.GoodsListBean> data) {
        // The load-more footer is finished before the result is checked, so it stops whether or
        // not data came back.
        refresh.finishLoadMore();
        // An empty page leaves page unchanged and only shows a no-more-data toast, so the next
        // pull asks for the same page number again.
        if (data.size()!=0) {
            for (DianpushopBean.DataBean.GoodsListBean goodslist : data) {
                goodslists.add(goodslist);
            }
            page++;
            adapter.notifyDataSetChanged();
        }else {
            Toast.makeText(getContext(), "暂无更多数据", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Also called when a page request fails, so the next pull may ask for that page again.
     */
    @Override
    public void hideProgress() {
        super.hideProgress();
        refresh.finishLoadMore();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void click(View view, int position) {
        // Maps type to a branch: "2" to 0, "3" to 1, "4" to 2, "5" to 3; any other value, such as
        // "0" or "1", leaves -1 and takes the default branch.
        int biao = -1;
        switch (type){
            case "2": biao=0;break;
            case "3": biao=1;break;
            case "4": biao=2;break;
            case "5": biao=3;break;
        }
        switch (biao){
            case 0:
                //秒杀
                Intent msightent=new Intent(getContext(), MiaoShaMsgActivity.class);
                // Extra types differ per screen: this branch sends goodsid and shopid as strings,
                // while the others send shopid as an int and goodsid either as getGoods_id returns
                // it or as text; each receiving screen must read the matching type.
                msightent.putExtra("biao",1);
                // position indexes goodslists directly, so it must be a position within the list
                // as it is now.
                msightent.putExtra("goodsid",""+goodslists.get(position).getGoods_id());
                msightent.putExtra("shopid",""+shopid);
                startActivity(msightent);
                break;
            case 1:
                //体验
                Intent thent=new Intent(getContext(), TiyanShangpinMsgActivity.class);
                thent.putExtra("goodsid",""+goodslists.get(position).getGoods_id());
                thent.putExtra("shopid",shopid);
                thent.putExtra("goods_type","1");
                startActivity(thent);
                break;
            case 2:
                //兑换
                Intent dent=new Intent(getContext(), DuihuanmsgActivity.class);
                dent.putExtra("goodsid",goodslists.get(position).getGoods_id());
                dent.putExtra("shopid",shopid);
                dent.putExtra("goods_type","2");
                startActivity(dent);
                break;
            case 3:
                //拼购
                Intent pent=new Intent(getContext(), PingouMsgActivity.class);
                pent.putExtra("goodsid",goodslists.get(position).getGoods_id()+"");
                pent.putExtra("shopid",shopid);
                startActivity(pent);
                break;
            default:
                //乐购
                Intent legouent=new Intent(getContext(), LegoushopmsgActivity.class);
                legouent.putExtra("goodsid",goodslists.get(position).getGoods_id());
                legouent.putExtra("shopid",shopid);
                legouent.putExtra("goods_type","1");
                startActivity(legouent);
                break;
        }
    }

    @Override
    public void refreshNone() {

    }

    @Override
    public void onError() {

    }
}
