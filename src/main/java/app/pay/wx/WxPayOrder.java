/*
 * Holds the seven string fields of a payment request: app id, partner id, prepay id, package
 * value, nonce, timestamp and signature. It only exposes them through plain getters and does no
 * validation or signing, so the caller must fill in every value, the signature included.
 */
package app.pay.wx;

public class WxPayOrder {
    public String appId;
    public String packageValue;
    public String nonceStr;
    public String partnerId;
    public String prepayId;
    public String timeStamp;
    public String sign;

    public WxPayOrder() {
    }

    public String getAppId() {
        return appId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getSign() {
        return sign;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    /**
     * Argument order differs from field order: partnerId and prepayId come second and third.
     */
    public WxPayOrder(String appId, String partnerId, String prepayId, String packageValue, String nonceStr, String timeStamp, String sign) {
        this.appId = appId;
        this.partnerId = partnerId;
        this.prepayId = prepayId;
        this.packageValue = packageValue;
        this.nonceStr = nonceStr;
        this.timeStamp = timeStamp;
        this.sign = sign;
    }
}
