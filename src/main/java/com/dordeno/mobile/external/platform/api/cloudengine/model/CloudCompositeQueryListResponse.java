/*
 * Gson model for the queryFileList reply. It holds one page of file entries, each with ids, type,
 * title, file and cover URLs and duration, plus a flag saying whether more entries follow.
 */
package com.dordeno.mobile.external.platform.api.cloudengine.model;

import com.dordeno.mobile.external.platform.api.Keep;
import com.dordeno.mobile.external.platform.httpcore.BaseResponse;

import java.util.List;

import com.google.gson.annotations.SerializedName;

@Keep
public class CloudCompositeQueryListResponse extends BaseResponse {
    @Keep
    public class Data {
        @SerializedName("fileId")
        public String fileId;
        @SerializedName("businessId")
        public String businessId;
        /**
         * Declared as long, so a JSON string here that is not numeric makes Gson fail the whole
         * parse.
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
     * Null when "data" is absent. It may also be an empty list, so test both before reading
     * entries.
     */
    @SerializedName("data")
    public List<Data> data;

    /**
     * A primitive, so a reply without "hasMore" reads as false and stops paging.
     */
    @SerializedName("hasMore")
    public boolean hasMore;
}
