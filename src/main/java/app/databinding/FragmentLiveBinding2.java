package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.filter.LiveViewModel;
import com.dorratec.cama.R;
import com.dorratec.cama.camera.live.LiveFragment;
import com.dorratec.cama.widget.ZYTextView;

/**
 * Concrete binding for the fragment_live layout.
 * The layout's binding expressions are not in the tree, so it maps the views into the base
 * fields and stores each variable for its getter, with no values written into the views.
 */
public class FragmentLiveBinding2 extends FragmentLiveBinding {

    /**
     * Lists the layouts included under slot 0, the root. The eight names and layout ids, in this
     * order, fill slots 2 to 9 of the mapped array, and mapBindings builds each one as its own
     * binding object.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings finds the plain views in slots 1, 10 and 11 by their binding tags, not
     * by view id.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    static {
        // Sized 12 to match the slot count passed to mapBindings in the first constructor; the two
        // numbers must change together.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"layout_live_platfrom_choose", "layout_live_custom", "layout_live_introduce", "layout_live_platfrom_login", "layout_live_restream_list", "layout_live_setting", "layout_live_state", "layout_live_stop_state"}, new int[]{2, 3, 4, 5, 6, 7, 8, 9}, new int[]{com.dorratec.cama.ResourceIds.LayoutIds.layout_live_platfrom_choose, com.dorratec.cama.ResourceIds.LayoutIds.layout_live_custom, com.dorratec.cama.ResourceIds.LayoutIds.layout_live_introduce, com.dorratec.cama.ResourceIds.LayoutIds.layout_live_platfrom_login, com.dorratec.cama.ResourceIds.LayoutIds.layout_live_restream_list, com.dorratec.cama.ResourceIds.LayoutIds.layout_live_setting, com.dorratec.cama.ResourceIds.LayoutIds.layout_live_state, com.dorratec.cama.ResourceIds.LayoutIds.layout_live_stop_state});
    }

    /**
     * Bit 0x1 marks the live view model, 0x2 the listener and 0x4 a full invalidation. Starting
     * with every bit set makes hasPendingBindings report true until the first pass clears the
     * flags.
     */
    public long mDirtyFlags = -1L;

    public FragmentLiveBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Entry point after inflation: mapBindings walks the root once and returns the slot array
        // that the next constructor casts. A view in the wrong slot fails there with a
        // ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public FragmentLiveBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (LayoutLivePlatfromChooseBinding) bindings[2]
            , (LiveCustomBinding) bindings[3]
            , (LiveIntroduceBinding) bindings[4]
            , (LivePlatformLoginBinding) bindings[5]
            , (LiveRestreamListBinding) bindings[6]
            , (LiveSettingBinding) bindings[7]
            , (LiveStateBinding) bindings[8]
            , (LayoutLiveStopStateBinding) bindings[9]
            , (FrameLayout) bindings[10]
            , (ZYTextView) bindings[11]
            );
        // Registers each included binding with this one. A rebind they request is then routed
        // through this binding, and they run inside its executeBindings instead of on their own.
        setContainedBinding(this.choosePlatformView);
        setContainedBinding(this.customView);
        setContainedBinding(this.introduceView);
        setContainedBinding(this.loginPlatformView);
        setContainedBinding(this.restreamListView);
        setContainedBinding(this.settingView);
        setContainedBinding(this.stateView);
        setContainedBinding(this.stopStateView);
        ((View) bindings[0]).setTag(null);
        // The line above clears the layout tag that mapBindings used to recognise the root.
        // setRootTag then stores this binding on the root so it can be looked up from the view.
        setRootTag(root);
        // Schedules the first pass; until it runs, the views keep what the layout file gave them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: any pending variable bits are replaced by the
            // full-invalidation bit, which every pass treats as covering them.
            mDirtyFlags = 0x4L;
        }
        // Passes the invalidation on so the included layouts are rebound in the same pass; without
        // this they would keep stale state after invalidateAll on the parent.
        choosePlatformView.invalidateAll();
        customView.invalidateAll();
        introduceView.invalidateAll();
        loginPlatformView.invalidateAll();
        restreamListView.invalidateAll();
        settingView.invalidateAll();
        stateView.invalidateAll();
        stopStateView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, under the lock because setters change them outside any
        // pass. The included bindings are then checked in slot order, and the method stops at the
        // first one with pending work.
        if (choosePlatformView.hasPendingBindings()) {
            return true;
        }
        if (customView.hasPendingBindings()) {
            return true;
        }
        if (introduceView.hasPendingBindings()) {
            return true;
        }
        if (loginPlatformView.hasPendingBindings()) {
            return true;
        }
        if (restreamListView.hasPendingBindings()) {
            return true;
        }
        if (settingView.hasPendingBindings()) {
            return true;
        }
        if (stateView.hasPendingBindings()) {
            return true;
        }
        if (stopStateView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public void J(@Nullable LiveViewModel value) {
        // Stores the view model in the base field liveState and marks bit 0x1. Calling again with
        // the same value still requests a rebind.
        this.liveState = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void I(@Nullable LiveFragment.LiveFragmentListener value) {
        // Same pattern as J, using bit 0x2 and the base field liveListener.
        this.liveListener = value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the stored objects never schedule
        // a pass; only the setters and invalidateAll do.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears all bits before running the included bindings. A setter called during the
            // pass sets a fresh bit, and its rebind request leads to another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(choosePlatformView);
        executeBindingsOn(customView);
        executeBindingsOn(introduceView);
        executeBindingsOn(loginPlatformView);
        executeBindingsOn(restreamListView);
        executeBindingsOn(settingView);
        executeBindingsOn(stateView);
        executeBindingsOn(stopStateView);
    }
}
