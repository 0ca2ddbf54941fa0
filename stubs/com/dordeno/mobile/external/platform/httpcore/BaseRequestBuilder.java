// Stand-in for the cloud engine library's BaseRequestBuilder: the action envelope of a request body.
package com.dordeno.mobile.external.platform.httpcore;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseRequestBuilder {
    public static JSONObject buildRequest(String action, String method) throws JSONException {
        JSONObject request = new JSONObject();
        request.put("action", action);
        request.put("method", method);
        return request;
    }
}
