/*
 * Holds the business-scoped token string that Gson fills from the JSON field token_for_business,
 * with a plain getter and setter.
 */
package com.dorratec.share.facebook.data;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class FacebookBusinessToken implements Serializable {
    @SerializedName("token_for_business")
    private String businessToken;

    public String getBusinessToken() {
        return businessToken;
    }

    public void setBusinessToken(String businessToken) {
        this.businessToken = businessToken;
    }
}
