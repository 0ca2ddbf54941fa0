/*
 * Binds a dialog layout whose forward text view, when tapped, calls onConfirmClick on the click
 * handler set as dialogInfo. Four more views (title, message, check box and one more) are found by
 * id and handed to the superclass, but no values are bound to them. The handler is read only when
 * the click happens, so setting it changes no views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickAdapter;

import com.dorratec.cama.ResourceIds;

/**
 * Serves as its own click receiver so the ClickAdapter on forwardText calls back into onViewClick.
 */
public class LiveAssistantOpenSuccessDialogBinding2 extends LiveAssistantOpenSuccessDialogBinding implements ClickAdapter.ClickReceiver {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id table places these four views, which carry no binding tags, in slots 2 to 5 of
        // the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.ViewIds.title, 2);
        sViewsWithIds.put(ResourceIds.ViewIds.msg, 3);
        sViewsWithIds.put(ResourceIds.ViewIds.check, 4);
        sViewsWithIds.put(ResourceIds.ViewIds.h, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback8;

    public LiveAssistantOpenSuccessDialogBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 is forwardText, and 2 to 5 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LiveAssistantOpenSuccessDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no fields are observed; the casts pass slots 4, 1, 5, 3 and 2 in the order
        // the superclass constructor takes them.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.forwardText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new ClickAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings tests, so the listener is attached on a
                // full invalidate.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a value that is not an OpenSuccessClickHandler makes the
        // cast throw.
        if (30 == variableId) {
            setDialogInfo((com.dorratec.cama.camera.liveassistant.LiveAssistantOpenSuccessDialog.OpenSuccessClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialogInfo(@Nullable com.dorratec.cama.camera.liveassistant.LiveAssistantOpenSuccessDialog.OpenSuccessClickHandler DialogInfo) {
        this.dialogInfo = DialogInfo;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings; the rebind it requests only clears the
            // flags, because the handler is read at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever needs a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void onViewClick(int sourceId, android.view.View callbackArg_0) {
        // dialogInfo
        com.dorratec.cama.camera.liveassistant.LiveAssistantOpenSuccessDialog.OpenSuccessClickHandler dialogInfo = this.dialogInfo;
        // dialogInfo != null
        boolean dialogInfoJavaLangObjectNull = false;



        dialogInfoJavaLangObjectNull = (dialogInfo) != (null);
        // A tap before any handler is set does nothing.
        if (dialogInfoJavaLangObjectNull) {


            dialogInfo.onConfirmClick();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Attaching the adapter rather than the handler itself keeps the click working across
        // later setDialogInfo calls.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.forwardText.setOnClickListener(mCallback8);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialogInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
