/*
 * Wraps one PurchaseResult as both a PurchaseOrder and a Validatable; isValid is true exactly when
 * the wrapped result is non-null, and getResult returns that same object.
 */
package app.payment;

import com.dorratec.pay.data.PurchaseResult;

import pay2.PurchaseOrder;
import pay2.Validatable;

/**
 * A purchase whose result is already known (for example from the order query), passed on without
 * further verification.
 */
public class PayResultWrapper implements PurchaseOrder, Validatable {
    private final PurchaseResult result;

    public PayResultWrapper(PurchaseResult result) {
        this.result = result;
    }

    public PurchaseResult getResult() {
        return result;
    }

    @Override
    public boolean isValid() {
        return result != null;
    }
}
