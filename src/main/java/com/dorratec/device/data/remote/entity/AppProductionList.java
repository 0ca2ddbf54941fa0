/*
 * Request body that wraps a list of AppDeviceInfo records under the key list, keeping the
 * reference passed to the constructor.
 */
package com.dorratec.device.data.remote.entity;

import com.dorratec.device.data.local.entity.AppDeviceInfo;

import java.util.List;

/**
 * Body of a production info report: the app's stabilizer connection records.
 */
public class AppProductionList {
    public List<AppDeviceInfo> list;

    public AppProductionList(List<AppDeviceInfo> list) {
        this.list = list;
    }
}
