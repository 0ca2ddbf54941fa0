/*
 * Binds the become-prime dialog layout to two variables. The first is a dialog state whose three
 * LiveData fields supply the negative button text, its visibility and the message. The second is a
 * click model that receives the close, cancel and confirm clicks. Setters and LiveData callbacks
 * only set bits in mDirtyFlags. executeBindings takes a snapshot of the bits, re-registers the
 * LiveData observers, resolves string resource ids through ResourceUtils and updates only the
 * views whose inputs changed. Clicks pass through three ClickAdapter instances into onViewClick,
 * which reads the click model at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.callback.ClickAdapter;
import app.text.TextBindingAdapter;
import resources.ResourceUtils;
import com.dorratec.cama.prime.dialog.BecomePrimeDialog;
import com.dorratec.cama.prime.dialog.PrimeDialogState;

public class BecomePrimeBinding extends PrimeDialogBinding
        implements ClickAdapter.ClickReceiver {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the three views without binding expressions are found by id. Slots 1 to 4 come from
        // binding tags, and slot 0 is the root.
        sViewsWithIds.put(com.dorratec.cama.R.id.ctl_content, 5);
        sViewsWithIds.put(com.dorratec.cama.R.id.view_bg, 6);
        sViewsWithIds.put(com.dorratec.cama.R.id.iv_prime, 7);
    }

    @NonNull
    public final ConstraintLayout mRootLayout;
    @NonNull
    public final TextView mDescText;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public BecomePrimeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, four tagged views and the three ids mapped to 5 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public BecomePrimeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // 3 is the number of observable local fields; their indices 0, 1 and 2 are the ones used
        // with updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[6]
                );
        this.cancelIcon.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // The message view is held here rather than in the superclass, and it is the one view
        // executeBindings fills with the dialog content.
        this.mDescText = (android.widget.TextView) bindings[2];
        this.mDescText.setTag(null);
        this.ensureText.setTag(null);
        this.refuseText.setTag(null);
        setRootTag(root);
        // Each adapter carries this receiver and an id that onViewClick switches on. As wired in
        // executeBindings, id 1 on the cancel icon closes, id 2 on the refuse text cancels, and id
        // 3 on the ensure text confirms.
        mCallback2 = new app.callback.ClickAdapter(this, 1);
        mCallback3 = new app.callback.ClickAdapter(this, 2);
        mCallback1 = new app.callback.ClickAdapter(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is kept. Every mask in executeBindings includes 0x20, so this one bit
                // recomputes all three values and attaches the listeners.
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
        // 51 selects the dialog state and 30 the click model; other ids make the method return
        // false.
        if (51 == variableId) {
            setDialogState((com.dorratec.cama.prime.dialog.PrimeDialogState) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.dorratec.cama.prime.dialog.BecomePrimeDialog.BecomePrimeState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialogState(@Nullable com.dorratec.cama.prime.dialog.PrimeDialogState DialogViewModel) {
        this.dialogState = DialogViewModel;
        synchronized(this) {
            // 0x8 is part of the 0x29, 0x2a and 0x2c masks, so a new state refreshes all three
            // derived values and moves the LiveData observers to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dorratec.cama.prime.dialog.BecomePrimeDialog.BecomePrimeState Click) {
        this.viewModel = Click;
        synchronized(this) {
            // 0x10 is in no mask of executeBindings, because the model is read only in
            // onViewClick; this bit just marks a pending pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 for negative text, 1
        // for negative show, 2 for dialog content.
        switch (localFieldId) {
            case 0 :
                return onNegativeTextChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onNegativeShowChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onDialogContentChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onDialogContentChanged(MutableLiveData<Integer> DialogViewModelMDialogContent, int fieldId) {
        // A LiveData change arrives with fieldId 0. Only then is the bit set, and returning true
        // makes the base class request a rebind.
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
    public final boolean onNegativeShowChanged(MutableLiveData<Boolean> DialogViewModelMNegativeShow, int fieldId) {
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
    public final boolean onNegativeTextChanged(MutableLiveData<Integer> DialogViewModelMNegativeText, int fieldId) {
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

    @Override
    public final void onViewClick(int __sourceId, android.view.View callbackArg_0) {
        com.dorratec.cama.prime.dialog.BecomePrimeDialog.BecomePrimeState click = this.viewModel;
        boolean clickJavaLangObjectNull = false;

        // When no model is set, every click is ignored; the views themselves stay clickable.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            switch(__sourceId) {
                case 3: {
                    click.onConfirmClick();
                    break;
                }
                case 1: {
                    click.onCloseClick();
                    break;
                }
                case 2: {
                    click.onCancelClick();
                    break;
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PrimeDialogState dialogState = this.dialogState;
        // text of the negative button
        String negativeText = null;
        // visibility of the negative button
        int negativeVisibility = 0;
        // dialog message
        String dialogContent = null;

        // 0x2f is every bit except 0x10, so a change of only the click model skips this whole
        // block.
        if ((dirtyFlags & 0x2fL) != 0) {
                // 0x29 means a full rebind, a new state or a negative-text change. Example: if
                // only the negative-show LiveData fires, the flags are 0x2, so this block is
                // skipped and only the 0x2a block runs.
                if((dirtyFlags & 0x29L) != 0) {
                    LiveData<Integer> negativeTextRes = null;
                    if(dialogState != null) {
                            negativeTextRes = dialogState.mNegativeText;
                    }
                    // Registering again on each pass moves the observer to the current state's
                    // LiveData, or drops it when the state or the field is null.
                    updateLiveDataRegistration(0, negativeTextRes);
                    // safeUnbox turns a missing state or a null value into 0 before the resource
                    // lookup.
                    int negativeTextId = ViewDataBinding.safeUnbox(negativeTextRes != null ? (Integer) negativeTextRes.getValue() : null);
                    negativeText = ResourceUtils.getString(getRoot().getContext(), negativeTextId);
                }

                if((dirtyFlags & 0x2aL) != 0) {
                    LiveData<Boolean> negativeShow = null;
                    if(dialogState != null) {
                            negativeShow = dialogState.mNegativeShow;
                    }
                    updateLiveDataRegistration(1, negativeShow);
                    // A null state or value unboxes to false, which makes the refuse text GONE.
                    boolean negativeShowValue = ViewDataBinding.safeUnbox(negativeShow != null ? (Boolean) negativeShow.getValue() : null);
                    if((dirtyFlags & 0x2aL) != 0) {
                            if(negativeShowValue) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                    }
                    negativeVisibility = negativeShowValue ? View.VISIBLE : View.GONE;
                }

                if((dirtyFlags & 0x2cL) != 0) {
                    LiveData<Integer> dialogContentRes = null;
                    if(dialogState != null) {
                            dialogContentRes = dialogState.mDialogContent;
                    }
                    updateLiveDataRegistration(2, dialogContentRes);
                    int dialogContentId = ViewDataBinding.safeUnbox(dialogContentRes != null ? (Integer) dialogContentRes.getValue() : null);
                    dialogContent = ResourceUtils.getString(getRoot().getContext(), dialogContentId);
                }
        }

        // Listeners are attached only on a full rebind; the adapters are final, so later passes
        // leave them in place.
        if ((dirtyFlags & 0x20L) != 0) {
            this.cancelIcon.setOnClickListener(mCallback2);
            this.ensureText.setOnClickListener(mCallback1);
            this.refuseText.setOnClickListener(mCallback3);
        }
        // Each view is written under the same mask that computed its value, so views whose inputs
        // did not change keep what they show.
        if ((dirtyFlags & 0x2cL) != 0) {
            TextBindingAdapter.setText(this.mDescText, dialogContent, null, null);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            this.refuseText.setVisibility(negativeVisibility);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextBindingAdapter.setText(this.refuseText, negativeText, null, null);
        }
    }
    // dirty bits: 0x1 negative text, 0x2 negative show, 0x4 dialog content,
    // 0x8 dialogState, 0x10 click, 0x20 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;

}
