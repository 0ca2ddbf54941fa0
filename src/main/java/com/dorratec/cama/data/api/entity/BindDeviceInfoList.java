/*
 * Wraps the bound devices in one list field; getList returns it as held, which can be null.
 */
package com.dorratec.cama.data.api.entity;

import com.dorratec.net.BaseEntity;

import java.util.List;

/**
 * The stabilizers bound to the user's account.
 */
public class BindDeviceInfoList extends BaseEntity {
    private List<BindDeviceInfo> list;

    public List<BindDeviceInfo> getList() {
        return list;
    }
}
