/*
 * Hosts the frame rotation tool of the editor. On binding it takes the activity-wide
 * EditorViewModel, builds a RotateViewModel from the editor's main use case, copies every clip's
 * settings into a Box, and then wires the horizontal scroll and the LiveData observers. Scroll
 * input, toolbar buttons and clip index changes all write back through EditorViewModel, and scroll
 * moves and rotateBy end with a track edit request via saveRotation. Cancel replays the Box copy
 * onto the clips, while toggleRotation keeps its own per-index cropMap to restore from.
 * initRotations must run before any toolbar action, since those actions read cropMap, the Box and
 * rotateData.
 */
package com.dorratec.cama.rotate;

import app.editor.EditorViewModel;
import viewmodel.ViewModelUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.EditorRotateBinding;
import app.livedata.LiveDataUpdater;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.base.EditorMainBaseFragment;
import com.dorratec.cama.utils.ViewModelFactory;

import editor.timeline.EditClip;

import java.util.HashMap;
import java.util.Map;

import rotation.CropConfig;
import rotation.RotateViewModel;

import wrapper.Box;

import ui.viewmodel.ViewModelProviders;

/**
 * 功能描述: 画面旋转功能
 */
public class EditorRotateFragment extends EditorMainBaseFragment {

    public EditorRotateBinding binding;

    public RotateViewModel viewModel;
    public EditorViewModel editorViewModel;

    /**
     * Per clip index, the settings saved when toggleRotation switches a clip on, so that switching
     * it off can reapply them; entries are added lazily and only initRotations replaces the map.
     */
    public Map<Integer, CropConfig> cropMap;

