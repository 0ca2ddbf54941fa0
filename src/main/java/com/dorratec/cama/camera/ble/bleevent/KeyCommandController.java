/*
 * Connects device key input to KeyEventMapper and republishes the command batches the mapper
 * produces as LiveData. The constructor registers two kinds of listener on the DeviceManager
 * singleton: one for lists of decoded events, and one for each physical key. The physical keys are
 * shutter, zoom in and out, the four directions, function and tracking, and each key action
 * becomes one mapper call. The mapper returns finished batches through postCommands, which writes
 * them into commandSource. observeCommands builds commandLiveData over that source. Because
 * Transformations.map only runs while its result has an active observer, the consumer sees batches
 * only after something observes commandLiveData.
 */
package com.dorratec.cama.camera.ble.bleevent;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.dorratec.device.DeviceManager;
import com.dorratec.protocol.message.bl.keyfunc.KeyFunc;

import app.livedata.LiveDataUpdater;
import app.livedata.OneShotLiveData;

import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;

import lj.KeyActionListener;

import logging.Logger;

import app.codec.AlbumEvent;
import app.codec.CustomMenuEvent;
import app.codec.DownEvent;
import app.codec.KeyedItem;
import app.codec.LeftKey;
import app.codec.LensSwitch;
import app.codec.RightKey;
import app.codec.ShootMode;
import app.codec.ShootModeEvent;
import app.codec.TrackEvent;
import app.codec.UpEvent;
import app.codec.ZoomInEvent;
import app.codec.ZoomOutEvent;

public class KeyCommandController {
    /**
     * Null until observeCommands runs. Each call replaces it, and an earlier instance keeps
     * feeding its own consumer for as long as it is observed.
     */
    public LiveData<KeyCommandEvent[]> commandLiveData;
    public final OneShotLiveData<KeyCommandEvent[]> commandSource = new OneShotLiveData<>();
    /**
     * Starts as DEFAULT. Any other value overrides the fallback that the function and tracking
     * keys pass to resolveKeyFunc.
     */
    public KeyFunc keyFunc;
    public final KeyEventMapper keyMapper;

    public KeyCommandController() {
        this.keyFunc = KeyFunc.DEFAULT;
        this.keyMapper = new KeyEventMapper();
        registerEventListener();
        registerKeyListeners();
        // Until this runs, the mapper has no listener and dispatchCommands drops every batch,
        // including any caused by the listeners registered just above.
        this.keyMapper.setListener(this::postCommands);
    }

    /**
     * A lone event is visited directly, so its commands are sent as soon as they are mapped. A
     * list of two or more events goes through dispatchEvents and leaves as one combined batch.
     */
    private void onEventList(List<KeyedItem> list) {
        if (list.size() == 1) {
            list.get(0).accept(this.keyMapper);
        } else {
            this.keyMapper.dispatchEvents(list);
        }
    }

    private void postCommands(KeyCommandEvent[] data) {
        // Receives only batches that dispatchCommands has already filtered down to a non-empty set
        // of valid commands.
        LiveDataUpdater.setValueOnMain(this.commandSource, data);
    }

    public void resetKeyMapper() {
        this.keyMapper.resetCollector();
    }

    public void resetWheelValues() {
        this.keyMapper.resetLastWheelValues();
    }

    public void setDispatchEnabled(boolean enable) {
        this.keyMapper.setDispatchEnabled(enable);
    }

    public void observeCommands(@NonNull Consumer<KeyCommandEvent[]> consumer) {
        this.commandLiveData = Transformations.map(this.commandSource, new ConsumerInvoker(consumer));
    }

    public final void registerEventListener() {
        KeyCommandController keyEventController = this;
        DeviceManager.getInstance().setOnKeyEventsListener(keyEventController::onEventList);
    }

