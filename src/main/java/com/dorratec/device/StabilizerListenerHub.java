/*
 * Fans device events out to listeners through one shared instance created when the class loads.
 * Each event kind has a list of registered listeners, and most kinds also have one settable slot.
 * A notify method calls every list member in order, then the slot if it is set. Lists are
 * copy-on-write, so a listener may add or remove listeners while being notified without breaking
 * the loop, and the change applies from the next notification. Errors go only to the slot and
 * camera events only to their list. A listener that throws stops delivery to the ones after it,
 * since no call is guarded.
 */
package com.dorratec.device;

import com.dorratec.protocol.constants.BoxWorkingMode;
import com.dorratec.protocol.constants.WorkingMode;
import com.dorratec.protocol.core.entities.ErrorStatus;
import com.dorratec.protocol.message.bl.ccs.CCSParams;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import camera.CameraEvent;
import rdis.RdisParams;

public class StabilizerListenerHub {
    /**
     * getInstance returns this same object every time.
     */
    public static final StabilizerListenerHub instance = new StabilizerListenerHub();
    /**
     * Each add or remove copies the backing array, while every notification iterates a snapshot
     * without locking.
     */
    public final List<Stabilizer.EventAdapter> stateListeners = new CopyOnWriteArrayList<>();
    public final List<Stabilizer.ResultListener> messageListeners = new CopyOnWriteArrayList<>();
    /**
     * ccs and params listeners share a type but live in separate lists, so a listener receives
     * only the events of the list it joined.
     */
    public final List<Stabilizer.ParamsListener> ccsListeners = new CopyOnWriteArrayList<>();
    public final List<Stabilizer.ParamsListener> paramsListeners = new CopyOnWriteArrayList<>();
    public final List<Stabilizer.IntPairListener> axisListeners = new CopyOnWriteArrayList<>();
    public final List<Stabilizer.VoidCallback> actionListeners = new CopyOnWriteArrayList<>();
    public final List<Stabilizer.CameraListener> cameraListeners = new CopyOnWriteArrayList<>();
    /**
     * Each slot holds one listener; setting it replaces the previous one, and null turns it off
     * because every notify skips a null slot.
     */
    public Stabilizer.StatusListener errorListener;
    public Stabilizer.EventAdapter stateListener;
    public Stabilizer.ResultListener messageListener;
    public Stabilizer.ParamsListener ccsListener;
    public Stabilizer.VoidCallback actionListener;
    public Stabilizer.IntPairListener axisListener;
    public Stabilizer.ParamsListener paramsListener;

    public static StabilizerListenerHub getInstance() {
        return instance;
    }

    public void notifyWorkingMode(WorkingMode mode) {
        // List members are called before the slot, so a listener held in both is called twice.
        for (Stabilizer.EventAdapter l : stateListeners) {
            l.onWorkingModeChanged(mode);
        }
        // The slot is read once into a local, so a setter on another thread cannot null it between
        // the check and the call.
        Stabilizer.EventAdapter listener = stateListener;
        if (listener != null) {
            listener.onWorkingModeChanged(mode);
        }
    }

    /**
     * Removal affects only the list; a listener also held in a slot stays there until that slot's
     * setter is called.
     */
    public void removeParamsListener(Stabilizer.ParamsListener listener) {
        paramsListeners.remove(listener);
    }

    public void removeCcsListener(Stabilizer.ParamsListener listener) {
        ccsListeners.remove(listener);
    }

    public void removeActionListener(Stabilizer.VoidCallback listener) {
        actionListeners.remove(listener);
    }

    public void removeMessageListener(Stabilizer.ResultListener listener) {
        messageListeners.remove(listener);
    }

    public void removeStateListener(Stabilizer.EventAdapter listener) {
        stateListeners.remove(listener);
    }

    public void removeAxisListener(Stabilizer.IntPairListener listener) {
        axisListeners.remove(listener);
    }

    public void setParamsListener(Stabilizer.ParamsListener paramsListener) {
        this.paramsListener = paramsListener;
    }

    public void setCcsListener(Stabilizer.ParamsListener ccsListener1) {
        this.ccsListener = ccsListener1;
    }

    public void setErrorListener(Stabilizer.StatusListener statusListener) {
        this.errorListener = statusListener;
    }

    public void setActionListener(Stabilizer.VoidCallback voidCallback) {
        this.actionListener = voidCallback;
    }

    public void setMessageListener(Stabilizer.ResultListener resultListener) {
        this.messageListener = resultListener;
    }

    public void setStateListener(Stabilizer.EventAdapter eventAdapter) {
        this.stateListener = eventAdapter;
    }

    public void setAxisListener(Stabilizer.IntPairListener intPairListener2) {
        this.axisListener = intPairListener2;
    }

    public void addParamsListener(Stabilizer.ParamsListener listener) {
        // Adding the same listener again, as judged by equals, has no effect, so it is never
        // notified twice from the list.
        if (!paramsListeners.contains(listener)) {
            paramsListeners.add(listener);
        }
    }

    public void addCcsListener(Stabilizer.ParamsListener ccsListener1) {
        if (!ccsListeners.contains(ccsListener1)) {
            ccsListeners.add(ccsListener1);
        }
    }

    public void addActionListener(Stabilizer.VoidCallback voidCallback) {
        if (!actionListeners.contains(voidCallback)) {
            actionListeners.add(voidCallback);
        }
    }

    public void addMessageListener(Stabilizer.ResultListener resultListener) {
        if (!messageListeners.contains(resultListener)) {
            messageListeners.add(resultListener);
        }
    }