    /**
     * Default-constructed CropConfig that onReset applies to the current clip.
     */
    public CropConfig rotateData;

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.fragment_editor_rotate;
    }

    @Override
    public void onBindingCreated(ViewDataBinding dataBinding) {
        editorViewModel = ViewModelUtils.getViewModel(requireActivity(), EditorViewModel.class);
        binding = (EditorRotateBinding) dataBinding;
        binding.setRotateCallback(new ToolbarActions());
        // The factory gets the editor's main use case, so this fragment's RotateViewModel works on
        // the same data as the shared editor.
        viewModel = ViewModelProviders.createForFragmentWithFactory(this, ViewModelFactory.getInstance(editorViewModel.getMainUseCase())).get(RotateViewModel.class);
        binding.resetGlobalLayout.globalCheckBox.setVisibility(View.GONE);
        binding.setRotateItem(viewModel);
        // initRotations runs before observeData, so the Box and cropMap exist before any scroll or
        // observer callback can fire.
        initRotations();
        observeData();
    }

    public final void initRotations() {
        cropMap = new HashMap<>();
        // Holds, keyed by list index, each clip's settings on entry plus the rotate-enabled flag,
        // so that onCancel can undo the session.
        Box<CropConfig> box = new Box<>();
        box.single = editorViewModel.isRotateEnabled();
        box.singleValue = null;
        HashMap<Integer, Boolean> selected = this.viewModel.getSelected();
        for (int index = 0; index < editorViewModel.getMediaList().size(); index++) {
            EditClip clip = editorViewModel.getMediaList().get(index);
            // Copies alpha, volume, brightness, position and contrast; for 3 clips the Box gets
            // keys 0, 1 and 2, and all three start unselected.
            box.put(index, new CropConfig(clip.getAlpha(), clip.getVolume(), clip.getBrightness(), clip.getPosX(), clip.getPosY(), clip.getContrast()));
            selected.put(index, false);
        }
        viewModel.setRotationBox(box);
        editorViewModel.setFrameSizeMode(1);
        // Seeds the view model's angle from the editor's current frame mirror value.
        viewModel.setRotationAngle(editorViewModel.getFrameMirror());
        rotateData = new CropConfig();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The editor view model is activity-scoped and outlives this fragment, so its frame crop
        // state is reset here.
        editorViewModel.resetFrameCrop();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * 类描述:底部按钮
     */
    public class ToolbarActions extends MainFragmentButtonListener {

        @Override
        public void onReset() {
            // Moves the scroll to 0, applies the default rotateData to the current clip and
            // unmarks it, without requesting a track edit.
            binding.horizontalScroll.setPositionData(0);
            editorViewModel.applyRotateDataOnCurrent(rotateData);
            viewModel.setSelected(editorViewModel.getCurrentIndex(), false);
        }

        @Override
        public void onConfirm() {
            setWithdrawStep(16L);
        }

        @Override
        public void onCancel() {
            // Replays each stored CropConfig onto its clip index, clears globalChanged, then posts
            // the stored rotate-enabled flag back on the main thread.
            Box<CropConfig> box = viewModel.getRotationBox();
            for (int index = 0; index < box.getMap().size(); index++) {
                editorViewModel.applyRotateData(box.getMap().keyAt(index), box.getMap().valueAt(index));
            }
            globalChanged = false;
            LiveDataUpdater.postValueOnMain(editorViewModel.getRotateEnabledLive(), box.isSingle());

        }

        public void onModeSelected(int type) {
            // The mirror mode is computed by RotateViewModel from the editor's frame ratio and the
            // chosen type.
            int mirror = viewModel.computeRotateMode(editorViewModel.getFrameRadio(), type);
            editorViewModel.setMirrorMode(mirror);
        }

        /**
         * Flips the selected flag of the current clip. Turning it on saves the clip's alpha,
         * volume, brightness and contrast into cropMap with the position forced to 0,0, reusing
         * any existing entry, and then updates the frame size. Turning it off reapplies the saved
         * entry, so a clip that was never switched on is left as it is.
         */
        public void toggleRotation() {
            int index = editorViewModel.getCurrentIndex();
            boolean flag = !viewModel.isSelected(index);
            viewModel.setSelected(index, flag);
            if (flag) {
                final EditClip clip = editorViewModel.getMediaList().get(editorViewModel.getCurrentIndex());
                if (clip != null) {
                    CropConfig crop = cropMap.get(editorViewModel.getCurrentIndex());
                    if (crop == null) {
                        crop = new CropConfig();
                    }
                    crop.setAlpha(clip.getAlpha()).setVolume(clip.getVolume()).setBrightness(clip.getBrightness()).setPosX(0.0F).setPosY(0.0F).setContrast(clip.getContrast());
                    cropMap.put(editorViewModel.getCurrentIndex(), crop);
                }
                editorViewModel.updateFrameSize();
            } else {
                CropConfig cropN = cropMap.get(editorViewModel.getCurrentIndex());
                if (cropN != null) {
                    editorViewModel.applyRotateDataOnCurrent(cropN);
                }
            }
        }

        public void rotateBy(int angle) {
            // The scroll view and the editor use opposite signs, so the frame mirror value is
            // negated before the step is applied; the result is shown on the scroll and a track
            // edit is requested.
            int angleOfClockwise = viewModel.computeRotateAngle(-editorViewModel.getFrameMirror(), angle);
            binding.horizontalScroll.setPositionData(angleOfClockwise);
            saveRotation();
        }
    }

    @Override
    public boolean canAccess(int to) {
        // Forwards the target type to the toolbar callback and always allows the switch.
        binding.getRotateCallback().onTypeSelected(to);
        return true;
    }

    public final void observeData() {
        // Scroll values arrive with the opposite sign; for example, a scroll of 30 reaches
        // onRotateScrolled as an angle of -30.
        binding.horizontalScroll.setHorizontalScrollListener(pixel -> onRotateScrolled(-pixel));
        // Observers are tied to the view lifecycle, so they stop once the view is destroyed even
        // if the fragment instance remains.
        editorViewModel.getCurrentIndexEvent().observe(getViewLifecycleOwner(), this::onRotationChanged);
        viewModel.getPositionData().observe(getViewLifecycleOwner(), this::onPositionChanged);
    }

    private void onRotateScrolled(int angle) {
        // A manual scroll first clears the current clip's selected flag, then sets the rotation
        // mode and requests a track edit.
        viewModel.setSelected(editorViewModel.getCurrentIndex(), false);
        editorViewModel.setFrameRotationMode(angle);
        saveRotation();
    }

    private void onRotationChanged(Integer currentIndex) {
        // Null indices from the event are ignored.
        if (currentIndex == null) {
            return;
        }
        // On a clip change, the view model takes the new index and rereads the angle from the
        // editor.
        viewModel.setRotationIndex(currentIndex);
        viewModel.setRotationAngle(editorViewModel.getFrameMirror());

    }

    private void onPositionChanged(Integer position) {
        // Negated back to the scroll view's sign; for example, a position of 90 is shown as -90.
        binding.horizontalScroll.setPositionData(-position);
    }

    public final void saveRotation() {
        // Called after scroll moves and after rotateBy to ask the editor for a track edit.
        editorViewModel.requestTrackEdit();
    }
}
