/*
 * Binds a resolution-picker dialog in which four option text views and the root layout forward
 * clicks to one handler. Each click adapter carries a source id, and onViewClick turns that id
 * into a handler call: 1 cancels, and 2 through 5 pick 4K, 1080p, 720p and 480p in that order. No
 * data is observed, so executeBindings only attaches the five listeners on full invalidation (bit
 * 0x2). Setting the handler marks bit 0x1, which binds nothing because the handler is read at
 * click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickAdapter;

import com.dorratec.cama.dialog.ResolutionDialog;
import com.dorratec.editorinterface.compose.ComposeParams;

public class DialogResolutionBinding extends DialogResolutionBinding2 implements ClickAdapter.ClickReceiver {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps the title view's id to slot 5 of the six-slot bindings array; the title is passed
        // to the superclass but gets no listener.
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.title, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout layoutRoot;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener listener480p;
    @Nullable
    public final android.view.View.OnClickListener listener720p;
    @Nullable
    public final android.view.View.OnClickListener dismissListener;
    @Nullable
    public final android.view.View.OnClickListener listener1080p;
    @Nullable
    public final android.view.View.OnClickListener listener4k;
    // value fields
    public long mDirtyFlags = -1L;

    public DialogResolutionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public DialogResolutionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no fields are observed, which is why onFieldChange always returns false. The
        // five text views reach the superclass in array order 2, 4, 1, 3, 5.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
        );
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.res1080Text.setTag(null);
        this.res480Text.setTag(null);
        this.res4kText.setTag(null);
        this.res720Text.setTag(null);
        setRootTag(root);
        // listeners
        this.listener480p = new ClickAdapter(this, 5);
        this.listener720p = new ClickAdapter(this, 4);
        this.dismissListener = new ClickAdapter(this, 1);
        this.listener1080p = new ClickAdapter(this, 3);
        this.listener4k = new ClickAdapter(this, 2);
        invalidateAll();
    }

    /**
     * Tell the bound components to update their data from their {@link androidx.databinding.Bindable}s.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only a full invalidation reaches this block; after setResolutionListener the pass just
        // clears bit 0x1.
        if ((dirtyFlags & 0x2L) != 0) {
            // A tap on an option view is handled by that view's own listener and does not also
            // reach the root, so this listener gets taps elsewhere in the layout.
            this.layoutRoot.setOnClickListener(this.dismissListener);
            this.res1080Text.setOnClickListener(this.listener1080p);
            this.res480Text.setOnClickListener(this.listener480p);
            this.res4kText.setOnClickListener(this.listener4k);
            this.res720Text.setOnClickListener(this.listener720p);
        }
    }

    /**
     * Sets the variable value.
     * @param variableId variable id The variable name can be found in the layout tag
     * @param variable variable value
     * @return true if the variable is set, false otherwise
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 30 is the only variable this layout accepts; any other id returns false with no
        // change, and an object that is not a handler fails the cast.
        if (30 == variableId) {
            setResolutionListener((com.dorratec.cama.dialog.ResolutionDialog.ResolutionHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setResolutionListener(@Nullable com.dorratec.cama.dialog.ResolutionDialog.ResolutionHandler ResolutionListener) {
        this.resolutionListener = ResolutionListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * @return true if rebinding occurred
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is ever registered here, so there is no field change to
        // handle.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops a pending 0x1; nothing is lost, because
                // the handler is read at click time.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * @return true if the binding has pending updates.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1, whose pass changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // callback impls
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ResolutionDialog.ResolutionHandler resolutionListener = this.resolutionListener;

        // resolutionListener != null
        if (sourceId == 1) {
            // With no handler set, every click is ignored, the dismiss tap included.
            if (resolutionListener != null) {
                resolutionListener.onCancel();
            }
        }
        else if (sourceId == 2) {
            if (resolutionListener != null) {
                // Passes on the clicked view with the chosen resolution. For example, a tap on
                // res4kText arrives with sourceId 2 and produces RESOLUTION_4K.
                resolutionListener.onResolutionClick(callbackArg_0, ComposeParams.Resolution.RESOLUTION_4K);
            }
        }
        else if (sourceId == 3) {
            if (resolutionListener != null) {
                resolutionListener.onResolutionClick(callbackArg_0, ComposeParams.Resolution.RESOLUTION_1080P);
            }
        }
        else if (sourceId == 4) {
            if (resolutionListener != null) {
                resolutionListener.onResolutionClick(callbackArg_0, ComposeParams.Resolution.RESOLUTION_720P);
            }
        }
        else if (sourceId == 5) {
            if (resolutionListener != null) {
                resolutionListener.onResolutionClick(callbackArg_0, ComposeParams.Resolution.RESOLUTION_480P);
            }
        }
    }

}
