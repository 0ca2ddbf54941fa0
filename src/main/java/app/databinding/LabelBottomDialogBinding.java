/*
 * Drives the label bottom dialog from the enabled flag, a LabelViewModel, a LabelEventHandler and
 * the model's searching LiveData in local slot 0. Setters and LiveData changes OR bits into
 * mDirtyFlags and request a rebind. executeBindings then takes the bits, derives the title text
 * and the visibility of the title, the search box and the ok/search buttons, and attaches the
 * listeners on a full rebind. Clicks and text edits come back through onViewClick and
 * onCharSequenceChanged, which switch on the source id each adapter was built with and call the
 * handler only when one is set.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.callback.CharSequenceChangedAdapter;
import app.callback.ClickAdapter;
import app.picker.LabelViewModel;
import app.text.TextBindingAdapter;

public class LabelBottomDialogBinding extends FragmentBottomDialogLabelBinding implements ClickAdapter.ClickReceiver, CharSequenceChangedAdapter.CharSequenceChangedReceiver {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the fragment container is found by id, at index 9; the other views are located
        // through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorratec.cama.R.id.fragment_container, 9);
    }
    /**
     * Bits: 0x1 searching LiveData, 0x2 enabled, 0x4 label source, 0x8 listener, 0x10 full rebind.
     * Higher bits, from 0x20 up to 0x10000, are set only on the local copy in executeBindings to
     * record which branch the enabled value took.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback12;

    public LabelBottomDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public LabelBottomDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[6]
            , (androidx.fragment.app.FragmentContainerView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.searchInput.setTag(null);
        this.back.setTag(null);
        this.clear.setTag(null);
        this.ok.setTag(null);
        this.search.setTag(null);
        this.searchCancel.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new ClickAdapter(this, 6);
        mCallback10 = new CharSequenceChangedAdapter(this, 4);
        mCallback11 = new ClickAdapter(this, 3);
        mCallback7 = new ClickAdapter(this, 1);
        mCallback8 = new ClickAdapter(this, 5);
        mCallback12 = new ClickAdapter(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls in the 0x1f, 0x17 and 0x1a masks and is the only bit that attaches
                // listeners, so a full pass recomputes all state and wires every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A null enabled value is accepted here; executeBindings unboxes it as false.
        if (103 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else if (111 == variableId) {
            setLabelSource((LabelViewModel) variable);
        }
        else if (72 == variableId) {
            setLabelListener((com.dorratec.cama.publish.LabelBottomDialogFragment.LabelEventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabelListener(@Nullable com.dorratec.cama.publish.LabelBottomDialogFragment.LabelEventHandler EventProxy) {
        this.mLabelListener = EventProxy;
        synchronized(this) {
            // 0x8 reruns only the title text, since the handler supplies it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable java.lang.Boolean IsLabelCategoryPage) {
        this.mEnabled = IsLabelCategoryPage;
        synchronized(this) {
            // 0x2 affects both the title text (mask 0x1a) and the visibility set (mask 0x17).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setLabelSource(@Nullable LabelViewModel LabelViewModel) {
        this.mLabelSource = LabelViewModel;
        synchronized(this) {
            // 0x4 reruns the visibility set, which re-reads and re-registers the model's searching
            // LiveData when the dialog is not enabled.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; any other slot is reported unchanged.
        switch (localFieldId) {
            case 0 :
                return onLabelSearchingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onLabelSearchingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LabelViewModelLiveIsSearchingStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Copying and clearing under the lock keeps bits set during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        java.lang.Boolean enabled = this.mEnabled;
        LabelViewModel labelSource = this.mLabelSource;
        com.dorratec.cama.publish.LabelBottomDialogFragment.LabelEventHandler labelListener = this.mLabelListener;
        int searchButtonsVisibility = 0;
        boolean enabledBooleanValue = false;
        boolean notEnabled = false;
        java.lang.String titleText = null;
        boolean searchingValue = false;
        boolean notSearching = false;
        int searchBoxVisibility = 0;
        int titleVisibility = 0;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Null unboxes to false, so a missing flag behaves like not enabled.
            enabledBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(enabled);
            if ((dirtyFlags & 0x17L) != 0) {
                // Branch bits on the local copy: 0x40 when enabled and 0x20 when not; only 0x20 is
                // in the 0x14020 test below, so the searching LiveData is read only while not
                // enabled.
                if (enabledBooleanValue) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x17L) != 0) {
                notEnabled = !enabledBooleanValue;
                // 0x4000 and 0x10000 (not enabled) also fall in 0x14020, whereas 0x2000 and 0x8000
                // (enabled) do not.
                if (notEnabled) {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                }
            }
        }
        // Title text needs a handler; without one it stays null and null is passed to the text
        // adapter.
        if ((dirtyFlags & 0x1aL) != 0 && labelListener != null) {
            titleText = labelListener.getTitle(enabledBooleanValue);
        }
        if ((dirtyFlags & 0x14020L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> labelSourceSearching = null;
            if (labelSource != null) {
                // read labelSource.liveIsSearchingStatus
                labelSourceSearching = labelSource.searching;
            }
            // Registration moves slot 0 to the current model's LiveData, or to null when there is
            // no model.
            updateLiveDataRegistration(0, labelSourceSearching);
            // A null LiveData or null value counts as not searching.
            searchingValue = androidx.databinding.ViewDataBinding.safeUnbox(labelSourceSearching != null ? labelSourceSearching.getValue() : null);
            if ((dirtyFlags & 0x10020L) != 0) {
                notSearching = !searchingValue;
            }
        }
        if ((dirtyFlags & 0x17L) != 0) {
            // Worked cases: enabled gives title VISIBLE, search box GONE and ok/search INVISIBLE
            // whatever the searching value; not enabled and searching gives title GONE, box
            // VISIBLE, buttons INVISIBLE; not enabled and not searching gives title VISIBLE, box
            // GONE, buttons VISIBLE.
            boolean titleShown = enabledBooleanValue ? true : notSearching;
            if (!notEnabled) {
                searchingValue = false;
                notSearching = false;
            }
            dirtyFlags |= titleShown ? 0x100L : 0x80L;
            dirtyFlags |= searchingValue ? 0x400L : 0x200L;
            dirtyFlags |= notSearching ? 0x1000L : 0x800L;
            titleVisibility = titleShown ? android.view.View.VISIBLE : android.view.View.GONE;
            searchBoxVisibility = searchingValue ? android.view.View.VISIBLE : android.view.View.GONE;
            // INVISIBLE rather than GONE keeps the space of the ok and search buttons in the
            // layout.
            searchButtonsVisibility = notSearching ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        if ((dirtyFlags & 0x17L) != 0) {
            // ok and search share one visibility, and the search box container and cancel button
            // share another.
            this.ok.setVisibility(searchButtonsVisibility);
            this.search.setVisibility(searchButtonsVisibility);
            this.mboundView5.setVisibility(searchBoxVisibility);
            this.searchCancel.setVisibility(searchBoxVisibility);
            this.title.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextBindingAdapter.setText(this.title, titleText, null, null);
        }
        // Listeners are attached only on a full rebind, but the adapters call back into this
        // binding, which reads mLabelListener at event time, so a handler set later still receives
        // events.
        if ((dirtyFlags & 0x10L) != 0) {
            // Only the on-text-changed hook is set; the before, after and inverse slots are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback10, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.back.setOnClickListener(mCallback7);
            this.clear.setOnClickListener(mCallback8);
            this.ok.setOnClickListener(mCallback11);
            this.search.setOnClickListener(mCallback12);
            this.searchCancel.setOnClickListener(mCallback9);
        }
    }

    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 2 and 6 both call onSearchingChanged, with true for the search button and false for
        // cancel; an id not listed does nothing.
        switch(sourceId)
        {
            case 6: {
                // localize variables for thread safety
                // labelListener
                com.dorratec.cama.publish.LabelBottomDialogFragment.LabelEventHandler labelListener = this.mLabelListener;
                // labelListener != null
                boolean labelListenerJavaLangObjectNull = false;


                labelListenerJavaLangObjectNull = (labelListener) != (null);
                if (labelListenerJavaLangObjectNull) {



                    labelListener.onSearchingChanged(callbackArg_0, false);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // labelListener
                com.dorratec.cama.publish.LabelBottomDialogFragment.LabelEventHandler labelListener = this.mLabelListener;
                // labelListener != null
                boolean labelListenerJavaLangObjectNull = false;


                labelListenerJavaLangObjectNull = (labelListener) != (null);
                if (labelListenerJavaLangObjectNull) {




                    // The ok button (source 3) is reported as a close click.
                    labelListener.onCloseClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // labelListener
                com.dorratec.cama.publish.LabelBottomDialogFragment.LabelEventHandler labelListener = this.mLabelListener;
                // labelListener != null
                boolean labelListenerJavaLangObjectNull = false;


                labelListenerJavaLangObjectNull = (labelListener) != (null);
                if (labelListenerJavaLangObjectNull) {




                    labelListener.onSearchingChanged(callbackArg_0, true);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // labelListener
                com.dorratec.cama.publish.LabelBottomDialogFragment.LabelEventHandler labelListener = this.mLabelListener;
                // labelListener != null
                boolean labelListenerJavaLangObjectNull = false;


                labelListenerJavaLangObjectNull = (labelListener) != (null);
                if (labelListenerJavaLangObjectNull) {



                    labelListener.onClearClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // labelListener
                com.dorratec.cama.publish.LabelBottomDialogFragment.LabelEventHandler labelListener = this.mLabelListener;
                // labelListener != null
                boolean labelListenerJavaLangObjectNull = false;


                labelListenerJavaLangObjectNull = (labelListener) != (null);
                if (labelListenerJavaLangObjectNull) {



                    labelListener.onBackClick(callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    public final void onCharSequenceChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // labelListener != null
        boolean labelListenerJavaLangObjectNull = false;
        // labelListener
        com.dorratec.cama.publish.LabelBottomDialogFragment.LabelEventHandler labelListener = this.mLabelListener;



        labelListenerJavaLangObjectNull = (labelListener) != (null);
        if (labelListenerJavaLangObjectNull) {



            labelListener.onSearchTextChanged(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
        }
    }
}
