/*
 * A full-screen, title-less dialog that shows two gesture tips, each an image with text, and
 * rearranges them when the display orientation changes. onBindingCreated stores the binding,
 * registers key dispatch, sizes the dialog, wires the close button and fills the texts through
 * refresh. applyWindowLayout and refresh both read binding, so they need onBindingCreated to have
 * stored it first. In landscape the four views are rewired into one packed vertical column with
 * clamped text; in portrait the constraints are reloaded from the layout resource so the landscape
 * edits are undone.
 */
package com.dorratec.cama.camera.cameratrack;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.ViewDataBinding;

import app.databinding.CameraGestureTipsDialogBinding;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.ResourceIds.ViewIds;
import com.dorratec.cama.camera.ble.bleevent.KeyCommand;
import com.dorratec.cama.camera.dialog.BaseRotationTopHiddenDialogFragment;
import com.dorratec.common.util.DensityUtils;

import panorama.DisplayUtils;

import resources.ResourceUtils;

public class GestureTipsDialogFragment extends BaseRotationTopHiddenDialogFragment {

    /**
     * Null until onBindingCreated casts and stores the inflated binding.
     */
    public CameraGestureTipsDialogBinding binding;

    public static GestureTipsDialogFragment newInstance() {
        GestureTipsDialogFragment fragment = new GestureTipsDialogFragment();
        // STYLE_NO_TITLE together with the full-screen style gives a dialog with no title bar.
        fragment.setStyle(STYLE_NO_TITLE, ResourceIds.StyleIds.AlertDialog_FullScreen);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.camera_gesture_tips_dialog;
    }

    @Override
    public void onBindingCreated(ViewDataBinding viewDataBinding) {
        registerKeyDispatcher();
        binding = (CameraGestureTipsDialogBinding) viewDataBinding;
        // Matches the dialog to the activity window's current width; getWidth returns 0 if the
        // decor view has not been laid out yet.
        setDialogWidth(requireActivity().getWindow().getDecorView().getWidth());
        binding.closeButton.setOnClickListener((v) -> dismissAllowingStateLoss());
        refresh();
    }

    @Override
    public boolean canHandleKey(@NonNull KeyCommand key) {
        return true;
    }

    @Override
    public void refresh() {
        // requireContext throws when the fragment is detached, so the method returns early instead
        // of setting texts.
        if (getContext() == null) {
            return;
        }
        binding.title.setText(ResourceUtils.getString(requireContext(),ResourceIds.StringIds.video_gestures_control));
        binding.gestureTwoText.setText(ResourceUtils.getString(requireContext(),ResourceIds.StringIds.video_gestures_start_tips));
        binding.gestureFiveText.setText(ResourceUtils.getString(requireContext(),ResourceIds.StringIds.video_gestures_end_tips));
    }

    private void onCloseClicked(View view) {
        dismissAllowingStateLoss();
    }

