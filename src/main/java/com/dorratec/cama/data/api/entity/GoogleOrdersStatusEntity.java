/*
 * Response holding a list of order status records, each pairing the app's order number with a
 * Google Play order id and an int acknowledgement state that isAcknowledge turns into a boolean.
 */
package com.dorratec.cama.data.api.entity;

import com.dorratec.net.BaseEntity;

import java.util.List;

import v3.c;

public class GoogleOrdersStatusEntity extends BaseEntity {

    private List<OrderStatus> data;

    /**
     * Returns the stored list itself, which is null until set, so check before iterating.
     */
    public List<OrderStatus> getData() {
        return data;
    }

    public void setData(List<OrderStatus> data) {
        this.data = data;
    }

    public static class OrderStatus {
        //订单号
        @c("order_sn")
        private String zyOrderId;
        //google 订单号
        @c("googleplay_order_id")
        private String googleOrderId;
        //确认状态
        @c("acknowledgement_state")
        private int acknowledge;

        public int getAcknowledge() {
            return acknowledge;
        }

        public String getGoogleOrderId() {
            return googleOrderId;
        }

        public String getZyOrderId() {
            return zyOrderId;
        }

        /**
         * Only the value 1 counts as acknowledged; 0, 2 or any other value gives false.
         */
        public boolean isAcknowledge() {
            return acknowledge == 1;
        }

        public void setAcknowledge(int acknowledge) {
            this.acknowledge = acknowledge;
        }

        public void setGoogleOrderId(String googleOrderId) {
            this.googleOrderId = googleOrderId;
        }

        public void setZyOrderId(String zyOrderId) {
            this.zyOrderId = zyOrderId;
        }
    }
}
