/*
 * Binds the publish screen's layout to six variables: one click-callback handler and five view
 * models. Their LiveData values and plain getters drive view visibility, icons, checked state,
 * text and clickability. Each setter or observed LiveData change sets a bit in mDirtyFlags under
 * the lock and asks for a rebind. executeBindings later takes and clears those bits, recomputes
 * only the values whose masks touch them, and pushes the results into the matching views. Clicks
 * go back to the handler through cached listener objects or the two ClickAdapter callbacks. The
 * constructor ends with invalidateAll so that the first pass sets every view.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.internal.FlowLayout;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.data.api.entity.DeviceEntity;
import com.dorratec.cama.data.api.entity.LabelEntity;
import com.dorratec.cama.publish.PublishFragment;
import com.dorratec.common.util.FileUtils;

import app.callback.ClickAdapter;
import compose.ComposeViewModel;
import app.picker.DeviceSearchViewModel;
import app.picker.LabelViewModel;
import app.publish.PublishViewModel;
import app.settings2.SettingsViewModel;
import app.text.TextBindingAdapter;

import java.util.List;

/**
 * Implements ClickReceiver so that the two ClickAdapter callbacks created in the constructor can
 * route clicks back into onViewClick, tagged with their source ids.
 */
public class PublishFragmentBinding extends PublishFragBinding implements ClickAdapter.ClickReceiver {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots 28 to 59, so those views are found by id while the
     * array is filled. The lower slots are found through their binding tags, which the constructor
     * clears after mapping.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Routes clicks on syncDescribeLayout to onViewClick with source id 1.
     */
    @Nullable
    public final View.OnClickListener mCallback16;
    /**
     * Routes clicks on keyboardMaskView to onViewClick with source id 2.
     */
    @Nullable
    public final View.OnClickListener mCallback15;
    /**
     * Each of these listener fields is created the first time executeBindings needs it and is then
     * only rebound to the current handler. Later rebinds therefore reuse the same objects instead
     * of allocating new ones.
     */
    public CancelPublishingClickListener mCancelPublishingListener;
    public LocationClickListener mLocationListener;
    public StatusImageClickListener mStatusImageListener;
    public TitlebarLeftClickListener mTitlebarLeftListener;
    public CoverClickListener mCoverListener;
    public UploadFailedCancelClickListener mUploadFailedCancelListener;
    public UploadFailedRetryClickListener mUploadFailedRetryListener;
    public SaveClickListener mSaveListener;
    public PublishClickListener mPublishListener;
    public SaveStoryClickListener mSaveStoryListener;
    public SaveAndPublishClickListener mSaveAndPublishListener;
    public LayerBottomClickListener mLayerBottomListener;
    public LayerTopClickListener mLayerTopListener;
    public SaveStoryHelpClickListener mSaveStoryHelpListener;
    /**
     * Bits 0x1 to 0x200 mark the ten observed LiveData fields (local ids 0 to 9), bits 0x400 to
     * 0x8000 mark the six variables, and 0x10000 marks a full rebind. Bits above 0x10000 are only
     * set on the local copy inside executeBindings, to record which branches were taken. All
     * access is guarded by synchronized(this), and the constructor replaces the initial -1 through
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.ViewIds.fl_titlebar, 28);
        sViewsWithIds.put(ResourceIds.ViewIds.tv_titlebar_center, 29);
        sViewsWithIds.put(ResourceIds.ViewIds.et_introduction, 30);
        sViewsWithIds.put(ResourceIds.ViewIds.cv, 31);
        sViewsWithIds.put(ResourceIds.ViewIds.view_divider_tag, 32);
        sViewsWithIds.put(ResourceIds.ViewIds.sv_content, 33);
        sViewsWithIds.put(ResourceIds.ViewIds.vg_label, 34);
        sViewsWithIds.put(ResourceIds.ViewIds.n4, 35);
        sViewsWithIds.put(ResourceIds.ViewIds.n5, 36);
        sViewsWithIds.put(ResourceIds.ViewIds.tv_label_category, 37);
        sViewsWithIds.put(ResourceIds.ViewIds.n6, 38);
        sViewsWithIds.put(ResourceIds.ViewIds.view_line_one, 39);
        sViewsWithIds.put(ResourceIds.ViewIds.n1, 40);
        sViewsWithIds.put(ResourceIds.ViewIds.n2, 41);
        sViewsWithIds.put(ResourceIds.ViewIds.n3, 42);
        sViewsWithIds.put(ResourceIds.ViewIds.view_line_two, 43);
        sViewsWithIds.put(ResourceIds.ViewIds.tv_synchronize_publish_describe, 44);
        sViewsWithIds.put(ResourceIds.ViewIds.view_line_three, 45);
        sViewsWithIds.put(ResourceIds.ViewIds.iv_location, 46);
        sViewsWithIds.put(ResourceIds.ViewIds.view_line_four, 47);
        sViewsWithIds.put(ResourceIds.ViewIds.iv_location_img, 48);
        sViewsWithIds.put(ResourceIds.ViewIds.cl_publishing, 49);
        sViewsWithIds.put(ResourceIds.ViewIds.pb_ing, 50);
        sViewsWithIds.put(ResourceIds.ViewIds.tv_ing, 51);
        sViewsWithIds.put(ResourceIds.ViewIds.cl_publish_failed, 52);
        sViewsWithIds.put(ResourceIds.ViewIds.pb_failed, 53);
        sViewsWithIds.put(ResourceIds.ViewIds.tv_upload_failed, 54);
        sViewsWithIds.put(ResourceIds.ViewIds.ll_upload_failed_action, 55);
        sViewsWithIds.put(ResourceIds.ViewIds.fl_cover_container, 56);
        sViewsWithIds.put(ResourceIds.ViewIds.view_black, 57);
        sViewsWithIds.put(ResourceIds.ViewIds.fl_progress_bar, 58);
        sViewsWithIds.put(ResourceIds.ViewIds.progress_bar_loading, 59);
    }

    /**
     * Slots 5, 8, 11, 22 and 24 are not among the views passed to the superclass constructor, so
     * this subclass keeps them in its own fields.
     */
    @NonNull
    public final Layer layerTop;
    @NonNull
    public final Layer layerBottom;
    @NonNull
    public final ImageView imageViewFirst;
    @NonNull
    public final ImageView imageViewSecond;
    @NonNull
    public final ImageView imageViewThird;

