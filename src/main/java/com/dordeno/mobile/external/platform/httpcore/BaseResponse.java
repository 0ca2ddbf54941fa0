/*
 * Gson-mapped envelope holding a response's numeric code, message text and success flag.
 */
package com.dordeno.mobile.external.platform.httpcore;

import com.google.gson.annotations.SerializedName;

public class BaseResponse {
    @SerializedName("code")
    public int code;
    @SerializedName("message")
    public String message;
    @SerializedName("success")
    public boolean success;
}
