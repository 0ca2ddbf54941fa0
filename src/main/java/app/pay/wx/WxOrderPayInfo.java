package app.pay.wx;

import androidx.annotation.Nullable;

import pay2.UserSession;

/**
 * The type Wx order pay info.
 */
public class WxOrderPayInfo implements UserSession {
    /**
     * Exposes the order SN as the session token. The user ID is always null.
     */
    public WxPayOrder wxOrder;
    public String orderSn;

    /**
     * Instantiates a new Wx order pay info.
     *
     * @param wxOrderBean the wx order bean
     * @param orderSn     the order sn
     */
    public WxOrderPayInfo(WxPayOrder wxOrderBean, String orderSn) {
        this.wxOrder = wxOrderBean;
        this.orderSn = orderSn;
    }

    @Override
    public String getToken() {
        return orderSn;
    }

    @Nullable
    @Override
    public String getUserId() {
        return null;
    }

    public WxPayOrder getWxOrder() {
        return wxOrder;
    }
}
