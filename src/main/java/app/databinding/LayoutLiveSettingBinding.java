/*
 * Binds a live-streaming settings panel to a LiveViewModel and a
 * LiveFragment.LiveFragmentListener. Each observed LiveData of the model sits in a numbered slot
 * from 0 to 6, and a change in slot n sets bit 1 << n in mDirtyFlags. The two setters set bits
 * 0x80 and 0x100, and invalidateAll sets 0x200. executeBindings takes a snapshot of those bits,
 * reads only the model values whose masks match, and pushes checked states, visibilities and texts
 * into the views. Three checkboxes write user toggles back into model LiveData through inverse
 * listeners, and seven ClickAdapter listeners send taps by id to onViewClick, which calls the
 * handler or the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.callback.ClickAdapter;
import app.filter.LiveViewModel;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.camera.live.LiveFragment;
import app.text.TextBindingAdapter;
import app.config2.LivePlatformInfo;

/**
 * Acts as the ClickReceiver for its own ClickAdapter listeners, so every click target wired here
 * ends up in onViewClick with the id it was built with.
 */
public class LayoutLiveSettingBinding extends LiveSettingBinding implements ClickAdapter.ClickReceiver {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings creates no nested
     * bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        // Maps view ids to slots 18 to 31 of the array that mapBindings fills; slots 0 to 17 are
        // found by mapBindings without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.ViewIds.slv_setting, 18);
        sViewsWithIds.put(ResourceIds.ViewIds.tv_live_resolution, 19);
        sViewsWithIds.put(ResourceIds.ViewIds.iv_live_setting_down, 20);
        sViewsWithIds.put(ResourceIds.ViewIds.tv_bit_rate, 21);
        sViewsWithIds.put(ResourceIds.ViewIds.iv_live_setting_down_code_rate, 22);
        sViewsWithIds.put(ResourceIds.ViewIds.tv_frame_rate, 23);
        sViewsWithIds.put(ResourceIds.ViewIds.iv_live_setting_down_frame, 24);
        sViewsWithIds.put(ResourceIds.ViewIds.tv_mute, 25);
        sViewsWithIds.put(ResourceIds.ViewIds.tv_mobile_net, 26);
        sViewsWithIds.put(ResourceIds.ViewIds.tv_save, 27);
        sViewsWithIds.put(ResourceIds.ViewIds.tv_record_time_title, 28);
        sViewsWithIds.put(ResourceIds.ViewIds.iv_live_setting_down_recordtime, 29);
        sViewsWithIds.put(ResourceIds.ViewIds.lv_live_setting_more, 30);
        sViewsWithIds.put(ResourceIds.ViewIds.view_libe_login_line, 31);
    }


    /**
     * Slot 0 of the bindings array, the layout root; it is declared here rather than passed to the
     * base constructor.
     */
    public @NonNull final RelativeLayout rootLayout;
    /**
     * Slot 11; executeBindings fills it with the model's config label text.
     */
    public @NonNull final TextView resolutionText2;
    /**
     * Slot 7; hidden on every full rebind, and this class never makes it visible again.
     */
    public @NonNull final RelativeLayout hiddenLayout;
    /**
     * Each click listener is a ClickAdapter tagged with an id from 1 to 7, and that id alone
     * decides what onViewClick does. All are created once in the constructor and attached only on
     * a full rebind.
     */
    public final View.OnClickListener resolutionClickListener;
    public final View.OnClickListener saveClickListener;
    public final View.OnClickListener frameRateClickListener;
    public final View.OnClickListener bitRateClickListener;
    public final View.OnClickListener moreClickListener;
    public final View.OnClickListener recordTimeClickListener;
    public final View.OnClickListener muteClickListener;
    /**
     * Inverse listener for cbLiveMute: when the user toggles the box, its checked state is written
     * into getCameraOnLiveData. That is the same LiveData whose slot 5 sets the box's checked
     * state in executeBindings. With no model, or a null LiveData, the toggle is dropped.
     */
    public InverseBindingListener muteListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean settingModelCameraOnLiveDataValue = cbLiveMute.isChecked();
            LiveViewModel settingModel = LayoutLiveSettingBinding.this.mSettingModel;
            if (settingModel != null) {
                MutableLiveData<Boolean> settingModelCameraOnLiveData = settingModel.getCameraOnLiveData();
                if (settingModelCameraOnLiveData != null) {
                    settingModelCameraOnLiveData.setValue(settingModelCameraOnLiveDataValue);
                }
            }
        }
    };
    /**
     * Pairs ivLiveMobileNetwork with getMicMutedLiveData, which is slot 3 and bit 0x8, the value
     * executeBindings feeds back into this same button.
     */
    public InverseBindingListener mobileNetworkListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean settingModelMicMutedLiveDataValue = ivLiveMobileNetwork.isChecked();
            LiveViewModel settingModel = LayoutLiveSettingBinding.this.mSettingModel;
            if (settingModel != null) {
                MutableLiveData<Boolean> settingModelMicMutedLiveData = settingModel.getMicMutedLiveData();
                if (settingModelMicMutedLiveData != null) {
                    settingModelMicMutedLiveData.setValue(settingModelMicMutedLiveDataValue);
                }
            }
        }
    };
    /**
     * Pairs ivLiveSaveVideo with getRecordingLiveData (slot 2, bit 0x4); a write here also feeds
     * the record-time list visibility computed in executeBindings.
     */
    public InverseBindingListener saveVideoListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean settingModelRecordingLiveDataValue = ivLiveSaveVideo.isChecked();
            LiveViewModel settingModel = LayoutLiveSettingBinding.this.mSettingModel;
            if (settingModel != null) {
                MutableLiveData<Boolean> settingModelRecordingLiveData = settingModel.getRecordingLiveData();
                if (settingModelRecordingLiveData != null) {
                    settingModelRecordingLiveData.setValue(settingModelRecordingLiveDataValue);
                }
            }
        }
    };
    /**
     * Pending-change bits: 0x1 to 0x40 are LiveData slots 0 to 6, 0x80 is the handler, 0x100 is
     * the model and 0x200 is a full rebind. It starts as all ones, but the constructor's
     * invalidateAll replaces that with 0x200. Every access holds the instance lock, so a bit set
     * after executeBindings takes its snapshot survives for the next pass.
     */
    public long mDirtyFlags = -1L;

    /**
     * Inflation entry point: mapBindings walks the root view and fills a 32-slot array, whose
     * highest used slot is 31.
     */
    public LayoutLiveSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    /**
     * The 7 passed up is the number of observed LiveData slots (0 to 6) that onFieldChange
     * dispatches. Each bindings[n] cast must match the view type at that slot. If a layout edit
     * moves a view, the cast fails with ClassCastException.
     */
    public LayoutLiveSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
                , (android.widget.CheckBox) bindings[8]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.CheckBox) bindings[9]
                , (android.widget.CheckBox) bindings[10]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[29]
                , (androidx.recyclerview.widget.RecyclerView) bindings[30]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.ScrollView) bindings[18]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[17]
                , (android.view.View) bindings[31]
        );
        // Clears the tags mapBindings used to locate these views, so the views no longer carry
        // binding markers.
        this.cbLiveMute.setTag(null);
        this.ivLiveLoginBack.setTag(null);
        this.ivLiveMobileNetwork.setTag(null);
        this.ivLiveSaveVideo.setTag(null);
        this.lvLiveSettingMoreRecordtime.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.resolutionText2 = (android.widget.TextView) bindings[11];
        this.resolutionText2.setTag(null);
        this.hiddenLayout = (android.widget.RelativeLayout) bindings[7];
        this.hiddenLayout.setTag(null);
        this.rlLiveFps.setTag(null);
        this.rlLiveRate.setTag(null);
        this.rlLiveRecordtime.setTag(null);
        this.rlLiveResolution.setTag(null);
        this.rlLiveSettingMoreList.setTag(null);
        this.tvCodeRateValue.setTag(null);
        this.tvFrameVlaue.setTag(null);
        this.tvRateValue.setTag(null);
        this.tvRecordTime.setTag(null);
        this.tvStart.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        this.resolutionClickListener = new app.callback.ClickAdapter(this, 3);
        this.saveClickListener = new app.callback.ClickAdapter(this, 7);
        this.frameRateClickListener = new app.callback.ClickAdapter(this, 4);
        this.bitRateClickListener = new app.callback.ClickAdapter(this, 1);
        this.moreClickListener = new app.callback.ClickAdapter(this, 5);
        this.recordTimeClickListener = new app.callback.ClickAdapter(this, 2);
        this.muteClickListener = new app.callback.ClickAdapter(this, 6);
        // Marks everything dirty with 0x200, so the first executeBindings pass sets every view
        // state and attaches every listener.
        invalidateAll();
    }

    /**
     * Sets bit 0x80 and notifies property id 30, the id setVariable routes to this setter. No
     * block in executeBindings tests 0x80. onViewClick reads mLiveHandler at tap time, so a new
     * handler is used from the next click onward.
     */
    @Override
    public void setLiveHandler(@Nullable LiveFragment.LiveFragmentListener LiveHandler) {
        this.mLiveHandler = LiveHandler;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Sets bit 0x100, which every model-reading mask in executeBindings includes. The next pass
     * therefore re-reads every LiveData from the new model and moves each observer slot to it.
     * With null, each slot is registered with null and the views get false, GONE or null text.
     */
    @Override
    public void setSettingModel(@Nullable LiveViewModel SettingModel) {
        this.mSettingModel = SettingModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    /**
     * True whenever any bit is pending, even bit 0x80 alone, which no view update depends on.
     */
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Generic variable entry: id 30 goes to setLiveHandler and id 116 to setSettingModel. Any
     * other id returns false and changes nothing. An object of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (30 == variableId) {
            setLiveHandler((com.dorratec.cama.camera.live.LiveFragment.LiveFragmentListener) variable);
        }
        else if (116 == variableId) {
            setSettingModel((app.filter.LiveViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVideoParamsChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onRecordTimeChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onSaveVideoChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onMobileNetworkChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onMoreSettingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onMuteChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onPlatformInfoChanged((androidx.lifecycle.MutableLiveData<app.config2.LivePlatformInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 (getConfigLabelLiveData) sets bit 0x1; only fieldId 0 counts, and any other fieldId
     * returns false without marking anything.
     */
    public final boolean onVideoParamsChanged(androidx.lifecycle.LiveData<java.lang.String> VideoParams, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1, which executeBindings fills with getMirroredLiveData, sets bit 0x2.
     */
    public final boolean onRecordTimeChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> RecordTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2 (getRecordingLiveData) sets 0x4, a bit that lies in both the save-video mask 0x304
     * and the record-time visibility mask 0x306.
     */
    public final boolean onSaveVideoChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SaveVideo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 3 (getMicMutedLiveData) sets 0x8, which refreshes ivLiveMobileNetwork.
     */
    public final boolean onMobileNetworkChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MobileNetwork, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 4 (getCameraLiveData) sets 0x10, which drives the more-settings row visibility.
     */
    public final boolean onMoreSettingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MoreSetting, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 5 (getCameraOnLiveData) sets 0x20, which drives the checked state of cbLiveMute.
     */
    public final boolean onMuteChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Mute, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 6 (streamConfig) sets 0x40, which refreshes the four stream-setting texts.
     */
    public final boolean onPlatformInfoChanged(androidx.lifecycle.MutableLiveData<app.config2.LivePlatformInfo> PlatformInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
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
        java.lang.String videoParamsValue2 = null;
        androidx.lifecycle.LiveData<java.lang.String> videoParamsValue = null;
        boolean recordTimeValue = false;
        java.lang.Boolean recordTimeRecordTimeValue = null;
        boolean moreSettingValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> recordTimeRecordTime = null;
        boolean saveVideoValue = false;
        int visibilityInt2 = 0;
        boolean cameraValueBoolean = false;
        java.lang.Boolean cameraValue = null;
        int visibilityInt3 = 0;
        java.lang.Boolean moreSettingMoreSettingValue = null;
        boolean moreSettingbooleanTrue3 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> moreSettingMoreSetting = null;
        androidx.lifecycle.MutableLiveData<app.config2.LivePlatformInfo> settingModelStreamConfig1 = null;
        app.config2.LivePlatformInfo settingModelStreamConfigGetValue = null;
        java.lang.String settingModelStreamConfigGetValueQValue = null;
        java.lang.String settingModelStreamConfigGetValueCValue = null;
        java.lang.String settingModelStreamConfigGetValueRValue = null;
        java.lang.String settingModelStreamConfigGetValueGValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> cameraCamera = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> muteMuted = null;
        java.lang.Boolean muteMutedValue = null;
        java.lang.Boolean moreSettingMoreSettingMoreSettingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> muteMutedMuted = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> recordTimeValue2 = null;
        int moreSettingbooleanTrue3VisibilityInt1 = 0;
        // Read into a local once, so every block in the pass uses the same model even if
        // setSettingModel runs meanwhile.
        app.filter.LiveViewModel viewModelGetter1 = this.mSettingModel;
        if ((dirtyFlags & 0x200L) != 0) {
            dirtyFlags |= 0x8000L;
        }
        // 0x301 is slot 0 plus the model bit plus the full-rebind bit; every mask below follows
        // this slot-plus-0x300 pattern.
        if ((dirtyFlags & 0x301L) != 0) {
            if (viewModelGetter1 != null) {
                // read settingModel.getConfigLabelLiveData()
                videoParamsValue = viewModelGetter1.getConfigLabelLiveData();
            }
            // Registering again on each matching pass moves the slot-0 observer to the current
            // LiveData; a null here drops the old observer.
            updateLiveDataRegistration(0, videoParamsValue);


            if (videoParamsValue != null) {
                // read settingModel.getConfigLabelLiveData().getValue()
                videoParamsValue2 = videoParamsValue.getValue();
            }
        }
        // Mask 0x306 also holds bit 0x4, because the record-time visibility derived from this
        // value also depends on the recording value.
        if ((dirtyFlags & 0x306L) != 0) {
            if (viewModelGetter1 != null) {
                // read settingModel.getMirroredLiveData()
                muteMuted = viewModelGetter1.getMirroredLiveData();
            }
            updateLiveDataRegistration(1, muteMuted);


            if (muteMuted != null) {
                // read settingModel.getMirroredLiveData().getValue()
                muteMutedValue = muteMuted.getValue();
            }
            // safeUnbox turns a null Boolean into false, so a missing model or unset value counts
            // as not mirrored.
            recordTimeValue = androidx.databinding.ViewDataBinding.safeUnbox(muteMutedValue);
            if((dirtyFlags & 0x306L) != 0) {
                // Bit 0x20000 marks the mirrored-true case, so the later block testing it reads
                // the recording value for the visibility.
                if(recordTimeValue) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        if ((dirtyFlags & 0x304L) != 0) {
            if (viewModelGetter1 != null) {
                // read settingModel.getRecordingLiveData()
                recordTimeRecordTime = viewModelGetter1.getRecordingLiveData();
            }
            updateLiveDataRegistration(2, recordTimeRecordTime);


            if (recordTimeRecordTime != null) {
                // read settingModel.getRecordingLiveData().getValue()
                recordTimeRecordTimeValue = recordTimeRecordTime.getValue();
            }
            // Recording value for ivLiveSaveVideo; a null model, LiveData or value gives false.
            saveVideoValue = androidx.databinding.ViewDataBinding.safeUnbox(recordTimeRecordTimeValue);
            if((dirtyFlags & 0x20000L) != 0) {
                if(saveVideoValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0x308L) != 0) {
            if (viewModelGetter1 != null) {
                // read settingModel.getMicMutedLiveData()
                moreSettingMoreSetting = viewModelGetter1.getMicMutedLiveData();
            }
            updateLiveDataRegistration(3, moreSettingMoreSetting);


            if (moreSettingMoreSetting != null) {
                // read settingModel.getMicMutedLiveData().getValue()
                moreSettingMoreSettingMoreSettingGetValue = moreSettingMoreSetting.getValue();
            }
            // Checked state for ivLiveMobileNetwork; null gives false.
            moreSettingbooleanTrue3 = androidx.databinding.ViewDataBinding.safeUnbox(moreSettingMoreSettingMoreSettingGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            if (viewModelGetter1 != null) {
                // read settingModel.getCameraLiveData()
                muteMutedMuted = viewModelGetter1.getCameraLiveData();
            }
            updateLiveDataRegistration(4, muteMutedMuted);


            if (muteMutedMuted != null) {
                // read settingModel.getCameraLiveData().getValue()
                moreSettingMoreSettingValue = muteMutedMuted.getValue();
            }
            moreSettingValue = androidx.databinding.ViewDataBinding.safeUnbox(moreSettingMoreSettingValue);
            if((dirtyFlags & 0x310L) != 0) {
                if(moreSettingValue) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // 8 is View.GONE and 0 is View.VISIBLE: the more-settings row shows only when
            // getCameraLiveData holds true, and null or false hides it.
            if(!moreSettingValue) {
                    visibilityInt3 = 8;
            }
            else {
                    visibilityInt3 = 0;
            }
        }
        if ((dirtyFlags & 0x320L) != 0) {
            if (viewModelGetter1 != null) {
                // read settingModel.getCameraOnLiveData()
                cameraCamera = viewModelGetter1.getCameraOnLiveData();
            }
            updateLiveDataRegistration(5, cameraCamera);


            if (cameraCamera != null) {
                // read settingModel.getCameraOnLiveData().getValue()
                cameraValue = cameraCamera.getValue();
            }
            cameraValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(cameraValue);
        }
        // streamConfig is read as a field, not through a getter; a null model, LiveData or value
        // leaves all four texts null.
        if ((dirtyFlags & 0x340L) != 0) {
            if (viewModelGetter1 != null) {
                // read settingModel.streamConfig
                settingModelStreamConfig1 = viewModelGetter1.streamConfig;
            }
            updateLiveDataRegistration(6, settingModelStreamConfig1);


            if (settingModelStreamConfig1 != null) {
                // read settingModel.streamConfig.getValue()
                settingModelStreamConfigGetValue = settingModelStreamConfig1.getValue();
            }


            if (settingModelStreamConfigGetValue != null) {
                // read settingModel.streamConfig.getValue().getRecordTimeText()
                settingModelStreamConfigGetValueQValue = settingModelStreamConfigGetValue.getRecordTimeText();
                // read settingModel.streamConfig.getValue().getCodeRateText()
                settingModelStreamConfigGetValueCValue = settingModelStreamConfigGetValue.getCodeRateText();
                // read settingModel.streamConfig.getValue().getRateText()
                settingModelStreamConfigGetValueRValue = settingModelStreamConfigGetValue.getRateText();
                // read settingModel.streamConfig.getValue().getFrameText()
                settingModelStreamConfigGetValueGValue = settingModelStreamConfigGetValue.getFrameText();
            }
        }
        // Runs only when this pass found the mirrored value true. It reads the recording value
        // again, registers slot 2 again with the same LiveData, and picks VISIBLE when recording
        // is true and GONE otherwise.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (viewModelGetter1 != null) {
                // read settingModel.getRecordingLiveData()
                recordTimeValue2 = viewModelGetter1.getRecordingLiveData();
            }
            updateLiveDataRegistration(2, recordTimeValue2);


            if (recordTimeValue2 != null) {
                // read settingModel.getRecordingLiveData().getValue()
                recordTimeRecordTimeValue = recordTimeValue2.getValue();
            }
            saveVideoValue = androidx.databinding.ViewDataBinding.safeUnbox(recordTimeRecordTimeValue);
            if((dirtyFlags & 0x20000L) != 0) {
                if(saveVideoValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if(saveVideoValue) {
                    moreSettingbooleanTrue3VisibilityInt1 = 0;
            }
            else {
                    moreSettingbooleanTrue3VisibilityInt1 = 8;
            }
        }
        // The record-time list is VISIBLE only when mirrored and recording are both true. Example:
        // mirrored true with recording false takes 8 from the block above, so GONE. Mirrored false
        // gives 8 without reading recording at all.
        if ((dirtyFlags & 0x306L) != 0) {
            if(recordTimeValue) {
                    visibilityInt2 = moreSettingbooleanTrue3VisibilityInt1;
            }
            else {
                    visibilityInt2 = 8;
            }
        }

        // CompoundButtonBindingAdapter.setChecked leaves the button alone when it already has that
        // state, so the value written back by muteListener does not start a loop.
        if ((dirtyFlags & 0x320L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbLiveMute, cameraValueBoolean);
        }
        // Listeners are attached only on a full rebind, not on model or handler changes, because
        // they read mSettingModel and mLiveHandler when they fire.
        if ((dirtyFlags & 0x200L) != 0) {
            // Passing null as the change listener keeps only the inverse listener, so a user
            // toggle reaches the model with no other callback.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbLiveMute, (android.widget.CompoundButton.OnCheckedChangeListener)null, muteListener);
            // loginBackImage is wired to muteClickListener (id 6), so tapping it calls
            // settingModel.popPage.
            this.ivLiveLoginBack.setOnClickListener(muteClickListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.ivLiveMobileNetwork, (android.widget.CompoundButton.OnCheckedChangeListener)null, mobileNetworkListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.ivLiveSaveVideo, (android.widget.CompoundButton.OnCheckedChangeListener)null, saveVideoListener);
            // Forced hidden on every full rebind and left untouched by every other change.
            this.hiddenLayout.setVisibility(View.GONE);
            this.rlLiveResolution.setOnClickListener(resolutionClickListener);
            this.rlLiveRecordtime.setOnClickListener(recordTimeClickListener);
            this.rlLiveFps.setOnClickListener(frameRateClickListener);
            this.rlLiveRate.setOnClickListener(bitRateClickListener);
            this.rlLiveSettingMoreList.setOnClickListener(moreClickListener);
            this.tvStart.setOnClickListener(saveClickListener);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ivLiveMobileNetwork, moreSettingbooleanTrue3);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ivLiveSaveVideo, saveVideoValue);
        }
        if ((dirtyFlags & 0x306L) != 0) {
            this.lvLiveSettingMoreRecordtime.setVisibility(visibilityInt2);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // Shows the config label; the text is null when there is no model, LiveData or value.
            app.text.TextBindingAdapter.setText(this.resolutionText2, videoParamsValue2, (java.lang.CharSequence)null, (java.lang.CharSequence)null);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.rlLiveSettingMoreList.setVisibility(visibilityInt3);
        }
        // All four texts come from one LivePlatformInfo read: code-rate, frame, rate and
        // record-time text.
        if ((dirtyFlags & 0x340L) != 0) {
            app.text.TextBindingAdapter.setText(this.tvCodeRateValue, settingModelStreamConfigGetValueCValue, (java.lang.CharSequence)null, (java.lang.CharSequence)null);
            app.text.TextBindingAdapter.setText(this.tvFrameVlaue, settingModelStreamConfigGetValueGValue, (java.lang.CharSequence)null, (java.lang.CharSequence)null);
            app.text.TextBindingAdapter.setText(this.tvRateValue, settingModelStreamConfigGetValueRValue, (java.lang.CharSequence)null, (java.lang.CharSequence)null);
            app.text.TextBindingAdapter.setText(this.tvRecordTime, settingModelStreamConfigGetValueQValue, (java.lang.CharSequence)null, (java.lang.CharSequence)null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // liveHandler
        com.dorratec.cama.camera.live.LiveFragment.LiveFragmentListener liveHandler = this.mLiveHandler;
        // liveHandler != null
        boolean liveHandlerJavaLangObjectNull = false;
        // settingModel
        app.filter.LiveViewModel settingModel = this.mSettingModel;
        // settingModel != null
        boolean settingModelJavaLangObjectNull = false;



        // Handler and model are read at tap time, and a null one makes the tap do nothing; an id
        // with no case also does nothing.
        switch(sourceId) {
            // Id 6 goes to the model, not the handler, so it works even when no handler is set.
            case 6: {

                settingModelJavaLangObjectNull = (settingModel) != (null);
                if (settingModelJavaLangObjectNull) {


                    settingModel.popPage();
                }
                break;
            }
            // Ids 3, 2, 1 and 4 (the resolution, record-time, bit-rate and frame-rate rows) all
            // pass the tapped view to onClickView, so the view is the only thing that tells them
            // apart there.
            case 3: {

                liveHandlerJavaLangObjectNull = (liveHandler) != (null);
                if (liveHandlerJavaLangObjectNull) {


                    liveHandler.onClickView(callbackArg_0);
                }
                break;
            }
            case 2: {

                liveHandlerJavaLangObjectNull = (liveHandler) != (null);
                if (liveHandlerJavaLangObjectNull) {


                    liveHandler.onClickView(callbackArg_0);
                }
                break;
            }
            case 1: {

                liveHandlerJavaLangObjectNull = (liveHandler) != (null);
                if (liveHandlerJavaLangObjectNull) {


                    liveHandler.onClickView(callbackArg_0);
                }
                break;
            }
            // Id 7, the start text, calls onStartClick without passing the view.
            case 7: {

                liveHandlerJavaLangObjectNull = (liveHandler) != (null);
                if (liveHandlerJavaLangObjectNull) {


                    liveHandler.onStartClick();
                }
                break;
            }
            // Id 5, the more-settings row, calls onCloseClick without passing the view.
            case 5: {

                liveHandlerJavaLangObjectNull = (liveHandler) != (null);
                if (liveHandlerJavaLangObjectNull) {


                    liveHandler.onCloseClick();
                }
                break;
            }
            case 4: {

                liveHandlerJavaLangObjectNull = (liveHandler) != (null);
                if (liveHandlerJavaLangObjectNull) {


                    liveHandler.onClickView(callbackArg_0);
                }
                break;
            }
        }
    }
}
