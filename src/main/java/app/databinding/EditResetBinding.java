/*
 * Binds a row holding a global check box and a reset button to one ClickActionListener. The
 * constructor maps three slots and creates two ClickAdapters. The first executeBindings pass,
 * scheduled by invalidateAll, attaches the adapters and sets both texts. A tap on the reset button
 * calls onPrimaryClick, and a tap on the check box calls onSecondaryClick, on the listener held at
 * that moment, passing the tapped view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickAdapter;
import app.ui.listener.ClickActionListener;
import app.text.TextBindingAdapter;

public class EditResetBinding extends EditorResetGlobalLayoutBinding implements ClickAdapter.ClickReceiver {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // bits of the bindings still waiting to be rebound
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallbackEdit;
    @Nullable
    public final android.view.View.OnClickListener mCallbackReset;

    public EditResetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public EditResetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckedTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.globalCheckBox.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.resetButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackEdit = new ClickAdapter(this, 2);
        mCallbackReset = new ClickAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so the wiring and texts are applied
                // only on full passes.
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
        // An unknown id returns false with nothing stored.
        if (31 == variableId) {
            setGlobalState((ClickActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGlobalState(@Nullable ClickActionListener ClickProxy) {
        this.mGlobalState = ClickProxy;
        synchronized(this) {
            // No view depends on bit 0x1, because the listener is read inside onViewClick, so this
            // pass changes nothing on screen.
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
        // The texts are fixed resource names and only need setting on a full pass. After
        // setGlobalState alone, dirtyFlags is 0x1, so 0x1 & 0x2 is 0 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.globalCheckBox.setOnClickListener(mCallbackEdit);
            TextBindingAdapter.TextVRes(this.globalCheckBox, "@string/edit_global", null, null);
            this.resetButton.setOnClickListener(mCallbackReset);
            TextBindingAdapter.TextVRes(this.resetButton, "@string/edit_reset", null, null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onViewClick(int sourceId, android.view.View callbackArg_0) {
        // A null mGlobalState makes either tap a no-op, and the tapped view is passed on as
        // received.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ClickActionListener globalState = mGlobalState;
                // globalState != null
                boolean globalStateJavaLangObjectNull = false;
                globalStateJavaLangObjectNull = (globalState) != (null);
                if (globalStateJavaLangObjectNull) {


                    globalState.onPrimaryClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ClickActionListener globalState = mGlobalState;
                // globalState != null
                boolean globalStateJavaLangObjectNull = false;
                globalStateJavaLangObjectNull = (globalState) != (null);
                if (globalStateJavaLangObjectNull) {


                    globalState.onSecondaryClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
