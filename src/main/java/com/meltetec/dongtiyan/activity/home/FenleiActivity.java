/*
 * Shows a two-pane category browser: the left list holds first-level categories, and the right
 * list holds the groups and children of whichever left entry is selected. Data arrive through the
 * presenter callbacks getLeftList and getRightList. Tapping a left row marks it selected,
 * remembers its id and asks for the matching right list. Tapping a child on the right opens
 * SecondFenleiActivity with three ids and the child's name. The biao flag on left entries, 1 for
 * selected and 0 otherwise, is the selection state the left adapter shows.
 */
package com.meltetec.dongtiyan.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.adapter.LeftFenleiAdapter;
import com.meltetec.dongtiyan.adapter.RightFenleiAdapter;
import com.meltetec.dongtiyan.bean.LeftFenleiBean;
import com.meltetec.dongtiyan.bean.RightFenleiBean;
import com.meltetec.dongtiyan.interfaces.IFenleiActivity;
import com.meltetec.dongtiyan.mvp.base.MVPActivity;
import com.meltetec.dongtiyan.presenter.FenmleiPresent;
import com.meltetec.dongtiyan.utile.UtileCallback;

import java.util.ArrayList;
import java.util.List;

public class FenleiActivity extends MVPActivity<FenmleiPresent> implements IFenleiActivity, UtileCallback, RightFenleiAdapter.Callbacks {

    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.recycleright)
    RecyclerView recycleright;

    private RecyclerView.LayoutManager leftManager, rightManager;
    private LeftFenleiAdapter leftFenleiAdapter;
    private RightFenleiAdapter rightFenleiAdapter;
    private List<LeftFenleiBean.DataBean> leftlist;
    private List<RightFenleiBean.DataBean> rightlist;
    /**
     * Id of the selected left category, kept so the child click can send it as the first-level id.
     */
    private String oneid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fenlei);
        ButterKnife.bind(this);
    }

    @Override
    protected FenmleiPresent createPresenter() {
        return new FenmleiPresent(this);
    }

    @Override
    public void bindData() {
        rightManager = new LinearLayoutManager(FenleiActivity.this);
        leftManager = new LinearLayoutManager(FenleiActivity.this);
        leftlist = new ArrayList<>();
        rightlist = new ArrayList<>();
        leftFenleiAdapter = new LeftFenleiAdapter(FenleiActivity.this, R.layout.left_fenlei_item, leftlist, this);
        rightFenleiAdapter = new RightFenleiAdapter(FenleiActivity.this, R.layout.right_fenlei_item, rightlist, this);
        recycle.setLayoutManager(leftManager);
        recycle.setAdapter(leftFenleiAdapter);
        recycleright.setLayoutManager(rightManager);
        recycleright.setAdapter(rightFenleiAdapter);
        // Only the left list is requested here; the right list follows once the left callback has
        // selected a first entry.
        getPresenter().getLeftlist(FenleiActivity.this);
    }

    @Override
    public void getLeftList(List<LeftFenleiBean.DataBean> msg) {
        // An empty response leaves both lists empty and requests nothing, which keeps
        // leftlist.get(0) from being reached.
        if (msg.size() != 0) {
            for (int i = 0; i < msg.size(); i++) {
                LeftFenleiBean.DataBean bean = msg.get(i);
                // The first entry starts selected, e.g. three entries get flags 1, 0, 0, and its
                // right list is loaded at once.
                if (i == 0) {
                    bean.setBiao(1);
                } else {
                    bean.setBiao(0);
                }
                // Entries are appended to leftlist without clearing it first.
                leftlist.add(bean);
            }
            leftFenleiAdapter.notifyDataSetChanged();
            oneid = "" + leftlist.get(0).getId();
            getPresenter().getRightlist(FenleiActivity.this, "" + leftlist.get(0).getId());
        }
    }

    @Override
    public void getRightList(List<RightFenleiBean.DataBean> msg) {
        // The right list is replaced rather than appended to, so switching left entries never
        // mixes groups.
        rightlist.clear();
        for (RightFenleiBean.DataBean rightentity : msg) {
            rightlist.add(rightentity);
        }
        rightFenleiAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.fanhui)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void refreshNone() {

    }

    @Override
    public void click(View v, int index) {
        switch (v.getId()) {
            case R.id.linear:
                // Resetting every flag before setting one keeps exactly one row selected.
                for (LeftFenleiBean.DataBean leftlistbean : leftlist) {
                    leftlistbean.setBiao(0);
                }
                leftlist.get(index).setBiao(1);
                oneid = "" + leftlist.get(index).getId();
                getPresenter().getRightlist(FenleiActivity.this, "" + leftlist.get(index).getId());
                leftFenleiAdapter.notifyDataSetChanged();
                break;
        }

    }

    @Override
    public void onError() {

    }

    @Override
    public void click(int index1, int index2) {
        Intent intent = new Intent(FenleiActivity.this, SecondFenleiActivity.class);
        intent.putExtra("names", rightlist.get(index1).getChildren().get(index2).getName());
        intent.putExtra("cat_id1", oneid);
        intent.putExtra("cat_id2", "" + rightlist.get(index1).getId());
        intent.putExtra("cat_id3", "" + rightlist.get(index1).getChildren().get(index2).getId());
        startActivity(intent);
    }

}
