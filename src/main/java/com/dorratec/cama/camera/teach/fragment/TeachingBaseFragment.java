/*
 * Base for teaching pages: each page gets the activity-scoped TeachingViewModel and
 * CameraViewModel2 and keeps its typed binding. It fills its views through refresh once the
 * binding exists and calls updateLayout on every rotation change. Pages swallow every key and
 * route completion or skipping through the shared view model.
 */
package com.dorratec.cama.camera.teach.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.camera3.CameraViewModel2;

import com.dorratec.cama.camera.BaseCameraFragment;
import com.dorratec.cama.camera.ble.bleevent.KeyCommand;
import com.dorratec.cama.camera.teach.TeachingViewModel;
import com.dorratec.cama.camera.teach.data.TeachingMode;

public abstract class TeachingBaseFragment<T extends ViewDataBinding>
    extends BaseCameraFragment {
    public TeachingViewModel viewModel;
    public CameraViewModel2 activityViewModel;
    public T binding;

    @Override
    public KeyCommand[] getKeyCommands() {
        return new KeyCommand[0];
    }

    @Override
    public boolean ownsKey(@NonNull KeyCommand key) {
        // Owning every key stops it from reaching the camera underneath.
        return true;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Scoped to the activity, so these are the same instances TeachingDialogFragment obtains.
        activityViewModel = new ViewModelProvider(requireActivity()).get(CameraViewModel2.class);
        viewModel = new ViewModelProvider(requireActivity()).get(TeachingViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The emitted value is ignored; isRotated() is read fresh on each change and passed as the
        // portrait flag.
        activityViewModel.getRotation()
            .observe(getViewLifecycleOwner(), orientation -> updateLayout(activityViewModel.isRotated()));
    }

    @Override
    public void onBindingCreated(ViewDataBinding root) {
        super.onBindingCreated(root);
        // Unchecked cast: T must match the binding of the page's layout, or a ClassCastException
        // surfaces later wherever binding is used as T.
        binding = (T) root;
        refresh();
    }

    /**
     * Only FIRST mode refreshes the install prompt; every mode then clears the page.
     */
    public void onStepCompleted() {
        if (viewModel.getMode() == TeachingMode.FIRST) {
            viewModel.refreshInstallPrompt();
        }
        viewModel.clearPage();
    }

    public void onStepSkipped() {
        viewModel.showStartTeaching();
    }


    public void updateLayout(boolean portrait) {
        // 子类可根据需要重写此方法来动态调整布局
    }
}
