/*
 * Inflates the subclass's data binding layout as the dialog fragment's content and makes the
 * fragment itself the lifecycle owner. It hands the binding to the onBindingCreated hook and
 * unbinds it when the view is destroyed.
 */
package com.dorratec.component.dialogfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseBindingDialogFragment extends BaseCommonDialogFragment {

    public ViewDataBinding binding;

    @Override
    public @Nullable View onCreateView(@NonNull LayoutInflater inflater,
                                       @Nullable ViewGroup container,
                                       @Nullable Bundle savedInstanceState) {
        // Does not call super, so the parent's onCreateView log entry is not written.
        // getLayoutResId must name a layout wrapped for data binding.
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
        binding.setLifecycleOwner(this);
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
        }
    }
}
