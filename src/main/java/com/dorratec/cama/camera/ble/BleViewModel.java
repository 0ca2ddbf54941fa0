/*
 * Holds the camera screen's gimbal state as LiveData and is the single route screens use to send
 * gimbal commands. Several public fields are aliases of one MutableLiveData object, so a write
 * under any name reaches the observers of all the others. Commands go to the current stabilizer as
 * Rx streams kept in trimDisposables. Results are posted because they may arrive off the main
 * thread, and a failure is dropped, so the shown value stays as it was. Calibration progress and
 * the time-lapse path are kept locally. Panorama frames are taken on one worker thread, and
 * onCleared tears all of this down.
 */
package com.dorratec.cama.camera.ble;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.os.Handler;
import android.os.Looper;
import androidx.core.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.livedata.LiveDataUtils;

import app.camera.ui.CameraHint;
import app.connection.FirmwareVersion;
import app.connection.Point2;
import app.connection.RockerDirection;

import camera.theme.CameraThemeManager;

import com.dorratec.cama.camera.data.CameraTheme;
import com.dorratec.cama.camera.data.ModelConfig;
import com.dorratec.device.DeviceManager;
import com.dorratec.device.Stabilizer;
import com.dorratec.protocol.constants.JoystickSpeed;
import com.dorratec.protocol.constants.Model;
import com.dorratec.protocol.constants.SceneMode;
import com.dorratec.protocol.constants.WorkingMode;
import com.dorratec.protocol.message.bl.keyfunc.KeyFunc;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;
import java.util.function.Supplier;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Gimbal state for the camera screen. BleStateListener and StabilizerStatusListener feed the
 * connection, battery and hint state from the device; the working mode, scene and joystick speed
 * go to the stabilizer and are kept as it reads them back; the M key's function and the joystick
 * direction go to it and are kept here, as are the screen's other choices (trim, delay mode and
 * path, panorama), so every dialog shows the same values.
 */
public class BleViewModel extends ViewModel {

    /**
     * Time-lapse modes in picker order: steady, clockwise, counter-clockwise, track (path).
     */
    public enum DelayModeType {
        /**
         * index equals each constant's ordinal and is the picker position that modeForIndex
         * matches against.
         */
        DELAY_MODE_TYPE_STATIC(0),
        DELAY_MODE_TYPE_CLOCKWISE(1),
        DELAY_MODE_TYPE_COUNTERCLOCKWISE(2),
        DELAY_MODE_TYPE_TRACK(3),
        ;

        private final int index;

        DelayModeType(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }
    }

    /**
     * A panorama run goes START, then SPLICE once every frame is taken, then END; CANCEL ends it
     * early.
     */
    public enum PanoramaState {
        IDLE,
        START,
        SPLICE,
        END,
        CANCEL,
        ERROR,
    }

    /**
     * A track time-lapse takes at most this many path points.
     */
    public static final int MAX_PATH_POINTS = 5;

    /**
     * Starts false, so screens show the device as disconnected until a state is set; setValue on
     * it or an alias must run on the main thread.
     */
    public final MutableLiveData<Boolean> connected = new MutableLiveData<>(false);
    /**
     * The same connection state under the names other screens read it by.
     */
    public final MutableLiveData<Boolean> connectedLiveData = connected;
    /**
     * Each of these is the same object as connected, not a copy, so stateChanged and proModeState
     * always hold the connection flag.
     */
    public final MutableLiveData<Boolean> connectedState = connected;
    public final MutableLiveData<Boolean> stateChanged = connected;
    public final MutableLiveData<Boolean> proModeState = connected;
    /**
     * The connection state as the camera screen hands it on to its views (setConnected).
     */
    public final MutableLiveData<Boolean> connectionState = new MutableLiveData<>(false);

    public final MutableLiveData<Stabilizer> stabilizer = new MutableLiveData<>();
    /**
     * stabilizerLiveData, stabilizerData and deviceInfo all alias stabilizer; a null value means
     * no stabilizer, and every command below checks for that before sending.
     */
    public final MutableLiveData<Stabilizer> stabilizerLiveData = stabilizer;
    public final MutableLiveData<Stabilizer> stabilizerData = stabilizer;

