/*
 * Network response body whose data field carries the activation code string exactly as the server
 * sent it.
 */
package com.dorratec.device.data.remote.entity;

import com.dorratec.net.BaseEntity;

/**
 * Server answer to an activation code request: the code for the device.
 */
public class ActivationEntity extends BaseEntity {
    public String data;
}
