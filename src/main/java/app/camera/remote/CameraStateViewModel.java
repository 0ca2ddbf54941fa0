/*
 * Connects device messages for one camera path to observable UI state and to the shared state
 * object from getState(). The constructor registers on the DeviceFacade singleton: events go to
 * onEventCallback, the connect callback goes to onStateInfoRead, and the disconnect callback goes
 * to onStateInfoWrite. The read handler answers with a fresh CameraControl that holds only the
 * fields the request asks for and the current state has. The write handler checks the range of
 * each incoming field on its own. For each field it then posts the value to a LiveData on the main
 * thread, stores it in the state, and acknowledges with writeData, or it rejects the message with
 * sendNoReply.
 */
package app.camera.remote;

import android.text.TextUtils;
import android.util.Range;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.core.util.Pair;
import androidx.core.util.Supplier;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.livedata.LiveDataUpdater;

import app.protocol.DeviceFacade;
import app.protocol.MessageResult;

import device.callback.ConnectionDataListener;

import util.BooleanUtils;
import util.FloatUtil;
import util.IntUtils;

import io.CameraControl;
import io.CameraEventData;

import reply.EventReplyData;
import reply.ResultState;

import logging.Logger;

import remote.DelegatingRemoteInfo;
import remote.RemoteInfo;

import java.util.Arrays;
import java.util.Map;
import java.util.Optional;

/**
 * getPath() and getState() come from DelegatingRemoteInfo. The read handler reads the object from
 * getState() and the write handler changes it, so both handlers share that state.
 */
public class CameraStateViewModel extends DelegatingRemoteInfo {
    /**
     * 抓拍相机当前的视图
     */
    public final MutableLiveData<Boolean> captureFlagLiveData = new MutableLiveData<>();
    /**
     * Gets the whole message when the device flags an event callback. For such messages
     * onEventCallback skips its own send.
     */
    public final MutableLiveData<MessageResult<CameraEventData, EventReplyData>> eventCallbackLiveData = new MutableLiveData<>();

    public final MutableLiveData<Float> zoomLiveData = new MutableLiveData<>();
    /**
     * Holds pitch, roll and yaw in that order, each mapped by toAttitudeValue into the range
     * 0..4096.
     */
    public final MutableLiveData<Integer[]> attitudeLiveData = new MutableLiveData<>();
    public final MutableLiveData<Float> magnificationLiveData = new MutableLiveData<>();
    /**
     * Set only by writes whose point passes the [0,1] check; the boolean lock flag is carried with
     * the point.
     */
    public final MutableLiveData<LockedPoint> focusPointLiveData = new MutableLiveData<>();
    public final MutableLiveData<Float> exposureLiveData = new MutableLiveData<>();
    public final MutableLiveData<LockedPoint> exposurePointLiveData = new MutableLiveData<>();

    /**
     * Registration happens inside the constructor, so device messages can reach the handlers once
     * construction returns. During super(info) nothing is registered yet.
     */
    public CameraStateViewModel(RemoteInfo info) {
        super(info);
        DeviceFacade.getInstance().setTaskCallback(this::onEventCallback);
        // The callback names do not match the work done: onConnect runs the read handler and
        // onDisconnect runs the write handler.
        DeviceFacade.getInstance().setStateListener(new ConnectionDataListener() {
            @Override
            public void onConnect(MessageResult<CameraControl, ResultState> receiveData, CameraControl stateInfoData) {
                onStateInfoRead(receiveData, stateInfoData);
            }

            @Override
            public void onDisconnect(MessageResult<CameraControl, ResultState> receiveData, CameraControl stateInfoData) {
                onStateInfoWrite(receiveData, stateInfoData);
            }
        });
    }

    public LiveData<Float> getMagnificationLiveData() {
        return magnificationLiveData;
    }

    public LiveData<LockedPoint> getFocusPointLiveData() {
        return focusPointLiveData;
    }

    public LiveData<Integer[]> getAttitudeLiveData() {
        return attitudeLiveData;
    }

