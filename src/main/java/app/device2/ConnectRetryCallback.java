/*
 * Completion observer for the reconnect-window timer that DeviceConnectViewModel.autoConnect
 * starts. Clearing the owner's retrying flag ends automatic retries, so later drops prompt the
 * user instead.
 */
package app.device2;

import com.dorratec.common.util.LifecycleTaskRunner;

public final class ConnectRetryCallback implements LifecycleTaskRunner.TickOnlyObserver {
    public final DeviceConnectViewModel owner;

    public ConnectRetryCallback(DeviceConnectViewModel deviceConnectViewModel) {
        this.owner = deviceConnectViewModel;
    }

    @Override
    public final void onComplete() {
        this.owner.retrying = false;
    }
}
