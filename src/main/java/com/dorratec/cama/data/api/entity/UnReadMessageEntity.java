/*
 * Six public count holders, one per kind; an absent kind leaves its field null, so count can be
 * read only after a null check.
 */
package com.dorratec.cama.data.api.entity;

import com.dorratec.net.BaseEntity;

/**
 * Unread message counts by kind, as the server reports them; a kind may be absent.
 */
public class UnReadMessageEntity extends BaseEntity {

    public Count message;
    public Count comment;
    public Count follow;
    public Count like;
    public Count personal;
    public Count notice;

    public static class Count {
        public int count;
        /** Set on personal messages when one tells of a penalty. */
        public boolean punished;
    }
}
