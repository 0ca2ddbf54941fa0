package com.dorratec.cama.data.database.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One shared work of a user, as the server lists it and as kept locally. sourceUrls holds
 * "thumbnail,file"; status "2" marks a work just published from this phone.
 */
@Entity
public class Works {

    @PrimaryKey
    private int id;
    private String userId;
    private String sourceUrls;
    private String avatar;
    private String nickname;
    private String status;
    private String duration;

    public Works(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSourceUrls() {
        return sourceUrls;
    }

    public void setSourceUrls(String sourceUrls) {
        this.sourceUrls = sourceUrls;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
}
