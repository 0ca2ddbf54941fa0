package com.dorratec.cama.data.api.entity;

/**
 * One user the current user has blocked: the user's id, nickname and avatar url.
 */
public class BlacklistEntity {

    private int id;
    private String nickname;
    private String avatar;

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }
}
