/*
 * Inflates the subclass's data binding layout as the fragment's view and ties the binding to the
 * view lifecycle. It passes the binding to the onBindingCreated hook, then unbinds and clears it
 * when the view is destroyed.
 */
package com.dorratec.component.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseBindingFragment extends BaseCommonFragment {
    public ViewDataBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
        // The view lifecycle owner stops LiveData updates once the view is destroyed, even if the
        // fragment itself lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        onBindingCreated(binding);
        return binding.getRoot();
    }

    public void onBindingCreated(ViewDataBinding binding) {

    }

    @LayoutRes
    public abstract int getLayoutResId();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            binding.unbind();
            // Cleared so that binding is null whenever no view exists.
            binding = null;
        }
    }
}
