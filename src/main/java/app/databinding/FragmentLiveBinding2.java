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

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"layout_live_platfrom_choose", "layout_live_custom", "layout_live_introduce", "layout_live_platfrom_login", "layout_live_restream_list", "layout_live_setting", "layout_live_state", "layout_live_stop_state"}, new int[]{2, 3, 4, 5, 6, 7, 8, 9}, new int[]{com.dorratec.cama.ResourceIds.LayoutIds.layout_live_platfrom_choose, com.dorratec.cama.ResourceIds.LayoutIds.layout_live_custom, com.dorratec.cama.ResourceIds.LayoutIds.layout_live_introduce, com.dorratec.cama.ResourceIds.LayoutIds.layout_live_platfrom_login, com.dorratec.cama.ResourceIds.LayoutIds.layout_live_restream_list, com.dorratec.cama.ResourceIds.LayoutIds.layout_live_setting, com.dorratec.cama.ResourceIds.LayoutIds.layout_live_state, com.dorratec.cama.ResourceIds.LayoutIds.layout_live_stop_state});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.cl_live, 1);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.pb_loading, 10);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_live_countdown, 11);
    }

    public long mDirtyFlags = -1L;

    public FragmentLiveBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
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
        setContainedBinding(this.liveChoosePlatfrom);
        setContainedBinding(this.liveCustom);
        setContainedBinding(this.liveIntroduce);
        setContainedBinding(this.liveLoginPlatfrom);
        setContainedBinding(this.liveRestreamList);
        setContainedBinding(this.liveSetting);
        setContainedBinding(this.liveState);
        setContainedBinding(this.liveStopState);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        liveChoosePlatfrom.invalidateAll();
        liveCustom.invalidateAll();
        liveIntroduce.invalidateAll();
        liveLoginPlatfrom.invalidateAll();
        liveRestreamList.invalidateAll();
        liveSetting.invalidateAll();
        liveState.invalidateAll();
        liveStopState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (liveChoosePlatfrom.hasPendingBindings()) {
            return true;
        }
        if (liveCustom.hasPendingBindings()) {
            return true;
        }
        if (liveIntroduce.hasPendingBindings()) {
            return true;
        }
        if (liveLoginPlatfrom.hasPendingBindings()) {
            return true;
        }
        if (liveRestreamList.hasPendingBindings()) {
            return true;
        }
        if (liveSetting.hasPendingBindings()) {
            return true;
        }
        if (liveState.hasPendingBindings()) {
            return true;
        }
        if (liveStopState.hasPendingBindings()) {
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
        this.liveState = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void I(@Nullable LiveFragment.LiveFragmentListener value) {
        this.liveListener = value;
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(liveChoosePlatfrom);
        executeBindingsOn(liveCustom);
        executeBindingsOn(liveIntroduce);
        executeBindingsOn(liveLoginPlatfrom);
        executeBindingsOn(liveRestreamList);
        executeBindingsOn(liveSetting);
        executeBindingsOn(liveState);
        executeBindingsOn(liveStopState);
    }
}
