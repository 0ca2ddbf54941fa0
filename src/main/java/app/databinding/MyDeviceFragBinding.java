package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.settings2.SettingsViewModel;
import com.dorratec.accountui.widget.StatusView;
import com.dorratec.cama.R;
import com.dorratec.cama.set.bind.DeviceBindViewModel;
import com.dorratec.cama.set.bind.MyDeviceFragment;

/**
 * Concrete binding for the my_device_frag layout.
 * The layout's binding expressions are not in the tree, so it maps the views into the base
 * fields and stores each variable for its getter, with no values written into the views.
 */
public class MyDeviceFragBinding extends MyDeviceBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.ctl_connected_device, 1);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.fl_title, 2);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.iv_connected, 3);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.iv_title_left, 4);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.rc_my_device_list, 5);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.reset, 6);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.status_view, 7);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_connect_device_model, 8);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_connect_device_name, 9);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_device_commonly, 10);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_link, 11);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_my_device, 12);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_recent_connected, 13);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_title, 14);
    }

    public long mDirtyFlags = -1L;

    public MyDeviceFragBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public MyDeviceFragBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[5]
            , (Button) bindings[6]
            , (StatusView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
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
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setDeviceBindViewModel(@Nullable DeviceBindViewModel deviceBindViewModel) {
        this.mDeviceBindViewModel = deviceBindViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setDeviceHandler(@Nullable MyDeviceFragment.DeviceItemClickHandler deviceHandler) {
        this.mDeviceHandler = deviceHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setDeviceState(@Nullable SettingsViewModel deviceState) {
        this.mDeviceState = deviceState;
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
