/*
 * Response body whose boolean data field says whether the queried device is active, and it is
 * false when the field is absent.
 */
package com.dorratec.device.data.remote.entity;

import com.dorratec.net.BaseEntity;

/**
 * Server answer to a device activation check: whether the device (by serial number) is active.
 */
public class FreeLoginData extends BaseEntity {
    public boolean data;
}
