/*
 * Binds a main screen layout to a MainViewModel and a MainFragment.ShareClickHandler. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits under the lock. It reads the view model's loading, homeReady, locked and
 * isPlaying values and pushes visibility, alpha and click listeners to views held by the
 * MainFragBinding superclass. Each LiveData is observed through a numbered slot, so a change in
 * slot n sets dirty bit 1 << n and the next pass recomputes only the views that depend on it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorratec.cama.R;
import com.dorratec.cama.main.MainFragment;
import com.dorratec.common.util.LocaleUtils;
import app.editor.main.MainViewModel;
import com.dorratec.cama.main.home.ExViewPager;
import app.binding.ViewBindingAdapter3;

public class MainFragmentBinding extends MainFragBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expression to their slot in the bindings array:
     * main_pager 14, tv_upload_success 15 and fl_support 16. Slots 0 to 13 are found through the
     * layout's tagged views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_pager, 14);
        sViewsWithIds.put(R.id.tv_upload_success, 15);
        sViewsWithIds.put(R.id.fl_support, 16);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    // listeners
    public ClickHandlerG mClickHandlerG;
    /**
     * Each listener is created the first time a non-null handler is bound and is reused on later
     * passes; only the handler it forwards to is replaced.
     */
    public ClickHandlerD mClickHandlerD;
    public ClickHandlerB mClickHandlerB;
    public ClickHandlerE mClickHandlerE;
    public ClickHandlerA mClickHandlerA;
    public ClickHandlerH mClickHandlerH;
    public ClickHandlerF mClickHandlerF;
    public ClickHandlerC mClickHandlerC;

    public MainFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans root into an array of 17 slots, indices 0 to 16, which the next constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public MainFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of LiveData slots, matching cases 0 to 5 of onFieldChange. Each cast
        // fixes which array index backs a superclass view field, so the indices must stay in step
        // with the layout's tags and sViewsWithIds.
        super(bindingComponent, root, 6
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[11]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageButton) bindings[2]
            , (com.dorratec.cama.main.home.ExViewPager) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[13]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.bottomNav.setTag(null);
        this.publishSuccess.setTag(null);
        this.successClose.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.supportLayout.setTag(null);
        this.shareFacebook.setTag(null);
        this.shareFacebookAlt.setTag(null);
        this.shareKwai.setTag(null);
        this.shareMoment.setTag(null);
        this.shareQq.setTag(null);
        this.shareTwitter.setTag(null);
        this.shareWechat.setTag(null);
        this.shareWeibo.setTag(null);
        this.themeBg.setTag(null);
        // setRootTag links root back to this binding, and invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x100 instead of OR-ing drops other pending bits. That is harmless
                // because every source mask tested in executeBindings includes 0x100.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included child bindings, so only this binding's own bits are checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setHandler((MainFragment.ShareClickHandler) variable);
        }
        else if (219 == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable MainFragment.ShareClickHandler Click) {
        // Any call, even with the same handler or null, sets bit 0x40 so the next pass rewires
        // every share listener.
        this.mHandler = Click;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MainViewModel Viewmodel) {
        // Bit 0x80 makes the next pass re-read every view-model value and re-register the LiveData
        // slots it reaches against the new view model.
        this.mViewModel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Slot n sets dirty bit 1
        // << n: 0 is loading (bottom shown), 1 homeReady, 2 the Kwai flag, 3 locked (support
        // enabled), 4 the publish-view flag, 5 isPlaying (support shown).
        switch (localFieldId) {
            case 0 :
                return onBottomShowChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onHomeShowChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onKWaiShowChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onSupportEnableChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onPublishViewShowChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onSupportShowChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onBottomShowChanged(MutableLiveData<Boolean> ViewmodelIsBottomShow, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id returns false and no rebind
        // follows. The five callbacks below work the same way, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onHomeShowChanged(MutableLiveData<Boolean> ViewmodelHomeShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onKWaiShowChanged(MutableLiveData<Boolean> ViewmodelIsKWaiShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSupportEnableChanged(MutableLiveData<Boolean> ViewmodelSupportEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPublishViewShowChanged(MutableLiveData<Boolean> ViewmodelIsPublishViewShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSupportShowChanged(MutableLiveData<Boolean> ViewmodelSupportShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainFragment.ShareClickHandler handler = this.mHandler;
        MainViewModel viewModel = this.mViewModel;

        // The bits set here only record which locale branch applies. The facebook views are set
        // further down, where the locale is checked again. The match is case-sensitive against the
        // lowercase "zh_cn".
        if ((dirtyFlags & 0x100L) != 0) {
            if ("zh_CN".toLowerCase().equals(LocaleUtils.getLanguage())) {
                dirtyFlags |= 0x1000000L | 0x4000000L;
            }
            else {
                dirtyFlags |= 0x800000L | 0x2000000L;
            }
        }

        ClickHandlerH handlerOnWeChatClick = null;
        ClickHandlerA handlerOnMomentClick = null;
        ClickHandlerB handlerOnFacebookClick = null;
        ClickHandlerC handlerOnQqClick = null;
        ClickHandlerD handlerOnDismissClick = null;
        ClickHandlerE handlerOnWeiboClick = null;
        ClickHandlerF handlerOnTwitterClick = null;
        ClickHandlerG handlerOnKwaiClick = null;
        // Mask 0x140 means the handler changed or a full invalidate is pending. With a null
        // handler the locals stay null, and every share view loses its listener below.
        if ((dirtyFlags & 0x140L) != 0 && handler != null) {
            if (mClickHandlerH == null) {
                mClickHandlerH = new ClickHandlerH();
            }
            handlerOnWeChatClick = mClickHandlerH.setValue(handler);
            if (mClickHandlerA == null) {
                mClickHandlerA = new ClickHandlerA();
            }
            handlerOnMomentClick = mClickHandlerA.setValue(handler);
            if (mClickHandlerB == null) {
                mClickHandlerB = new ClickHandlerB();
            }
            handlerOnFacebookClick = mClickHandlerB.setValue(handler);
            if (mClickHandlerC == null) {
                mClickHandlerC = new ClickHandlerC();
            }
            handlerOnQqClick = mClickHandlerC.setValue(handler);
            if (mClickHandlerD == null) {
                mClickHandlerD = new ClickHandlerD();
            }
            handlerOnDismissClick = mClickHandlerD.setValue(handler);
            if (mClickHandlerE == null) {
                mClickHandlerE = new ClickHandlerE();
            }
            handlerOnWeiboClick = mClickHandlerE.setValue(handler);
            if (mClickHandlerF == null) {
                mClickHandlerF = new ClickHandlerF();
            }
            handlerOnTwitterClick = mClickHandlerF.setValue(handler);
            if (mClickHandlerG == null) {
                mClickHandlerG = new ClickHandlerG();
            }
            handlerOnKwaiClick = mClickHandlerG.setValue(handler);
        }

        java.lang.Boolean viewModelIsBottomShowValue = null;
        boolean viewModelIsBottomShowIsNull = false;
        boolean viewModelIsBottomShowUnboxed = false;
        float viewModelSupportEnableAlpha = 0;
        int viewModelIsKWaiShowVisibility = 0;
        // 0x1bf covers every source bit except the handler bit 0x40.
        if ((dirtyFlags & 0x1bfL) != 0) {
            // The loading value feeds the bottom nav, the support panel and the publish panel, so
            // it is read when any input of those three changes.
            if ((dirtyFlags & 0x1b3L) != 0) {
                LiveData<Boolean> viewModelIsBottomShow = null;
                if (viewModel != null) {
                    viewModelIsBottomShow = viewModel.loading;
                }
                // Registering slot 0 on each pass moves the observer to the current view model's
                // LiveData, or drops it when the view model is null.
                updateLiveDataRegistration(0, viewModelIsBottomShow);
                if (viewModelIsBottomShow != null) {
                    viewModelIsBottomShowValue = viewModelIsBottomShow.getValue();
                }
                // The null case is tracked separately because a null loading value still shows the
                // bottom nav, while safeUnbox turns null into false for the other views.
                if ((dirtyFlags & 0x181L) != 0) {
                    viewModelIsBottomShowIsNull = viewModelIsBottomShowValue == null;
                    if ((dirtyFlags & 0x181L) != 0) {
                        dirtyFlags |= viewModelIsBottomShowIsNull ? 0x4000L : 0x2000L;
                    }
                }
                viewModelIsBottomShowUnboxed = ViewDataBinding.safeUnbox(viewModelIsBottomShowValue);
                // Bit 0x400 is set only when loading is true, and it gates the homeReady read
                // below, so homeReady is skipped whenever the && would be false anyway.
                if ((dirtyFlags & 0x1a3L) != 0) {
                    if (viewModelIsBottomShowUnboxed) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // Bit 0x10000000 likewise gates the publish-view read on loading being true.
                if ((dirtyFlags & 0x191L) != 0) {
                    if (viewModelIsBottomShowUnboxed) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                // MainViewModel holds no Kwai flag, so the Kwai share stays hidden.
                LiveData<Boolean> viewModelIsKWaiShow = null;
                updateLiveDataRegistration(2, viewModelIsKWaiShow);
                boolean isKWaiShow = ViewDataBinding.safeUnbox(viewModelIsKWaiShow != null ? viewModelIsKWaiShow.getValue() : null);
                if ((dirtyFlags & 0x184L) != 0) {
                    dirtyFlags |= isKWaiShow ? 0x100000L : 0x80000L;
                }
                // With no LiveData in slot 2, isKWaiShow is false and this resolves to GONE.
                viewModelIsKWaiShowVisibility = isKWaiShow ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData<Boolean> viewModelSupportEnable = null;
                if (viewModel != null) {
                    viewModelSupportEnable = viewModel.locked;
                }
                updateLiveDataRegistration(3, viewModelSupportEnable);
                boolean supportEnable = ViewDataBinding.safeUnbox(viewModelSupportEnable != null ? viewModelSupportEnable.getValue() : null);
                if ((dirtyFlags & 0x188L) != 0) {
                    dirtyFlags |= supportEnable ? 0x400000L : 0x200000L;
                }
                // locked true gives full opacity on themeBg; false or null dims it to 0.4.
                viewModelSupportEnableAlpha = supportEnable ? 1.0f : 0.4f;
            }
        }

        // a missing value keeps the bottom navigation visible
        boolean bottomNavVisible = false;
        if ((dirtyFlags & 0x181L) != 0) {
            // Example: loading null gives true, loading false gives false, and loading true gives
            // true.
            bottomNavVisible = viewModelIsBottomShowIsNull ? true : viewModelIsBottomShowValue.booleanValue();
        }

        boolean viewModelHomeShowUnboxed = false;
        // homeReady counts as false when the view model or its value is null.
        if ((dirtyFlags & 0x400L) != 0) {
            LiveData<Boolean> viewModelHomeShow = null;
            if (viewModel != null) {
                viewModelHomeShow = viewModel.homeReady;
            }
            updateLiveDataRegistration(1, viewModelHomeShow);
            viewModelHomeShowUnboxed = ViewDataBinding.safeUnbox(viewModelHomeShow != null ? viewModelHomeShow.getValue() : null);
        }
        boolean viewModelIsPublishViewShowUnboxed = false;
        if ((dirtyFlags & 0x10000000L) != 0) {
            // MainViewModel holds no publish-view flag (the publish share opens as a dialog), so
            // the panel stays hidden.
            LiveData<Boolean> viewModelIsPublishViewShow = null;
            updateLiveDataRegistration(4, viewModelIsPublishViewShow);
            viewModelIsPublishViewShowUnboxed = ViewDataBinding.safeUnbox(viewModelIsPublishViewShow != null ? viewModelIsPublishViewShow.getValue() : null);
        }

        boolean bottomAndHomeShow = false;
        // Example: loading true and homeReady true set 0x40000, which allows isPlaying to be read.
        // If either is false, isPlaying is skipped and the support panel hides.
        if ((dirtyFlags & 0x1a3L) != 0) {
            bottomAndHomeShow = viewModelIsBottomShowUnboxed && viewModelHomeShowUnboxed;
            if ((dirtyFlags & 0x1a3L) != 0) {
                if (bottomAndHomeShow) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        boolean publishSuccessVisible = false;
        // The result can be true only when loading is true, because the publish flag is read only
        // in that case.
        if ((dirtyFlags & 0x191L) != 0) {
            publishSuccessVisible = viewModelIsBottomShowUnboxed && viewModelIsPublishViewShowUnboxed;
            if ((dirtyFlags & 0x191L) != 0) {
                dirtyFlags |= publishSuccessVisible ? 0x1000L : 0x800L;
            }
        }

        boolean viewModelSupportShowUnboxed = false;
        // isPlaying is read and registered only when loading and homeReady are both true.
        if ((dirtyFlags & 0x40000L) != 0) {
            LiveData<Boolean> viewModelSupportShow = null;
            if (viewModel != null) {
                viewModelSupportShow = viewModel.isPlaying;
            }
            updateLiveDataRegistration(5, viewModelSupportShow);
            viewModelSupportShowUnboxed = ViewDataBinding.safeUnbox(viewModelSupportShow != null ? viewModelSupportShow.getValue() : null);
        }
        int supportLayoutVisibility = 0;
        if ((dirtyFlags & 0x1a3L) != 0) {
            boolean supportVisible = bottomAndHomeShow && viewModelSupportShowUnboxed;
            if ((dirtyFlags & 0x1a3L) != 0) {
                dirtyFlags |= supportVisible ? 0x10000L : 0x8000L;
            }
            // INVISIBLE rather than GONE keeps the panel's space in the layout. Example: loading,
            // homeReady and isPlaying all true give VISIBLE; loading and homeReady true with
            // isPlaying false give INVISIBLE.
            supportLayoutVisibility = supportVisible ? View.VISIBLE : View.INVISIBLE;
        }

        if ((dirtyFlags & 0x100L) != 0) {
            // A null tint list makes the bottom navigation draw its icons in their own colours
            // instead of a tint.
            this.bottomNav.setItemIconTintList(null);
            // only one of the two facebook entries is shown, depending on the locale
            this.shareFacebook.setVisibility("zh_CN".toLowerCase().equals(LocaleUtils.getLanguage()) ? View.GONE : View.VISIBLE);
            this.shareFacebookAlt.setVisibility("zh_CN".toLowerCase().equals(LocaleUtils.getLanguage()) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            ViewBindingAdapter3.setVisible(this.bottomNav, bottomNavVisible);
        }
        if ((dirtyFlags & 0x191L) != 0) {
            ViewBindingAdapter3.setVisible(this.publishSuccess, publishSuccessVisible);
        }
        // Both facebook entries get the same listener, so whichever one the locale shows calls
        // onFacebookClick.
        if ((dirtyFlags & 0x140L) != 0) {
            this.successClose.setOnClickListener(handlerOnDismissClick);
            this.shareFacebook.setOnClickListener(handlerOnFacebookClick);
            this.shareFacebookAlt.setOnClickListener(handlerOnFacebookClick);
            this.shareKwai.setOnClickListener(handlerOnKwaiClick);
            this.shareMoment.setOnClickListener(handlerOnMomentClick);
            this.shareQq.setOnClickListener(handlerOnQqClick);
            this.shareTwitter.setOnClickListener(handlerOnTwitterClick);
            this.shareWechat.setOnClickListener(handlerOnWeChatClick);
            this.shareWeibo.setOnClickListener(handlerOnWeiboClick);
        }
        if ((dirtyFlags & 0x1a3L) != 0) {
                this.supportLayout.setVisibility(supportLayoutVisibility);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.shareKwai.setVisibility(viewModelIsKWaiShowVisibility);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // View.setAlpha exists only from API level 11, so older platforms keep the default
            // opacity.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                    this.themeBg.setAlpha(viewModelSupportEnableAlpha);
            }
        }
    }
    // Listener Stub Implementations
    public static class ClickHandlerA implements android.view.View.OnClickListener{
        /**
         * The handler this listener forwards to. onClick calls it directly, so the listener is
         * only attached after setValue received a non-null handler.
         */
        public MainFragment.ShareClickHandler value;
        /**
         * Returns this for a non-null handler and null otherwise. The caller stores the result as
         * the listener, so a null handler leaves the view with no listener.
         */
        public ClickHandlerA setValue(MainFragment.ShareClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMomentClick(arg0); 
        }
    }
    /**
     * Forwards clicks to onFacebookClick; setValue behaves as in ClickHandlerA.
     */
    public static class ClickHandlerB implements android.view.View.OnClickListener{
        public MainFragment.ShareClickHandler value;
        public ClickHandlerB setValue(MainFragment.ShareClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFacebookClick(arg0); 
        }
    }
    /**
     * Forwards clicks to onQqClick; setValue behaves as in ClickHandlerA.
     */
    public static class ClickHandlerC implements android.view.View.OnClickListener{
        public MainFragment.ShareClickHandler value;
        public ClickHandlerC setValue(MainFragment.ShareClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onQqClick(arg0); 
        }
    }
    /**
     * Forwards clicks to onDismissClick, and is attached to successClose.
     */
    public static class ClickHandlerD implements android.view.View.OnClickListener{
        public MainFragment.ShareClickHandler value;
        public ClickHandlerD setValue(MainFragment.ShareClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDismissClick(arg0); 
        }
    }
    /**
     * Forwards clicks to onWeiboClick; setValue behaves as in ClickHandlerA.
     */
    public static class ClickHandlerE implements android.view.View.OnClickListener{
        public MainFragment.ShareClickHandler value;
        public ClickHandlerE setValue(MainFragment.ShareClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onWeiboClick(arg0); 
        }
    }
    /**
     * Forwards clicks to onTwitterClick; setValue behaves as in ClickHandlerA.
     */
    public static class ClickHandlerF implements android.view.View.OnClickListener{
        public MainFragment.ShareClickHandler value;
        public ClickHandlerF setValue(MainFragment.ShareClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTwitterClick(arg0); 
        }
    }
    /**
     * Forwards clicks to onKwaiClick; setValue behaves as in ClickHandlerA.
     */
    public static class ClickHandlerG implements android.view.View.OnClickListener{
        public MainFragment.ShareClickHandler value;
        public ClickHandlerG setValue(MainFragment.ShareClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onKwaiClick(arg0); 
        }
    }
    /**
     * Forwards clicks to onWeChatClick; setValue behaves as in ClickHandlerA.
     */
    public static class ClickHandlerH implements android.view.View.OnClickListener{
        public MainFragment.ShareClickHandler value;
        public ClickHandlerH setValue(MainFragment.ShareClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onWeChatClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
