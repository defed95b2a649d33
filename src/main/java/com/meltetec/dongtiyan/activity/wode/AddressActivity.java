/*
 * Runs the shipping address screen in two modes, chosen by whether the intent carries an "id". In
 * list mode bindData builds the adapter and asks AddressPresenter for the rows, which come back
 * through getData; saving the form adds an address, and addaddress then reloads the list. In edit
 * mode the list is hidden and never built, the form is filled from extras, and save and delete go
 * through a second presenter, AddAddressPresenter. The id field therefore gates onRestart and the
 * save path, while the dizhi flag decides whether a row tap edits the row or picks it.
 */
package com.meltetec.dongtiyan.activity.wode;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.meltetec.dongtiyan.adapter.AddressAdapter;
import com.meltetec.dongtiyan.bean.AddressBean;
import com.meltetec.dongtiyan.interfaces.IAddAddressAvtivity;
import com.meltetec.dongtiyan.interfaces.IAddress;
import com.meltetec.dongtiyan.mvp.base.MVPActivity;
import com.meltetec.dongtiyan.presenter.AddAddressPresenter;
import com.meltetec.dongtiyan.presenter.AddressPresenter;
import com.meltetec.dongtiyan.utile.StringUtiles;
import com.meltetec.dongtiyan.utile.UtileCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址: the address list and a form to add one. Order screens start it with "dizhi" 1; then
 * tapping a row makes it the default address and it closes, and they reload the default address in
 * onRestart. Otherwise tapping a row opens this screen again with the row's "id" and fields: the
 * form edits that address (AddAddressPresenter), "删除" deletes it, and both close the screen.
 */
public class AddressActivity extends MVPActivity<AddressPresenter> implements IAddress, IAddAddressAvtivity, UtileCallback {

