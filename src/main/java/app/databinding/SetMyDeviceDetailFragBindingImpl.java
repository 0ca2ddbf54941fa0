package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.dorratec.cama.R;
import com.dorratec.cama.set.bind.DeviceBindViewModel;
import com.dorratec.cama.set.bind.DeviceDetailFragment;

/**
 * Concrete binding for the set_my_device_detail_frag layout.
 * The layout's binding expressions are not in the tree, so it maps the views into the base
 * fields and stores each variable for its getter, with no values written into the views.
 */
public class SetMyDeviceDetailFragBindingImpl extends SetMyDeviceDetailFragBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.divider_1, 3);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.divider_2, 4);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.divider_3, 5);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.divider_4, 6);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.divider_5, 7);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.divider_6, 8);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.divider_7, 9);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.title_text, 20);
    }

    public long mDirtyFlags = -1L;

    public SetMyDeviceDetailFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    public SetMyDeviceDetailFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (CheckBox) bindings[2]
            , (View) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (View) bindings[8]
            , (View) bindings[9]
            , (FrameLayout) bindings[10]
            , (ImageView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (218 == variableId) {
            setViewModel((DeviceBindViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeviceBindViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public void setDetailHandler(@Nullable DeviceDetailFragment.ActionHandler detailHandler) {
        this.mDetailHandler = detailHandler;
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
    }
}
