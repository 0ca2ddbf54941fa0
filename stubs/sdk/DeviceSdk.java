// Stand-in for the gimbal maker's device SDK; the class comment says what it does.
package sdk;

import app.theme.ThemeResourceHelper;
import com.dorratec.cama.camera.data.CameraTheme;

/**
 * Stand-in for the gimbal maker's device SDK, which is not rebuilt here. It keeps the serial
 * number of the current device, whether that device is ready and the theme it brings, and puts
 * that theme on the screens.
 */
public class DeviceSdk {

    public static class Holder {
        public static final DeviceSdk INSTANCE = new DeviceSdk();
    }

    public String currentSn;
    public boolean ready;
    public CameraTheme theme = CameraTheme.DEFAULT;

    public void setCurrentDevice(String sn, boolean ready, CameraTheme theme) {
        currentSn = sn;
        this.ready = ready;
        this.theme = theme == null ? CameraTheme.DEFAULT : theme;
    }

    public void clearCurrentSn() {
        currentSn = null;
        ready = false;
    }

    public boolean isSmoothXsReady() {
        return currentSn != null && ready;
    }

    public void refreshTheme() {
        ThemeResourceHelper.setCurrentTheme(theme);
    }

    public void release() {
        clearCurrentSn();
        theme = CameraTheme.DEFAULT;
    }
}
