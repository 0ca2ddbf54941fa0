/*
 * Gson-mapped SKU record holding a numeric product id, a separate third-party id string, a price
 * kept as text and a currency symbol; the setters return the same instance, so values can be
 * chained.
 */
package app.billing;

import com.google.gson.annotations.SerializedName;

public class SkuDetail {

    @SerializedName("product_id")
    private long productId;

    @SerializedName("currency_symbol")
    private String currencySymbol;

    @SerializedName("third_product_id")
    private String thirdProductId;

    @SerializedName("price")
    private String price;

    public long getProductId() {
        return productId;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getThirdProductId() {
        return thirdProductId;
    }

    public String getPrice() {
        return price;
    }

    /**
     * Chaining lets a detail be built in one expression, e.g. new
     * SkuDetail().setProductId(7).setPrice(p).setCurrencySymbol(s); the price is stored exactly as
     * given, with no parsing.
     */
    public SkuDetail setProductId(long productId) {
        this.productId = productId;
        return this;
    }

    public SkuDetail setCurrencySymbol(String skuCurrency) {
        currencySymbol = skuCurrency;
        return this;
    }

    public SkuDetail setThirdProductId(String skuId) {
        thirdProductId = skuId;
        return this;
    }

    public SkuDetail setPrice(String skuPrice) {
        price = skuPrice;
        return this;
    }
}
