/*
 * Read-only list of subscription records; each gives the product id and name, the tier as
 * primeType, and the renewal setting.
 */
package com.dorratec.cama.data.api.entity;

import com.dorratec.net.BaseEntity;

import java.util.List;

/**
 * The user's current subscriptions: for each, the product, its member tier (primeType) and whether
 * it renews by itself.
 */
public class SubscribeStateEntity extends BaseEntity {
    private List<SubScribeState> data;

    public List<SubScribeState> getData() {
        return data;
    }

    public static class SubScribeState {
        private int productId;
        private String subProductName;
        private int primeType;
        /**
         * An int, not a boolean; this class gives no meaning to its values.
         */
        private int autoRenewing;

        public int getProductId() {
            return productId;
        }

        public String getSubProductName() {
            return subProductName;
        }

        public int getPrimeType() {
            return primeType;
        }

        public int getAutoRenewing() {
            return autoRenewing;
        }
    }
}