    public final void registerKeyListeners() {
        // On the shutter key, primary sends SHOT_PHOTO. Secondary sends SWITCH_CAPTURE_MODE
        // through dispatchCommand, which skips the collector. Tertiary sends LensSwitch value 1,
        // which visitLensSwitch maps to NEXT_LENS.
        DeviceManager.getInstance().setShutterKeyListener(new KeyActionListener() {
            @Override
            public void onPrimary() {
                KeyCommandController.this.keyMapper.onShootMode(new ShootModeEvent(ShootModeEvent.PHOTO));
            }

            @Override
            public void onSecondary() {
                KeyCommandController.this.keyMapper.dispatchCommand(KeyCommand.SWITCH_CAPTURE_MODE);
            }

            @Override
            public void onTertiary() {
                KeyCommandController.this.keyMapper.visitLensSwitch(new LensSwitch(1));
            }
        });
        // Press and release map to ZOOM_IN_START and ZOOM_IN_STOP, so a held key brackets one
        // continuous zoom. The zoom-out key below works the same way.
        DeviceManager.getInstance().setZoomInKeyListener(new KeyActionListener() {
            @Override
            public void onPrimary() {
                KeyCommandController.this.keyMapper.onZoomIn(new ZoomInEvent(ZoomInEvent.ZOOM_IN_START));
            }

            @Override
            public void onRelease() {
                KeyCommandController.this.keyMapper.onZoomIn(new ZoomInEvent(ZoomInEvent.ZOOM_IN_END));
            }
        });
        DeviceManager.getInstance().setZoomOutKeyListener(new KeyActionListener() {
            @Override
            public void onPrimary() {
                KeyCommandController.this.keyMapper.onZoomOut(new ZoomOutEvent(ZoomOutEvent.ZOOM_OUT_START));
            }

            @Override
            public void onRelease() {
                KeyCommandController.this.keyMapper.onZoomOut(new ZoomOutEvent(ZoomOutEvent.ZOOM_OUT_END));
            }
        });
        DeviceManager.getInstance().setLeftKeyListener(new KeyActionListener() {
            @Override
            public void onPrimary() {
                KeyCommandController.this.keyMapper.visitLeftKey(new LeftKey());
            }
        });
        DeviceManager.getInstance().setUpKeyListener(new KeyActionListener() {
            @Override
            public void onPrimary() {
                KeyCommandController.this.keyMapper.onUp(new UpEvent());
            }
        });
        DeviceManager.getInstance().setRightKeyListener(new KeyActionListener() {
            @Override
            public void onPrimary() {
                KeyCommandController.this.keyMapper.visitRightKey(new RightKey());
            }
        });
        DeviceManager.getInstance().setDownKeyListener(new KeyActionListener() {
            @Override
            public void onPrimary() {
                KeyCommandController.this.keyMapper.onDown(new DownEvent());
            }
        });
        // DEFAULT is the fallback here. If keyFunc is also DEFAULT, resolveKeyFunc matches no
        // case, so this key only logs and dispatches nothing.
        DeviceManager.getInstance().setFunctionKeyListener(new KeyActionListener() {
            @Override
            public void onPrimary() {
                KeyFunc value = KeyCommandController.this.resolveKeyFunc(KeyFunc.DEFAULT);
                Logger.i("CustomMenu: %s", value);
            }
        });
        DeviceManager.getInstance().setTrackingKeyListener(new KeyActionListener() {
            @Override
            public void onPrimary() {
                // With keyFunc left at DEFAULT, this resolves to APP_TRACKING and sends
                // TRACKING_SWITCH. Any other configured keyFunc takes its place.
                KeyFunc value = KeyCommandController.this.resolveKeyFunc(KeyFunc.APP_TRACKING);
                Logger.i("CustomMenu: %s", value);
            }
        });
    }

    /**
     * Picks the configured keyFunc unless it is null or DEFAULT, and otherwise uses the caller's
     * fallback. It then triggers the matching mapper call and returns the choice. For example,
     * with keyFunc set to APP_SCENE, pressing the tracking key calls visitShootMode(1), which
     * sends NEXT_MODE. The fallback must not be null when the field is null or DEFAULT, because a
     * switch on a null enum throws NullPointerException.
     */
    public final KeyFunc resolveKeyFunc(KeyFunc keyFunc) {
        // Treats a null field as DEFAULT, so setKeyFunc(null) falls back to the caller's choice
        // instead of failing in the switch.
        KeyFunc value = Optional.ofNullable(this.keyFunc).orElse(KeyFunc.DEFAULT);
        KeyFunc keyFunc2 = value != KeyFunc.DEFAULT ? value : keyFunc;
        // DEFAULT, and any value not listed below, falls through without dispatching; the value is
        // still returned for logging.
        switch (keyFunc2) {
            case APP_PHOTO_VIDEO:
                this.keyMapper.dispatchCommand(KeyCommand.SWITCH_CAPTURE_MODE);
                break;
            case APP_CUSTOM_MENU:
                this.keyMapper.onCustomMenu(new CustomMenuEvent(CustomMenuEvent.CUSTOM_MENU_SWITCH));
                break;
            case APP_TRACKING:
                this.keyMapper.onTrack(new TrackEvent(TrackEvent.TRACK_SWITCH));
                break;
            case APP_SCENE:
                this.keyMapper.visitShootMode(new ShootMode(1));
                break;
            case APP_SELECT_LENS:
                this.keyMapper.visitLensSwitch(new LensSwitch(1));
                break;
            case APP_APP_ALBUM:
                this.keyMapper.onAlbum(new AlbumEvent(AlbumEvent.ALBUM_LOOP));
                break;
        }
        return keyFunc2;
    }

    public void setKeyFunc(KeyFunc keyFunc) {
        this.keyFunc = keyFunc;
    }
}
