/*
 * Chooses which input microphone to record from. It keeps the requested type as an observable
 * value and resolves it against the devices the system AudioManager reports. get turns the stored
 * type into MIC_BOTTOM or MIC_DEFAULT depending on whether a matching device exists.
 * getDefaultDevice resolves the stored type to an actual AudioDeviceInfo through findAudioDevice.
 */
package app.camera.params;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;

import androidx.annotation.IntDef;
import androidx.annotation.RestrictTo;

import app.util3.Log2;

import app.observable.ObservableValue;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MicControl extends ObservableValue<Integer> {

    public final AudioManager audioManager;

    public static final int MIC_BOTTOM = 5;
    public static final int MIC_DEFAULT = 1;
    public static final int MIC_OTHER = 3;


    public MicControl(Context context){
        // Starts at MIC_BOTTOM; the AudioManager is fetched once here and reused for every device
        // query.
        value = MIC_BOTTOM;
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    @Override
    public Integer get() {

        // Any stored value other than MIC_BOTTOM, MIC_OTHER included, yields MIC_DEFAULT.
        int micType = MIC_DEFAULT;
        // The stored value stays BOTTOM but get reports DEFAULT when no device matches; the check
        // uses BOTTOM search, which accepts a built-in mic.
        if ((value == MIC_BOTTOM && findAudioDevice(MIC_BOTTOM) != null)) {
            micType = MIC_BOTTOM;
        }
        Log2.logVerbose("RecordMic get value=" + micType + ",mT=" + value);
        return micType;
    }

    public AudioDeviceInfo getDefaultDevice() {
        // With MIC_OTHER stored this returns null, since findAudioDevice matches only MIC_DEFAULT
        // and MIC_BOTTOM.
        return findAudioDevice(value);
    }

    /**
     * Finds an input device for the given mic type; for MIC_BOTTOM the built-in mic
     * at address "bottom" is preferred over any other built-in mic.
     */
    public AudioDeviceInfo findAudioDevice(int type) {
        AudioDeviceInfo audioDeviceInfo = null;
        String model = Build.MODEL;
        Log2.logVerbose("getAudioDeviceInfo model=" + model + ",type=" + type);
        try {
            // For MIC_DEFAULT, the first input whose product name differs from Build.MODEL,
            // ignoring case, is returned at once. For MIC_BOTTOM, each built-in mic overwrites the
            // candidate, so without a "bottom" address the last one seen wins. Below Android P the
            // address is never read. Any exception ends the search and returns whatever was found
            // so far.
            AudioDeviceInfo[] devices = audioManager.getDevices(AudioManager.GET_DEVICES_INPUTS);
            for (AudioDeviceInfo device : devices) {
                int currentType = device.getType();
                if (MIC_DEFAULT == type && !model.equalsIgnoreCase(device.getProductName().toString())) {
                    audioDeviceInfo = device;
                    return audioDeviceInfo;
                }
                if (MIC_BOTTOM == type && AudioDeviceInfo.TYPE_BUILTIN_MIC == currentType) {
                    audioDeviceInfo = device;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        String address = device.getAddress();
                        Log2.logVerbose("device.getAddress()=" + address);
                        if (address.equals("bottom")) {
                            audioDeviceInfo = device;
                            return audioDeviceInfo;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return audioDeviceInfo;
    }

    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @IntDef({MIC_BOTTOM, MIC_DEFAULT})
    public @interface MicValue {}
}