    /**
     * Starts false and is rewritten by refreshDeviceState from the stabilizer's show-mode flag.
     */
    public final MutableLiveData<Boolean> showMode = new MutableLiveData<>(false);
    /**
     * Whether the stabilizer supports show mode, under the name the general settings read it by.
     */
    public final MutableLiveData<Boolean> supportDemonstration = showMode;
    public final MutableLiveData<Boolean> deviceActive = new MutableLiveData<>(false);
    /**
     * Has no initial value, so observers first hear of it when a battery state is posted.
     */
    public final MutableLiveData<Pair<Boolean, Integer>> batteryState = new MutableLiveData<>();
    /**
     * Written through setNoLoad with postValue, so it may be set from any thread.
     */
    public final MutableLiveData<Boolean> noLoad = new MutableLiveData<>(false);
    public final MutableLiveData<CameraHint> cameraHint = new MutableLiveData<>();
    public final MutableLiveData<Integer> toastMessage = new MutableLiveData<>();

    /**
     * applyKeyFunc writes keyFunc and shortcutKeyLive together; setShortcutKey alone updates only
     * shortcutKeyLive.
     */
    public final MutableLiveData<KeyFunc> keyFunc = new MutableLiveData<>();
    /**
     * True only when a function other than NONE is set.
     */
    public final MutableLiveData<Boolean> keyFuncEnabled = new MutableLiveData<>(false);
    public final MutableLiveData<KeyFunc> shortcutKeyLive = new MutableLiveData<>();

    public final MutableLiveData<CameraTheme> cameraTheme = new MutableLiveData<>(CameraTheme.DEFAULT);
    /**
     * currentTheme and cameraTheme are one object, starting at CameraTheme.DEFAULT and changed by
     * applyTheme.
     */
    public final MutableLiveData<CameraTheme> currentTheme = cameraTheme;
    /**
     * The theme bound to the connected device; null when it has none besides the default.
     */
    public final LiveData<CameraTheme> supportCameraTheme = CameraThemeManager.getInstance().deviceThemeLiveData;
    /**
     * Demonstration (show) mode switch of the general settings.
     */
    public final MutableLiveData<Boolean> switchState = new MutableLiveData<>(false);
    /**
     * demonstrationMode aliases switchState, which setEnabledFlag writes together with
     * enabledFlag.
     */
    public final MutableLiveData<Boolean> demonstrationMode = switchState;

    /**
     * Has no initial value: the mode appears once the stabilizer reads it back after
     * setWorkingMode or readSettings.
     */
    public final MutableLiveData<WorkingMode> workingMode = new MutableLiveData<>();
    public final MutableLiveData<WorkingMode> workingModeLive = workingMode;
    public final MutableLiveData<SceneMode> sceneModeLive = new MutableLiveData<>();
    public final MutableLiveData<JoystickSpeed> joystickSpeedLive = new MutableLiveData<>();
    /**
     * Holds the page tag "FREE" or "HOR_VER", and null until it is set or read.
     */
    public final MutableLiveData<String> rockerDirectionLive = new MutableLiveData<>();
    /**
     * Exactly one of these two flags is true once a tag is held; both are false while
     * rockerDirectionLive is null, for example before readSettings answers.
     */
    public final LiveData<Boolean> freeSwitchLive = Transformations.map(rockerDirectionLive, "FREE"::equals);
    public final LiveData<Boolean> horVerSwitchLive = Transformations.map(rockerDirectionLive, "HOR_VER"::equals);
    public final MutableLiveData<Boolean> verticalMode = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> motorEnabled = new MutableLiveData<>(true);

