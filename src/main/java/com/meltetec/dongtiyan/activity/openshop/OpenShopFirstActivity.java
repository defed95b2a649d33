/*
 * Collects the first step of a shop application: a shop name, a shop type picked from a bottom
 * popup list, and a category picked from a wheel picker that the presenter fills. It also collects
 * the yzm text and hands all of it to OpenShopPersenter. bindData builds the fixed type list,
 * starts the category request and prepares the countdown. The presenter then calls back getLeimu
 * with categories, getCode to start the countdown, and getData with a shop id. The chosen category
 * and type end up in the id and store_type fields, which the submit check in onViewClicked reads
 * before anything is sent.
 */
package com.meltetec.dongtiyan.activity.openshop;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.adapter.WinAdapter;
import com.meltetec.dongtiyan.bean.Dianputype;
import com.meltetec.dongtiyan.bean.LeimuBean;
import com.meltetec.dongtiyan.interfaces.IOpenShopActivity;
import com.meltetec.dongtiyan.mvp.base.MVPActivity;
import com.meltetec.dongtiyan.presenter.OpenShopPersenter;
import com.meltetec.dongtiyan.utile.CountDownTimerUtils;
import com.meltetec.dongtiyan.utile.SharedPreferencesUtil;
import com.meltetec.dongtiyan.utile.StringUtiles;
import com.meltetec.dongtiyan.utile.UtileCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the view for OpenShopPersenter through IOpenShopActivity, and as the UtileCallback
 * that WinAdapter rows report their taps to.
 */
