/*
 * Turns decoded key events into KeyCommandEvent batches and delivers them to a single listener. It
 * implements the AvatarPicker visitor. Each visit maps the event's value to a KeyCommand, or to
 * null for values it does not know, and passes that command with its source event to
 * dispatchKeyCommand. Commands go into the collector; whenever addKey returns false,
 * dispatchCollected takes what is held for that source and sends it. dispatchEvents instead
 * registers every event in a list against shared slots, visits them all, and sends once at the
 * end. The two wheel handlers keep their last raw reading so they can turn absolute positions into
 * deltas.
 */
package com.dorratec.cama.camera.ble.bleevent;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.List;

import app.codec.AlbumEvent;
import app.codec.AutoFocusEvent;
import app.codec.BackEvent;
import app.codec.ClearScreenEvent;
import app.codec.ConfirmEvent;
import app.codec.ContinuousFocusEvent;
import app.codec.ContinuousZoomEvent;
import app.codec.CustomFunctionEvent;
import app.codec.CustomMenuEvent;
import app.codec.DownEvent;
import app.codec.FocusAdjust;
import app.codec.FocusMode;
import app.codec.GenericEvent;
import app.codec.ImageAnalysisEvent;
import app.codec.KeyedItem;
import app.codec.LeftKey;
import app.codec.LensSwitch;
import app.codec.NextOption;
import app.codec.ParamModeEvent;
import app.codec.PrevOption;
import app.codec.RightKey;
import app.codec.SetShootParamEvent;
import app.codec.ShootMode;
import app.codec.ShootModeEvent;
import app.codec.ShootParamEvent;
import app.codec.SmartEvent;
import app.codec.TrackEvent;
import app.codec.UpEvent;
import app.codec.ZoomInEvent;
import app.codec.ZoomOutEvent;
import visitor.AvatarPicker;

public class KeyEventMapper implements AvatarPicker {
    /**
     * Holds the commands for each source event between addKey and takeKeys; resetCollector empties
     * it.
     */
    public final KeyEventRegistry collector;
    /**
     * Null until setListener is called; while it is null, dispatchCommands discards every batch.
     */
    public KeyCommandListener listener;
    /**
     * Last raw focus-wheel reading. MAX_VALUE means there is no baseline yet.
     */
    public int lastFocusWheelValue;
    /**
     * Last raw zoom-wheel reading. MAX_VALUE means there is no baseline yet.
     */
    public int lastZoomWheelValue;
    /**
     * When false, batches are dropped at dispatchCommands. Collection still happens, held keys are
     * still taken from the collector, and wheel baselines still update, so commands produced while
     * disabled are lost rather than delayed.
     */
    public boolean enabled;

    /**
     * Called only with a non-empty array in which every command is non-null and has validCommand
     * set.
     */
    public interface KeyCommandListener {
        void onCommands(@NonNull KeyCommandEvent[] keyCommandDatas);
    }

    /**
     * The zoom wheel starts at Integer.MAX_VALUE, which computeWheelDelta treats as "no previous
     * reading", so the first zoom reading sets a baseline and dispatches nothing. The focus wheel
     * starts at MAX_VALUE as well, so its first reading also only sets a baseline.
     */
    public KeyEventMapper() {
        this.collector = new KeyEventRegistry();
        this.lastZoomWheelValue = Integer.MAX_VALUE;
        this.lastFocusWheelValue = Integer.MAX_VALUE;
        this.enabled = true;
    }

    public void setDispatchEnabled(boolean enable) {
        this.enabled = enable;
    }

    public void setListener(KeyCommandListener listener) {
        this.listener = listener;
    }

    @Override
    public void visitLensSwitch(LensSwitch event) {
        // Values outside 0 to 3 leave the command null. It is still handed on, and isCommandValid
        // removes it before the listener. The other switch-based visits below behave the same way.
        KeyCommand command = null;
        switch (event.getValue()) {
            case 3:
                command = KeyCommand.BACK_LENS;
                break;
            case 2:
                command = KeyCommand.FRONT_LENS;
                break;
            case 0:
                command = KeyCommand.PREVIOUS_LENS;
                break;
            case 1:
                command = KeyCommand.NEXT_LENS;
                break;
            default:
                break;
        }
        dispatchKeyCommand(event, command);
    }

