/*
 * Maps the twelve views of a camera control dialog into its base class and tracks three variables
 * (bleEvent, mode and handler) as dirty bits. Each setter stores its value, ORs its own bit and
 * requests a rebind, and invalidateAll sets 0x8. executeBindings only clears the mask, so no view
 * changes when a variable does.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.dorratec.cama.R;
import com.dorratec.cama.camera.ble.bleevent.KeyViewModel;
import com.dorratec.cama.camera.dialog.MControlDialogFragment;
import com.dorratec.cama.camera.widget.WheelPicker;
import com.dorratec.zyplayer.ExoVideoView;

/**
 * Concrete binding for the camera_m_contro_dialog layout.
 * The layout's binding expressions are not in the tree, so it maps the views into the base
 * fields and stores each variable for its getter, with no values written into the views.
 */
public class CameraMControlDialogBindingImpl extends CameraMControlDialogBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Bits are 0x1 bleEvent, 0x2 mode, 0x4 handler and 0x8 full invalidation. The starting -1 is
     * replaced by the constructor's invalidateAll before anything reads it.
     */
    public long mDirtyFlags = -1L;

    public CameraMControlDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array from the root's tagged views, with the root at slot 0.
        // With no include or id table given, views that have only an id get no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public CameraMControlDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (ExoVideoView) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (HorizontalScrollView) bindings[6]
            , (View) bindings[7]
            , (View) bindings[8]
            , (View) bindings[9]
            , (WheelPicker) bindings[10]
            , (WheelPicker) bindings[11]
            );
        ((View) bindings[0]).setTag(null);
        // The root's binding tag was cleared just above; this tags the root with the binding
        // itself so the binding can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
        // Only mode can be set by id, and the value must be an Integer or the cast throws. Any
        // other id returns false, so the caller knows the variable was not taken.
        if (127 == variableId) {
            setMode((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBleEvent(@Nullable KeyViewModel bleEvent) {
        this.mBleEvent = bleEvent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setMode(@Nullable Integer mode) {
        this.mMode = mode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Mode alone notifies observers under 127, the same id that setVariable accepts.
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable MControlDialogFragment.DismissHandler handler) {
        this.mHandler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears every bit, including 0x8, so hasPendingBindings stays false until the next setter
        // or invalidateAll call.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
