/*
 * Signals that the gimbal's Bluetooth link dropped during a task. As a BleDisconnectedException,
 * it is also caught by handlers written for that RxAndroidBle error.
 */
package com.dorratec.device.exception;

import com.polidea.rxandroidble2.exceptions.BleDisconnectedException;

/**
 * 云台在异常任务中蓝牙断开。
 */
public class StabilizerDisconnectionException extends BleDisconnectedException {


    /**
     * Delegates to the message constructor with a fixed default message.
     */
    public StabilizerDisconnectionException() {
        this("Stabilizer disconnected !!!");
    }

    public StabilizerDisconnectionException(String message) {
        super(message);
    }

}
