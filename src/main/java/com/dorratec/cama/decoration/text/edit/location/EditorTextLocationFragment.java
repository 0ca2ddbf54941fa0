/*
 * Hosts the text alignment panel. newInstance stores a row in the arguments, and onBindingCreated
 * keeps the binding and calls bindRow, which reads that row back and passes it and the shared
 * viewModel to the binding.
 */
package com.dorratec.cama.decoration.text.edit.location;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import app.databinding.EditorTextLocationBinding;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.base.EditorMainBaseFragment;

/**
 * 文字排版
 *
 */
public class EditorTextLocationFragment extends EditorMainBaseFragment {
    public static final String ARG_ROW = "row";
    /**
     * Stays 4 only when there is no arguments bundle; a bundle without the key makes getInt return
     * 0.
     */
    public int row = 4;
    public EditorTextLocationBinding binding;

    public static EditorTextLocationFragment newInstance(int row) {
        EditorTextLocationFragment fragment = new EditorTextLocationFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_ROW, row);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.fragment_editor_text_location;
    }

    @Override
    public void onBindingCreated(ViewDataBinding bind) {
        this.binding = (EditorTextLocationBinding) bind;
        bindRow();
    }

    public final void bindRow() {
        Bundle bundle = getArguments();
        if (null != bundle) {
            row = bundle.getInt(ARG_ROW);
        }
        binding.setAlignment(row);
        binding.setAlignmentTarget(viewModel);
    }
}
