/*
 * Keeps the camera's beauty effect in step with stored settings and the UI. It tracks a switch,
 * which is on unless the stored selection is OFF, and a list of per-effect progress values; each
 * is mirrored in LiveData and saved through CameraSettings. Stored state is read and pushed to the
 * camera at construction, and again whenever preview opens or starts. Camera reports come back
 * through listeners into the same fields. The paused flag forces the effect off on the device, and
 * while it is set, switch sends and saving of the selection index are blocked.
 */
package app.camera.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.livedata.LiveDataUpdater;
import app.parameter.ParameterInfo;
import camera.setting.DeviceParamBase;

import com.dorratec.android.CameraFacade;
import com.dorratec.cama.camera.data.BeautyData;
import com.dorratec.cama.camera.data.CameraBeauty;

import util.BooleanUtils;

import logging.Logger;

import java.util.List;

public class BeautyViewModel2 extends DeviceParamBase {

    public final MutableLiveData<Boolean> beautyEnabledLive = new MutableLiveData<>(true);
    public final MutableLiveData<Boolean> beautySwitchLive = new MutableLiveData<>();
    public final MutableLiveData<List<BeautyData>> beautyValuesLive = new MutableLiveData<>();

    /**
     * While true, setBeautySwitch sends nothing and updateBeautySelection skips saving the index;
     * setPaused is the path that flips it and reacts to the change.
     */
    public boolean paused;
    /**
     * Set together with beautySwitchLive by updateBeautySelection, but toggleBeautySwitch flips
     * only this field, so the two can differ.
     */
    public boolean beautySwitchOn;
    /**
     * Treated as indexed by beauty id: setBeautyValue reads and edits the entry at position
     * getId(), so list position must match the id.
     */
    public List<BeautyData> beautyValues;

    public BeautyViewModel2(CameraFacade cameraSet) {
        super(cameraSet);

        initBeautySwitch();
        initBeautyValues();
    }

    public LiveData<Boolean> getBeautyEnabledLive() {
        return beautyEnabledLive;
    }

    public final void initBeautySwitch() {
        int beautyId = CameraSettings.getBeautyIndex();
        // Any stored id other than OFF's counts as on, e.g. an id that maps to WHITENING gives
        // true.
        boolean switchOn = CameraBeauty.fromId(beautyId) != CameraBeauty.OFF;
        Logger.i("initBeautySwitch, %s", switchOn);
        updateBeautySelection(beautyId, switchOn);
        setBeautySwitch(switchOn);
    }

    public final void initBeautyValues() {
        List<BeautyData> savedValues = CameraSettings.getBeautyValues();
        Logger.i("initBeautyValues, %s", savedValues);
        updateBeautyValues(savedValues);
        // Each saved effect is pushed on its own, so a list of six entries means six separate
        // camera applies.
        savedValues.forEach(this::applyInitialBeauty);
    }

    private void applyInitialBeauty(BeautyData data) {
        pushBeautyValue(data.getBeauty(), data.getProgress());
    }

    public LiveData<Boolean> getBeautySwitchLive() {
        return beautySwitchLive;
    }

    public LiveData<List<BeautyData>> getBeautyValuesLive() {
        return beautyValuesLive;
    }

    public boolean isBeautySwitchOn() {
        // Reads the LiveData rather than beautySwitchOn; a null value counts as off.
        return BooleanUtils.valueOrDefault(beautySwitchLive.getValue(), false);
    }

    public int getBeautyIndex() {
        return CameraSettings.getBeautyIndex();
    }

    public List<BeautyData> getBeautyValues() {
        return beautyValues;
    }

    public void applyBeautyList(List<BeautyData> beautyDataList) {
        beautyDataList.forEach(this::applyBeauty);
    }

    private void applyBeauty(BeautyData data) {
        pushBeautyValue(data.getBeauty(), data.getProgress());
    }

    /**
     * Only updates state and storage; nothing is sent to the camera here.
     */
    public void restoreBeauty(int selectIndex, List<BeautyData> beautyDataList) {
        updateBeautySelection(selectIndex, CameraBeauty.fromId(selectIndex) != CameraBeauty.OFF);
        updateBeautyValues(beautyDataList);
    }

    public void setBeautySwitch(boolean on) {
        Logger.i("selectedBeautySwitch, %s,isPause:%s", on, paused);
        // The request is dropped, not queued; setPaused(false) later re-reads the stored index and
        // resends it.
        if (paused) {
            return;
        }
        sendBeautySwitch(on);
    }

    public void pushBeautyValue(CameraBeauty cameraBeauty, int progress) {
        Logger.i("selectedBeautyValue, %s, %s", cameraBeauty, progress);
        applyBeautyToCamera(cameraBeauty, progress);
    }

    public final void updateBeautySelection(int index, boolean switchOn) {
        beautySwitchOn = switchOn;
        // The field and LiveData change even while paused; only the saved index is held back.
        LiveDataUpdater.setValueIfChanged(beautySwitchLive, switchOn);
        if (paused) {
            return;
        }
        // Skipped while paused, so an off report the camera sends after setPaused(true) cannot
        // overwrite the stored choice.
        CameraSettings.saveBeautyIndex(index);
    }

    public final void updateBeautyValues(List<BeautyData> beautyList) {
        this.beautyValues = beautyList;
        LiveDataUpdater.setValueOnMain(beautyValuesLive, beautyList);
        // Saved on every call, including when setBeautyValue passes the same list instance back
        // after editing one entry.
        CameraSettings.saveBeautyValues(beautyList);
    }

