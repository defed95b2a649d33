/*
 * Lists the user's favourited goods of one category and opens the matching detail screen on tap.
 * bindData reads the category from the "type" argument, sets up SoucangAdapter over a shared list,
 * picks the endpoint and asks SoucangPresenter for page 1. The presenter answers through getData,
 * which fills that same list or shows the empty view. click, the UtileCallback handed to the
 * adapter, uses the category again to pick the detail activity and its extras.
 */
package com.meltetec.dongtiyan.activity.wode.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.activity.home.duihuan.DuihuanmsgActivity;
import com.meltetec.dongtiyan.activity.home.legou.LegoushopmsgActivity;
import com.meltetec.dongtiyan.activity.home.miaosha.MiaoShaMsgActivity;
import com.meltetec.dongtiyan.activity.home.pingou.PingouMsgActivity;
import com.meltetec.dongtiyan.activity.home.tiyan.TiyanShangpinMsgActivity;
import com.meltetec.dongtiyan.adapter.SoucangAdapter;
import com.meltetec.dongtiyan.base.MVPsFragment;
import com.meltetec.dongtiyan.bean.SoucangBean;
import com.meltetec.dongtiyan.interfaces.ISoucangActivity;
import com.meltetec.dongtiyan.presenter.SoucangPresenter;
import com.meltetec.dongtiyan.utile.UtileCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏fragment
 */
public class SoucangFragment extends MVPsFragment<SoucangPresenter> implements ISoucangActivity, UtileCallback {
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.zanwuliner)
    LinearLayout zanwuliner;
    /**
     * Set in onCreateView and released in onDestroy.
     */
    Unbinder unbinder;
    private View view;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * The adapter holds this same list instance, so getData changes it in place and only notifies
     * the adapter. Assigning a new list here would leave the adapter showing the old rows.
     */
    private List<SoucangBean.DataBean> list;
    private SoucangAdapter soucangAdapter;
    /**
     * The starting 1 is replaced by the "type" argument in bindData before anything reads it.
     */
    private int biao=1;
    /**
     * The next page to request; reset to 1 by bindData.
     */
    private int page=1;
    private String api="";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.fragment_soucang,container,false);
        unbinder= ButterKnife.bind(this,view);
        return view;
    }

    @Override
    protected void bindData() {
        // Bundle.getInt returns 0 when "type" is absent, which would pick the first endpoint and
        // the first click case.
        biao=getArguments().getInt("type");
        layoutManager=new LinearLayoutManager(getContext());
        recycle.setLayoutManager(((LinearLayoutManager) layoutManager));
        list=new ArrayList<>();
        soucangAdapter=new SoucangAdapter(getContext(),R.layout.soucang_item,list,biao,this);
        recycle.setAdapter(soucangAdapter);
        page=1;
        // Category 0 has its own endpoint. Every other category shares AppCommonIndex and is told
        // apart by the category sent with the request; for example, type 3 calls AppCommonIndex
        // with "1" and "3".
        if (biao==0){
            api="api/collect/collect/TiYanIndex";
        }else {
            api="api/collect/collect/AppCommonIndex";
        }
        // Both page and category are passed to the presenter as strings.
        getPresenter().getJson(getContext(),api,""+page,""+biao);
    }

    @Override
    protected SoucangPresenter createPresenter() {
        return new SoucangPresenter(this);
    }

    @Override
    public void getData(List<SoucangBean.DataBean> list2) {
        // An empty response shows zanwuliner and hides the list, but leaves list and page
        // unchanged.
        if (list2.size()!=0){
            zanwuliner.setVisibility(View.GONE);
            recycle.setVisibility(View.VISIBLE);
            // Clearing before copying means each response replaces the shown rows instead of
            // adding to them.
            list.clear();
            for (SoucangBean.DataBean soucangBean:list2
            ) {
                list.add(soucangBean);
            }
            soucangAdapter.notifyDataSetChanged();
            // page advances only after non-empty data; for example, it goes from 1 to 2 after the
            // first filled response.
            page++;
        }else {
            zanwuliner.setVisibility(View.VISIBLE);
            recycle.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadmore(List<SoucangBean.DataBean> list2) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void click(View view, int position) {
        switch (biao){
            case 0://体验商品
                Intent intent=new Intent(getContext(), TiyanShangpinMsgActivity.class);
                // Categories 0, 3 and 4 send goodsid as a String built with ""+, while 1, 2 and 5
                // pass getGoods_id() unchanged. Each detail activity has to read the extra with
                // the matching getter.
                intent.putExtra("goodsid",""+list.get(position).getGoods_id());
                intent.putExtra("shopid",list.get(position).getGoods().getShop_id());
                startActivity(intent);
                break;
            case 1://乐购
                Intent intent1=new Intent(getContext(), LegoushopmsgActivity.class);
                intent1.putExtra("goodsid",list.get(position).getGoods_id());
                intent1.putExtra("shopid",list.get(position).getGoods().getShop_id());
                // goods_type tells the shared detail screens which kind of goods is shown: 1 here,
                // 2 for 兑换 and 秒杀, and 5 for 积分. DuihuanmsgActivity serves both 2 and 5.
                intent1.putExtra("goods_type","1");
                startActivity(intent1);
                break;
            case 2://兑换
                Intent intent2=new Intent(getContext(), DuihuanmsgActivity.class);
                intent2.putExtra("goodsid",list.get(position).getGoods_id());
                intent2.putExtra("shopid",list.get(position).getGoods().getShop_id());
                intent2.putExtra("goods_type","2");
                startActivity(intent2);
                break;
            case 4://秒杀
                Intent intentmiaosha=new Intent(getContext(),MiaoShaMsgActivity.class);
                // 秒杀 is the only case that converts shopid to a String and adds a "biao" extra of
                // 1.
                intentmiaosha.putExtra("biao",1);
                intentmiaosha.putExtra("goodsid",""+list.get(position).getGoods_id());
                intentmiaosha.putExtra("shopid",""+list.get(position).getGoods().getShop_id());
                intentmiaosha.putExtra("goods_type","2");
                startActivity(intentmiaosha);
                break;
            case 5://积分
                Intent intent3=new Intent(getContext(), DuihuanmsgActivity.class);
                intent3.putExtra("goodsid",list.get(position).getGoods_id());
                intent3.putExtra("shopid",list.get(position).getGoods().getShop_id());
                intent3.putExtra("goods_type","5");
                startActivity(intent3);
                break;
            case 3://拼购
                Intent intent4=new Intent(getContext(), PingouMsgActivity.class);
                intent4.putExtra("goodsid",""+list.get(position).getGoods_id());
                intent4.putExtra("shopid",list.get(position).getGoods().getShop_id());
                startActivity(intent4);
                break;
        }
    }
}
