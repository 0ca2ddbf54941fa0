/*
 * Binds a feedback screen's views to a FeedbackHandler and a FeedbackViewModel. The title icon and
 * four type texts get fixed ClickAdapter listeners that route through onViewClick to the handler's
 * onBack or onTypeSelected. myFeedbackText gets a reusable FeedbackClickHandler that calls the
 * same handler's onListClick, and its visibility follows the view model's hasFeedbackCount
 * LiveData. The setters and the LiveData observer only set bits in mDirtyFlags and request a
 * rebind. executeBindings later copies and clears those bits under the lock, then updates only the
 * views whose bits are set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FeedbackBinding extends FeedbackFragBinding implements app.callback.ClickAdapter.ClickReceiver {

    /**
     * Null because no included layouts are mapped into the bindings array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps tv_feedback, which has no binding expression, to slot 7 so mapBindings can place it by
     * id.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_feedback, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mRootView;
    // values
    public app.databinding.FeedbackBinding.FeedbackClickHandler mClickHandler;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mFirmwareListener;
    @Nullable
    public final android.view.View.OnClickListener mAdviceListener;
    @Nullable
    public final android.view.View.OnClickListener mSubmitListener;
    @Nullable
    public final android.view.View.OnClickListener mOtherListener;
    @Nullable
    public final android.view.View.OnClickListener mSoftwareListener;

    /**
     * Allocates 8 slots. Slot 0 is the root, slot 7 comes from sViewsWithIds, and the other slots
     * come from binding tags on the views.
     */
    public FeedbackBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FeedbackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable fields. Only field 0, the view model's LiveData,
        // is used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags that mapBindings matched, once each view has been located.
        this.titleLeftIcon.setTag(null);
        this.mRootView = (android.widget.LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        this.hardwareText.setTag(null);
        this.myFeedbackText.setTag(null);
        this.othersText.setTag(null);
        this.softwareText.setTag(null);
        this.suggestionText.setTag(null);
        setRootTag(root);
        // listeners
        mFirmwareListener = new app.callback.ClickAdapter(this, 2);
        mAdviceListener = new app.callback.ClickAdapter(this, 4);
        mSubmitListener = new app.callback.ClickAdapter(this, 1);
        mOtherListener = new app.callback.ClickAdapter(this, 5);
        mSoftwareListener = new app.callback.ClickAdapter(this, 3);
        // Sets only the invalidateAll bit 0x8. Both masks used in executeBindings (0xd and 0xa)
        // include it, so the first pass performs every update.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because bit 0x8 alone selects every block in
                // executeBindings and other pending bits would add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including one set by a LiveData change, until
        // executeBindings clears the field.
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
        // Id 30 carries the handler and 218 the view model. Any other id returns false, telling
        // the caller this binding did not take the variable.
        if (30 == variableId) {
            setFeedbackItem((com.dorratec.cama.me.help.FeedbackFragment.FeedbackHandler) variable);
        }
        else if (218 == variableId) {
            setViewModel((app.feedback.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedbackItem(@Nullable com.dorratec.cama.me.help.FeedbackFragment.FeedbackHandler Click) {
        // Bit 0x2 re-runs only the mask-0xa block, which rewires myFeedbackText. The five fixed
        // listeners read mFeedbackItem at click time, so they need no rebind.
        this.mFeedbackItem = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable app.feedback.FeedbackViewModel ViewModel) {
        // Bit 0x4 falls inside mask 0xd, so the next pass re-reads hasFeedbackCount from the new
        // model and moves the LiveData observer onto it.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered in executeBindings. Any other id is ignored and
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowMyFeedbackBtn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelShowMyFeedbackBtn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowMyFeedbackBtn, int fieldId) {
        // fieldId 0 means the whole value changed, which is how a LiveData update arrives. Bit 0x1
        // then makes the next pass recompute the text's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // callback impls
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        boolean viewModelHandlerJavaLangObjectNull = false;
        // handler
        com.dorratec.cama.me.help.FeedbackFragment.FeedbackHandler handler = this.mFeedbackItem;



        // The handler is read at click time, so a handler set after binding takes effect at once.
        // With no handler the tap is ignored, and an unknown sourceId does nothing.
        switch(sourceId) {
            // A tap on hardwareText arrives here as id 2 and selects FIRMWARE.
            case 2: {
                // handler.onTypeSelected(callbackArg_0, com.dorratec.cama.me.help.data.FeedbackSet.Type.FIRMWARE)
                viewModelHandlerJavaLangObjectNull = (handler) != (null);
                if (viewModelHandlerJavaLangObjectNull) {
                    handler.onTypeSelected(callbackArg_0, com.dorratec.cama.me.help.data.FeedbackSet.Type.FIRMWARE);
                }
                break;
            }
            case 4: {
                // handler.onTypeSelected(callbackArg_0, com.dorratec.cama.me.help.data.FeedbackSet.Type.ADVICE)
                viewModelHandlerJavaLangObjectNull = (handler) != (null);
                if (viewModelHandlerJavaLangObjectNull) {
                    handler.onTypeSelected(callbackArg_0, com.dorratec.cama.me.help.data.FeedbackSet.Type.ADVICE);
                }
                break;
            }
            // Id 1 comes from titleLeftIcon and is the only case that calls onBack instead of
            // onTypeSelected.
            case 1: {
                // handler.onBack(callbackArg_0)
                viewModelHandlerJavaLangObjectNull = (handler) != (null);
                if (viewModelHandlerJavaLangObjectNull) {
                    handler.onBack(callbackArg_0);
                }
                break;
            }
            case 5: {
                // handler.onTypeSelected(callbackArg_0, com.dorratec.cama.me.help.data.FeedbackSet.Type.OTHER)
                viewModelHandlerJavaLangObjectNull = (handler) != (null);
                if (viewModelHandlerJavaLangObjectNull) {
                    handler.onTypeSelected(callbackArg_0, com.dorratec.cama.me.help.data.FeedbackSet.Type.OTHER);
                }
                break;
            }
            case 3: {
                // handler.onTypeSelected(callbackArg_0, com.dorratec.cama.me.help.data.FeedbackSet.Type.SOFTWARE)
                viewModelHandlerJavaLangObjectNull = (handler) != (null);
                if (viewModelHandlerJavaLangObjectNull) {
                    handler.onTypeSelected(callbackArg_0, com.dorratec.cama.me.help.data.FeedbackSet.Type.SOFTWARE);
                }
                break;
            }
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorratec.cama.me.help.FeedbackFragment.FeedbackHandler click = mFeedbackItem;
        app.feedback.FeedbackViewModel viewModel = this.viewModel;

        boolean viewModelHandlerJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowMyFeedbackBtn = null;
        boolean viewModelShowMyFeedbackBtnGetValue = false;
        int viewModelShowMyFeedbackBtnViewVISIBLEViewGONE = 0;
        app.databinding.FeedbackBinding.FeedbackClickHandler clickHandler = null;
        java.lang.Boolean viewModelShowMyFeedbackBtnGetValue1 = null;

        // 0xd is 0x1|0x4|0x8, so a new LiveData value, a new view model or invalidateAll all
        // recompute the visibility.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.showMyFeedbackBtn
                    viewModelShowMyFeedbackBtn = viewModel.hasFeedbackCount;
                }
                // With no view model this registers null, which drops any earlier observer on slot
                // 0.
                updateLiveDataRegistration(0, viewModelShowMyFeedbackBtn);


                // A null LiveData or a null value leaves the Boolean null, which safeUnbox turns
                // into false. For example, a value of true gives VISIBLE, while false or null
                // gives GONE.
                if (viewModelShowMyFeedbackBtn != null) {
                    // read viewModel.showMyFeedbackBtn.getValue()
                    viewModelShowMyFeedbackBtnGetValue1 = viewModelShowMyFeedbackBtn.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showMyFeedbackBtn.getValue())
                viewModelShowMyFeedbackBtnGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowMyFeedbackBtnGetValue1);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelShowMyFeedbackBtnGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showMyFeedbackBtn.getValue()) ? View.VISIBLE : View.GONE
                viewModelShowMyFeedbackBtnViewVISIBLEViewGONE = ((viewModelShowMyFeedbackBtnGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // 0xa is 0x2|0x8: a new handler or invalidateAll.
        if ((dirtyFlags & 0xaL) != 0) {

            // click != null
            viewModelHandlerJavaLangObjectNull = (click) != (null);
            if (viewModelHandlerJavaLangObjectNull) {


                // A single FeedbackClickHandler is kept and only its delegate is swapped, so the
                // view keeps getting the same listener object.
                if (mClickHandler == null) {
                    // the handler instance is created once and reused
                    mClickHandler = new app.databinding.FeedbackBinding.FeedbackClickHandler();
                }
                // mClickHandler.setDelegate(click)
                clickHandler = mClickHandler.setDelegate(click);
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // When click is null, clickHandler stays null, so this call removes any earlier
            // listener from myFeedbackText.
            this.myFeedbackText.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Written only when a mask-0xd bit is set, using the value computed in the block
            // above.
            this.myFeedbackText.setVisibility(viewModelShowMyFeedbackBtnViewVISIBLEViewGONE);
        }
        // Runs only on invalidateAll. The five listener fields are final, so wiring them once is
        // enough.
        if ((dirtyFlags & 0x8L) != 0) {

            this.titleLeftIcon.setOnClickListener(mSubmitListener);
            this.hardwareText.setOnClickListener(mFirmwareListener);
            this.othersText.setOnClickListener(mOtherListener);
            this.softwareText.setOnClickListener(mSoftwareListener);
            this.suggestionText.setOnClickListener(mAdviceListener);
        }
    }
    // Listener Stub Implementations
    public static class FeedbackClickHandler implements android.view.View.OnClickListener {
        public com.dorratec.cama.me.help.FeedbackFragment.FeedbackHandler value;
        /**
         * Stores the delegate in place. It returns this for a non-null delegate and null
         * otherwise, so a missing handler yields no listener.
         */
        public FeedbackClickHandler setDelegate(com.dorratec.cama.me.help.FeedbackFragment.FeedbackHandler value) {
            this.value = value;
            return this.value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // This listener is installed only after setDelegate got a non-null value, and a later
            // null handler removes it from the view, so value is set whenever this runs.
            this.value.onListClick(arg0); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showMyFeedbackBtn
        flag 1 (0x2L): click
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): viewModel.showMyFeedbackBtn.getValue() is false
        flag 5 (0x20L): viewModel.showMyFeedbackBtn.getValue() is true
    flag mapping end*/
}
