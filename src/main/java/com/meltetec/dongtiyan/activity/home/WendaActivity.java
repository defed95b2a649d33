/*
 * Shows a list of WendaBean.DataBean items for one goods id and type, and lets the user submit the
 * text typed in etcontent. bindData reads the product fields from the launching Intent, builds the
 * list and adapter in setData, and then asks the presenter for page 1. The presenter answers
 * through wendalist, which refills the shared list in place. Submitting goes through the
 * presenter's tiwen, and its callback wenti clears the input and requests the list again. Tapping
 * a row opens WendamsgActivity with that item's id and the same product fields.
 */
package com.meltetec.dongtiyan.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.adapter.WendaAdapter;
import com.meltetec.dongtiyan.bean.WendaBean;
import com.meltetec.dongtiyan.interfaces.wendan.IWendaActivity;
import com.meltetec.dongtiyan.mvp.base.MVPActivity;
import com.meltetec.dongtiyan.presenter.wenda.WendaPresenter;
import com.meltetec.dongtiyan.utile.StringUtiles;

import java.util.ArrayList;
import java.util.List;

public class WendaActivity extends MVPActivity<WendaPresenter> implements IWendaActivity {

    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.rightimg)
    ImageView rightimg;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.tvping)
    TextView tvping;
    @BindView(R.id.etcontent)
    EditText etcontent;
    private WendaAdapter wendaAdapter;
    /**
     * The same instance is given to the adapter in setData, and wendalist clears and refills it
     * instead of replacing it.
     */
    private List<WendaBean.DataBean> list;
    /**
     * Each of these is read from the launching Intent in bindData. getStringExtra yields null for
     * an absent extra, and that null is passed on as it is.
     */
    private String goodname, imgs, markprice, goodsid, goodstype,shopid;
    /**
     * Sent as a string with every list request; the code in this class never changes it from 1.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wenda);
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(R.id.toolbar)
                .keyboardEnable(true)
                .init();
    }

    @Override
    protected WendaPresenter createPresenter() {
        return new WendaPresenter(this);
    }

    private void setData() {
        rightText.setText("我的问答");
        title.setText("问答详情");
        recycle.setLayoutManager(new LinearLayoutManager(this));
        list = new ArrayList<>();
        // The callback's position is one past the list index: position 1 reads list element 0,
        // position 2 reads element 1.
        wendaAdapter = new WendaAdapter(this, goodname, imgs, markprice, list, new WendaAdapter.Callback() {
            @Override
            public void click(View view, int position) {
                Intent intent = new Intent(WendaActivity.this, WendamsgActivity.class);
                // The numeric id is turned into a String by concatenating an empty string.
                intent.putExtra("wendaid", list.get(position - 1).getId() + "");
                intent.putExtra("goodname", goodname);
                intent.putExtra("imgs", imgs);
                intent.putExtra("markprice", markprice);
                intent.putExtra("goodsid", goodsid);
                intent.putExtra("goodstype", goodstype);
                startActivity(intent);
            }
        });
        recycle.setAdapter(wendaAdapter);
    }

    @OnClick({R.id.fanhui, R.id.right_text, R.id.tvping})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fanhui:
                finish();
                break;
            case R.id.right_text:
                startActivity(new Intent(this, MywendaActivity.class));
                break;
            case R.id.tvping:
                // Empty input only shows a toast and sends nothing. Otherwise the keyboard is
                // closed before the presenter is called with the goods, shop and type ids.
                if (etcontent.getText().toString().isEmpty()) {
                    Toast.makeText(this, "请输入问题", Toast.LENGTH_SHORT).show();
                } else {
                    StringUtiles.closekeybord(this);
                    getPresenter().tiwen(this, goodsid,shopid, goodstype, etcontent.getText().toString());
                }
                break;
        }
    }

    @Override
    public void wendalist(List<WendaBean.DataBean> datalist) {
        // Clears and refills the list instance held by the adapter, then notifies the adapter. An
        // empty datalist leaves the list showing nothing.
        list.clear();
        for (WendaBean.DataBean list1 : datalist) {
            list.add(list1);

        }
        wendaAdapter.notifyDataSetChanged();
    }

    @Override
    public void wenti() {
        // This is the presenter's callback after tiwen. It resets the input and reloads the same
        // page so that the list reflects the server's current data.
        etcontent.setText("");
        etcontent.setHint("请输入问题");
        getPresenter().getWendaList(this, goodsid, goodstype, page + "");
    }

    @Override
    public void bindData() {
        // bindData sets goodsid, shopid and goodstype and, through setData, creates list and
        // wendaAdapter; the click and callback methods read all of these.
        Intent intent = getIntent();
        shopid=intent.getStringExtra("shopid");
        goodname = intent.getStringExtra("goodname");
        imgs = intent.getStringExtra("imgs");
        markprice = intent.getStringExtra("markprice");
        goodsid = intent.getStringExtra("goodsid");
        goodstype = intent.getStringExtra("goodstype");
        // setData runs before the request so that list and wendaAdapter already exist when
        // wendalist is called.
        setData();
        getPresenter().getWendaList(this, goodsid, goodstype, page + "");
    }
}
