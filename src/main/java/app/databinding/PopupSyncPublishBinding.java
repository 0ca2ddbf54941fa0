/*
 * Binds a sync-publish popup whose check box mirrors a boolean LiveData taken from a
 * PublishViewModel. setData stores the model and marks it dirty. executeBindings then asks the
 * model for its playing LiveData, observes it through local field 0 and sets the check box from
 * its current value. When that LiveData changes, onFieldChange marks bit 0x1 and returns true,
 * which leads to another pass through executeBindings. The check box only shows state here; no
 * listener is attached to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.ResourceIds;

import app.publish.PublishViewModel;

public class PopupSyncPublishBinding extends SyncPublishPopupBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.ViewIds.tv_choose_sync_platform, 2);
        sViewsWithIds.put(ResourceIds.ViewIds.iv_sync_kwai, 3);
        sViewsWithIds.put(ResourceIds.ViewIds.tv_kwai, 4);
    }


    /**
     * 0x1 is a LiveData change, 0x2 a new model and 0x4 a full rebind, so the mask 0x7 matches any
     * of them.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final FrameLayout mRootView;

    public PopupSyncPublishBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PopupSyncPublishBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, used for the LiveData at index 0.
        super(bindingComponent, root, 1, (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.syncCheckBox.setTag(null);
        this.mRootView = (android.widget.FrameLayout) bindings[0];
        this.mRootView.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 218 is the only variable accepted; any other id returns false.
        if (218 == variableId) {
            setData((PublishViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable PublishViewModel ViewModel) {
        this.mData = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the LiveData registered in executeBindings. Any other slot is
                // ignored.
                return onChangeSyncKwaiPublish((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSyncKwaiPublish(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSyncKwaiPublish, int fieldId) {
        // Only field id 0 counts as a change of the LiveData's value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PublishViewModel data = this.mData;
        androidx.lifecycle.LiveData<java.lang.Boolean> dataPlayingLiveData = null;
        boolean dataPlayingLiveDataGet = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if (data != null) {
                    // read data.playingLiveData
                    dataPlayingLiveData = data.getPlayingLiveData();
                }
                // Registering on each pass moves the observer to whichever LiveData the current
                // model returns, or drops it when data is null.
                updateLiveDataRegistration(0, dataPlayingLiveData);

                // safeUnbox turns a missing LiveData or a null value into false. With no model
                // set, the check box ends up unchecked.
                dataPlayingLiveDataGet = ViewDataBinding.safeUnbox(dataPlayingLiveData != null ? dataPlayingLiveData.getValue() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.syncCheckBox, dataPlayingLiveDataGet);
        }
    }
}
