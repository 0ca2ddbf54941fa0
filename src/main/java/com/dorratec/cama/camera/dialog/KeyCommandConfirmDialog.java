/*
 * Keeps a confirmation dialog registered with the activity's KeyViewModel from binding creation
 * until onDestroy, and supplies a Builder that creates this subclass.
 */
package com.dorratec.cama.camera.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.camera.ble.bleevent.KeyCommand;
import com.dorratec.cama.camera.ble.bleevent.KeyHandler;
import com.dorratec.cama.camera.ble.bleevent.KeyViewModel;
import viewmodel.ViewModelUtils;
import com.dorratec.ui.ConfirmDialog;

/**
 * Confirm dialog that registers itself as a key command handler while it is shown.
 */
public class KeyCommandConfirmDialog extends ConfirmDialog implements KeyHandler {

    public long openTime;



    public KeyViewModel keyCommandEvents;

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        super.onBindingCreated(binding);
        // The creation time is kept for getLegacyFlags(), so the key dispatcher can tell when this
        // handler became active.
        openTime = System.currentTimeMillis();
        keyCommandEvents = ViewModelUtils.getViewModel(requireActivity(),KeyViewModel.class);
        // Observation is tied to the view lifecycle owner, and the handler is also removed
        // explicitly in onDestroy.
        keyCommandEvents.observeKeyCommands(getViewLifecycleOwner(), this);
    }

    @Override
    public boolean ownsKey(@NonNull KeyCommand key) {
        return true;
    }

    @Override
    public boolean handleKey(@NonNull KeyCommand key) {
        return true;
    }

    @Override
    public boolean claimsKey(@NonNull KeyCommand key) {
        return false;
    }

    @Override
    public boolean handleKeyValue(@NonNull KeyCommand key, @NonNull Object value) {
        return false;
    }

    @Override
    public long getLegacyFlags() {
        return openTime;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        keyCommandEvents.removeKeyHandler(this);
    }


    public static class Builder extends BaseBuilder<Builder, KeyCommandConfirmDialog> {
        public Builder(Context context) {
            super(context);
        }

        @Override
        public KeyCommandConfirmDialog createDialog() {
            // Lets the shared BaseBuilder produce this subclass; self returns the concrete Builder
            // so that chained calls keep its type.
            return new KeyCommandConfirmDialog();
        }

        @Override
        public Builder self() {
            return this;
        }
    }
}
