/*
 * Holds a third-party login session's id and URI, along with the errcode and errmsg fields
 * inherited from BaseEntity.
 */
package com.dorratec.live.data.api.entity;

import com.dorratec.net.BaseEntity;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.NonNull;

public class ThirdpartyInfo extends BaseEntity {

    /**
     * Read from the JSON key "sessionid"; it is an int, yet toString prints it inside quotes.
     */
    @SerializedName("sessionid")
    public int sessionId;

    public String uri;

    @Override
    @NonNull
    public String toString() {
        return "ThirdpartyInfo{" +
                "sessionId='" + sessionId + '\'' +
                ", uri='" + uri + '\'' +
                ", errcode=" + errcode +
                ", errmsg='" + errmsg + '\'' +
                '}';
    }
}
