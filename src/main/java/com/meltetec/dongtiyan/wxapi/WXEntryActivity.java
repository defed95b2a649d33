/*
 * Receives WeChat login results. onCreate passes its launching intent to the shared API object,
 * which calls back onReq or onResp. A successful auth response hands its code to
 * WechatLogin.getToken, and every response ends the activity.
 */
package com.meltetec.dongtiyan.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.meltetec.dongtiyan.application.MyApplication;
import com.meltetec.dongtiyan.utile.LogCat;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import javax.annotation.Nullable;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler{

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
        LogCat.e("weixindenglu", req.getType() + "");
    }

    @Override
    public void onResp(BaseResp resp) {
        LogCat.e("weixindenglu", "resp.getType:" + resp.getType() + ",resp.errCode:" + resp.errCode + ",resp.errStr:" + resp.errStr);
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {

            // The cast holds only because the response type was checked to be an auth command
            // first.
            SendAuth.Resp authResp = (SendAuth.Resp) resp;
            // Any other error code just closes the screen without fetching a token.
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                String code=authResp.code;
                WechatLogin.getToken(code);
            }
        }
        finish();
    }
}
