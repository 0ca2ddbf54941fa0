/*
 * Broadcasts a PurchaseStatus to registered observers through one shared instance held by Holder.
 * setChanged comes first because Observable.notifyObservers does nothing unless the changed flag
 * is set.
 */
package app.pay;

import java.util.Observable;

import pay2.PurchaseStatus;

public class ConfigNotifier extends Observable {

    public ConfigNotifier() {
    }

    public static ConfigNotifier getInstance() {
        return Holder.getInstance();
    }

    public static class Holder {
        public static final ConfigNotifier INSTANCE = new ConfigNotifier();

        public static ConfigNotifier getInstance() {
            return INSTANCE;
        }
    }

    public void notifyConfigChanged(PurchaseStatus pack) {
        setChanged();
        notifyObservers(pack);
    }
}
