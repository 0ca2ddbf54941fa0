/*
 * Outcome of a purchase attempt: an optional result holder and message, a success flag and a
 * background flag.
 */
package pay2;

import androidx.annotation.Nullable;

import com.dorratec.common.exception.ValueException;
import com.dorratec.pay.data.PurchaseResult;

public interface PurchaseStatus {


    @Nullable
    ValueException.Holder
            <PurchaseResult> getResultHolder();

    @Nullable
    String getMessage();

    boolean isSuccessful();

    boolean isBackground();
}
