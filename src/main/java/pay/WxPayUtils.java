/*
 * Builds WeChat pay requests from orders returned by the server. createPayRequest first uses
 * isWxPayParamsValid to check that all seven payment fields are present. It then copies those
 * fields into a WxPayOrder and packages it with the product id and order number.
 */
package pay;

import app.pay.wx.SkuOrderInfo;
import app.pay.wx.WxPayOrder;

import com.dorratec.cama.data.api.entity.OrderBean;

import logging.Logger;

import pay2.PurchaseOrder2;
import pay2.ThirdPartyProduct;

public class WxPayUtils {

    /**
     * 根据订单信息创建微信支付请求（生成PurchaseOrder2）
     */
    public static PurchaseOrder2 createPayRequest(OrderBean order, ThirdPartyProduct subscribeProductInfo, String userId, boolean userSubscribePlatform) {
        // If the check fails, an error is logged and null is returned, so callers must handle
        // null.
        if (isWxPayParamsValid(order)) {
            OrderBean.WXPayParams params = order.getWxPayParams();
            // The constructor arguments go in this order: appId, partnerId, prepayId, package,
            // nonceStr, timestamp, sign.
            WxPayOrder wxPayOrder = new WxPayOrder(
                    params.getAppId(), params.getPartnerId(), params.getPrepayId(), params.getPackageValue(), params.getNonceStr(), params.getTimeStamp(), params.getSign());
            return new SkuOrderInfo(wxPayOrder, order.getThirdProductId(), order.getOrderSN());
        } else {
            Logger.error("---primepay 服务器获取的订单信息不能满足调起微信/支付宝支付");
        }
        return null;
    }



    /**
     * 判断OrderBean里是否携带了微信支付的参数
     */
    public static boolean isWxPayParamsValid(OrderBean orderBean) {
        OrderBean.WXPayParams wxPayParams = orderBean.getWxPayParams();
        if (wxPayParams == null) {
            return false;
        }
        // Only null is rejected, so empty strings pass this check.
        if (wxPayParams.getAppId() != null
                && wxPayParams.getNonceStr() != null
                && wxPayParams.getPackageValue() != null
                && wxPayParams.getPartnerId() != null
                && wxPayParams.getPrepayId() != null
                && wxPayParams.getSign() != null
                && wxPayParams.getTimeStamp() != null
        ) {
            return true;
        }
        return false;
    }
}
