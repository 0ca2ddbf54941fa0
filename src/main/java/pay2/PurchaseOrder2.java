/*
 * Read-only view of a purchase: order number, product id, payload, paid and cancelled flags, and
 * an owner id that may be null.
 */
package pay2;

import androidx.annotation.Nullable;

import xv.DescriptorMarker;

public interface PurchaseOrder2 {

    @DescriptorMarker
    String getOrderNo();

    /**
     * 商品id.
     */
    String getProductId();

    @DescriptorMarker
    String getPayload();

    /**
     * 系统支付情况
     */
    boolean isPaid();

    /**
     * 判读是否已取消
     */
    boolean isCancelled();

    /**
     * 获取订单所属者
     */
    @Nullable
    String getUserId();

}
