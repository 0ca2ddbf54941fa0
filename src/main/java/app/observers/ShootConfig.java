/*
 * Tracks whether a wired or Bluetooth SCO microphone is attached by listening to the system's
 * headset-plug and SCO-state broadcasts, and turns each one into LiveData. resume registers
 * micReceiver on the application context and pause unregisters it, with registered keeping either
 * from running twice; attach is just the first resume. Each broadcast reaches onMicIntent, which
 * updates wiredMic or scoMic, fires micDisconnected only when a mic that was on goes off, and
 * recomputes micEnabled.
 */
package app.observers;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorratec.cama.camera.data.CameraMode;

import app.camera3.CameraModeUtils;

/**
 * The shooting screen's sound input: follows the external microphones (a wired headset mic and a
 * Bluetooth SCO mic), and reports when one that was in use goes away while the screen runs.
 */
public class ShootConfig extends ViewModel {
    /** The wired mic was unplugged. */
    public static final int MIC_WIRED = 1;
    /** The Bluetooth SCO mic went away. */
    public static final int MIC_SCO = 2;

    /** A string resource id to show as a warning. */
    public final MutableLiveData<Integer> warningMessage = new MutableLiveData<>();
    /** True while an external mic is connected. */
    public final MutableLiveData<Boolean> micEnabled = new MutableLiveData<>(false);
    /** The mic gain setting, 1 to 3. */
    public final MutableLiveData<Integer> micGain = new MutableLiveData<>();
    /** The kind of mic that went away (MIC_WIRED or MIC_SCO) and true; cleared to null once handled. */
    public final MutableLiveData<Pair<Integer, Boolean>> micDisconnected = new MutableLiveData<>();

    /**
     * Last known state of each mic, kept between broadcasts so onMicIntent can tell a mic going
     * away from one that was already off.
     */
    public boolean wiredMic;
    public boolean scoMic;
    /**
     * True between resume and pause; unregistering a receiver that isn't registered throws, which
     * the guard in pause avoids.
     */
    public boolean registered;

    public final BroadcastReceiver micReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onMicIntent(intent);
        }
    };

    public void attach(Activity activity) {
        resume(activity);
    }

    public void resume(Activity activity) {
        if (registered) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(AudioManager.ACTION_HEADSET_PLUG);
        filter.addAction(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED);
        // ACTION_HEADSET_PLUG is a sticky broadcast, so registering delivers the current plug
        // state at once and seeds wiredMic.
        activity.getApplicationContext().registerReceiver(micReceiver, filter);
        registered = true;
    }

    public void pause(Activity activity) {
        if (!registered) {
            return;
        }
        activity.getApplicationContext().unregisterReceiver(micReceiver);
        registered = false;
    }

    public final void onMicIntent(Intent intent) {
        String action = intent.getAction();
        if (AudioManager.ACTION_HEADSET_PLUG.equals(action)) {
            // A headset counts only when plugged in and fitted with a microphone: state 1 with
            // microphone 0 gives false, and if wiredMic was true that is reported as MIC_WIRED
            // going away.
            boolean connected = intent.getIntExtra("state", 0) == 1 && intent.getIntExtra("microphone", 0) == 1;
            if (wiredMic && !connected) {
                micDisconnected.setValue(Pair.create(MIC_WIRED, true));
            }
            wiredMic = connected;
        } else if (AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED.equals(action)) {
            int state = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, AudioManager.SCO_AUDIO_STATE_DISCONNECTED);
            // Only CONNECTED and DISCONNECTED change scoMic; other states such as CONNECTING leave
            // it as it was.
            if (state == AudioManager.SCO_AUDIO_STATE_CONNECTED) {
                scoMic = true;
            } else if (state == AudioManager.SCO_AUDIO_STATE_DISCONNECTED) {
                if (scoMic) {
                    micDisconnected.setValue(Pair.create(MIC_SCO, true));
                }
                scoMic = false;
            }
        }
        // Recomputed after every broadcast, so it is true while either mic is attached; setValue
        // needs the main thread, where registerReceiver without a handler delivers onReceive.
        micEnabled.setValue(wiredMic || scoMic);
    }

    /** A video recording stops when its mic goes away, so it doesn't go on without sound. */
    public boolean shouldStopRecording(boolean recording, CameraMode mode) {
        // The mic state is not consulted here: the answer depends only on the recording flag and
        // on CameraModeUtils.isVideo for the mode.
        return recording && CameraModeUtils.isVideo(mode);
    }
}
