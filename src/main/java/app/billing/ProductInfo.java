/*
 * Gson-mapped product record with an id and an integer type code, plus a check that maps a
 * requested type onto the stored code.
 */
package app.billing;

import com.google.gson.annotations.SerializedName;

public class ProductInfo {
    @SerializedName("product_id")
    private String productId;

    @SerializedName("product_type")
    private int productType;

    public String getProductId() {
        return productId;
    }

    public int getProductType() {
        return productType;
    }
    /**
     * Request 1 matches stored 0 and request 2 matches stored 1; any other request stays false,
     * e.g. isTypeMatch(3) is false even when productType is 0.
     */
    public boolean isTypeMatch(int type){
        boolean result = false;
        if (type == 1) {result = (productType == 0);}
        if (type == 2) {result = (productType == 1);}
        return result;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }
}
