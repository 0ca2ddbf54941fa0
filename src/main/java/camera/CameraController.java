/*
 * Wraps one private SharedPreferences file behind a lazily created singleton. Every read and write
 * fetches the file again through the app context holder, and writes use apply, so they return
 * before the data reaches disk. Enum choices are stored by name and read back by comparing names,
 * with a fixed fallback when the stored name is missing or unknown. Guide flags are plain
 * booleans, with one key per mode id.
 */
package camera;

import android.content.Context;
import android.content.SharedPreferences;

import app.AppContextHolder;
import app.camera.viewmodel.CameraSettings;

import com.dorratec.cama.camera.data.CameraMode;
import com.dorratec.cama.camera.data.ModelConfig;
import com.dorratec.cama.camera.dolly.DynamicZoomViewModel;
import com.dorratec.protocol.constants.Model;

/**
 * Camera-side state kept across launches: the connected device's model configuration, the dolly
 * zoom target model and which guides were already shown. The camera mode itself lives in
 * CameraSettings.
 */
public final class CameraController {
    public static final String PREFS_NAME = "camera_controller";
    public static final String KEY_MODEL_CONFIG = "model_config";
    public static final String KEY_TARGET_MODEL = "target_model";
    public static final String KEY_GUIDE_SHOWN = "guide_shown";
    /**
     * A prefix: the mode id is appended, so mode 3 uses the key mode_guide_shown_3.
     */
    public static final String KEY_MODE_GUIDE_SHOWN = "mode_guide_shown_";
    public static final String KEY_STABILIZE = "stabilize";

    private static volatile CameraController instance;

    private CameraController() {
    }

    /**
     * Double-checked locking; the volatile field ensures other threads see only a fully built
     * instance.
     */
    public static CameraController getInstance() {
        if (instance == null) {
            synchronized (CameraController.class) {
                if (instance == null) {
                    instance = new CameraController();
                }
            }
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return AppContextHolder.getInstance().getContext()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Delegates to CameraSettings and stores nothing in this preferences file.
     */
    public void setCameraMode(CameraMode mode) {
        CameraSettings.saveCameraMode(mode);
    }

    public void setTargetModel(DynamicZoomViewModel.TargetModel model) {
        // Stores the enum's name, so renaming a TargetModel constant makes a saved choice read
        // back as FAR.
        prefs().edit().putString(KEY_TARGET_MODEL, model.name()).apply();
    }

    /**
     * FAR until another model is saved.
     */
    public DynamicZoomViewModel.TargetModel getTargetModel() {
        String name = prefs().getString(KEY_TARGET_MODEL, DynamicZoomViewModel.TargetModel.FAR.name());
        // Any stored name other than NEAR, including an unknown one, reads as FAR.
        return DynamicZoomViewModel.TargetModel.NEAR.name().equals(name)
                ? DynamicZoomViewModel.TargetModel.NEAR : DynamicZoomViewModel.TargetModel.FAR;
    }

    public void setModel(Model model) {
        setModelConfig(ModelConfig.fromModel(model));
    }

    public void setModelConfig(ModelConfig config) {
        prefs().edit().putString(KEY_MODEL_CONFIG, config.name()).apply();
    }

    /**
     * UNKNOWN until a device model is saved.
     */
    public ModelConfig getModelConfig() {
        String name = prefs().getString(KEY_MODEL_CONFIG, ModelConfig.UNKNOWN.name());
        // Scans the names instead of calling valueOf, so an unknown stored name falls back to
        // UNKNOWN rather than throwing.
        for (ModelConfig config : ModelConfig.values()) {
            if (config.name().equals(name)) {
                return config;
            }
        }
        return ModelConfig.UNKNOWN;
    }

    public boolean isGuideShown() {
        return prefs().getBoolean(KEY_GUIDE_SHOWN, false);
    }

    public void setGuideShown(boolean shown) {
        prefs().edit().putBoolean(KEY_GUIDE_SHOWN, shown).apply();
    }

    public boolean isModeGuideShown(int modeId) {
        return prefs().getBoolean(KEY_MODE_GUIDE_SHOWN + modeId, false);
    }

    public void setModeGuideShown(int modeId, boolean shown) {
        prefs().edit().putBoolean(KEY_MODE_GUIDE_SHOWN + modeId, shown).apply();
    }

    /**
     * Whether electronic stabilization is switched on; on until the user turns it off.
     */
    public boolean isStabilizeSupported() {
        return prefs().getBoolean(KEY_STABILIZE, true);
    }

    public void setStabilize(Boolean enabled) {
        // A null argument is stored as false.
        prefs().edit().putBoolean(KEY_STABILIZE, Boolean.TRUE.equals(enabled)).apply();
    }
}