    public final void sendBeautySwitch(boolean on) {
        if(!isOpen()){
            return;
        }
        // Device encoding is 1 for on and 2 for off, the same value onBeautySwitchChanged checks.
        newBuilder().setBeautySwitch(on ? 1 : 2)
                .applyTo(cameraSet);
    }

    public void setPaused(boolean paused) {
        if (paused == this.paused) {
            return;
        }
        // Set before sending, so any resulting off report already meets the paused guard in
        // updateBeautySelection.
        this.paused = paused;
        if (paused) {
            // Calls sendBeautySwitch directly, because setBeautySwitch would now return early with
            // paused already true.
            sendBeautySwitch(false);
        } else {
            initBeautySwitch();
        }
    }

    public void toggleBeautySwitch() {
        beautySwitchOn = !beautySwitchOn;
        setBeautySwitch(beautySwitchOn);
    }


    @Override
    public void onPreviewChanged(Boolean open) {
        // A null value is treated as false; on true, the stored switch and values are re-applied,
        // since sends are skipped while isOpen() is false.
        if (BooleanUtils.valueOrDefault(open, false)) {
            initBeautySwitch();
            initBeautyValues();
        }
    }

    @Override
    public void onPreviewingChanged(Boolean previewing) {
        if (BooleanUtils.valueOrDefault(previewing, false)) {
            initBeautySwitch();
            initBeautyValues();
        }
    }

    @Override
    public void observeCamera(CameraFacade cameraSet) {
        cameraSet.getBeautySwitch().addListener(this::onBeautySwitchChanged);
        cameraSet.getBeautyEye().addListener(this::onEyesEnlargedChanged);
        cameraSet.getBeautyCheek().addListener(this::onShinFaceChanged);
        cameraSet.getBeautyLight().addListener(this::onLightChanged);
        cameraSet.getBeautyRosy().addListener(this::onRuddyChanged);
        cameraSet.getBeautySkin().addListener(this::onExfoliatingChanged);
        cameraSet.getBeautyWhite().addListener(this::onWhiteningChanged);
    }

    public final float progressToRatio(int progress) {
        // Maps 0 to 100 progress onto a 0 to 1 ratio, e.g. 35 becomes 0.35f.
        return progress * 1f / 100;
    }

    public final void applyBeautyToCamera(CameraBeauty cameraBeauty, int progress) {
        if(!isOpen()){
            return;
        }
        float ratio = progressToRatio(progress);
        ParameterInfo.ParameterInfoBuilder builder = newBuilder();
        boolean handled = true;
        switch (cameraBeauty) {
            case SHIN_FACE:
                builder.setBeautyCheek(ratio);
                break;
            case WHITENING:
                builder.setBeautyWhite(ratio);
                break;
            case RUDDY:
                builder.setBeautyRosy(ratio);
                break;
            case LIGHT:
                builder.setBeautyLight(ratio);
                break;
            case EXFOLIATING:
                builder.setBeautySkin(ratio);
                break;
            case EYES_ENLARGED:
                builder.setBeautyEye(ratio);
                break;
            // Effects with no setter here, such as OFF, leave handled false, so nothing is
            // applied.
            default:
                handled = false;
                break;
        }
        if (handled) {
            builder.applyTo(cameraSet);
        }
    }

    private void onBeautySwitchChanged(Integer switchValue, int mask) {
        Logger.i("call,美颜 开关, %s, %s", switchValue, mask);
        // Only the off value 2 is acted on; any other report changes nothing.
        boolean isOff = switchValue == 2;
        handleBeautySwitchOff(isOff);
    }

    public final void handleBeautySwitchOff(boolean isOff) {
        if (isOff) {
            updateBeautySelection(CameraBeauty.OFF.getId(), false);
        }
    }


    private void onEyesEnlargedChanged(Float degree, int mask) {
        Logger.i("call,美颜 大眼, %s, %s", degree, mask);
        setBeautyValue(CameraBeauty.EYES_ENLARGED, degree);
    }

    private void onShinFaceChanged(Float degree, int mask) {
        Logger.i("call,美颜 瘦脸, %s, %s", degree, mask);
        setBeautyValue(CameraBeauty.SHIN_FACE, degree);
    }

    private void onLightChanged(Float degree, int mask) {
        Logger.i("call,美颜 光照, %s, %s", degree, mask);
        setBeautyValue(CameraBeauty.LIGHT, degree);
    }

    private void onRuddyChanged(Float degree, int mask) {
        Logger.i("call,美颜 红润, %s, %s", degree, mask);
        setBeautyValue(CameraBeauty.RUDDY, degree);
    }

    private void onExfoliatingChanged(Float degree, int mask) {
        Logger.i("call,美颜 磨皮, %s, %s", degree, mask);
        setBeautyValue(CameraBeauty.EXFOLIATING, degree);
    }

    private void onWhiteningChanged(Float degree, int mask) {
        Logger.i("call,美颜 美白, %s, %s", degree, mask);
        setBeautyValue(CameraBeauty.WHITENING, degree);
    }

    /**
     * Converts the device degree to progress and acts only when it differs. It then writes into
     * the existing entry, republishes and saves the same list, and marks this effect selected with
     * the switch on.
     */
    public final void setBeautyValue(CameraBeauty cameraBeauty, float degree) {
        int progress = toProgress(degree);
        int id = cameraBeauty.getId();
        if (beautyValues.get(id).getProgress() != progress) {
            beautyValues.get(id).setProgress(progress);
            updateBeautyValues(beautyValues);
            updateBeautySelection(id, true);
        }
    }

    public final int toProgress(float degree) {
        // Truncates rather than rounds: a degree of 0.335 gives 33.5, which becomes 33.
        return (int) (degree * 100);
    }

}
