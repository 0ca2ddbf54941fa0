/*
 * Implements OrderDetails with constants only: every string getter returns an empty string and
 * getTimestamp returns 0, so no field carries order data.
 */
package app.payment;

import pay2.OrderDetails;

/**
 * Order details for a platform that needs none before paying (WeChat, once it is found usable):
 * every field is empty.
 */
public class EmptyPayInfo implements OrderDetails {
    @Override
    public String getAppId() {
        return "";
    }

    @Override
    public String getOrderNo() {
        return "";
    }

    @Override
    public long getTimestamp() {
        return 0;
    }

    @Override
    public String getSign() {
        return "";
    }

    @Override
    public String getNotifyUrl() {
        return "";
    }

    @Override
    public String getExtra() {
        return "";
    }
}