    public LiveData<Float> getZoomLiveData() {
        return zoomLiveData;
    }

    public LiveData<Boolean> getCaptureFlagLiveData() {
        return captureFlagLiveData;
    }

    public LiveData<Float> getExposureLiveData() {
        return exposureLiveData;
    }

    public LiveData<LockedPoint> getExposurePointLiveData() {
        return exposurePointLiveData;
    }

    public LiveData<MessageResult<CameraEventData, EventReplyData>> getEventCallbackLiveData() {
        return eventCallbackLiveData;
    }

    /**
     * On every path the message is either sent, rejected with sendNoReply, or left unanswered here
     * and handed to eventCallbackLiveData observers.
     */
    public final void onEventCallback(MessageResult<CameraEventData, EventReplyData> receiveData, CameraEventData eventData) {
        // When either argument is null the message is rejected at once; sendNoReply may then
        // receive a null receiveData.
        if (receiveData == null || eventData == null) {
            DeviceFacade.getInstance().sendNoReply(receiveData);
            return;
        }

        String deviceId = receiveData.getDeviceId();
        // An empty path also rejects the message, so events are ignored until a path is set.
        // Events from any other device id are rejected too.
        if (TextUtils.isEmpty(getPath()) || !getPath().equals(deviceId)) {
            DeviceFacade.getInstance().sendNoReply(receiveData);
            return;
        }

        boolean callFlag = true;

        // getAngles() must not return null. An empty map skips the attitude update, and a missing
        // key counts as 0, which toAttitudeValue maps to 2048.
        Map<String, Float> angles = eventData.getAngles();
        if (angles.size() > 0) {
            float pitch = FloatUtil.valueOrDefault(angles.get("pitch"), 0.0F);
            float roll = FloatUtil.valueOrDefault(angles.get("roll"), 0.0F);
            float yaw = FloatUtil.valueOrDefault(angles.get("yaw"), 0.0F);
            Integer[] tiltArray = new Integer[]{toAttitudeValue(pitch), toAttitudeValue(roll), toAttitudeValue(yaw)};
            LiveDataUpdater.setValueOnMain(attitudeLiveData, tiltArray);
            Logger.log("setOnEventCallback pitch = " + pitch + ", roll = " + roll + ", yaw =" + yaw);
        }

        // Only an event callback clears callFlag. Attitude and capture updates never stop the send
        // below.
        boolean eventCallback = eventData.isEventCallback();
        if (eventCallback) {
            callFlag = false;
            LiveDataUpdater.setValueOnMain(eventCallbackLiveData, receiveData);
        }

        boolean captured = eventData.isCaptured();
        // Only true is ever posted, so a later event without a capture leaves the previous value
        // as it is.
        if (captured) {
            LiveDataUpdater.setValueOnMain(captureFlagLiveData, true);
        }

        Logger.log("setOnEventCallback " + eventCallback + " " + captured);

        if (callFlag) {
            DeviceFacade.getInstance().send(receiveData);
        }
    }

