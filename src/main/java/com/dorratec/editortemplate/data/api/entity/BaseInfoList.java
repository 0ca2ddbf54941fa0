/*
 * Generic page holder that TemplateInfoList, ScriptInfoList and TemplateTypeListBean extend with
 * their item type; list holds only this page, so its size can be below count.
 */
package com.dorratec.editortemplate.data.api.entity;

import com.dorratec.net.BaseEntity;

import java.util.List;

/**
 * Server response holding one page of a list; count is the total the server reports.
 */
public class BaseInfoList<T> extends BaseEntity {

    private int count;

    private List<T> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
