/*
 * Maps the eight views of a panorama help dialog into its base class, tracks a view model and a
 * close handler as dirty bits, and wires one click listener. Setters store their value, OR a bit
 * and request a rebind. executeBindings takes and clears the mask under the lock, and it attaches
 * the listener only on a full invalidation. mCallback1 is built with this binding as receiver and
 * source id 1, and onViewClick maps id 1 to close() on whatever handler is set when it runs.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import app.camera3.CameraViewModel2;
import com.dorratec.cama.camera.dialog.PanoramaHelpFragment;

/**
 * Concrete binding for the camera_panorama_help_dialog layout.
 * The layout's binding expressions are not in the tree, so it maps the views into the base
 * fields and stores each variable for its getter, and joins the clicks that its handler names.
 */
public class CameraPanoramaHelpDialogBinding extends PanoramaHelpDialogBinding implements app.callback.ClickAdapter.ClickReceiver {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // title_text has an id but no binding tag, so this table places it at slot 5 of the mapped
        // array.
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.title_text, 5);
    }

    /**
     * Created once per binding with source id 1, the only id onViewClick acts on. Re-attaching it
     * never creates a new listener object.
     */
    public final View.OnClickListener mCallback1 = new app.callback.ClickAdapter(this, 1);
    public long mDirtyFlags = -1L;

    public CameraPanoramaHelpDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public CameraPanoramaHelpDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ViewPager2) bindings[6]
            , (ViewPager2) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 sits above the viewModel (0x1) and handler (0x2) bits, and it is the only bit
            // executeBindings acts on.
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
        boolean variableSet = true;
        if (218 == variableId) {
            setViewModel((CameraViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CameraViewModel2 viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable PanoramaHelpFragment.CloseHandler handler) {
        this.handler = handler;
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
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing under one lock means a setter that runs afterwards sets a fresh
            // bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners read the handler when clicked, so they are attached once, on full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            // Example: after construction the mask is 0x4, so the listener is set. A later
            // setHandler leaves 0x2, and 0x2 & 0x4 is 0, so nothing is re-set, yet onViewClick
            // still reads the new handler.
            this.closeButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
        // Copied to a local so the null check and the call see the same handler. With no handler
        // set, the click is dropped.
        PanoramaHelpFragment.CloseHandler handler = this.handler;
        if (handler == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                handler.close();
                break;
        }
    }
}
