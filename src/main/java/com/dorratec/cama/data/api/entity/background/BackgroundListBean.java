/*
 * Holds one response of backgrounds as the deserializer or a caller sets it. count is kept exactly
 * as given and is never checked against the size of list, and list stays null until it is set.
 */
package com.dorratec.cama.data.api.entity.background;

import com.dorratec.net.BaseEntity;

import java.util.List;

/**
 * The backgrounds offered by the server or the bundled list.
 */
public class BackgroundListBean extends BaseEntity {
    private int count;
    private List<BackgroundBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<BackgroundBean> getList() {
        return list;
    }

    public void setList(List<BackgroundBean> list) {
        this.list = list;
    }
}
