/*
 * Binds the compositing dialog to a CompositeViewModel and a close listener. The view model's
 * error LiveData, its failed flag obtained from errorPresent() and its progress are registered as
 * local fields 0, 1 and 2. When one of them emits, onFieldChange ORs in that field's own dirty
 * bit, and setting the view model or the listener sets bit 0x8 or 0x10. executeBindings rereads
 * and re-registers only the LiveData whose bit, the view-model bit or the full-pass bit is set. It
 * then switches visibility between the progress views and the error views and updates both texts.
 * A close tap goes to the listener, but a retry tap goes straight to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickAdapter;
import app.cloudlog.CompositeViewModel;
import app.text.TextBindingAdapter;

import com.dorratec.cama.cloud_engine.CECompositingDialog;

public class CompositingDialogBinding extends DialogCeCompositingBinding implements ClickAdapter.ClickReceiver {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This is null because the layout has no id-only views, so mapBindings needs only the seven
     * bound slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // bits of the bindings still waiting to be rebound
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public CompositingDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public CompositingDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable fields, matching ids 0 to 2 used with
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.closeButton.setTag(null);
        this.content.setTag(null);
        this.errorText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.retryButton.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickAdapter(this, 1);
        mCallback2 = new ClickAdapter(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x20, so a full pass rereads all three
                // LiveData, rewires both buttons and resets every visibility and text.
                mDirtyFlags = 0x20L;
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
        // An unknown id returns false with nothing stored, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (35 == variableId) {
            setCompositingState((CompositeViewModel) variable);
        }
        else if (30 == variableId) {
            setListener((CECompositingDialog.Listener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable CECompositingDialog.Listener Click) {
        this.mListener = Click;
        synchronized(this) {
            // No mask in executeBindings tests 0x10, because onViewClick reads mListener on every
            // tap. A new listener therefore applies from the next tap without any view change.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setCompositingState(@Nullable CompositeViewModel CompositeVM) {
        this.mCompositingState = CompositeVM;
        synchronized(this) {
            // Bit 0x8 is in masks 0x29, 0x2a and 0x2c, so after a new view model each of its three
            // LiveData is read and registered again in its slot.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 error, 1 failed flag, 2
        // progress. Any other id returns false and requests no pass.
        switch (localFieldId) {
            case 0 :
                return onErrorChanged((androidx.lifecycle.MutableLiveData<com.dordeno.mobile.external.component.cloudengine.model.RequestError>) object, fieldId);
            case 1 :
                return onCompositeFailedChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onCompositeProgressChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onErrorChanged(androidx.lifecycle.MutableLiveData<com.dordeno.mobile.external.component.cloudengine.model.RequestError> CompositeVMErrorLiveData, int fieldId) {
        // fieldId 0 means the LiveData value itself changed, and returning true lets the base
        // class schedule a rebind. Any other field id leaves the flags untouched.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onCompositeFailedChanged(androidx.lifecycle.LiveData<java.lang.Boolean> CompositeVMCompositeFailed, int fieldId) {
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
    public final boolean onCompositeProgressChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> CompositeVMCompositeProgress, int fieldId) {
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.dordeno.mobile.external.component.cloudengine.model.RequestError> compositingStateError = null;
        int compositingStateIsCompositeFailedGetValueViewVISIBLEViewGONE = 0;
        java.lang.String compositingStateErrorGetValueMessage = null;
        java.lang.Boolean compositingStateIsCompositeFailedGetValue = null;
        boolean compositingStateIsCompositeFailedGetValue_1 = false;
        int compositingStateIsCompositeFailedGetValueViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> compositingStateIsCompositeFailed = null;
        CompositeViewModel compositingState = mCompositingState;
        java.lang.Integer compositingStateProgressGetValue = null;
        com.dordeno.mobile.external.component.cloudengine.model.RequestError compositingStateErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> compositingStateProgress = null;

        // Mask 0x2f is every bit except the listener bit 0x10. When only the listener changed,
        // this whole block is skipped and the locals keep their null, false or 0 defaults.
        if ((dirtyFlags & 0x2fL) != 0) {


            // Mask 0x29 is the full pass (0x20) plus the view model (0x8) plus the error value
            // (0x1). The registration below runs even when the LiveData is null, and any missing
            // link (view model, LiveData, value) leaves the message null.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (compositingState != null) {
                        // read compositingState.error
                        compositingStateError = compositingState.errorLiveData;
                    }
                    updateLiveDataRegistration(0, compositingStateError);


                    if (compositingStateError != null) {
                        // read compositingState.error.getValue()
                        compositingStateErrorGetValue = compositingStateError.getValue();
                    }


                    if (compositingStateErrorGetValue != null) {
                        // read compositingState.error.getValue().getMessage()
                        compositingStateErrorGetValueMessage = compositingStateErrorGetValue.getMessage();
                    }
            }
            // Mask 0x2a is 0x20 plus 0x8 plus the failed-value bit 0x2. The LiveData watched here
            // is the one returned by errorPresent() on the view model.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (compositingState != null) {
                        // read compositingState.isCompositeFailed()
                        compositingStateIsCompositeFailed = compositingState.errorPresent();
                    }
                    updateLiveDataRegistration(1, compositingStateIsCompositeFailed);


                    // safeUnbox below turns a null Boolean into false. With no view model or no
                    // value yet, the dialog therefore shows its progress state rather than its
                    // error state.
                    if (compositingStateIsCompositeFailed != null) {
                        // read compositingState.isCompositeFailed().getValue()
                        compositingStateIsCompositeFailedGetValue = compositingStateIsCompositeFailed.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(compositingState.isCompositeFailed().getValue())
                    compositingStateIsCompositeFailedGetValue_1 = ViewDataBinding.safeUnbox(compositingStateIsCompositeFailedGetValue);
                if((dirtyFlags & 0x2aL) != 0) {
                    if(compositingStateIsCompositeFailedGetValue_1) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }

                // read ViewDataBinding.safeUnbox(compositingState.isCompositeFailed().getValue()) ? View.VISIBLE : View.GONE
                compositingStateIsCompositeFailedGetValueViewVISIBLEViewGONE = (compositingStateIsCompositeFailedGetValue_1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read ViewDataBinding.safeUnbox(compositingState.isCompositeFailed().getValue()) ? View.GONE : View.VISIBLE
                compositingStateIsCompositeFailedGetValueViewGONEViewVISIBLE = (compositingStateIsCompositeFailedGetValue_1) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // Mask 0x2c is 0x20 plus 0x8 plus the progress-value bit 0x4. The progress Integer
            // stays null when the view model, the LiveData or its value is missing.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (compositingState != null) {
                        // read compositingState.progress
                        compositingStateProgress = compositingState.progress;
                    }
                    updateLiveDataRegistration(2, compositingStateProgress);


                    if (compositingStateProgress != null) {
                        // read compositingState.progress.getValue()
                        compositingStateProgressGetValue = compositingStateProgress.getValue();
                    }
            }
        }
        // Only a full pass rewires the buttons, since the two adapters are fixed for the life of
        // the binding.
        if ((dirtyFlags & 0x20L) != 0) {
            this.closeButton.setOnClickListener(mCallback1);
            this.retryButton.setOnClickListener(mCallback2);
        }
        // The two visibility values are complements. Failed true makes the error text and retry
        // button VISIBLE and hides the content, progress bar and title; false or null gives the
        // reverse.
        if ((dirtyFlags & 0x2aL) != 0) {
            this.content.setVisibility(compositingStateIsCompositeFailedGetValueViewGONEViewVISIBLE);
            this.errorText.setVisibility(compositingStateIsCompositeFailedGetValueViewVISIBLEViewGONE);
            this.progressBar.setVisibility(compositingStateIsCompositeFailedGetValueViewGONEViewVISIBLE);
            this.retryButton.setVisibility(compositingStateIsCompositeFailedGetValueViewVISIBLEViewGONE);
            this.title.setVisibility(compositingStateIsCompositeFailedGetValueViewGONEViewVISIBLE);
        }
        // This uses the same mask as the read block, so the message passed here is always freshly
        // read and may be null.
        if ((dirtyFlags & 0x29L) != 0) {
            TextBindingAdapter.TextVRes(this.errorText, compositingStateErrorGetValueMessage, null, null);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // The progress value, which may be null, is passed along with the resource name
            // written as a string.
            TextBindingAdapter.TextVRes(this.title, "@string/media_composing_with_progress", compositingStateProgressGetValue, null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onViewClick(int sourceId, android.view.View callbackArg_0) {
        // The target object is read at tap time in both cases, so each tap uses whatever was last
        // set, and a null target makes the tap a no-op.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                CECompositingDialog.Listener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClose();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                CompositeViewModel compositingState = mCompositingState;
                // compositingState != null
                boolean compositingStateJavaLangObjectNull = false;
                compositingStateJavaLangObjectNull = (compositingState) != (null);
                if (compositingStateJavaLangObjectNull) {


                    compositingState.retry();
                }
                break;
            }
        }
    }
}
