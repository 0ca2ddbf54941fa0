/*
 * Follows the same dirty-flag cycle as the record binding, for the volume screen: setters store a
 * value, set a bit and call requestRebind, and executeBindings clears the flags and rebinds both
 * targets on every pass. The bits are 0x1 volume model, 0x2 volume handler and 0x4 full
 * invalidation. No variable id is accepted, so the model and handler reach the binding only
 * through their setters.
 */
package app.databinding;

import androidx.databinding.adapters.SeekBarBindingAdapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.CheckBox;
import android.widget.TextView;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.voice.record.volume.EditorRecordVolumeFragment;
import com.dorratec.cama.widget.NoOffsetSeekBar;
import volume.VolumeModel;

/**
 * Concrete binding for the fragment_editor_record_volume layout.
 * The layout's binding expressions are not in the tree, so it maps the views into the base
 * fields and stores each variable for its getter; the volume handler goes on to the confirm and cancel bar
 * and the seek bar.
 */
public class FragmentEditorRecordVolumeBinding extends EditorRecordVolumeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    static {
        // Five slots: the root, the included bottom choice binding at 1, then the seek bar, text
        // view and check box at 2 to 4; with no id map, every view is found through the layout's
        // tags.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"editor_bottom_choice_layout"}, new int[]{1}, new int[]{com.dorratec.cama.ResourceIds.LayoutIds.editor_bottom_choice_layout});
    }

    public long mDirtyFlags = -1L;

    public FragmentEditorRecordVolumeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FragmentEditorRecordVolumeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BottomChoiceLayoutBinding) bindings[1]
            , (NoOffsetSeekBar) bindings[2]
            , (TextView) bindings[3]
            , (CheckBox) bindings[4]
            );
        setContainedBinding(this.bottomChoice);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs the value, dropping any single-variable bits already set.
            mDirtyFlags = 0x4L;
        }
        bottomChoice.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomChoice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Always false, so the caller learns that this binding accepts no variable id.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setVolumeModel(@Nullable VolumeModel volumeModel) {
        this.mVolumeModel = volumeModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setVolumeHandler(@Nullable EditorRecordVolumeFragment.VolumeSeekListener volumeHandler) {
        this.mVolumeHandler = volumeHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The confirm and cancel bar reports to the volume handler.
        this.bottomChoice.setChoiceState(mVolumeHandler);
        // The method reference binds mVolumeHandler when this line runs, so the null check avoids
        // a NullPointerException here, and a handler set later takes effect only after the next
        // pass. A null handler makes every argument null, and the adapter then clears the seek bar
        // listener.
        SeekBarBindingAdapter.setOnSeekBarChangeListener(this.volumeSeekBar, null, null,
                mVolumeHandler == null ? null : mVolumeHandler::onProgressChanged, null);
        // Runs the include's pass after its handler was replaced above.
        executeBindingsOn(bottomChoice);
    }
}