    /**
     * Each value is 0 until readTrimming gets an answer for that axis.
     */
    public final MutableLiveData<Float> pitchTrim = new MutableLiveData<>(0f);
    public final MutableLiveData<Float> rollTrim = new MutableLiveData<>(0f);
    public final MutableLiveData<Boolean> trimming = new MutableLiveData<>(false);
    /**
     * Whether the connected stabilizer answers its pitch / roll fine-tune register; read on each
     * enterTrimming.
     */
    public final MutableLiveData<Boolean> supportPitchTrimming = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> supportRollTrimming = new MutableLiveData<>(false);
    /**
     * The fine-tune values and pitch support under the names the motor calibration panel reads.
     */
    public final MutableLiveData<Float> pitchCalibrationParam = pitchTrim;
    public final MutableLiveData<Float> rollCalibrationParam = rollTrim;
    public final MutableLiveData<Boolean> supportPitchCalibration = supportPitchTrimming;
    public final MutableLiveData<Boolean> supportRollCalibration = supportRollTrimming;
    /**
     * True while either axis answered its fine-tune read; for example, pitch answering and roll
     * failing still counts as support.
     */
    public final LiveData<Boolean> supportTrimming = LiveDataUtils.combineSupplier(false,
            () -> Boolean.TRUE.equals(supportPitchTrimming.getValue()) || Boolean.TRUE.equals(supportRollTrimming.getValue()),
            supportPitchTrimming, supportRollTrimming);
    /**
     * The joystick direction (free or horizontal/vertical lock) can be set on stabilizers with the
     * hv switch.
     */
    public final LiveData<Boolean> supportJoystickDirection = Transformations.map(stabilizer, current -> current != null && current.isHvSwitch());
    /**
     * The M key may be given another function: the connected stabilizer lists keys to redefine.
     */
    public final LiveData<Boolean> mKeyRedefine = Transformations.map(stabilizer, current -> current != null && !current.getKeyRedefines().isEmpty());
    public final MutableLiveData<Boolean> autoCheck = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> levelCheck = new MutableLiveData<>(false);
    /**
     * Collects every stabilizer read and write of this view model, not only trimming; disposing it
     * in onCleared cancels those still pending.
     */
    public final CompositeDisposable trimDisposables = new CompositeDisposable();

    /**
     * Percent shown by the motor calibration panel; null until prepareMotorCalibration sets it to
     * 0.
     */
    public final MutableLiveData<Integer> calibrationProgress = new MutableLiveData<>();
    public final MutableLiveData<Boolean> mobileConnected = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> pitchCalibrated = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> rollCalibrated = new MutableLiveData<>(false);

    public final MutableLiveData<DelayModeType> delayMode = new MutableLiveData<>(DelayModeType.DELAY_MODE_TYPE_STATIC);
    /**
     * Both lists start empty and are replaced with new lists rather than changed in place, so
     * observers always receive a new instance.
     */
    public final MutableLiveData<List<Point2>> pathPoints = new MutableLiveData<>(new ArrayList<>());
    public final MutableLiveData<List<Bitmap>> pathBitmaps = new MutableLiveData<>(new ArrayList<>());

    public final MutableLiveData<Boolean> recording = new MutableLiveData<>(false);
    /**
     * Starts IDLE and is written by startPanorama, cancelPanorama and the worker's final post.
     */
    public final MutableLiveData<PanoramaState> panoramaState = new MutableLiveData<>(PanoramaState.IDLE);
    public final MutableLiveData<PanoramaState> panorama = panoramaState;
    public final MutableLiveData<Boolean> panelExpanded = new MutableLiveData<>(false);
    public final MutableLiveData<Stabilizer> deviceInfo = stabilizer;

    /**
     * Remote-control link state and the last three values sent over it.
     */
    public final MutableLiveData<Boolean> stateLive = new MutableLiveData<>(false);
    /**
     * Each sendValues call stores a fresh three-element array.
     */
    public final MutableLiveData<Integer[]> valueLive = new MutableLiveData<>();

