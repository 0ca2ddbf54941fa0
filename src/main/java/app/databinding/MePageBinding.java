/*
 * Binds the profile page layout to its variables: a click handler, page-mode Booleans, a cancelled
 * flag, and a profile view model with two LiveData fields. Setters and LiveData callbacks record
 * each change as a bit in mDirtyFlags and request a rebind. executeBindings takes a snapshot of
 * those bits, works out visibilities (0 visible, 4 invisible, 8 gone) and listeners, and writes
 * only to the views whose inputs changed. Clicks reach MeFragment.ClickHandler in two ways:
 * through reusable ClickForwarder objects that each rebind refreshes, or through onViewClick and
 * onAppBarOffset, which read the current handler when the event fires.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.dorratec.accountcore.data.database.model.UserInfo;
import com.dorratec.accountui.widget.StatusView;
import com.dorratec.cama.R;
import com.dorratec.cama.main.home.ExViewPager;
import com.dorratec.cama.main.me.MeFragment;
import com.dorratec.cama.widget.StatusBarPlaceHolder;
import com.dorratec.common.util.DensityUtils;
import com.dorratec.common.util.StatusBarUtil;
import app.callback.AppBarOffsetAdapter;
import app.callback.ClickAdapter;
import app.prime.PrimeViewModel;
import app.profile.UserProfileViewModel;
import adapter.BindingAdapters;
import resource.Resource;

/**
 * The view fields such as appBar and the bound variables such as meHandler, viewModel and
 * mIsMePage are inherited from FragmentMeBinding. Implementing the two receiver interfaces lets
 * the adapters built in the constructor call back into this object.
 */
