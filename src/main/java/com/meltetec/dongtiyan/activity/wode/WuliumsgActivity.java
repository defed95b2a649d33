/*
 * Loads tracking details for one shipment and shows them. bindData reads the "wuliunum" and
 * "order_type" extras, sets up an adapter over an empty list, and asks the presenter for data
 * using both values. The presenter answers through wuliu, which fills the status, number, company
 * name and logo views and appends the returned entries to the list the adapter already holds.
 */
package com.meltetec.dongtiyan.activity.wode;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.adapter.WuliumsgAdapter;
import com.meltetec.dongtiyan.bean.WuliumsgBean;
import com.meltetec.dongtiyan.interfaces.IWuliumsgActivity;
import com.meltetec.dongtiyan.mvp.base.MVPActivity;
import com.meltetec.dongtiyan.presenter.WuliuPresenter;
import com.meltetec.dongtiyan.view.CustomRoundAngleImageView;

import java.util.ArrayList;
import java.util.List;

public class WuliumsgActivity extends MVPActivity<WuliuPresenter> implements IWuliumsgActivity {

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
    @BindView(R.id.imgs)
    CustomRoundAngleImageView imgs;
    @BindView(R.id.types)
    TextView types;
    @BindView(R.id.kudiname)
    TextView kudiname;
    @BindView(R.id.nums)
    TextView nums;
    /**
     * Taken from the "wuliunum" extra; it is null if the starting intent did not set it, and is
     * passed to the presenter as is.
     */
    private String invoice_number;
    private List<WuliumsgBean.ResultBean.ListBean> listBeans;
    private WuliumsgAdapter adapter;
    private String order_type;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wuliumsg);
        ButterKnife.bind(this);
    }

    @Override
    protected WuliuPresenter createPresenter() {
        return new WuliuPresenter(this);
    }

    @Override
    public void bindData() {
        title.setText("物流详情");
        invoice_number = getIntent().getStringExtra("wuliunum");
        order_type = getIntent().getStringExtra("order_type");
        // The adapter is given this same list object, so entries added later in wuliu appear after
        // notifyDataSetChanged without a new adapter.
        listBeans = new ArrayList<>();
        recycle.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WuliumsgAdapter(this, R.layout.wuliu_item, listBeans);
        recycle.setAdapter(adapter);
        //请求数据
        getPresenter().getJson(this, invoice_number, order_type);
    }

    @Override
    public void wuliu(WuliumsgBean.ResultBean resultBean) {
        // Maps the status code string to a label; for example, "3" gives "物流状态:已签收". Any other
        // code leaves types unchanged, and a null code throws NullPointerException because a
        // String switch calls hashCode.
        switch (resultBean.getDeliverystatus()) {
            case "0":
                types.setText("物流状态:已揽件");
                break;
            case "1":
                types.setText("物流状态:在途中");
                break;
            case "2":
                types.setText("物流状态:正在配送");
                break;
            case "3":
                types.setText("物流状态:已签收");
                break;
            case "4":
                types.setText("物流状态:派件失败");
                break;
            case "5":
                types.setText("物流状态:疑难件");
                break;
            case "6":
                types.setText("物流状态:退件签收");
                break;
            default:
                break;
        }
        nums.setText("快递单号:" + resultBean.getNumber());
        kudiname.setText(resultBean.getExpName());
        String logo = resultBean.getLogo();
        // Glide loads the logo URL asynchronously into imgs, tied to this activity's lifecycle.
        Glide.with(this).load(logo).into(imgs);
        List<WuliumsgBean.ResultBean.ListBean> list = resultBean.getList();
        // Entries are appended without clearing first, so a second callback adds its entries after
        // the first response's.
        for (WuliumsgBean.ResultBean.ListBean listBean : list) {
            listBeans.add(listBean);
        }
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.fanhui)
    public void onViewClicked() {
        finish();
    }
}
