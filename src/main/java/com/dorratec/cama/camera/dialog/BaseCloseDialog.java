/*
 * Builds dialogs that close on the BACK key command or when a shared camera trigger turns true.
 * Once the binding exists, the dialog records when it opened and registers itself with a key
 * dispatcher that is scoped to the activity and tied to the view's lifecycle. The dispatcher then
 * asks claimsKey or ownsKey and calls handleKey or handleKeyValue. Both checks refuse every key
 * unless the fragment is resumed, and subclasses can accept more keys through canHandleKey or
 * canHandleKeyCommand. onViewCreated observes the activity's CameraViewModel2 trigger, and
 * onDestroyView unregisters the handler, so registerKeyDispatcher must have run before the view is
 * destroyed.
 */
package com.dorratec.cama.camera.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.camera.ble.bleevent.KeyCommand;
import com.dorratec.cama.camera.ble.bleevent.KeyHandler;
import com.dorratec.cama.camera.ble.bleevent.KeyViewModel;
import com.dorratec.cama.camera.theme.BaseThemeBindingDialogFragment;

import app.camera3.CameraViewModel2;

import viewmodel.ViewModelUtils;

/**
 * 点击返回键自动关闭的Dialog
 */
public abstract class BaseCloseDialog extends BaseThemeBindingDialogFragment implements KeyHandler {

    /**
     * Assigned in registerKeyDispatcher and read again in onDestroyView, so a subclass that
     * overrides onBindingCreated must still call registerKeyDispatcher.
     */
    public KeyViewModel keyDispatcher;
    /**
     * 打开时间
     */
    public long openTime = 0L;

    @Override
    public void onBindingCreated(ViewDataBinding dataBinding) {
        registerKeyDispatcher();
    }

    public void registerKeyDispatcher() {
        // The open time in milliseconds, which getLegacyFlags returns to callers.
        openTime = System.currentTimeMillis();
        // Taken from the activity, so every dialog on that activity shares one dispatcher.
        keyDispatcher = ViewModelUtils.get(requireActivity(), KeyViewModel.class);
        //添加点击事件派发
        keyDispatcher.observeKeyCommands(getViewLifecycleOwner(), this);
    }

    /**
     * ownsKey consults this hook and claimsKey consults canHandleKeyCommand; both return false by
     * default, so only BACK is accepted.
     */
    public boolean canHandleKey(@NonNull KeyCommand command) {
        return false;
    }

    public boolean canHandleKeyCommand(@NonNull KeyCommand command) {
        return false;
    }

    @Override
    public boolean claimsKey(@NonNull KeyCommand command) {
        // A paused or stopped dialog refuses every command, so keys are not routed to it while it
        // is not in the foreground.
        if (!isResumed()) {
            return false;
        }
        return command == KeyCommand.BACK || canHandleKeyCommand(command);
    }

    @Override
    public boolean ownsKey(@NonNull KeyCommand command) {
        if (!isResumed()) {
            return false;
        }
        return command == KeyCommand.BACK || canHandleKey(command);
    }

    @CallSuper
    @Override
    public boolean handleKey(@NonNull KeyCommand command) {
        // Returns true to mark BACK as consumed; any other command returns false, so a subclass
        // override that calls super can go on to handle it.
        if (command == KeyCommand.BACK) {
            dismissDialog();
            return true;
        }
        return false;
    }

    @CallSuper
    @Override
    public boolean handleKeyValue(@NonNull KeyCommand command, @NonNull Object value) {
        if (command == KeyCommand.BACK) {
            dismissDialog();
            return true;
        }
        return false;
    }

    @Override
    public long getLegacyFlags() {
        return openTime;
    }

    private void onCloseChanged(CameraViewModel2 cameraViewModel, Boolean click) {
        // On true the dialog is dismissed without a state check, and the trigger is reset to false
        // so observers registered later read false, not the value that closed this dialog.
        if (click) {
            dismissAllowingStateLoss();
            cameraViewModel.trigger.setValue(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes this handler so the shared dispatcher stops routing keys to a dialog that no
        // longer has a view.
        keyDispatcher.removeKeyHandler(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final CameraViewModel2 cameraViewModel = ViewModelUtils.get(requireActivity(), CameraViewModel2.class);
        // Observing with the view's lifecycle owner stops the observer when the view is destroyed.
        cameraViewModel.trigger.observe(getViewLifecycleOwner(), closed -> onCloseChanged(cameraViewModel, closed));
    }

}
