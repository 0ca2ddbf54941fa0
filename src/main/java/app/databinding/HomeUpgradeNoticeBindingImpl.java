/*
 * Binds the firmware upgrade notice that HomeFragBindingImpl includes. A four-slot array from
 * mapBindings fills an image field and two MeasureTextView fields. Two setters store the home
 * handler and the upgrade notice model; each sets its dirty bit and requests a rebind, and that
 * rebind is routed through the including binding while this one is contained.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.ImageView;
import app.bottom.BottomModel;
import com.dorratec.cama.R;
import com.dorratec.cama.main.home.HomeFragment;
import com.dorratec.cama.main.home.MeasureTextView;

/**
 * Concrete binding for the home_firmware_upgrade_notice_layout layout.
 * The layout's binding expressions are not in the tree, so it maps the views into the base
 * fields and stores each variable for its getter, with no values written into the views.
 */
public class HomeUpgradeNoticeBindingImpl extends HomeUpgradeNoticeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no includes and no ids, mapBindings finds every slot by binding tag: the root in 0 and
     * the three views in 1 to 3.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 is the home handler, 0x2 the upgrade notice and 0x4 full invalidation.
     */
    public long mDirtyFlags = -1L;

    public HomeUpgradeNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public HomeUpgradeNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (MeasureTextView) bindings[2]
            , (MeasureTextView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This bit is set by the constructor and by the parent home binding's invalidateAll.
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
        // No id is handled; both variables must be set through their typed setters.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setHomeHandler(@Nullable HomeFragment.HomeHandler homeHandler) {
        this.homeHandler = homeHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setUpgradeNotice(@Nullable BottomModel upgradeNotice) {
        this.upgradeNotice = upgradeNotice;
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
        // Clearing the flags is the whole pass. It is what lets hasPendingBindings return false
        // afterwards, both here and in the parent.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
