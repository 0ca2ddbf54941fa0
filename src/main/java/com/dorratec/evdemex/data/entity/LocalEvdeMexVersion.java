/*
 * Gson fills a read-only pair of ints from the JSON keys localVersion and downloadResType. Both
 * stay 0 when a key is absent.
 */
package com.dorratec.evdemex.data.entity;

import com.google.gson.annotations.SerializedName;

public class LocalEvdeMexVersion {

    @SerializedName("localVersion")
    private int version;
    @SerializedName("downloadResType")
    private int type;

    public int getType() {
        return type;
    }

    public int getVersion() {
        return version;
    }

    @Override
    public String toString() {
        return "LocalEvdeMexVersion{" +
                "type=" + type +
                ", version=" + version +
                '}';
    }
}
