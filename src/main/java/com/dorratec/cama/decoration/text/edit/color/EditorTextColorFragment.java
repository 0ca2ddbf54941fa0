/*
 * Edits the colour and opacity of one text row. Tapping a swatch in a horizontal list sets
 * colorLive to an index. onColorSelected maps that index to a colour through the adapter's colour
 * map, writes it, and resets opacity to 100. SeekBar progress is posted as an opacity percentage,
 * and onTransparencyChanged writes it when it differs from the stored alpha. An index of -1 means
 * no colour is selected, and both observers then do nothing. In onBindingCreated, colorViewModel
 * must exist before setupColorList, and the adapter and row must be ready before the observers
 * run.
 */
package com.dorratec.cama.decoration.text.edit.color;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.base.EditorMainBaseFragment;
import com.dorratec.common.util.DisplayUtils;
import com.dorratec.editorsdk.decoration.DecorationUseCases;

import app.databinding.FragmentEditorTextColorBinding;

import app.livedata.LiveDataUpdater;

import java.util.List;

import color.TextColorAdapter;
import color.ColorViewModel;

import resources.ResourceUtils;

import decoration.StickerDecoration;

public class EditorTextColorFragment extends EditorMainBaseFragment {
    public static final String ROW_KEY = "row";
    public int row;
    public FragmentEditorTextColorBinding binding;
    public TextColorAdapter adapter;
    public ColorViewModel colorViewModel;

    private void onResetSelection(final Boolean shouldReset) {
        if (!shouldReset) {
            return;
        }
        // Posting -1 clears the selection. onColorSelected skips -1, so a reset writes no colour.
        LiveDataUpdater.postValueOnMain(colorViewModel.getColorLive(), -1);
    }

    private void onColorSelected(final Integer colorIndex) {
        if (colorIndex == -1) {
            return;
        }
        // The index is a position in the adapter's colour map, not a colour value.
        int targetColor = adapter.getColorMap().get(colorIndex);
        final StickerDecoration decoration = viewModel.getTextAt(row);
        if (decoration == null) {
            viewModel.addText(row);
        }
        // Stops early when the decoration already has this colour, so choosing the current swatch
        // again changes nothing.
        if (colorViewModel.isSameColor(decoration, targetColor)) {
            return;
        }
        final int[] colors = DecorationUseCases.splitArgb(targetColor);
        // Scales the first component from splitArgb, which runs 0 to 255, down to 0 to 100 using
        // integer division. For example, 128 gives 12800 / 255 = 50.
        viewModel.setTextColor(row, targetColor, colors[0] * 100 / 255);
        // Passes the decoration read before the write, so updateColorChange receives both the old
        // and the new state.
        applyColorInfo(decoration);
        // After a new colour, opacity goes back to 100. This post reaches onTransparencyChanged,
        // which writes it only if the stored alpha converts to a different percentage.
        LiveDataUpdater.postValueOnMain(colorViewModel.getOpacityLive(), 100);
    }

    private void onTransparencyChanged(final Integer transparency) {
        if (colorViewModel.getSelectedColorIndex() == -1) {
            return;
        }
        final StickerDecoration decoration = viewModel.getTextAt(row);
        final float currentOpacity = colorViewModel.getOpacity(decoration);
        // Converts the stored alpha from 0 to 255 into a rounded percentage, for example 128 * 100
        // / 255 = 50.2, which rounds to 50. If it equals the requested value, the write is
        // skipped.
        final int alphaPercentage = Math.round((currentOpacity * 100) / 255f);
        if (transparency == alphaPercentage) {
            return;
        }
        final int color = adapter.getColorMap().get(colorViewModel.getSelectedColorIndex());
        viewModel.setTextColor(row, color, transparency);
    }