    /**
     * receiveStateInfoData must not be null, because this handler has no null check, unlike the
     * write handler. Fields the request lacks, or that the state holds as null, stay unset in the
     * reply.
     */
    public final void onStateInfoRead(MessageResult<CameraControl, ResultState> receiveData, CameraControl receiveStateInfoData) {
        CameraControl currentStateInfo = getState();
        CameraControl replyStateInfo = new CameraControl();

        // Preview state and preview lock are copied first, through copyPreviewSettings, under the
        // same nested rule as capture below.
        copyPreviewSettings(receiveStateInfoData, replyStateInfo);
        //捕获
        if (receiveStateInfoData.hasCaptureState() && currentStateInfo.getCaptureState() != null) {
            replyStateInfo.setCaptureState(currentStateInfo.getCaptureState());
            if (receiveStateInfoData.hasCaptureType() && "Captureing".equals(currentStateInfo.getCaptureState())) {
                if (currentStateInfo.getCaptureType() != null && !"Smart".equals(currentStateInfo.getSceneMode()))
                    replyStateInfo.setCaptureType(currentStateInfo.getCaptureType());
            }
        }
        // The lambdas put off both the request check and the state read until copyIfPresent calls
        // them. Each setter receives the state's value unchanged.
        copyIfPresent(() -> receiveStateInfoData.hasMode(), () -> currentStateInfo.getMode(), replyStateInfo::setMode);
        // The lock pair's null parts become false and 0 in applyAeLock.
        copyIfPresent(() -> receiveStateInfoData.hasAeLock(), () -> currentStateInfo.getAeLock(),
                currentProp -> applyAeLock(replyStateInfo, currentProp));
        copyIfPresent(() -> receiveStateInfoData.hasSceneMode(), () -> currentStateInfo.getSceneMode(), replyStateInfo::setSceneMode);
        copyIfPresent(() -> receiveStateInfoData.hasFocusMode(), () -> currentStateInfo.getFocusMode(), replyStateInfo::setFocusMode);
        copyIfPresent(() -> receiveStateInfoData.hasWhiteBalance(), () -> currentStateInfo.getWhiteBalance(), replyStateInfo::setWhiteBalance);
        copyIfPresent(() -> receiveStateInfoData.hasZoomLevel(), () -> currentStateInfo.getZoomLevel(), replyStateInfo::setZoomLevel);
        copyIfPresent(() -> receiveStateInfoData.hasZoomRange(), () -> currentStateInfo.getZoomRange(), replyStateInfo::setZoomRange);
        copyIfPresent(() -> receiveStateInfoData.hasIso(), () -> currentStateInfo.getIso(), replyStateInfo::setIso);
        copyIfPresent(() -> receiveStateInfoData.hasEv(), () -> currentStateInfo.getEv(), replyStateInfo::setEv);
        copyIfPresent(() -> receiveStateInfoData.hasAwb(), () -> currentStateInfo.getAwb(), replyStateInfo::setAwb);
        // The stored Size is split into width and height for the reply.
        copyIfPresent(() -> receiveStateInfoData.hasPreviewSize(), () -> currentStateInfo.getPreviewSize(),
                currentProp -> setPreviewSize(replyStateInfo, currentProp));
        copyIfPresent(() -> receiveStateInfoData.hasMagnification(), () -> currentStateInfo.getMagnification(), replyStateInfo::setMagnification);
        copyIfPresent(() -> receiveStateInfoData.hasFlash(), () -> currentStateInfo.getFlash(), replyStateInfo::setFlash);
        copyIfPresent(() -> receiveStateInfoData.hasPointA(), () -> currentStateInfo.getPointA(),
                currentProp -> setPointA(replyStateInfo, currentProp));
        // getFocusPointPair returns null when the state has no focus point, so nothing is copied.
        // Otherwise the point goes out with "locked" or "unlocked" text.
        copyIfPresent(() -> receiveStateInfoData.hasFocusPointPair(), () -> getFocusPointPair(currentStateInfo),
                currentProp -> setFocusPointValue(replyStateInfo, currentProp));
        copyIfPresent(() -> receiveStateInfoData.hasExposure(), () -> currentStateInfo.getExposure(), replyStateInfo::setExposure);
        copyIfPresent(() -> receiveStateInfoData.hasPointB(), () -> currentStateInfo.getPointB(),
                currentProp -> setPointB(replyStateInfo, currentProp));
        // Built the same way as the focus point, but from the exposure point and the exposure lock
        // flag.
        copyIfPresent(() -> receiveStateInfoData.hasExposurePointPair(), () -> getExposurePointPair(currentStateInfo),
                currentProp -> setExposurePointValue(replyStateInfo, currentProp));
        copyIfPresent(() -> receiveStateInfoData.hasBrightness(), () -> currentStateInfo.getBrightness(), replyStateInfo::setBrightness);
        Logger.log("OnStateInfoCallback 回复读取参数操作 replyStateInfo = %s", replyStateInfo);
        Logger.log("OnStateInfoCallback 回复读取参数操作 mCurrentInfo =  %s", getState());
        // The reply is sent for this object's path, with the original message so it can be
        // matched.
        DeviceFacade.getInstance().readData(getPath(), receiveData, replyStateInfo);
    }

