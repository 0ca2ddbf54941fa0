/*
 * Holds a WxPayOrder together with a SKU id and an order serial number, and exposes them through
 * the PurchaseOrder2 contract. The order number comes from orderSN and the payload from skuId. The
 * user and product ids are always null, and the paid and cancelled flags are always false.
 */
package app.pay.wx;

import androidx.annotation.Nullable;

import xv.DescriptorMarker;
import pay2.PurchaseOrder2;

/**
 * The Purchase order information container.
 */
public class SkuOrderInfo implements PurchaseOrder2 {
    public WxPayOrder wxOrder;
    public String skuId;
    public String orderSN;

    public SkuOrderInfo(WxPayOrder wxOrder, String skuId, String orderSN) {
        this.wxOrder = wxOrder;
        this.skuId = skuId;
        this.orderSN = orderSN;
    }

    @DescriptorMarker
    @Override
    public String getOrderNo() {
        return orderSN;
    }

    @Nullable
    @Override
    public String getUserId() {
        return null;
    }

    @Override
    public String getProductId() {
        return null;
    }

    @DescriptorMarker
    @Override
    public String getPayload() {
        // The payload is the SKU id, not the order serial.
        return skuId;
    }

    @Override
    public boolean isPaid() {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    public WxPayOrder getWxOrder() {
        return wxOrder;
    }
}
