/*
 * Confirms the deletion of the given items and hands them to the activity's PhotoAlbumViewModel.
 * The binding gets the view model for the progress state and a click handler. The dialog watches
 * the view model's deleting state and dismisses itself on DELETE_DONE, so the view model decides
 * when it closes.
 */
package com.dorratec.cama.album;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.base.translation.BaseTranslationBindingDialogFragment;

import java.util.ArrayList;
import java.util.List;

import album.PhotoAlbumViewModel;
import app.databinding.DialogAlbumDeleteConfirmBinding;

/**
 * Asks before the chosen album items are deleted. The buttons are disabled while the view model
 * deletes, and the dialog closes when it is done.
 */
public class AlbumDeleteConfirmDialog extends BaseTranslationBindingDialogFragment {
    /**
     * Filled only by newInstance and kept in a field, not in the fragment's arguments.
     */
    public final List<AlbumSection> items = new ArrayList<>();
    public PhotoAlbumViewModel viewModel;

    public static AlbumDeleteConfirmDialog newInstance(@NonNull List<AlbumSection> items) {
        AlbumDeleteConfirmDialog dialog = new AlbumDeleteConfirmDialog();
        dialog.items.addAll(items);
        return dialog;
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.dialog_album_delete_confirm;
    }

    @Override
    public void onBindingCreated(ViewDataBinding dataBinding) {
        DialogAlbumDeleteConfirmBinding binding = (DialogAlbumDeleteConfirmBinding) dataBinding;
        // The view model is scoped to the activity, so the dialog shares the instance and its
        // deleting state with AlbumDetailFragment, which gets it the same way.
        viewModel = new ViewModelProvider(requireActivity()).get(PhotoAlbumViewModel.class);
        binding.setProgressModel(viewModel);
        binding.setConfirmState(new AlbumDeleteConfirmClickHandler());
        // A finished earlier delete would otherwise close this dialog at once.
        viewModel.deleting.setValue(PhotoAlbumViewModel.DELETE_IDLE);
        viewModel.deleting.observe(this, state -> {
            // A null state is checked before the comparison; any state other than DELETE_DONE
            // leaves the dialog open.
            if (state != null && state == PhotoAlbumViewModel.DELETE_DONE) {
                dismissAllowingStateLoss();
            }
        });
    }

    public interface ConfirmHandler {
        void onCancelClick();

        void onConfirmClick();
    }

    public class AlbumDeleteConfirmClickHandler implements ConfirmHandler {
        @Override
        public void onCancelClick() {
            dismissAllowingStateLoss();
        }

        @Override
        public void onConfirmClick() {
            // The items are lost when the dialog is recreated; then there is nothing to delete.
            if (items.isEmpty()) {
                dismissAllowingStateLoss();
                return;
            }
            // A copy is passed, so later changes to items don't reach the delete.
            viewModel.delete(new ArrayList<>(items));
        }
    }
}