    /**
     * Zoom, magnification, focus point, exposure and exposure point are each handled on their own.
     * A message with several fields can therefore lead to several writeData or sendNoReply calls
     * for the same receiveData, and a mix of both if some fields fail. A null stateInfoData gets
     * no reply at all, and so does a message that contains none of these fields.
     */
    public final void onStateInfoWrite(MessageResult<CameraControl, ResultState> receiveData, CameraControl stateInfoData) {
        if (null != stateInfoData) {

            if (null != stateInfoData.getZoomLevel()) {

                // Zoom is accepted only within the stored zoomRange, ends included. For example, a
                // range {1, 10} accepts 1 and 10 but rejects 10.5. With no stored range, or one
                // with fewer than two elements, every zoom is rejected.
                float zoom = FloatUtil.valueOrDefault(stateInfoData.getZoomLevel(), 0.0F);
                float[] zoomRange = getState().getZoomRange();

                if (null != zoomRange && zoomRange.length >= 2
                        && FloatUtil.valueOrDefault(zoomRange[0], 0.0F) <= zoom
                        && FloatUtil.valueOrDefault(zoomRange[1], 0.0F) >= zoom) {
                    // On success the LiveData is posted first, then the state is updated, then the
                    // write is acknowledged with the incoming data.
                    LiveDataUpdater.setValueOnMain(zoomLiveData, zoom);
                    getState().setZoomLevel(zoom);
                    DeviceFacade.getInstance().writeData(getPath(), receiveData, stateInfoData);
                    Logger.log("OnStateInfoCallback onReceiveWrite replyStateInfo zoom %s", zoom);
                } else {
                    DeviceFacade.getInstance().sendNoReply(receiveData);
                    Logger.log("OnStateInfoCallback onReceiveWrite replyMessageError zoom %s", zoom);
                }
            }

            if (null != stateInfoData.getMagnification()) {

                float mf = FloatUtil.valueOrDefault(stateInfoData.getMagnification(), 0.0F);
                // android.util.Range.contains includes both ends, so 0 and 1 are accepted and 1.2
                // is rejected.
                Range<Float> mfRangeValid = new Range<>(0f, 1f);

                if (mfRangeValid.contains(mf)) {
                    LiveDataUpdater.setValueOnMain(magnificationLiveData, mf);
                    getState().setMagnification(mf);
                    DeviceFacade.getInstance().writeData(getPath(), receiveData, stateInfoData);
                    Logger.log("OnStateInfoCallback onReceiveWrite replyStateInfo mf %s", mf);
                } else {
                    DeviceFacade.getInstance().sendNoReply(receiveData);
                    Logger.log("OnStateInfoCallback onReceiveWrite replyMessageError mf %s", mf);
                }
            }

            if (null != stateInfoData.getFocusPoint()) {

                // The point needs at least two elements, each in [0,1]; only the first two are
                // used. The lock flag goes to the LiveData as a boolean and to the state as
                // "locked" or "unlocked" text.
                float[] focusPoint = stateInfoData.getFocusPoint();
                boolean focusLock = stateInfoData.isFocusLocked();
                String lockState = lockStateText(focusLock);
                Range<Float> pointRangeValid = new Range<>(0f, 1f);

                if (focusPoint.length >= 2
                        && pointRangeValid.contains(FloatUtil.valueOrDefault(focusPoint[0], 0.0F))
                        && pointRangeValid.contains(FloatUtil.valueOrDefault(focusPoint[1], 0.0F))) {
                    Logger.log("OnStateInfoCallback onReceiveWrite replyStateInfo getFocusPoint %s, lock: %s",
                            Arrays.toString(focusPoint), focusLock);

                    LiveDataUpdater.setValueOnMain(focusPointLiveData,
                            new LockedPoint(focusPoint[0], focusPoint[1], focusLock));
                    getState().setFocusPoint(focusPoint[0], focusPoint[1], lockState);
                    DeviceFacade.getInstance().writeData(getPath(), receiveData, stateInfoData);
                } else {
                    Logger.log("OnStateInfoCallback onReceiveWrite replyMessageError getFocusPoint %s, lock: %s",
                            Arrays.toString(focusPoint), focusLock);
                    DeviceFacade.getInstance().sendNoReply(receiveData);
                }
            }

            if (null != stateInfoData.getExposure()) {

                // Checked against the same inclusive [0,1] range as magnification.
                float exposuer = FloatUtil.valueOrDefault(stateInfoData.getExposure(), 0.0F);
                Range<Float> pointRangeValid = new Range<>(0f, 1f);

                if (pointRangeValid.contains(FloatUtil.valueOrDefault(exposuer, 0.0F))) {
                    LiveDataUpdater.setValueOnMain(exposureLiveData, exposuer);
                    getState().setExposure(exposuer);
                    DeviceFacade.getInstance().writeData(getPath(), receiveData, stateInfoData);
                    Logger.log("OnStateInfoCallback onReceiveWrite replyStateInfo exposure %s", exposuer);
                } else {
                    DeviceFacade.getInstance().sendNoReply(receiveData);
                    Logger.log("OnStateInfoCallback onReceiveWrite replyMessageError exposure %s", exposuer);
                }
            }

            if (null != stateInfoData.getExposurePoint()) {

                // Validated and stored exactly like the focus point, but using the exposure lock
                // flag.
                float[] exposurePoint = stateInfoData.getExposurePoint();
                boolean expLock = stateInfoData.isExposureLocked();
                String lockState = lockStateText(expLock);
                Range<Float> pointRangeValid = new Range<>(0f, 1f);

                if (exposurePoint.length >= 2
                        && pointRangeValid.contains(FloatUtil.valueOrDefault(exposurePoint[0], 0.0F))
                        && pointRangeValid.contains(FloatUtil.valueOrDefault(exposurePoint[1], 0.0F))) {

                    LiveDataUpdater.setValueOnMain(exposurePointLiveData,
                            new LockedPoint(exposurePoint[0], exposurePoint[1], expLock));
                    getState().setExposurePoint(exposurePoint[0], exposurePoint[1], lockState);
                    DeviceFacade.getInstance().writeData(getPath(), receiveData, stateInfoData);

                    Logger.log("OnStateInfoCallback onReceiveWrite replyStateInfo getExposurePoint %s, lock: %s",
                            Arrays.toString(exposurePoint), expLock);
                } else {

                    DeviceFacade.getInstance().sendNoReply(receiveData);

                    Logger.log("OnStateInfoCallback onReceiveWrite replyMessageError getExposurePoint %s, lock: %s",
                            Arrays.toString(exposurePoint), expLock);
                }
            }

        }
    }