public class MePageBinding extends FragmentMeBinding implements ClickAdapter.ClickReceiver, AppBarOffsetAdapter.AppBarOffsetReceiver {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression. Slots 0 to 30 are found through binding tags, so these entries fill slots 31 to
     * 47 of the 48-slot array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_cover, 31);
        sViewsWithIds.put(R.id.status_bar, 32);
        sViewsWithIds.put(R.id.n1, 33);
        sViewsWithIds.put(R.id.tv_title_name, 34);
        sViewsWithIds.put(R.id.view_unread_point, 35);
        sViewsWithIds.put(R.id.iv_sex, 36);
        sViewsWithIds.put(R.id.iv_des, 37);
        sViewsWithIds.put(R.id.iv_prime_logo, 38);
        sViewsWithIds.put(R.id.tv_prime_name, 39);
        sViewsWithIds.put(R.id.tv_prime_statement, 40);
        sViewsWithIds.put(R.id.rb_works, 41);
        sViewsWithIds.put(R.id.rb_likes, 42);
        sViewsWithIds.put(R.id.iv_img, 43);
        sViewsWithIds.put(R.id.tv_publishing, 44);
        sViewsWithIds.put(R.id.pb_publishing, 45);
        sViewsWithIds.put(R.id.iv_img_failed, 46);
        sViewsWithIds.put(R.id.tv_failed_content, 47);
    }
    // listeners
    public ClickForwarderPublish mPublishClickListener;
    /**
     * Like mPublishClickListener, each forwarder field stays null until the first rebind that has
     * a handler. After that it is reused, and setValue swaps in the current handler, so a new
     * handler never allocates new listeners.
     */
    public ClickForwarderLogout mLogoutClickListener;
    public ClickForwarderEditProfile mEditProfileClickListener;
    public ClickForwarderRetryPublish mRetryPublishClickListener;
    public ClickForwarderMessage mMessageClickListener;
    public ClickForwarderSettings mSettingsClickListener;
    public ClickForwarderPrime mPrimeClickListener;
    // 0x100 requests a full rebind, lower bits track changed variables and live data
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * The mboundView fields hold views that have binding expressions but are not exposed by the
     * superclass. The number is the view's slot in the bindings array: mboundView28 gets the
     * retry-publish listener and mboundView29 the logout listener.
     */
    @NonNull
    public final ImageView mboundView28;
    @NonNull
    public final ImageButton mboundView29;
    @NonNull
    public final View mboundView9;
    /**
     * The three callback objects are built once in the constructor and attached only during the
     * full rebind. They look up meHandler when an event fires, so they need no refresh when the
     * handler changes.
     */
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final AppBarLayout.OnOffsetChangedListener mCallback5;

    /**
     * Collects the 48 views of the inflated layout, including the id-only views listed in
     * sViewsWithIds, and passes the array to the other constructor.
     */
    public MePageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    public MePageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching LiveData slots 0 and 1 handled
        // in onFieldChange. The casts below fix which bindings slot feeds each superclass field,
        // so they must agree with sViewsWithIds and the mboundView indices.
        super(bindingComponent, root, 2
            , (AppBarLayout) bindings[7]
            , (RadioGroup) bindings[20]
            , (ConstraintLayout) bindings[16]
            , (RelativeLayout) bindings[27]
            , (FrameLayout) bindings[25]
            , (FrameLayout) bindings[26]
            , (ImageView) bindings[8]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[37]
            , (ImageView) bindings[43]
            , (ImageView) bindings[46]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (ImageView) bindings[13]
            , (ImageView) bindings[38]
            , (ImageView) bindings[5]
            , (ImageView) bindings[36]
            , (ImageFilterView) bindings[3]
            , (LinearLayout) bindings[11]
            , (ConstraintLayout) bindings[33]
            , (ProgressBar) bindings[45]
            , (RadioButton) bindings[21]
            , (RadioButton) bindings[42]
            , (RadioButton) bindings[41]
            , (StatusBarPlaceHolder) bindings[32]
            , (StatusView) bindings[30]
            , (StatusView) bindings[23]
            , (StatusView) bindings[24]
            , (TextView) bindings[10]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[47]
            , (TextView) bindings[12]
            , (TextView) bindings[18]
            , (TextView) bindings[39]
            , (TextView) bindings[40]
            , (TextView) bindings[17]
            , (TextView) bindings[44]
            , (TextView) bindings[34]
            , (View) bindings[31]
            , (View) bindings[19]
            , (View) bindings[35]
            , (ExViewPager) bindings[22]
            );
        // Clears the tags that mapBindings used to find these views, so the tags no longer carry
        // binding markers.
        this.appBar.setTag(null);
        this.bottomNavTabs.setTag(null);
        this.primeLayout.setTag(null);
        this.publishingLayout.setTag(null);
        this.publishStatusLayout.setTag(null);
        this.publishFailedLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.backImage.setTag(null);
        this.backgroundImage.setTag(null);
        this.messageImage.setTag(null);
        this.moreImage.setTag(null);
        this.primeLabelImage.setTag(null);
        this.settingsImage.setTag(null);
        this.titlePortrait.setTag(null);
        this.desLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView28 = (ImageView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (ImageButton) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView9 = (View) bindings[9];
        this.mboundView9.setTag(null);
        this.favoritesRadio.setTag(null);
        this.errorStatus.setTag(null);
        this.blockStatus.setTag(null);
        this.cancelledStatus.setTag(null);
        this.cancelledText.setTag(null);
        this.countryText.setTag(null);
        this.desText.setTag(null);
        this.nameText.setTag(null);
        this.primeGetText.setTag(null);
        this.primeViewText.setTag(null);
        this.dividerView.setTag(null);
        this.contentPager.setTag(null);
        // Marks the root view so this binding can be found again from it.
        setRootTag(root);
        // listeners
        mCallback3 = new ClickAdapter(this, 1);
        // The numbers are the sourceId values that onViewClick switches on: 1 reaches
        // onBackClicked and 2 reaches showMoreMenu. The 3 tags the app bar offset callback, and
        // onAppBarOffset does not look at it.
        mCallback4 = new ClickAdapter(this, 2);
        mCallback5 = new AppBarOffsetAdapter(this, 3);
        // Queues the first full bind. The callbacks must exist before this call because the 0x100
        // pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Every input mask in executeBindings (0x114, 0x104, 0x110,
        // 0x1cd, 0x140, 0x1c2, 0x182, 0x100) contains 0x100, so the next pass rewrites every bound
        // view.
        synchronized(this) {
                mDirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so a bit set from another thread is seen. Any
        // nonzero value counts as pending, including 0x100 left by invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Sends a variable id to its typed setter and returns false for ids this layout does not
        // declare, so the caller knows the value was not taken. A value of the wrong type fails at
        // the cast with ClassCastException.
        boolean variableSet = true;
        if (104 == variableId) {
            setIsMePage((Boolean) variable);
        }
        else if (105 == variableId) {
            setIsMeUserPage((Boolean) variable);
        }
        else if (30 == variableId) {
            setMeHandler((MeFragment.ClickHandler) variable);
        }
        else if (144 == variableId) {
            setUserInfo((PrimeViewModel) variable);
        }
        else if (115 == variableId) {
            setLiveIsCancelled((Boolean) variable);
        }
        else if (218 == variableId) {
            setViewModel((UserProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter below follows the same steps: store the value, OR its own bit under the lock,
     * notify observers of the property, and ask for a rebind. The bits are 0x10 handler, 0x4
     * isMePage, 0x8 isMeUserPage, 0x40 cancelled and 0x80 view model, and the bit decides which
     * blocks of executeBindings run again.
     */
    @Override
    public void setMeHandler(@Nullable MeFragment.ClickHandler Click) {
        this.meHandler = Click;
        synchronized(this) {
            // Bit 0x10 is only in masks 0x114 and 0x110. A new handler therefore refreshes every
            // forwarder and the edit-profile clicks, but it changes no visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setIsMePage(@Nullable Boolean IsMePage) {
        this.mIsMePage = IsMePage;
        synchronized(this) {
            // Bit 0x4 reruns the 0x104 visibilities and the 0x114 edit-profile clickability.
            // Through mask 0x1cd it also reruns the more button decision.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setIsMeUserPage(@Nullable Boolean IsMeUserPage) {
        this.mIsMeUserPage = IsMeUserPage;
        synchronized(this) {
            // Bit 0x8 appears only in mask 0x1cd, which decides the more button's visibility and
            // whether the user-info LiveData is read.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setLiveIsCancelled(@Nullable Boolean LiveIsCancelled) {
        this.mLiveIsCancelled = LiveIsCancelled;
        synchronized(this) {
            // Bit 0x40 reaches the cancelled-state views (0x140), the tabs and pager (0x1c2) and
            // the more button (0x1cd).
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    /**
     * Only stores the model. It sets no dirty bit and requests no rebind.
     */
    @Override
    public void setUserInfo(@Nullable PrimeViewModel Primeviewmodel) {
        this.userInfo = Primeviewmodel;
    }
    @Override
    public void setViewModel(@Nullable UserProfileViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in masks 0x1c2, 0x182 and 0x1cd. A new view model therefore re-reads
            // liveIsBlocked, and also userInfo when the page is in neither own-page mode, moving
            // the observers onto the new LiveData objects.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 is
        // the user-info LiveData and 1 is liveIsBlocked. Any other id returns false, which means
        // there is nothing to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserInfo((LiveData<Resource<UserInfo>>) object, fieldId);
            case 1 :
                return onChangeViewModelLiveIsBlocked((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLiveIsBlocked(MutableLiveData<Boolean> ViewModelLiveIsBlocked, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData reports, marks the binding. Returning
        // true makes the base class schedule a rebind, in which bit 0x2 reruns the blocked and
        // tabs-and-pager views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelUserInfo(LiveData<Resource<UserInfo>> ViewModelUserInfo, int fieldId) {
        // Follows the same rule with bit 0x1. Only mask 0x1cd contains that bit, so a new
        // user-info value affects the more button and nothing else.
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
        // Copies the pending bits and zeroes the field under the lock. A change made while views
        // are being written then sets fresh bits and triggers another pass instead of being lost.
        // Bits 0x200 and above are set only on this local copy, to record which side of a
        // condition was taken.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once into a local, so the whole pass works on one consistent set of
        // values.
        Boolean isMePage = this.mIsMePage;
        Boolean isMeUserPage = this.mIsMeUserPage;
        MeFragment.ClickHandler click = this.meHandler;
        Boolean liveIsCancelled = this.mLiveIsCancelled;
        UserProfileViewModel viewModel = this.viewModel;
        // 4 and 8 are View.INVISIBLE and View.GONE. The 0 used in the expressions below is
        // View.VISIBLE.
        int viewInvisible = 4;
        int viewGone = 8;
        UserInfo noUserInfo = null;
        ClickForwarderPublish clickOnPublishClicked;
        ClickForwarderMessage clickOnMessageClicked;
        ClickForwarderSettings clickOnSettingsClicked;
        ClickForwarderPrime clickOnPrimeClicked;
        int isMePageInvisibleVisible;
        int isMePageVisibleGone;
        int isMePageVisibleInvisible;
        ClickForwarderLogout clickOnLogoutClicked;
        ClickForwarderRetryPublish clickOnRetryPublishClicked;
        boolean safeUnboxIsMePage;
        ClickForwarderEditProfile clickOnEditProfileClicked;

        // Mask 0x114 means isMePage changed, the handler changed, or a full rebind is due.
        // safeUnbox turns a null Boolean into false, so an unset isMePage behaves as not the
        // user's own page.
        if ((dirtyFlags & 0x114L) != 0) {
            safeUnboxIsMePage = ViewDataBinding.safeUnbox(isMePage);
            if ((dirtyFlags & 0x104L) != 0) {
                // The branch bits set here only record which outcome was taken. Later blocks test
                // such bits to decide whether an operand they would otherwise skip must now be
                // read.
                if(safeUnboxIsMePage) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000000L;
                } else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000000L;
                }
            }
            // Without a handler the edit-profile listener stays null, and the block at 0x114
            // attaches null, which leaves those views without a listener.
            if (click != null) {
                clickOnEditProfileClicked = (((mEditProfileClickListener == null) ? (mEditProfileClickListener = new ClickForwarderEditProfile()) : mEditProfileClickListener).setValue(click));
            } else {
                clickOnEditProfileClicked = null;
            }
            if ((dirtyFlags & 0x104L) != 0) {
                // When isMePage is true these give 0, 0 and 4: the prime layout, message icon and
                // settings show, and back is invisible. When it is false they give 8, 4 and 0: the
                // prime area is gone, settings is invisible and back shows.
                isMePageVisibleGone = safeUnboxIsMePage ? 0 : 8;
                isMePageVisibleInvisible = safeUnboxIsMePage ? 0 : 4;
                boolean notMePage = !safeUnboxIsMePage;
                if(notMePage) {
                        dirtyFlags |= 0x400000L;
                } else {
                        dirtyFlags |= 0x200000L;
                }
                isMePageInvisibleVisible = notMePage ? 0 : 4;
            } else {
                // These zeros are never applied when only the handler changed, because the
                // visibility block below checks 0x104 and not 0x110.
                isMePageInvisibleVisible = 0;
                isMePageVisibleGone = 0;
                isMePageVisibleInvisible = 0;
            }
            if ((dirtyFlags & 0x110L) != 0 && click != null) {
                clickOnPublishClicked = (((mPublishClickListener == null) ? (mPublishClickListener = new ClickForwarderPublish()) : mPublishClickListener).setValue(click));
                clickOnLogoutClicked = (((mLogoutClickListener == null) ? (mLogoutClickListener = new ClickForwarderLogout()) : mLogoutClickListener).setValue(click));
                clickOnRetryPublishClicked = (((mRetryPublishClickListener == null) ? (mRetryPublishClickListener = new ClickForwarderRetryPublish()) : mRetryPublishClickListener).setValue(click));
                clickOnMessageClicked = (((mMessageClickListener == null) ? (mMessageClickListener = new ClickForwarderMessage()) : mMessageClickListener).setValue(click));
                clickOnSettingsClicked = (((mSettingsClickListener == null) ? (mSettingsClickListener = new ClickForwarderSettings()) : mSettingsClickListener).setValue(click));
                clickOnPrimeClicked = (((mPrimeClickListener == null) ? (mPrimeClickListener = new ClickForwarderPrime()) : mPrimeClickListener).setValue(click));
            } else {
                clickOnSettingsClicked = null;
                clickOnPrimeClicked = null;
                clickOnPublishClicked = null;
                clickOnRetryPublishClicked = null;
                clickOnMessageClicked = null;
                clickOnLogoutClicked = null;
            }
        } else {
            clickOnSettingsClicked = null;
            clickOnPrimeClicked = null;
            clickOnPublishClicked = null;
            clickOnRetryPublishClicked = null;
            clickOnMessageClicked = null;
            clickOnLogoutClicked = null;
            clickOnEditProfileClicked = null;
            isMePageInvisibleVisible = 0;
            isMePageVisibleGone = 0;
            isMePageVisibleInvisible = 0;
            safeUnboxIsMePage = false;
        }

        boolean safeUnboxIsMeUserPage;
        // Mask 0x1cd holds the full-rebind, view model, cancelled, isMeUserPage, isMePage and
        // user-info bits, which are all the inputs to the more button decision.
        if ((dirtyFlags & 0x1cdL) != 0) {
            safeUnboxIsMeUserPage = ViewDataBinding.safeUnbox(isMeUserPage);
            // A false isMeUserPage sets 0x20000. That bit tells the block at 468 that isMePage is
            // needed to work out isMeOrMeUserPage.
            if(safeUnboxIsMeUserPage) {
                    dirtyFlags |= 0x40000L;
            } else {
                    dirtyFlags |= 0x20000L;
            }
        } else {
            safeUnboxIsMeUserPage = false;
        }

        int isCancelledVisibleInvisible;
        boolean safeUnboxLiveIsCancelled;
        int isCancelledGoneVisible;
        int isCancelledVisibleGone;
        if ((dirtyFlags & 0x140L) != 0) {
            safeUnboxLiveIsCancelled = ViewDataBinding.safeUnbox(liveIsCancelled);
            if(safeUnboxLiveIsCancelled) {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x400000000L;
                    dirtyFlags |= 0x1000000000L;
            } else {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x200000000L;
                    dirtyFlags |= 0x800000000L;
            }
            // When cancelled is true, the description layout and divider get 8, while mboundView9,
            // the cancelled status and the cancelled text get 0. When it is false, these become 0,
            // 0 for the first two and 8, 8, 4 for the last three.
            isCancelledGoneVisible = safeUnboxLiveIsCancelled ? 8 : 0;
            isCancelledVisibleInvisible = safeUnboxLiveIsCancelled ? 0 : 4;
            isCancelledVisibleGone = safeUnboxLiveIsCancelled ? 0 : 8;
        } else {
            safeUnboxLiveIsCancelled = false;
            isCancelledGoneVisible = 0;
            isCancelledVisibleInvisible = 0;
            isCancelledVisibleGone = 0;
        }

        boolean safeUnboxViewModelLiveIsBlocked;
        int viewModelLiveIsBlockedVisibleGone;
        // Mask 0x1c2 holds the full-rebind, view model, cancelled and blocked bits. Slot 1 is
        // registered even with a null LiveData, which drops the observer left on an earlier view
        // model's LiveData.
        if ((dirtyFlags & 0x1c2L) != 0) {
            LiveData<Boolean> viewModelLiveIsBlocked = null;
            if (viewModel != null) {
                // read viewModel.getLiveIsBlocked()
                viewModelLiveIsBlocked = viewModel.getLiveIsBlocked();
            }
            updateLiveDataRegistration(1, viewModelLiveIsBlocked);
            // A null LiveData and a null value both count as not blocked.
            safeUnboxViewModelLiveIsBlocked = ViewDataBinding.safeUnbox(viewModelLiveIsBlocked != null ? viewModelLiveIsBlocked.getValue() : null);
            if(safeUnboxViewModelLiveIsBlocked) {
                    dirtyFlags |= 0x400L;
            } else {
                    dirtyFlags |= 0x200L;
            }
            // Mask 0x182 leaves out the cancelled bit, so the blocked status view is rewritten
            // only when blocked, the view model or a full rebind changed.
            if ((dirtyFlags & 0x182L) != 0) {
                if(safeUnboxViewModelLiveIsBlocked) {
                        dirtyFlags |= 0x100000000L;
                } else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                viewModelLiveIsBlockedVisibleGone = safeUnboxViewModelLiveIsBlocked ? 0 : 8;
            } else {
                viewModelLiveIsBlockedVisibleGone = 0;
            }
        } else {
            safeUnboxViewModelLiveIsBlocked = false;
            viewModelLiveIsBlockedVisibleGone = 0;
        }

        // isMePage may not have been unboxed yet, because 0x114 is clear when, for example, only
        // isMeUserPage changed. It is read here when isMeUserPage is false and its value therefore
        // decides the result.
        if ((dirtyFlags & 0x20000L) != 0) {
            // read isMePage
            safeUnboxIsMePage = ViewDataBinding.safeUnbox(isMePage);
            if ((dirtyFlags & 0x104L) != 0) {
                if(safeUnboxIsMePage) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000000L;
                } else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000000L;
                }
            }
        }
        // Handles the cancelled flag the same way. If only liveIsBlocked changed, 0x140 was clear;
        // a false blocked value (0x200) then makes cancelled decide the result below, so it is
        // unboxed here.
        if ((dirtyFlags & 0x200L) != 0) {
            // read liveIsCancelled
            safeUnboxLiveIsCancelled = ViewDataBinding.safeUnbox(liveIsCancelled);
            if ((dirtyFlags & 0x140L) != 0) {
                if(safeUnboxLiveIsCancelled) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x1000000000L;
                } else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x800000000L;
                }
            }
        }

        int blockedOrCancelledVisibility;
        if ((dirtyFlags & 0x1c2L) != 0) {
            // If blocked is true the result is 8, and cancelled is never consulted. If blocked is
            // false and cancelled is true the result is 8, hiding the tabs and pager. If both are
            // false the result is 0.
            boolean blockedOrCancelled = safeUnboxViewModelLiveIsBlocked ? true : safeUnboxLiveIsCancelled;
            if(blockedOrCancelled) {
                    dirtyFlags |= 0x10000000L;
            } else {
                    dirtyFlags |= 0x8000000L;
            }
            blockedOrCancelledVisibility = !blockedOrCancelled ? 0 : viewGone;
        } else {
            blockedOrCancelledVisibility = 0;
        }

        boolean isMeOrMeUserPage;
        if ((dirtyFlags & 0x1cdL) != 0) {
            // A true isMeUserPage decides the result without reading isMePage. Only when both are
            // false (0x80000) is the user-info LiveData read and registered, so on either own-page
            // mode it is neither read nor re-registered.
            isMeOrMeUserPage = safeUnboxIsMeUserPage ? true : safeUnboxIsMePage;
            if(isMeOrMeUserPage) {
                    dirtyFlags |= 0x100000L;
            } else {
                    dirtyFlags |= 0x80000L;
            }
        } else {
            isMeOrMeUserPage = false;
        }

        Resource<UserInfo> viewModelUserInfoGetValue;
        boolean viewModelUserInfoGetValueIsNull;
        if ((dirtyFlags & 0x80000L) != 0) {
            LiveData<Resource<UserInfo>> viewModelUserInfo = null;
            if (viewModel != null) {
                // read viewModel.getUserInfo()
                viewModelUserInfo = viewModel.getUserInfo();
            }
            // Slot 0 is the id that onFieldChange maps back to onChangeViewModelUserInfo.
            updateLiveDataRegistration(0, viewModelUserInfo);
            if (viewModelUserInfo != null) {
                viewModelUserInfoGetValue = viewModelUserInfo.getValue();
            } else {
                viewModelUserInfoGetValue = null;
            }
            viewModelUserInfoGetValueIsNull = viewModelUserInfoGetValue == null;
            if(viewModelUserInfoGetValueIsNull) {
                    dirtyFlags |= 0x1000000L;
            } else {
                    dirtyFlags |= 0x800000L;
            }
        } else {
            viewModelUserInfoGetValue = null;
            viewModelUserInfoGetValueIsNull = false;
        }

        // A non-null resource (0x800000) counts as missing when its data is null. A null resource
        // is marked missing on the next lines.
        boolean userInfoMissing = (dirtyFlags & 0x800000L) != 0 && (viewModelUserInfoGetValue != null ? viewModelUserInfoGetValue.data : noUserInfo) == null;
        if ((dirtyFlags & 0x80000L) != 0) {
            if (viewModelUserInfoGetValueIsNull) {
                userInfoMissing = true;
            }
            if(userInfoMissing) {
                    dirtyFlags |= 0x4000L;
            } else {
                    dirtyFlags |= 0x2000L;
            }
        } else {
            userInfoMissing = false;
        }

        // When the info is present (0x2000), the cancelled flag decides hideMore, so it is unboxed
        // here if no earlier block has done so.
        if ((dirtyFlags & 0x2000L) != 0) {
            // read liveIsCancelled
            safeUnboxLiveIsCancelled = ViewDataBinding.safeUnbox(liveIsCancelled);
            if ((dirtyFlags & 0x140L) != 0) {
                if(safeUnboxLiveIsCancelled) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x1000000000L;
                } else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x800000000L;
                }
            }
        }

        // the more button is only shown for another user's loaded, not cancelled profile
        boolean hideMore = false;
        if ((dirtyFlags & 0x80000L) != 0) {
            // For another user's page whose resource has data and is not cancelled, hideMore is
            // false and the visibility is 0. Null data or cancelled true makes hideMore true, and
            // an own-page mode forces it true below; either way the result is 4, invisible rather
            // than gone.
            hideMore = userInfoMissing ? true : safeUnboxLiveIsCancelled;
        }
        int moreVisibility;
        if ((dirtyFlags & 0x1cdL) != 0) {
            if (isMeOrMeUserPage) {
                hideMore = true;
            }
            if(hideMore) {
                    dirtyFlags |= 0x40000000L;
            } else {
                    dirtyFlags |= 0x20000000L;
            }
            moreVisibility = !hideMore ? 0 : viewInvisible;
        } else {
            moreVisibility = 0;
        }

        // This work runs only on a full rebind: attaching the three callbacks, sizing the cover,
        // and setting the status view images and texts. Later passes never repeat it.
        if ((dirtyFlags & 0x100L) != 0) {
            this.appBar.addOnOffsetChangedListener(mCallback5);
            this.backImage.setOnClickListener(mCallback3);
            ImageView coverImage = this.backgroundImage;
            // The cover height is 157 dp converted to pixels plus the status bar height. For
            // example, if dp2px returns 471 and the status bar is 72 px tall, applyLayoutSize
            // receives 543; the width argument is 0.
            int statusBarHeight = StatusBarUtil.getStatusBarHeight(getRoot().getContext());
            BindingAdapters.applyLayoutSize(coverImage, 0, DensityUtils.dp2px(157.0F) + statusBarHeight);
            this.moreImage.setOnClickListener(mCallback4);
            StatusView netErrorStatus = this.errorStatus;
            netErrorStatus.setErrorImage(AppCompatResources.getDrawable(netErrorStatus.getContext(), R.drawable.pic_emptypage_wuwangluo_white));
            this.errorStatus.setErrorText("@string/video_kwai_net_error");
            StatusView blockedStatus = this.blockStatus;
            blockedStatus.setEmptyImage(AppCompatResources.getDrawable(blockedStatus.getContext(), R.drawable.pic_emptypage_wuzuopin_white));
            this.blockStatus.setEmptyText("@string/user_be_blocked_by_you");
            StatusView cancelledStatus = this.cancelledStatus;
            cancelledStatus.setEmptyImage(AppCompatResources.getDrawable(cancelledStatus.getContext(), R.drawable.pic_emptypage_blacklist));
            this.cancelledStatus.setEmptyText("@string/user_no_info");
        }
        // The tabs and the pager share the same blocked-or-cancelled visibility.
        if ((dirtyFlags & 0x1c2L) != 0) {
            this.bottomNavTabs.setVisibility(blockedOrCancelledVisibility);
            this.contentPager.setVisibility(blockedOrCancelledVisibility);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            this.primeLayout.setVisibility(isMePageVisibleGone);
            this.publishStatusLayout.setVisibility(isMePageVisibleGone);
            this.backImage.setVisibility(isMePageInvisibleVisible);
            this.messageImage.setVisibility(isMePageVisibleGone);
            this.settingsImage.setVisibility(isMePageVisibleInvisible);
            this.titlePortrait.setVisibility(isMePageVisibleInvisible);
            this.favoritesRadio.setVisibility(isMePageVisibleGone);
        }
        // A null handler produces null listeners here. The publishing and publish-failed layouts
        // share the publish forwarder, and the prime label, get text and view text share the prime
        // forwarder.
        if ((dirtyFlags & 0x110L) != 0) {
            this.publishingLayout.setOnClickListener(clickOnPublishClicked);
            this.publishFailedLayout.setOnClickListener(clickOnPublishClicked);
            this.messageImage.setOnClickListener(clickOnMessageClicked);
            this.primeLabelImage.setOnClickListener(clickOnPrimeClicked);
            this.settingsImage.setOnClickListener(clickOnSettingsClicked);
            this.mboundView28.setOnClickListener(clickOnRetryPublishClicked);
            this.mboundView29.setOnClickListener(clickOnLogoutClicked);
            this.primeGetText.setOnClickListener(clickOnPrimeClicked);
            this.primeViewText.setOnClickListener(clickOnPrimeClicked);
        }
        if ((dirtyFlags & 0x114L) != 0) {
            // ViewBindingAdapter.setOnClick also sets clickable from its third argument. On
            // another user's page, the avatar, country, description and name therefore do not
            // respond, even though a listener is attached.
            ViewBindingAdapter.setOnClick(this.avatarImage, clickOnEditProfileClicked, safeUnboxIsMePage);
            ViewBindingAdapter.setOnClick(this.countryText, clickOnEditProfileClicked, safeUnboxIsMePage);
            ViewBindingAdapter.setOnClick(this.desText, clickOnEditProfileClicked, safeUnboxIsMePage);
            ViewBindingAdapter.setOnClick(this.nameText, clickOnEditProfileClicked, safeUnboxIsMePage);
        }
        if ((dirtyFlags & 0x1cdL) != 0) {
            this.moreImage.setVisibility(moreVisibility);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.desLayout.setVisibility(isCancelledGoneVisible);
            this.mboundView9.setVisibility(isCancelledVisibleGone);
            // mboundView9 and the cancelled status view share a single visibility value.
            this.cancelledStatus.setVisibility(isCancelledVisibleGone);
            this.cancelledText.setVisibility(isCancelledVisibleInvisible);
            this.dividerView.setVisibility(isCancelledGoneVisible);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // A blocked value of true gives 0 and shows the blocked status view; false gives 8.
            this.blockStatus.setVisibility(viewModelLiveIsBlockedVisibleGone);
        }
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId , View callbackArg_0) {
        // The sourceId comes from the ClickAdapter instances built in the constructor. An unknown
        // id, or a null handler, makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                MeFragment.ClickHandler click = this.meHandler;
                if (click != null) {
                    click.onBackClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                MeFragment.ClickHandler click = this.meHandler;
                if (click != null) {
                    click.showMoreMenu();
                }
                break;
            }
        }
    }
    @Override
    public final void onAppBarOffset(int sourceId , AppBarLayout callbackArg_0, int callbackArg_1) {
        // localize variables for thread safety
        MeFragment.ClickHandler click = this.meHandler;
        // Every offset change is forwarded whatever its sourceId. With no handler set, the event
        // is dropped.
        if (click != null) {
            click.onOffsetChanged(callbackArg_0
                , callbackArg_1);
        }
    }
    /**
     * Each forwarder keeps the handler in a public field and calls one handler method on click,
     * reading the field at click time. setValue returns the forwarder, or null for a null handler,
     * so the binding attaches no listener in that case.
     */
    public static class ClickForwarderSettings implements View.OnClickListener {
        public MeFragment.ClickHandler value;
        public ClickForwarderSettings setValue(MeFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onSettingsClicked(arg0);
        }
    }
    /**
     * Attached to the message icon.
     */
    public static class ClickForwarderMessage implements View.OnClickListener {
        public MeFragment.ClickHandler value;
        public ClickForwarderMessage setValue(MeFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onMessageClicked(arg0);
        }
    }
    /**
     * Shared by the publishing and publish-failed layouts.
     */
    public static class ClickForwarderPublish implements View.OnClickListener {
        public MeFragment.ClickHandler value;
        public ClickForwarderPublish setValue(MeFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onPublishClicked(arg0);
        }
    }
    /**
     * Used by the avatar, country, description and name views, whose clickability follows
     * isMePage.
     */
    public static class ClickForwarderEditProfile implements View.OnClickListener {
        public MeFragment.ClickHandler value;
        public ClickForwarderEditProfile setValue(MeFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onEditProfileClicked(arg0);
        }
    }
    /**
     * Shared by the prime label image and the two prime texts.
     */
    public static class ClickForwarderPrime implements View.OnClickListener {
        public MeFragment.ClickHandler value;
        public ClickForwarderPrime setValue(MeFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onPrimeClicked(arg0);
        }
    }
    /**
     * Attached to mboundView29.
     */
    public static class ClickForwarderLogout implements View.OnClickListener {
        public MeFragment.ClickHandler value;
        public ClickForwarderLogout setValue(MeFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onLogoutClicked(arg0);
        }
    }
    /**
     * Attached to mboundView28.
     */
    public static class ClickForwarderRetryPublish implements View.OnClickListener {
        public MeFragment.ClickHandler value;
        public ClickForwarderRetryPublish setValue(MeFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onRetryPublishClicked(arg0);
        }
    }

    /**
     * Stores the value and schedules a pass without setting a dirty bit, so that pass applies only
     * the bits already pending.
     */
    @Override
    public void setUnreadVisible(@Nullable Boolean value) {
        this.unreadVisible = value;
        super.requestRebind();
    }

    /**
     * Works like setUnreadVisible: it stores the value and schedules a pass without setting a
     * dirty bit.
     */
    @Override
    public void setPublishEnabled(@Nullable Boolean value) {
        this.publishEnabled = value;
        super.requestRebind();
    }

    /**
     * Because the value goes through setIsMePage, a call here sets bit 0x4 and reruns the own-page
     * visibilities, the edit-profile clickability and the more button decision.
     */
    @Override
    public void setPrimeEnabled(@Nullable Boolean value) {
        this.primeEnabled = value;
        // The fragment hands its own-page flag under this name; the expressions read it as isMePage.
        setIsMePage(value);
    }
}