    /**
     * Both listeners receive this view model; bleStateListener is registered with DeviceManager
     * only between startListening and stopListening.
     */
    public final BleStateListener bleStateListener = new BleStateListener(this);
    public final StabilizerStatusListener statusListener = new StabilizerStatusListener(this);
    /**
     * Runs on one thread, so a new run's task waits until the previous run's loop has returned; it
     * is shut down in onCleared.
     */
    public final ExecutorService panoramaExecutor = Executors.newSingleThreadExecutor();

    /**
     * listening guards the listener against being added or removed twice; connecting is true from
     * connectDevice until setConnected or resetState.
     */
    public boolean listening;
    public boolean connecting;
    public boolean enabledFlag;
    public boolean controlDialogActive;
    /**
     * Written on the main thread and read by the panorama worker, hence volatile.
     */
    public volatile boolean panoramaCancelled;
    /**
     * Incremented by each start; a worker whose captured id no longer matches stops and posts
     * nothing.
     */
    private volatile int panoramaRunId;

    public void startListening() {
        // Returning early keeps a single registration even if this is called repeatedly.
        if (listening) {
            return;
        }
        listening = true;
        DeviceManager.getInstance().addStabilizerListener(bleStateListener);
    }

    public void stopListening() {
        if (!listening) {
            return;
        }
        listening = false;
        DeviceManager.getInstance().removeStabilizerListener(bleStateListener);
    }

    public void setConnected(boolean isConnected) {
        // Any reported outcome, success or failure, ends the connecting phase.
        connecting = false;
        connectionState.setValue(isConnected);
    }

    public boolean isConnecting() {
        return connecting;
    }

    /**
     * Marks the link as connecting until the listener reports the outcome.
     */
    public void connectDevice(Context context) {
        // When already connected there is nothing to do, and connecting is left as it was.
        if (Boolean.TRUE.equals(connected.getValue())) {
            return;
        }
        connecting = true;
        startListening();
    }

    /**
     * Re-reads the connection from the stabilizer currently held.
     */
    public void refreshDeviceState() {
        // Without a stabilizer both flags drop to false; with one, only showMode is refreshed and
        // deviceActive keeps its value.
        Stabilizer current = stabilizer.getValue();
        if (current == null) {
            deviceActive.setValue(false);
            showMode.setValue(false);
            return;
        }
        showMode.setValue(current.isShowMode());
    }

    public void refreshBleState() {
        // Both the listener-facing flag and the view-facing flag take DeviceManager's current
        // answer; because of setValue this must run on the main thread.
        connected.setValue(DeviceManager.isConnected());
        connectionState.setValue(DeviceManager.isConnected());
    }

    /**
     * Back to the state of a fresh screen: no hint, no trim session.
     */
    public void resetState() {
        // Trim values, the time-lapse path and the panorama state are kept; only the connecting
        // and trimming flags and the hint are cleared.
        connecting = false;
        trimming.setValue(false);
        cameraHint.setValue(null);
    }

    public Model getModel() {
        Stabilizer current = stabilizer.getValue();
        // Without a stabilizer this gives Model.UNKNOWN rather than null.
        return current == null ? Model.UNKNOWN : current.getModel();
    }

    public Model getDeviceModel() {
        return getModel();
    }

    public FirmwareVersion getDeviceVersion() {
        Stabilizer current = stabilizer.getValue();
        // Null without a stabilizer, so callers must check the result.
        return current == null ? null : current.getVersion2();
    }

    public ModelConfig getCurrentModelConfig() {
        return ModelConfig.fromModel(getModel());
    }

    public void setNoLoad(boolean isNoLoad) {
        // Uses postValue, so callers off the main thread may use it; the value lands on a later
        // main-thread pass.
        noLoad.postValue(isNoLoad);
    }

    public void showCameraHint(CameraHint hint) {
        cameraHint.setValue(hint);
    }

    public void setEnabledFlag(boolean enabled) {
        // The field and the LiveData are kept equal, so code reading enabledFlag directly sees the
        // same switch as observers of switchState.
        enabledFlag = enabled;
        switchState.setValue(enabled);
    }

    public void applyTheme(CameraTheme theme) {
        cameraTheme.setValue(theme);
    }

