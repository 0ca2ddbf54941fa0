/*
 * Carries a re-stream user's id, name and email; Gson fills userName from the JSON key "username"
 * through @SerializedName.
 */
package com.dorratec.live.data.api.entity;

import com.google.gson.annotations.SerializedName;

public class LiveRestreamUserInfo {

    public int id;
    @SerializedName("username")
    public String userName;
    public String email;

    @Override
    public String toString() {
        return "LiveRestreamUserInfo{" +
                "id=" + id +
                ", userName='" + userName + '\'' +
                ", email='" + email + '\'' +
                '}';
    }
}
