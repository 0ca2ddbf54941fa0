/*
 * Response body of a firmware query, where getFirmwareInfo returns the data field, which stays
 * null when the response carried no firmware.
 */
package com.dorratec.device.data.remote.entity;

import com.dorratec.device.data.local.entity.FirmwareInfo;
import com.dorratec.net.BaseEntity;

/**
 * Server answer to a firmware update query: the firmware offered, if any.
 */
public class FirmwareEntity extends BaseEntity {
    public FirmwareInfo data;

    public FirmwareInfo getFirmwareInfo() {
        return data;
    }
}