    public void addStateListener(Stabilizer.EventAdapter eventAdapter) {
        if (!stateListeners.contains(eventAdapter)) {
            stateListeners.add(eventAdapter);
        }
    }

    public void addAxisListener(Stabilizer.IntPairListener intPairListener) {
        if (!axisListeners.contains(intPairListener)) {
            axisListeners.add(intPairListener);
        }
    }

    /**
     * Clearing a list leaves the matching slot untouched.
     */
    public void clearActionListeners() {
        actionListeners.clear();
    }

    public void clearAxisListeners() {
        axisListeners.clear();
    }

    public void clearParamsListeners() {
        paramsListeners.clear();
    }

    public void clearCcsListeners() {
        ccsListeners.clear();
    }

    public void clearMessageListeners() {
        messageListeners.clear();
    }

    public void clearStateListeners() {
        stateListeners.clear();
    }

    public void notifyStateValue(Integer v) {
        for (Stabilizer.EventAdapter l : stateListeners) {
            l.onStateValueChanged(v);
        }
        Stabilizer.EventAdapter listener = stateListener;
        if (listener != null) {
            listener.onStateValueChanged(v);
        }
    }

    public void notifyBoxMode(BoxWorkingMode v) {
        for (Stabilizer.EventAdapter l : stateListeners) {
            l.onBoxWorkingModeChanged(v);
        }
        Stabilizer.EventAdapter listener = stateListener;
        if (listener != null) {
            listener.onBoxWorkingModeChanged(v);
        }
    }

    /**
     * Goes to paramsListeners and paramsListener only; notifyCcsParams feeds the other pair.
     */
    public void notifyParams(CCSParams params) {
        for (Stabilizer.ParamsListener l : paramsListeners) {
            l.onParams(params);
        }
        Stabilizer.ParamsListener listener = paramsListener;
        if (listener != null) {
            listener.onParams(params);
        }
    }


    public void notifyCcsParams(CCSParams ccsParams) {
        for (Stabilizer.ParamsListener l : ccsListeners) {
            l.onParams(ccsParams);
        }
        Stabilizer.ParamsListener listener = ccsListener;
        if (listener != null) {
            listener.onParams(ccsParams);
        }
    }

    public void notifyFrameValue(Integer v) {
        for (Stabilizer.EventAdapter l : stateListeners) {
            l.onFrameValueChanged(v);
        }
        Stabilizer.EventAdapter listener = stateListener;
        if (listener != null) {
            listener.onFrameValueChanged(v);
        }
    }

    public void notifyCountValue(Integer v) {
        for (Stabilizer.EventAdapter l : stateListeners) {
            l.onCountValueChanged(v);
        }
        Stabilizer.EventAdapter listener = stateListener;
        if (listener != null) {
            listener.onCountValueChanged(v);
        }
    }

    /**
     * Only the slot hears errors, so with no slot set the error is dropped.
     */
    public void notifyError(boolean status, int errorCode, ErrorStatus errorStatus) {
        Stabilizer.StatusListener listener = errorListener;
        if (listener != null) {
            listener.onStatusChanged(status, errorCode, errorStatus);
        }
    }

    public void notifyAction() {
        for (Stabilizer.VoidCallback l : actionListeners) {
            l.onAction();
        }
        Stabilizer.VoidCallback listener = actionListener;
        if (listener != null) {
            listener.onAction();
        }
    }

    public void notifyIndexValue(int v) {
        for (Stabilizer.EventAdapter l : stateListeners) {
            l.onIndexValueChanged(v);
        }
        Stabilizer.EventAdapter listener = stateListener;
        if (listener != null) {
            listener.onIndexValueChanged(v);
        }
    }

    public void notifyMessage(RdisParams params) {
        for (Stabilizer.ResultListener l : messageListeners) {
            l.onMessage(params);
        }
        Stabilizer.ResultListener listener = messageListener;
        if (listener != null) {
            listener.onMessage(params);
        }
    }

    public void notifyLevelValue(Integer v) {
        for (Stabilizer.EventAdapter l : stateListeners) {
            l.onLevelValueChanged(v);
        }
        Stabilizer.EventAdapter listener = stateListener;
        if (listener != null) {
            listener.onLevelValueChanged(v);
        }
    }


    /**
     * The flag picks the callback: true calls onStateFlagSet and false calls onStateFlagCleared,
     * for each list member and then the slot.
     */
    public void notifyStateFlag(boolean flag) {
        for (Stabilizer.EventAdapter l : stateListeners) {
            if (flag) {
                l.onStateFlagSet();
            } else {
                l.onStateFlagCleared();
            }
        }
        Stabilizer.EventAdapter listener = stateListener;
        if (listener != null) {
            if (flag) {
                listener.onStateFlagSet();
            } else {
                listener.onStateFlagCleared();
            }
        }
    }

    /**
     * Arguments pass through in the order gear, axis.
     */
    public void notifyAxis(int gear, int axis) {
        for (Stabilizer.IntPairListener l : axisListeners) {
            l.onAxisChanged(gear, axis);
        }
        Stabilizer.IntPairListener listener = axisListener;
        if (listener != null) {
            listener.onAxisChanged(gear, axis);
        }
    }

    /**
     * No slot exists for camera events, so only list members receive them.
     */
    public void notifyCameraEvent(CameraEvent event) {
        for (Stabilizer.CameraListener l : cameraListeners) {
            l.onCameraEvent(event);
        }
    }
}
