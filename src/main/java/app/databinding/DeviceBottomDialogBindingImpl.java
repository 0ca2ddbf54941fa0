/*
 * Drives a bottom dialog with a search mode. It forwards clicks and search-text edits from its
 * views to a listener object, and it shows or hides views from a Boolean LiveData exposed by a
 * search view model. The setters and LiveData changes record bits in mDirtyFlags under the object
 * lock and request a rebind. executeBindings then snapshots and clears those bits and does only
 * the work each bit calls for. Listeners are attached on the full-invalidation bit and read
 * mListener only when an event arrives, so replacing the listener needs no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.callback.CharSequenceChangedAdapter;
import app.callback.ClickAdapter;
import app.picker.DeviceSearchViewModel;

public class DeviceBottomDialogBindingImpl extends FragmentBottomDialogDeviceBinding implements ClickAdapter.ClickReceiver, CharSequenceChangedAdapter.CharSequenceChangedReceiver {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the fragment container is mapped by id, to slot 9; the other slots are filled
        // without this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dorratec.cama.R.id.fragment_container, 9);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mBottomLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final TextViewBindingAdapter.OnTextChanged mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;

    public DeviceBottomDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indexes 0 to 9, match the casts in the long constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public DeviceBottomDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; local field 0 is the searching LiveData
        // registered in executeBindings.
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
        this.searchInput.setTag(null);
        this.backButton.setTag(null);
        this.clearButton.setTag(null);
        this.okButton.setTag(null);
        this.searchIcon.setTag(null);
        // Slots 0 and 5 are not passed to the super constructor, so this class keeps them in its
        // own fields.
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mBottomLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mBottomLayout.setTag(null);
        this.cancelText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickAdapter(this, 2);
        // The number given to each adapter matches a case in onViewClick. The search icon's
        // adapter uses 2 to enter search mode, and the back button's uses 1 to close. The clear
        // button uses 5, the ok button uses 3 to confirm, and the cancel text uses 6 to leave
        // search mode. The text watcher's adapter uses 4.
        mCallback2 = new CharSequenceChangedAdapter(this, 4);
        mCallback3 = new ClickAdapter(this, 6);
        mCallback4 = new ClickAdapter(this, 3);
        mCallback5 = new ClickAdapter(this, 5);
        mCallback6 = new ClickAdapter(this, 1);
        // Sets only bit 0x8, so the first pass both attaches every listener and computes every
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // These ids match the ones the two setters pass to notifyPropertyChanged; any other id
        // returns false, so the caller learns that this layout has no such variable.
        if (50 == variableId) {
            setSearchState((DeviceSearchViewModel) variable);
        }
        else if (72 == variableId) {
            setListener((com.dorratec.cama.publish.DeviceBottomDialogFragment.DeviceDialogListeners) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchState(@Nullable DeviceSearchViewModel DeviceViewModel) {
        this.mSearchState = DeviceViewModel;
        synchronized(this) {
            // Bit 0x2 lies in mask 0xb, so a new view model gets its searching LiveData re-read
            // and re-registered and its visibility recomputed on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.dorratec.cama.publish.DeviceBottomDialogFragment.DeviceDialogListeners EventProxy) {
        this.mListener = EventProxy;
        synchronized(this) {
            // executeBindings never tests bit 0x4; the new listener takes effect because each
            // callback reads mListener when its event arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the searching LiveData; no other local field is observed.
        switch (localFieldId) {
            case 0 :
                return onSearchingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onSearchingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SearchingChanged, int fieldId) {
        // Only fieldId 0 sets bit 0x1; returning true reports that the binding became dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onViewClick(int sourceId, android.view.View callbackArg_0) {
        // Each case copies mListener to a local first, so the null check and the call use the same
        // reference; with no listener the event is dropped.
        switch(sourceId) {
            // Case 6 comes from the cancel text and passes false to leave search mode.
            case 6: {
                // eventProxy
                com.dorratec.cama.publish.DeviceBottomDialogFragment.DeviceDialogListeners eventProxy = mListener;
                // eventProxy != null
                boolean eventProxyJavaLangObjectNull = false;

                eventProxyJavaLangObjectNull = (eventProxy) != (null);
                if (eventProxyJavaLangObjectNull) {

                    eventProxy.onSearchingChanged(callbackArg_0, false);
                }
                break;
            }
            case 5: {
                // eventProxy
                com.dorratec.cama.publish.DeviceBottomDialogFragment.DeviceDialogListeners eventProxy = mListener;
                // eventProxy != null
                boolean eventProxyJavaLangObjectNull = false;

                eventProxyJavaLangObjectNull = (eventProxy) != (null);
                if (eventProxyJavaLangObjectNull) {

                    eventProxy.onClearClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // eventProxy
                com.dorratec.cama.publish.DeviceBottomDialogFragment.DeviceDialogListeners eventProxy = mListener;
                // eventProxy != null
                boolean eventProxyJavaLangObjectNull = false;

                eventProxyJavaLangObjectNull = (eventProxy) != (null);
                if (eventProxyJavaLangObjectNull) {

                    eventProxy.onConfirmClick(callbackArg_0);
                }
                break;
            }
            // Case 2 comes from the search icon and passes true to enter search mode.
            case 2: {
                // eventProxy
                com.dorratec.cama.publish.DeviceBottomDialogFragment.DeviceDialogListeners eventProxy = mListener;
                // eventProxy != null
                boolean eventProxyJavaLangObjectNull = false;

                eventProxyJavaLangObjectNull = (eventProxy) != (null);
                if (eventProxyJavaLangObjectNull) {

                    eventProxy.onSearchingChanged(callbackArg_0, true);
                }
                break;
            }
            case 1: {
                // eventProxy
                com.dorratec.cama.publish.DeviceBottomDialogFragment.DeviceDialogListeners eventProxy = mListener;
                // eventProxy != null
                boolean eventProxyJavaLangObjectNull = false;

                eventProxyJavaLangObjectNull = (eventProxy) != (null);
                if (eventProxyJavaLangObjectNull) {

                    eventProxy.onCloseClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Only the search input's text watcher feeds this receiver, so sourceId is not checked and the
     * four text arguments are forwarded unchanged.
     */
    @Override
    public final void onCharSequenceChanged(int sourceId, java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // eventProxy
        com.dorratec.cama.publish.DeviceBottomDialogFragment.DeviceDialogListeners eventProxy = mListener;
        // eventProxy != null
        boolean eventProxyJavaLangObjectNull = false;

        eventProxyJavaLangObjectNull = (eventProxy) != (null);
        if (eventProxyJavaLangObjectNull) {

            eventProxy.onSearchTextChanged(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
        }
    }

    @Override
    public void executeBindings() {
        // Dirty bits: 0x1 means the searching LiveData changed, 0x2 a new view model, 0x4 a new
        // listener and 0x8 a full invalidation.
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change arriving during the pass
            // sets fresh bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // deviceViewModel != null
        boolean deviceViewModelJavaLangObjectNull = false;
        // deviceViewModel
        DeviceSearchViewModel deviceViewModel = mSearchState;
        // deviceViewModel.searching
        LiveData<java.lang.Boolean> deviceViewModelSearching = null;
        // deviceViewModel.searching.getValue(), unboxed
        boolean deviceViewModelSearchingValue = false;
        // searching ? View.GONE : View.VISIBLE
        int deviceViewModelSearchingViewGONEViewVISIBLE = 0;
        // searching ? View.VISIBLE : View.GONE
        int deviceViewModelSearchingViewVISIBLEViewGONE = 0;
        // !searching ? View.VISIBLE : View.GONE
        int deviceViewModelNotSearchingViewVISIBLEViewGONE = 0;
        java.lang.Boolean deviceViewModelSearchingGetValue = null;

        // Mask 0xb covers bits 0x1, 0x2 and 0x8, so a pass caused only by a new listener (0x4)
        // skips this block.
        if ((dirtyFlags & 0xbL) != 0) {
            deviceViewModelJavaLangObjectNull = (deviceViewModel) != (null);
            if (deviceViewModelJavaLangObjectNull) {
                deviceViewModelSearching = deviceViewModel.getSearching();
            }
            // This is called even with null, which drops any earlier registration, so the LiveData
            // of a replaced view model stops marking this binding dirty.
            updateLiveDataRegistration(0, deviceViewModelSearching);

            if (deviceViewModelSearching != null) {
                deviceViewModelSearchingGetValue = deviceViewModelSearching.getValue();
            }

            // A missing view model, a null LiveData or a null value each unbox to false, which
            // gives the non-search layout.
            deviceViewModelSearchingValue = androidx.databinding.ViewDataBinding.safeUnbox(deviceViewModelSearchingGetValue);
            if(deviceViewModelSearchingValue) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
            if(!deviceViewModelSearchingValue) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }

            // When searching is true, the ok button, search icon and title become GONE, and the
            // bottom layout and cancel text become VISIBLE; when it is false, each of these is
            // reversed.
            deviceViewModelSearchingViewGONEViewVISIBLE = ((deviceViewModelSearchingValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            deviceViewModelSearchingViewVISIBLEViewGONE = ((deviceViewModelSearchingValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            deviceViewModelNotSearchingViewVISIBLEViewGONE = ((!deviceViewModelSearchingValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The callback fields are final, so they are installed only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the on-text-changed slot is filled; the before and after callbacks and the
            // text-attribute listener are null.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, mCallback2, null, null);
            this.backButton.setOnClickListener(mCallback6);
            this.clearButton.setOnClickListener(mCallback5);
            this.okButton.setOnClickListener(mCallback4);
            this.searchIcon.setOnClickListener(mCallback1);
            this.cancelText.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.okButton.setVisibility(deviceViewModelSearchingViewGONEViewVISIBLE);
            this.searchIcon.setVisibility(deviceViewModelSearchingViewGONEViewVISIBLE);
            this.mBottomLayout.setVisibility(deviceViewModelSearchingViewVISIBLEViewGONE);
            this.cancelText.setVisibility(deviceViewModelSearchingViewVISIBLEViewGONE);
            this.titleText.setVisibility(deviceViewModelNotSearchingViewVISIBLEViewGONE);
        }
    }
}