    /**
     * Seven clear-screen values are mapped. Anything else produces a null command that is filtered
     * out later.
     */
    @Override
    public void onClearScreen(ClearScreenEvent event) {
        KeyCommand keyCommand = null;
        switch (event.getValue()) {
            case ClearScreenEvent.NORMAL:
                keyCommand = KeyCommand.CLEAR_NORMAL_MODE;
                break;
            case ClearScreenEvent.PREVIEW:
                keyCommand = KeyCommand.CLEAR_PREVIEW_MODE;
                break;
            case ClearScreenEvent.PREVIEW_SAFE_LINE:
                keyCommand = KeyCommand.CLEAR_PREVIEW_GUIDELINES_MODE;
                break;
            case ClearScreenEvent.PREVIEW_ANALYSIS:
                keyCommand = KeyCommand.CLEAR_PREVIEW_ANALYSIS_MODE;
                break;
            case ClearScreenEvent.PREVIEW_SAFE_LINE_ANALYSIS:
                keyCommand = KeyCommand.CLEAR_PREVIEW_GUIDELINES_ANALYSIS_MODE;
                break;
            case ClearScreenEvent.PREVIOUS_MODE:
                keyCommand = KeyCommand.CLEAR_LAST_MODE;
                break;
            case ClearScreenEvent.NEXT_MODE:
                keyCommand = KeyCommand.CLEAR_NEXT_MODE;
                break;
            default:
                break;
        }
        dispatchKeyCommand(event, keyCommand);
    }

    @Override
    public void onDown(DownEvent event) {
        dispatchKeyCommand(event, KeyCommand.DPAD_DOWN);
    }

    @Override
    public void onUp(UpEvent event) {
        dispatchKeyCommand(event, KeyCommand.DPAD_UP);
    }

    @Override
    public void onZoomIn(ZoomInEvent event) {
        KeyCommand keyCommand = null;
        switch (event.getValue()) {
            case ZoomInEvent.ZOOM_IN_END:
                keyCommand = KeyCommand.ZOOM_IN_STOP;
                break;
            case ZoomInEvent.ZOOM_IN_START:
                keyCommand = KeyCommand.ZOOM_IN_START;
                break;
            case ZoomInEvent.ZOOM_IN_CONTINUOUS:
                keyCommand = KeyCommand.ZOOM_IN_ING;
                break;
            default:
                break;
        }
        dispatchKeyCommand(event, keyCommand);
    }

    /**
     * Value 0 stops and value 1 starts a manual focus decrease. Value 2 is plain AUTO_FOCUS, and
     * value 3 steps the focus value down. visitFocusMode mirrors this with increases.
     */
    @Override
    public void visitFocusAdjust(FocusAdjust event) {
        KeyCommand keyCommand = null;
        switch (event.getValue()) {
            case 0:
                keyCommand = KeyCommand.MANUAL_FOCUS_REDUCE_STOP;
                break;
            case 1:
                keyCommand = KeyCommand.MANUAL_FOCUS_REDUCE_START;
                break;
            case 2:
                keyCommand = KeyCommand.AUTO_FOCUS;
                break;
            case 3:
                keyCommand = KeyCommand.FOCUS_VALUE_REDUCE;
                break;
            default:
                break;
        }
        dispatchKeyCommand(event, keyCommand);
    }

    @Override
    public void onBack(BackEvent event) {
        dispatchKeyCommand(event, KeyCommand.BACK);
    }

    @Override
    public void visitFocusMode(FocusMode event) {
        KeyCommand keyCommand = null;
        switch (event.getValue()) {
            case 0:
                keyCommand = KeyCommand.MANUAL_FOCUS_INCREASE_STOP;
                break;
            case 1:
                keyCommand = KeyCommand.MANUAL_FOCUS_INCREASE_START;
                break;
            case 2:
                keyCommand = KeyCommand.AUTO_FOCUS;
                break;
            case 3:
                keyCommand = KeyCommand.FOCUS_VALUE_INCREASE;
                break;
            default:
                break;
        }
        dispatchKeyCommand(event, keyCommand);
    }

    @Override
    public void visitNextOption(NextOption event) {
        dispatchKeyCommand(event, KeyCommand.MENU_ITEM_NEXT);
    }

    @Override
    public void onAutoFocus(AutoFocusEvent event) {
        dispatchKeyCommand(event, KeyCommand.AUTO_FOCUS);
    }

    @Override
    public void onAlbum(AlbumEvent event) {
        KeyCommand keyCommand = null;
        switch (event.getValue()) {
            case AlbumEvent.ALBUM_OPEN:
                keyCommand = KeyCommand.ALBUM_OPEN;
                break;
            case AlbumEvent.ALBUM_EXIT:
                keyCommand = KeyCommand.ALBUM_QUIT;
                break;
            case AlbumEvent.ALBUM_LOOP:
                keyCommand = KeyCommand.ALBUM_SWITCH;
                break;
            default:
                break;
        }
        dispatchKeyCommand(event, keyCommand);
    }

