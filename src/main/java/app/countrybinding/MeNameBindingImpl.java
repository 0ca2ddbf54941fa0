/*
 * Concrete binding that connects the delete icon and code label of me_name_view to a click
 * handler. setListener, or setVariable with the click id, stores the handler and sets dirty bit
 * 0x1, and invalidateAll sets bit 0x2 for a full pass. executeBindings reads and clears the bits
 * under the instance lock. If either bit was set, it wraps the handler in two reusable listener
 * objects and installs them, or clears both listeners when the handler is null.
 */
package app.countrybinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratec.cama.R;
import com.dorratec.accountcoreui.widget.MeNameView;

import app.binding.BR;

public class MeNameBindingImpl extends MeNameBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the EditText is found by id, in slot 3; mapBindings finds the root (0), code label
        // (1) and delete icon (2) through their binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.et_name, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    public OnClickListenerImpl1 mCodeClickListenerImpl;
    public OnClickListenerImpl mDeleteClickListenerImpl;

    public MeNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MeNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.deleteIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.codeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false, so the caller learns this binding has no such variable.
        if (BR.click == variableId) {
            setListener((com.dorratec.accountcoreui.widget.MeNameView.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.dorratec.accountcoreui.widget.MeNameView.ClickHandler Click) {
        this.listener = Click;
        synchronized(this) {
            // OR keeps a pending full-rebind bit 0x2 set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a setter that runs during this
            // pass sets a fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MeNameView.ClickHandler listener = this.listener;
        OnClickListenerImpl1 listenerOnCountryCodeClickListener;
        OnClickListenerImpl listenerOnClearClickListener;

        // Mask 0x3 covers the listener bit and the full-rebind bit. Example: after invalidateAll
        // the flags are 0x2, and 0x2 & 0x3 is nonzero, so listeners are installed even though the
        // handler did not change.
        if ((dirtyFlags & 0x3L) != 0 && listener != null) {
            if (mCodeClickListenerImpl == null) {
                mCodeClickListenerImpl = new OnClickListenerImpl1();
            }
            listenerOnCountryCodeClickListener = mCodeClickListenerImpl.setValue(listener);
            if (mDeleteClickListenerImpl == null) {
                mDeleteClickListenerImpl = new OnClickListenerImpl();
            }
            listenerOnClearClickListener = mDeleteClickListenerImpl.setValue(listener);
        }
        else {
            listenerOnCountryCodeClickListener = null;
            listenerOnClearClickListener = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null handler both views get a null OnClickListener, so clicks stop reaching
            // any earlier handler.
            this.deleteIcon.setOnClickListener(listenerOnClearClickListener);
            this.codeText.setOnClickListener(listenerOnCountryCodeClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.dorratec.accountcoreui.widget.MeNameView.ClickHandler value;
        public OnClickListenerImpl setValue(com.dorratec.accountcoreui.widget.MeNameView.ClickHandler value) {
            this.value = value;
            // A null handler returns null, so the caller can pass the result straight to
            // setOnClickListener; onClick does not check value and relies on being attached only
            // with a non-null handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClearClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.dorratec.accountcoreui.widget.MeNameView.ClickHandler value;
        public OnClickListenerImpl1 setValue(com.dorratec.accountcoreui.widget.MeNameView.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCountryCodeClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
