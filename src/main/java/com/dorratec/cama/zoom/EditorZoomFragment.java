/*
 * Drives the editor's zoom panel: it labels the zoom options, mirrors the editor's frame-size mode
 * into a fragment-scoped ModeViewModel, and forwards button taps to the shared viewModel. When the
 * binding is created, it snapshots the zoom state per media item so onCancel can write it back. It
 * then observes the zoom-enabled flag and the current index, so the panel follows changes made
 * elsewhere. Toggling goes through the LiveData: onGlobalToggle posts the new flag, and the
 * observer applies it, posting the old value back when setZoom refuses it.
 */
package com.dorratec.cama.zoom;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.EditorZoomBinding;
import app.editor.mode.ModeViewModel;
import app.livedata.LiveDataUpdater;

import com.dorratec.cama.R;
import com.dorratec.cama.base.EditorMainBaseFragment;

import wrapper.Box;

import resources.ResourceUtils;

public class EditorZoomFragment extends EditorMainBaseFragment {
    public EditorZoomBinding binding;
    public ModeViewModel zoomViewModel;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_editor_zoom;
    }

    @Override
    public void onBindingCreated(ViewDataBinding dataBinding) {
        binding = (EditorZoomBinding) dataBinding;
        // Runs before zoomViewModel exists because it only sets label text on the binding.
        refresh();
        // Scoped to this fragment, so the snapshot and selected mode last as long as this
        // fragment.
        zoomViewModel = new ViewModelProvider(this).get(ModeViewModel.class);
        binding.setZoomFragment(new ZoomCallbacks());
        binding.setZoomModel(zoomViewModel);
        // Needs zoomViewModel set above, since both steps write into it.
        refreshZoomUi();
        observeViewModel();
    }

    @Override
    public boolean canAccess(int from) {
        // Forwards the requested type to the bound callbacks and always grants access.
        binding.getZoomFragment().onTypeSelected(from);
        return true;
    }

    @Override
    public void refresh() {
        Context context = getContext();
        // Skips relabelling when the fragment has no context.
        if(context == null) return;
        binding.noneText.setText(ResourceUtils.getString(context, R.string.edit_zoom_none));
        binding.zoomOutText.setText(ResourceUtils.getString(context, R.string.edit_zoom_out));
        binding.zoomInText.setText(ResourceUtils.getString(context, R.string.edit_zoom_in));
        binding.rightText.setText(ResourceUtils.getString(context, R.string.edit_zoom_right));
        binding.leftText.setText(ResourceUtils.getString(context, R.string.edit_zoom_left));
        binding.downText.setText(ResourceUtils.getString(context, R.string.edit_zoom_down));
        binding.upText.setText(ResourceUtils.getString(context, R.string.edit_zoom_up));
    }

    public final void refreshZoomUi() {
        applyZoomMode();
        pushZoomSelection();
    }

    public final void observeViewModel() {
        // Two observers on the same LiveData: one applies the zoom, the other resyncs the panel
        // mode; both are tied to the view lifecycle.
        viewModel.getZoomEnabledLive().observe(getViewLifecycleOwner(), this::onZoomEnabledChanged);
        viewModel.getZoomEnabledLive().observe(getViewLifecycleOwner(), data -> applyZoomMode());
        viewModel.getCurrentIndexEvent().observe(getViewLifecycleOwner(), this::onZoomModeChanged);
    }

    private void onZoomEnabledChanged(Boolean enabled) {
        // Rotation mode is used only when globalChanged is set and zoom is being turned on; every
        // other case uses the frame-size mode.
        int mode = globalChanged ? enabled ? viewModel.getFrameRotationMode() : viewModel.getFrameSizeMode() : viewModel.getFrameSizeMode();
        viewModel.isZoomApplicable();
        boolean applied = viewModel.setZoom(mode);
        if (!applied) {
            // Revert the switch when the zoom could not be applied
            LiveDataUpdater.postValueOnMain(viewModel.getZoomEnabledLive(), !enabled);
        }
        // The checkbox and continuous play both follow enabled && applied, so a refused zoom
        // leaves them off.
        binding.resetLayout.globalCheckBox.setChecked(enabled && applied);
        viewModel.pauseAndRefresh();
        viewModel.setContinuousPlay(enabled && applied);
    }

    // Saves the current zoom state so it can be restored on cancel
    public final void pushZoomSelection() {
        Box<Integer> box = new Box<>();
        // single records whether zoom is on, singleValue the global frame-size mode, and the map
        // one mode per media index.
        box.single = viewModel.isZoomOn();
        box.singleValue = viewModel.getFrameSizeMode();
        for (int i = 0; i < viewModel.getMediaList().size(); i++) {
            box.put(i, viewModel.getFrameSizeModeAt(i));
        }
        zoomViewModel.setData(box);
    }

    public final void applyZoomMode() {
        int mode = viewModel.getFrameSizeMode();
        zoomViewModel.setMode(mode);
    }

    private void onZoomModeChanged(Integer mode) {
        applyZoomMode();
    }

    public class ZoomCallbacks extends MainFragmentButtonListener {
        @Override
        public void onConfirm() {
            setWithdrawStep(32L);
        }

        @Override
        public void onCancel() {
            Box<Integer> box = zoomViewModel.getData();
            // A snapshot taken with zoom on restores the single value; otherwise each saved
            // per-item mode is written back by its key.
            if (box.isSingle()) {
                viewModel.applyZoom(box.getSingle());
            } else {
                for (int i = 0; i < box.getMap().size(); i++) {
                    viewModel.applyZoomMode(box.getMap().keyAt(i), box.getMap().valueAt(i));
                }
            }
            // Clears globalChanged and reposts the enabled flag recorded in the snapshot.
            globalChanged = false;
            LiveDataUpdater.postValueOnMain(viewModel.getZoomEnabledLive(), box.isSingle());
        }

        @Override
        public void onGlobalToggle() {
            // Only posts the inverted flag; onZoomEnabledChanged does the actual work.
            LiveDataUpdater.postValueOnMain(viewModel.getZoomEnabledLive(), !viewModel.isZoomOn());
        }

        @Override
        public void onReset() {
            // Reset sets both the panel and the editor back to mode 0.
            zoomViewModel.setMode(0);
            viewModel.setZoom(0);
        }

        public void onZoomModeClicked(View v, int zoomMode) {
            // The panel mode is updated before the editor applies the same mode.
            zoomViewModel.setMode(zoomMode);
            viewModel.setZoom(zoomMode);
        }
    }
}
