/*
 * Maps the cordova fragment's four child views into the base class and offers two setters, one for
 * a callback and one for a view model. Each setter stores its value, sets a dirty bit and requests
 * a rebind. executeBindings only clears the bits, so neither value reaches the views through this
 * class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import app.profile.CordovaViewModel;
import com.dorratec.accountui.widget.StatusView;
import com.dorratec.cama.R;
import com.dorratec.cama.cordova.BaseCordovaFragment;
import com.dorratec.cama.cordova.CordovaView;

/**
 * Concrete binding for the base_fragment_cordova layout.
 * The layout's binding expressions are not in the tree, so it maps the views into the base
 * fields and stores each variable for its getter, with no values written into the views.
 */
public class BaseFragmentCordovaBindingImpl extends BaseFragmentCordovaBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // status_bar carries no binding tag, so it is found by id and lands in slot 4.
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.status_bar, 4);
    }

    public long mDirtyFlags = -1L;

    public BaseFragmentCordovaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the tagged views at 1 to 3 and the status bar at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public BaseFragmentCordovaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (CordovaView) bindings[2]
            , (FrameLayout) bindings[3]
            , (StatusView) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is full invalidation, above the two setter bits 0x1 and 0x2.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No id is accepted, so the callback and view model can be set only through their typed
        // setters.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setCordovaCallback(@Nullable BaseCordovaFragment.CordovaCallback cordovaCallback) {
        this.mCordovaCallback = cordovaCallback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setCordovaViewModel(@Nullable CordovaViewModel cordovaViewModel) {
        this.mCordovaViewModel = cordovaViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Dropping every bit here is what ends hasPendingBindings after a setter call.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