    public void setControlDialogActive(boolean active) {
        controlDialogActive = active;
    }

    public void setMotorEnabled(boolean enabled) {
        motorEnabled.setValue(enabled);
    }

    public void setVerticalMode(boolean vertical) {
        verticalMode.setValue(vertical);
    }

    // ---------------------------------------------------------------- keys and stabilizer settings

    public void applyKeyFunc(KeyFunc func) {
        // Stores the function, derives the enabled flag (false for null and for NONE), then sends
        // it to the M key.
        keyFunc.setValue(func);
        keyFuncEnabled.setValue(func != null && func != KeyFunc.NONE);
        setShortcutKey(func);
    }

    /**
     * Gives the M key the function; the key is the key function messages' default event (key code 0).
     */
    public void setShortcutKey(KeyFunc func) {
        // The LiveData updates even with no stabilizer, so the UI shows the choice; the send
        // result and any error are discarded.
        shortcutKeyLive.setValue(func);
        Stabilizer current = stabilizer.getValue();
        if (current != null) {
            trimDisposables.add(current.setKeyFunc(0, 0, 0, func).subscribe(done -> { }, error -> { }));
        }
    }

    /**
     * The working modes the connected stabilizer offers; none without a stabilizer.
     */
    public List<WorkingMode> getWorkingModes() {
        Stabilizer current = stabilizer.getValue();
        // The stabilizer's list is returned as it is; the empty list is immutable, so callers must
        // not add to it.
        return current == null ? Collections.emptyList() : current.getWorkingModes();
    }

    /**
     * Sends the mode to the stabilizer; the mode it reads back afterwards is the one shown.
     */
    public void setWorkingMode(WorkingMode mode) {
        // Reads back after the write, so the shown mode is what the device holds afterwards; an
        // error at either step leaves workingMode unchanged.
        Stabilizer current = stabilizer.getValue();
        if (current != null) {
            trimDisposables.add(current.setWorkingMode(mode).flatMap(done -> current.readWorkingMode())
                    .subscribe(workingMode::postValue, error -> { }));
        }
    }

    /**
     * Picker items are the display names, in the order of getWorkingModes.
     */
    public Object createWorkingModeItem(WorkingMode mode, String name) {
        // Only the name is used, so two modes with the same name give equal items.
        return name;
    }

    public String formatWorkingMode(WorkingMode mode, String name) {
        return name;
    }

    public void setSceneMode(SceneMode mode) {
        // Uses the same write-then-read pattern as setWorkingMode: sceneModeLive shows what the
        // stabilizer reports and stays unchanged on error.
        Stabilizer current = stabilizer.getValue();
        if (current != null) {
            trimDisposables.add(current.setSceneMode(mode).flatMap(done -> current.readSceneMode())
                    .subscribe(sceneModeLive::postValue, error -> { }));
        }
    }

    public void setJoystickSpeed(JoystickSpeed speed) {
        // Reads the speed back with getJoystickSpeed after the write; a failure leaves
        // joystickSpeedLive unchanged.
        Stabilizer current = stabilizer.getValue();
        if (current != null) {
            trimDisposables.add(current.setJoystickSpeed(speed).flatMap(done -> current.getJoystickSpeed())
                    .subscribe(joystickSpeedLive::postValue, error -> { }));
        }
    }

    /**
     * The page's tags: FREE is the joystick's normal direction, HOR_VER (horizontal/vertical lock) the other.
     */
    public void setRockerDirection(String direction) {
        // The tag is shown at once, before any reply. Any tag but "FREE", null included, sends
        // REVERSED, which readSettings maps back to "HOR_VER".
        rockerDirectionLive.setValue(direction);
        Stabilizer current = stabilizer.getValue();
        if (current != null) {
            trimDisposables.add(current.setRockerDirection("FREE".equals(direction) ? RockerDirection.NORMAL : RockerDirection.REVERSED)
                    .subscribe(done -> { }, error -> { }));
        }
    }

    public void setAutoCheck(boolean checked) {
        autoCheck.setValue(checked);
    }

