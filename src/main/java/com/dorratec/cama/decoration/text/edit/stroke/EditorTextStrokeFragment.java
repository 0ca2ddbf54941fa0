/*
 * Shows a colour palette with size and opacity sliders for the stroke of the text at row, and
 * writes through setTextShadow(row, enabled, colour, opacity, size). onBindingCreated runs
 * refresh, initViewModel, loadColors and bindListeners in order, because the last two need
 * colorViewModel. The colour live data carries the stroke size and the opacity live data carries
 * the opacity percent. Each observer writes the whole stroke, taking the other value from the view
 * model. onResume and onColorSelected seed both live data values, and a palette position of -1
 * blocks every write.
 */
package com.dorratec.cama.decoration.text.edit.stroke;

import static app.livedata.LiveDataUpdater.postValueOnMain;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.EditorTextStrokeBinding;

import app.editor.color.EditorColorViewModel;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.base.EditorMainBaseFragment;
import com.dorratec.editorsdk.decoration.DecorationUseCases;

import decoration.StickerDecoration;

import resources.ResourceUtils;

/**
 * 文字描边
 *
 */
public class EditorTextStrokeFragment extends EditorMainBaseFragment {
    public static final String ARG_ROW = "row";
    /**
     * Is 0 until initViewModel reads the arguments.
     */
    public int row;

    public EditorTextStrokeBinding binding;
    public EditorColorViewModel colorViewModel;

    public static EditorTextStrokeFragment newInstance(int row) {
        EditorTextStrokeFragment fragment = new EditorTextStrokeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_ROW, row);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void refresh() {
        Context context = getContext();
        // With no context attached, both labels are left unchanged.
        if (context == null) {
            return;
        }

        binding.strokeSizeText.setText(ResourceUtils.getString(context, ResourceIds.StringIds.edit_text_stroke_size));
        binding.transparencyText.setText(ResourceUtils.getString(context, ResourceIds.StringIds.edit_text_transparency));
    }

    public final void initViewModel() {
        // Scoped to this fragment, so each panel instance keeps its own slider state.
        colorViewModel = new ViewModelProvider(this).get(EditorColorViewModel.class);
        binding.setTextStrokeHandler(new StrokeListener());
        binding.setTextStrokeState(colorViewModel);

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
                // The divider shows only while the palette sits at its start.
                binding.colorDivider.setVisibility(recyclerView.canScrollHorizontally(-1) ? View.GONE : View.VISIBLE);
            }
        });
        // Selecting a text decoration clears the palette selection and hides the sliders.
        viewModel.getTextDecorationSelected().observe(getViewLifecycleOwner(), this::resetSelection);
        binding.colorRecycler.setOnColorSelectedListener(this::onColorSelected);
        // Although it is named for colour, this live data carries the stroke size, posted by
        // onResume, onColorSelected and the size slider.
        colorViewModel.getColorLiveData().observe(getViewLifecycleOwner(), this::onStrokeSizeChanged);
        colorViewModel.getOpacityLiveData().observe(getViewLifecycleOwner(), this::onOpacityChanged);
    }

    private void resetSelection(Boolean hasSelection) {
        if (!hasSelection) {
            return;
        }
        binding.colorRecycler.setSelectedPosition(-1);
        binding.adjustLayout.setVisibility(View.GONE);
    }

    public final void loadColors() {
        binding.colorRecycler.setData(colorViewModel.getColors());
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.fragment_editor_text_stroke;
    }

    @Override
    public void onBindingCreated(ViewDataBinding bind) {
        this.binding = (EditorTextStrokeBinding) bind;
        refresh();
        initViewModel();
        loadColors();
        bindListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        StickerDecoration info = viewModel.getTextAt(row);
        // -1 means the stored colour is not in getColors, so the sliders stay hidden.
        int colorIndex = colorViewModel.getColorIndex(info);
        // For example, an alpha of 255 is posted as 255*100/255 = 100 percent.
        int transparency = colorViewModel.getAlphaFor(info);
        // getOpacity supplies the stroke size here, which is posted to the colour live data
        // below.
        int strokeSize = colorViewModel.getOpacity(info);
        if (colorIndex != -1) {
            binding.adjustLayout.setVisibility(View.VISIBLE);
            binding.colorRecycler.scrollToPosition(colorIndex);
        } else {
            binding.adjustLayout.setVisibility(View.GONE);
        }
        // A -1 here makes both observers ignore the posts below.
        binding.colorRecycler.setSelectedPosition(colorIndex);
        // stored alpha is 0-255, the slider works in percent
        postValueOnMain(colorViewModel.getColorLiveData(), strokeSize);
        postValueOnMain(colorViewModel.getOpacityLiveData(), transparency * 100 / 255);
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
        // A new stroke starts at size 100, with opacity taken from toArgb(color)[0] scaled to
        // percent; for example, 128 gives 50.
        viewModel.setTextShadow(row, true, color, DecorationUseCases.toArgb(color)[0] * 100 / 255, 100);
        // These posts set both sliders to 100, and their observers then write the stroke again
        // with the selected preset colour.
        postValueOnMain(colorViewModel.getColorLiveData(), 100);
        postValueOnMain(colorViewModel.getOpacityLiveData(), 100);
    }

    private void onStrokeSizeChanged(Integer size) {
        // Nothing is written until a palette colour is selected.
        if (!hasSelection()) {
            return;
        }
        // The size comes from the event and the opacity from getOpacityValue.
        viewModel.setTextShadow(row, true,
                colorViewModel.getColors()[binding.colorRecycler.getSelectedPosition()], colorViewModel.getOpacityValue(), size);
    }

    private void onOpacityChanged(Integer alpha) {
        if (!hasSelection()) {
            return;
        }
        // The opacity comes from the event and the size from getColorValue, matching the size that
        // onStrokeSizeChanged posts.
        viewModel.setTextShadow(row, true,
                colorViewModel.getColors()[binding.colorRecycler.getSelectedPosition()], alpha, colorViewModel.getColorValue());
    }

    public final boolean hasSelection() {
        // -1 is the "no colour" marker set by resetSelection, onReset and onResume.
        return binding.colorRecycler.getSelectedPosition() != -1;
    }


    public class StrokeListener extends MainFragmentButtonListener {
        /**
         * Reset needs an existing shadow and a selected colour; it then disables the stroke with
         * zero colour, opacity and size and hides the sliders.
         */
        public void onReset() {
            StickerDecoration info = viewModel.getTextAt(row);
            if (info == null) {
                return;
            }
            if (info.getShadow() == null) {
                return;
            }
            if (!hasSelection()) {
                return;
            }
            viewModel.setTextShadow(row, false, 0, 0, 0);
            binding.colorRecycler.setSelectedPosition(-1);
            binding.adjustLayout.setVisibility(View.GONE);
        }

        public void onStrokeSizeChanged(int length) {
            // Slider events only post; the observers added in bindListeners write the stroke.
            postValueOnMain(colorViewModel.getColorLiveData(), length);
        }

        public void onOpacityChanged(int progress) {
            postValueOnMain(colorViewModel.getOpacityLiveData(), progress);
        }
    }
}