    public class ColorSeekListener extends MainFragmentButtonListener {
        /**
         * Forwards every progress change, whether from the user or from code, as the opacity
         * percentage.
         */
        public void onSeekBarProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            LiveDataUpdater.postValueOnMain(colorViewModel.getOpacityLive(), progress);
        }
    }

    public static EditorTextColorFragment newInstance(final int row) {
        final EditorTextColorFragment fragment = new EditorTextColorFragment();
        final Bundle args = new Bundle();
        args.putInt(ROW_KEY, row);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * With no arguments, row stays 0. This runs before the observers and onResume use row.
     */
    public final void readRow() {
        final Bundle args = getArguments();
        if (args != null) {
            row = args.getInt(ROW_KEY);
        }
    }

    public final void observeViewModel() {
        viewModel.getTrackEditRequest().observe(getViewLifecycleOwner(), this::onResetSelection);
        colorViewModel.getColorLive().observe(getViewLifecycleOwner(), this::onColorSelected);
        colorViewModel.getOpacityLive().observe(getViewLifecycleOwner(), this::onTransparencyChanged);
    }

    public final void setupColorList() {
        // Offsets are negative except at the outer edges, so neighbouring swatches overlap by
        // twice the spacing. For example, if dpToPxFloat returns 8.25, spacing rounds up to 9 and
        // two neighbours overlap by 18 px.
        final DividerItemDecoration divider = new DividerItemDecoration(requireContext(), RecyclerView.HORIZONTAL) {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Negative offsets make neighbouring items overlap slightly
                int spacing = (int) Math.ceil(DisplayUtils.dpToPxFloat(3.0F));
                final int position = parent.getChildAdapterPosition(view);
                int left = position == 0 ? 0 : -spacing;
                // The item count comes from the RecyclerView state, so the last item keeps a zero
                // right offset.
                int right = position == state.getItemCount() - 1 ? 0 : -spacing;
                outRect.set(left, 0, right, 0);
            }
        };
        binding.colorList.addItemDecoration(divider);
        binding.colorList.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        adapter = new TextColorAdapter(this, colorViewModel);
        binding.colorList.setAdapter(adapter);
        final List<Integer> originPositions = colorViewModel.getColorIds();
        // The colours are submitted after the adapter is attached. The resulting colour map is
        // what the index lookups in the observers depend on.
        adapter.submitColors(originPositions);
    }

    @Override
    public void refresh() {
        // refresh may run when the fragment has no context; it then returns without touching the
        // binding.
        final Context context = getContext();
        if (context == null) {
            return;
        }
        binding.opacityTitle.setText(ResourceUtils.getString(context, ResourceIds.StringIds.edit_text_transparency));
    }

    public final void applyColorInfo(final StickerDecoration old) {
        final StickerDecoration newConfig = viewModel.getTextAt(row);
        colorViewModel.updateColorChange(old, newConfig, adapter.getColorMap());
    }

    @Override
    public void onResume() {
        super.onResume();

        final StickerDecoration originInfo = viewModel.getTextAt(row);
        // -1 means the stored colour is not in the list. The list is then not scrolled, but -1 is
        // still posted, which clears the selection.
        int position = colorViewModel.findColorPosition(originInfo, adapter.getColorMap());
        int alpha = colorViewModel.getOpacity(originInfo);

        if (position != -1) {
            binding.colorList.scrollToPosition(position);
        }
        LiveDataUpdater.postValueOnMain(colorViewModel.getColorLive(), position);
        // Converts alpha to a rounded percentage for the SeekBar, for example 204 * 100 / 255 =
        // 80.
        LiveDataUpdater.postValueOnMain(colorViewModel.getOpacityLive(), Math.round(alpha * 100 / 255f));
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.fragment_editor_text_color;
    }

    @Override
    public void onBindingCreated(ViewDataBinding dataBinding) {
        binding = (FragmentEditorTextColorBinding) dataBinding;
        // Sets the SeekBar handler on the binding before the view model and the list exist. The
        // handler only reaches colorViewModel when progress actually changes.
        binding.setTextColorHandler(new ColorSeekListener());
        refresh();
        colorViewModel = new ViewModelProvider(this).get(ColorViewModel.class);
        binding.setViewModel(colorViewModel);
        setupColorList();
        readRow();
        observeViewModel();
    }
}
