/*
 * Holds an order status reply: an int grant flag, an int state, a trade state string and a ts
 * string. Plain getters return null or 0 for unset values. Only hasGrant and tradeState carry
 * SerializedName annotations, with the keys has_grant and trade_state.
 */
package com.dorratec.cama.data.api.entity;

import com.dorratec.net.BaseEntity;

import v3.SerializedName;

public class OrderStatusEntity extends BaseEntity {
    @SerializedName("has_grant")
    private int hasGrant;//是否授权
    private int state;
    @SerializedName("trade_state")
    private String tradeState;
    private String ts;

    public int getHasGrant() {
        return hasGrant;
    }

    public int getState() {
        return state;
    }

    public String getTradeState() {
        return tradeState;
    }

    public String getTs() {
        return ts;
    }

    public void setHasGrant(int hasGrant) {
        this.hasGrant = hasGrant;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTradeState(String tradeState) {
        this.tradeState = tradeState;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }
}
