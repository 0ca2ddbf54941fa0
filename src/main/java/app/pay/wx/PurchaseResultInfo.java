package app.pay.wx;

import androidx.annotation.Nullable;

import com.dorratec.common.exception.ValueException;
import com.dorratec.pay.data.PurchaseResult;

import pay2.PurchaseStatus;

/**
 * The type Purchase result info.
 */
public class PurchaseResultInfo implements PurchaseStatus {
    /**
     * Reports a purchase outcome. getMessage returns the order SN rather than a readable message.
     */
    public String orderSN;
    public boolean success;
    /**
     * The Result.
     */
    public ValueException.Holder<PurchaseResult> result;

    /**
     * Instantiates a new Purchase result info.
     *
     * @param orderSN the order sn
     * @param result  the result
     */
    public PurchaseResultInfo(String orderSN, boolean success, ValueException.Holder<PurchaseResult> result) {
        this.orderSN = orderSN;
        this.success = success;
        this.result = result;
    }

    @Override
    public String getMessage() {
        return orderSN;
    }

    @Override
    public boolean isSuccessful() {
        return success;
    }

    @Override
    public boolean isBackground() {
        // Always false, so every result is reported as a foreground result.
        return false;
    }

    @Nullable
    @Override
    public ValueException.Holder<PurchaseResult> getResultHolder() {
        return result;
    }
}
