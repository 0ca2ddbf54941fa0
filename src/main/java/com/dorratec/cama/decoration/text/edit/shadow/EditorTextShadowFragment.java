/*
 * Shows a colour palette and an opacity slider for the text at row, and writes through
 * setTextBackground. onBindingCreated runs refresh, initViewModel, loadColors and bindListeners in
 * that order, because the last two use colorViewModel. onResume restores the palette selection and
 * the slider from the stored decoration. Slider moves and colour picks post to selectedIndex, and
 * its observer onAlphaChanged does the write. The palette's selected position serves as the "set"
 * flag, where -1 means no colour.
 */
package com.dorratec.cama.decoration.text.edit.shadow;

import static app.livedata.LiveDataUpdater.postValueOnMain;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.EditorTextShadowBinding;

import color.ColorPickerViewModel;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.base.EditorMainBaseFragment;
import com.dorratec.editorsdk.decoration.DecorationUseCases;

import decoration.StickerDecoration;

import resources.ResourceUtils;

/**
 * 文字阴影
 *
 */
public class EditorTextShadowFragment extends EditorMainBaseFragment {
    public static final String ARG_ROW = "row";
    /**
     * Is 0 until initViewModel reads the arguments.
     */
    public int row;

    public EditorTextShadowBinding binding;
    public ColorPickerViewModel colorViewModel;

    public static EditorTextShadowFragment newInstance(int row) {
        EditorTextShadowFragment fragment = new EditorTextShadowFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_ROW, row);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void refresh() {
        Context context = getContext();
        // With no context attached, the label is left unchanged.
        if (context == null) {
            return;
        }

        binding.transparencyText.setText(ResourceUtils.getString(context, ResourceIds.StringIds.edit_text_transparency));
    }

    public final void initViewModel() {
        // Scoped to this fragment, so each panel instance keeps its own colour state.
        colorViewModel = new ViewModelProvider(this).get(ColorPickerViewModel.class);
        binding.setPresenter(new ShadowListener());
        binding.setViewModel(colorViewModel);

        Bundle bundle = getArguments();
        if (null != bundle) {
            row = bundle.getInt(ARG_ROW);
        }
    }

    public final void bindListeners() {
        binding.colorRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The divider shows only while the palette sits at its start; once it can scroll
                // left it is hidden.
                binding.colorDivider.setVisibility(recyclerView.canScrollHorizontally(-1) ? View.GONE : View.VISIBLE);
            }
        });
        // When a text decoration becomes selected, the palette selection is cleared and the slider
        // hidden; false is ignored.
        viewModel.getTextDecorationSelected().observe(getViewLifecycleOwner(), this::resetSelection);
        binding.colorRecycler.setOnColorSelectedListener(this::onColorSelected);
        colorViewModel.getSelectedIndex().observe(getViewLifecycleOwner(), this::onAlphaChanged);
    }

    private void resetSelection(Boolean hasSelection) {
        if (!hasSelection) {
            return;
        }
        binding.colorRecycler.setSelectedPosition(-1);
        binding.adjustLayout.setVisibility(View.GONE);
    }

    public final void loadColors() {
        binding.colorRecycler.setData(colorViewModel.getPresetColors());
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.fragment_editor_text_shadow;
    }

    @Override
    public void onBindingCreated(ViewDataBinding bind) {
        this.binding = (EditorTextShadowBinding) bind;
        refresh();
        initViewModel();
        loadColors();
        bindListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        StickerDecoration info = viewModel.getTextAt(row);
        int colorIndex = colorViewModel.findPresetIndex(info);
        // For example, a stored alpha of 128 becomes 128*100/255 = 50 percent with integer
        // division.
        int transparency = colorViewModel.getAlpha(info);
        // -1 means the stored colour is not a preset, so the slider stays hidden.
        if (colorIndex != -1) {
            binding.adjustLayout.setVisibility(View.VISIBLE);
            binding.colorRecycler.scrollToPosition(colorIndex);
        } else {
            binding.adjustLayout.setVisibility(View.GONE);
        }
        // A -1 here also makes onAlphaChanged ignore the post below.
        binding.colorRecycler.setSelectedPosition(colorIndex);
        // stored alpha is 0-255, the slider works in percent
        postValueOnMain(colorViewModel.getSelectedIndex(), transparency * 100 / 255);
    }

    private void onColorSelected(int color, int position) {
        StickerDecoration info = viewModel.getTextAt(row);
        if (info == null) {
            // info is not read again after addText, so isColorSelected receives null for a newly
            // added row.
            viewModel.addText(row);
        }
        // Picking the colour that is already set does nothing.
        if (colorViewModel.isColorSelected(info, color)) {
            return;
        }
        binding.adjustLayout.setVisibility(View.VISIBLE);
        // The opacity argument is toArgb(color)[0] scaled to percent; for example, 255 gives 100
        // and 128 gives 50.
        viewModel.setTextBackground(row, true, color, DecorationUseCases.toArgb(color)[0] * 100 / 255);
        // Posting 100 also runs onAlphaChanged, which writes the background again at full opacity
        // unless the stored opacity already reads as 100 percent.
        postValueOnMain(colorViewModel.getSelectedIndex(), 100);
    }

    private void onAlphaChanged(Integer alpha) {
        // With no palette colour selected there is nothing to apply the slider to, which also
        // covers onResume posting for a non-preset colour.
        if (binding.colorRecycler.getSelectedPosition() == -1) {
            return;
        }
        // The slider already shows the stored opacity, so writing the same percent back would
        // only lose precision.
        StickerDecoration info = viewModel.getTextAt(row);
        // For example, a stored alpha of 128 reads as 50, so a slider value of 50 writes nothing.
        if (info != null && colorViewModel.getAlpha(info) * 100 / 255 == alpha) {
            return;
        }
        // The colour is looked up again from the presets by selected position, so only the opacity
        // changes.
        viewModel.setTextBackground(row, true,
                colorViewModel.getPresetColors()[binding.colorRecycler.getSelectedPosition()], alpha);
    }


    /**
     * Bound as the layout's presenter.
     */
    public class ShadowListener extends MainFragmentButtonListener {
        public void onReset() {
            StickerDecoration info = viewModel.getTextAt(row);
            if (info == null) {
                return;
            }
            StickerDecoration.Border border = info.getBorder();
            // Reset acts only when the border is enabled and a palette colour is selected; it then
            // disables the background with zero colour and opacity and hides the slider.
            if (border == null || !border.isEnabled()) {
                return;
            }
            if (binding.colorRecycler.getSelectedPosition() == -1) {
                return;
            }
            viewModel.setTextBackground(row, false, 0, 0);
            binding.colorRecycler.setSelectedPosition(-1);
            binding.adjustLayout.setVisibility(View.GONE);
        }

        public void onOpacityChanged(int progress) {
            // The slider only posts; onAlphaChanged, observing selectedIndex, does the write.
            postValueOnMain(colorViewModel.getSelectedIndex(), progress);
        }
    }
}
