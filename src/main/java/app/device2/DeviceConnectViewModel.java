/*
 * Tracks a stabilizer's connection through a listener registered with DeviceManager and turns
 * drops into timed automatic reconnects. registerListener must be called before any callbacks
 * arrive, and onCleared resets the timer and unregisters. While monitoring is on, a stop or
 * failure calls autoConnect: it opens a retry window sized by the device, retries while the window
 * lasts, and afterwards emits connectPrompt. A connect or start resets all retry state and, when
 * monitoring, emits connected with a toast. The boolean fields are state shared by the listener
 * callbacks, the window timer and callers of the setters.
 */
package app.device2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.dorratec.cama.ResourceIds;
import com.dorratec.common.util.LifecycleTaskRunner;
import com.dorratec.common.util.ToastUtils;
import com.dorratec.device.DeviceManager;
import com.dorratec.device.Stabilizer;

import app.AppContextHolder;
import app.callback4.StabilizerListener;
import app.livedata.OneShotLiveData;
import resources.ResourceUtils;

public class DeviceConnectViewModel extends ViewModel {
    /**
     * Set to true when a drop happens after the retry window has run out, so the screen can ask
     * the user to reconnect.
     */
    public final OneShotLiveData<Boolean> connectPrompt = new OneShotLiveData<>();
    /**
     * Set to true on each successful connect while monitoring is on.
     */
    public final OneShotLiveData<Boolean> connected = new OneShotLiveData<>();
    /**
     * When true, the next autoConnect call only clears this flag and does nothing else, so one
     * expected disconnect is not retried.
     */
    public boolean activeDisconnect;
    /**
     * True from the opening of a retry window until resetConnection. While it is true no new
     * window opens and the disconnected toast is suppressed.
     */
    public boolean autoConnecting;
    /**
     * When false, stop and failure callbacks neither toast nor reconnect and connects are not
     * announced, but retry state is still reset.
     */
    public boolean monitorConnectState = true;
    /**
     * Handle of the retry-window timer, null when no window has been opened since the last reset.
     */
    public LifecycleTaskRunner.DisposableHolder connectTimer;
    /**
     * True only while the retry window is open; ConnectRetryCallback clears it when the window
     * timer completes.
     */
    public boolean retrying;
    public final StabilizerListener connectListener = new StabilizerListener() {

        @Override
        public void onStart(Stabilizer stabilizer) {
            // A new connection attempt cancels any pending window and clears the flags.
            DeviceConnectViewModel.this.resetConnection();
        }

        @Override
        public void onConnected(Stabilizer stabilizer) {
            // The reset runs before the monitoring check, so a connect always ends the retry
            // window even when it is not announced.
            DeviceConnectViewModel.this.resetConnection();

            if (!DeviceConnectViewModel.this.monitorConnectState) {
                return;
            }
            DeviceConnectViewModel.this.connected.setValue(true);
            ToastUtils.show(ResourceUtils.getString(AppContextHolder.getInstance().getContext(), ResourceIds.StringIds.device_connected));
        }

        @Override
        public void onStop(Stabilizer stabilizer) {
            if (!DeviceConnectViewModel.this.monitorConnectState) {
                return;
            }
            // Suppressed during an automatic retry sequence, where every repeated stop would
            // otherwise toast again.
            if (!DeviceConnectViewModel.this.autoConnecting) {
                ToastUtils.show(ResourceUtils.getString(AppContextHolder.getInstance().getContext(), ResourceIds.StringIds.device_disconnected));
            }
            DeviceConnectViewModel.this.autoConnect(stabilizer);
        }

        @Override
        public void onFailure(Throwable th, Stabilizer stabilizer) {
            if (DeviceConnectViewModel.this.monitorConnectState) {
                DeviceConnectViewModel.this.autoConnect(stabilizer);
            }
        }
    };

    public static void connectStabilizer(Stabilizer stabilizer) {
        DeviceManager.getInstance().connect(stabilizer);
    }

    private void resetRetry() {
        this.retrying = false;
    }

    public void registerListener() {
        DeviceManager.getInstance().addStabilizerListener(this.connectListener);
    }

    public void unregisterListener() {
        DeviceManager.getInstance().removeStabilizerListener(this.connectListener);
    }

    public void setActiveDisconnect(boolean activeDisconnect) {
        this.activeDisconnect = activeDisconnect;
    }

    public void setMonitorConnectState(boolean needMonitorConnectState) {
        this.monitorConnectState = needMonitorConnectState;
    }

    public void resetConnection() {
        LifecycleTaskRunner.DisposableHolder disposableHolder = this.connectTimer;
        // Only a timer that is still live is disposed. The field and both flags are cleared either
        // way, so this also works when no timer exists.
        if (!(disposableHolder == null || disposableHolder.isDisposed())) {
            LifecycleTaskRunner.disposeQuietly(this.connectTimer);
        }
        this.connectTimer = null;
        this.autoConnecting = false;
        this.retrying = false;
    }

    public LiveData<Boolean> getConnectPrompt() {
        return this.connectPrompt;
    }

    public LiveData<Boolean> getConnected() {
        return this.connected;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        resetConnection();
        unregisterListener();
    }

    // The device's autoConnect value is a retry window in seconds; reconnects are attempted
    // until that window ends, after which the user is prompted instead.
    public final void autoConnect(Stabilizer stabilizer) {
        long seconds;
        // A disconnect the user asked for is consumed here: the flag is cleared and no retry or
        // prompt follows.
        if (this.activeDisconnect) {
            this.activeDisconnect = false;
        } else if (stabilizer != null && (seconds = (long) stabilizer.getRawFunctions().autoConnect) != 0) {
            LifecycleTaskRunner.DisposableHolder disposableHolder = this.connectTimer;
            // A window opens only when no live timer exists and none has been opened since the
            // last reset. Example: an autoConnect of 10 gives a 10 000 ms timer, and every stop or
            // failure within those 10 s schedules another attempt.
            if ((disposableHolder == null || disposableHolder.isDisposed()) && !this.autoConnecting) {
                this.retrying = true;
                this.autoConnecting = true;
                this.connectTimer = LifecycleTaskRunner.startTimer(seconds * 1000, new ConnectRetryCallback(this));
            }
            // Each call schedules one attempt 500 ms later; if that attempt ends in onFailure or
            // onStop, the listener calls autoConnect again. Once the window timer completes,
            // retrying is false while autoConnecting stays true, so later calls fall through to
            // the prompt until resetConnection.
            if (this.retrying) {
                LifecycleTaskRunner.startTimer(500L, (LifecycleTaskRunner.TickOnlyObserver) () -> connectStabilizer(stabilizer));
            } else {
                this.connectPrompt.setValue(true);
            }
        }
    }
}