    /**
     * Builds the 60-slot view array by walking the inflated root, then hands it to the array
     * constructor.
     */
    public PublishFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to the view type the layout requires. The argument 10 tells the base class
     * how many LiveData local field ids this binding observes, which matches cases 0 to 9 in
     * onFieldChange.
     */
    public PublishFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10, (TextView) bindings[23], (CheckBox) bindings[14], (CheckedTextView) bindings[17], (ConstraintLayout) bindings[52], (ConstraintLayout) bindings[49], (ConstraintLayout) bindings[10], (CardView) bindings[31], (EditText) bindings[30], (FrameLayout) bindings[56], (FlowLayout) bindings[9], (FrameLayout) bindings[58], (ConstraintLayout) bindings[18], (FlowLayout) bindings[6], (FrameLayout) bindings[28], (ImageFilterView) bindings[3], (ImageView) bindings[2], (TextView) bindings[4], (ImageView) bindings[46], (ImageView) bindings[48], (ImageView) bindings[12], (ImageView) bindings[1], (LinearLayout) bindings[55], (ImageView) bindings[40], (TextView) bindings[41], (ImageView) bindings[42], (ImageView) bindings[35], (TextView) bindings[36], (ImageView) bindings[38], (ProgressBar) bindings[53], (ProgressBar) bindings[50], (ProgressBar) bindings[59], (ScrollView) bindings[33], (TextView) bindings[51], (TextView) bindings[37], (TextView) bindings[13], (TextView) bindings[19], (TextView) bindings[21], (TextView) bindings[20], (TextView) bindings[15], (TextView) bindings[44], (TextView) bindings[29], (TextView) bindings[54], (TextView) bindings[25], (TextView) bindings[26], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[34], (View) bindings[57], (View) bindings[32], (View) bindings[27], (View) bindings[47], (View) bindings[39], (View) bindings[45], (View) bindings[43], (View) bindings[16]);
        // Clears the tags that mapBindings used to locate the bound views.
        this.cancelPublishing.setTag(null);
        this.locationCheckBox.setTag(null);
        this.saveStoryCheckBox.setTag(null);
        this.syncDescribeLayout.setTag(null);
        this.deviceFlow.setTag(null);
        this.publishLayout.setTag(null);
        this.tagFlow.setTag(null);
        this.coverImage.setTag(null);
        this.coverBgImage.setTag(null);
        this.coverChooseText.setTag(null);
        this.openSyncImage.setTag(null);
        this.titlebarLeftImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageViewFirst = (ImageView) bindings[11];
        this.imageViewFirst.setTag(null);
        this.imageViewSecond = (ImageView) bindings[22];
        this.imageViewSecond.setTag(null);
        this.imageViewThird = (ImageView) bindings[24];
        this.imageViewThird.setTag(null);
        this.layerTop = (Layer) bindings[5];
        this.layerTop.setTag(null);
        this.layerBottom = (Layer) bindings[8];
        this.layerBottom.setTag(null);
        this.locationText.setTag(null);
        this.publishText.setTag(null);
        this.saveText.setTag(null);
        this.saveAndPublishText.setTag(null);
        this.saveStoryText.setTag(null);
        this.uploadFailedCancelText.setTag(null);
        this.uploadFailedRetryText.setTag(null);
        this.deviceLayout.setTag(null);
        this.keyboardMaskView.setTag(null);
        this.saveStoryHelpView.setTag(null);
        // Attaches this binding to the root view so that the binding can be found again from that
        // view.
        this.setRootTag(root);
        // The source ids 2 and 1 are exactly what onViewClick switches on. Swapping them would
        // swap the keyboard-mask action with the sync-describe action.
        this.mCallback15 = new ClickAdapter(this, 2);
        this.mCallback16 = new ClickAdapter(this, 1);
        // Marks everything dirty, so the first executeBindings pass writes every view and
        // registers every LiveData observer.
        this.invalidateAll();
    }

    /**
     * Stores the handler, sets bit 0x800 under the lock, notifies property id 30 and schedules a
     * rebind. The setters below follow the same pattern with their own bit and id. Bit 0x800 leads
     * executeBindings to rebind all fourteen cached click listeners.
     */
    @Override
    public void setPublishHandler(@Nullable PublishFragment.PublishFragmentCallbacks publishHandler) {
        this.mPublishHandler = publishHandler;
        synchronized (this) {
            this.mDirtyFlags |= 0x800L;
        }
        this.notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Bit 0x8000 recomputes the config path, the save path and the compose failure. Through them
     * it also refreshes the publish text, its drawable and its clickability, and the cover's
     * clickability.
     */
    @Override
    public void setPublishModel(@Nullable ComposeViewModel publishModel) {
        this.mPublishModel = publishModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x8000L;
        }
        this.notifyPropertyChanged(34);
        super.requestRebind();
    }

    /**
     * Bit 0x400 appears only in mask 0x10402, so this model affects nothing but deviceFlow
     * visibility, through its chosen device list.
     */
    @Override
    public void setLocationModel(@Nullable DeviceSearchViewModel locationModel) {
        this.mLocationModel = locationModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x400L;
        }
        this.notifyPropertyChanged(50);
        super.requestRebind();
    }

    /**
     * Bit 0x4000 appears only in mask 0x14010, so this model affects nothing but tagFlow
     * visibility, through its chosen label list.
     */
    @Override
    public void setDeviceModel(@Nullable LabelViewModel deviceModel) {
        this.mDeviceModel = deviceModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x4000L;
        }
        this.notifyPropertyChanged(111);
        super.requestRebind();
    }

    /**
     * Bit 0x1000 is part of every mask for values read from this model, including the location
     * checkbox mask 0x13108, because the permission LiveData comes from it.
     */
    @Override
    public void setSyncModel(@Nullable PublishViewModel syncModel) {
        this.mSyncModel = syncModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1000L;
        }
        this.notifyPropertyChanged(146);
        super.requestRebind();
    }

    /**
     * Bit 0x2000 appears only in mask 0x13108, since this model supplies the GPS-location flag for
     * the location checkbox.
     */
    @Override
    public void setCoverModel(@Nullable SettingsViewModel coverModel) {
        this.mCoverModel = coverModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2000L;
        }
        this.notifyPropertyChanged(168);
        super.requestRebind();
    }

    /**
     * Reports true until executeBindings clears the flags. Any set bit counts, including the
     * full-rebind bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 0x10000 is part of every mask that executeBindings tests first, so this single bit forces a
     * complete pass. Assigning instead of OR-ing drops bits that the full pass would cover anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * Dispatches a generic variable to its typed setter by id. It returns false for any other id
     * so that the caller knows the value was ignored. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (50 == variableId) {
            setLocationModel((DeviceSearchViewModel) variable);
        } else if (30 == variableId) {
            setPublishHandler((PublishFragment.PublishFragmentCallbacks) variable);
        } else if (146 == variableId) {
            setSyncModel((PublishViewModel) variable);
        } else if (168 == variableId) {
            setCoverModel((SettingsViewModel) variable);
        } else if (111 == variableId) {
            setDeviceModel((LabelViewModel) variable);
        } else if (34 == variableId) {
            setPublishModel((ComposeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Called when a LiveData registered under localFieldId reports a change. The ids match the
     * updateLiveDataRegistration calls in executeBindings: 1 device list, 2 sync-publish-show, 3
     * location permission, 4 label list, 5 config path, 6 save path, 7 sync-all-show, 8 GPS flag,
     * 9 compose failure. A true result tells the base class that a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onSyncKwaiPublishChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChosenDeviceListChanged((MutableLiveData<List<DeviceEntity>>) object, fieldId);
            case 2:
                return onSyncPublishShowChanged((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onLocationPermissionChanged((LiveData<Boolean>) object, fieldId);
            case 4:
                return onChosenLabelListChanged((MutableLiveData<List<LabelEntity.Data.ListBean>>) object, fieldId);
            case 5:
                return onConfigPathChanged((MutableLiveData<String>) object, fieldId);
            case 6:
                return onVideoSavePathChanged((MutableLiveData<String>) object, fieldId);
            case 7:
                return onSyncAllShowChanged((MutableLiveData<Boolean>) object, fieldId);
            case 8:
                return onUseGpsLocationChanged((LiveData<Boolean>) object, fieldId);
            case 9:
                return onComposeFailureChanged((MutableLiveData<Exception>) object, fieldId);
        }
        return false;
    }

    /**
     * A LiveData update arrives with fieldId 0, the whole-object id, so only that id marks the
     * field dirty; any other id is ignored. This handler sets bit 0x1, which recomputes
     * imageViewFirst visibility.
     */
    public final boolean onSyncKwaiPublishChanged(MutableLiveData<Boolean> localFieldObj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 recomputes deviceFlow visibility.
     */
    public final boolean onChosenDeviceListChanged(MutableLiveData<List<DeviceEntity>> localFieldObj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 recomputes publishLayout visibility and the open-sync icon.
     */
    public final boolean onSyncPublishShowChanged(MutableLiveData<Boolean> localFieldObj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 re-reads the permission value that feeds the location checkbox.
     */
    public final boolean onLocationPermissionChanged(LiveData<Boolean> localFieldObj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 recomputes tagFlow visibility.
     */
    public final boolean onChosenLabelListChanged(MutableLiveData<List<LabelEntity.Data.ListBean>> localFieldObj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 re-evaluates canPublish, which changes whether publishText is clickable.
     */
    public final boolean onConfigPathChanged(MutableLiveData<String> localFieldObj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 re-evaluates isVideoUrl. That changes the cover's clickability, publishText's
     * clickability and the publish text itself.
     */
    public final boolean onVideoSavePathChanged(MutableLiveData<String> localFieldObj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 recomputes syncDescribeLayout visibility.
     */
    public final boolean onSyncAllShowChanged(MutableLiveData<Boolean> localFieldObj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 re-evaluates the GPS flag and, with it, the location checkbox.
     */
    public final boolean onUseGpsLocationChanged(LiveData<Boolean> localFieldObj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 refreshes the failure drawable on publishText and its label, since 0x200 is in
     * both masks 0x18200 and 0x18240.
     */
    public final boolean onComposeFailureChanged(MutableLiveData<Exception> localFieldObj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the dirty bits under the lock, so a change that arrives during the pass
     * schedules another pass instead of being lost. Each value is computed inside a block guarded
     * by the bits that can change it, and each LiveData read there is registered. The writes at
     * the end test matching masks, so a placeholder left by a skipped block is not written to a
     * view.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Reads the variables once into locals, so the whole pass works from one snapshot even if
        // a setter runs at the same time.
        DeviceSearchViewModel locationModel = this.mLocationModel;
        PublishFragment.PublishFragmentCallbacks publishHandler = this.mPublishHandler;
        PublishViewModel syncModel = this.mSyncModel;
        SettingsViewModel coverModel = this.mCoverModel;
        LabelViewModel deviceModel = this.mDeviceModel;
        ComposeViewModel publishModel = this.mPublishModel;

        int deviceFlowVisibility;
        // Runs on a device-list change (0x2), a new location model (0x400) or a full rebind.
        if ((dirtyFlags & 0x10402L) != 0) {
            LiveData<List<DeviceEntity>> chosenDevices;
            if (locationModel != null) {
                chosenDevices = locationModel.getLiveChosenDeviceList();
            } else {
                chosenDevices = null;
            }
            // Registering the current LiveData, or null, moves the observer to the new source
            // whenever the model is swapped, so later list updates reach onFieldChange as local id
            // 1.
            updateLiveDataRegistration(1, chosenDevices);
            List<DeviceEntity> chosenDeviceList;
            if (chosenDevices != null) {
                chosenDeviceList = chosenDevices.getValue();
            } else {
                chosenDeviceList = null;
            }
            // A null list and an empty list both count as no devices. For example, a list of 2
            // devices gives a size of 2, so deviceFlow becomes VISIBLE.
            boolean noDevices = (chosenDeviceList != null ? chosenDeviceList.size() : 0) == 0;
            if ((dirtyFlags & 0x10402L) != 0) {
                dirtyFlags |= noDevices ? 0x4000000000L : 0x2000000000L;
            }
            deviceFlowVisibility = noDevices ? View.GONE : View.VISIBLE;
        } else {
            // Placeholder only; deviceFlow is not written when mask 0x10402 is clean.
            deviceFlowVisibility = 0;
        }

        CancelPublishingClickListener cancelPublishingListener;
        LocationClickListener locationListener;
        StatusImageClickListener statusImageListener;
        TitlebarLeftClickListener titlebarLeftListener;
        CoverClickListener coverListener;
        UploadFailedCancelClickListener uploadFailedCancelListener;
        UploadFailedRetryClickListener uploadFailedRetryListener;
        SaveClickListener saveListener;
        PublishClickListener publishListener;
        SaveStoryClickListener saveStoryListener;
        SaveAndPublishClickListener saveAndPublishListener;
        LayerBottomClickListener layerBottomListener;
        LayerTopClickListener layerTopListener;
        SaveStoryHelpClickListener saveStoryHelpListener;
        // Mask 0x18860 covers the handler, the publish model, the save-path and config-path
        // LiveData and a full rebind. Together these decide the listeners and whether the publish
        // button can be clicked.
        if ((dirtyFlags & 0x18860L) != 0) {
            // Twelve listeners depend only on the handler, so they are rebound on 0x800 or a full
            // rebind. With a null handler all twelve become null, and the writes below remove
            // those views' click listeners.
            if ((dirtyFlags & 0x10800L) != 0 && publishHandler != null) {
                // bind stores the handler and returns the same object while the handler is
                // non-null.
                if (mCancelPublishingListener == null) {
                    mCancelPublishingListener = new CancelPublishingClickListener();
                }
                cancelPublishingListener = mCancelPublishingListener.bind(publishHandler);
                if (mLocationListener == null) {
                    mLocationListener = new LocationClickListener();
                }
                locationListener = mLocationListener.bind(publishHandler);
                if (mStatusImageListener == null) {
                    mStatusImageListener = new StatusImageClickListener();
                }
                statusImageListener = mStatusImageListener.bind(publishHandler);
                if (mTitlebarLeftListener == null) {
                    mTitlebarLeftListener = new TitlebarLeftClickListener();
                }
                titlebarLeftListener = mTitlebarLeftListener.bind(publishHandler);
                if (mUploadFailedCancelListener == null) {
                    mUploadFailedCancelListener = new UploadFailedCancelClickListener();
                }
                uploadFailedCancelListener = mUploadFailedCancelListener.bind(publishHandler);
                if (mUploadFailedRetryListener == null) {
                    mUploadFailedRetryListener = new UploadFailedRetryClickListener();
                }
                uploadFailedRetryListener = mUploadFailedRetryListener.bind(publishHandler);
                if (mSaveListener == null) {
                    mSaveListener = new SaveClickListener();
                }
                saveListener = mSaveListener.bind(publishHandler);
                if (mSaveStoryListener == null) {
                    mSaveStoryListener = new SaveStoryClickListener();
                }
                saveStoryListener = mSaveStoryListener.bind(publishHandler);
                if (mSaveAndPublishListener == null) {
                    mSaveAndPublishListener = new SaveAndPublishClickListener();
                }
                saveAndPublishListener = mSaveAndPublishListener.bind(publishHandler);
                if (mLayerBottomListener == null) {
                    mLayerBottomListener = new LayerBottomClickListener();
                }
                layerBottomListener = mLayerBottomListener.bind(publishHandler);
                if (mLayerTopListener == null) {
                    mLayerTopListener = new LayerTopClickListener();
                }
                layerTopListener = mLayerTopListener.bind(publishHandler);
                if (mSaveStoryHelpListener == null) {
                    mSaveStoryHelpListener = new SaveStoryHelpClickListener();
                }
                saveStoryHelpListener = mSaveStoryHelpListener.bind(publishHandler);
            } else {
                saveStoryHelpListener = null;
                saveListener = null;
                uploadFailedCancelListener = null;
                statusImageListener = null;
                cancelPublishingListener = null;
                locationListener = null;
                titlebarLeftListener = null;
                uploadFailedRetryListener = null;
                saveStoryListener = null;
                saveAndPublishListener = null;
                layerBottomListener = null;
                layerTopListener = null;
            }
            // The cover listener is also rebound on a save-path change (0x40), because it is
            // written together with the cover's clickable flag.
            if ((dirtyFlags & 0x18840L) != 0 && publishHandler != null) {
                if (mCoverListener == null) {
                    mCoverListener = new CoverClickListener();
                }
                coverListener = mCoverListener.bind(publishHandler);
            } else {
                coverListener = null;
            }
            // The publish listener is rebound on any bit of the outer mask, including a
            // config-path change, because it is written together with publishClickable.
            if (publishHandler != null) {
                if (mPublishListener == null) {
                    mPublishListener = new PublishClickListener();
                }
                publishListener = mPublishListener.bind(publishHandler);
            } else {
                publishListener = null;
            }
        } else {
            saveStoryListener = null;
            saveAndPublishListener = null;
            layerBottomListener = null;
            titlebarLeftListener = null;
            saveListener = null;
            layerTopListener = null;
            statusImageListener = null;
            cancelPublishingListener = null;
            locationListener = null;
            publishListener = null;
            coverListener = null;
            saveStoryHelpListener = null;
            uploadFailedRetryListener = null;
            uploadFailedCancelListener = null;
        }

        int imageViewFirstVisibility;
        int publishLayoutVisibility;
        int deviceLayoutVisibility;
        int syncDescribeVisibility;
        Drawable openSyncDrawable;
        int fromAlbumVisibility;
        int editModeHiddenVisibility;
        int editModeVisibility;
        // Mask 0x11085 covers every value read from the sync model. Each inner block narrows it to
        // its own LiveData bit plus the model and full-rebind bits.
        if ((dirtyFlags & 0x11085L) != 0) {
            if ((dirtyFlags & 0x11001L) != 0) {
                LiveData<Boolean> syncKwaiPublish;
                if (syncModel != null) {
                    syncKwaiPublish = syncModel.getSyncKwaiPublish();
                } else {
                    syncKwaiPublish = null;
                }
                // Local id 0. safeUnbox turns a null value, or a missing LiveData, into false, so
                // imageViewFirst stays GONE until the value is true.
                updateLiveDataRegistration(0, syncKwaiPublish);
                boolean syncKwaiPublishChecked = ViewDataBinding.safeUnbox(syncKwaiPublish != null ? syncKwaiPublish.getValue() : null);
                if ((dirtyFlags & 0x11001L) != 0) {
                    dirtyFlags |= syncKwaiPublishChecked ? 0x40000000000L : 0x20000000000L;
                }
                imageViewFirstVisibility = syncKwaiPublishChecked ? View.VISIBLE : View.GONE;
            } else {
                imageViewFirstVisibility = 0;
            }
            if ((dirtyFlags & 0x11004L) != 0) {
                LiveData<Boolean> syncPublishShow;
                if (syncModel != null) {
                    syncPublishShow = syncModel.getSyncPublishShow();
                } else {
                    syncPublishShow = null;
                }
                updateLiveDataRegistration(2, syncPublishShow);
                boolean syncPublishShown = ViewDataBinding.safeUnbox(syncPublishShow != null ? syncPublishShow.getValue() : null);
                if ((dirtyFlags & 0x11004L) != 0) {
                    if (syncPublishShown) {
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x400000000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x200000000000L;
                    }
                }
                if (syncPublishShown) {
                    // Shows the unfold drawable while the sync panel flag is true (publishLayout
                    // is hidden then) and the go drawable otherwise. The image is fetched with the
                    // view's own context.
                    openSyncDrawable = AppCompatResources.getDrawable(openSyncImage.getContext(),
                            ResourceIds.DrawableIds.ic_zf_xj_pop_up_unfold_black);
                } else {
                    openSyncDrawable = AppCompatResources.getDrawable(openSyncImage.getContext(),
                            ResourceIds.DrawableIds.ic_zf_xj_pop_up_go_black);
                }
                // The flag hides publishLayout when true, so that layout and the expanded sync
                // state are never shown together.
                publishLayoutVisibility = syncPublishShown ? View.GONE : View.VISIBLE;
            } else {
                openSyncDrawable = null;
                publishLayoutVisibility = 0;
            }
            // These are plain getters, not LiveData, so they are not observed. They are re-read
            // only when the sync model is replaced or on a full rebind.
            if ((dirtyFlags & 0x11000L) != 0) {
                boolean fromAlbum;
                boolean notPreview;
                boolean editMode;
                if (syncModel != null) {
                    fromAlbum = syncModel.isFromAlbum();
                    notPreview = syncModel.isNotPreview();
                    editMode = syncModel.isEditMode();
                } else {
                    // With no sync model, all three flags are false: the story views, save buttons
                    // and device layout are hidden, while publishText and coverBgImage stay
                    // visible.
                    fromAlbum = false;
                    notPreview = false;
                    editMode = false;
                }
                if ((dirtyFlags & 0x11000L) != 0) {
                    dirtyFlags |= fromAlbum ? 0x400000L : 0x200000L;
                }
                if ((dirtyFlags & 0x11000L) != 0) {
                    dirtyFlags |= notPreview ? 0x100000L : 0x80000L;
                }
                if ((dirtyFlags & 0x11000L) != 0) {
                    if (editMode) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800000L;
                    }
                }
                fromAlbumVisibility = fromAlbum ? View.VISIBLE : View.GONE;
                deviceLayoutVisibility = notPreview ? View.VISIBLE : View.GONE;
                editModeVisibility = editMode ? View.VISIBLE : View.GONE;
                // Edit mode swaps the action set. For example, editMode true shows saveText and
                // saveAndPublishText and hides publishText and coverBgImage; false does the
                // reverse.
                editModeHiddenVisibility = editMode ? View.GONE : View.VISIBLE;
            } else {
                fromAlbumVisibility = 0;
                deviceLayoutVisibility = 0;
                editModeVisibility = 0;
                editModeHiddenVisibility = 0;
            }
            if ((dirtyFlags & 0x11080L) != 0) {
                LiveData<Boolean> syncAllShow;
                if (syncModel != null) {
                    syncAllShow = syncModel.getSyncAllShow();
                } else {
                    syncAllShow = null;
                }
                // Local id 7; a null value also counts as false here, which hides
                // syncDescribeLayout.
                updateLiveDataRegistration(7, syncAllShow);
                boolean syncAllShown = ViewDataBinding.safeUnbox(syncAllShow != null ? syncAllShow.getValue() : null);
                if ((dirtyFlags & 0x11080L) != 0) {
                    dirtyFlags |= syncAllShown ? 0x100000000L : 0x80000000L;
                }
                syncDescribeVisibility = syncAllShown ? View.VISIBLE : View.GONE;
            } else {
                syncDescribeVisibility = 0;
            }
        } else {
            fromAlbumVisibility = 0;
            editModeHiddenVisibility = 0;
            openSyncDrawable = null;
            publishLayoutVisibility = 0;
            syncDescribeVisibility = 0;
            deviceLayoutVisibility = 0;
            editModeVisibility = 0;
            imageViewFirstVisibility = 0;
        }

        boolean useGpsLocation;
        // Mask 0x13108 covers the sync model, the cover model, the GPS flag (0x100), the
        // permission (0x8) and a full rebind, all of which feed the location checkbox.
        if ((dirtyFlags & 0x13108L) != 0) {
            LiveData<Boolean> useGpsLocationData;
            if (coverModel != null) {
                useGpsLocationData = coverModel.getUseGPSLocation();
            } else {
                useGpsLocationData = null;
            }
            updateLiveDataRegistration(8, useGpsLocationData);
            useGpsLocation = ViewDataBinding.safeUnbox(useGpsLocationData != null ? useGpsLocationData.getValue() : null);
            if ((dirtyFlags & 0x13108L) != 0) {
                // The true-branch bit 0x1000000000000L is what later gates the permission read, so
                // the permission is consulted only while GPS location is on.
                dirtyFlags |= useGpsLocation ? 0x1000000000000L : 0x800000000000L;
            }
        } else {
            useGpsLocation = false;
        }

        int tagFlowVisibility;
        // Mask 0x14010 covers the device model, the label-list LiveData (local id 4) and a full
        // rebind.
        if ((dirtyFlags & 0x14010L) != 0) {
            LiveData<List<LabelEntity.Data.ListBean>> chosenLabels;
            if (deviceModel != null) {
                chosenLabels = deviceModel.getLiveChosenLabelList();
            } else {
                chosenLabels = null;
            }
            updateLiveDataRegistration(4, chosenLabels);
            List<LabelEntity.Data.ListBean> chosenLabelList;
            if (chosenLabels != null) {
                chosenLabelList = chosenLabels.getValue();
            } else {
                chosenLabelList = null;
            }
            // As with devices, a null or empty label list hides tagFlow.
            boolean noLabels = (chosenLabelList != null ? chosenLabelList.size() : 0) == 0;
            if ((dirtyFlags & 0x14010L) != 0) {
                dirtyFlags |= noLabels ? 0x100000000000L : 0x80000000000L;
            }
            tagFlowVisibility = noLabels ? View.GONE : View.VISIBLE;
        } else {
            tagFlowVisibility = 0;
        }

        boolean isVideoUrl;
        boolean canPublish;
        Exception composeFailure;
        String videoSavePath;
        Drawable publishDrawableEnd;
        LiveData<Exception> composeFailureData;
        // Mask 0x18a60 covers the publish model, the handler, the compose failure (0x200), the
        // save path (0x40), the config path (0x20) and a full rebind.
        if ((dirtyFlags & 0x18a60L) != 0) {
            boolean hasConfigPath;
            if ((dirtyFlags & 0x18860L) != 0) {
                LiveData<String> configPath;
                if (publishModel != null) {
                    configPath = publishModel.getConfigPath();
                } else {
                    configPath = null;
                }
                updateLiveDataRegistration(5, configPath);
                // Only presence matters here: any non-null config path value counts.
                hasConfigPath = (configPath != null ? configPath.getValue() : null) != null;
            } else {
                hasConfigPath = false;
            }
            LiveData<String> videoSavePathData;
            if (publishModel != null) {
                videoSavePathData = publishModel.getVideoSavePath();
            } else {
                videoSavePathData = null;
            }
            // The save path is read on every entry to this block, because isVideoUrl feeds the
            // cover, the publish clickability and the text writes.
            updateLiveDataRegistration(6, videoSavePathData);
            if (videoSavePathData != null) {
                videoSavePath = videoSavePathData.getValue();
            } else {
                videoSavePath = null;
            }
            isVideoUrl = FileUtils.isVideoUrl(videoSavePath);
            if ((dirtyFlags & 0x18240L) != 0) {
                // The not-a-video bit 0x20000000L is what later enables the http check and the
                // compose-status text for publishText.
                dirtyFlags |= isVideoUrl ? 0x40000000L : 0x20000000L;
            }
            if ((dirtyFlags & 0x18860L) != 0) {
                // Non-short-circuit AND, so both a config path and a video save path are required.
                // For example, a config path present with isVideoUrl false gives false, which sets
                // 0x800000000L and so enables the http check below.
                canPublish = hasConfigPath & isVideoUrl;
                if ((dirtyFlags & 0x18860L) != 0) {
                    dirtyFlags |= canPublish ? 0x1000000000L : 0x800000000L;
                }
            } else {
                canPublish = false;
            }
            // Mask 0x18200 covers the compose-failure LiveData (local id 9), the publish model and
            // a full rebind.
            if ((dirtyFlags & 0x18200L) != 0) {
                if (publishModel != null) {
                    composeFailureData = publishModel.getComposeFailure();
                } else {
                    composeFailureData = null;
                }
                updateLiveDataRegistration(9, composeFailureData);
                if (composeFailureData != null) {
                    composeFailure = composeFailureData.getValue();
                } else {
                    composeFailure = null;
                }
                boolean composeFailed = composeFailure != null;
                if ((dirtyFlags & 0x200000000L) != 0) {
                    dirtyFlags |= composeFailed ? 0x4000000L : 0x2000000L;
                }
                if ((dirtyFlags & 0x18200L) != 0) {
                    dirtyFlags |= composeFailed ? 0x10000000000L : 0x8000000000L;
                }
                // The refresh drawable sits at the end of publishText only while an exception
                // value is present; a null drawable clears it.
                if (composeFailed) {
                    publishDrawableEnd = AppCompatResources.getDrawable(publishText.getContext(),
                            ResourceIds.DrawableIds.ic_zf_sq_home_video_refresh_white);
                } else {
                    publishDrawableEnd = null;
                }
            } else {
                publishDrawableEnd = null;
                composeFailure = null;
                composeFailureData = null;
            }
        } else {
            publishDrawableEnd = null;
            videoSavePath = null;
            isVideoUrl = false;
            composeFailure = null;
            canPublish = false;
            composeFailureData = null;
        }

        boolean isHttpPath;
        // Runs when publishing is not yet allowed (0x800000000L) or the save path is not a video
        // (0x20000000L). A path starting with "http" then still makes publishing possible.
        if ((dirtyFlags & 0x820000000L) != 0) {
            if (videoSavePath != null) {
                isHttpPath = videoSavePath.startsWith("http");
            } else {
                isHttpPath = false;
            }
            if ((dirtyFlags & 0x20000000L) != 0) {
                // A path that is neither a video nor http sets 0x200000000L, which selects the
                // composing or failure text below.
                dirtyFlags |= isHttpPath ? 0x400000000L : 0x200000000L;
            }
        } else {
            isHttpPath = false;
        }

        boolean locationChecked;
        // The permission is read only when the GPS branch above set this bit. It registers as
        // local id 3.
        if ((dirtyFlags & 0x1000000000000L) != 0) {
            LiveData<Boolean> hasLocationPermission;
            if (syncModel != null) {
                hasLocationPermission = syncModel.getPermissionGrantedLiveData();
            } else {
                hasLocationPermission = null;
            }
            updateLiveDataRegistration(3, hasLocationPermission);
            locationChecked = ViewDataBinding.safeUnbox(hasLocationPermission != null ? hasLocationPermission.getValue() : null);
        } else {
            locationChecked = false;
        }

        boolean publishClickable;
        if ((dirtyFlags & 0x18860L) != 0) {
            // For example, a path that starts with http but that isVideoUrl rejects gives
            // canPublish false and isHttpPath true, so publishText is still clickable.
            publishClickable = canPublish || isHttpPath;
        } else {
            publishClickable = false;
        }
        // the location box is only checked when GPS location is enabled and permitted
        if ((dirtyFlags & 0x13108L) == 0 || !useGpsLocation) {
            locationChecked = false;
        }

        // publish text: saved or remote video can be published, otherwise composing or failed
        String publishTextRes;
        // The failure LiveData is fetched and registered again here because its earlier block runs
        // only on mask 0x18200. A change that touches only the save path would otherwise leave
        // composeFailureData null.
        if ((dirtyFlags & 0x200000000L) != 0) {
            if (publishModel != null) {
                composeFailureData = publishModel.getComposeFailure();
            }
            updateLiveDataRegistration(9, composeFailureData);
            // Falls back to the exception read earlier when no LiveData is available.
            boolean composeFailed = (composeFailureData != null ? composeFailureData.getValue() : composeFailure) != null;
            if ((dirtyFlags & 0x200000000L) != 0) {
                dirtyFlags |= composeFailed ? 0x4000000L : 0x2000000L;
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                dirtyFlags |= composeFailed ? 0x10000000000L : 0x8000000000L;
            }
            publishTextRes = composeFailed ? "@string/media_compose_failure" : "@string/media_composing";
        } else {
            publishTextRes = null;
        }
        // Priority chain: a video path ends with the publish text, an http path overrides the
        // compose status, and otherwise the status stays. For example, a local path that is not a
        // video, with an exception present, gives the failure text. When the not-a-video bit is
        // clear, the status is dropped, so a video path never shows composing.
        if ((dirtyFlags & 0x20000000L) != 0) {
            if (isHttpPath) {
                publishTextRes = "@string/publish_works";
            }
        } else {
            publishTextRes = null;
        }
        // The final setText uses this same mask, so the null assigned here is never applied to the
        // view.
        if ((dirtyFlags & 0x18240L) != 0) {
            if (isVideoUrl) {
                publishTextRes = "@string/publish_works";
            }
        } else {
            publishTextRes = null;
        }

        // Both status images, imageViewSecond and imageViewThird, share a single listener.
        if ((dirtyFlags & 0x10800L) != 0) {
            this.cancelPublishing.setOnClickListener(cancelPublishingListener);
            this.saveStoryCheckBox.setOnClickListener(saveStoryListener);
            this.titlebarLeftImage.setOnClickListener(titlebarLeftListener);
            this.imageViewSecond.setOnClickListener(statusImageListener);
            this.imageViewThird.setOnClickListener(statusImageListener);
            this.layerTop.setOnClickListener(layerTopListener);
            this.layerBottom.setOnClickListener(layerBottomListener);
            this.locationText.setOnClickListener(locationListener);
            this.saveText.setOnClickListener(saveListener);
            this.saveAndPublishText.setOnClickListener(saveAndPublishListener);
            this.uploadFailedCancelText.setOnClickListener(uploadFailedCancelListener);
            this.uploadFailedRetryText.setOnClickListener(uploadFailedRetryListener);
            this.saveStoryHelpView.setOnClickListener(saveStoryHelpListener);
        }
        if ((dirtyFlags & 0x13108L) != 0) {
            // The adapter leaves the box untouched when it already has the requested state.
            CompoundButtonBindingAdapter.setChecked(this.locationCheckBox, locationChecked);
        }
        if ((dirtyFlags & 0x11000L) != 0) {
            this.saveStoryCheckBox.setVisibility(fromAlbumVisibility);
            this.coverBgImage.setVisibility(editModeHiddenVisibility);
            this.publishText.setVisibility(editModeHiddenVisibility);
            this.saveText.setVisibility(editModeVisibility);
            this.saveAndPublishText.setVisibility(editModeVisibility);
            this.saveStoryText.setVisibility(fromAlbumVisibility);
            this.deviceLayout.setVisibility(deviceLayoutVisibility);
            this.saveStoryHelpView.setVisibility(fromAlbumVisibility);
        }
        // The ClickAdapter callbacks never change, so they are attached only on a full rebind;
        // they look up the handler at click time.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.syncDescribeLayout.setOnClickListener(mCallback16);
            this.keyboardMaskView.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x11080L) != 0) {
            this.syncDescribeLayout.setVisibility(syncDescribeVisibility);
        }
        if ((dirtyFlags & 0x10402L) != 0) {
            this.deviceFlow.setVisibility(deviceFlowVisibility);
        }
        if ((dirtyFlags & 0x11004L) != 0) {
            this.publishLayout.setVisibility(publishLayoutVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.openSyncImage, openSyncDrawable);
        }
        if ((dirtyFlags & 0x14010L) != 0) {
            this.tagFlow.setVisibility(tagFlowVisibility);
        }
        if ((dirtyFlags & 0x18840L) != 0) {
            // Sets the listener and the clickable flag together, so the cover image and its
            // caption respond to clicks only when the save path is a video.
            ViewBindingAdapter.setOnClick(this.coverImage, coverListener, isVideoUrl);
            ViewBindingAdapter.setOnClick(this.coverChooseText, coverListener, isVideoUrl);
        }
        if ((dirtyFlags & 0x11001L) != 0) {
            this.imageViewFirst.setVisibility(imageViewFirstVisibility);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.publishText, publishDrawableEnd);
        }
        if ((dirtyFlags & 0x18860L) != 0) {
            // publishText is clickable when canPublish or isHttpPath holds, with the publish
            // listener attached.
            ViewBindingAdapter.setOnClick(this.publishText, publishListener, publishClickable);
        }
        if ((dirtyFlags & 0x18240L) != 0) {
            // Whatever the priority chain above assigned last is what gets shown.
            TextBindingAdapter.setText(this.publishText, publishTextRes, null, null);
        }
    }

    // callback impls
    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
        // Source id 1 comes from mCallback16 on syncDescribeLayout and id 2 from mCallback15 on
        // keyboardMaskView. Any other id does nothing.
        if (sourceId == 1) {

            // The handler is checked at click time because these adapters are attached once and
            // the handler can be replaced or cleared later.
            boolean publishHandlerJavaLangObjectNull = (mPublishHandler) != (null);

            if (publishHandlerJavaLangObjectNull) {


                mPublishHandler.onSyncDescribeClick();
            }
        }
        else if (sourceId == 2) {

            boolean publishHandlerJavaLangObjectNull = (mPublishHandler) != (null);

            if (publishHandlerJavaLangObjectNull) {


                mPublishHandler.onKeyboardMaskClick();
            }
        }
    }

    /**
     * Forwards clicks from cancelPublishing to the handler. Every listener class below uses the
     * same holder pattern: bind stores the handler and returns null for a null handler, so a view
     * never receives a listener that has no handler.
     */
    public static class CancelPublishingClickListener implements View.OnClickListener {
        public PublishFragment.PublishFragmentCallbacks value;

        public CancelPublishingClickListener bind(PublishFragment.PublishFragmentCallbacks value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // value is non-null whenever this listener is attached to a view, because bind returns
            // null otherwise.
            value.onCancelPublishingClick(arg0);
        }
    }

    /**
     * Attached to locationText.
     */
    public static class LocationClickListener implements View.OnClickListener {
        public PublishFragment.PublishFragmentCallbacks value;

        public LocationClickListener bind(PublishFragment.PublishFragmentCallbacks value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            value.onLocationClick(arg0);
        }
    }

    /**
     * Attached to both imageViewSecond and imageViewThird.
     */
    public static class StatusImageClickListener implements View.OnClickListener {
        public PublishFragment.PublishFragmentCallbacks value;

        public StatusImageClickListener bind(PublishFragment.PublishFragmentCallbacks value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            value.onStatusImageClick(arg0);
        }
    }

    /**
     * Attached to titlebarLeftImage.
     */
    public static class TitlebarLeftClickListener implements View.OnClickListener {
        public PublishFragment.PublishFragmentCallbacks value;

        public TitlebarLeftClickListener bind(PublishFragment.PublishFragmentCallbacks value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            value.onTitlebarLeftClick(arg0);
        }
    }

    /**
     * Attached to uploadFailedCancelText.
     */
    public static class UploadFailedCancelClickListener implements View.OnClickListener {
        public PublishFragment.PublishFragmentCallbacks value;

        public UploadFailedCancelClickListener bind(PublishFragment.PublishFragmentCallbacks value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            value.onUploadFailedCancelClick(arg0);
        }
    }

    /**
     * Attached to uploadFailedRetryText.
     */
    public static class UploadFailedRetryClickListener implements View.OnClickListener {
        public PublishFragment.PublishFragmentCallbacks value;

        public UploadFailedRetryClickListener bind(PublishFragment.PublishFragmentCallbacks value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            value.onUploadFailedRetryClick(arg0);
        }
    }

    /**
     * Attached to saveText, which is visible only in edit mode.
     */
    public static class SaveClickListener implements View.OnClickListener {
        public PublishFragment.PublishFragmentCallbacks value;

        public SaveClickListener bind(PublishFragment.PublishFragmentCallbacks value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            value.onSaveClick(arg0);
        }
    }

    /**
     * Attached to saveStoryCheckBox, which is visible only when isFromAlbum is true.
     */
    public static class SaveStoryClickListener implements View.OnClickListener {
        public PublishFragment.PublishFragmentCallbacks value;

        public SaveStoryClickListener bind(PublishFragment.PublishFragmentCallbacks value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            value.onSaveStoryClick(arg0);
        }
    }

    /**
     * Attached to saveAndPublishText, which is visible only in edit mode.
     */
    public static class SaveAndPublishClickListener implements View.OnClickListener {
        public PublishFragment.PublishFragmentCallbacks value;

        public SaveAndPublishClickListener bind(PublishFragment.PublishFragmentCallbacks value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            value.onSaveAndPublishClick(arg0);
        }
    }

    /**
     * Attached to layerBottom.
     */
    public static class LayerBottomClickListener implements View.OnClickListener {
        public PublishFragment.PublishFragmentCallbacks value;

        public LayerBottomClickListener bind(PublishFragment.PublishFragmentCallbacks value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            value.onLayerBottomClick(arg0);
        }
    }

    /**
     * Attached to layerTop.
     */
    public static class LayerTopClickListener implements View.OnClickListener {
        public PublishFragment.PublishFragmentCallbacks value;

        public LayerTopClickListener bind(PublishFragment.PublishFragmentCallbacks value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            value.onLayerTopClick(arg0);
        }
    }

    /**
     * Attached to saveStoryHelpView, which is visible only when isFromAlbum is true.
     */
    public static class SaveStoryHelpClickListener implements View.OnClickListener {
        public PublishFragment.PublishFragmentCallbacks value;

        public SaveStoryHelpClickListener bind(PublishFragment.PublishFragmentCallbacks value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            value.onSaveStoryHelpClick(arg0);
        }
    }

    /**
     * Attached to both coverImage and coverChooseText, and also rebound when the save path
     * changes.
     */
    public static class CoverClickListener implements View.OnClickListener {
        public PublishFragment.PublishFragmentCallbacks value;

        public CoverClickListener bind(PublishFragment.PublishFragmentCallbacks value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            value.onCoverClick(arg0);
        }
    }

    /**
     * Attached to publishText, which is clickable only when canPublish or isHttpPath holds.
     */
    public static class PublishClickListener implements View.OnClickListener {
        public PublishFragment.PublishFragmentCallbacks value;

        public PublishClickListener bind(PublishFragment.PublishFragmentCallbacks value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            value.onPublishClick(arg0);
        }
    }
}
