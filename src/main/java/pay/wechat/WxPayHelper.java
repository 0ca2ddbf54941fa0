/*
 * Static WeChat pay helpers, each of which creates its own IWXAPI instance. They cover opening a
 * pre-entrust web page, checking whether WeChat can pay, and sending a PayReq built from a
 * WxPayOrder. The order number goes into extData and comes back to WxPayEntryActivity in the
 * response.
 */
package pay.wechat;

import android.content.Context;

import app.pay.wx.WxPayOrder;

import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessWebview;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Collections;
import java.util.HashMap;

import logging.Logger;

public class WxPayHelper {

    public static void openPreEntrustWeb(Context context, String preEntrustwebId) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp("这里传入appId");
        WXOpenBusinessWebview.Req req = new WXOpenBusinessWebview.Req();
        req.businessType = 12;
        // singletonMap is immutable, so it is copied into a HashMap to give the request a mutable
        // map holding the one key.
        req.queryInfo = new HashMap<>(Collections.singletonMap("pre_entrustweb_id", preEntrustwebId));
        api.sendReq(req);
    }

    /**
     * 检测微信版本是否支持微信支付
     * @return 0 支持 2 微信版本不支持 1 没有安装微信
     */
    public static int checkPayAvailable(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        if (!api.isWXAppInstalled()) {
            Logger.error("------primepay 未安装微信");
            return 1;
        }
        // The version check comes after the install check, so 2 is returned only when WeChat is
        // installed.
        if (api.getWXAppSupportAPI() < 570425345) {
            Logger.error("------primepay 微信版本低不支持支付");
            return 2;
        }
        return 0;
    }

    public static boolean sendPayRequest(Context context, WxPayOrder order, String orderSN) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        // The app is registered with the order's own app id before the request is sent.
        api.registerApp(order.getAppId());

        PayReq req = new PayReq();
        req.appId = order.getAppId();
        req.partnerId = order.getPartnerId();
        req.prepayId = order.getPrepayId();
        req.packageValue = order.getPackageValue();
        req.nonceStr = order.getNonceStr();
        req.timeStamp = order.getTimeStamp();
        req.sign = order.getSign();
        // This order number is read back as PayResp.extData in WxPayEntryActivity.onResp.
        req.extData = orderSN;
        // Returns only whether the SDK accepted the request, not the payment outcome.
        return api.sendReq(req);
    }
}
