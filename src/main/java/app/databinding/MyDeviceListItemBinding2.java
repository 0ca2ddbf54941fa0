/*
 * Binds one row of the device list by handing its unbind button, divider and three text views to
 * the base binding and keeping the device info set on it. Setting the device sets dirty bit 0x1
 * and notifies property 46, and invalidateAll sets bit 0x2. executeBindings only clears the bits,
 * so hasPendingBindings turns false after the first rebind and no view text changes through this
 * class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.TextView;
import com.dorratec.cama.data.api.entity.BindDeviceInfo;

/**
 * Concrete binding for the my_device_list_item layout.
 * The layout's binding expressions are not in the tree, so it maps the views into the base
 * fields and stores each variable for its getter, with no values written into the views.
 */
public class MyDeviceListItemBinding2 extends MyDeviceListItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The numbers are slots in the bindings array that the second constructor casts: 1 is the
        // unbind button and 2 to 5 are the divider and text views. Slot 0 is the root, which is
        // why 6 is passed to mapBindings as the array size.
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.btn_unbind, 1);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.list_divider, 2);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_device_commonly, 3);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_device_model, 4);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_device_name, 5);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this with 0x2
     * before any bind runs.
     */
    public long mDirtyFlags = -1L;

    public MyDeviceListItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public MyDeviceListItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (View) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        // The root is tagged before invalidateAll so the scheduled rebind finds a fully built
        // binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        // 46 is the same id that setDeviceInfo passes to notifyPropertyChanged. Any other id
        // leaves mDeviceInfo untouched and returns false; for example, setVariable(7, x) returns
        // false.
        if (46 == variableId) {
            setDeviceInfo((BindDeviceInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDeviceInfo(@Nullable BindDeviceInfo deviceInfo) {
        this.mDeviceInfo = deviceInfo;
        // The bit is set under the lock because executeBindings reads and clears the same field
        // under this lock.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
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
