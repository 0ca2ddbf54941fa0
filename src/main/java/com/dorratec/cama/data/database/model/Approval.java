/*
 * Carries one review decision together with the shared item it concerns. The nested Post is
 * Serializable as well, so the whole graph serializes in one piece. The eleven-argument
 * constructor sets every field in one call, while the no-arg constructor leaves them all zero or
 * null. After construction only post can be replaced.
 */
package com.dorratec.cama.data.database.model;

import java.io.Serializable;

/**
 * A review decision on something the user shared (a post by default): when it was made, why it
 * was refused, what the item is and how it was dealt with. Appeals are made against one.
 */
public class Approval implements Serializable {

    private int id;
    /**
     * Text here, unlike the int status kept by Appeal.
     */
    private String status;
    private String createdAt;
    private String refuseReason;
    private String reason;
    private String content;
    private String sourceUrls;
    /**
     * Null after the no-arg constructor until setPost is called, so getPost().getDes() needs a
     * null check first.
     */
    private Post post;
    /**
     * Together with refId, names the item the decision refers to. refId is a long, wider than the
     * int Post.id.
     */
    private String refType;
    private long refId;
    private String dealType;

    /**
     * Every field stays zero or null; only post can be filled in later.
     */
    public Approval() {
    }

    public Approval(int id, String status, String createdAt, String refuseReason, String reason, String content,
                    String sourceUrls, Post post, String refType, long refId, String dealType) {
        this.id = id;
        this.status = status;
        this.createdAt = createdAt;
        this.refuseReason = refuseReason;
        this.reason = reason;
        this.content = content;
        this.sourceUrls = sourceUrls;
        this.post = post;
        this.refType = refType;
        this.refId = refId;
        this.dealType = dealType;
    }

    /** The shared item the decision is about. */
    public static class Post implements Serializable {
        private int id;
        private String des;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }
    }

    public int getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public String getReason() {
        return reason;
    }

    public String getContent() {
        return content;
    }

    public String getSourceUrls() {
        return sourceUrls;
    }

    public Post getPost() {
        return post;
    }

    /**
     * The only setter on Approval; the constructor fixes all other fields for good.
     */
    public void setPost(Post post) {
        this.post = post;
    }

    public String getRefType() {
        return refType;
    }

    public long getRefId() {
        return refId;
    }

    public String getDealType() {
        return dealType;
    }
}
