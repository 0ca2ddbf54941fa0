/*
 * Gson maps two ints onto this class from the keys downloadResType and necessary. Its setters
 * return this for chaining.
 */
package com.dorratec.evdemex.data.entity;

import com.google.gson.annotations.SerializedName;

public class LocalEvdeMexConfig {

    /**
     * This field reads from and writes to the JSON key downloadResType, while toString still
     * labels it type.
     */
    @SerializedName("downloadResType")
    private int type;
    @SerializedName("necessary")
    private int necessary;

    public int getNecessary() {
        return necessary;
    }

    public int getType() {
        return type;
    }

    public LocalEvdeMexConfig setNecessary(int necessary) {
        this.necessary = necessary;
        return this;
    }

    public LocalEvdeMexConfig setType(int type) {
        this.type = type;
        return this;
    }

    @Override
    public String toString() {
        return "LocalEvdeMexConfig{" +
                "type=" + type +
                ", necessary=" + necessary +
                '}';
    }
}
