/*
 * Payload that getSts turns into JSON with Gson, encrypts and sends to get credentials; the JSON
 * holds user_id, scene, filename, custom and ts.
 */
package com.dorratec.sdk.oss;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

class Secret {
    static final int CUSTOM_DEFAULT = 0;
    static final int CUSTOM_RESUME = 1;

    /**
     * 用户ID
     */
    @SerializedName("user_id")
    int userId;
    /**
     * 授权场景
     */
    Scene scene;
    /**
     * 文件名
     */
    String filename;
    /**
     * 是否需要断点续传
     */
    int custom;
    /**
     * secret时间戳（秒）
     */
    int ts;

    /**
     * ts holds whole seconds since the epoch at construction. custom stays CUSTOM_DEFAULT unless
     * getSecret finds a saved name and sets CUSTOM_RESUME.
     */
    public Secret() {
        custom = CUSTOM_DEFAULT;
        ts = (int) (System.currentTimeMillis() / 1000);
    }

    public String toJson() {
        return new Gson().toJson(this);
    }
}
