/*
 * Receives WeChat Pay results and routes the user afterwards. onCreate passes its launching intent
 * to the shared API object, which calls onResp. For pay responses the error code picks a toast and
 * the activity finishes. On success, a key saved earlier under "paybiao" names which ordering flow
 * paid; it is mapped to a position, and that position opens the order list on a matching tab and
 * finishes the ordering screen held in a static field. Responses of other types are only logged.
 */
package com.meltetec.dongtiyan.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.meltetec.dongtiyan.activity.home.PostOrderActivity;
import com.meltetec.dongtiyan.activity.home.duihuan.DuihuanOrdermsgActivity;
import com.meltetec.dongtiyan.activity.home.pingou.PingouPostOrderActivity;
import com.meltetec.dongtiyan.activity.home.tiyan.TiyanPostorderActivity;
import com.meltetec.dongtiyan.activity.wode.OrderActivity;
import com.meltetec.dongtiyan.application.MyApplication;
import com.meltetec.dongtiyan.utile.LogCat;
import com.meltetec.dongtiyan.utile.SharedPreferencesUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = WXPayEntryActivity.class.getSimpleName();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
        LogCat.e("ssssssssssss", req.getType() + "");
    }

    @Override
    public void onResp(BaseResp resp) {
        LogCat.e("ssssssssssss", "resp.getType:" + resp.getType() + ",resp.errCode:" + resp.errCode + ",resp.errStr:" + resp.errStr);
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // -2 is shown as cancelled, and -1 or any code other than 0 and -2 as failed; only 0
            // goes on to the routing below.
            switch (resp.errCode) {
                case -2:
                    Toast.makeText(WXPayEntryActivity.this, "支付取消", Toast.LENGTH_SHORT).show();
                    finish();
                    break;
                case -1:
                    Toast.makeText(WXPayEntryActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    finish();
                    break;
                case 0:
                    LogCat.e("wechat", "本地微信成功");
                    Toast.makeText(WXPayEntryActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                    finish();
                    // finish() only marks the activity to close, so the code below still runs and
                    // can start the next screen.
                    String str=SharedPreferencesUtil.getshare("paybiao");
                    // Every branch below, default included, overwrites this 0.
                    int position=0;
                    // For example "qfmsgorder" gives position 3, which opens tab 4 and finishes
                    // DuihuanOrdermsgActivity, while "pglistorder" gives 4 and opens nothing.
                    switch (str){
                        case "tymsgorder":
                        case "qfmsgorder":
                            position=3;
                            break;
                        case "tyorder":
                            position=0;
                            break;
                            case "pgorder":
                                position=2;
                                break;
                                case "qforder":
                                    position=1;
                                    break;
                                    case "pglistorder":
                                        position=4;
                                        break;
                                        default:
                                            position=-1;
                                            break;
                    }
                    // Positions 4 and -1 open nothing, leaving only the toast. Each case opens
                    // OrderActivity with a tab index in "biao", then closes the ordering screen
                    // through its static field, if that screen is still open.
                    switch (position){
                        case 0:
                            startActivity(new Intent(WXPayEntryActivity.this, OrderActivity.class).putExtra("biao", 1));
                            if (TiyanPostorderActivity.tiyanActivity != null) TiyanPostorderActivity.tiyanActivity.finish();
                            break;
                            case 1:
                                startActivity(new Intent(WXPayEntryActivity.this, OrderActivity.class).putExtra("biao", 4));
                                if (PostOrderActivity.postOrderActivity != null) PostOrderActivity.postOrderActivity.finish();
                                break;

                                case 2:
                                    startActivity(new Intent(WXPayEntryActivity.this, OrderActivity.class).putExtra("biao", 3));
                                    if (PingouPostOrderActivity.pingouActivity != null) PingouPostOrderActivity.pingouActivity.finish();
                                    break;
                                    case 3:
                                        // Two keys share position 3, so the key is checked again:
                                        // "tymsgorder" gets tab 1 like the tyorder case, and
                                        // "qfmsgorder" gets tab 4 like the qforder case.
                                        startActivity(new Intent(WXPayEntryActivity.this, OrderActivity.class).putExtra("biao", str.equals("tymsgorder") ? 1 : 4));
                                        if (DuihuanOrdermsgActivity.duihuanOrdermsgActivity != null) DuihuanOrdermsgActivity.duihuanOrdermsgActivity.finish();
                                        break;



                    }






                    // Ends the outer error-code switch once the routing is done.
                    break;
                default:
                    Toast.makeText(WXPayEntryActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    // Unlike the -1 and -2 cases, this path also sets a result before finishing.
                    setResult(-1);
                    finish();
                    break;
            }

        }
    }
}