    /**
     * Null parts of the pair become false and 0. currentProp itself is never null here, because
     * copyIfPresent filters out nulls.
     */
    public static void applyAeLock(CameraControl replyStateInfo, android.util.Pair<Boolean, Integer> currentProp) {
        replyStateInfo.setAeLock(BooleanUtils.valueOrDefault(currentProp.first, false),
                IntUtils.valueOrDefault(currentProp.second, 0));
    }

    public static void setPreviewSize(CameraControl replyStateInfo, Size currentProp) {
        replyStateInfo.setPreviewSize(currentProp.getWidth(), currentProp.getHeight());
    }

    /**
     * Only indices 0 and 1 are copied. A shorter array throws ArrayIndexOutOfBoundsException.
     */
    public static void setPointA(CameraControl replyStateInfo, float[] currentProp) {
        replyStateInfo.setPointA(currentProp[0], currentProp[1]);
    }

    /**
     * Returns null when the state has no focus point, which makes copyIfPresent skip the field.
     */
    private Pair<float[], String> getFocusPointPair(CameraControl mCurrentStateInfo) {
        return Optional.ofNullable(mCurrentStateInfo.getFocusPoint())
                .map(mPoint -> buildFocusPointPair(mCurrentStateInfo, mPoint))
                .orElse(null);
    }

