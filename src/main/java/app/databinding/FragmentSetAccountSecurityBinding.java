/*
 * Binds the account security screen to an AccountSecurityActions handler. The back icon uses a
 * numbered ClickAdapter that reports to onViewClick. The delete, bind and password rows each get a
 * small listener object that holds the handler and calls one of its methods. setCallback ORs bit
 * 0x1 and requests a rebind, invalidateAll sets 0x2, and executeBindings applies whichever is set.
 * No LiveData or child bindings are observed, so onFieldChange never reports a change.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSetAccountSecurityBinding extends SetAccountSecurityBinding implements app.callback.ClickAdapter.ClickReceiver {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; the title is the only view found by id, placed in slot 5.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_title, 5);
    }
    // listener values
    public PrimaryClickListener mCallbackTvDelete;
    public SecondaryClickListener mCallbackTvBind;
    public TertiaryClickListener mCallbackTvPassword;
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public FragmentSetAccountSecurityBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns six slots: the root in 0, tagged views in 1 to 4 and the title in 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentSetAccountSecurityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.ivBack.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBind.setTag(null);
        this.tvDelete.setTag(null);
        this.tvPassword.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.callback.ClickAdapter(this, 1);
        // Called after mCallback1 exists because the 0x2 pass attaches it to ivBack.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces the initial -1 with only the full-rebind bit.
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
        // 30 is the binding id of the click handler
        if (30 == variableId) {
            setCallback((com.dorratec.cama.set.SetAccountSecurityFragment.AccountSecurityActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.dorratec.cama.set.SetAccountSecurityFragment.AccountSecurityActions Click) {
        this.callback = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        // Schedules a pass; mask 0x3 in executeBindings then rebuilds the row listeners for the
        // new handler.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and reset under the lock so that a setter call made during the
            // pass is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorratec.cama.set.SetAccountSecurityFragment.AccountSecurityActions callback = this.callback;
        PrimaryClickListener callbackOnDeleteClick = null;
        SecondaryClickListener callbackOnBindClick = null;
        TertiaryClickListener callbackOnModifyPassClick = null;
        // Each listener object is made on first use and reused after that, with setValue pointing
        // it at the current handler. With a null handler all three locals stay null.
        if ((dirtyFlags & 0x3L) != 0 && callback != null) {
            callbackOnDeleteClick = (((mCallbackTvDelete == null) ? (mCallbackTvDelete = new PrimaryClickListener()) : mCallbackTvDelete).setValue(callback));
            callbackOnBindClick = (((mCallbackTvBind == null) ? (mCallbackTvBind = new SecondaryClickListener()) : mCallbackTvBind).setValue(callback));
            callbackOnModifyPassClick = (((mCallbackTvPassword == null) ? (mCallbackTvPassword = new TertiaryClickListener()) : mCallbackTvPassword).setValue(callback));
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivBack.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Null listeners from a missing handler remove the rows' click listeners until a
            // handler is set.
            this.tvBind.setOnClickListener(callbackOnBindClick);
            this.tvDelete.setOnClickListener(callbackOnDeleteClick);
            this.tvPassword.setOnClickListener(callbackOnModifyPassClick);
        }
    }
    /**
     * setValue returns null for a null handler, so onClick only ever runs with value set. The
     * other two listener classes differ only in the method they call.
     */
    public static class PrimaryClickListener implements android.view.View.OnClickListener{
        public com.dorratec.cama.set.SetAccountSecurityFragment.AccountSecurityActions value;
        public PrimaryClickListener setValue(com.dorratec.cama.set.SetAccountSecurityFragment.AccountSecurityActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDeleteClick(arg0);
        }
    }
    public static class SecondaryClickListener implements android.view.View.OnClickListener{
        public com.dorratec.cama.set.SetAccountSecurityFragment.AccountSecurityActions value;
        public SecondaryClickListener setValue(com.dorratec.cama.set.SetAccountSecurityFragment.AccountSecurityActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBindClick(arg0);
        }
    }
    public static class TertiaryClickListener implements android.view.View.OnClickListener{
        public com.dorratec.cama.set.SetAccountSecurityFragment.AccountSecurityActions value;
        public TertiaryClickListener setValue(com.dorratec.cama.set.SetAccountSecurityFragment.AccountSecurityActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onModifyPassClick(arg0);
        }
    }
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean callbackJavaLangObjectNull = false;
        com.dorratec.cama.set.SetAccountSecurityFragment.AccountSecurityActions callback = this.callback;



        callbackJavaLangObjectNull = (callback) != (null);
        // Only mCallback1 on the back icon reaches here, so sourceId is not checked; a missing
        // handler drops the click.
        if (callbackJavaLangObjectNull) {

            callback.onBackClick(callbackArg_0);
        }
    }
}
