/*
 * Shows an int array of colours as blocks in a horizontal list and tracks one selected position in
 * an ObservableInt. Every row binding receives that same ObservableInt plus its own position, so
 * changing the selection reaches all bound rows through data binding instead of adapter
 * notifications. A tap reads the holder's current adapter position, stores it as the selection and
 * passes the colour and position to the listener. setData swaps the array and rebinds every row.
 */
package com.dorratec.cama.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ColorBlockSelectorBinding;

/**
 * Horizontal list of colour blocks, one selectable; a layout manager set by the caller replaces
 * the default one. A tap selects the block and tells the listener its colour and position.
 */
public class ColorBlockSelectorView extends RecyclerView {

    public interface OnColorSelectedListener {
        void onColorSelected(int color, int position);
    }

    /**
     * -1 means nothing is selected; the value is not checked against the length of colors.
     */
    private final ObservableInt selectedPosition = new ObservableInt(-1);
    /**
     * Never null, since setData maps null to an empty array.
     */
    private int[] colors = new int[0];
    private OnColorSelectedListener colorSelectedListener;

    public ColorBlockSelectorView(@NonNull Context context) {
        this(context, null);
    }

    public ColorBlockSelectorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorBlockSelectorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        setOverScrollMode(OVER_SCROLL_NEVER);
        setAdapter(new ColorBlockAdapter());
    }

    public void setData(int[] colors) {
        this.colors = colors == null ? new int[0] : colors;
        // Rebinds every row; the selected position is kept as it was.
        getAdapter().notifyDataSetChanged();
    }

    /** Selects the block at position; -1 clears the selection. */
    public void setSelectedPosition(int position) {
        // Only the observable changes and the listener is not called, so a selection made in code
        // is not reported.
        selectedPosition.set(position);
    }

    public int getSelectedPosition() {
        return selectedPosition.get();
    }

    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.colorSelectedListener = listener;
    }

    private class ColorBlockAdapter extends RecyclerView.Adapter<ColorBlockHolder> {

        @NonNull
        @Override
        public ColorBlockHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ColorBlockSelectorBinding binding = ColorBlockSelectorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // Every row shares this one observable, so a single set() reaches all bound rows.
            binding.setColorSelection(selectedPosition);
            return new ColorBlockHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull ColorBlockHolder holder, int position) {
            final int color = colors[position];
            // The value bound is the row's position, not its colour, so the binding can compare it
            // with the shared selection.
            holder.binding.setColorValue(position);
            holder.binding.colorBlock.setBackgroundColor(color);
            holder.binding.executePendingBindings();
            holder.itemView.setOnClickListener(v -> {
                // The position is read at tap time rather than captured at bind time, so it stays
                // correct after items move; NO_POSITION means the row no longer maps to an item.
                int current = holder.getBindingAdapterPosition();
                if (current == NO_POSITION) {
                    return;
                }
                setSelectedPosition(current);
                if (colorSelectedListener != null) {
                    colorSelectedListener.onColorSelected(colors[current], current);
                }
            });
        }

        @Override
        public int getItemCount() {
            return colors.length;
        }
    }

    private static class ColorBlockHolder extends RecyclerView.ViewHolder {
        final ColorBlockSelectorBinding binding;

        ColorBlockHolder(ColorBlockSelectorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
