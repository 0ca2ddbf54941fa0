/*
 * Adjustment panel fragment: onBindingCreated binds a fragment-scoped AdjustViewModel, snapshots
 * the editor's frame effects for cancel, builds the horizontal slot list and then registers
 * observers. A list click writes the slot id into the selected LiveData, whose observer moves the
 * highlight and re-reads the slider value from viewModel.getFrameEffectForParam(). The inherited
 * globalChanged flag, set by toggleLock and cleared by cancel, decides what onGlobalChanged
 * applies when the shared global-switch LiveData changes. Seek bar moves write straight into the
 * editor view model.
 */
package com.dorratec.cama.effect;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FrameEffectAdapter;
import app.databinding.EditorFrameBinding;
import app.editor.effect.AdjustViewModel;
import app.editor.effect.EffectItem;
import app.effect2.FrameEffect;
import app.livedata.LiveDataUpdater;

import com.dorratec.cama.R;
import com.dorratec.cama.base.EditorMainBaseFragment;
import com.dorratec.cama.filter.EditorFilterAndFrameFragment;

import wrapper.Box;

/**
 * Colour adjustment page: a list of adjust slots (exposure, contrast ...) and a bar that sets the
 * selected slot on the current clip, or on every clip while the global switch is on.
 */
public class EditorFrameFragment extends EditorMainBaseFragment {

