/*
 * Binds the filter template editor layout to a FilterViewModel and a FilterClickCallback.
 * executeBindings subscribes to view-model LiveData through updateLiveDataRegistration under local
 * ids 0, 1, 2 and 4, and the included bottom choice layout reports as local id 3. Each later
 * change lands in onFieldChange, which ORs one dirty bit and schedules a rebind. From those bits
 * the pass recomputes favoriteGroup visibility and the seek bar progress, hands the callback to
 * the child layout, and attaches the listeners on a full rebind. Seek and retry events return
 * through the adapters to filterCallback when it is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentFilterTemplateEditorBinding extends FilterTemplateEditorBinding implements app.callback.DoubleSeekBarAdapter.DoubleSeekBarReceiver, app.callback.ClickAdapter.ClickReceiver {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine slots in all. The included layout nests under the root in slot 4, and
        // views reached only by id take slots 5 to 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
                new String[]{"editor_bottom_choice_layout"},
                new int[]{4},
                new int[]{com.dorratec.cama.ResourceIds.LayoutIds.editor_bottom_choice_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tab_layout_filter, 5);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.rc_filter, 6);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.fragment_favorite, 7);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.iv_contrast, 8);
    }
    /**
     * Stored bits: 0x1 selected position, 0x2 empty-favorite state, 0x4 the LiveData at local id
     * 2, 0x8 the included layout, 0x10 favorite page, 0x20 view model, 0x40 callback, 0x80 full
     * rebind. executeBindings adds derived bits above 0x80 to its local copy only.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.Group favoriteGroup;
    // listeners
    @Nullable
    public final com.dorratec.cama.widget.DoubleSeekBar.OnSeekChangeListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public FragmentFilterTemplateEditorBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentFilterTemplateEditorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed local fields, ids 0 to 4, matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (app.databinding.BottomChoiceLayoutBinding) bindings[4]
            , (androidx.fragment.app.FragmentContainerView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.dorratec.cama.widget.base.BaseResourceListView) bindings[6]
            , (com.dorratec.cama.widget.DoubleSeekBar) bindings[1]
            , (com.dorratec.accountui.widget.StatusView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            );
        setContainedBinding(this.bottomChoiceLayout);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // favoriteGroup and rootLayout are typed here rather than in the superclass.
        this.favoriteGroup = (androidx.constraintlayout.widget.Group) bindings[2];
        this.favoriteGroup.setTag(null);
        this.seekBarFilterPercent.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.callback.DoubleSeekBarAdapter(this, 1);
        mCallback2 = new app.callback.ClickAdapter(this, 2);
        // Called last so the first pass, with only 0x80 set, attaches mCallback1 and mCallback2
        // after they exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 79 and 31 are the binding ids of the filter view model and the click proxy
        if (79 == variableId) {
            setViewModel((app.filter3.FilterViewModel) variable);
        }
        else if (31 == variableId) {
            setFilterCallback((com.dorratec.cama.template.edit.EditorTemplateFilterFragment.FilterClickCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.filter3.FilterViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 lies in masks 0xb7, 0xb3 and 0xa4, so a new view model makes the next pass
            // re-read and re-register every LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public void setFilterCallback(@Nullable com.dorratec.cama.template.edit.EditorTemplateFilterFragment.FilterClickCallback ClickProxy) {
        this.filterCallback = ClickProxy;
        synchronized(this) {
            // Bit 0x40 is tested only through mask 0xc0, which refreshes the bottom choice state.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomChoiceLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local ids follow the updateLiveDataRegistration calls in executeBindings. Id 3
                // is the child binding registered by setContainedBinding.
                return onSelectedPositionChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onEmptyFavoriteChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onFilterPercentChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onBottomChoiceLayoutChanged((app.databinding.BottomChoiceLayoutBinding) object, fieldId);
            case 4 :
                return onFavoritePageChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onSelectedPositionChanged(androidx.lifecycle.LiveData<java.lang.Integer> FilterViewModelSelectedPosition, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the observed value changed. The four handlers below follow the same
            // pattern, each with its own bit.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onEmptyFavoriteChanged(androidx.lifecycle.LiveData<java.lang.Boolean> FilterViewModelEmptyFavorite, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onFilterPercentChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> FilterViewModelFilterPercent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onBottomChoiceLayoutChanged(app.databinding.BottomChoiceLayoutBinding BottomChoiceLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onFavoritePageChanged(androidx.lifecycle.LiveData<java.lang.Boolean> FilterViewModelFavoritePage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and reset under the lock, so changes made during the pass schedule a
            // new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.filter3.FilterViewModel viewModel = this.viewModel;
        com.dorratec.cama.template.edit.EditorTemplateFilterFragment.FilterClickCallback filterCallback = this.filterCallback;
        boolean selectedPositionIsFirst = false;
        int viewModelFilterPercentValue = 0;
        // 0xb7 covers full rebind, view model, favorite page, the local-id-2 LiveData, empty
        // favorite and position, which are the inputs of the visibility and progress work below.
        if ((dirtyFlags & 0xb7L) != 0) {

            if ((dirtyFlags & 0xb3L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelSelectedPosition = null;
                if (viewModel != null) {
                    viewModelSelectedPosition = viewModel.getPositionLiveData();
                }
                updateLiveDataRegistration(0, viewModelSelectedPosition);
                // A missing LiveData or value unboxes to 0, so with no view model the position
                // counts as first.
                selectedPositionIsFirst = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedPosition != null ? viewModelSelectedPosition.getValue() : null) == 0;
                if ((dirtyFlags & 0xb3L) != 0) {
                    if (selectedPositionIsFirst) {
                        // 0x800 marks the first position and 0x400 any other. Only 0x400 makes the
                        // pass read the empty-favorite state, so that LiveData is read and
                        // registered only when the position is not 0.
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
            }
            // Mask 0xa4 is a full rebind, a view model change or a change at local id 2.
            if ((dirtyFlags & 0xa4L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelFilterPercent = null;
                if (viewModel != null) {
                    viewModelFilterPercent = viewModel.getPositionLiveData();
                }
                updateLiveDataRegistration(2, viewModelFilterPercent);
                // safeUnbox turns a null value into 0 progress.
                viewModelFilterPercentValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFilterPercent != null ? viewModelFilterPercent.getValue() : null);
            }
        }
        boolean viewModelEmptyFavoriteValue = false;
        if ((dirtyFlags & 0x400L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmptyFavorite = null;
            if (viewModel != null) {
                viewModelEmptyFavorite = viewModel.getEmptyFavoriteState();
            }
            updateLiveDataRegistration(1, viewModelEmptyFavorite);
            viewModelEmptyFavoriteValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyFavorite != null ? viewModelEmptyFavorite.getValue() : null);
            if ((dirtyFlags & 0x400L) != 0) {
                // 0x2000 marks an empty favorite list, and it is the only case in which the
                // favorite-page state is read.
                if (viewModelEmptyFavoriteValue) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }
        boolean hideFavoriteGroup = false;
        if ((dirtyFlags & 0x2000L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFavoritePage = null;
            if (viewModel != null) {
                viewModelFavoritePage = viewModel.getFavoritePageState();
            }
            updateLiveDataRegistration(4, viewModelFavoritePage);
            hideFavoriteGroup = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFavoritePage != null ? viewModelFavoritePage.getValue() : null);
        }
        // the group is hidden at the first position, or on the favorite page while there are no favorites
        if ((dirtyFlags & 0x400L) == 0 || !viewModelEmptyFavoriteValue) {
            hideFavoriteGroup = false;
        }
        int favoriteGroupVisibility = 0;
        // Worked cases: position 0 gives INVISIBLE whatever the favorites are. Position 2 with no
        // favorites while on the favorite page gives 0x2000, a true page state and INVISIBLE.
        // Position 2 with favorites present gives 0x1000, the reset above, and VISIBLE.
        if ((dirtyFlags & 0xb3L) != 0) {
            if (selectedPositionIsFirst) {
                hideFavoriteGroup = true;
            }
            if ((dirtyFlags & 0xb3L) != 0) {
                dirtyFlags |= hideFavoriteGroup ? 0x200L : 0x100L;
            }
            // INVISIBLE keeps the group's space in the layout, so the surrounding views do not
            // shift.
            favoriteGroupVisibility = hideFavoriteGroup ? View.INVISIBLE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Runs on a full rebind or a callback change; a null callback is passed on as it is.
            this.bottomChoiceLayout.setChoiceState(filterCallback);
        }
        if ((dirtyFlags & 0xb3L) != 0) {

            this.favoriteGroup.setVisibility(favoriteGroupVisibility);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            this.seekBarFilterPercent.setProgress(viewModelFilterPercentValue);
        }
        // One-time setup on a full rebind: the seek listener and its options, plus the status
        // view's colour, error image, error text and retry click.
        if ((dirtyFlags & 0x80L) != 0) {

            this.seekBarFilterPercent.setSeekChangeListener(mCallback1);
            this.seekBarFilterPercent.setSeekChangeListenerEnableOnMove(true);
            this.seekBarFilterPercent.setSeekChangeShowText(true);
            this.statusView.setBackgroundColor(androidx.databinding.ViewDataBinding.getColorFromResource(statusView, com.dorratec.cama.ResourceIds.ColorIds.editor_color_bottom));
            this.statusView.setErrorImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.statusView.getContext(), com.dorratec.cama.ResourceIds.DrawableIds.pic_emptypage_wuwangluo));
            this.statusView.setErrorText("@string/request_error");
            this.statusView.setOnClickErrorListener(mCallback2);
        }
        executeBindingsOn(bottomChoiceLayout);
    }
    /**
     * sourceId is not checked because mCallback1 is the only seek adapter. The new value goes to
     * onProgressChanged when a callback is set.
     */
    @Override
    public final void onRangeChanged(int sourceId , int callbackArg_0) {
        // localize variables for thread safety
        com.dorratec.cama.template.edit.EditorTemplateFilterFragment.FilterClickCallback filterCallback = this.filterCallback;
        boolean filterCallbackJavaLangObjectNull = false;



        filterCallbackJavaLangObjectNull = (filterCallback) != (null);
        if (filterCallbackJavaLangObjectNull) {

            filterCallback.onProgressChanged(callbackArg_0);
        }
    }
    /**
     * Only mCallback2, set on the status view's error click, reaches here, so every call with a
     * callback set becomes onRetry.
     */
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean filterCallbackJavaLangObjectNull = false;
        com.dorratec.cama.template.edit.EditorTemplateFilterFragment.FilterClickCallback filterCallback = this.filterCallback;



        filterCallbackJavaLangObjectNull = (filterCallback) != (null);
        if (filterCallbackJavaLangObjectNull) {

            filterCallback.onRetry();
        }
    }
}
