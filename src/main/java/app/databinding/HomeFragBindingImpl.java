/*
 * Binds the home screen: an eleven-slot array from mapBindings fills the base fields, and slot 10
 * holds the included firmware upgrade notice binding. This binding invalidates, polls and executes
 * that notice binding along with itself. Three setters store the home handler, the tip handler and
 * the connection state model; each sets one dirty bit and requests a rebind. Only the state can
 * also be set by variable id, and only it is announced to property listeners.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import app.bottom.BottomModel;
import camera.theme.BleConnectionViewModel;
import com.dorratec.cama.R;
import com.dorratec.cama.main.home.HomeFragment;
import com.dorratec.cama.widget.StatusBarPlaceHolder;

/**
 * Concrete binding for the home_frag layout.
 * The layout's binding expressions are not in the tree, so it maps the views into the base
 * fields and stores each variable for its getter, with no values written into the views.
 */
public class HomeFragBindingImpl extends HomeFragBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots, to match mapBindings. The single include sits under the root and fills
        // slot 10, which becomes upgradeTipLayout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"home_firmware_upgrade_notice_layout"}, new int[]{10}, new int[]{com.dorratec.cama.ResourceIds.LayoutIds.home_firmware_upgrade_notice_layout});
        // layout, fragment_container and status_bar are found by view id in slots 2, 5 and 8;
        // slots 1, 3, 4, 6, 7 and 9 come from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.layout, 2);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.fragment_container, 5);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.status_bar, 8);
    }

    /**
     * Bit 0x1 is the home handler, 0x2 the tip handler, 0x4 the state and 0x8 full invalidation.
     * Starting with every bit set keeps hasPendingBindings true until the first pass.
     */
    public long mDirtyFlags = -1L;

    public HomeFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public HomeFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (CardView) bindings[3]
            , (FrameLayout) bindings[4]
            , (FragmentContainerView) bindings[5]
            , (ImageButton) bindings[6]
            , (ImageButton) bindings[7]
            , (StatusBarPlaceHolder) bindings[8]
            , (TextView) bindings[9]
            , (HomeUpgradeNoticeBinding) bindings[10]
            );
        // Links the included notice binding, so its rebind requests go through this binding and it
        // runs inside this binding's pass.
        setContainedBinding(this.upgradeTipLayout);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the first bit past the three variable bits. Assignment drops any pending
            // variable bits, since a full pass covers them.
            mDirtyFlags = 0x8L;
        }
        // Marks the included notice dirty as well, so the same pass rebinds it.
        upgradeTipLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included notice counts as pending here, because it runs only through
        // this binding's pass.
        if (upgradeTipLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 182 is the only id handled: setVariable(182, model) casts to BleConnectionViewModel,
        // calls setState and returns true. Any other id returns false, and a value of another type
        // throws ClassCastException.
        if (182 == variableId) {
            setState((BleConnectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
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
    public void setTipHandler(@Nullable BottomModel tipHandler) {
        this.tipHandler = tipHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setState(@Nullable BleConnectionViewModel state) {
        this.state = state;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells this binding's property listeners that id 182 changed, the same id that
        // setVariable accepts; the two handler setters do not notify.
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags before running the included notice, so a setter called while it
            // runs schedules another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(upgradeTipLayout);
    }
}
