/*
 * Shows a paged list of PlusQuanBean.DataBean items of one kind, chosen by the int "type"
 * argument, with pull-to-refresh and load-more. bindData sets up the adapter over beanlist and
 * asks the presenter for page 1. The presenter answers through getData for a first or refreshed
 * page and through loadmore for later pages. Both callbacks advance page only when items arrive,
 * so page holds the number of the next page to request.
 */
package com.meltetec.dongtiyan.activity.wode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.adapter.PlusquanAdapter;
import com.meltetec.dongtiyan.base.MVPsFragment;
import com.meltetec.dongtiyan.bean.PlusQuanBean;
import com.meltetec.dongtiyan.interfaces.IPlusQuan;
import com.meltetec.dongtiyan.presenter.PlusQuanPresenter;

import java.util.ArrayList;
import java.util.List;

public class PlusFragment extends MVPsFragment<PlusQuanPresenter> implements IPlusQuan {


    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.zanwuliner)
    LinearLayout zanwuliner;
    private View view;
    private LinearLayoutManager layoutManager;
    private Unbinder unbinder;


    /**
     * The adapter is built over this list, and the callbacks change it in place and then notify
     * the adapter.
     */
    private List<PlusQuanBean.DataBean> beanlist;
    private PlusquanAdapter adapter;
    private int biao;
    private int page =1;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_notuse_quan,container,false);
        unbinder =  ButterKnife.bind(this,view);
        return view;
    }

    @Override
    protected void bindData() {
        Bundle bundle = getArguments();
        // getArguments must not be null here; Bundle.getInt returns 0 if "type" was never put.
        biao = bundle.getInt("type");
        layoutManager= new LinearLayoutManager(getContext());
        recycle.setLayoutManager(layoutManager);
        beanlist = new ArrayList<>();
        adapter = new PlusquanAdapter(getContext(),R.layout.plus_quan_item,beanlist,biao);
        recycle.setAdapter(adapter);
        page = 1;
        getPresenter().getData(getContext(),biao+"",page+"");
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting page first makes the request ask for page 1; the indicator is closed
                // right away, not when the data comes back.
                page = 1;
                getPresenter().getData(getContext(),biao+"",page+"");
                refresh.finishRefresh();
            }
        });

        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Sends the current page, which earlier callbacks have already moved past the last
                // page shown: after page 1 loads, page is 2, so this asks for "2".
                getPresenter().loadmore(getContext(),biao+"",page+"");
            }
        });
    }

    @Override
    protected PlusQuanPresenter createPresenter() {
        return new PlusQuanPresenter(this);
    }

   @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void getData(List<PlusQuanBean.DataBean> mlist) {
        // On an empty result the list is hidden and the empty view shown, while beanlist and page
        // stay as they were.
        if (mlist.size()==0){
            recycle.setVisibility(View.GONE);
            zanwuliner.setVisibility(View.VISIBLE);
        }else {
            recycle.setVisibility(View.VISIBLE);
            zanwuliner.setVisibility(View.GONE);
            // Clearing before adding makes a refresh replace the old rows; page then goes from 1
            // to 2.
            beanlist.clear();
            page++;
            for (PlusQuanBean.DataBean bean:mlist){
                beanlist.add(bean);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadmore(List<PlusQuanBean.DataBean> mlist) {
        // Closes the load-more indicator before looking at the result, so it closes whether or not
        // items came back.
        refresh.finishLoadMore();
        if (mlist.size()==0){
            Toast.makeText(getContext(),"暂无更多数据",Toast.LENGTH_SHORT).show();
        }else {
            page++;
            for (PlusQuanBean.DataBean bean:mlist){
                beanlist.add(bean);
            }
            adapter.notifyDataSetChanged();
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
}
