/*
 * Shows the colours in colorMap as rows and hands each item binding the shared view model, its
 * position and its colour. The item layout works with these directly, and the adapter keeps no
 * selection of its own.
 */
package color;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemTextColorLayoutBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Colour swatches of the text colour screen; a click selects the swatch through the view model.
 */
public class TextColorAdapter extends RecyclerView.Adapter<TextColorAdapter.ColorHolder> {
    public final Fragment fragment;
    public final ColorViewModel viewModel;
    /**
     * Backing list for the rows. getColorMap exposes it, so a caller can pass the current swatches
     * to ColorViewModel.findColorPosition and get positions that match these rows.
     */
    public final List<Integer> colorMap = new ArrayList<>();

    public TextColorAdapter(Fragment fragment, ColorViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    public List<Integer> getColorMap() {
        return colorMap;
    }

    public void submitColors(List<Integer> colors) {
        // Replaces the whole list and redraws every row; an empty list leaves the grid empty.
        colorMap.clear();
        colorMap.addAll(colors);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ColorHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTextColorLayoutBinding binding = ItemTextColorLayoutBinding.inflateWithRoot(LayoutInflater.from(parent.getContext()), parent, false);
        // Uses the fragment's view lifecycle owner so LiveData in the layout updates only while
        // the view exists. Calling this before the fragment has a view throws.
        binding.setLifecycleOwner(fragment.getViewLifecycleOwner());
        return new ColorHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ColorHolder holder, int position) {
        holder.binding.setColorViewModel(viewModel);
        holder.binding.setPosition(position);
        holder.binding.setColor(colorMap.get(position));
        // Binds at once so a recycled holder never shows the previous row's colour for a frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return colorMap.size();
    }

    public static class ColorHolder extends RecyclerView.ViewHolder {
        public final ItemTextColorLayoutBinding binding;

        public ColorHolder(ItemTextColorLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
