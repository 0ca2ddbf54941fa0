/*
 * ViewModel that tracks the stabilizer connection and routes key commands. Its constructor
 * registers a listener with DeviceManager, derives supportsEventFocus from connected, and chains
 * the dispatcher into handlerRegistry and handlerRegistry into keyCommands. onCleared removes the
 * listener and clears the dispatcher and the handlers. The device is kept in an ObservableField
 * that the callbacks set at once, while connected is posted to the main thread.
 */
package com.dorratec.cama.camera.ble.bleevent;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import app.callback4.StabilizerListener;

import com.dorratec.cama.camera.data.ModelConfig;
import com.dorratec.device.DeviceManager;
import com.dorratec.device.Stabilizer;
import com.dorratec.protocol.constants.Model;
import com.dorratec.protocol.message.bl.keyfunc.KeyFunc;

import java.util.Objects;
import java.util.function.Consumer;

import stabilizer.ModelUtils;

public final class KeyViewModel extends ViewModel {
    public final ObservableField<Stabilizer> stabilizer = new ObservableField<>();
    public final MutableLiveData<Boolean> connected = new MutableLiveData<>();
    /**
     * Recomputed only while it has an active observer, since a MediatorLiveData watches its
     * sources only then.
     */
    public final MediatorLiveData<Boolean> supportsEventFocus = new MediatorLiveData<>();

    public final MutableLiveData<KeyCommand> keyCommands = new MutableLiveData<>();

    public final KeyCommandController dispatcher = new KeyCommandController();
    public final KeyHandlerRegistry handlerRegistry = new KeyHandlerRegistry();

    public final StabilizerCallback stabilizerListener = new StabilizerCallback();

    public KeyViewModel() {
        DeviceManager.getInstance().addStabilizerListener(this.stabilizerListener);
        this.bindSupportEventFocus();
        this.bindKeyEvents();
    }

    private void updateSupportEventFocus(Boolean connected) {
        Model model = ModelUtils.modelOf(stabilizer.get());
        // Reads the device at the moment connected changes; the callbacks set the device before
        // posting connected, so it is already in place here.
        supportsEventFocus.setValue(ModelConfig.isSupportEventFocus(connected, model));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        DeviceManager.getInstance().removeStabilizerListener(this.stabilizerListener);
        this.dispatcher.resetKeyMapper();
        this.handlerRegistry.clearHandlers();
    }

    public void startKeyDispatch() {
        this.dispatcher.resetWheelValues();
    }

    public void setKeyDispatchEnabled(boolean enabled) {
        this.dispatcher.setDispatchEnabled(enabled);
    }

    public final void bindSupportEventFocus() {
        this.supportsEventFocus.addSource(this.connected, connected -> {
            this.updateSupportEventFocus(connected);
        });
    }

    public final void bindKeyEvents() {
        Consumer<KeyCommandEvent[]> keyCommandArray = this.handlerRegistry::dispatchKeys;
        this.dispatcher.observeCommands(keyCommandArray);
        // setValue must run on the main thread, so the registry has to call this consumer there.
        this.handlerRegistry.setKeyConsumer(this.keyCommands::setValue);
    }

    public void registerKeyFunc(KeyFunc keyFunc) {
        this.dispatcher.setKeyFunc(keyFunc);
    }

    public void observeKeyCommands(@NonNull LifecycleOwner lifecycleOwner, KeyHandler handler) {
        boolean added = this.handlerRegistry.addHandler(handler);
        // A handler the registry declines gets no observer.
        if (added) {
            LiveData<KeyCommandEvent[]> liveData = this.dispatcher.commandLiveData;
            if (liveData != null) {
                // The observer ignores values; it only gives commandLiveData an active observer
                // while the owner is started. It is removed when the owner is destroyed, not by
                // removeKeyHandler.
                liveData.observe(lifecycleOwner, new Observer<KeyCommandEvent[]>() {
                    @Override
                    public void onChanged(KeyCommandEvent[] keyCommand) {
                        // Intentionally empty observer.
                    }
                });
            }
        }
    }

    public void removeKeyHandler(KeyHandler handler) {
        this.handlerRegistry.removeHandler(handler);
    }

    public class StabilizerCallback implements StabilizerListener {
        @Override
        public void onStart(Stabilizer sta) {
            postStabilizer(sta);
            postConnected(true);
        }

        @Override
        public void onConnected(Stabilizer sta) {
            // The device must be set before connected is posted so that updateSupportEventFocus
            // sees it.
            postStabilizer(sta);
            postConnected(true);
        }

        @Override
        public void onStop(Stabilizer sta) {
            postStabilizer(null);
            postConnected(false);
        }

        @Override
        public void onFailure(Throwable e, Stabilizer sta) {
            postStabilizer(null);
            postConnected(false);
        }

        /**
         * Null at first, so the first call always posts.
         */
        private Boolean lastPostedConnected;

        /**
         * Skips posting when the state already matches. The check reads the last posted state, so
         * a post that has not yet landed is seen.
         */
        public final synchronized void postConnected(boolean state) {
            // For example, onStart and then onConnected both ask for true; the second call returns
            // here.
            if (Objects.equals(state, lastPostedConnected)) {
                return;
            }
            lastPostedConnected = state;
            connected.postValue(state);
        }

        public final void postStabilizer(Stabilizer sta) {
            // Skips a repeat, such as onStart and onConnected reporting the same device.
            if (Objects.equals(KeyViewModel.this.stabilizer.get(), sta)) {
                return;
            }
            KeyViewModel.this.stabilizer.set(sta);
        }
    }
}
