/*
 * Binds the hitchcock select-mode layout, mapping twelve views into the inherited fields with the
 * root at slot 0. It holds three variables: the zoom mode (dirty bit 0x1), the target (0x2) and a
 * DynamicZoomViewModel (0x4), with 0x8 meaning full invalidation. No binding step reads these bits
 * or variables, so executeBindings only clears them. The values stay in the fields for any code
 * that reads them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.dorratec.cama.camera.dolly.DollyZoomFragment;
import com.dorratec.cama.camera.dolly.DynamicZoomViewModel;
import com.dorratec.cama.me.help.view.MaxHeightScrollView;
import com.dorratec.zyplayer.ExoVideoView;

/**
 * Concrete binding for the camera_hitchcock_select_mode layout.
 * The layout's binding expressions are not in the tree, so it maps the views into the base
 * fields and stores each variable for its getter, with no values written into the views.
 */
public class CameraHitchcockSelectModeBinding extends HitchcockSelectModeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slot 12 is mapped by id. Slots 1 to 11 come from the views' binding tags.
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.title_text, 12);
    }

    /**
     * Holds -1 until the constructor's invalidateAll assigns 0x8.
     */
    public long mDirtyFlags = -1L;

    public CameraHitchcockSelectModeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the twelve views passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public CameraHitchcockSelectModeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (FrameLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (Button) bindings[5]
            , (ExoVideoView) bindings[6]
            , (ImageView) bindings[7]
            , (FrameLayout) bindings[8]
            , (FrameLayout) bindings[9]
            , (ConstraintLayout) bindings[10]
            , (MaxHeightScrollView) bindings[11]
            , (TextView) bindings[12]
            );
        ((View) bindings[0]).setTag(null);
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
        // Only the view model can be reached through setVariable, by id 218, and a value of
        // another type throws ClassCastException. setZoomMode and setTarget must be called
        // directly.
        if (218 == variableId) {
            setViewModel((DynamicZoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setZoomMode(@Nullable DollyZoomFragment.ZoomMode zoomMode) {
        this.mZoomMode = zoomMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Unlike setViewModel, this setter sends no notifyPropertyChanged, so only changes to id
        // 218 are announced to property observers.
        super.requestRebind();
    }

    @Override
    public void setTarget(@Nullable DynamicZoomViewModel.TargetModel target) {
        this.mTarget = target;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable DynamicZoomViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every bit at once, so hasPendingBindings then returns false until a setter or
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
