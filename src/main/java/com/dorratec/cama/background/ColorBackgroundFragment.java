/*
 * Applies a palette color as the current clip's background while keeping the existing scale,
 * translation and rotation. Clicks from the color select view arrive in onColorItemClick, which
 * builds a color-type style, updates the view's selection and writes the style through the shared
 * view model. On resume and on media changes, refreshSelection highlights the palette entry that
 * matches the clip's stored color and clears the parent's prime flag.
 */
package com.dorratec.cama.background;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;
import com.dorratec.cama.base.EditorMainBaseFragment;

import app.databinding.BaseColorSelectBinding;
import colormodel.ColorOption;
import app.sticker.style.LayerStyle;
import editor.timeline.EditClip;

public class ColorBackgroundFragment extends EditorMainBaseFragment {
    public BaseColorSelectBinding colorBinding;

    /**
     * isDefault only has its own effect when the current background is already a color. In that
     * case the style is written with no color value and the palette selection is cleared. In every
     * other case the clicked color is applied, including a default click over a blur or picture
     * background.
     */
    private void onColorItemClick(View view, ColorOption colorModel, int position, boolean isDefault) {
        LayerStyle backgroundInfo = new LayerStyle();
        boolean isOnlyCurrent = viewModel.isBackgroundLocked();
        LayerStyle currentInfo = viewModel.getBackgroundInfo(isOnlyCurrent);
        if (currentInfo != null) {
            backgroundInfo.scaleX = currentInfo.getScaleX();
            backgroundInfo.scaleY = currentInfo.getScaleY();
            backgroundInfo.transX = currentInfo.getTransX();
            backgroundInfo.transY = currentInfo.getTransY();
            backgroundInfo.rotation = currentInfo.getRotation();
        }
        // background type 1 is the plain color background
        if (currentInfo != null && currentInfo.getBackgroundType() == LayerStyle.BACKGROUND_TYPE_COLOR) {
            if (isDefault) {
                backgroundInfo.backgroundType = LayerStyle.BACKGROUND_TYPE_COLOR;
                colorBinding.colorSelectView.setSelectPosition(-1);
            } else {
                backgroundInfo.backgroundType = LayerStyle.BACKGROUND_TYPE_COLOR;
                backgroundInfo.backgroundColor = colorModel.getColorValue();
                colorBinding.colorSelectView.setSelectPosition(position);
            }
        } else {
            backgroundInfo.backgroundType = LayerStyle.BACKGROUND_TYPE_COLOR;
            backgroundInfo.backgroundColor = colorModel.getColorValue();
            colorBinding.colorSelectView.setSelectPosition(position);
        }
        // Scrolls to the clicked position even for the default choice.
        colorBinding.colorSelectView.scrollToPositionDeferred(position, true);
        viewModel.setBackground(isOnlyCurrent, backgroundInfo, true);
    }

    /**
     * The argument is unused; the view model's current index drives the refresh.
     */
    public void onMediaSelected(int position) {
        refreshSelection();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_color_background;
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        colorBinding = (BaseColorSelectBinding) binding;
        bindColorClickListener();
    }

    public final void bindColorClickListener() {
        colorBinding.colorSelectView.setOnMultiColorItemClickListener(this::onColorItemClick);
    }

    public void onMediaUpdated() {
        refreshSelection();
    }

    /**
     * Returns early without a view model or a valid current index, which leaves the palette
     * selection unchanged.
     */
    public final void refreshSelection() {
        if (viewModel == null) {
            return;
        }
        int index = viewModel.getCurrentIndex();
        if (index < 0 || index >= viewModel.getMediaList().size()) {
            return;
        }
        EditClip mediaModel = viewModel.getMediaList().get(index);
        LayerStyle transition = mediaModel.getTransition();
        // A palette match is selected and scrolled to. Only a color missing from the palette, or
        // a non-color background, clears the selection.
        if (transition != null && transition.getBackgroundType() == LayerStyle.BACKGROUND_TYPE_COLOR) {
            int position = colorBinding.colorSelectView.selectColor(transition.getBackgroundColor());
            if (position < 0) {
                colorBinding.colorSelectView.setSelectPosition(-1);
            }
        } else {
            colorBinding.colorSelectView.setSelectPosition(-1);
        }
        BackgroundFragment parentFragment = (BackgroundFragment) getParentFragment();
        if (parentFragment != null) {
            parentFragment.setPrime(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshSelection();
    }
}
