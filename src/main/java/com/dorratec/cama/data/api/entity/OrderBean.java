/*
 * Read-only order response: the order number and store product id as strings, plus a nested WeChat
 * parameter group that is null unless assigned.
 */
package com.dorratec.cama.data.api.entity;

import com.dorratec.net.BaseEntity;

/**
 * An order the server created for a Prime product: its number, the store's product id and, for
 * WeChat pay, the parameters the WeChat app needs to start the payment.
 */
public class OrderBean extends BaseEntity {
    private String orderSN;
    private String thirdProductId;
    private WXPayParams wxPayParams;

    public String getOrderSN() {
        return orderSN;
    }

    public String getThirdProductId() {
        return thirdProductId;
    }

    public WXPayParams getWxPayParams() {
        return wxPayParams;
    }

    /**
     * The seven values are exposed unchanged through getters; there are no setters, so they keep
     * the values first stored.
     */
    public static class WXPayParams {
        private String appId;
        private String partnerId;
        private String prepayId;
        /**
         * Named packageValue because package is a Java keyword and cannot be a field name.
         */
        private String packageValue;
        private String nonceStr;
        /**
         * The timestamp is kept as a string, not a number.
         */
        private String timeStamp;
        private String sign;

        public String getAppId() {
            return appId;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
