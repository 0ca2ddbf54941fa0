/*
 * Read-only holder: three private fields exposed by getters, with no setters or logic; to is 0 and
 * the strings null until assigned.
 */
package com.dorratec.cama.data.api.entity;

/**
 * One user the current user has blocked: the blocked user's id (to), nickname and avatar url.
 */
public class BlacklistEntity {

    private int to;
    private String nickname;
    private String avatar;

    public int getTo() {
        return to;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }
}
