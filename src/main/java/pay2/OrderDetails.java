/*
 * Read-only order fields for a payment: app id, order number, timestamp, signature, notify URL and
 * extra data; every string getter carries @DescriptorMarker.
 */
package pay2;

import xv.DescriptorMarker;

public interface OrderDetails {

    @DescriptorMarker
    String getAppId();

    @DescriptorMarker
    String getOrderNo();

    long getTimestamp();

    @DescriptorMarker
    String getSign();

    @DescriptorMarker
    String getNotifyUrl();

    @DescriptorMarker
    String getExtra();
}
