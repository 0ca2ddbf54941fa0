/*
 * Binds a delay-video dialog whose views mapBindings gathers into a 12-slot array; the constructor
 * hands dividers, scroll views, text views and the slot-1 view (addPointView) to the superclass
 * and creates one ClickAdapter as the click listener. A ConnectHandler arrives through setVariable
 * or setModel, which sets flag 0x1 and requests a rebind. executeBindings attaches the listener
 * only when flag 0x2, set by invalidateAll, is pending. Clicks return through onViewClick, which
 * reads the model current at click time and calls connect on it when one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.callback.ClickAdapter;
import com.dorratec.cama.camera.widget.StringScrollView;

public class CameraDelayVideoDialogBinding extends DelayVideoDialogBinding implements ClickAdapter.ClickReceiver {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These fill slots 2 to 11; slot 0 is the root and slot 1 is the clickable view read by
        // the constructor, which has no entry in this map.
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_interval, 2);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.ssv_interval, 3);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.divider_interval, 4);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_video_time, 5);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.ssv_time, 6);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.divider_time, 7);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_path, 8);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.ssv_model_type, 9);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.divider_middle, 10);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.ll_path, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * One listener serves for the binding's lifetime; because it forwards to onViewClick, which
     * reads mModel on each click, replacing the model needs no new listener.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public CameraDelayVideoDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public CameraDelayVideoDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (com.dorratec.cama.camera.widget.StringScrollView) bindings[3]
            , (com.dorratec.cama.camera.widget.StringScrollView) bindings[9]
            , (com.dorratec.cama.camera.widget.StringScrollView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // addPointView is the superclass field filled from bindings[1].
        this.addPointView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the bit executeBindings checks before attaching the click
                // listener; the model bit 0x1 is cleared by this assignment.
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
        // Only id 30 is accepted; any other id returns false and leaves mModel unchanged.
        if (30 == variableId) {
            setModel((com.dorratec.cama.camera.dialog.DelayVideoDialogFragment.ConnectHandler) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dorratec.cama.camera.dialog.DelayVideoDialogFragment.ConnectHandler Click) {
        this.mModel = Click;
        synchronized(this) {
            // executeBindings never tests 0x1, so a new model changes no view; the existing
            // listener simply reaches the new model on the next click.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under id 30, the same id setVariable routes to this setter.
        notifyPropertyChanged(30);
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
            // Copying and clearing under the lock means a setter running meanwhile adds its bit
            // for the next pass instead of being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs after each invalidateAll, including the constructor's, reattaching the same
            // mCallback2 instance.
            this.addPointView.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.dorratec.cama.camera.dialog.DelayVideoDialogFragment.ConnectHandler model = this.mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // Clicks made before any model is set, or after setting null, do nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            // The clicked view is not forwarded; connect is called without arguments.
            model.connect();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
