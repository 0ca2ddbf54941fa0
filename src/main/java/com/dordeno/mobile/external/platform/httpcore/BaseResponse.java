package com.dordeno.mobile.external.platform.httpcore;

import json.JsonKey;

public class BaseResponse {
    /**
     * Fields are filled by JSON key; a missing key leaves the field at its Java default.
     */
    @JsonKey("code")
    public int code;
    @JsonKey("message")
    public String message;
    @JsonKey("success")
    public boolean success;
}
