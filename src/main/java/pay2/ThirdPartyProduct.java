/*
 * Mutable holder for one third-party product id, set at construction and replaceable through its
 * setter.
 */
package pay2;

public class ThirdPartyProduct {

    public String thirdProductId;

    public ThirdPartyProduct(String thirdProductId) {
        this.thirdProductId = thirdProductId;
    }

    /**
     * 第三方产品ID
     */
    public String getThirdProductId() {
        return thirdProductId;
    }

    public void setThirdProductId(String thirdProductId) {
        this.thirdProductId = thirdProductId;
    }
}
