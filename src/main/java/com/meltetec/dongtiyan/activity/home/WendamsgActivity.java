/*
 * Shows one WendaMsgBean.DataBean entry and its replies for the id passed in the Intent, and lets
 * the user send a reply and toggle a favorite flag. bindData reads the extras, builds two lists
 * and one adapter, and requests the entry. getData then makes the entry the single element of
 * datalist and copies its replies into list. The adapter reports taps back through click, which
 * picks a favorite endpoint from the current flag. The presenter's guanzhu callback then flips the
 * flag locally, and the huifu callback clears the input and reloads the entry.
 */
package com.meltetec.dongtiyan.activity.home;

import android.content.Intent;
import android.os.Bundle;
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
import com.meltetec.dongtiyan.adapter.WendaMsgAdapter;
import com.meltetec.dongtiyan.bean.WendaMsgBean;
import com.meltetec.dongtiyan.interfaces.IWendamsg;
import com.meltetec.dongtiyan.mvp.base.MVPActivity;
import com.meltetec.dongtiyan.presenter.WendaMsgPresenter;
import com.meltetec.dongtiyan.utile.StringUtiles;
import com.meltetec.dongtiyan.utile.UtileCallback;

import java.util.ArrayList;
import java.util.List;

public class WendamsgActivity extends MVPActivity<WendaMsgPresenter> implements IWendamsg, UtileCallback {

    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.rightimg)
    ImageView rightimg;
    @BindView(R.id.tvping)
    TextView tvping;
    @BindView(R.id.etcontent)
    EditText etcontent;
    private WendaMsgAdapter adapter;
    /**
     * After getData this holds exactly one element, the entry itself; guanzhu and click read it by
     * index.
     */
    private List<WendaMsgBean.DataBean> datalist;
    /**
     * Holds the replies of the entry currently in datalist, refilled on each getData call.
     */
    private List<WendaMsgBean.DataBean.ReplysBean> list;
    /**
     * api holds the favorite endpoint path chosen in click.
     */
    private String wendaid,api;
    private String goodname, imgs, markprice, goodsid, goodstype;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wendamsg);
        ButterKnife.bind(this);
    }

    private void initData() {
        recycle.setLayoutManager(new LinearLayoutManager(this));
        list = new ArrayList<>();
        datalist = new ArrayList<>();
        // The activity is passed as the UtileCallback, so taps inside the adapter arrive in click.
        adapter = new WendaMsgAdapter(this, goodname, imgs, markprice, datalist, list, this);
        recycle.setAdapter(adapter);
    }

    @Override
    protected WendaMsgPresenter createPresenter() {
        return new WendaMsgPresenter(this);
    }

    @Override
    public void getData(WendaMsgBean.DataBean datas) {
        // Both lists are cleared and refilled in place, so the adapter sees the new data after a
        // single notify call.
        datalist.clear();
        list.clear();
        datalist.add(datas);
        // getReplys is iterated directly, so the entry must carry a non-null replies list.
        for (WendaMsgBean.DataBean.ReplysBean data : datas.getReplys()) {
            list.add(data);

        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void huifu() {
        etcontent.setText("");
        etcontent.setHint("请输入问题");
        getPresenter().getWenMsg(this, goodsid, goodstype, wendaid);
    }

    @Override
    public void guanzhu() {
       // Flips the flag without refetching: 0 becomes 1, and any other value becomes 0. This needs
       // getData to have filled datalist first.
       if (datalist.get(0).getFavorite()==0){
           datalist.get(0).setFavorite(1);
       }else {
           datalist.get(0).setFavorite(0);
       }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void bindData() {
        title.setText("问答详情");
        rightText.setText("我的问答");
        Intent intent = getIntent();
        wendaid = intent.getStringExtra("wendaid");
        goodname = intent.getStringExtra("goodname");
        imgs = intent.getStringExtra("imgs");
        markprice = intent.getStringExtra("markprice");
        goodsid = intent.getStringExtra("goodsid");
        goodstype = intent.getStringExtra("goodstype");
        initData();
        getPresenter().getWenMsg(this, goodsid, goodstype, wendaid);
    }

    @Override
    public void click(View view, int position) {
        switch (view.getId()){
            case R.id.guanzhu:
                // Flag 0 selects the AppNewFavorite path and any other value selects
                // AppCancelFavorite. For example, favorite 1 sends the cancel path along with
                // wendaid.
                if (datalist.get(position).getFavorite()==0){
                    api="api/news/news/AppNewFavorite";
                }else {
                    api="api/news/news/AppCancelFavorite";
                }
                getPresenter().guanzhu(this,wendaid,api);
                break;
        }
    }

    @OnClick({R.id.fanhui, R.id.rightimg, R.id.right_text, R.id.tvping})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fanhui:
                finish();
                break;
            // The image and the text on the right both open MywendaActivity.
            case R.id.rightimg:
            case R.id.right_text:
                startActivity(new Intent(this, MywendaActivity.class));
                break;
            case R.id.tvping:
                // Empty input only shows a toast. Otherwise the keyboard is closed and the text is
                // sent for wendaid.
                if (etcontent.getText().toString().isEmpty()) {
                    Toast.makeText(this, "请输入问题", Toast.LENGTH_SHORT).show();
                } else {
                    StringUtiles.closekeybord(this);
                    getPresenter().huida(this, wendaid, etcontent.getText().toString());
                }
                break;
        }
    }
}
