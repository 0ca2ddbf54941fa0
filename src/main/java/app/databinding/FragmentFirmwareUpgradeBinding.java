/*
 * Keeps the firmware upgrade screen's views in step with a FirmwareUpgradeViewModel, a status
 * string, a click listener and a presenter. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits under the lock, clears
 * them, and refreshes only the views whose masks match. Each LiveData the view model exposes is
 * tied to a local slot from 0 to 7, and onFieldChange maps that slot back to its dirty bit. Clicks
 * on three views come back through onViewClick, which reads the presenter at click time and calls
 * it only when it is non-null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapter.BindingAdapters;
import app.callback.ClickAdapter;
import app.text.TextBindingAdapter;
import com.dorratec.device.firmware.FirmwareUpgradeViewModel;

/**
 * Implements ClickReceiver so that the three ClickAdapter listeners built in the constructor can
 * call back into onViewClick with their numbers.
 */
public class FragmentFirmwareUpgradeBinding extends FirmwareUpgradeBinding implements ClickAdapter.ClickReceiver {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These two views are found by id because no expression touches them. The other slots, 0
        // to 10, are filled from the layout itself.
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_title, 11);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.view_line, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView imageView;
    /**
     * The three listeners are created once in the constructor and never replaced. That is why they
     * are attached to their views only on a full rebind.
     */
    @Nullable
    public final android.view.View.OnClickListener onClickListenerTwo;
    @Nullable
    public final android.view.View.OnClickListener onClickListenerThree;
    @Nullable
    public final android.view.View.OnClickListener onClickListenerOne;

    public FragmentFirmwareUpgradeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 13 slots, with index 0 as the root layout. The second
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentFirmwareUpgradeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed local slots. It matches cases 0 to 7 in onFieldChange and
        // the slots passed to updateLiveDataRegistration.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            );
        // Clears the tag on each view that expressions update, once the view has been stored in
        // its field.
        this.firmwareStateIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.progressBar.setTag(null);
        this.bottomText.setTag(null);
        this.deviceNameText.setTag(null);
        this.firmwareContentText.setTag(null);
        this.firmwareStateText.setTag(null);
        this.firmwareVersionText.setTag(null);
        this.noRemindText.setTag(null);
        this.progressText.setTag(null);
        // Links this binding to the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        this.onClickListenerTwo = new ClickAdapter(this, 2);
        this.onClickListenerThree = new ClickAdapter(this, 3);
        this.onClickListenerOne = new ClickAdapter(this, 1);
        // Called last, so every view and listener field is set before the first rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x1000 is part of every mask tested in
                // executeBindings, so it alone refreshes every view, and any older bits it
                // overwrites would add nothing.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including LiveData changes that have not yet been
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id here is the same number its setter passes to notifyPropertyChanged. An unknown
        // id stores nothing and returns false, which tells the caller this layout has no such
        // variable.
        if (31 == variableId) {
            setPresenter((com.dorratec.cama.device.firmware.FirmwareUpgradeFragment.UpgradeActions) variable);
        }
        else if (179 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (49 == variableId) {
            setStatusText((java.lang.String) variable);
        }
        else if (218 == variableId) {
            setViewModel((FirmwareUpgradeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.dorratec.cama.device.firmware.FirmwareUpgradeFragment.UpgradeActions ClickProxy) {
        this.presenter = ClickProxy;
        synchronized(this) {
            // Bit 0x100 appears in no mask in executeBindings. The presenter is read only when a
            // click arrives, so changing it refreshes no view.
            mDirtyFlags |= 0x100L;
        }
        // Lets anything observing this binding as an Observable learn of the change; the views
        // themselves are updated by the rebind requested next.
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setStatusText(@Nullable java.lang.String DeviceName) {
        this.statusText = DeviceName;
        synchronized(this) {
            // 0x400 together with 0x1000 forms mask 0x1400, the only mask that refreshes
            // deviceNameText.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener SpannableKeywordClick) {
        this.clickListener = SpannableKeywordClick;
        synchronized(this) {
            // 0x200 is part of mask 0x1a10. A new listener therefore re-applies the spannable
            // content text, which is the only place clickListener is used.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable FirmwareUpgradeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x800 is in every view-model mask (0x1801 to 0x1880 and 0x1a10). Swapping the view
            // model re-reads all eight LiveData values and moves their observers to the new
            // instances.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings; for
        // example, slot 7 is progressBarVisible. An unknown slot returns false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeaderImgResId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelVersionInfo((androidx.lifecycle.MutableLiveData<androidx.core.util.Pair<java.lang.String, java.lang.String>>) object, fieldId);
            case 2 :
                return onChangeViewModelShowNoReminders((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelButtonVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelBottomAreaText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelHeaderTextDescribe((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelButtonTextDescribe((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelProgressBarVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelHeaderImgResId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelHeaderImgResId, int fieldId) {
        // Only field id 0, which a LiveData value change reports, marks the header image dirty.
        // Returning true lets the base binding schedule a rebind; any other id returns false and
        // changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same pattern as the header image, with bit 0x2. The handlers below use bits 0x4,
     * 0x8, 0x10, 0x20, 0x40 and 0x80, in slot order 2 to 7.
     */
    public final boolean onChangeViewModelVersionInfo(androidx.lifecycle.MutableLiveData<androidx.core.util.Pair<java.lang.String, java.lang.String>> ViewModelVersionInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelShowNoReminders(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowNoReminders, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelButtonVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBottomAreaText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBottomAreaText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHeaderTextDescribe(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHeaderTextDescribe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelButtonTextDescribe(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelButtonTextDescribe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelProgressBarVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelProgressBarVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onViewClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the number the ClickAdapter was built with. 1 is imageView, 2 is
        // noRemindText and 3 is bottomText; any other number does nothing.
        switch(sourceId) {
            case 1: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter.navigateBack()
                com.dorratec.cama.device.firmware.FirmwareUpgradeFragment.UpgradeActions presenter = this.presenter;



                // The local copy means the null check and the call below both see the same
                // presenter, even if the field is replaced in between.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.navigateBack();
                }
                break;
            }
            case 2: {

                boolean presenterJavaLangObjectNull = false;


                // In this case presenter names the field this.presenter, because the local
                // declared in case 1 is scoped to that block.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    // A tap on noRemindText does nothing while no presenter is set.
                    presenter.showResetTipDialog();
                }
                break;
            }
            case 3: {

                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    // Same rule for bottomText: without a presenter the tap is ignored.
                    presenter.onPrimaryAction();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // Takes and clears the dirty bits under the lock. A change that arrives while the views
        // are being updated sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is copied to a local once, so every view in this pass sees the same variable
        // values.
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String viewModelVersionInfoV2 = null;
        java.lang.Boolean viewModelShowNoRemindersGet = null;
        java.lang.Boolean viewModelButtonVisibleGet = null;
        android.graphics.drawable.Drawable viewModelHeaderImgResIdCastFirmwareStateIconAndroidDrawableDrawable = null;
        java.lang.String viewModelVersionInfoV1 = null;
        java.lang.String statusText = this.statusText;
        java.lang.Integer viewModelHeaderImgResIdGet = null;
        java.lang.String viewModelBottomAreaTextGet = null;
        boolean viewModelProgressBarVisibleBooleanTrueViewModelProgressBarVisibleNoRemindersSetNoRemindersSetBooleanTrue = false;
        java.lang.String viewModelButtonTextDescribeGet = null;
        androidx.core.util.Pair<java.lang.String, java.lang.String> viewModelVersionInfoGet = null;
        java.lang.String viewModelHeaderTextDescribeGet = null;
        java.lang.Boolean viewModelProgressBarVisibleGet = null;
        int viewModelNoRemindersViewGONE = 0;
        int viewModelProgressBarVisibleViewVISIBLE = 0;
        FirmwareUpgradeViewModel viewModel = this.viewModel;
        float viewModelProgressBarVisibleViewModelNoRemindersAlpha1ViewModelProgressBarVisibleAlpha04f = 0f;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBottomAreaText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelHeaderImgResId = null;
        androidx.lifecycle.MutableLiveData<androidx.core.util.Pair<java.lang.String, java.lang.String>> viewModelVersionInfo = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowNoReminders = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelButtonVisible = null;
        int viewModelButtonVisibleViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHeaderTextDescribe = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelButtonTextDescribe = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelProgressBarVisible = null;

        // 0x1aff covers the eight LiveData bits, clickListener, viewModel and the full-rebind bit.
        // A change to only statusText (0x400) or presenter (0x100) skips every view-model read.
        if ((dirtyFlags & 0x1affL) != 0) {


            // 0x1801 is the header image bit plus the viewModel bit plus the full-rebind bit.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerImgResId
                        viewModelHeaderImgResId = viewModel.getHeaderImgResId();
                    }
                    // Runs even when viewModel is null. In that case null is registered on slot 0,
                    // so a previous view model's LiveData no longer triggers rebinds here.
                    updateLiveDataRegistration(0, viewModelHeaderImgResId);


                    // A missing LiveData or a null value stays null here, and safeUnbox turns it
                    // into 0 before it is passed on for the drawable.
                    if (viewModelHeaderImgResId != null) {
                        // read viewModel.headerImgResId.getValue()
                        viewModelHeaderImgResIdGet = viewModelHeaderImgResId.getValue();
                    }


                    // read (viewModel.headerImgResId.getValue())
                    viewModelHeaderImgResIdGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHeaderImgResIdGet);
                    // read ColorUtils.getDrawable(getRoot().getContext(), viewModel.headerImgResId.getValue())
                    viewModelHeaderImgResIdCastFirmwareStateIconAndroidDrawableDrawable = com.dorratec.common.util.ColorUtils.getDrawable(getRoot().getContext(), viewModelHeaderImgResIdGet);
                }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.versionInfo
                        viewModelVersionInfo = viewModel.getHeaderVersionInfo();
                    }
                    updateLiveDataRegistration(1, viewModelVersionInfo);


                    if (viewModelVersionInfo != null) {
                        // read viewModel.versionInfo.getValue()
                        viewModelVersionInfoGet = viewModelVersionInfo.getValue();
                    }


                    // When the pair itself is null, both version strings stay null and are passed
                    // on that way.
                    if (viewModelVersionInfoGet != null) {
                        // read viewModel.versionInfo.getValue().second
                        viewModelVersionInfoV2 = viewModelVersionInfoGet.second;
                        // read viewModel.versionInfo.getValue().first
                        viewModelVersionInfoV1 = viewModelVersionInfoGet.first;
                    }
                }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ShowNoReminders
                        viewModelShowNoReminders = viewModel.getShowNoReminders();
                    }
                    updateLiveDataRegistration(2, viewModelShowNoReminders);


                    // A missing LiveData or a null value unboxes to false, which leaves
                    // noRemindText GONE.
                    if (viewModelShowNoReminders != null) {
                        // read viewModel.ShowNoReminders.getValue()
                        viewModelShowNoRemindersGet = viewModelShowNoReminders.getValue();
                    }


                    // read (viewModel.ShowNoReminders.getValue())
                    viewModelShowNoRemindersGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowNoRemindersGet);
                if((dirtyFlags & 0x1804L) != 0) {
                    if(viewModelShowNoRemindersGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // read (viewModel.ShowNoReminders.getValue()) ? View.VISIBLE : View.GONE
                viewModelNoRemindersViewGONE = ((viewModelShowNoRemindersGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Works like ShowNoReminders: a null value unboxes to false and hides bottomText.
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonVisible
                        viewModelButtonVisible = viewModel.isButtonVisible();
                    }
                    updateLiveDataRegistration(3, viewModelButtonVisible);


                    if (viewModelButtonVisible != null) {
                        // read viewModel.buttonVisible.getValue()
                        viewModelButtonVisibleGet = viewModelButtonVisible.getValue();
                    }


                    // read (viewModel.buttonVisible.getValue())
                    viewModelButtonVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonVisibleGet);
                if((dirtyFlags & 0x1808L) != 0) {
                    if(viewModelButtonVisibleGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read (viewModel.buttonVisible.getValue()) ? View.VISIBLE : View.GONE
                viewModelButtonVisibleViewVISIBLE = ((viewModelButtonVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x1a10 also includes clickListener's 0x200. The text is therefore re-read when
            // only the listener changed, so the re-applied spannable text stays current.
            if ((dirtyFlags & 0x1a10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bottomAreaText
                        viewModelBottomAreaText = viewModel.getBottomAreaText();
                    }
                    updateLiveDataRegistration(4, viewModelBottomAreaText);


                    if (viewModelBottomAreaText != null) {
                        // read viewModel.bottomAreaText.getValue()
                        viewModelBottomAreaTextGet = viewModelBottomAreaText.getValue();
                    }
                }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerTextDescribe
                        viewModelHeaderTextDescribe = viewModel.getHeaderTextDescribe();
                    }
                    updateLiveDataRegistration(5, viewModelHeaderTextDescribe);


                    if (viewModelHeaderTextDescribe != null) {
                        // read viewModel.headerTextDescribe.getValue()
                        viewModelHeaderTextDescribeGet = viewModelHeaderTextDescribe.getValue();
                    }
                }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonTextDescribe
                        viewModelButtonTextDescribe = viewModel.getButtonTextDescribe();
                    }
                    updateLiveDataRegistration(6, viewModelButtonTextDescribe);


                    if (viewModelButtonTextDescribe != null) {
                        // read viewModel.buttonTextDescribe.getValue()
                        viewModelButtonTextDescribeGet = viewModelButtonTextDescribe.getValue();
                    }
                }
            // One LiveData drives four results: imageView alpha, whether imageView is clickable,
            // and the visibility of progressBar and progressText. For example, a value of true
            // gives 0.4f, not clickable and VISIBLE; a value of false or null gives 1f, clickable
            // and GONE.
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressBarVisible
                        viewModelProgressBarVisible = viewModel.isProgressBarVisible();
                    }
                    updateLiveDataRegistration(7, viewModelProgressBarVisible);


                    if (viewModelProgressBarVisible != null) {
                        // read viewModel.progressBarVisible.getValue()
                        viewModelProgressBarVisibleGet = viewModelProgressBarVisible.getValue();
                    }


                    // read (viewModel.progressBarVisible.getValue())
                    viewModelProgressBarVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressBarVisibleGet);
                if((dirtyFlags & 0x1880L) != 0) {
                    if(viewModelProgressBarVisibleGet) {
                            dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                    }
                }
                // read (viewModel.progressBarVisible.getValue()) ? 0.4f : 1f
                viewModelProgressBarVisibleViewModelNoRemindersAlpha1ViewModelProgressBarVisibleAlpha04f = ((viewModelProgressBarVisibleGet) ? (0.4f) : (1f));
                // read (viewModel.progressBarVisible.getValue()) ? View.VISIBLE : View.GONE
                viewModelProgressBarVisibleViewVISIBLE = ((viewModelProgressBarVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !(viewModel.progressBarVisible.getValue())
                viewModelProgressBarVisibleBooleanTrueViewModelProgressBarVisibleNoRemindersSetNoRemindersSetBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelProgressBarVisibleGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1801L) != 0) {

                // The drawable is replaced only when the header image, the view model or a full
                // rebind is pending.
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.firmwareStateIcon, viewModelHeaderImgResIdCastFirmwareStateIconAndroidDrawableDrawable);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            // View.setAlpha exists only from API level 11. Older builds skip the fade but still
            // apply the click and visibility rules below.
            if(androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {

                    this.imageView.setAlpha(viewModelProgressBarVisibleViewModelNoRemindersAlpha1ViewModelProgressBarVisibleAlpha04f);
            }
                // setOnClick attaches onClickListenerOne and sets clickable to the inverse of
                // progressBarVisible. As a result, imageView ignores taps while progress is shown.
                androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.imageView, onClickListenerOne, viewModelProgressBarVisibleBooleanTrueViewModelProgressBarVisibleNoRemindersSetNoRemindersSetBooleanTrue);
            this.progressBar.setVisibility(viewModelProgressBarVisibleViewVISIBLE);
            this.progressText.setVisibility(viewModelProgressBarVisibleViewVISIBLE);
        }
        // The listener fields never change, so bottomText and noRemindText receive them only on a
        // full rebind (0x1000).
        if ((dirtyFlags & 0x1000L) != 0) {

            this.bottomText.setOnClickListener(onClickListenerThree);
            this.noRemindText.setOnClickListener(onClickListenerTwo);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // Uses the value computed under mask 0x1804, so it is only set when that block ran.
            this.noRemindText.setVisibility(viewModelNoRemindersViewGONE);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // bottomText's visibility comes from buttonVisible, while its text below comes from
            // buttonTextDescribe; each has its own mask.
            this.bottomText.setVisibility(viewModelButtonVisibleViewVISIBLE);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // A null buttonTextDescribe value is passed through as null, along with two null extra
            // arguments.
            TextBindingAdapter.setFormattedText(this.bottomText, viewModelButtonTextDescribeGet, null, null);
        }
        if ((dirtyFlags & 0x1400L) != 0) {

            // deviceNameText depends only on statusText and a full rebind, not on the view model.
            TextBindingAdapter.setFormattedText(this.deviceNameText, statusText, null, null);
        }
        if ((dirtyFlags & 0x1a10L) != 0) {

            // Re-applied on mask 0x1a10, which covers bottomAreaText, clickListener, viewModel and
            // a full rebind. The highlight string and color are read from resources on each run.
            BindingAdapters.setSpannableText(this.firmwareContentText, viewModelBottomAreaTextGet, this.firmwareContentText.getResources().getString(com.dorratec.cama.ResourceIds.StringIds.firmware_install_hl_tips), androidx.databinding.ViewDataBinding.getColorFromResource(this.firmwareContentText, com.dorratec.cama.ResourceIds.ColorIds.dialog_color_positive), clickListener);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            TextBindingAdapter.setFormattedText(this.firmwareStateText, viewModelHeaderTextDescribeGet, null, null);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            // The first and second values of versionInfo are passed as the two extra arguments.
            // Both are null when the pair or its LiveData is missing.
            TextBindingAdapter.setFormattedText(this.firmwareVersionText, "@string/firmware_version_str", viewModelVersionInfoV1, viewModelVersionInfoV2);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.headerImgResId
        flag 1 (0x2L): viewModel.versionInfo
        flag 2 (0x4L): viewModel.ShowNoReminders
        flag 3 (0x8L): viewModel.buttonVisible
        flag 4 (0x10L): viewModel.bottomAreaText
        flag 5 (0x20L): viewModel.headerTextDescribe
        flag 6 (0x40L): viewModel.buttonTextDescribe
        flag 7 (0x80L): viewModel.progressBarVisible
        flag 8 (0x100L): presenter
        flag 9 (0x200L): clickListener
        flag 10 (0x400L): statusText
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
        flag 13 (0x2000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.buttonVisible.getValue()) ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.buttonVisible.getValue()) ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressBarVisible.getValue()) ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressBarVisible.getValue()) ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.ShowNoReminders.getValue()) ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.ShowNoReminders.getValue()) ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressBarVisible.getValue()) ? 0.4f : 1f
        flag 20 (0x100000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressBarVisible.getValue()) ? 0.4f : 1f
    flag mapping end*/
}
