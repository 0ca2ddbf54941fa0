/*
 * Carries the record screen from inflation to rebinding: mapBindings fills an 11-slot array, the
 * array constructor casts the slots into the base fields, and each setter or invalidateAll sets a
 * bit in mDirtyFlags and calls requestRebind so executeBindings runs later. The bits are 0x1
 * handler, 0x2 time model, 0x4 view model and 0x8 full invalidation. executeBindings clears them
 * all and rebinds every target, whichever bits were set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.countdown.CountdownViewModel;
import app.editor.main.EditorViewModel;
import com.dorratec.cama.voice.record.EditorRecordFragment;
import com.dorratec.cama.voice.record.widget.RecorderView;
import com.dorratec.cama.voice.record.widget.RecordingThumbView;
import com.dorratec.cama.widget.ZYTextView;

/**
 * Concrete binding for the fragment_editor_record layout.
 * The layout's binding expressions are not in the tree, so it maps the views into the base
 * fields and stores each variable for its getter; the record handler goes on to the confirm and cancel bar
 * and the record button.
 */
public class FragmentEditorRecordBinding extends EditorRecordBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the included editor_bottom_choice_layout, and slots 2 to 10
        // the other views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"editor_bottom_choice_layout"}, new int[]{1}, new int[]{com.dorratec.cama.ResourceIds.LayoutIds.editor_bottom_choice_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The recorder and thumb views are found by id and placed at slots 5 and 7.
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.recorder_view, 5);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.thumb_view, 7);
    }

    /**
     * All bits start set, so the binding counts as pending until the constructor's invalidateAll
     * narrows the value to 0x8.
     */
    public long mDirtyFlags = -1L;

    public FragmentEditorRecordBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public FragmentEditorRecordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BottomChoiceLayoutBinding) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (HorizontalScrollView) bindings[4]
            , (RecorderView) bindings[5]
            , (RecyclerView) bindings[6]
            , (RecordingThumbView) bindings[7]
            , (ZYTextView) bindings[8]
            , (ZYTextView) bindings[9]
            , (View) bindings[10]
            );
        // Registers the include as a child of this binding so the two are rebound together.
        setContainedBinding(this.bottomChoiceLayout);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        // The include keeps its own flags, so it is invalidated separately.
        bottomChoiceLayout.invalidateAll();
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 150 is accepted, and it routes to setRecordViewModel; any other id returns
        // false, and the handler and time model are set only through their own setters.
        if (150 == variableId) {
            setRecordViewModel((CountdownViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRecordFragment(@Nullable EditorRecordFragment.EditorActionHandler recordFragment) {
        this.mRecordFragment = recordFragment;
        synchronized(this) {
            // OR keeps bits from earlier setters until the next pass; setting the view model and
            // then the handler leaves 0x4 | 0x1 = 0x5.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setRecordTimeModel(@Nullable EditorViewModel recordTimeModel) {
        this.mRecordTimeModel = recordTimeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setRecordViewModel(@Nullable CountdownViewModel recordViewModel) {
        this.mRecordViewModel = recordViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before binding, so a setter that runs during this pass sets a
            // fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        // The confirm and cancel bar reports to the record handler.
        this.bottomChoiceLayout.setChoiceState(mRecordFragment);
        // The record button starts and stops the recording.
        this.recordButton.setOnClickListener(mRecordFragment == null ? null : v -> mRecordFragment.onActionClick());
        // Runs after setChoiceState so the include's own pass already sees the new handler.
        executeBindingsOn(bottomChoiceLayout);
    }
}
