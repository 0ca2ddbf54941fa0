/*
 * Lists, per store, a platform product id and the store's own product id and type, all read-only
 * through getters; the list itself is null until assigned.
 */
package com.dorratec.cama.data.api.entity;

import com.dorratec.net.BaseEntity;

import java.util.List;

/**
 * The outside stores (platforms) a product can be bought from, each with the store's own product
 * id and type.
 */
public class ProductPlatformListBean extends BaseEntity {
    private List<ProductOfPlatform> data;

    public List<ProductOfPlatform> getData() {
        return data;
    }

    public static class ProductOfPlatform {
        private int platformProductId;
        private String platform;
        /**
         * The store-side id, kept as a string.
         */
        private String thirdProductId;
        private String thirdProductType;

        public int getPlatformProductId() {
            return platformProductId;
        }

        public String getPlatform() {
            return platform;
        }

        public String getThirdProductId() {
            return thirdProductId;
        }

        public String getThirdProductType() {
            return thirdProductType;
        }
    }
}
