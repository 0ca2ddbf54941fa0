/*
 * Holds the favorites as a list of entries, each carrying only a resource id as a long; getList
 * returns the list as held, possibly null.
 */
package com.dorratec.cama.data.api.entity;

import com.dorratec.net.BaseEntity;

import java.util.List;

/**
 * The user's favorite resources of one kind, as the server lists them.
 */
public class FavoriteResourceListBean extends BaseEntity {

    private List<FavoriteResource> list;

    public List<FavoriteResource> getList() {
        return list;
    }

    public static class FavoriteResource {

        private long resId;

        public long getResId() {
            return resId;
        }
    }
}
