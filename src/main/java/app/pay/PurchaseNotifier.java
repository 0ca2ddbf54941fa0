/*
 * Sends purchase outcomes to observers of the one instance held by Holder, either as a
 * PurchaseResult alone or as a Pair of result and PurchaseStatus. Both methods pass the argument
 * straight to notifyObservers, so observers must check which of the two types arrived.
 */
package app.pay;

import androidx.core.util.Pair;

import com.dorratec.pay.data.PurchaseResult;

import java.util.Observable;

import pay2.PurchaseStatus;

/**
 * 购买结果，或结果和状态一起通知
 */

public class PurchaseNotifier extends Observable {

    public PurchaseNotifier() {
    }

    public static PurchaseNotifier getInstance() {
        return Holder.getInstance();
    }

    public static class Holder {
        public static final PurchaseNotifier INSTANCE = new PurchaseNotifier();

        public static PurchaseNotifier getInstance() {
            return INSTANCE;
        }
    }

    public void notifyResult(PurchaseResult result) {
        setChanged();
        notifyObservers(result);
    }


    public void notifyPurchase(Pair<PurchaseResult, PurchaseStatus> notification) {
        setChanged();
        notifyObservers(notification);
    }
}
