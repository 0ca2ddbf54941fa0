/*
 * Binds MediaClip items into fixed-layout template media cells and sets the visibility of each
 * cell's edit button, replace button and duration label. Visibility depends on modeType, on
 * whether the row is the selected one, and on the state held by the UI view model. Each button
 * stores its row position as a tag and forwards clicks to the EditListener. A touch anywhere on a
 * cell goes to touchListener together with the position and the clip. Choosing a new selection
 * rebinds every row, so the buttons disappear from the previously selected row.
 */
package com.dorratec.cama.template.edit;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorratec.cama.R;
import com.dorratec.cama.template.TemplateUiViewModel;

import app.databinding.TemplateEditMediaBinding;

import app.ui.ItemTouchListener;

import editor.timeline.MediaClip;

import app.recycler.BaseRecyclerAdapter;

public class TemplateEditAdapter extends BaseRecyclerAdapter<MediaClip, TemplateEditViewModel> {

    public EditListener editListener = null;
    public TemplateEditViewModel viewModel;

    /**
     * Starts at 0, so the first row counts as selected until setSelectedPosition is called.
     */
    public int selectedPosition;
    /**
     * Cell size in pixels; bindItem applies it only when both width and height are non-zero,
     * otherwise the layout's own size stands.
     */
    public int width;
    public int height;

    /**
     * Only values 0 and 1 drive the button and duration visibility in bindItem; any other value
     * leaves those views as the layout or an earlier bind left them.
     */
    public int modeType;
    public TemplateUiViewModel uiViewModel;
    public ItemTouchListener<MediaClip> touchListener;

    public TemplateEditAdapter(LifecycleOwner lifecycleOwner, TemplateEditViewModel viewModel) {
        super(lifecycleOwner, viewModel);
        this.viewModel = viewModel;
    }

    public TemplateEditAdapter(LifecycleOwner lifecycleOwner, TemplateEditViewModel viewModel, int width, int height) {
        super(lifecycleOwner, viewModel);
        this.viewModel = viewModel;
        this.width = width;
        this.height = height;
    }

    /**
     * Negative positions are ignored. In modes 0 and 1 every row is rebound, because both the old
     * and the new selected row must change their buttons. In other modes the position is stored
     * without a refresh.
     */
    public void setSelectedPosition(int position) {
        if (position >= 0) {
            selectedPosition = position;
            if (modeType == 1 || modeType == 0) {
                notifyDataSetChanged();
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void bindItem(
            @NonNull ItemViewHolder holder,
            int position,
            ViewDataBinding dataBinding
    ) {
        TemplateEditMediaBinding binding = ((TemplateEditMediaBinding) dataBinding);
        if (height != 0 && width != 0) {
            ViewGroup.LayoutParams layoutParams = binding.rootLayout.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            binding.rootLayout.setLayoutParams(layoutParams);
        }

        // Without a uiViewModel this block is skipped, so a recycled holder keeps the visibility
        // it had from its previous bind.
        if ((modeType == 1 || modeType == 0) && uiViewModel != null) {
            boolean isSelected = position == selectedPosition;

            // Shown only on the selected row and only while the UI state is SELECT.
            binding.editButton.setVisibility(
                    isSelected && uiViewModel.getState() == TemplateUiViewModel.STATE.SELECT ?
                            View.VISIBLE : View.GONE
            );
            binding.editButton.setOnClickListener(this::onSelectClicked);
            // The tag carries the row position, because the listener receives only the clicked
            // view.
            binding.editButton.setTag(position);

            // In mode 0 the duration label is shown exactly when the edit button is hidden.
            if (modeType == 0) {
                binding.durationText.setVisibility(
                        binding.editButton.getVisibility() == View.GONE ?
                                View.VISIBLE : View.GONE
                );
            }

            if (modeType == 1) {
                binding.replaceButton.setVisibility(
                        isSelected && uiViewModel.getState() == TemplateUiViewModel.STATE.EDIT ?
                                View.VISIBLE : View.GONE
                );
                binding.replaceButton.setOnClickListener(this::onEditClicked);
                binding.replaceButton.setTag(position);

                // Mode 1 hides the duration label when either button shows. For example, the
                // selected row in EDIT state shows the replace button, so its duration label is
                // hidden, while every other row shows its duration.
                boolean isEditButtonVisibility = binding.editButton.getVisibility() == View.VISIBLE;
                boolean isReplaceButtonVisibility = binding.replaceButton.getVisibility() == View.VISIBLE;

                binding.durationText.setVisibility(
                        isEditButtonVisibility || isReplaceButtonVisibility ?
                                View.GONE : View.VISIBLE
                );
            }
        }

        binding.setMediaItem(getItems().get(position));
        binding.setPosition(position);
        binding.setViewModel(viewModel);

        // The lambda captures the position at bind time. touchListener has to be set before the
        // first touch, because onItemTouch calls it without a null check.
        binding.getRoot().setOnTouchListener((v, event) -> onItemTouch(position, v, event));
        binding.executePendingBindings();
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_template_edit_media_layout;
    }

    /**
     * When no listener is set, the click is ignored.
     */
    private void onSelectClicked(View view) {
        if (editListener != null) editListener.onSelect(view);
    }

    private void onEditClicked(View view) {
        if (editListener != null) editListener.onEdit(view);
    }

    /**
     * The listener's return value tells the view whether the touch was consumed.
     */
    private boolean onItemTouch(int position, View view, MotionEvent event) {
        return touchListener.onItemTouch(
                view, position, getItems().get(position), event
        );
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setEditListener(EditListener editListener) {
        this.editListener = editListener;
    }

    public void setModeType(int modeType) {
        this.modeType = modeType;
    }

    public void setUiViewModel(TemplateUiViewModel uiViewModel) {
        this.uiViewModel = uiViewModel;
    }

    public void setTouchListener(ItemTouchListener<MediaClip> touchListener) {
        this.touchListener = touchListener;
    }

    public interface EditListener {
        void onSelect(View view);

        void onEdit(View view);
    }
}