public class OpenShopFirstActivity extends MVPActivity<OpenShopPersenter> implements IOpenShopActivity, UtileCallback {

    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.rightimg)
    ImageView rightimg;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.shoptype)
    TextView shoptype;
    @BindView(R.id.zhuying)
    TextView zhuying;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.yzm)
    EditText yzm;
    @BindView(R.id.xiayibu)
    Button xiayibu;
    /**
     * Holds the most recently opened type popup, so click can dismiss it; openPopwind replaces it
     * on every open.
     */
    private PopupWindow window;
    /**
     * Fixed list of four store types built in bindData; the xuan flag on each Dianputype marks the
     * current choice.
     */
    private List<Dianputype> typelist;
    /**
     * Category names shown in the picker, kept in the same order as lists, so a picker index also
     * indexes lists.
     */
    private List<String> leilist;
    private String leimu;
    /**
     * Both stay empty strings until a category and a type are chosen, and the submit check treats
     * an empty value as missing.
     */
    private String id = "";
    private String store_type = "";
    private List<LeimuBean.DataBean.CatesBean> lists;
    /**
     * Created in bindData, so getCode depends on bindData having run first.
     */
    private CountDownTimerUtils countDownTimerUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_shop_first);
        // Binding must follow setContentView, because ButterKnife looks the views up in the
        // content that call installs.
        ButterKnife.bind(this);
    }

    @Override
    protected OpenShopPersenter createPresenter() {
        return new OpenShopPersenter(this);
    }

    @OnClick({R.id.fanhui, R.id.shoptype, R.id.zhuying, R.id.xiayibu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fanhui:
                finish();
                break;
            case R.id.shoptype:
                StringUtiles.closekeybord(this);
                openPopwind();
                break;
            case R.id.zhuying:
                StringUtiles.closekeybord(this);
                showPickerView();
                break;
            case R.id.xiayibu:
                StringUtiles.closekeybord(this);
                // Example: name and yzm are filled and a type is chosen, but no category is
                // picked, so id still equals "". The toast shows and nothing is sent. The phone
                // field is not checked here because bindData fills it from stored preferences.
                if (yzm.getText().toString().isEmpty() || name.getText().toString().isEmpty() || id.equals("") || store_type.equals("") ){
                    Toast.makeText(this, "请检查信息是否填写完成", Toast.LENGTH_SHORT).show();
                }else{
                    // Passes the token stored under "token", then the yzm text, name text,
                    // category id and store type name, in that order.
                    getPresenter().opemdian(this, SharedPreferencesUtil.getshare("token"), yzm.getText().toString(), name.getText().toString(), id, store_type);
                }
                break;
        }
    }

    @Override
    public void getCode() {
        // Runs the countdown that bindData attached to the yzm field.
        countDownTimerUtils.start();
    }

    @Override
    public void getData(String shopid) {
        // Sends the shop id under the "shopid" key, which OpenShopSecendActivity reads in
        // onCreate; this activity is not finished, so it stays behind the new one.
        startActivity(new Intent(OpenShopFirstActivity.this, OpenShopSecendActivity.class).putExtra("shopid", shopid));
    }

    /**
     * Builds a new single-column picker on every call, filled from leilist.
     */
    private void showPickerView() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int option3, View v) {
                // options1 also indexes lists, which holds because getLeimu fills leilist from
                // lists in the same order. With an empty leilist both values fall back to "", so
                // the submit check keeps failing. Example: picking the third name takes
                // lists.get(2)'s name and turns its id into a string.
                leimu = leilist.size() > 0 ? lists.get(options1).getName() : "";
                id = leilist.size() > 0 ? lists.get(options1).getId() + "" : "";
                zhuying.setText(leimu);
            }
        })
                .setTitleText("选择主营类目")
                .setTitleBgColor(Color.WHITE)
                .setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvOptions.setPicker(leilist);//添加数据源.
        pvOptions.show();
    }

    @Override
    public void getLeimu(List<LeimuBean.DataBean.CatesBean> lists) {
        // Appends to leilist, which bindData creates, so this relies on running after bindData;
        // names keep the order of lists.
        this.lists = lists;
        for (LeimuBean.DataBean.CatesBean cat : lists) {
            leilist.add(cat.getName());
        }
    }

    @Override
    public void bindData() {
        title.setText("申请开店");
        // A 60000 ms total with a 1000 ms step gives 60 ticks.
        countDownTimerUtils = new CountDownTimerUtils(yzm, "zhuce", 60000, 1000);
        phone.setText(SharedPreferencesUtil.getshare("phone"));
        // TYPE_NULL keeps the soft keyboard from opening, so the stored phone number stays as
        // filled in.
        phone.setInputType(InputType.TYPE_NULL);
        // The category response comes back through getLeimu.
        getPresenter().getZhuying(this, SharedPreferencesUtil.getshare("token"));
        leilist = new ArrayList<>();
        typelist = new ArrayList<>();
        // The order of these entries is the position that click later receives from WinAdapter.
        typelist.add(new Dianputype(false, "个人店", "店铺认证需提供身份证等信息"));
        typelist.add(new Dianputype(false, "个体工商户店", "店铺认证需提供身份证和营业执照等信息"));
        typelist.add(new Dianputype(false, "普通企业店", "店铺认证需提供身份证等信息"));
        typelist.add(new Dianputype(false, "旗舰店、专营店、专卖店", "店铺认证需提供身份证、营业执照、品牌资质等信息，请再PC端前往http://shop.example入驻"));
    }

    private void openPopwind() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.pop_opendian, null);
        // Full screen width, and only as tall as its content.
        window = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFocusable(true);
        // Being focusable and outside-touchable, with a background set, lets a tap outside the
        // popup close it.
        window.setOutsideTouchable(true);
        window.setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.bantouming));
        window.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
        RecyclerView recyclerView = inflate.findViewById(R.id.recycle);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Passing this as the callback routes row taps to click.
        WinAdapter adapter = new WinAdapter(this, R.layout.opendian_item, typelist, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void click(View view, int position) {
        // Clearing every flag before setting one leaves exactly one type marked. Example: tapping
        // position 1 marks only the second entry and sets store_type to its name, which the submit
        // check then treats as filled.
        for (int i = 0; i < typelist.size(); i++) {
            typelist.get(i).setXuan(false);
        }
        typelist.get(position).setXuan(true);
        store_type = typelist.get(position).getName();
        shoptype.setText(typelist.get(position).getName());
        window.dismiss();
    }
}
