/*
 * Binds an activation layout's back image to a back handler. The constructors map two views, tag
 * them, build one ClickAdapter listener and call invalidateAll, which marks everything dirty and
 * requests a rebind. executeBindings then takes and clears the dirty bits under the lock and
 * attaches that listener. onViewClick, the receiver handed to the adapter, reads the handler only
 * at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.device.active.ActivationActivity;
import app.callback.ClickAdapter;

public class ActivationBinding extends ActivityActivationDeviceBinding implements ClickAdapter.ClickReceiver {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout constraintLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback;
    // dirty flag
    public long mDirtyFlags = -1L;

    public ActivationBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots: bindings[0] is the root ConstraintLayout and bindings[1] is
        // the back ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ActivationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.ivBack.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, so it replaces any pending 0x1; executeBindings
                // checks only 0x2.
                mDirtyFlags = 2L;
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
        // setVariable(31, h) stores h and returns true; any other id is ignored and returns false.
        if (31 == variableId) {
            setActivityHandler((ActivationActivity.BackHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivityHandler(@Nullable ActivationActivity.BackHandler ClickProxy) {
        this.mActivityHandler = ClickProxy;
        synchronized(this) {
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
        // A handler change sets only 0x1 and attaches nothing here. The listener added here needs
        // no rebind, because it reads the handler on each click.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivBack.setOnClickListener(mCallback);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activityHandler != null
        boolean activityHandlerJavaLangObjectNull = false;
        // activityHandler
        ActivationActivity.BackHandler ActivityHandler = mActivityHandler;



        activityHandlerJavaLangObjectNull = (ActivityHandler) != (null);
        // With no handler set the click is dropped; sourceId and the view are unused.
        if (activityHandlerJavaLangObjectNull) {


            ActivityHandler.onBackClick();
        }
    }
}