    public void setLevelCheck(boolean checked) {
        levelCheck.setValue(checked);
    }

    /**
     * Starts or stops the stabilizer's quick calibration; nothing happens without a stabilizer.
     */
    public void setCalibrating(boolean calibrating) {
        // The command's outcome is not reported, so callers get no signal if it fails.
        Stabilizer current = stabilizer.getValue();
        if (current != null) {
            trimDisposables.add(current.setQuickCalibration(calibrating).subscribe(done -> { }, error -> { }));
        }
    }

    /**
     * Remote control values are forwarded as one update of valueLive.
     */
    public void sendValues(int first, int second, int third) {
        // Creates a new array on each call, so an observer holding the previous array never sees
        // it change.
        valueLive.setValue(new Integer[]{first, second, third});
    }

    // ---------------------------------------------------------------- trimming

    public void enterTrimming() {
        // trimming turns on before the reads finish, so the dialog may open with support false and
        // old values until the answers post.
        trimming.setValue(true);
        readTrimming(stabilizer.getValue());
    }

    /**
     * Reads both fine-tune values from the stabilizer: an axis that answers supports trimming and
     * shows the device's value; one that fails, or no stabilizer, does not. Read as a stabilizer
     * connects too, since the stabilizer page opens its trimming and follow-mode rows on the support.
     */
    public void readTrimming(Stabilizer current) {
        // With no stabilizer both axes are reported unsupported, which also makes supportTrimming
        // false.
        if (current == null) {
            supportPitchTrimming.postValue(false);
            supportRollTrimming.postValue(false);
            return;
        }
        // firstOrError takes the first value and ignores later ones; a stream that ends empty
        // errors and marks the axis unsupported. The two axes answer independently and in any
        // order.
        trimDisposables.add(current.readPitchFineTune().firstOrError().subscribe(value -> {
            pitchTrim.postValue(value);
            supportPitchTrimming.postValue(true);
        }, error -> supportPitchTrimming.postValue(false)));
        trimDisposables.add(current.readRollFineTune().firstOrError().subscribe(value -> {
            rollTrim.postValue(value);
            supportRollTrimming.postValue(true);
        }, error -> supportRollTrimming.postValue(false)));
    }

    /**
     * Reads the stabilizer's scene mode, joystick speed and direction and working mode, so the
     * stabilizer page shows the device's values; read as a stabilizer connects.
     */
    public void readSettings(Stabilizer current) {
        // Each read posts independently, and a failed read leaves its LiveData unchanged; current
        // must not be null, because it is dereferenced at once.
        trimDisposables.add(current.readSceneMode().subscribe(sceneModeLive::postValue, error -> { }));
        trimDisposables.add(current.getJoystickSpeed().subscribe(joystickSpeedLive::postValue, error -> { }));
        trimDisposables.add(current.readWorkingMode().subscribe(workingMode::postValue, error -> { }));
        // REVERSED becomes "HOR_VER" and any other direction becomes "FREE", the inverse of the
        // mapping in setRockerDirection.
        trimDisposables.add(current.readRockerDirection().subscribe(direction -> rockerDirectionLive.postValue(
                direction == RockerDirection.REVERSED ? "HOR_VER" : "FREE"), error -> { }));
    }

    public void exitTrimming() {
        // Only the flag is cleared; values and support flags stay for the next enterTrimming.
        trimming.setValue(false);
    }

    /**
     * Sends the trim values to the stabilizer, each axis only where it supports trimming. The
     * dialog calls this from its pitchTrim / rollTrim observers, so the values are not set here.
     */
    public void applyTrim(float pitch, float roll) {
        Stabilizer current = stabilizer.getValue();
        if (current == null) {
            return;
        }
        // Support is checked at call time: before readTrimming answers, both flags are false and
        // nothing is sent. Example: with pitch supported and roll not, applyTrim(1.5f, 2f) sends
        // only 1.5f.
        if (Boolean.TRUE.equals(supportPitchTrimming.getValue())) {
            trimDisposables.add(current.setPitchFineTune(pitch).subscribe(done -> { }, error -> { }));
        }
        if (Boolean.TRUE.equals(supportRollTrimming.getValue())) {
            trimDisposables.add(current.setRollFineTune(roll).subscribe(done -> { }, error -> { }));
        }
    }

