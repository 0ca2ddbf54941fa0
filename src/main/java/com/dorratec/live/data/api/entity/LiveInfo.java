/*
 * Response model for a published live room. Gson fills the fields by their SerializedName keys,
 * and errcode and errmsg come from BaseEntity.
 */
package com.dorratec.live.data.api.entity;

import com.dorratec.net.BaseEntity;
import com.google.gson.annotations.SerializedName;

/**
 * Result of publishing a live room: the stream address and the live id used to stop it. When
 * errcode is 20011 the server sends Kuaishou content in place of the stream address.
 */
public class LiveInfo extends BaseEntity {

    @SerializedName("live_video_id")
    private String liveVideoId;
    @SerializedName("rtmp_url")
    private String rtmpUrl;
    /**
     * Stays null unless the response includes kwai_content.
     */
    @SerializedName("kwai_content")
    private KwaiContent kwaiContent;

    /**
     * The id to send back when the live is stopped.
     */
    public String getLiveVideoId() {
        return liveVideoId;
    }

    public void setLiveVideoId(String liveVideoId) {
        this.liveVideoId = liveVideoId;
    }

    public String getRtmpUrl() {
        return rtmpUrl;
    }

    public void setRtmpUrl(String rtmpUrl) {
        this.rtmpUrl = rtmpUrl;
    }

    public KwaiContent getKwaiContent() {
        return kwaiContent;
    }

    /**
     * Kuaishou payload handed on to the screen as it came from the server.
     */
    public static class KwaiContent {
    }
}