    @Override
    public void onShootParam(ShootParamEvent event) {
        KeyCommand keyCommand = null;
        switch (event.getValue()) {
            case ShootParamEvent.PARAM_NEXT:
                keyCommand = KeyCommand.NEXT_PARAMS;
                break;
            case ShootParamEvent.PARAM_PREVIOUS:
                keyCommand = KeyCommand.PREVIOUS_PARAMS;
                break;
            case ShootParamEvent.PARAM_ISO:
                keyCommand = KeyCommand.ISO_PARAMS;
                break;
            case ShootParamEvent.PARAM_SHUTTER:
                keyCommand = KeyCommand.SHUTTER_PARAMS;
                break;
            case ShootParamEvent.PARAM_VIDEO:
                keyCommand = KeyCommand.VIDEO_PARAMS;
                break;
            case ShootParamEvent.PARAM_WHITE_BALANCE:
                keyCommand = KeyCommand.WB_PARAMS;
                break;
            default:
                break;
        }
        dispatchKeyCommand(event, keyCommand);
    }

    /**
     * Sends nothing. Inside dispatchEvents the event is still registered with the collector but
     * adds no key; the same holds for onParamMode, onCustomFunction and onSetShootParam.
     */
    @Override
    public void onGenericEvent(GenericEvent event) {}

    @Override
    public void onContinuousZoom(ContinuousZoomEvent event) {
        // The new reading becomes the baseline before the delta is checked, so even a reading that
        // dispatches nothing moves the baseline. For example, with a previous reading of 100 and a
        // new one of 1100, the delta is 1000 / 65535, about 0.0153.
        int zoomWheelValue = event.getValue();
        float computeWheelDelta = computeWheelDelta(zoomWheelValue, this.lastZoomWheelValue);
        this.lastZoomWheelValue = zoomWheelValue;
        if (computeWheelDelta == Float.MAX_VALUE) {
            return;
        }
        dispatchKeyCommandWithValue(event, KeyCommand.ZOOM_SCROLL_WHEEL, computeWheelDelta);
    }

    @Override
    public void visitLeftKey(LeftKey event) {
        dispatchKeyCommand(event, KeyCommand.DPAD_LEFT);
    }

    @Override
    public void onContinuousFocus(ContinuousFocusEvent event) {
        // Works like onContinuousZoom. Here the delta is computed before lastFocusWheelValue
        // changes, so computeWheelDelta's comparison with that field rejects an unchanged reading.
        int focusWheelValue = event.getValue();
        float computeWheelDelta = computeWheelDelta(focusWheelValue, this.lastFocusWheelValue);
        this.lastFocusWheelValue = focusWheelValue;
        if (computeWheelDelta == Float.MAX_VALUE) {
            return;
        }
        dispatchKeyCommandWithValue(event, KeyCommand.FOCUS_SCROLL_WHEEL, computeWheelDelta);
    }

    @Override
    public void onParamMode(ParamModeEvent event) {}

    @Override
    public void onConfirm(ConfirmEvent event) {
        dispatchKeyCommand(event, KeyCommand.DPAD_OK);
    }

    @Override
    public void visitRightKey(RightKey event) {
        dispatchKeyCommand(event, KeyCommand.DPAD_RIGHT);
    }

    @Override
    public void visitPrevOption(PrevOption event) {
        dispatchKeyCommand(event, KeyCommand.MENU_ITEM_LAST);
    }

    @Override
    public void onShootMode(ShootModeEvent event) {
        KeyCommand keyCommand = null;
        switch (event.getValue()) {
            case ShootModeEvent.VIDEO_LOOP_SWITCH:
                keyCommand = KeyCommand.SHOT_VIDEO;
                break;
            case ShootModeEvent.PHOTO:
                keyCommand = KeyCommand.SHOT_PHOTO;
                break;
            default:
                break;
        }
        dispatchKeyCommand(event, keyCommand);
    }

    @Override
    public void onCustomMenu(CustomMenuEvent event) {
        KeyCommand keyCommand = null;
        switch (event.getValue()) {
            case CustomMenuEvent.CUSTOM_MENU_OPEN:
                keyCommand = KeyCommand.CUSTOM_MENU_OPEN;
                break;
            case CustomMenuEvent.CUSTOM_MENU_EXIT:
                keyCommand = KeyCommand.CUSTOM_MENU_QUIT;
                break;
            case CustomMenuEvent.CUSTOM_MENU_SWITCH:
                keyCommand = KeyCommand.CUSTOM_MENU_SWITCH;
                break;
            default:
                break;
        }
        dispatchKeyCommand(event, keyCommand);
    }

