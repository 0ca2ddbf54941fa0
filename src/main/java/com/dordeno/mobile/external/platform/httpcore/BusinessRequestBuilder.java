/*
 * Builds OkHttp JSON request bodies by taking the base request built for an action with POST and
 * wrapping it in a top-level business object.
 */
package com.dordeno.mobile.external.platform.httpcore;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class BusinessRequestBuilder extends BaseRequestBuilder {

    public static RequestBody buildJsonRequestBody(String action, JSONObject body) throws JSONException {
        return buildRequestBody(action, body, true);
    }

    @Deprecated
    public static RequestBody buildRequestBody(String action, JSONObject body, boolean isOpenApi) throws JSONException {
        JSONObject business = BaseRequestBuilder.buildRequest(action, "POST");
        // A null body leaves out the content key entirely, rather than writing a JSON null.
        if (body != null) {
            business.put("content", body);
        }
        JSONObject requestBody = new JSONObject();
        requestBody.put("business", business);
        // The sent text has the shape {"business":{base fields,"content":{caller fields}}} with
        // the application/json media type.
        return RequestBody.create(MediaType.get("application/json"), requestBody.toString());
    }
}