    private Pair<float[], String> buildFocusPointPair(CameraControl mCurrentStateInfo, float[] mFocusPoint) {
        return Pair.create(mFocusPoint, lockStateText(mCurrentStateInfo.isFocusLocked()));
    }

    /**
     * The array must hold at least two values. The lock text in second is passed on unchanged.
     */
    public static void setFocusPointValue(CameraControl replyStateInfo, Pair<float[], String> currentProp) {
        float[] valueFloatArray = currentProp.first;
        replyStateInfo.setFocusPoint(valueFloatArray[0], valueFloatArray[1], currentProp.second);
    }

    public static void setPointB(CameraControl replyStateInfo, float[] currentProp) {
        replyStateInfo.setPointB(currentProp[0], currentProp[1]);
    }

    /**
     * Returns null when the state has no exposure point, so copyIfPresent copies nothing.
     */
    private Pair<float[], String> getExposurePointPair(CameraControl mCurrentStateInfo) {
        return Optional.ofNullable(mCurrentStateInfo.getExposurePoint())
                .map(mExposurePoint -> buildExposurePointPair(mCurrentStateInfo, mExposurePoint))
                .orElse(null);
    }

    private Pair<float[], String> buildExposurePointPair(CameraControl mCurrentStateInfo, float[] mExposurePoint) {
        return Pair.create(mExposurePoint, lockStateText(mCurrentStateInfo.isExposureLocked()));
    }

    /**
     * The array must hold at least two values. The lock text in second is passed on unchanged.
     */
    public static void setExposurePointValue(CameraControl replyStateInfo, Pair<float[], String> currentProp) {
        float[] valueFloatArray = currentProp.first;
        replyStateInfo.setExposurePoint(valueFloatArray[0], valueFloatArray[1], currentProp.second);
    }

    /**
     * Both suppliers are always called, value first, even when the request lacks the field. A null
     * has-flag counts as false. Example: hasIso true with getIso null copies nothing.
     */
    public final <T> void copyIfPresent(Supplier<Boolean> hasSupplier, Supplier<T> copyFrom, Consumer<T> copyTo) {
        T currentProp = copyFrom.get();
        boolean hasProp = BooleanUtils.valueOrDefault(hasSupplier.get(), false);
        if (hasProp && currentProp != null) {
            copyTo.accept(currentProp);
        }
    }

    /**
     * Preview lock is reported only when preview state was also requested and the stored state is
     * "CanSendData". Null parts of the stored lock pair become false and 0.
     */
    public final void copyPreviewSettings(CameraControl receiveStateInfoData, CameraControl replyStateInfo) {
        if (receiveStateInfoData.hasPreviewState() && getState().getPreviewState() != null) {
            replyStateInfo.setPreviewState(getState().getPreviewState());
            if (receiveStateInfoData.hasPreviewLock() && getState().getPreviewLock() != null) {
                if ("CanSendData".equals(getState().getPreviewState())) {
                    replyStateInfo.setPreviewLock(BooleanUtils.valueOrDefault(getState().getPreviewLock().first, false),
                            IntUtils.valueOrDefault(getState().getPreviewLock().second, 0));
                }
            }
        }
    }

    @NonNull
    public final String lockStateText(boolean focusLock) {
        return focusLock ? "locked" : "unlocked";
    }

    /**
     * Maps -1..1 onto 0..4096 by rounding 2048*(v+1); values outside that range count as 0 and
     * give 2048. Examples: 0.5 gives 3072, -1 gives 0, 1.2 gives 2048. NaN passes the range check,
     * and Math.round turns it into 0.
     */
    public final int toAttitudeValue(float dir) {
        float temp = dir;
        if (dir < -1 || dir > 1f)
            temp = 0.0f;
        return Math.round(2048 * (temp + 1));
    }
}
