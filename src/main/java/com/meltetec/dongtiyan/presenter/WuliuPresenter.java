/*
 * Looks up shipment tracking for an invoice number and order type and passes the result to the
 * view. Unlike the other presenters here, it posts no token, and it judges the reply by a string
 * status rather than a numeric code.
 */
package com.meltetec.dongtiyan.presenter;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.meltetec.dongtiyan.bean.WuliumsgBean;
import com.meltetec.dongtiyan.interfaces.IWuliumsgActivity;
import com.meltetec.dongtiyan.mvp.presenter.BasePresenter;
import com.meltetec.dongtiyan.utile.GsonTypeAdapterFactory;
import com.meltetec.dongtiyan.utile.JsonFormat;
import com.meltetec.dongtiyan.utile.LogCat;
import com.meltetec.dongtiyan.utile.StringUtiles;
import com.meltetec.dongtiyan.utile.okhttp.OkHttpUtils;
import com.meltetec.dongtiyan.utile.okhttp.callback.StringCallback;

import okhttp3.Call;

public class WuliuPresenter extends BasePresenter<IWuliumsgActivity> {
    public WuliuPresenter(IWuliumsgActivity view) {
        super(view);
    }

    /**
     * invoiceNumber and orderType are posted as Invoice_number and order_type. A failed request is
     * printed and shown as a toast, and the view gets no callback.
     */
    public void getJson(final Context context, String invoiceNumber, String orderType) {
        OkHttpUtils.post().
                url(StringUtiles.URL + "api/orders/express/app_index").
                addParams("Invoice_number", invoiceNumber).
                addParams("order_type", orderType).
                build().
                execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        LogCat.e("物流", JsonFormat.format(response));

                        Gson gson = new GsonBuilder()
                                .registerTypeAdapterFactory(new GsonTypeAdapterFactory())
                                .create();

                        // Decoding uses the same Gson setup with the adapter factory as the other
                        // presenters.
                        WuliumsgBean bean = gson.fromJson(response, WuliumsgBean.class);

                        String start = bean.getStatus();
                        // Only status "0" counts as success and passes getResult to wuliu. Any
                        // other status, such as "1", shows the message as a toast. No branch opens
                        // ShixiaoDialog.
                        switch (start) {
                            case "0":
                                getView().wuliu(bean.getResult());
                                break;

                            default:
                                Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
                                break;
                        }
                    }
                });
    }
}
