/*
 * Keeps the check boxes, cache text and click listeners of a settings layout in step with a click
 * handler and a SettingsViewModel, using one long of dirty bits. Setters and LiveData change
 * callbacks OR bits into mDirtyFlags under the object lock and request a rebind. executeBindings
 * then takes and clears those bits and writes only to views whose inputs changed. Bits 0x1 to 0x40
 * belong to the seven observed LiveData slots 0 to 6, 0x80 to the handler, 0x100 to the view model
 * and 0x200 to a full invalidation. Row clicks go through handler-specific relay listeners, while
 * the title-left image uses one ClickAdapter that looks up the handler at click time.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the settings screen: ten click rows go to SetFragment.SettingsItem through reusable
 * relays, six check boxes and the cache text follow SettingsViewModel LiveData, and the title-left
 * image uses a ClickAdapter callback.
 */
public class SetFragmentBindingImpl extends app.databinding.SettingsBinding implements app.callback.ClickAdapter.ClickReceiver {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view, one with no binding expression, to its slot in the bindings
        // array. These take slots 20 to 29, after the slots of the views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_title_center, 20);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_network, 21);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_firm_download, 22);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_terms_notice, 23);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_cache_clean, 24);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_feed_sync, 25);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_subscribe, 26);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_dev_version, 27);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_service, 28);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_floating_bar, 29);
    }
    // listeners
    public ClickRelayK mClickRelayK;
    /**
     * Each relay is created the first time executeBindings sees a non-null handler and is reused
     * after that. On a rebind the relay only has its handler swapped, so the view does not get a
     * new listener object.
     */
    public ClickRelayB mClickRelayB;
    public ClickRelayC mClickRelayC;
    public ClickRelayD mClickRelayD;
    public ClickRelayE mClickRelayE;
    public ClickRelayF mClickRelayF;
    public ClickRelayG mClickRelayG;
    public ClickRelayH mClickRelayH;
    public ClickRelayI mClickRelayI;
    public ClickRelayJ mClickRelayJ;
    public ClickRelayA mClickRelayA;
    // views
    @NonNull
    public final android.widget.LinearLayout mRootLayout;
    @NonNull
    public final android.widget.FrameLayout mFrameLayout;
    @NonNull
    public final android.widget.TextView mTitleView;
    /**
     * The ClickAdapter is built once in the constructor with source id 1 and reports clicks to
     * onViewClick. It is attached to ivTitleLeft only on a full invalidation, because the adapter
     * itself never changes.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the root view and fills a 30-slot array, finding views by their layout
     * binding tags and by sViewsWithIds. The second constructor then picks views out of that array
     * by index.
     */
    public SetFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public SetFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of LiveData slots the base class can observe, matching local field
        // ids 0 to 6 in onFieldChange. The views follow in the order the base class declares its
        // fields, so the slot indices here must match the layout.
        super(bindingComponent, root, 7
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            );
        // The layout tags were needed only by mapBindings to locate each view. Clearing them
        // leaves the tags free for other uses.
        this.cbDevelopVersion.setTag(null);
        this.cbReceiveNews.setTag(null);
        this.cbServiceTermsUpdate.setTag(null);
        this.cbSupportBall.setTag(null);
        this.cbUserMobileNet.setTag(null);
        this.cbWifiAutoDownloadFirmware.setTag(null);
        this.ivTitleLeft.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mFrameLayout = (android.widget.FrameLayout) bindings[6];
        this.mFrameLayout.setTag(null);
        this.mTitleView = (android.widget.TextView) bindings[7];
        this.mTitleView.setTag(null);
        this.tvAbout.setTag(null);
        this.tvCommunityNormal.setTag(null);
        this.tvDevice.setTag(null);
        this.tvExit.setTag(null);
        this.tvFeedback.setTag(null);
        this.tvGuideReset.setTag(null);
        this.tvLanguage.setTag(null);
        this.tvPrivacy.setTag(null);
        this.tvSecurity.setTag(null);
        this.tvSupport.setTag(null);
        // Stores this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new app.callback.ClickAdapter(this, 1);
        // Replaces the all-ones field initializer with 0x200 and schedules the first pass, which
        // therefore rebinds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here, because every mask tested in
                // executeBindings contains 0x200.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a variable, a LiveData change or a full invalidation,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 30 routes to the handler setter and 218 to the view-model setter. The cast throws
        // ClassCastException for an object of the wrong type. Any other id changes nothing and
        // returns false.
        if (30 == variableId) {
            setSettingsItem((com.dorratec.cama.set.SetFragment.SettingsItem) variable);
        }
        else if (218 == variableId) {
            setSettingsViewModel((app.settings2.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingsItem(@Nullable com.dorratec.cama.set.SetFragment.SettingsItem Click) {
        // Bit 0x80 reaches only the 0x280 mask, so a new handler rebinds the eleven relay
        // listeners and leaves the check boxes and cache text alone.
        this.mSettingsItem = Click;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setSettingsViewModel(@Nullable app.settings2.SettingsViewModel ViewModel) {
        this.mSettingsViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is in every LiveData sub-mask but not in 0x280 or 0x200. Swapping the view
            // model therefore re-reads and re-registers all seven LiveData and the cache text,
            // while click listeners keep their relays.
            mDirtyFlags |= 0x100L;
        }
        // Notifies listeners of this binding under the same id, then schedules the rebind.
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to
        // updateLiveDataRegistration. Slots 0 to 6 map to bits 0x1 to 0x40. Any other slot returns
        // false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeServiceTermsUpdate((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeUseMobileNet((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeWifiAutoDownloadFirmware((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeReceiveInfo((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeAllCache((androidx.lifecycle.MediatorLiveData<androidx.core.util.Pair<java.lang.Long,java.lang.String>>) object, fieldId);
            case 5 :
                return onChangeSupportBall((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeDevelopVersion((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeServiceTermsUpdate(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelServiceTermsUpdate, int fieldId) {
        // Only fieldId 0 marks the slot dirty. Returning true tells the base class to schedule a
        // rebind, and any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUseMobileNet(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelUseMobileNet, int fieldId) {
        // Slot 1, bit 0x2, feeds the mobile-network check box.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeWifiAutoDownloadFirmware(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelWifiAutoDownloadFirmware, int fieldId) {
        // Slot 2, bit 0x4, feeds the firmware auto-download check box.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeReceiveInfo(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelReceiveInfo, int fieldId) {
        // Slot 3, bit 0x8, holds syncEnabled, which drives cbReceiveNews.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAllCache(androidx.lifecycle.MediatorLiveData<androidx.core.util.Pair<java.lang.Long,java.lang.String>> ViewModelAllCache, int fieldId) {
        // Slot 4, bit 0x10, holds the cache Pair whose text goes to mTitleView.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSupportBall(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSupportBall, int fieldId) {
        // Slot 5, bit 0x20, feeds cbSupportBall.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDevelopVersion(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelGetDevelopVersion, int fieldId) {
        // Slot 6, bit 0x40, holds developerMode, which drives cbDevelopVersion.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A change that arrives while views are
        // being written sets fresh bits and gets its own pass, instead of being wiped out at the
        // end.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cacheClearTextString = null;
        boolean cbDevelopVersionChecked = false;
        com.dorratec.cama.set.SetFragment.SettingsItem settingsItem = mSettingsItem;
        boolean cbReceiveInfoChecked = false;
        boolean cbServiceTermsUpdateChecked = false;
        boolean cbSupportBallChecked = false;
        ClickRelayF aboutClickListener = null;
        boolean cbUserMobileNetChecked = false;
        app.settings2.SettingsViewModel settingsViewModel = mSettingsViewModel;
        boolean cbWifiAutoDownloadFirmwareChecked = false;
        ClickRelayA frameClickListener = null;
        ClickRelayC feedbackClickListener = null;
        androidx.core.util.Pair<java.lang.Long,java.lang.String> settingsViewModelTotalCacheSize1 = null;
        ClickRelayH securityClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> settingsViewModelDeveloperMode1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> settingsViewModelServiceTermsUpdate = null;
        ClickRelayG deviceClickListener = null;
        ClickRelayD languageClickListener = null;
        ClickRelayI privacyClickListener = null;
        java.lang.Boolean cbSupportBallChecked1 = null;
        ClickRelayE guideResetClickListener = null;
        java.lang.Boolean cbDevelopVersionChecked1 = null;
        java.lang.Boolean cbReceiveInfoChecked1 = null;
        java.lang.Boolean cbUserMobileNetChecked1 = null;
        ClickRelayJ communityClickListener = null;
        ClickRelayB exitClickListener = null;
        ClickRelayK supportClickListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> settingsViewModelSyncEnabled1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> settingsViewModelSupportBall1 = null;
        java.lang.Boolean cbWifiAutoDownloadFirmwareChecked1 = null;
        androidx.lifecycle.MediatorLiveData<androidx.core.util.Pair<java.lang.Long,java.lang.String>> settingsViewModelTotalCacheSize2 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> settingsViewModelWifiAutoDownloadFirmware1 = null;
        java.lang.Boolean cbServiceTermsUpdateChecked1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> settingsViewModelUseMobileNet2 = null;

        // Runs on a handler change (0x80) or a full invalidation (0x200). With a null handler
        // every relay stays null. For example, setSettingsItem(null) sets 0x80, this block is
        // skipped, and the 0x280 block below gives all eleven views a null listener, which turns
        // their clicks off.
        if ((dirtyFlags & 0x280L) != 0 && settingsItem != null) {
            // relays are created once and rebound to the current click handler
            supportClickListener = (((mClickRelayK == null) ? (mClickRelayK = new ClickRelayK()) : mClickRelayK).setHandler(settingsItem));
            exitClickListener = (((mClickRelayB == null) ? (mClickRelayB = new ClickRelayB()) : mClickRelayB).setHandler(settingsItem));
            feedbackClickListener = (((mClickRelayC == null) ? (mClickRelayC = new ClickRelayC()) : mClickRelayC).setHandler(settingsItem));
            languageClickListener = (((mClickRelayD == null) ? (mClickRelayD = new ClickRelayD()) : mClickRelayD).setHandler(settingsItem));
            guideResetClickListener = (((mClickRelayE == null) ? (mClickRelayE = new ClickRelayE()) : mClickRelayE).setHandler(settingsItem));
            aboutClickListener = (((mClickRelayF == null) ? (mClickRelayF = new ClickRelayF()) : mClickRelayF).setHandler(settingsItem));
            deviceClickListener = (((mClickRelayG == null) ? (mClickRelayG = new ClickRelayG()) : mClickRelayG).setHandler(settingsItem));
            securityClickListener = (((mClickRelayH == null) ? (mClickRelayH = new ClickRelayH()) : mClickRelayH).setHandler(settingsItem));
            privacyClickListener = (((mClickRelayI == null) ? (mClickRelayI = new ClickRelayI()) : mClickRelayI).setHandler(settingsItem));
            communityClickListener = (((mClickRelayJ == null) ? (mClickRelayJ = new ClickRelayJ()) : mClickRelayJ).setHandler(settingsItem));
            frameClickListener = (((mClickRelayA == null) ? (mClickRelayA = new ClickRelayA()) : mClickRelayA).setHandler(settingsItem));
        }
        // 0x37f combines the seven LiveData bits, the view model and a full invalidation. A pass
        // caused only by the handler skips all of these reads.
        if ((dirtyFlags & 0x37fL) != 0) {

            // Each sub-mask is one LiveData bit plus 0x100 and 0x200. For example, a new value
            // posted to serviceTermsUpdate sets only 0x1, so only this block and the
            // cbServiceTermsUpdate write below run.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (settingsViewModel != null) {
                        // read settingsViewModel.serviceTermsUpdate
                        settingsViewModelServiceTermsUpdate = settingsViewModel.getServiceTermsUpdate();
                    }
                    // Registration also runs with null. That replaces any observer left on an
                    // earlier view model's LiveData in slot 0, and a non-null instance has its
                    // later changes routed to onChangeServiceTermsUpdate.
                    updateLiveDataRegistration(0, settingsViewModelServiceTermsUpdate);


                    if (settingsViewModelServiceTermsUpdate != null) {
                        // read settingsViewModel.serviceTermsUpdate.getValue()
                        cbServiceTermsUpdateChecked1 = settingsViewModelServiceTermsUpdate.getValue();
                    }
                // safeUnbox turns null into false, so a missing view model or an unset value
                // leaves the box unchecked.
                cbServiceTermsUpdateChecked = androidx.databinding.ViewDataBinding.safeUnbox(cbServiceTermsUpdateChecked1);
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (settingsViewModel != null) {
                        // read settingsViewModel.useMobileNet
                        settingsViewModelUseMobileNet2 = settingsViewModel.getUseMobileNet();
                    }
                    // Slot 1 must match the case in onFieldChange that casts to LiveData and sets
                    // bit 0x2.
                    updateLiveDataRegistration(1, settingsViewModelUseMobileNet2);


                    if (settingsViewModelUseMobileNet2 != null) {
                        // read settingsViewModel.useMobileNet.getValue()
                        cbUserMobileNetChecked1 = settingsViewModelUseMobileNet2.getValue();
                    }
                cbUserMobileNetChecked = androidx.databinding.ViewDataBinding.safeUnbox(cbUserMobileNetChecked1);
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (settingsViewModel != null) {
                        // read settingsViewModel.autoDownloadFirmware
                        settingsViewModelWifiAutoDownloadFirmware1 = settingsViewModel.getAutoDownloadFirmware();
                    }
                    // Slot 2 observes the firmware LiveData for cbWifiAutoDownloadFirmware.
                    updateLiveDataRegistration(2, settingsViewModelWifiAutoDownloadFirmware1);


                    if (settingsViewModelWifiAutoDownloadFirmware1 != null) {
                        // read settingsViewModel.autoDownloadFirmware.getValue()
                        cbWifiAutoDownloadFirmwareChecked1 = settingsViewModelWifiAutoDownloadFirmware1.getValue();
                    }
                cbWifiAutoDownloadFirmwareChecked = androidx.databinding.ViewDataBinding.safeUnbox(cbWifiAutoDownloadFirmwareChecked1);
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (settingsViewModel != null) {
                        // read settingsViewModel.syncEnabled
                        settingsViewModelSyncEnabled1 = settingsViewModel.getSyncEnabled();
                    }
                    // Slot 3 observes syncEnabled, whose value checks cbReceiveNews.
                    updateLiveDataRegistration(3, settingsViewModelSyncEnabled1);


                    if (settingsViewModelSyncEnabled1 != null) {
                        // read settingsViewModel.syncEnabled.getValue()
                        cbReceiveInfoChecked1 = settingsViewModelSyncEnabled1.getValue();
                    }
                cbReceiveInfoChecked = androidx.databinding.ViewDataBinding.safeUnbox(cbReceiveInfoChecked1);
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (settingsViewModel != null) {
                        // read settingsViewModel.totalCacheSize
                        settingsViewModelTotalCacheSize2 = settingsViewModel.totalCacheSize;
                    }
                    // totalCacheSize is read as a field rather than through a getter, and observed
                    // in slot 4.
                    updateLiveDataRegistration(4, settingsViewModelTotalCacheSize2);


                    if (settingsViewModelTotalCacheSize2 != null) {
                        // read settingsViewModel.totalCacheSize.getValue()
                        settingsViewModelTotalCacheSize1 = settingsViewModelTotalCacheSize2.getValue();
                    }


                    // Only the String half of the Pair is shown and the Long is not read. A value
                    // of Pair(1024L, "1 KB") binds "1 KB", and a null Pair leaves the text null.
                    if (settingsViewModelTotalCacheSize1 != null) {
                        // read settingsViewModel.totalCacheSize.getValue().second
                        cacheClearTextString = settingsViewModelTotalCacheSize1.second;
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (settingsViewModel != null) {
                        // read settingsViewModel.supportBall
                        settingsViewModelSupportBall1 = settingsViewModel.getSupportBall();
                    }
                    // Slot 5 observes supportBall for cbSupportBall.
                    updateLiveDataRegistration(5, settingsViewModelSupportBall1);


                    if (settingsViewModelSupportBall1 != null) {
                        // read settingsViewModel.supportBall.getValue()
                        cbSupportBallChecked1 = settingsViewModelSupportBall1.getValue();
                    }
                cbSupportBallChecked = androidx.databinding.ViewDataBinding.safeUnbox(cbSupportBallChecked1);
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (settingsViewModel != null) {
                        // read settingsViewModel.developerMode
                        settingsViewModelDeveloperMode1 = settingsViewModel.getDeveloperMode();
                    }
                    // Slot 6 observes developerMode for cbDevelopVersion.
                    updateLiveDataRegistration(6, settingsViewModelDeveloperMode1);


                    if (settingsViewModelDeveloperMode1 != null) {
                        // read settingsViewModel.developerMode.getValue()
                        cbDevelopVersionChecked1 = settingsViewModelDeveloperMode1.getValue();
                    }
                cbDevelopVersionChecked = androidx.databinding.ViewDataBinding.safeUnbox(cbDevelopVersionChecked1);
            }
        }
        // Each write uses the same mask as its compute block, so a box is only set when its value
        // was recomputed in this pass.
        if ((dirtyFlags & 0x340L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbDevelopVersion, cbDevelopVersionChecked);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbReceiveNews, cbReceiveInfoChecked);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbServiceTermsUpdate, cbServiceTermsUpdateChecked);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSupportBall, cbSupportBallChecked);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbUserMobileNet, cbUserMobileNetChecked);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbWifiAutoDownloadFirmware, cbWifiAutoDownloadFirmwareChecked);
        }
        // Only on a full invalidation, since mCallback1 is fixed for the life of the binding.
        if ((dirtyFlags & 0x200L) != 0) {
            this.ivTitleLeft.setOnClickListener(mCallback1);
        }
        // The frame and the ten text rows all take their relays from the block above. They are set
        // even when those relays are null.
        if ((dirtyFlags & 0x280L) != 0) {
            this.mFrameLayout.setOnClickListener(frameClickListener);
            this.tvAbout.setOnClickListener(aboutClickListener);
            this.tvCommunityNormal.setOnClickListener(communityClickListener);
            this.tvDevice.setOnClickListener(deviceClickListener);
            this.tvExit.setOnClickListener(exitClickListener);
            this.tvFeedback.setOnClickListener(feedbackClickListener);
            this.tvGuideReset.setOnClickListener(guideResetClickListener);
            this.tvLanguage.setOnClickListener(languageClickListener);
            this.tvPrivacy.setOnClickListener(privacyClickListener);
            this.tvSecurity.setOnClickListener(securityClickListener);
            this.tvSupport.setOnClickListener(supportClickListener);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // Runs when the cache LiveData, the view model or a full invalidation is dirty. The
            // cache string may be null here.
            app.text.TextBindingAdapter.setText(this.mTitleView, cacheClearTextString, null, null);
        }
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not examined, because mCallback1 is the only ClickAdapter in this binding.
        // The handler is read at click time, so a handler set after the last pass is already used,
        // and with no handler the click is ignored.
        com.dorratec.cama.set.SetFragment.SettingsItem settingsItem = mSettingsItem;
        // settingsItem != null
        boolean settingsItemJavaLangObjectNull = false;



        settingsItemJavaLangObjectNull = (settingsItem) != (null);
        if (settingsItemJavaLangObjectNull) {




            settingsItem.onBackClick(callbackArg_0);
        }
    }
    // Listener Stub Implementations
    public static class ClickRelayG implements android.view.View.OnClickListener{
        /**
         * The handler that onClick forwards to. It is rewritten on every handler rebind.
         */
        public com.dorratec.cama.set.SetFragment.SettingsItem value;
        /**
         * Returns null for a null handler so the view ends up with no listener, and returns this
         * relay otherwise.
         */
        public ClickRelayG setHandler(com.dorratec.cama.set.SetFragment.SettingsItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { this.value.onDeviceClick(arg0); }
        
    }
    /**
     * Same relay shape as ClickRelayG, forwarding to onAboutClick for tvAbout.
     */
    public static class ClickRelayF implements android.view.View.OnClickListener{
        public com.dorratec.cama.set.SetFragment.SettingsItem value;
        public ClickRelayF setHandler(com.dorratec.cama.set.SetFragment.SettingsItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { this.value.onAboutClick(arg0); }
        
    }
    /**
     * Forwards to onGuideResetClick for tvGuideReset.
     */
    public static class ClickRelayE implements android.view.View.OnClickListener{
        public com.dorratec.cama.set.SetFragment.SettingsItem value;
        public ClickRelayE setHandler(com.dorratec.cama.set.SetFragment.SettingsItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { this.value.onGuideResetClick(arg0); }
        
    }
    /**
     * Forwards to onLanguageClick for tvLanguage.
     */
    public static class ClickRelayD implements android.view.View.OnClickListener{
        public com.dorratec.cama.set.SetFragment.SettingsItem value;
        public ClickRelayD setHandler(com.dorratec.cama.set.SetFragment.SettingsItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { this.value.onLanguageClick(arg0); }
        
    }
    /**
     * Forwards to onFeedbackClick for tvFeedback.
     */
    public static class ClickRelayC implements android.view.View.OnClickListener{
        public com.dorratec.cama.set.SetFragment.SettingsItem value;
        public ClickRelayC setHandler(com.dorratec.cama.set.SetFragment.SettingsItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { this.value.onFeedbackClick(arg0); }
        
    }
    /**
     * Forwards to onExitClick for tvExit.
     */
    public static class ClickRelayB implements android.view.View.OnClickListener{
        public com.dorratec.cama.set.SetFragment.SettingsItem value;
        public ClickRelayB setHandler(com.dorratec.cama.set.SetFragment.SettingsItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { this.value.onExitClick(arg0); }
        
    }
    /**
     * Forwards to onFrameClick and is the only relay bound to mFrameLayout rather than a text row.
     */
    public static class ClickRelayA implements android.view.View.OnClickListener{
        public com.dorratec.cama.set.SetFragment.SettingsItem value;
        public ClickRelayA setHandler(com.dorratec.cama.set.SetFragment.SettingsItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { this.value.onFrameClick(arg0); }
        
    }
    /**
     * Forwards to onSupportClick for tvSupport.
     */
    public static class ClickRelayK implements android.view.View.OnClickListener{
        public com.dorratec.cama.set.SetFragment.SettingsItem value;
        public ClickRelayK setHandler(com.dorratec.cama.set.SetFragment.SettingsItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { this.value.onSupportClick(arg0); }
        
    }
    /**
     * Forwards to onCommunityClick for tvCommunityNormal.
     */
    public static class ClickRelayJ implements android.view.View.OnClickListener{
        public com.dorratec.cama.set.SetFragment.SettingsItem value;
        public ClickRelayJ setHandler(com.dorratec.cama.set.SetFragment.SettingsItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { this.value.onCommunityClick(arg0); }
        
    }
    /**
     * Forwards to onPrivacyClick for tvPrivacy.
     */
    public static class ClickRelayI implements android.view.View.OnClickListener{
        public com.dorratec.cama.set.SetFragment.SettingsItem value;
        public ClickRelayI setHandler(com.dorratec.cama.set.SetFragment.SettingsItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { this.value.onPrivacyClick(arg0); }
        
    }
    /**
     * Forwards to onSecurityClick for tvSecurity.
     */
    public static class ClickRelayH implements android.view.View.OnClickListener{
        public com.dorratec.cama.set.SetFragment.SettingsItem value;
        public ClickRelayH setHandler(com.dorratec.cama.set.SetFragment.SettingsItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { this.value.onSecurityClick(arg0); }
        
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
