/*
 * Holds an app product id paired with the product's id and name on a payment platform, plus
 * subscription and consumable flags.
 */
package purchase;

import androidx.annotation.Nullable;

import pay2.ThirdPartyProduct;

public class ProductInfo {
    public int productId;
    public String platformProductId;
    public String platform;

    /**
     * Not set by the constructor; stays null until assigned.
     */
    @Nullable
    public ThirdPartyProduct extra;
    public boolean subscribe;
    public boolean consume;

    public ProductInfo(int productId, String platformProductId, String platform, boolean subscribe, boolean consume) {
        this.productId = productId;
        this.platformProductId = platformProductId;
        this.platform = platform;
        this.subscribe = subscribe;
        this.consume = consume;
    }
}