    @Override
    public void applyWindowLayout() {
        super.applyWindowLayout();
        boolean isLand = DisplayUtils.isLandscape(getDisplayOrientation());
        ConstraintSet constraintSet = new ConstraintSet();
        // Starts from the constraints currently on the root so the landscape edits below change
        // only the listed views.
        constraintSet.clone(binding.root);
        if (isLand){
            // Each image takes 58% of the parent width; its height spreads between the vertical
            // neighbours it is connected to.
            constraintSet.constrainPercentWidth(ViewIds.iv_gesture_two,0.58f);
            constraintSet.constrainDefaultWidth(ViewIds.iv_gesture_two,ConstraintSet.MATCH_CONSTRAINT_PERCENT);
            constraintSet.constrainPercentHeight(ViewIds.iv_gesture_two,1f);
            constraintSet.constrainDefaultHeight(ViewIds.iv_gesture_two,ConstraintSet.MATCH_CONSTRAINT_SPREAD);

            constraintSet.constrainPercentWidth(ViewIds.iv_gesture_five,0.58f);
            constraintSet.constrainDefaultWidth(ViewIds.iv_gesture_five,ConstraintSet.MATCH_CONSTRAINT_PERCENT);
            constraintSet.constrainPercentHeight(ViewIds.iv_gesture_five,1f);
            constraintSet.constrainDefaultHeight(ViewIds.iv_gesture_five,ConstraintSet.MATCH_CONSTRAINT_SPREAD);

            // Converts 20 dp to pixels; this margin insets both texts from the sides and separates
            // the first text from the second image.
            int margin = DensityUtils.dpToPx(20f);
            // The top and bottom links below chain iv_gesture_two, tv_gesture_two, iv_gesture_five
            // and tv_gesture_five from parent top to parent bottom. Packed style, set on the head
            // of the chain, centres the group as one block.
            constraintSet.setVerticalChainStyle(ViewIds.iv_gesture_two, ConstraintSet.CHAIN_PACKED);
            constraintSet.connect(ViewIds.iv_gesture_two,ConstraintSet.START,ConstraintSet.PARENT_ID,ConstraintSet.START,0);
            constraintSet.connect(ViewIds.iv_gesture_two,ConstraintSet.END,ConstraintSet.PARENT_ID,ConstraintSet.END,0);
            constraintSet.connect(ViewIds.iv_gesture_two,ConstraintSet.TOP,ConstraintSet.PARENT_ID,ConstraintSet.TOP,0);
            constraintSet.connect(ViewIds.iv_gesture_two,ConstraintSet.BOTTOM,ViewIds.tv_gesture_two,ConstraintSet.TOP,0);

            constraintSet.connect(ViewIds.tv_gesture_two,ConstraintSet.START,ConstraintSet.PARENT_ID,ConstraintSet.START,margin);
            constraintSet.connect(ViewIds.tv_gesture_two,ConstraintSet.END,ConstraintSet.PARENT_ID,ConstraintSet.END,margin);
            constraintSet.connect(ViewIds.tv_gesture_two,ConstraintSet.TOP,ViewIds.iv_gesture_two,ConstraintSet.BOTTOM,0);
            constraintSet.connect(ViewIds.tv_gesture_two,ConstraintSet.BOTTOM,ViewIds.iv_gesture_five,ConstraintSet.TOP,margin);

            constraintSet.connect(ViewIds.iv_gesture_five,ConstraintSet.START,ConstraintSet.PARENT_ID,ConstraintSet.START,0);
            constraintSet.connect(ViewIds.iv_gesture_five,ConstraintSet.END,ConstraintSet.PARENT_ID,ConstraintSet.END,0);
            constraintSet.connect(ViewIds.iv_gesture_five,ConstraintSet.TOP,ViewIds.tv_gesture_two,ConstraintSet.BOTTOM,0);
            constraintSet.connect(ViewIds.iv_gesture_five,ConstraintSet.BOTTOM,ViewIds.tv_gesture_five,ConstraintSet.TOP,0);

            constraintSet.connect(ViewIds.tv_gesture_five,ConstraintSet.START,ConstraintSet.PARENT_ID,ConstraintSet.START,margin);
            constraintSet.connect(ViewIds.tv_gesture_five,ConstraintSet.END,ConstraintSet.PARENT_ID,ConstraintSet.END,margin);
            constraintSet.connect(ViewIds.tv_gesture_five,ConstraintSet.TOP,ViewIds.iv_gesture_five,ConstraintSet.BOTTOM,0);
            constraintSet.connect(ViewIds.tv_gesture_five,ConstraintSet.BOTTOM,ConstraintSet.PARENT_ID,ConstraintSet.BOTTOM,0);

            // Caps each tip at three lines so the text cannot crowd out the images in the shorter
            // landscape height.
            binding.gestureTwoText.setMaxLines(3);
            binding.gestureFiveText.setMaxLines(3);
        }else {
            // Reloads the constraints defined in the layout resource, which discards any landscape
            // changes made by an earlier call.
            constraintSet.clone(requireContext(),ResourceIds.LayoutIds.camera_gesture_tips_dialog);
            // Integer.MAX_VALUE lifts the three-line cap that landscape sets.
            binding.gestureTwoText.setMaxLines(Integer.MAX_VALUE);
            binding.gestureFiveText.setMaxLines(Integer.MAX_VALUE);
        }
        // Nothing changes on screen until the edited set is applied to the root.
        constraintSet.applyTo(binding.root);
    }
}
