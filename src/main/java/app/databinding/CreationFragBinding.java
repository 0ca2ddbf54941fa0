/*
 * Maps the 34 views of a creation screen into its base class: app bar, template fragment
 * container, tabs, list and status views. It tracks loading, a creation listener and a view model
 * as dirty bits. Each setter stores its value, sets its bit and requests a rebind, and
 * invalidateAll sets 0x8. executeBindings clears every bit and writes nothing, so none of these
 * values changes a view through this class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import app.publish.LoadingViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.dorratec.accountui.widget.StatusView;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.publish.CreationFragment;
import com.dorratec.cama.widget.StatusBarPlaceHolder;

/**
 * Concrete binding for the creation_frag layout.
 * The layout's binding expressions are not in the tree, so it maps the views into the base
 * fields and stores each variable for its getter, with no values written into the views.
 */
public class CreationFragBinding extends CreationFragBinding2 {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views have ids but no binding tags, so the table places them at slots 6, 24
        // and 25. Their casts in the constructor below must match the actual view types, or
        // construction throws ClassCastException.
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.templateFragment, 6);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.status_bar, 24);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.status_view, 25);
    }

    /**
     * Bits are 0x1 loading, 0x2 creationListener, 0x4 creationViewModel and 0x8 full invalidation.
     */
    public long mDirtyFlags = -1L;

    public CreationFragBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 35 slots are the root at 0 plus the 34 views passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    public CreationFragBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (FrameLayout) bindings[5]
            , (FragmentContainerView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (ImageView) bindings[15]
            , (ImageView) bindings[16]
            , (LinearLayoutCompat) bindings[17]
            , (RadioButton) bindings[18]
            , (RadioButton) bindings[19]
            , (RadioGroup) bindings[20]
            , (ConstraintLayout) bindings[21]
            , (RecyclerView) bindings[22]
            , (HorizontalScrollView) bindings[23]
            , (StatusBarPlaceHolder) bindings[24]
            , (StatusView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[32]
            , (TextView) bindings[33]
            , (TextView) bindings[34]
            );
        ((View) bindings[0]).setTag(null);
        // The root's own tag was cleared just above; this tags the root with the binding so the
        // binding can be found from the view.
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
        // No variable is accepted by id. Loading, the listener and the view model can be set only
        // through their typed setters, and none of those sends a property-change notification.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLoading(@Nullable boolean loading) {
        // The new value is stored without comparing it to the old one, so calling setLoading with
        // an unchanged value still marks bit 0x1 and requests a rebind.
        this.loading = loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setCreationListener(@Nullable CreationFragment.CreationListener creationListener) {
        this.creationListener = creationListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setCreationViewModel(@Nullable LoadingViewModel creationViewModel) {
        this.creationViewModel = creationViewModel;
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
        // Example: setLoading(true) followed by setCreationViewModel(m) leaves 0x5. This resets
        // the mask to 0 with no view change.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
