/*
 * Binds a reset-device dialog in which a click on the confirm text asks a handler to dismiss the
 * dialog. setVariable sends id 31 to setResetCallback, which stores the handler and sets bit 0x1.
 * executeBindings attaches the single click listener only when bit 0x2 is set, and invalidateAll
 * is what sets that bit. The click path reads the handler field when the click happens, so a
 * handler set after the listener is attached is still reached.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickAdapter;

public class DialogResetDeviceBinding2 extends DialogResetDeviceBinding implements ClickAdapter.ClickReceiver {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.ctl_reset, 2);
        viewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.iv_image, 3);
        viewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_title, 4);
        viewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_content, 5);
        viewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_connect_description, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogResetDeviceBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the confirm text at 1 found by its layout tag, and the five
        // ids above at 2 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }
    public DialogResetDeviceBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: the description text in slot 6 is passed before
        // the content text in slot 5 and the title in slot 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The confirm text is the one tagged child in slot 1, so its tag is cleared like the
        // root's.
        this.confirmText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickAdapter(this, 1);
        // Runs after the listener is built so the first executeBindings, triggered by the 0x2 bit,
        // has a non-null listener to attach.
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
        // 31 is the only id accepted; any other id returns false and leaves the handler unchanged.
        if (31 == variableId) {
            setResetCallback((com.dorratec.cama.device.connect.help.DeviceHelpResetDialog.ResetDialogHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResetCallback(@Nullable com.dorratec.cama.device.connect.help.DeviceHelpResetDialog.ResetDialogHandler ClickProxy) {
        this.mResetCallback = ClickProxy;
        synchronized(this) {
            // Bit 0x1 records the handler change, but executeBindings tests only 0x2, because the
            // click path reads mResetCallback directly.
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
        // Only a full invalidation attaches the listener; the one adapter instance is reused on
        // each later pass.
        if ((dirtyFlags & 0x2L) != 0) {
            this.confirmText.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callbackProxy != null
        boolean callbackProxyJavaLangObjectNull = false;
        // callbackProxy
        com.dorratec.cama.device.connect.help.DeviceHelpResetDialog.ResetDialogHandler callbackProxy = mResetCallback;
        // callbackProxy != null
        callbackProxyJavaLangObjectNull = (callbackProxy) != (null);
        // With no handler set, the click does nothing; onViewClick ignores sourceId because only
        // one view sends clicks here.
        if (callbackProxyJavaLangObjectNull) {
            callbackProxy.dismissDialog();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickProxy
        flag 1 (0x2L): null
        flag mapping end*/
}