    /**
     * The view fields are package-private, not private, because AddressActivity_ViewBinding
     * assigns them directly from the same package.
     */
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
    @BindView(R.id.etname)
    EditText etname;
    @BindView(R.id.etphone)
    EditText etphone;
    @BindView(R.id.etprivince)
    EditText etprivince;
    @BindView(R.id.etcity)
    EditText etcity;
    @BindView(R.id.etarea)
    EditText etarea;
    @BindView(R.id.etaddress)
    EditText etaddress;
    @BindView(R.id.cbmoren)
    CheckBox cbmoren;
    @BindView(R.id.baocun)
    Button baocun;
    /**
     * Set to 1 when an order screen opens this to pick an address; any other value, the default 0
     * included, makes a row tap open the edit screen.
     */
    private int dizhi = 0;
    /**
     * Created only in list mode and shared with the adapter, so it stays null in edit mode.
     */
    private List<AddressBean.DataBean> list;
    private AddressAdapter adapter;
    /**
     * Used only in edit mode, for saving and deleting the address named by id.
     */
    private AddAddressPresenter editPresenter;
    /**
     * Null in list mode and the address's id in edit mode; every mode check in this class tests
     * it.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        // Binding must come after setContentView, since it looks the views up in the layout just
        // set.
        ButterKnife.bind(this);
    }

    @Override
    protected AddressPresenter createPresenter() {
        return new AddressPresenter(this);
    }

    @Override
    public void bindData() {
        title.setText("收货地址");
        // A missing extra gives 0, which is list mode without picking.
        dizhi = getIntent().getIntExtra("dizhi", 0);
        editPresenter = new AddAddressPresenter(this);
        id = getIntent().getStringExtra("id");
        // Edit mode: the list is hidden and neither the list nor the adapter is created, which is
        // why onRestart skips reloading when id is set.
        if (id != null) {
            title.setText("编辑收货地址");
            rightText.setText("删除");
            recycle.setVisibility(View.GONE);
            etname.setText(getIntent().getStringExtra("username"));
            etphone.setText(getIntent().getStringExtra("phone"));
            etprivince.setText(getIntent().getStringExtra("privince"));
            etcity.setText(getIntent().getStringExtra("city"));
            etarea.setText(getIntent().getStringExtra("area"));
            etaddress.setText(getIntent().getStringExtra("address"));
            // Status 1 checks the default box; any other value, or a missing extra, leaves it
            // unchecked.
            cbmoren.setChecked(getIntent().getIntExtra("status", 0) == 1);
            // Returning here skips the list fetch, so no getData call is expected in edit mode.
            return;
        }
        recycle.setLayoutManager(new LinearLayoutManager(this));
        list = new ArrayList<>();
        adapter = new AddressAdapter(this, R.layout.address_item, list, this);
        recycle.setAdapter(adapter);
        // Every list fetch in this class passes the same "1" argument.
        getPresenter().getAddress(this, "1");
    }

    @Override
    public void getData(List<AddressBean.DataBean> data) {
        // Clearing and refilling the same list object keeps the adapter's reference valid, since
        // replacing the list would leave the adapter showing the old one. Clearing first also
        // stops a reload from doubling the rows.
        list.clear();
        list.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // When this screen comes back from an edit screen started by click, the list is fetched
        // again so edits and deletions show; in edit mode there is no list to refresh.
        if (id == null) {
            getPresenter().getAddress(this, "1");
        }
    }

    @Override
    public void delectaddress() {
    }

    @Override
    public void addaddress(String v) {
        // Closes after a pick (dizhi 1) or an edit; after an add in list mode it stays open and
        // fetches again, so the new row appears.
        if (dizhi == 1 || id != null) {
            finish();
        } else {
            getPresenter().getAddress(this, "1");
        }
    }

    @Override
    public void click(View view, int position) {
        // position indexes the same list that getData fills and the adapter shows.
        AddressBean.DataBean bean = list.get(position);
        if (dizhi != 1) {
            // No dizhi extra is passed, so the edit screen runs with dizhi 0; the id is turned
            // into text with "" + so that getStringExtra can read it back.
            startActivity(new Intent(this, AddressActivity.class).putExtra("id", "" + bean.getId())
                    .putExtra("username", bean.getUsername()).putExtra("phone", bean.getPhone())
                    .putExtra("privince", bean.getPrivince()).putExtra("city", bean.getCity())
                    .putExtra("area", bean.getArea()).putExtra("address", bean.getAddress())
                    .putExtra("status", bean.getStatus()));
            return;
        }
        // Re-posts the row with status "1" and its id, which makes it the default address.
        getPresenter().address(this, bean.getPrivince(), bean.getCity(), bean.getArea(), bean.getAddress(),
                bean.getUsername(), bean.getPhone(), "1", "", "" + bean.getId());
    }

    @OnClick({R.id.fanhui, R.id.right_text, R.id.baocun})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fanhui:
                finish();
                break;
            case R.id.right_text:
                // In list mode the right text is never set, and a tap does nothing because id is
                // null.
                if (id != null) {
                    editPresenter.delect(this, this, id);
                }
                break;
            case R.id.baocun:
                StringUtiles.closekeybord(this);
                // Each of the six fields must be non-empty; the text is not trimmed, so a field
                // holding only spaces passes.
                if (etname.getText().toString().isEmpty() || etphone.getText().toString().isEmpty()
                        || etprivince.getText().toString().isEmpty() || etcity.getText().toString().isEmpty()
                        || etarea.getText().toString().isEmpty() || etaddress.getText().toString().isEmpty()) {
                    Toast.makeText(this, "请填写完整的收货信息", Toast.LENGTH_SHORT).show();
                } else if (id != null) {
                    // The arguments go in the order province, city, area, street address, name,
                    // phone, default flag, an empty string, then id, which differs from the form's
                    // order; keep this order when adding fields.
                    editPresenter.address(this, etprivince.getText().toString(), etcity.getText().toString(),
                            etarea.getText().toString(), etaddress.getText().toString(), etname.getText().toString(),
                            etphone.getText().toString(), cbmoren.isChecked() ? "1" : "0", "", id);
                } else {
                    // Uses the same argument order on the list presenter, with an empty string in
                    // the id place since there is no address yet.
                    getPresenter().address(this, etprivince.getText().toString(), etcity.getText().toString(),
                            etarea.getText().toString(), etaddress.getText().toString(), etname.getText().toString(),
                            etphone.getText().toString(), cbmoren.isChecked() ? "1" : "0", "", "");
                }
                break;
        }
    }
}
