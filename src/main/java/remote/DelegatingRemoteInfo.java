/*
 * Forwards each RemoteInfo getter to the wrapped remoteInfo. The class is abstract and implements
 * nothing for Refreshable, so subclasses supply that.
 */
package remote;

import androidx.annotation.NonNull;

import camera.setting.Refreshable;

import io.Accessory;
import io.CameraControl;

public abstract class DelegatingRemoteInfo implements Refreshable, RemoteInfo {
    /**
     * Fixed at construction and read by every getter, so a null here fails on the first call.
     */
    public final RemoteInfo remoteInfo;

    public DelegatingRemoteInfo(RemoteInfo remoteInfo) {
        this.remoteInfo = remoteInfo;
    }

    @Override
    public String getName() {
        return remoteInfo.getName();
    }

    @Override
    public boolean isPrime() {
        return remoteInfo.isPrime();
    }

    @NonNull
    @Override
    public CameraControl getState() {
        return remoteInfo.getState();
    }

    @Override
    public Accessory getFileInfo() {
        return remoteInfo.getFileInfo();
    }

    @Override
    public String getPath() {
        return remoteInfo.getPath();
    }
}
