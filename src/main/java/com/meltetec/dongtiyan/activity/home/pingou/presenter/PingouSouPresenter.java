/*
 * Loads the group-buy goods listing from a single endpoint in two ways: getJson for a fresh load
 * and loadmore for the next page. Both send tab, page and seach as given and parse a PingouBean.
 * They differ in what the IPingouActivity view receives: getJson passes the whole data object and
 * loadmore passes only the goods list. They also report failures differently: getJson toasts every
 * failure, while loadmore hides the view's progress indicator.
 */
package com.meltetec.dongtiyan.activity.home.pingou.presenter;

import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.meltetec.dongtiyan.application.MyApplication;
import com.meltetec.dongtiyan.bean.PingouBean;
import com.meltetec.dongtiyan.interfaces.IPingouActivity;
import com.meltetec.dongtiyan.mvp.presenter.BasePresenter;
import com.meltetec.dongtiyan.utile.GsonTypeAdapterFactory;
import com.meltetec.dongtiyan.utile.JsonFormat;
import com.meltetec.dongtiyan.utile.LogCat;
import com.meltetec.dongtiyan.utile.StringUtiles;
import com.meltetec.dongtiyan.utile.okhttp.OkHttpUtils;
import com.meltetec.dongtiyan.utile.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * Presenter for the group-buy goods list. It fetches the first page and further pages with the
 * search term.
 */
public class PingouSouPresenter extends BasePresenter<IPingouActivity> {
    public PingouSouPresenter(IPingouActivity iPingouActivity) {
        super(iPingouActivity);
    }

    /**
     * tab, page and seach are sent exactly as the caller formatted them; no page arithmetic
     * happens here.
     */
    public void getJson(String tab, String page, String seach) {
        OkHttpUtils.post()
                .url(StringUtiles.URL+"api/pindan_goods/pindan_goods/app_index")
                .addParams("tab", tab)
                .addParams("page", page)
                .addParams("seach", seach)
                .build()
                .execute(new StringCallback() {
                    // Network errors are shown as a toast; the list keeps whatever it showed before.
                    @Override
                    public void onError(Call call, Exception e) {
                        // The toast uses MyApplication.context rather than the view, so it does
                        // not depend on an attached screen.
                        Toast.makeText(MyApplication.context,e.toString(),Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        LogCat.e("拼购",JsonFormat.format(response));
                        Gson gson=new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create();
                        PingouBean bean=gson.fromJson(response,PingouBean.class);
                        // Only code 1 counts as success and hands the whole data object to
                        // getData. Every other code shows the server's message, and no progress
                        // indicator is hidden on this path.
                        switch (bean.getCode()){
                            case 1:
                                getView().getData(bean.getData());
                                break;
                            default:
                                Toast.makeText(MyApplication.context,bean.getMsg(),Toast.LENGTH_SHORT).show();
                                break;
                        }
                    }
                });
    }

    /**
     * The search term is sent under "seach", as getJson does.
     */
    public void loadmore(String tab, String page, String seach) {
        OkHttpUtils.post()
                .url(StringUtiles.URL+"api/pindan_goods/pindan_goods/app_index")
                .addParams("tab", tab)
                .addParams("page", page)
                .addParams("seach", seach)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // A failed page load shows no message and only stops the progress
                        // indicator. It first checks that the view is still attached.
                        if (getView() != null) getView().hideProgress();
                    }

                    @Override
                    public void onResponse(String response) {
                        LogCat.e("拼购",JsonFormat.format(response));
                        Gson gson=new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create();
                        PingouBean bean=gson.fromJson(response,PingouBean.class);
                        switch (bean.getCode()){
                            case 1:
                                // Only getGoods_list() is forwarded, not the full data object that
                                // getJson passes on.
                                getView().loadmore(bean.getData().getGoods_list());
                                break;
                            default:
                                Toast.makeText(MyApplication.context,bean.getMsg(),Toast.LENGTH_SHORT).show();
                                // A non-1 code both shows the server's message and hides the
                                // progress indicator, so the view leaves its loading state even
                                // though no goods arrived.
                                if (getView() != null) getView().hideProgress();
                                break;
                        }
                    }
                });
    }
}
