/*
 * Maps a Weibo live-room reply: stream id, RTMP push URL, room id, request, and an error code with
 * message. Gson fills the private fields directly from the snake_case keys, and getters and
 * setters expose each one.
 */
package com.dorratec.live.data.api.entity;

import com.google.gson.annotations.SerializedName;

public class WeiBoLiveInfo {

    @SerializedName("id")
    private String id;
    @SerializedName("rtmp_url")
    private String rtmpUrl;
    @SerializedName("room_id")
    private String roomId;
    @SerializedName("request")
    private String request;

    /**
     * A primitive int, so it stays 0 when the JSON has no error_code key, and a reply without an
     * error reads the same as code 0.
     */
    @SerializedName("error_code")
    private int errorCode;
    @SerializedName("error")
    private String error;

    public String getError() {
        return error;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getId() {
        return id;
    }

    public String getRequest() {
        return request;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRtmpUrl() {
        return rtmpUrl;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRequest(String request) {
        this.request = request;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRtmpUrl(String rtmpUrl) {
        this.rtmpUrl = rtmpUrl;
    }

    @Override
    public String toString() {
        // Both errorCode and the string fields are printed inside quotes, so a missing error code
        // shows as '0'.
        return "WeiBoLiveInfo{" +
                "id='" + id + '\'' +
                ", rtmpUrl='" + rtmpUrl + '\'' +
                ", roomId='" + roomId + '\'' +
                ", request='" + request + '\'' +
                ", errorCode='" + errorCode + '\'' +
                ", error='" + error + '\'' +
                '}';
    }
}
