/*
 * Shows a two-column grid of goods for one tab, whose tab number arrives as the "biao" argument.
 * onCreateView inflates the layout and binds the views, and bindData needs those views because it
 * reads the argument, builds the grid and attaches the refresh listeners. list is the one store
 * shared by the adapter, loadmore and click. loadmore appends a returned page to it and advances
 * page, and click reads goods from it by position to open the goods detail screen. The binding
 * made in onCreateView is released in onDestroy.
 */
package com.meltetec.dongtiyan.activity.home.tiyan;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.meltetec.dongtiyan.adapter.MianfeiAdapter;
import com.meltetec.dongtiyan.base.MVPsFragment;
import com.meltetec.dongtiyan.bean.GuizheBean;
import com.meltetec.dongtiyan.bean.LeftFenleiBean;
import com.meltetec.dongtiyan.bean.MianfeiBean;
import com.meltetec.dongtiyan.interfaces.IMianfeiFragment;
import com.meltetec.dongtiyan.presenter.MianfeiPresenter;
import com.meltetec.dongtiyan.utile.UtileCallback;
import com.meltetec.dongtiyan.view.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MianfeiFragment extends MVPsFragment<MianfeiPresenter> implements IMianfeiFragment,UtileCallback {

    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.zanwuliner)
    LinearLayout zanwuliner;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Tab number from the "biao" argument, held as a string, e.g. 3 becomes "3".
     */
    private String type;
    private Unbinder unbinder;
    private View view;
    private List<MianfeiBean.DataBean.GoodsListBean> list;
    private MianfeiAdapter adapter;
    /**
     * Next page to ask for. initData and pull-to-refresh reset it to 1, and each non-empty page
     * that loadmore receives raises it by one.
     */
    private int page = 1;
    private GridLayoutManager layoutManager;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_mianfei, container, false);
        // Kept so onDestroy can clear the bound view fields; unbinding a second time throws
        // IllegalStateException.
        unbinder= ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected MianfeiPresenter createPresenter() {
        return new MianfeiPresenter(this);
    }

    @Override
    protected void bindData() {
        // getArguments() must be non-null here; a missing "biao" key reads as 0, so type becomes
        // "0".
        type = getArguments().getInt("biao")+"";
        initData();
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });
    }

    @Override
    public void getData(List<MianfeiBean.DataBean.GoodsListBean> beans, List<MianfeiBean.DataBean.RotationBean> lunbolist) {
        refresh.finishRefresh();
    }

    @Override
    public void loadmore(List<MianfeiBean.DataBean.GoodsListBean> beans) {
        // The load-more footer is closed first, whether or not the page had goods.
        refresh.finishLoadMore();
        // An empty page leaves page unchanged, so the next pull asks for the same page again; e.g.
        // with page at 2, three goods make it 3, while none keeps it at 2.
        if(beans.size()!=0){
            page++;
            for(MianfeiBean.DataBean.GoodsListBean bean:beans){
                this.list.add(bean);
            }
            adapter.notifyDataSetChanged();
        }else{
            // The toast tells the user there is no more data for now.
            Toast.makeText(getContext(),"暂无更多数据",Toast.LENGTH_SHORT).show();
        }
    }

    private void initData() {
        page = 1;
        layoutManager = new GridLayoutManager(getContext(), 2);
        recycle.setLayoutManager(layoutManager);
        recycle.addItemDecoration(new SpacesItemDecoration(2, 20, true,0));
        list=new ArrayList<>();
        // Empty rotation and category lists are passed, so the grid is filled only from list, the
        // same object loadmore appends to and click reads from.
        adapter=new MianfeiAdapter(getContext(),new ArrayList<>(),new ArrayList<>(),list,this,this);
        recycle.setAdapter(adapter);
    }

    @Override
    public void getFenlei(List<LeftFenleiBean.DataBean> fenleilist) {

    }

    @Override
    public void getGuize(GuizheBean.DataBean bean) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void click(View view, int position) {
        // position indexes list, so it must come from the adapter built over that same list; both
        // ids are sent as strings.
        Intent intent=new Intent(getContext(), TiyanShangpinMsgActivity.class);
        intent.putExtra("goodsid",list.get(position).getGoods_id()+"");
        intent.putExtra("shopid",list.get(position).getShop_id()+"");
        startActivity(intent);
    }
}
