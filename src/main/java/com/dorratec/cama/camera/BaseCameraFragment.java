/*
 * Camera page base that registers with the activity-scoped KeyViewModel once its binding exists,
 * and unregisters when the view is destroyed. It claims and owns only the commands from
 * getKeyCommands, and only while resumed, so a paused page takes no keys. Handling defaults to not
 * handled, and dispatchKeyCommand forwards to handleKey. createdTime is recorded at registration
 * and reported through getLegacyFlags.
 */
package com.dorratec.cama.camera;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.camera.ble.bleevent.KeyCommand;
import com.dorratec.cama.camera.ble.bleevent.KeyHandler;
import com.dorratec.cama.camera.ble.bleevent.KeyViewModel;
import com.dorratec.cama.camera.theme.BaseThemeBindingFragment;
import viewmodel.ViewModelUtils;

public abstract class BaseCameraFragment extends BaseThemeBindingFragment implements KeyHandler {

    public KeyViewModel bleEventViewModel;
    /**
     * Stays 0 until onBindingCreated runs.
     */
    public long createdTime = 0;


    /**
     * 仅接收本模块中用到的KeyCommand
     */
    public abstract KeyCommand[] getKeyCommands();

    @Override
    public boolean claimsKey(@NonNull KeyCommand keyCommand) {
        // claimsKey and ownsKey give the same answer here, and both are false whenever the
        // fragment is not resumed.
        if (isResumed()) {
            return containsKeyIn(getKeyCommands(), keyCommand);
        }

        return false;
    }

    @Override
    public boolean ownsKey(@NonNull KeyCommand keyCommand) {
        if (isResumed()) {
            return containsKeyIn(getKeyCommands(), keyCommand);
        }
        return false;
    }

    @Override
    public boolean handleKey(@NonNull KeyCommand bleKey) {
        return false;
    }

    @Override
    public boolean handleKeyValue(@NonNull KeyCommand bleKey, @NonNull Object value) {
        return false;
    }

    /**
     * Entry for a key sent to this page; pages that route keys through their own controller
     * override it.
     */
    public boolean dispatchKeyCommand(@NonNull KeyCommand command) {
        return handleKey(command);
    }

    @Override
    public long getLegacyFlags() {
        return createdTime;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Set in onBindingCreated; removal keeps the view model from holding this fragment after
        // its view is gone.
        bleEventViewModel.removeKeyHandler(this);
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        // Records when this handler was registered, which getLegacyFlags reports to the key view
        // model.
        createdTime = System.currentTimeMillis();
        bleEventViewModel = ViewModelUtils.get(requireActivity(), KeyViewModel.class);
        // Observation is tied to the view lifecycle, so it stops with the view.
        bleEventViewModel.observeKeyCommands(getViewLifecycleOwner(), this);
    }
}
