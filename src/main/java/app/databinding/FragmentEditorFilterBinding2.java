/*
 * Binds the editor filter fragment, including two nested bindings for the confirm-and-cancel bar
 * and the reset-global bar. The view model's position LiveData, observed as local field 0, sets
 * the strength bar's progress. The bar's seek listener is a DoubleSeekBarAdapter that calls
 * onRangeChanged, which passes the value to the filter handler read at that moment. Every
 * executeBindings hands the filter handler to both nested bindings and runs their pending bindings
 * after its own. invalidateAll and hasPendingBindings reach into the nested bindings as well.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.ImageView;
import androidx.fragment.app.FragmentContainerView;
import com.google.android.material.tabs.TabLayout;
import com.dorratec.accountui.widget.StatusView;
import com.dorratec.cama.filter.EditorFilterFragment;
import com.dorratec.cama.widget.DoubleSeekBar;
import com.dorratec.cama.widget.base.BaseResourceListView;
import app.filter3.FilterViewModel;

/**
 * Concrete binding for the fragment_editor_filter layout.
 * The layout's binding expressions are not in the tree, so it maps the views into the base
 * fields and stores each variable for its getter; the filter handler goes on to the confirm and cancel bar,
 * and the strength bar shows the view model's filter percent and reports a drag to the handler.
 */
public class FragmentEditorFilterBinding2 extends FragmentEditorFilterBinding implements app.callback.DoubleSeekBarAdapter.DoubleSeekBarReceiver {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 of the nine-slot array hold the two included layouts' bindings, and slots
        // 3 to 8 hold views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"editor_bottom_choice_layout", "editor_reset_global_layout"}, new int[]{1, 2}, new int[]{com.dorratec.cama.ResourceIds.LayoutIds.editor_bottom_choice_layout, com.dorratec.cama.ResourceIds.LayoutIds.editor_reset_global_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.fragment_favorite, 3);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.iv_contrast, 4);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.rc_filter, 5);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.seek_bar_filter_percent, 6);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.status_view, 7);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tab_layout_filter, 8);
    }

    /**
     * Bit 0x1 marks the filter handler, 0x2 the view model or a change in its LiveData, and 0x4 a
     * full bind.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final DoubleSeekBar.OnSeekChangeListener mCallback1;

    public FragmentEditorFilterBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public FragmentEditorFilterBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (BottomChoiceLayoutBinding) bindings[1]
            , (EditorResetGlobalLayoutBinding) bindings[2]
            , (FragmentContainerView) bindings[3]
            , (ImageView) bindings[4]
            , (BaseResourceListView) bindings[5]
            , (DoubleSeekBar) bindings[6]
            , (StatusView) bindings[7]
            , (TabLayout) bindings[8]
            );
        // Marks both included bindings as contained in this one, whose executeBindings runs them.
        setContainedBinding(this.bottomChoiceLayout);
        setContainedBinding(this.editorResetGlobalLayout);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        mCallback1 = new app.callback.DoubleSeekBarAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // A full invalidate cascades into the nested bindings, so their views are rebound too.
        bottomChoiceLayout.invalidateAll();
        editorResetGlobalLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts as pending for this one.
        if (bottomChoiceLayout.hasPendingBindings()) {
            return true;
        }
        if (editorResetGlobalLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (218 == variableId) {
            setViewModel((FilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFilterHandler(@Nullable EditorFilterFragment.FilterCallbacks filterHandler) {
        this.mFilterHandler = filterHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The handler is read at drag time and pushed to the nested bindings on every pass, so no
        // step in executeBindings tests bit 0x1.
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable FilterViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the view model's filter percent.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                // Shares bit 0x2 with setViewModel, since both lead to the same read of the
                // position LiveData.
                mDirtyFlags |= 0x2L;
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
        // Rereads the LiveData when the view model or its value changed, or on a full bind; with
        // no view model the registration is dropped and safeUnbox sets the bar to 0.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.lifecycle.LiveData<Integer> viewModelFilterPercent = mViewModel != null ? mViewModel.getPositionLiveData() : null;
            updateLiveDataRegistration(0, viewModelFilterPercent);
            this.seekBarFilterPercent.setProgress(safeUnbox(viewModelFilterPercent != null ? viewModelFilterPercent.getValue() : null));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener, the reporting while the thumb moves and the text display are set once,
            // on a full bind.
            this.seekBarFilterPercent.setSeekChangeListener(mCallback1);
            this.seekBarFilterPercent.setSeekChangeListenerEnableOnMove(true);
            this.seekBarFilterPercent.setSeekChangeShowText(true);
        }
        // The confirm and cancel bar reports to the filter handler.
        this.bottomChoiceLayout.setChoiceState(mFilterHandler);
        this.editorResetGlobalLayout.setGlobalState(mFilterHandler);
        // The nested bindings run after their variables are set, so they see this pass's handler.
        executeBindingsOn(bottomChoiceLayout);
        executeBindingsOn(editorResetGlobalLayout);
    }

    @Override
    public final void onRangeChanged(int sourceId, int callbackArg_0) {
        EditorFilterFragment.FilterCallbacks filterHandler = mFilterHandler;
        // A drag before a handler is set is dropped; otherwise the int from the seek bar adapter
        // is passed on unchanged, so 60 reaches onProgressChanged as 60.
        if (filterHandler != null) {
            filterHandler.onProgressChanged(callbackArg_0);
        }
    }
}
