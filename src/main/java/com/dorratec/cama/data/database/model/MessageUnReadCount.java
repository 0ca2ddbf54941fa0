package com.dorratec.cama.data.database.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Unread message counts of one user, by kind, and whether a personal message told of a penalty.
 */
@Entity
public class MessageUnReadCount {

    @PrimaryKey
    private int userId;
    private int message;
    private int comment;
    private int follow;
    private int like;
    private int personal;
    private int notice;
    private boolean punished;

    public MessageUnReadCount(int userId, int message, int comment, int follow, int like, int personal,
                              int notice, boolean punished) {
        this.userId = userId;
        this.message = message;
        this.comment = comment;
        this.follow = follow;
        this.like = like;
        this.personal = personal;
        this.notice = notice;
        this.punished = punished;
    }

    public int getUserId() {
        return userId;
    }

    public int getMessage() {
        return message;
    }

    public int getComment() {
        return comment;
    }

    public int getFollow() {
        return follow;
    }

    public int getLike() {
        return like;
    }

    public void setLike(int like) {
        this.like = like;
    }

    public int getPersonal() {
        return personal;
    }

    public void setPersonal(int personal) {
        this.personal = personal;
    }

    public int getNotice() {
        return notice;
    }

    public void setNotice(int notice) {
        this.notice = notice;
    }

    public boolean getPunished() {
        return punished;
    }

    public void setPunished(boolean punished) {
        this.punished = punished;
    }
}
