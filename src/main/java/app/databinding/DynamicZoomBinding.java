/*
 * Binds a camera zoom-assist layout whose root is a ConstraintLayout holding sixteen further
 * views. The static id table and mapBindings fill a 17-slot array. The constructor passes most
 * slots to the superclass in that class's parameter order and keeps slot 0 as rootLayout. The five
 * setters only store their value in superclass fields. executeBindings reads none of them and just
 * clears mDirtyFlags, so the flags matter only to hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.camera3.CameraViewModel;

import com.dorratec.cama.R;
import com.dorratec.cama.camera.ble.BleViewModel;
import com.dorratec.cama.camera.dolly.DollyZoomFragment;
import com.dorratec.cama.camera.dolly.DynamicZoomViewModel;

public class DynamicZoomBinding extends CameraDynamicZoomAssistBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each layout view id to its slot in the bindings array; slot 0 is reserved for the
        // root, so the slots run 1 to 16 and mapBindings is asked for 17 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_guideline, 1);
        sViewsWithIds.put(R.id.bottom_guideline, 2);
        sViewsWithIds.put(R.id.bottom_56_guideline, 3);
        sViewsWithIds.put(R.id.cl_portrait, 4);
        sViewsWithIds.put(R.id.por_dynamic_zoom_assist_dash_rect, 5);
        sViewsWithIds.put(R.id.cl_rotate, 6);
        sViewsWithIds.put(R.id.right_guideline, 7);
        sViewsWithIds.put(R.id.tv_right_guideline, 8);
        sViewsWithIds.put(R.id.tv_center_guideline, 9);
        sViewsWithIds.put(R.id.horizontal_top_guideline, 10);
        sViewsWithIds.put(R.id.horizontal_bottom_guideline, 11);
        sViewsWithIds.put(R.id.horizontal_center_guideline, 12);
        sViewsWithIds.put(R.id.dynamic_zoom_assist_dash_rect, 13);
        sViewsWithIds.put(R.id.dynamic_zoom_draw_rect_hint, 14);
        sViewsWithIds.put(R.id.dynamic_zoom_value, 15);
        sViewsWithIds.put(R.id.dynamic_target_mode_tip, 16);
    }
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then replaces it with
     * 0x20 before any binding pass runs.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DynamicZoomBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings searches the view tree under root and returns a 17-entry Object array: the
        // root at index 0 and each view listed in sViewsWithIds at its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public DynamicZoomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices are passed in the superclass constructor's parameter order, not in slot order:
        // slot 3 goes first and slot 1 fourteenth. Each cast throws ClassCastException if the
        // inflated view at that slot has another type.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (android.view.View) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag once it has been taken from the array, before setRootTag
        // attaches this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the dirty flag is set and a rebind requested only after every field has
        // been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are dropped; 0x20 is the only bit
                // this class sets, and any nonzero value makes hasPendingBindings return true.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use to write the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the variable id to exactly one setter. An id not listed leaves variableSet
        // false, and a value of the wrong type throws ClassCastException at the cast.
        if (58 == variableId) {
            setTargetModel((com.dorratec.cama.camera.dolly.DynamicZoomViewModel.TargetModel) variable);
        }
        else if (18 == variableId) {
            setBleViewModel((com.dorratec.cama.camera.ble.BleViewModel) variable);
        }
        else if (59 == variableId) {
            setZoomViewModel((com.dorratec.cama.camera.dolly.DynamicZoomViewModel) variable);
        }
        else if (30 == variableId) {
            setDollyZoom((com.dorratec.cama.camera.dolly.DollyZoomFragment.ZoomMode) variable);
        }
        else if (218 == variableId) {
            setDynamicZoomData((app.camera3.CameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBleViewModel(@Nullable BleViewModel BleViewModel) {
        // Stores the value only: no dirty bit is set, no rebind is requested, and executeBindings
        // does not read the field.
        this.mBleViewModel = BleViewModel;
    }
    @Override
    public void setDollyZoom(@Nullable DollyZoomFragment.ZoomMode Click) {
        this.mDollyZoom = Click;
    }
    @Override
    public void setTargetModel(@Nullable DynamicZoomViewModel.TargetModel DynamicZoomTM) {
        this.mTargetModel = DynamicZoomTM;
    }
    @Override
    public void setZoomViewModel(@Nullable DynamicZoomViewModel DynamicZoomViewModel) {
        this.mZoomViewModel = DynamicZoomViewModel;
    }
    @Override
    public void setDynamicZoomData(@Nullable CameraViewModel ViewModel) {
        this.mDynamicZoomData = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so no change is ever reported.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass; hasPendingBindings then returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
