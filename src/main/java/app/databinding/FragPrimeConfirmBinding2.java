/*
 * Binds a confirm dialog with a text input, a clear button and negative and positive buttons,
 * forwarding each event to a ConfirmCallback. setVariable sends id 31 to setCallback, which stores
 * the callback and sets bit 0x1. On a full invalidation, executeBindings attaches a text watcher
 * and three click listeners built once in the constructor. The handlers read mCallback when each
 * event happens and do nothing while it is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.callback.AfterTextChangedAdapter;
import app.callback.ClickAdapter;

public class FragPrimeConfirmBinding2 extends FragPrimeConfirmBinding implements ClickAdapter.ClickReceiver, AfterTextChangedAdapter.AfterTextChangedReceiver {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // These seven ids fill slots 5 to 11; slots 1 to 4 hold the tagged input, clear button and
        // two buttons, and slot 0 holds the root.
        viewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.guideline2, 5);
        viewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.forehead, 6);
        viewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_title, 7);
        viewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.fl_message_container, 8);
        viewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.message, 9);
        viewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.divider, 10);
        viewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.view, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragPrimeConfirmBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0 plus slots 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds));
    }
    public FragPrimeConfirmBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters follow the parent's order: the negative button in slot 3 and positive button
        // in slot 4 come late, and the clear button in slot 2 is passed last.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.widget.EditText) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[2]
            );
        // The four tagged views in slots 1 to 4 and the root have the tags cleared that
        // mapBindings used to find them.
        this.inputEdit.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.negativeButton.setTag(null);
        this.positiveButton.setTag(null);
        this.inputClearButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickAdapter(this, 3);
        // Adapter numbers do not match field names: mCallback2 sends 3 (negative), mCallback3
        // sends 4 (positive) and mCallback4 sends 2 (clear), and the switch in onViewClick tests
        // these numbers.
        mCallback3 = new ClickAdapter(this, 4);
        // The text adapter uses id 1, which no click case uses; onAfterTextChanged ignores the id.
        mCallback1 = new AfterTextChangedAdapter(this, 1);
        mCallback4 = new ClickAdapter(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings tests. The 0x1 set by setCallback has
                // no effect there.
                mDirtyFlags = 0x2L;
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
        if (31 == variableId) {
            // A null argument is stored as is, and it turns every later event into a no-op.
            setCallback((com.dorratec.cama.prime.dialog.PrimeConfirmDialog.ConfirmCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.dorratec.cama.prime.dialog.PrimeConfirmDialog.ConfirmCallback ClickProxy) {
        this.mCallback = ClickProxy;
        synchronized(this) {
            // Sets the bit even when the same callback is set again, so hasPendingBindings stays
            // true until the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Only the after-change hook is set; the before, on-change and inverse-binding hooks
            // are null, so typing reaches onAfterTextChanged alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallback1, (androidx.databinding.InverseBindingListener)null);
            // negativeButton gets the adapter with id 3 and positiveButton the one with id 4.
            this.negativeButton.setOnClickListener(mCallback2);
            this.positiveButton.setOnClickListener(mCallback3);
            this.inputClearButton.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Nullable
    public final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Override
    public final void onAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // callbackProxy
        com.dorratec.cama.prime.dialog.PrimeConfirmDialog.ConfirmCallback callbackProxy = mCallback;
        // callbackProxy != null
        boolean callbackProxyJavaLangObjectNull = false;
        // callbackProxy != null
        callbackProxyJavaLangObjectNull = (callbackProxy) != (null);
        // Fires for each edit, including one made through clearInput, when the callback changes
        // the text.
        if (callbackProxyJavaLangObjectNull) {
            callbackProxy.onInputChanged();
            }
    }
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callbackProxy != null
        boolean callbackProxyJavaLangObjectNull1 = false;
        // callbackProxy
        com.dorratec.cama.prime.dialog.PrimeConfirmDialog.ConfirmCallback callbackProxy = mCallback;
        // For example, a tap on the clear button gives sourceId 2 from mCallback4 and reaches
        // clearInput; an id with no case does nothing.
        switch(sourceId) {
            case 3: {
                // callbackProxy != null
                callbackProxyJavaLangObjectNull1 = (callbackProxy) != (null);
                if (callbackProxyJavaLangObjectNull1) {
                    callbackProxy.onNegativeClick();
                    } break;
            }
            case 4: {
                // callbackProxy != null
                callbackProxyJavaLangObjectNull1 = (callbackProxy) != (null);
                if (callbackProxyJavaLangObjectNull1) {
                    callbackProxy.onPositiveClick();
                    } break;
            }
            case 2: {
                // callbackProxy != null
                callbackProxyJavaLangObjectNull1 = (callbackProxy) != (null);
                if (callbackProxyJavaLangObjectNull1) {
                    callbackProxy.clearInput();
                    } break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickProxy
        flag 1 (0x2L): null
        flag mapping end*/
}