    public EditorFrameBinding binding;
    public AdjustViewModel adjustViewModel;
    public FrameEffectAdapter frameAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_editor_frame;
    }

    @Override
    public void onBindingCreated(ViewDataBinding dataBinding) {
        binding = (EditorFrameBinding) dataBinding;
        // Scoped to this fragment, so the selected slot and shown value belong to this fragment
        // instance, not to the shared editor view model.
        adjustViewModel = new ViewModelProvider(this).get(AdjustViewModel.class);
        binding.setFrameItem(adjustViewModel);
        binding.setFrameCallback(new FrameListener());
        refresh();
        // The state on entering the page is kept for cancel.
        saveFrameState();
        // bindObservers dereferences frameAdapter, so initList has to run before it.
        initList();
        bindObservers();
    }

    @Override
    public boolean canAccess(int targetStep) {
        // Never blocks a step change: the target step is forwarded to the frame callback and true
        // is always returned.
        binding.getFrameCallback().onTypeSelected(targetStep);
        return true;
    }

    public final void initList() {
        frameAdapter = new FrameEffectAdapter(adjustViewModel.createFrameItems(), getResources());
        frameAdapter.setOnItemClickListener(this::onEffectItemClick);
        binding.effectList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.effectList.setAdapter(frameAdapter);
        frameAdapter.setSelectedId(adjustViewModel.getSelectedIndex());
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void bindObservers() {
        // Each selection change moves the highlight and reloads the slider with the newly selected
        // slot's value.
        adjustViewModel.getSelectedLive().observe(getViewLifecycleOwner(), frameEffect -> {
            frameAdapter.setSelectedId(frameEffect);
            refreshValue();
        });

        // viewModel is the shared editor view model, so posts from toggleLock, onGlobalToggle and
        // onCancel all arrive here.
        viewModel.getFrameEffectEnabledLive().observe(getViewLifecycleOwner(), this::onGlobalChanged);

        viewModel.getCurrentIndexEvent().observe(getViewLifecycleOwner(), this::onMediaIndexChanged);

        // Holding the compare button shows the clip without adjustments
        binding.diffImage.setOnLongClickListener(this::onDiffLongClick);
        binding.diffImage.setOnTouchListener(this::onDiffTouch);
    }

    private void onGlobalChanged(Boolean enabled) {
        // A null value counts as off.
        boolean on = Boolean.TRUE.equals(enabled);
        // After a global toggle the current clip's adjustments go to every clip (on) or the global
        // ones go to the current clip (off); otherwise the effect in force is reapplied.
        FrameEffect effect = globalChanged
                ? (on ? viewModel.getCurrentFrameEffect() : viewModel.getGlobalFrameEffect())
                : viewModel.getFrameEffectForParam();
        viewModel.applyFrameEffectData(effect);
        setGlobalChecked(on);
        refreshValue();
        viewModel.refreshPlayState();
        // Besides applying the effect, both global checkboxes and the slider are synced, and
        // continuous play follows the switch.
        viewModel.setContinuousPlay(on);
    }

    private void onEffectItemClick(View v) {
        Object tag = v.getTag();
        // Clicks carry their EffectItem in the view tag; any other tag is ignored.
        if (!(tag instanceof EffectItem)) {
            return;
        }
        EffectItem item = (EffectItem) tag;
        adjustViewModel.getSelectedLive().setValue(item.getFrameEffectId());
        // The scroll target is the item's index in the adapter's list, so a click on the item at
        // index 3 scrolls to position 3.
        binding.effectList.smoothScrollToPosition(frameAdapter.frameEffects.indexOf(item));
    }

    private boolean onDiffLongClick(View view) {
        // The current effect is kept as pending and an empty FrameEffect is shown; returning true
        // consumes the long press so no click follows.
        viewModel.savePendingFrameEffect();
        viewModel.applyFrameEffectData(new FrameEffect());
        return true;
    }

    private boolean onDiffTouch(View view, MotionEvent event) {
        // Any release restores the pending effect, including one that ends a short tap with no
        // long press before it.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            viewModel.applyPendingFrameEffect();
        }
        // Returning false leaves the events to the view, which still needs them to detect the long
        // press.
        return false;
    }

    /**
     * Shows the selected slot's value of the effect in force.
     */
    public final void refreshValue() {
        // postValueOnMain lets this be called from any thread.
        LiveDataUpdater.postValueOnMain(adjustViewModel.getValueLive(),
                adjustViewModel.getSelectedValue(viewModel.getFrameEffectForParam()));
    }

    public void onMediaIndexChanged(int index) {
        refreshValue();
    }

    public void resetFrame() {
        // An empty FrameEffect goes through the same apply path as the global switch, then the
        // slider is refreshed.
        viewModel.applyFrameEffectData(new FrameEffect());
        refreshValue();
    }

    public void toggleLock() {
        // The flag is set before posting so onGlobalChanged copies effects between the clip and
        // global instead of reapplying the one in force.
        globalChanged = true;
        LiveDataUpdater.postValueOnMain(viewModel.getFrameEffectEnabledLive(), !viewModel.isFrameEffectOn());
    }

    public final void setGlobalChecked(boolean checked) {
        // When this page sits inside the combined filter and frame page, the parent's switch is
        // kept in step too.
        if (getParentFragment() instanceof EditorFilterAndFrameFragment) {
            ((EditorFilterAndFrameFragment) getParentFragment()).setGlobalChecked(checked);
        }
        binding.resetGlobalLayout.globalCheckBox.setChecked(checked);
    }

    /**
     * Records the global switch, the global effect and a copy of each clip's effect.
     */
    public final void saveFrameState() {
        Box<FrameEffect> snapshot = new Box<>();
        snapshot.single = viewModel.isFrameEffectOn();
        snapshot.singleValue = viewModel.getGlobalFrameEffect().clone();
        for (int i = 0; i < viewModel.getMediaList().size(); ++i) {
            // Each effect is cloned so later slider edits on the live objects do not alter the
            // snapshot; keys are clip indexes 0 to size - 1.
            snapshot.put(i, viewModel.getFrameEffectAt(i).clone());
        }
        // Kept in AdjustViewModel, from which onCancel reads it back through
        // getAdjustInfoObservable.
        adjustViewModel.addAdjustInfoObserver(snapshot);
    }

    public class FrameListener extends MainFragmentButtonListener {

        @Override
        public void onCancel() {
            // With no snapshot stored, cancel does nothing.
            Box<FrameEffect> snapshot = adjustViewModel.getAdjustInfoObservable();
            if (snapshot == null) {
                return;
            }
            // If the switch was on when saved, the one saved global effect is applied; otherwise
            // each saved clip effect goes back to its index.
            if (snapshot.isSingle()) {
                viewModel.applyFrameEffect(snapshot.getSingle());
            } else {
                for (int i = 0; i < snapshot.getMap().size(); i++) {
                    viewModel.setFrameEffectInfo(snapshot.getMap().keyAt(i), snapshot.getMap().valueAt(i));
                }
            }
            // Cleared before posting so onGlobalChanged reapplies the restored effect instead of
            // copying between clip and global.
            globalChanged = false;
            LiveDataUpdater.postValueOnMain(viewModel.getFrameEffectEnabledLive(), snapshot.isSingle());
        }

        @Override
        public void onConfirm() {
            setWithdrawStep(0x40L);
        }

        @Override
        public void onReset() {
            resetFrame();
        }

        @Override
        public void onGlobalToggle() {
            // globalChanged is left as it is, so onGlobalChanged takes whichever branch the last
            // toggleLock or cancel selected.
            LiveDataUpdater.postValueOnMain(viewModel.getFrameEffectEnabledLive(), !viewModel.isFrameEffectOn());
        }

        public void onSeekProgress(int progress) {
            // The value shown changes only when setFrameEffect accepts the write for the selected
            // slot; a refused value leaves it unchanged.
            if (viewModel.setFrameEffect(adjustViewModel.getSelectedIndex(), progress)) {
                adjustViewModel.getValueLive().setValue(progress);
            }
        }
    }
}
