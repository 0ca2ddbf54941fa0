/*
 * Binds the live-state panel's views to a LiveViewModel and a LiveFragment.ClickHandler. Setters
 * and LiveData observers only OR bits into mDirtyFlags under a lock and request a rebind.
 * executeBindings later snapshots and clears those bits, reads only the values whose bits are set,
 * re-registers the four observed LiveData and writes only the affected views. Clicks on tvInfo,
 * tvRestreamSet and tvStopLive come back through onViewClick, which asks the view model to change
 * audioEnabled or calls stopLive on the handler. The save-video checkbox writes its state back
 * into the recording LiveData through saveVideoListener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ClickAdapter;
import app.config2.LivePlatformInfo;
import app.filter.LiveViewModel;
import app.text.TextBindingAdapter;

import com.dorratec.cama.camera.live.LiveFragment;
import com.dorratec.common.util.StorageUtils;

/**
 * Implements ClickReceiver so the three ClickAdapter instances built in the constructor can report
 * clicks here by numeric id.
 */
public class LayoutLiveStateBinding extends LiveStateBinding implements ClickAdapter.ClickReceiver {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two views that have only a resource id to slots 12 and 13 of the bindings array
        // that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.ll_title, 12);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_save_video, 13);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ScrollView scrollView;

    public LayoutLiveStateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-element array, indices 0 to 13, which the other constructor reads
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public LayoutLiveStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding tracks, matching local field ids 0
        // to 3 in onFieldChange. Each cast must match the view stored in that slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 4
            , (CheckBox) bindings[9]
            , (LinearLayout) bindings[12]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            );
        // Clears the tag mapBindings used to find each bound view; the id-only views in slots 12
        // and 13 are not touched here.
        this.cbSaveVideo.setTag(null);
        this.lvStateRestreamList.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (ScrollView) bindings[3];
        this.scrollView.setTag(null);
        this.tvCodeRate.setTag(null);
        this.tvInfo.setTag(null);
        this.tvResolution.setTag(null);
        this.tvRestreamSet.setTag(null);
        this.tvRoomNo.setTag(null);
        this.tvSpace.setTag(null);
        this.tvStateFrameRate.setTag(null);
        this.tvStopLive.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        firstClickListener = new ClickAdapter(this, 1);
        secondClickListener = new ClickAdapter(this, 2);
        thirdClickListener = new ClickAdapter(this, 3);
        // Runs after the listeners exist, so the first pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit, and every mask tested in executeBindings includes
                // it, so one pass writes all views and attaches all listeners. Assigning rather
                // than OR-ing drops narrower pending bits, which that full pass covers anyway.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts, including 0x10 from setLiveState, which executeBindings never turns
        // into a view update.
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
        // Any variable id other than 30 or 116 returns false and changes nothing.
        if (30 == variableId) {
            setLiveState((LiveFragment.ClickHandler) variable);
        }
        else if (116 == variableId) {
            setLiveViewModel((LiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveState(@Nullable LiveFragment.ClickHandler Click) {
        this.mLiveState = Click;
        synchronized(this) {
            // 0x10 is the liveState bit. No mask in executeBindings includes it, because the
            // handler is read only when tvStopLive is clicked.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLiveViewModel(@Nullable LiveViewModel LiveViewModel) {
        this.mLiveViewModel = LiveViewModel;
        synchronized(this) {
            // 0x20 is the view-model bit and is part of every value mask (0x61, 0x62, 0x64, 0x68).
            // Swapping the view model therefore re-reads all four LiveData and moves the observers
            // to the new ones.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 room number, 1
        // recording, 2 stream config, 3 audioEnabled. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onRoomNoChanged((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onSaveVideoChanged((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onPlatformInfoChanged((MutableLiveData<LivePlatformInfo>) object, fieldId);
            case 3 :
                return onIsLiveStateChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these four handlers accepts only fieldId 0 and then sets a single bit: 0x1 here, and
     * 0x2, 0x4 and 0x8 in the next three. Any other fieldId returns false and marks nothing.
     */
    public final boolean onRoomNoChanged(MutableLiveData<String> LiveViewModelRoomNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSaveVideoChanged(MutableLiveData<Boolean> LiveViewModelLiveSettingSaveLiveVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPlatformInfoChanged(MutableLiveData<LivePlatformInfo> LiveViewModelLivePlatformInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Despite its name, this handler serves slot 3, which executeBindings registers to
     * audioEnabled. Its bit 0x8 drives pane visibility and the tvInfo/tvRestreamSet styling.
     */
    public final boolean onIsLiveStateChanged(MutableLiveData<Boolean> LiveViewModelIsLiveStateOrRestream, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are snapshot and cleared under the lock. A change that arrives while views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start at 0, null or false and keep those values when the view model, a
        // LiveData or its value is null. With no view model, for example, the code rate shows 0,
        // the checkbox is unchecked and tvRestreamSet and tvRoomNo are hidden.
        int liveStateFrameJavaLangObjectLiveDataPlatformInfoGetValueLivePlatformInfoModelFrameRateInt3 = 0;
        String livePlatformInfoModelPlatform = null;
        int tvInfoViewColorsColorCom_color_white_60Tvlite_colors_whiteTvlite_colors_white_60 = 0;
        LivePlatformInfo LiveDataGetValueLivePlatformInfoModel = null;
        float tvInfoTextSize = 0f;
        int tvRestreamSetViewVISIBLEGONEINVISIBLE = 0;
        int tvInfoViewVISIBLEGONEINVISIBLE = 0;
        int liveResolutionRatioJavaLangObjectLiveDataPlatformInfoGetValueLivePlatformInfoModelResolutionInt2 = 0;
        float liveSaveJavaLangObjectLiveDataPlatformInfoGetValueLivePlatformInfoModelSaveValueFloatByteUtilsCOM_UTILS_GIGA_BYTEFloat = 0f;
        boolean cbSaveVideoCheckedJavaLangObjectLiveDataRecordingLiveDataGetValueJavaLangBooleanBoolean1 = false;
        int tvRestreamSetViewColorsColorCom_color_whiteTvlite_colors_white60Tvlite_colors_white = 0;
        int livePlatformInfoModelCodeRate = 0;
        float tvRestreamSetViewTextSize = 0f;
        int lvStateRestreamListVisibility = 0;
        int scrollViewVisibility = 0;

        LiveViewModel liveViewModel = mLiveViewModel;
        LiveData<Boolean> liveViewModelAudioEnabled = null;
        LiveData<LivePlatformInfo> liveViewModelStreamConfig = null;
        LiveData<String> liveViewModelRoomNumberLiveData = null;
        LiveData<Boolean> liveViewModelRecordingLiveData = null;
        boolean liveStateIsLiveStateOrRestreamgetValue = false;
        boolean liveResolutionRatioPlatformEqualsJavaLangObjectRestreamint64Boolean = false;
        Boolean liveViewModelAudioEnabledGetValue = null;
        boolean liveRoomNoVislivePlatformEqualsJavaLangObjectVisliveint64Boolean = false;
        String liveViewModelRoomNumberLiveDataGetValueStringLiveData = null;
        Boolean liveViewModelRecordingLiveDataGetValue = null;

        // 0x6f is every bit except 0x10, so a pass caused only by setLiveState skips all reads.
        // Example: if only recording changed, dirtyFlags is 0x2; 0x2 & 0x6f is nonzero, but only
        // the 0x62 block matches, and later only cbSaveVideo is rechecked.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (liveViewModel != null) {
                        // read liveViewModel.roomNumberLiveData
                        liveViewModelRoomNumberLiveData = liveViewModel.getRoomNumberLiveData();
                    }
                    // Observes this LiveData as local field 0, replacing whatever was registered
                    // there; null leaves the slot unobserved. Its changes return through
                    // onRoomNoChanged.
                    updateLiveDataRegistration(0, liveViewModelRoomNumberLiveData);


                    if (liveViewModelRoomNumberLiveData != null) {
                        // read liveViewModel.roomNumberLiveData.getValue()
                        liveViewModelRoomNumberLiveDataGetValueStringLiveData = liveViewModelRoomNumberLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (liveViewModel != null) {
                        // read liveViewModel.recordingLiveData
                        liveViewModelRecordingLiveData = liveViewModel.getRecordingLiveData();
                    }
                    updateLiveDataRegistration(1, liveViewModelRecordingLiveData);


                    // getValue may still be null; safeUnbox below turns that into false, so an
                    // unset value leaves the box unchecked.
                    if (liveViewModelRecordingLiveData != null) {
                        // read liveViewModel.recordingLiveData.getValue()
                        liveViewModelRecordingLiveDataGetValue = liveViewModelRecordingLiveData.getValue();
                    }


                    // read safeUnbox(liveViewModel.recordingLiveData.getValue())
                    cbSaveVideoCheckedJavaLangObjectLiveDataRecordingLiveDataGetValueJavaLangBooleanBoolean1 = ViewDataBinding.safeUnbox(liveViewModelRecordingLiveDataGetValue);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (liveViewModel != null) {
                        // read liveViewModel.streamConfig
                        liveViewModelStreamConfig = liveViewModel.streamConfig;
                    }
                    // Slot 2 observes the whole config object, so any change re-reads all five of
                    // its fields together.
                    updateLiveDataRegistration(2, liveViewModelStreamConfig);


                    if (liveViewModelStreamConfig != null) {
                        // read liveViewModel.streamConfig.getValue()
                        LiveDataGetValueLivePlatformInfoModel = liveViewModelStreamConfig.getValue();
                    }


                    // With no config value, platform stays null and the numeric fields stay 0.
                    // Both platform comparisons below then give false, which hides tvRestreamSet
                    // and tvRoomNo.
                    if (LiveDataGetValueLivePlatformInfoModel != null) {
                        // read liveViewModel.streamConfig.getValue().platform
                        livePlatformInfoModelPlatform = LiveDataGetValueLivePlatformInfoModel.getPlatform();
                        // read liveViewModel.streamConfig.getValue().frameRate
                        liveStateFrameJavaLangObjectLiveDataPlatformInfoGetValueLivePlatformInfoModelFrameRateInt3 = LiveDataGetValueLivePlatformInfoModel.getFrameRate();
                        // read liveViewModel.streamConfig.getValue().codeRate
                        livePlatformInfoModelCodeRate = LiveDataGetValueLivePlatformInfoModel.getCodeRate();
                        // read liveViewModel.streamConfig.getValue().resolution
                        liveResolutionRatioJavaLangObjectLiveDataPlatformInfoGetValueLivePlatformInfoModelResolutionInt2 = LiveDataGetValueLivePlatformInfoModel.getResolution();
                        // read liveViewModel.streamConfig.getValue().saveValue
                        liveSaveJavaLangObjectLiveDataPlatformInfoGetValueLivePlatformInfoModelSaveValueFloatByteUtilsCOM_UTILS_GIGA_BYTEFloat = LiveDataGetValueLivePlatformInfoModel.getSaveValue();
                    }


                    // read liveViewModel.streamConfig.getValue().platform.equals("restream")
                    liveResolutionRatioPlatformEqualsJavaLangObjectRestreamint64Boolean = (livePlatformInfoModelPlatform) != null ? (livePlatformInfoModelPlatform).equals("restream") : false;
                if((dirtyFlags & 0x64L) != 0) {
                    if(liveResolutionRatioPlatformEqualsJavaLangObjectRestreamint64Boolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read "vislive".equals(liveViewModel.streamConfig.getValue().platform)
                liveRoomNoVislivePlatformEqualsJavaLangObjectVisliveint64Boolean = "vislive".equals(livePlatformInfoModelPlatform);
                if((dirtyFlags & 0x64L) != 0) {
                    if(liveRoomNoVislivePlatformEqualsJavaLangObjectVisliveint64Boolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read liveResolutionRatioPlatformEqualsJavaLangObjectRestreamint64Boolean ? View.VISIBLE : View.GONE
                    tvRestreamSetViewVISIBLEGONEINVISIBLE = ((liveResolutionRatioPlatformEqualsJavaLangObjectRestreamint64Boolean) ? (View.VISIBLE) : (View.GONE));
                    // read liveRoomNoVislivePlatformEqualsJavaLangObjectVisliveint64Boolean ? View.VISIBLE : View.GONE
                    tvInfoViewVISIBLEGONEINVISIBLE = ((liveRoomNoVislivePlatformEqualsJavaLangObjectVisliveint64Boolean) ? (View.VISIBLE) : (View.GONE));
            }
            // With audioEnabled true, lvStateRestreamList shows and scrollView hides,
            // tvRestreamSet gets com_color_white at com_title_h1, and tvInfo gets
            // com_color_white_60 at com_title_h3. False reverses all of these. A null value
            // unboxes to false.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (liveViewModel != null) {
                        // read liveViewModel.audioEnabled
                        liveViewModelAudioEnabled = liveViewModel.audioEnabled;
                    }
                    updateLiveDataRegistration(3, liveViewModelAudioEnabled);


                    if (liveViewModelAudioEnabled != null) {
                        // read liveViewModel.audioEnabled.getValue()
                        liveViewModelAudioEnabledGetValue = liveViewModelAudioEnabled.getValue();
                    }


                    // read safeUnbox(liveViewModel.audioEnabled.getValue())
                    liveStateIsLiveStateOrRestreamgetValue = ViewDataBinding.safeUnbox(liveViewModelAudioEnabledGetValue);
                if((dirtyFlags & 0x68L) != 0) {
                    if(liveStateIsLiveStateOrRestreamgetValue) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                }

                    // read safeUnbox(liveViewModel.audioEnabled.getValue()) ? @color/com_color_white_60 : @color/com_color_white
                    tvInfoViewColorsColorCom_color_white_60Tvlite_colors_whiteTvlite_colors_white_60 = ViewDataBinding.getColorFromResource(tvInfo, liveStateIsLiveStateOrRestreamgetValue ? com.dorratec.cama.ResourceIds.ColorIds.com_color_white_60 : com.dorratec.cama.ResourceIds.ColorIds.com_color_white);
                    // read (safeUnbox(liveViewModel.audioEnabled.getValue()) ? (tvInfo.getResources().getDimension(com.dorratec.cama.ResourceIds.DimenIds.com_title_h3)) : (tvInfo.getResources().getDimension(com.dorratec.cama.ResourceIds.DimenIds.com_title_h1)))
                    tvInfoTextSize = (liveStateIsLiveStateOrRestreamgetValue ? (tvInfo.getResources().getDimension(com.dorratec.cama.ResourceIds.DimenIds.com_title_h3)) : (tvInfo.getResources().getDimension(com.dorratec.cama.ResourceIds.DimenIds.com_title_h1)));
                    // read safeUnbox(liveViewModel.audioEnabled.getValue()) ? View.VISIBLE : View.GONE
                    lvStateRestreamListVisibility = ((liveStateIsLiveStateOrRestreamgetValue) ? (View.VISIBLE) : (View.GONE));
                    // read (safeUnbox(liveViewModel.audioEnabled.getValue()) ? (tvRestreamSet.getResources().getDimension(com.dorratec.cama.ResourceIds.DimenIds.com_title_h1)) : (tvRestreamSet.getResources().getDimension(com.dorratec.cama.ResourceIds.DimenIds.com_title_h3)))
                    tvRestreamSetViewTextSize = ((liveStateIsLiveStateOrRestreamgetValue) ? (tvRestreamSet.getResources().getDimension(com.dorratec.cama.ResourceIds.DimenIds.com_title_h1)) : (tvRestreamSet.getResources().getDimension(com.dorratec.cama.ResourceIds.DimenIds.com_title_h3)));
                    // read safeUnbox(liveViewModel.audioEnabled.getValue()) ? @color/com_color_white : @color/com_color_white_60
                    tvRestreamSetViewColorsColorCom_color_whiteTvlite_colors_white60Tvlite_colors_white = ViewDataBinding.getColorFromResource(tvRestreamSet, liveStateIsLiveStateOrRestreamgetValue ? com.dorratec.cama.ResourceIds.ColorIds.com_color_white : com.dorratec.cama.ResourceIds.ColorIds.com_color_white_60);
                    // read safeUnbox(liveViewModel.audioEnabled.getValue()) ? View.GONE : View.VISIBLE
                    scrollViewVisibility = ((liveStateIsLiveStateOrRestreamgetValue) ? (View.GONE) : (View.VISIBLE));
            }
        }

        // CompoundButtonBindingAdapter.setChecked only calls setChecked when the state differs.
        // That ends the round trip started when saveVideoListener writes the LiveData.
        if ((dirtyFlags & 0x62L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.cbSaveVideo, cbSaveVideoCheckedJavaLangObjectLiveDataRecordingLiveDataGetValueJavaLangBooleanBoolean1);
        }
        // Listeners are attached only on a full refresh. The click targets and the inverse
        // listener read mLiveState and mLiveViewModel when they fire, so later variable changes
        // need no reattachment.
        if ((dirtyFlags & 0x40L) != 0) {

            // The null slot is the plain checked-change listener. saveVideoListener pushes each
            // user toggle back into recordingLiveData.
            CompoundButtonBindingAdapter.setListeners(this.cbSaveVideo, (null), saveVideoListener);
            this.tvInfo.setOnClickListener(firstClickListener);
            this.tvRestreamSet.setOnClickListener(secondClickListener);
            this.tvStopLive.setOnClickListener(thirdClickListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.lvStateRestreamList.setVisibility(lvStateRestreamListVisibility);
            this.scrollView.setVisibility(scrollViewVisibility);
            this.tvInfo.setTextColor(tvInfoViewColorsColorCom_color_white_60Tvlite_colors_whiteTvlite_colors_white_60);
            TextViewBindingAdapter.setTextSize(this.tvInfo, tvInfoTextSize);
            this.tvRestreamSet.setTextColor(tvRestreamSetViewColorsColorCom_color_whiteTvlite_colors_white60Tvlite_colors_white);
            TextViewBindingAdapter.setTextSize(this.tvRestreamSet, tvRestreamSetViewTextSize);
        }
        // tvRoomNo's visibility follows the platform comparison here, while its text follows the
        // room number under the separate 0x61 mask.
        if ((dirtyFlags & 0x64L) != 0) {

            // The resource reference is passed as a literal string along with the value to format.
            // The last argument is null in every call except tvSpace's.
            TextBindingAdapter.setFormatText(this.tvCodeRate, "@string/live_state_code_rate", livePlatformInfoModelCodeRate, null);
            TextBindingAdapter.setFormatText(this.tvResolution, "@string/live_state_resolution_ratio", liveResolutionRatioJavaLangObjectLiveDataPlatformInfoGetValueLivePlatformInfoModelResolutionInt2, null);
            this.tvRestreamSet.setVisibility(tvRestreamSetViewVISIBLEGONEINVISIBLE);
            this.tvRoomNo.setVisibility(tvInfoViewVISIBLEGONEINVISIBLE);
            // storage bytes converted to GiB
            TextBindingAdapter.setFormatText(this.tvSpace, "@string/live_state_save", liveSaveJavaLangObjectLiveDataPlatformInfoGetValueLivePlatformInfoModelSaveValueFloatByteUtilsCOM_UTILS_GIGA_BYTEFloat, StorageUtils.getStorageBytes() / 1.0737418E09F);
            TextBindingAdapter.setFormatText(this.tvStateFrameRate, "@string/live_state_frame", liveStateFrameJavaLangObjectLiveDataPlatformInfoGetValueLivePlatformInfoModelFrameRateInt3, null);
        }
        // Room number text changes only when its own LiveData, the view model or a full refresh is
        // dirty, not when only the config changes.
        if ((dirtyFlags & 0x61L) != 0) {

            TextBindingAdapter.setFormatText(this.tvRoomNo, "@string/live_room_no", liveViewModelRoomNumberLiveDataGetValueStringLiveData, null);
        }
    }
    // Listener Stub Implementations
    @Nullable
    public final View.OnClickListener firstClickListener;
    /**
     * These final listeners are created in the constructor before invalidateAll, so they exist
     * when the first pass attaches them.
     */
    @Nullable
    public final View.OnClickListener secondClickListener;
    @Nullable
    public final View.OnClickListener thirdClickListener;
    @Override
    public final void onViewClick(int sourceId, View view) {
        // sourceId is the id given to each ClickAdapter: 1 is tvInfo, 2 tvRestreamSet and 3
        // tvStopLive. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // liveViewModel != null
                boolean liveViewModelJavaLangObjectNull1 = false;
                // The view model is read at click time, so a click while none is set is ignored.
                LiveViewModel liveViewModel = mLiveViewModel;

                liveViewModelJavaLangObjectNull1 = (liveViewModel) != (null);
                if (liveViewModelJavaLangObjectNull1) {

                    // tvInfo asks for false and tvRestreamSet for true. The panes and styles
                    // switch only once the observed audioEnabled value changes and sets bit 0x8.
                    liveViewModel.setAudioEnabled(false);
                }
                break;
            }
            case 2: {
                // liveViewModel != null
                boolean liveViewModelJavaLangObjectNull2 = false;
                LiveViewModel liveViewModel = mLiveViewModel;

                liveViewModelJavaLangObjectNull2 = (liveViewModel) != (null);
                if (liveViewModelJavaLangObjectNull2) {

                    liveViewModel.setAudioEnabled(true);
                }
                break;
            }
            case 3: {
                // liveState != null
                boolean liveStateJavaLangObjectNull3 = false;
                // The handler is the one from setLiveState, read now rather than at bind time.
                LiveFragment.ClickHandler liveState = mLiveState;

                liveStateJavaLangObjectNull3 = (liveState) != (null);
                if (liveStateJavaLangObjectNull3) {

                    liveState.stopLive();
                }
                break;
            }
        }
    }
    /**
     * Runs when the user toggles cbSaveVideo; the checkbox's current state is the new value.
     * Nothing is written if the view model or its recording LiveData is null.
     */
    public InverseBindingListener saveVideoListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of liveViewModel.recordingLiveData.getValue()
            //         is liveViewModel.recordingLiveData.setValue((newValue))
            boolean newValue = cbSaveVideo.isChecked();
            // liveViewModel != null
            boolean liveViewModelJavaLangObjectNull = false;
            // liveViewModel.recordingLiveData != null
            boolean liveViewModelRecordingLiveDataJavaLangObjectNull = false;
            // liveViewModel.recordingLiveData
            MutableLiveData<Boolean> liveViewModelRecordingLiveData = null;
            LiveViewModel liveViewModel = mLiveViewModel;


            liveViewModelJavaLangObjectNull = (liveViewModel) != (null);
            if (liveViewModelJavaLangObjectNull) {

                liveViewModelRecordingLiveData = liveViewModel.getRecordingLiveData();

                liveViewModelRecordingLiveDataJavaLangObjectNull = (liveViewModelRecordingLiveData) != (null);
                if (liveViewModelRecordingLiveDataJavaLangObjectNull) {

                    // MutableLiveData.setValue must run on the main thread, and this call comes
                    // from the checkbox's change listener. The slot 1 observer then sets 0x2, and
                    // the checkbox rebinds to the same value.
                    liveViewModelRecordingLiveData.setValue((newValue));
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
