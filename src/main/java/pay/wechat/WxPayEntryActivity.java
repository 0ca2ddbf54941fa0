/*
 * Receives WeChat SDK callbacks. Each intent that arrives, at creation or later, is handed to the
 * SDK's handleIntent with this activity as the handler. Pay responses are turned into a
 * PurchaseResultInfo that carries the extData order number set by WxPayHelper.sendPayRequest, are
 * broadcast through ConfigNotifier, and then close the activity.
 */
package pay.wechat;

import app.pay.ConfigNotifier;
import app.pay.wx.PurchaseResultInfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dorratec.common.exception.ValueException;
import com.dorratec.pay.data.PurchaseResult;

import logging.Logger;

public class WxPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The API object is created here with no app id, and onNewIntent relies on it already
        // existing.
        wxApi = WXAPIFactory.createWXAPI(getApplicationContext(), null);
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is called so that later getIntent calls return the newest intent rather than
        // the one that started the activity.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {}

    @Override
    public void onResp(BaseResp resp) {
        // Responses of any other type are ignored and leave the activity open.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            Logger.debug("---primepay 微信支付同步通知 errCode:%s, errStr:%s", resp.errCode, resp.errStr);
            // The cast relies on pay-type responses being PayResp instances.
            String extData = ((PayResp)resp).extData;
            ConfigNotifier notifier = ConfigNotifier.getInstance();
            // Success and a general error pass true and user cancel passes false. Any other error
            // code notifies nobody, but the activity still finishes.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    notifier.notifyConfigChanged(
                        new PurchaseResultInfo(extData, true, ValueException.createValue(resp.errStr, PurchaseResult.PURCHASE_OK))
                    );
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    notifier.notifyConfigChanged(
                        new PurchaseResultInfo(extData, false, ValueException.createValue(resp.errStr, PurchaseResult.PURCHASE_USER_CANCELED))
                    );
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    notifier.notifyConfigChanged(
                        new PurchaseResultInfo(extData, true, ValueException.createValue(resp.errStr, PurchaseResult.PURCHASE_FAIL))
                    );
                    break;
            }
            finish();
        }
    }
}
