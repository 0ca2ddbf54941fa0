/*
 * Gson model for the preEdit reply. It holds the shared base response fields plus one data object
 * with the business id, task id and the engine's code and message.
 */
package com.dordeno.mobile.external.platform.api.cloudengine.model;

import com.dordeno.mobile.external.platform.api.Keep;
import com.dordeno.mobile.external.platform.httpcore.BaseResponse;

import com.google.gson.annotations.SerializedName;

@Keep
public class CloudCompositeMakeResponse extends BaseResponse {

    @Keep
    public class Data {
        @SerializedName("businessId")
        public String businessId;
        @SerializedName("taskId")
        public String taskId;
        @SerializedName("engineCode")
        public String engineCode;
        @SerializedName("engineMessage")
        public String engineMessage;
    }

    /**
     * Gson leaves this null when the reply has no "data" key, so callers must check it first.
     */
    @SerializedName("data")
    public Data data;
}
