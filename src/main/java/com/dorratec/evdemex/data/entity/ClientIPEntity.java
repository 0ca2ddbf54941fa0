/*
 * Holds two strings, data and ts, set by the constructor or by setters, and extends BaseEntity.
 */
package com.dorratec.evdemex.data.entity;

import com.dorratec.net.BaseEntity;

public class ClientIPEntity extends BaseEntity {

    private String data;
    private String ts;

    public ClientIPEntity(String data, String ts) {
        this.data = data;
        this.ts = ts;
    }

    public String getData() {
        return data;
    }

    public String getTs() {
        return ts;
    }

    /**
     * Both setters return this, so calls chain, as in entity.setData(a).setTs(b).
     */
    public ClientIPEntity setData(String data) {
        this.data = data;
        return this;
    }

    public ClientIPEntity setTs(String ts) {
        this.ts = ts;
        return this;
    }

}
