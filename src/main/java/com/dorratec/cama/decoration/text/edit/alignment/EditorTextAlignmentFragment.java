/*
 * Edits the alignment of one text row through a fragment-scoped AlignmentViewModel. onResume loads
 * the stored value, which is read from the row decoration's getSpeed. The alignment LiveData sends
 * changes back to the inherited viewModel with setTextAlignment. A track edit request from that
 * viewModel resets the alignment to 0. onBindingCreated runs initViewModel before
 * observeViewModel, because the observers use alignmentViewModel.
 */
package com.dorratec.cama.decoration.text.edit.alignment;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.base.EditorMainBaseFragment;

import app.databinding.FragmentEditorTextAlignmentBinding;

import app.align.AlignmentViewModel;

import decoration.StickerDecoration;

public class EditorTextAlignmentFragment extends EditorMainBaseFragment {
    public static final String ROW_KEY = "row";
    public int row;
    public FragmentEditorTextAlignmentBinding binding;
    public AlignmentViewModel alignmentViewModel;

    /**
     * Only a true request resets the alignment; false is ignored.
     */
    private void onResetAlignment(final Boolean shouldReset) {
        if (!shouldReset) {
            return;
        }
        alignmentViewModel.updateAlignment(0);
    }

    /**
     * If the row has no decoration, this call only adds one and does not apply the alignment. A
     * write happens only when an existing decoration holds a different value, so the value
     * onResume has just loaded is not written back. For example, a stored 2 posted back as 2
     * causes no write.
     */
    private void onAlignmentChanged(final Integer alignment) {
        StickerDecoration decoration = viewModel.getTextAt(row);
        if (decoration == null) {
            viewModel.addText(row);
        }
        if (decoration != null && decoration.getSpeed() != alignment.intValue()) {
            viewModel.setTextAlignment(row, alignment);
        }
    }

    public static EditorTextAlignmentFragment newInstance(final int row) {
        EditorTextAlignmentFragment fragment = new EditorTextAlignmentFragment();
        Bundle args = new Bundle();
        args.putInt(ROW_KEY, row);
        fragment.setArguments(args);
        return fragment;
    }

    public final void initViewModel() {
        // Scoped to this fragment, so each page instance gets its own AlignmentViewModel.
        alignmentViewModel = new ViewModelProvider(this).get(AlignmentViewModel.class);
        binding.setTextAlignment(alignmentViewModel);
        final Bundle args = getArguments();
        if (args != null) {
            row = args.getInt(ROW_KEY);
        }
    }

    public final void observeViewModel() {
        // Observing with the view lifecycle owner removes these observers when the view is
        // destroyed.
        viewModel.getTrackEditRequest().observe(getViewLifecycleOwner(), this::onResetAlignment);
        alignmentViewModel.getAlignment().observe(getViewLifecycleOwner(), this::onAlignmentChanged);
    }

    @Override
    public void onResume() {
        super.onResume();
        StickerDecoration decoration = viewModel.getTextAt(row);
        // Expects getTextAt(row) to return a decoration here, because its value is read without a
        // null check.
        alignmentViewModel.updateAlignment(decoration.getSpeed());
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.fragment_editor_text_alignment;
    }

    @Override
    public void onBindingCreated(ViewDataBinding dataBinding) {
        binding = (FragmentEditorTextAlignmentBinding) dataBinding;
        initViewModel();
        observeViewModel();
    }
}