    @Override
    public void onSmart(SmartEvent event) {
        KeyCommand keyCommand = null;
        switch (event.getValue()) {
            case SmartEvent.SMART_OPEN:
                keyCommand = KeyCommand.SMART_OPEN;
                break;
            case SmartEvent.SMART_EXIT:
                keyCommand = KeyCommand.SMART_QUIT;
                break;
            case SmartEvent.SMART_SWITCH:
                keyCommand = KeyCommand.SMART_SWITCH;
                break;
            default:
                break;
        }
        dispatchKeyCommand(event, keyCommand);
    }

    @Override
    public void visitShootMode(ShootMode event) {
        KeyCommand keyCommand = null;
        switch (event.getValue()) {
            case 0:
                keyCommand = KeyCommand.PREVIOUS_MODE;
                break;
            case 1:
                keyCommand = KeyCommand.NEXT_MODE;
                break;
            case 2:
                keyCommand = KeyCommand.PHOTO_MODE;
                break;
            case 3:
                keyCommand = KeyCommand.VIDEO_MODE;
                break;
            case 4:
                keyCommand = KeyCommand.PANORAMIC_MODE;
                break;
            case 5:
                keyCommand = KeyCommand.SLOW_MOTION_MODE;
                break;
            case 6:
                keyCommand = KeyCommand.DOLLY_ZOOM_MODE;
                break;
            case 7:
                keyCommand = KeyCommand.TIMELAPSE_MODE;
                break;
            case 8:
                keyCommand = KeyCommand.AI_LIVE_MODE;
                break;
            case 9:
                keyCommand = KeyCommand.TIMELAPSE_SPORT_MODE;
                break;
            default:
                break;
        }
        dispatchKeyCommand(event, keyCommand);
    }

    @Override
    public void onTrack(TrackEvent event) {
        KeyCommand keyCommand = null;
        switch (event.getValue()) {
            case TrackEvent.TRACK_OPEN:
                keyCommand = KeyCommand.TRACKING_OPEN;
                break;
            case TrackEvent.TRACK_EXIT:
                keyCommand = KeyCommand.TRACKING_QUIT;
                break;
            case TrackEvent.TRACK_SWITCH:
                keyCommand = KeyCommand.TRACKING_SWITCH;
                break;
            default:
                break;
        }
        dispatchKeyCommand(event, keyCommand);
    }

    @Override
    public void onImageAnalysis(ImageAnalysisEvent event) {
        KeyCommand keyCommand = null;
        switch (event.getValue()) {
            case ImageAnalysisEvent.IMAGE_ANALYSIS_OPEN:
                keyCommand = KeyCommand.ANALYSIS_OPEN;
                break;
            case ImageAnalysisEvent.IMAGE_ANALYSIS_EXIT:
                keyCommand = KeyCommand.ANALYSIS_QUIT;
                break;
            case ImageAnalysisEvent.IMAGE_ANALYSIS_LOOP_SWITCH:
                keyCommand = KeyCommand.ANALYSIS_SWITCH;
                break;
            default:
                break;
        }
        dispatchKeyCommand(event, keyCommand);
    }

    @Override
    public void onZoomOut(ZoomOutEvent event) {
        KeyCommand keyCommand = null;
        switch (event.getValue()) {
            case ZoomOutEvent.ZOOM_OUT_END:
                keyCommand = KeyCommand.ZOOM_OUT_STOP;
                break;
            case ZoomOutEvent.ZOOM_OUT_START:
                keyCommand = KeyCommand.ZOOM_OUT_START;
                break;
            case ZoomOutEvent.ZOOM_OUT_CONTINUOUS:
                keyCommand = KeyCommand.ZOOM_OUT_ING;
                break;
            default:
                break;
        }
        dispatchKeyCommand(event, keyCommand);
    }

    @Override
    public void onCustomFunction(CustomFunctionEvent event) {}

    @Override
    public void onSetShootParam(SetShootParamEvent event) {}

    /**
     * The event is put into the collector with this batch's slots before it is visited. The addKey
     * calls made during the visit therefore refer to an event the collector already holds.
     */
    private void forwardEvent(KeyEventRegistry.KeyEventSlots coordinator, KeyedItem event) {
        collector.putEvent(event, coordinator);
        event.accept(this);
    }

