/*
 * Shows one item per sample, in either a selected or an unselected look, and keeps the selection
 * in view. selectPosition redraws the old and new items, then scrollToCenter scrolls PREVIEW_RANGE
 * items past the selection in the direction of travel. Scrolling uses the RecyclerView stored on
 * attach and cleared on detach, so selection must happen while attached.
 */
package app.fenritix;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FenriTixSampleBinding;

import com.dorratec.cama.R;

public class SampleIndexAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int PREVIEW_RANGE = 3;
    public final int itemCount;
    /**
     * -1 means nothing is selected yet.
     */
    public int selectedPosition = -1;
    public RecyclerView recyclerView;

    public SampleIndexAdapter(int itemCount) {
        this.itemCount = itemCount;
    }

    /**
     * With no previous selection it scrolls to three before the new item. Moving back scrolls to
     * three before and moving forward to three after, each clamped to the list. A move starting
     * within three of the near end does not scroll. For example, with 10 items, moving from 5 to 6
     * scrolls to min(9, 9) = 9.
     */
    public final void scrollToCenter(int selectedPosition, int preSelectedPosition) {
        int scrollPosition = -1;
        if (preSelectedPosition == -1) {
            scrollPosition = Math.max(selectedPosition - PREVIEW_RANGE, 0);
        } else if (selectedPosition < preSelectedPosition) {
            if (preSelectedPosition <= PREVIEW_RANGE) {
                return;
            }
            scrollPosition = Math.max(selectedPosition - PREVIEW_RANGE, 0);
        } else if (selectedPosition > preSelectedPosition) {
            if (preSelectedPosition >= (itemCount - 1 - PREVIEW_RANGE)) {
                return;
            }
            scrollPosition = Math.min(selectedPosition + PREVIEW_RANGE, itemCount - 1);
        }
        if (scrollPosition != -1) {
            recyclerView.scrollToPosition(scrollPosition);
        }
    }

    public void selectPosition(int position) {
        int preSelectedPosition = this.selectedPosition;
        this.selectedPosition = position;
        // The -1 that stands for no previous selection is not a real row, so it is not redrawn.
        if (preSelectedPosition != -1) {
            notifyItemChanged(preSelectedPosition);
        }
        notifyItemChanged(this.selectedPosition);
        scrollToCenter(this.selectedPosition, preSelectedPosition);
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        boolean isSelected = position == selectedPosition;
        FenriTixSampleBinding binding = ((SampleViewHolder) holder).binding;
        binding.selected.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        binding.unselected.setVisibility(isSelected ? View.GONE : View.VISIBLE);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        FenriTixSampleBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_follow_shoot_sample_index, parent, false);
        return new SampleViewHolder(binding);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    public static class SampleViewHolder extends RecyclerView.ViewHolder {
        public FenriTixSampleBinding binding;
        public SampleViewHolder(FenriTixSampleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