    // ---------------------------------------------------------------- motor calibration

    public void prepareMotorCalibration() {
        // Clears both axis flags and the progress for a new run; mobileConnected only reflects
        // whether a stabilizer is held.
        pitchCalibrated.setValue(false);
        rollCalibrated.setValue(false);
        calibrationProgress.setValue(0);
        mobileConnected.setValue(stabilizer.getValue() != null);
    }

    /**
     * Calibration steps A to E; each returns false when no stabilizer is connected.
     */
    public boolean jogA() {
        // Progress values per step are A 20, B 40, C 60, D 80 and E 10.
        return calibrationStep(20);
    }

    public void stopA() {
        // Marks pitch done without touching the progress or the stabilizer.
        pitchCalibrated.setValue(true);
    }

    public boolean jogB() {
        if (!calibrationStep(40)) {
            return false;
        }
        // Roll is marked only after B's step succeeds, so a missing stabilizer leaves it false.
        rollCalibrated.setValue(true);
        return true;
    }

    public boolean jogC() {
        return calibrationStep(60);
    }

    public boolean jogD() {
        return calibrationStep(80);
    }

    public boolean jogE() {
        return calibrationStep(10);
    }

    private boolean calibrationStep(int progress) {
        // Returns false and keeps the old progress when there is no stabilizer.
        if (stabilizer.getValue() == null) {
            return false;
        }
        calibrationProgress.setValue(progress);
        return true;
    }

    public void completeCalibration() {
        // Sets 100 and marks both axes done regardless of the stabilizer or the steps taken.
        calibrationProgress.setValue(100);
        pitchCalibrated.setValue(true);
        rollCalibrated.setValue(true);
    }

    // ---------------------------------------------------------------- time-lapse

    public DelayModeType getCurrentMode() {
        DelayModeType mode = delayMode.getValue();
        // delayMode starts STATIC, and a null written from outside still reads as STATIC here.
        return mode == null ? DelayModeType.DELAY_MODE_TYPE_STATIC : mode;
    }

    public DelayModeType getDelayModeType() {
        return getCurrentMode();
    }

    /**
     * Selects the mode at the picker index; an unknown index selects the steady mode.
     */
    public DelayModeType modeForIndex(int index) {
        // Scans every type without breaking early; indexes are unique, so at most one matches.
        // Example: index 2 selects COUNTERCLOCKWISE and index 7 leaves STATIC. The selection is
        // also stored in delayMode.
        DelayModeType selected = DelayModeType.DELAY_MODE_TYPE_STATIC;
        for (DelayModeType type : DelayModeType.values()) {
            if (type.getIndex() == index) {
                selected = type;
            }
        }
        delayMode.setValue(selected);
        return selected;
    }

    /**
     * Leaving the track mode drops its path.
     */
    public void refreshDelayState() {
        // In TRACK the path is kept; in any other mode both lists become new empty lists.
        if (getCurrentMode() != DelayModeType.DELAY_MODE_TYPE_TRACK) {
            pathPoints.setValue(new ArrayList<>());
            pathBitmaps.setValue(new ArrayList<>());
        }
    }

    public int getTaskCount() {
        List<Point2> points = pathPoints.getValue();
        return points == null ? 0 : points.size();
    }

    /**
     * Adds the current gimbal position as the next path point, up to MAX_PATH_POINTS.
     */
    public void confirmPath() {
        // Copies the list, so the stored list is never changed in place and setValue hands
        // observers a new instance.
        List<Point2> points = new ArrayList<>(pathPoints.getValue() == null
                ? Collections.emptyList() : pathPoints.getValue());
        // Example: with 5 points stored, the call returns and the path is unchanged.
        if (points.size() >= MAX_PATH_POINTS) {
            return;
        }
        points.add(new Point2());
        pathPoints.setValue(points);
    }