    /**
     * Drops every command still held, including any from a batch that was started but not yet
     * dispatched.
     */
    public void resetCollector() {
        collector.clearAll();
    }

    /**
     * Like the constructor, this sets both wheels to MAX_VALUE, so afterwards the first reading
     * of either wheel only sets a baseline.
     */
    public void resetLastWheelValues() {
        this.lastZoomWheelValue = Integer.MAX_VALUE;
        this.lastFocusWheelValue = Integer.MAX_VALUE;
    }

    /**
     * Returns MAX_VALUE, meaning there is nothing to send, in two cases: when oldValue marks a
     * missing baseline, and when newValue equals lastFocusWheelValue. Otherwise it returns the
     * signed step as a fraction of 65535, staying within about plus or minus 0.5.
     */
    public final float computeWheelDelta(int newValue, int oldValue) {
        if (oldValue == Integer.MAX_VALUE) {
            return Float.MAX_VALUE;
        }
        if (this.lastFocusWheelValue == newValue) {
            return Float.MAX_VALUE;
        }
        int value = newValue - oldValue;
        // Wheel positions are 16-bit and wrap around; take the shorter way.
        if (Math.abs(value) >= 32767) {
            // For example, a move from 65000 to 500 gives -64500. That is at least 32767, so it
            // becomes 65535 - 64500 = 1035, and it stays positive because newValue is smaller: the
            // result is about +0.0158. Going from 500 to 65000 gives -1035 instead.
            value = 65535 - Math.abs(value);
            if (newValue > oldValue) {
                value = -value;
            }
        }
        return ((float) value) / 65535.0f;
    }

    /**
     * The slots are sized to the list, every event is visited before anything is taken, and the
     * first event then serves as the key for the whole batch. An empty list throws
     * IndexOutOfBoundsException at list.get(0).
     */
    public void dispatchEvents(List<KeyedItem> list) {
        KeyEventRegistry.KeyEventSlots coordinator = new KeyEventRegistry.KeyEventSlots(list.size());
        KeyEventMapper self = this;
        list.forEach(event -> self.forwardEvent(coordinator, event));
        dispatchCollected(list.get(0));
    }

    /**
     * Skips the collector entirely, but the result is still subject to the enabled flag and
     * validity filtering in dispatchCommands.
     */
    public void dispatchCommand(KeyCommand command) {
        dispatchCommands(new KeyCommandEvent[]{KeyCommandEvent.create(command)});
    }

    /**
     * When addKey returns true, nothing is sent here; the command waits in the collector until
     * dispatchCollected runs for its batch, as at the end of dispatchEvents. When it returns
     * false, whatever is held for this source goes out right away.
     */
    public final void dispatchKeyCommand(KeyedItem source, KeyCommand command) {
        if (!this.collector.addKey(source, KeyCommandEvent.create(command))) {
            dispatchCollected(source);
        }
    }

    public final void dispatchKeyCommandWithValue(KeyedItem source, KeyCommand command, Object value) {
        if (!this.collector.addKey(source, new KeyCommandEvent(command, value))) {
            dispatchCollected(source);
        }
    }

    public final void dispatchCollected(KeyedItem source) {
        KeyCommandEvent[] commands = this.collector.takeKeys(source);
        // A null from takeKeys means the collector had nothing for this source, so nothing is
        // sent.
        if (commands == null) {
            return;
        }
        dispatchCommands(commands);
    }

    /**
     * A batch is dropped if dispatch is disabled, if it is empty, or if filtering removes every
     * command. For example, a batch of ZOOM_IN_START plus one null command reaches the listener as
     * a single-element array.
     */
    public final void dispatchCommands(@NonNull KeyCommandEvent[] commands) {
        if (!this.enabled) {
            return;
        }
        if (commands.length == 0) {
            return;
        }
        KeyCommandEvent[] validData = Arrays.stream(commands)
                .filter(KeyEventMapper::isCommandValid)
                .toArray(KeyEventMapper::newCommandDataArray);
        if (validData.length == 0) {
            return;
        }
        KeyCommandListener commandListener = this.listener;
        if (commandListener != null) {
            commandListener.onCommands(validData);
        }
    }

    private static KeyCommandEvent[] newCommandDataArray(int i) {
        return new KeyCommandEvent[i];
    }

    private static boolean isCommandValid(KeyCommandEvent commandData) {
        // A command counts only if it is non-null and its KeyCommand has the validCommand flag
        // set.
        return commandData.getCommand() != null && commandData.getCommand().validCommand;
    }
}
