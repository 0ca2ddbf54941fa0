/*
 * Binds the volume panel to a handler and a preview model. The model's level LiveData is watched
 * as observable field 0, and a change there sets bit 0x8 and triggers a rebind. executeBindings
 * reads the level once and scales it to a whole-number progress. Then it wires the handler into
 * the two included bars, the seek bar and the check box only when the handler or everything is
 * dirty. It writes the progress into the seek bar and the label only when the model, the level or
 * everything is dirty. Finally it runs the included bars' own bindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LiveData;
import app.viewmodel.preview.PreviewViewModel;
import com.dorratec.cama.R;
import com.dorratec.cama.voice.EditorVolumeFragment;
import com.dorratec.cama.widget.NoOffsetSeekBar;

/**
 * Concrete binding for the fragment_editor_volume layout.
 * The layout's binding expressions are not in the tree, so it maps the views into the base
 * fields and stores each variable for its getter; the volume handler goes on to the included bars,
 * the seek bar and the check box (which sets the bar to 0), and the state's volume into the seek bar
 * and its label.
 */
public class FragmentEditorVolumeBinding2 extends FragmentEditorVolumeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    static {
        // Six slots. The confirm/cancel bar and the reset bar are included under the root and land
        // in slots 1 and 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"editor_bottom_choice_layout", "editor_reset_global_layout"}, new int[]{1, 2}, new int[]{com.dorratec.cama.ResourceIds.LayoutIds.editor_bottom_choice_layout, com.dorratec.cama.ResourceIds.LayoutIds.editor_reset_global_layout});
    }

    /**
     * Bits: 0x1 handler, 0x2 state, 0x4 full rebind, 0x8 level changed. All of them start set
     * until the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public FragmentEditorVolumeBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FragmentEditorVolumeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, which is the level LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (BottomChoiceLayoutBinding) bindings[1]
            , (EditorResetGlobalLayoutBinding) bindings[2]
            , (NoOffsetSeekBar) bindings[3]
            , (TextView) bindings[4]
            , (CheckBox) bindings[5]
            );
        // Both included bindings are tied to this one so they share its lifecycle owner and
        // rebinds.
        setContainedBinding(this.bottomChoiceLayout);
        setContainedBinding(this.resetGlobalLayout);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        bottomChoiceLayout.invalidateAll();
        // Each included bar keeps its own flags, so each is invalidated separately alongside this
        // binding's 0x4.
        resetGlobalLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomChoiceLayout.hasPendingBindings()) {
            return true;
        }
        // Pending work in either included bar makes this binding report pending.
        if (resetGlobalLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variable id is routed, so every id returns false.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setVolumeHandler(@Nullable EditorVolumeFragment.VolumeEventHandler volumeHandler) {
        this.volumeHandler = volumeHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setVolumeState(@Nullable PreviewViewModel volumeState) {
        this.volumeState = volumeState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the state's volume level.
        if (localFieldId == 0 && fieldId == BR._all) {
            // A change in the observed level only sets 0x8. Returning true makes the base class
            // schedule the rebind that re-reads the level.
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a change arriving mid-pass sets
            // fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        EditorVolumeFragment.VolumeEventHandler volumeHandler = this.volumeHandler;
        int progress = 0;
        // 0xe covers the state (0x2), full rebind (0x4) and level change (0x8). The handler bit
        // 0x1 alone skips this read.
        if ((dirtyFlags & 0xeL) != 0) {
            // volumeState.zoomLevel, the volume as a share of full
            LiveData<Float> volumeStateLevel = volumeState != null ? volumeState.getZoomLevel() : null;
            // Re-registering slot 0 drops the previous model's LiveData when the state is replaced
            // or set to null.
            updateLiveDataRegistration(0, volumeStateLevel);
            Float level = volumeStateLevel != null ? volumeStateLevel.getValue() : null;
            // The level is treated as a fraction of 100. For example, 0.456 becomes 45.6 and
            // rounds to 46, while a null model or value gives 0.
            progress = level != null ? Math.round(level * 100) : 0;
        }
        // 0x5 covers the handler (0x1) and a full rebind (0x4). A level change alone leaves the
        // listeners as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            this.bottomChoiceLayout.setChoiceState(volumeHandler);
            this.resetGlobalLayout.setGlobalState(volumeHandler);
            // Only the progress-changed callback is set. The start- and stop-tracking callbacks
            // are passed as null.
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.volumeSeekBar, null, null,
                    volumeHandler == null ? null : volumeHandler::onProgressChanged, null);
            this.volumeCheck.setOnClickListener(volumeHandler == null ? null : v -> volumeHandler.onResetProgress());
        }
        // Same 0xe test as above, so progress is written only when it was just computed. Otherwise
        // its default 0 would overwrite the bar.
        if ((dirtyFlags & 0xeL) != 0) {
            this.volumeSeekBar.setProgress(progress);
            this.volumeText.setText(String.valueOf(progress));
        }
        // The included bars rebind last, after they were handed the current handler.
        executeBindingsOn(bottomChoiceLayout);
        executeBindingsOn(resetGlobalLayout);
    }
}
