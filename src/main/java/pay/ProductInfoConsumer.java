/*
 * Stores each accepted object, cast to ThirdPartyProduct, as extra on the wrapped ProductInfo,
 * which later reaches payWithOrder.
 */
package pay;

import java.util.function.Consumer;

import purchase.ProductInfo;

import pay2.ThirdPartyProduct;

public final class ProductInfoConsumer implements Consumer {
  public final ProductInfo target;

  public ProductInfoConsumer(ProductInfo target) {
    this.target = target;
  }

  @Override
  public final void accept(final Object o) {
    target.extra = (ThirdPartyProduct) o;
  }
}
