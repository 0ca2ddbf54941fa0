/*
 * Binds a settings dialog with a title bar, a back image and a RadioGroup of three RadioButtons,
 * gathered by mapBindings into an 8-slot array and passed to the superclass. The constructor
 * creates a ClickAdapter as mCallback1, and executeBindings attaches it to backImage only when
 * flag 0x4, set by invalidateAll, is pending. setVariable routes id 17 to setBleViewModel and id
 * 30 to setMoreSetState; only the second sets a dirty bit and requests a rebind. A click reaches
 * onViewClick, which calls onBack on whatever BackHandler is stored at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.callback.ClickAdapter;
import com.dorratec.cama.camera.ble.BleViewModel;

public class CameraMoreSetDialogBinding extends MoreSetDialogBinding implements ClickAdapter.ClickReceiver {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These fill slots 2 to 7; slot 0 is the root and slot 1 is the back image, which the
        // constructor reads without an entry here.
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.fl_titlebar, 2);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_title, 3);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.rg_indicator, 4);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.rb_video, 5);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.rb_stabilizer, 6);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.rb_general, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Forwards every click to this binding's onViewClick, tagged with source id 1.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public CameraMoreSetDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public CameraMoreSetDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // backImage is the superclass field filled from bindings[1].
        this.backImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests; bit 0x2 is not used by any code in
                // this class.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Example: id 17 stores a BleViewModel and returns true, id 30 stores a BackHandler and
        // returns true, and any other id returns false with nothing stored.
        if (17 == variableId) {
            setBleViewModel((com.dorratec.cama.camera.ble.BleViewModel) variable);
        }
        else if (30 == variableId) {
            setMoreSetState((com.dorratec.cama.camera.dialog.MoreSetDialogFragment.BackHandler) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setBleViewModel(@Nullable com.dorratec.cama.camera.ble.BleViewModel BleVM) {
        // Stores the value only: no dirty bit, notification or rebind follows, and executeBindings
        // never reads it.
        this.mBleViewModel = BleVM;
    }
    @Override
    public void setMoreSetState(@Nullable com.dorratec.cama.camera.dialog.MoreSetDialogFragment.BackHandler Click) {
        this.mMoreSetState = Click;
        synchronized(this) {
            // executeBindings does not test 0x1; the handler takes effect because onViewClick
            // reads mMoreSetState at click time.
            mDirtyFlags |= 0x1L;
        }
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
            // Snapshot and clear under the lock, so a setter running during the pass leaves its
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs on the constructor's invalidateAll and any later one, reattaching the same
            // mCallback1.
            this.backImage.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // moreSetState
        com.dorratec.cama.camera.dialog.MoreSetDialogFragment.BackHandler moreSetState = this.mMoreSetState;
        // moreSetState != null
        boolean moreSetStateJavaLangObjectNull = false;



        // With no handler stored, the click is ignored.
        moreSetStateJavaLangObjectNull = (moreSetState) != (null);
        if (moreSetStateJavaLangObjectNull) {




            // Neither sourceId nor the clicked view is passed on; onBack takes no arguments.
            moreSetState.onBack();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): moreSetState
        flag 2 (0x4L): null
    flag mapping end*/
}
