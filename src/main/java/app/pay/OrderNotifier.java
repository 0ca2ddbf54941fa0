/*
 * Publishes each PurchaseOrder to observers of the single instance in Holder, which is created
 * when Holder is first used. setChanged must precede notifyObservers, since Observable skips
 * notification otherwise.
 */
package app.pay;

import java.util.Observable;

import pay2.PurchaseOrder;

/**
 * 监听订单操作
 */

public class OrderNotifier extends Observable {

    public OrderNotifier() {
    }

    public static OrderNotifier getInstance() {
        return Holder.getInstance();
    }

    public static class Holder {
        public static final OrderNotifier INSTANCE = new OrderNotifier();

        public static OrderNotifier getInstance() {
            return INSTANCE;
        }
    }

    public void notifyOrder(PurchaseOrder order) {
        setChanged();
        notifyObservers(order);
    }
}
