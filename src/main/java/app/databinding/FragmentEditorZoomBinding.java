/*
 * Binds the zoom panel to a callback object and a mode model. The mode LiveData is observed as
 * local field 0, so a new mode marks bit 0x8 and brings a rebind. executeBindings reads the mode,
 * defaulting to -1. It wires the callbacks into the included bars and into seven mode buttons when
 * the callbacks or everything changed. It selects exactly the button whose index equals the mode
 * when the model, the mode or everything changed. The included bars' bindings then run in the same
 * pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LiveData;
import app.editor.mode.ModeViewModel;
import com.dorratec.cama.zoom.EditorZoomFragment;

/**
 * Concrete binding for the fragment_editor_zoom layout.
 * The layout's binding expressions are not in the tree, so it maps the views into the base
 * fields and stores each variable for its getter; the zoom callbacks go on to the included bars and
 * the mode buttons, and the model's mode marks its button selected.
 */
public class FragmentEditorZoomBinding extends EditorZoomBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    static {
        // Seventeen slots. The confirm/cancel bar and the reset bar are included under the root at
        // slots 1 and 2, and seven image buttons and seven labels follow.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[]{"editor_bottom_choice_layout", "editor_reset_global_layout"}, new int[]{1, 2}, new int[]{com.dorratec.cama.ResourceIds.LayoutIds.editor_bottom_choice_layout, com.dorratec.cama.ResourceIds.LayoutIds.editor_reset_global_layout});
    }

    /**
     * Bits: 0x1 callbacks, 0x2 model, 0x4 full rebind, 0x8 mode changed. All are set until the
     * constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public FragmentEditorZoomBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public FragmentEditorZoomBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field is reserved, for the mode LiveData.
        super(bindingComponent, root, 1
            , (BottomChoiceLayoutBinding) bindings[1]
            , (EditorResetGlobalLayoutBinding) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            );
        setContainedBinding(this.bottomChoiceLayout);
        setContainedBinding(this.resetLayout);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A full rebind sets 0x4 here and also invalidates both included bars, whose flags are
            // kept apart from these.
            mDirtyFlags = 0x4L;
        }
        bottomChoiceLayout.invalidateAll();
        resetLayout.invalidateAll();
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
        // The binding reports pending if it or either included bar has work waiting.
        if (resetLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Every id returns false, so the variables can be set only through the typed setters.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setZoomFragment(@Nullable EditorZoomFragment.ZoomCallbacks zoomFragment) {
        this.mZoomFragment = zoomFragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setZoomModel(@Nullable ModeViewModel zoomModel) {
        this.mZoomModel = zoomModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the model's mode.
        if (localFieldId == 0 && fieldId == BR._all) {
            // Marks only the mode bit. Returning true lets the base class schedule the rebind that
            // re-reads the mode.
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
            mDirtyFlags = 0;
        }
        EditorZoomFragment.ZoomCallbacks zoomFragment = mZoomFragment;
        // -1 matches no button index, so with no model or no value every mode button ends up
        // unselected.
        int mode = -1;
        // 0xe covers the model (0x2), full rebind (0x4) and mode change (0x8). This is where the
        // LiveData is registered or swapped.
        if ((dirtyFlags & 0xeL) != 0) {
            // zoomModel.mode
            LiveData<Integer> zoomModelMode = mZoomModel != null ? mZoomModel.getMode() : null;
            updateLiveDataRegistration(0, zoomModelMode);
            Integer value = zoomModelMode != null ? zoomModelMode.getValue() : null;
            mode = value != null ? value : -1;
        }
        // 0x5 covers the callbacks (0x1) and a full rebind (0x4). A mode change alone leaves the
        // listeners in place.
        if ((dirtyFlags & 0x5L) != 0) {
            this.bottomChoiceLayout.setChoiceState(zoomFragment);
            this.resetLayout.setGlobalState(zoomFragment);
            // The modes in the panel's order: none, zoom out, zoom in, right, left, down, up.
            ImageView[] buttons = {noneButton, zoomOutButton, zoomInButton, rightButton, leftButton, downButton, upButton};
            for (int i = 0; i < buttons.length; i++) {
                // The loop index is copied into a final local so each lambda captures its own
                // value. For example, the left button always sends 4.
                final int zoomMode = i;
                // A null callback object clears all seven listeners.
                buttons[i].setOnClickListener(zoomFragment == null ? null : v -> zoomFragment.onZoomModeClicked(v, zoomMode));
            }
        }
        // Same 0xe test as the read above, so the default -1 never unselects the buttons on a
        // callbacks-only pass.
        if ((dirtyFlags & 0xeL) != 0) {
            // Each button compares against its own index. For example, mode 2 selects only the
            // zoom-in button and clears the other six.
            this.noneButton.setSelected(mode == 0);
            this.zoomOutButton.setSelected(mode == 1);
            this.zoomInButton.setSelected(mode == 2);
            this.rightButton.setSelected(mode == 3);
            this.leftButton.setSelected(mode == 4);
            this.downButton.setSelected(mode == 5);
            this.upButton.setSelected(mode == 6);
        }
        // Included bars run their bindings last, after receiving the current callbacks.
        executeBindingsOn(bottomChoiceLayout);
        executeBindingsOn(resetLayout);
    }
}
