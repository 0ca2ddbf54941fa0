/*
 * Gson model for the queryResult reply. It holds a single data object that repeats the file fields
 * of a queryFileList entry and adds the template code and task id, which tie the result back to a
 * preEdit task.
 */
package com.dordeno.mobile.external.platform.api.cloudengine.model;

import com.dordeno.mobile.external.platform.api.Keep;
import com.dordeno.mobile.external.platform.httpcore.BaseResponse;

import com.google.gson.annotations.SerializedName;

@Keep
public class CloudCompositeQueryResponse extends BaseResponse {
    @Keep
    public class Data {
        @SerializedName("templateCode")
        public String templateCode;
        @SerializedName("taskId")
        public String taskId;
        @SerializedName("businessId")
        public String businessId;
        @SerializedName("fileId")
        public String fileId;
        /**
         * As a long this defaults to 0 when missing, so 0 cannot be told apart from an absent
         * type.
         */
        @SerializedName("fileType")
        public long fileType;
        @SerializedName("title")
        public String title;
        @SerializedName("fileUrl")
        public String fileUrl;
        @SerializedName("duration")
        public String duration;
        @SerializedName("coverImageUrl")
        public String coverImageUrl;
        @SerializedName("coverGifUrl")
        public String coverGifUrl;
        @SerializedName("cartoonImageUrl")
        public String cartoonImageUrl;

    }

    /**
     * Null when the reply carries no "data" key, for example on an error reply that holds only
     * base fields.
     */
    @SerializedName("data")
    public Data data;
}
