/*
 * Binds views to a DeviceSearchViewModel. The device list shows only when the handler's getStatus
 * LiveData holds Status.SUCCESS, and the chosen-device container shows only when getDevices holds
 * a non-empty list. A long bitmask records what needs rebinding: 0x1 for the status LiveData, 0x2
 * for the devices LiveData, 0x4 for a new handler and 0x8 for a full invalidation. Setters and
 * LiveData callbacks set bits under the object lock, and executeBindings later takes and clears
 * the mask, re-registers both observers and applies only the view updates whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.picker.DeviceSearchViewModel;

import com.dorratec.accountui.widget.StatusView;
import com.dorratec.cama.constant.Status;
import com.dorratec.cama.data.api.entity.DeviceEntity;

import java.util.List;

public class DeviceListBindingImpl extends FragmentDeviceListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps plain view ids to their slots in the bindings array; slots 0 to 3 hold the root and the
     * three tagged views, and slots 4 to 6 hold these ids.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.n2, 4);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_label_intro, 5);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.rv_chosen, 6);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts with all bits set, then the constructor's call to invalidateAll replaces it with 0x8.
     */
    public long dirtyFlags = -1L;
    public DeviceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 for the root, 1 to 3 for the bound views and 4 to 6 for the ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DeviceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observer slots: slot 0 for the status LiveData and slot 1 for the
        // devices LiveData, both registered in executeBindings. The views are passed in the parent
        // constructor's parameter order, not in slot order.
        super(bindingComponent, root, 2
            , (View) bindings[4]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[2]
            , (StatusView) bindings[1]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tags were needed only so that mapBindings could locate these views, and they are
        // cleared once the references are stored.
        this.rootLayout.setTag(null);
        this.deviceList.setTag(null);
        this.statusView.setTag(null);
        this.chosenContainer.setTag(null);
        setRootTag(root);
        // Schedules a first full pass, so the fixed status view settings and both visibilities are
        // applied before anything else changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x8 alone satisfies every mask that executeBindings
                // tests (0xf, 0xd, 0xe and 0x8), so no pending update is dropped.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 50 is the id that this binding also passes to notifyPropertyChanged for the handler. Any
        // other id returns false so the caller knows it was not consumed, and a value of the wrong
        // type for id 50 throws ClassCastException at the cast.
        if (50 == variableId) {
            setDeviceHandler((DeviceSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeviceHandler(@Nullable DeviceSearchViewModel deviceViewModel) {
        this.deviceHandler = deviceViewModel;
        synchronized(this) {
            // 0x4 lies in both masks 0xd and 0xe, so the next pass re-reads the status and devices
            // LiveData from the new handler and moves both observer registrations to them.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot passed to updateLiveDataRegistration, 0 for the status
        // LiveData and 1 for the devices LiveData; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onDeviceListStateChanged((MutableLiveData<Status>) object, fieldId);
            case 1 :
                return onChosenDeviceListChanged((MutableLiveData<List<DeviceEntity>>) object, fieldId);
        }
        return false;
    }
    public final boolean onDeviceListStateChanged(MutableLiveData<Status> deviceViewModelLiveDeviceListState, int fieldId) {
        // Only fieldId 0 sets 0x1 and returns true; any other field id changes nothing and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChosenDeviceListChanged(MutableLiveData<List<DeviceEntity>> deviceViewModelLiveChosenDeviceList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int deviceHandlerDeviceListGetValueStatusSUCCESSViewVISIBLEViewGONE = 0;
        Status deviceHandlerDeviceListGetValue = null;
        List<DeviceEntity> deviceHandlerChosenDeviceListGetValue = null;
        int deviceHandlerChosenDeviceListGetValueSizeInt0GoneViewGONEViewVISIBLE = 0;
        boolean deviceHandlerDeviceListGetValueStatusSUCCESS = false;
        LiveData<Status> deviceHandlerDeviceList = null;
        boolean deviceHandlerChosenDeviceListGetValueSizeInt0 = false;
        DeviceSearchViewModel deviceHandler = this.deviceHandler;
        LiveData<List<DeviceEntity>> deviceHandlerChosenDeviceList = null;

        // 0xf covers every input bit; when none is set, neither LiveData is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 together, so this branch runs when the status value changed,
            // the handler was replaced or everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                if (deviceHandler != null) {
                    // read deviceHandler.getStatus()
                    deviceHandlerDeviceList = deviceHandler.getStatus();
                }
                // Called even when the LiveData is null because no handler is set, so slot 0
                // always follows the current handler and later status changes reach
                // onDeviceListStateChanged.
                updateLiveDataRegistration(0, deviceHandlerDeviceList);
                if (deviceHandlerDeviceList != null) {
                    // read deviceHandler.getStatus().getValue()
                    deviceHandlerDeviceListGetValue = deviceHandlerDeviceList.getValue();
                }


                // read deviceHandler.getStatus().getValue()==Status.SUCCESS
                deviceHandlerDeviceListGetValueStatusSUCCESS = (deviceHandlerDeviceListGetValue) == (Status.SUCCESS);
                if((dirtyFlags & 0xdL) != 0) {
                    if(deviceHandlerDeviceListGetValueStatusSUCCESS) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read deviceHandler.getStatus().getValue()==Status.SUCCESS?View.VISIBLE:View.GONE
                    deviceHandlerDeviceListGetValueStatusSUCCESSViewVISIBLEViewGONE = ((deviceHandlerDeviceListGetValueStatusSUCCESS) ? (View.VISIBLE) : (View.GONE));
            }
            // 0xe is 0x2, 0x4 and 0x8 together, the devices counterpart of the status branch
            // above.
            if ((dirtyFlags & 0xeL) != 0) {


                if (deviceHandler != null) {
                    // read deviceHandler.getDevices()
                    deviceHandlerChosenDeviceList = deviceHandler.getDevices();
                }
                // Slot 1 follows the current getDevices LiveData, so later list changes reach
                // onChosenDeviceListChanged.
                updateLiveDataRegistration(1, deviceHandlerChosenDeviceList);
                if (deviceHandlerChosenDeviceList != null) {
                    // read deviceHandler.getDevices().getValue()
                    deviceHandlerChosenDeviceListGetValue = deviceHandlerChosenDeviceList.getValue();
                }


                // read deviceHandler.getDevices().getValue().size()>0, a missing list counting as empty
                deviceHandlerChosenDeviceListGetValueSizeInt0 = ((deviceHandlerChosenDeviceListGetValue != null) ? deviceHandlerChosenDeviceListGetValue.size() : 0) > (0);
                if((dirtyFlags & 0xeL) != 0) {
                    if(deviceHandlerChosenDeviceListGetValueSizeInt0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read deviceHandler.getDevices().getValue().size()>0?View.VISIBLE:View.GONE
                deviceHandlerChosenDeviceListGetValueSizeInt0GoneViewGONEViewVISIBLE = ((deviceHandlerChosenDeviceListGetValueSizeInt0) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A status of SUCCESS gives View.VISIBLE; a missing handler, a null value or any other
            // status gives View.GONE.
            this.deviceList.setVisibility(deviceHandlerDeviceListGetValueStatusSUCCESSViewVISIBLEViewGONE);
        }
        // Only a full invalidation carries 0x8, so these fixed settings are applied after
        // construction and after invalidateAll, but not when the handler or either LiveData
        // changes.
        if ((dirtyFlags & 0x8L) != 0) {

            // getColorFromResource resolves the color id against the status view's own context.
            this.statusView.setBackgroundColor(ViewDataBinding.getColorFromResource(this.statusView, com.dorratec.cama.ResourceIds.ColorIds.com_color_white));
            this.statusView.setEmptyText("@string/no_search_result");
            this.statusView.setErrorText("@string/get_devices_error");
            this.statusView.setShowButtonIfError(Boolean.FALSE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A list of three devices gives size 3 > 0 and View.VISIBLE; an empty list, or a null
            // list counted as size 0, gives View.GONE.
            this.chosenContainer.setVisibility(deviceHandlerChosenDeviceListGetValueSizeInt0GoneViewGONEViewVISIBLE);
        }
    }

}