    // ---------------------------------------------------------------- panorama

    public boolean isPanoramaRunning() {
        // SPLICE does not count as running here, unlike in isPanoramaBusy.
        return panoramaState.getValue() == PanoramaState.START;
    }

    public boolean isPanoramaRunning(PanoramaState state) {
        // Judges only the state passed in; the stored panoramaState is not read.
        return state == PanoramaState.START;
    }

    public boolean isPanoramaBusy() {
        PanoramaState state = panoramaState.getValue();
        // IDLE, END, CANCEL and ERROR all count as free, so a new run may start after any of them.
        return state == PanoramaState.START || state == PanoramaState.SPLICE;
    }

    public boolean isPanoramaActive() {
        return isPanoramaBusy();
    }

    /**
     * Panorama needs a connected stabilizer.
     */
    public boolean checkUnavailable(Stabilizer info) {
        return info == null;
    }

    /**
     * Takes `times` frames on a worker thread, reporting the count after each; with saveFrames
     * each frame is written as a JPEG into dir. The state moves to SPLICE after the last frame and
     * then END, unless the run is cancelled first.
     */
    public void startPanorama(int axes, int times, String dir, boolean saveFrames,
                              Supplier<Bitmap> frameSource, Consumer<Integer> progress) {
        // A second start during START or SPLICE is ignored, not queued.
        if (isPanoramaBusy()) {
            return;
        }
        // The flag is reset for this run; an older worker still looping is stopped by the run id
        // instead.
        panoramaCancelled = false;
        // Example: the first run gets id 1; a start after a cancel gets id 2, and the id-1 loop
        // exits at its next check.
        final int runId = ++panoramaRunId;
        panoramaState.setValue(PanoramaState.START);
        // frameSource and progress are called on the worker thread, not on the main thread.
        panoramaExecutor.execute(() -> {
            // Example: times 3 with saveFrames writes 0.jpg, 1.jpg and 2.jpg and reports 1, 2, 3.
            // A cancel is only seen between frames, so the current frame is still taken, saved and
            // counted.
            for (int i = 0; i < times && !panoramaCancelled && runId == panoramaRunId; i++) {
                Bitmap frame = frameSource.get();
                if (saveFrames && frame != null) {
                    // A null frame is not saved but is still counted.
                    saveFrame(frame, new File(dir, i + ".jpg"));
                }
                progress.accept(i + 1);
            }
            // A cancelled or superseded run stops here without touching panoramaState.
            if (panoramaCancelled || runId != panoramaRunId) {
                return;
            }
            // panoramaState must be set on the main thread. Both states are set in one post, so
            // active observers see SPLICE and then END, while inactive ones only see END.
            new Handler(Looper.getMainLooper()).post(() -> {
                panoramaState.setValue(PanoramaState.SPLICE);
                panoramaState.setValue(PanoramaState.END);
            });
        });
    }

    private static void saveFrame(Bitmap frame, File file) {
        // Missing folders are created; if that fails, the frame is skipped without notice.
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes JPEG at quality 95; try-with-resources closes the stream even if compress
            // throws.
            frame.compress(CompressFormat.JPEG, 95, out);
        } catch (IOException e) {
            // A frame that cannot be written is left out of the set.
        }
    }

    public void cancelPanorama() {
        // The flag stops the worker at its next loop check; setting CANCEL also makes
        // isPanoramaBusy false, so a new run can start at once.
        panoramaCancelled = true;
        panoramaState.setValue(PanoramaState.CANCEL);
    }

    public void stopPanorama() {
        // Stopping is the same as cancelling: no SPLICE or END follows.
        cancelPanorama();
    }

    @Override
    protected void onCleared() {
        // Tears down in order: unregister the listener, cancel pending stabilizer calls, stop the
        // panorama loop, then interrupt the worker thread.
        stopListening();
        trimDisposables.dispose();
        panoramaCancelled = true;
        panoramaExecutor.shutdownNow();
    }
}
