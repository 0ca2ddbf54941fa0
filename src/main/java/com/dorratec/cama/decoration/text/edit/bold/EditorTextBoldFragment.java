/*
 * Edits the bold, italic and underline flags of one text row. onResume copies the decoration's
 * isFlipped, isMirrored and isHidden into three LiveData values of a fragment-scoped view model.
 * Each observer writes all three flags back with setTextBold when its own flag differs from the
 * decoration. A track edit request from the inherited viewModel clears all three flags.
 * initViewModel must run before observeViewModel, because the observers use boldViewModel.
 */
package com.dorratec.cama.decoration.text.edit.bold;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.base.EditorMainBaseFragment;

import app.databinding.FragmentEditorTextBoldBinding;

import bold.EditorTextBoldViewModel;

import decoration.StickerDecoration;

public class EditorTextBoldFragment extends EditorMainBaseFragment {
    public static final String ROW_KEY = "row";
    /**
     * Defaults to 4 when there are no arguments. initViewModel replaces it when arguments exist,
     * and a missing key gives 0.
     */
    public int row = 4;

    public FragmentEditorTextBoldBinding binding;
    public EditorTextBoldViewModel boldViewModel;

    private void onResetStyles(final Boolean shouldReset) {
        if (!shouldReset) {
            return;
        }
        // Each setter feeds its own observer, so one reset can lead to as many as three
        // setTextBold calls, one for each flag that was on.
        boldViewModel.setBold(false);
        boldViewModel.setItalic(false);
        boldViewModel.setUnderline(false);
    }

    private void onBoldChanged(final Boolean isBold) {
        final StickerDecoration decoration = viewModel.getTextAt(row);
        if (decoration == null) {
            viewModel.addText(row);
        }
        // Only this flag is compared with the decoration. The other two come from boldViewModel's
        // current values, so each call writes the full set of three. For example, with italic on,
        // turning bold on calls setTextBold(row, true, true, underline).
        if ((decoration != null) && (decoration.isFlipped() != isBold)) {
            viewModel.setTextBold(row, isBold, boldViewModel.isItalic(), boldViewModel.isUnderline());
        }
    }

    private void onItalicChanged(final Boolean isItalic) {
        final StickerDecoration decoration = viewModel.getTextAt(row);
        if (decoration == null) {
            viewModel.addText(row);
        }
        // isMirrored is the stored counterpart of italic, the same field that onResume loads from.
        if ((decoration != null) && (decoration.isMirrored() != isItalic)) {
            viewModel.setTextBold(row, boldViewModel.isBold(), isItalic, boldViewModel.isUnderline());
        }
    }

    private void onUnderlineChanged(final Boolean isUnderline) {
        final StickerDecoration decoration = viewModel.getTextAt(row);
        if (decoration == null) {
            viewModel.addText(row);
        }
        // isHidden is the stored counterpart of underline, the same field that onResume loads
        // from.
        if ((decoration != null) && (decoration.isHidden() != isUnderline)) {
            viewModel.setTextBold(row, boldViewModel.isBold(), boldViewModel.isItalic(), isUnderline);
        }
    }

    public static EditorTextBoldFragment newInstance(final int row) {
        final EditorTextBoldFragment fragment = new EditorTextBoldFragment();
        final Bundle args = new Bundle();
        args.putInt(ROW_KEY, row);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * ViewModelProvider(this) scopes the view model to this fragment. The binding gets it before
     * any value is loaded.
     */
    public final void initViewModel() {
        boldViewModel = new ViewModelProvider(this).get(EditorTextBoldViewModel.class);
        binding.setViewModel(boldViewModel);
        final Bundle args = getArguments();
        if (args != null) {
            row = args.getInt(ROW_KEY);
        }
    }

    public final void observeViewModel() {
        viewModel.getTrackEditRequest().observe(getViewLifecycleOwner(), this::onResetStyles);
        boldViewModel.getBoldLiveData().observe(getViewLifecycleOwner(), this::onBoldChanged);
        boldViewModel.getItalicLiveData().observe(getViewLifecycleOwner(), this::onItalicChanged);
        boldViewModel.getUnderlineLiveData().observe(getViewLifecycleOwner(), this::onUnderlineChanged);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Expects a decoration at row, because its getters are called without a null check. The
        // loaded values equal the decoration's, so the observers find no difference and write
        // nothing.
        final StickerDecoration decoration = viewModel.getTextAt(row);
        boldViewModel.setBold(decoration.isFlipped());
        boldViewModel.setItalic(decoration.isMirrored());
        boldViewModel.setUnderline(decoration.isHidden());
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.fragment_editor_text_bold;
    }

    @Override
    public void onBindingCreated(ViewDataBinding dataBinding) {
        binding = (FragmentEditorTextBoldBinding) dataBinding;
        initViewModel();
        observeViewModel();
    }
}
