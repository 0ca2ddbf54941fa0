/*
 * Binds one sticker tab: a radio button whose text, checked state, colour and text size follow the
 * tab info and the view model's selected tab, plus a badge image whose visibility follows the tab
 * info's new-tab flag. The selected-tab LiveData is observed as local field 0 and the tab info
 * object as local field 1, so changes to either reach onFieldChange and set dirty bits that
 * executeBindings consumes. A click on the radio button passes the view and the tab's label index
 * to the click proxy. The root layout is held in this class because the superclass constructor
 * only takes the badge and the radio button.
 */
package app.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;

import app.callback.ClickAdapter;

import com.dorratec.cama.data.api.entity.sticker.StickerTabInfo;
import app.binding.ViewBindingAdapter3;
import app.sticker.StickerViewModel2;

/**
 * Implements ClickReceiver so the ClickAdapter made in the constructor can call back into
 * onViewClick.
 */
public class StickerTabItemBinding extends StickerTabLayoutBinding implements ClickAdapter.ClickReceiver {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are mapped by id alone; all three views are found by binding tag into 3 slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener clickCallback;

    public StickerTabItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public StickerTabItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 2 is the badge image and slot 1 the radio button, in the superclass constructor
        // order; 2 is the count of observed local fields.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            );
        this.ivNewLabel.setTag(null);
        // The root layout, slot 0, is assigned here because the superclass does not hold it, and
        // it must be set before its tag can be cleared.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rbTab.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new ClickAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 hits the 0x37, 0x32 and 0x20 masks, so a first pass binds text, checked
                // state and the click listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from an observed change not yet bound, means a pass is
            // due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Known variable ids go to their typed setters, whose casts throw on a wrong type; other
        // ids return false.
        if (184 == variableId) {
            setViewModel((app.sticker.StickerViewModel2) variable);
        }
        else if (31 == variableId) {
            setClickProxy((com.dorratec.cama.decoration.sticker.EditorStickerFragment.StickerActionHandler) variable);
        }
        else if (191 == variableId) {
            setTabInfo((com.dorratec.cama.data.api.entity.sticker.StickerTabInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.sticker.StickerViewModel2 StickerViewModel) {
        this.mStickerViewModel = StickerViewModel;
        synchronized(this) {
            // Bit 0x4 is in the 0x37 mask, so a new view model has its selected-tab LiveData
            // re-read and re-registered on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }
    @Override
    public void setClickProxy(@Nullable com.dorratec.cama.decoration.sticker.EditorStickerFragment.StickerActionHandler ClickProxy) {
        this.mCallback = ClickProxy;
        synchronized(this) {
            // Bit 0x8 is in no mask that executeBindings tests, so a new proxy changes no view;
            // onViewClick reads mCallback when the click happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setTabInfo(@Nullable com.dorratec.cama.data.api.entity.sticker.StickerTabInfo TabInfo) {
        // Registering first moves observation from the old tab info to the new one, so later
        // changes on the new object reach onTabInfoChanged as local field 1.
        updateRegistration(1, TabInfo);
        this.mTabInfo = TabInfo;
        synchronized(this) {
            // Bit 0x2 is in both the 0x37 and 0x32 masks, so text, badge, checked state, colour
            // and size are all refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the selected-tab LiveData registered in executeBindings; 1 is the tab
        // info registered in setTabInfo.
        switch (localFieldId) {
            case 0 :
                return onCurrentTabIndexChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onTabInfoChanged((com.dorratec.cama.data.api.entity.sticker.StickerTabInfo) object, fieldId);
        }
        return false;
    }
    public final boolean onCurrentTabIndexChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> StickerViewModelCurrentTabIndex, int fieldId) {
        // Only the whole-value change a LiveData reports, field id 0, is handled; bit 0x1 is only
        // in the 0x37 mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTabInfoChanged(com.dorratec.cama.data.api.entity.sticker.StickerTabInfo TabInfo, int fieldId) {
        // Field id 0 means the whole tab info changed and sets the same bit as replacing it; field
        // id 110 sets 0x10, which is also in both the 0x37 and 0x32 masks; any other field change
        // is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 110) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // tabInfo
        com.dorratec.cama.data.api.entity.sticker.StickerTabInfo tabInfo = mTabInfo;
        // callback != null
        boolean callbackNotNull = false;
        // callback
        com.dorratec.cama.decoration.sticker.EditorStickerFragment.StickerActionHandler callback = mCallback;
        // tabInfo != null
        boolean tabInfoNotNull = false;



        callbackNotNull = (callback != null);
        // Nothing happens unless both the proxy and the tab info are set; the proxy gets the
        // clicked view and the tab's label index, not the tab info object.
        if (callbackNotNull) {



            tabInfoNotNull = (tabInfo) != (null);
            if (tabInfoNotNull) {



                callback.onTabClicked(callbackArg_0, tabInfo.getLabelIndex());
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock so bits set during this pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.sticker.StickerViewModel2 stickerViewModel = mStickerViewModel;
        com.dorratec.cama.data.api.entity.sticker.StickerTabInfo tabInfo = mTabInfo;
        java.lang.String labelText = null;
        androidx.lifecycle.LiveData<java.lang.Integer> stickerViewModelCurrentTabIndex = null;
        int labelIndex = 0;
        int rbTabTextColor = 0;
        java.lang.Integer currentTabIndexValue = null;
        boolean rbTabChecked = false;
        boolean tabInfoIsNewTab = false;
        int currentTabIndex = 0;
        float rbTabTextSize = 0.0f;

        // Mask 0x37 covers every input of the checked state; re-registering the selected-tab
        // LiveData as local field 0 stops observation of the LiveData from a replaced view model.
        if ((dirtyFlags & 0x37L) != 0) {



                    if (stickerViewModel != null) {
                        // read stickerViewModel.getSelectedTab()
                        stickerViewModelCurrentTabIndex = stickerViewModel.getSelectedTab();
                    }
                updateLiveDataRegistration(0, stickerViewModelCurrentTabIndex);


                    if (stickerViewModelCurrentTabIndex != null) {
                        // read stickerViewModel.getSelectedTab().getValue()
                        currentTabIndexValue = stickerViewModelCurrentTabIndex.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(stickerViewModel.getSelectedTab().getValue())
                    currentTabIndex = ViewDataBinding.safeUnbox(currentTabIndexValue);

                // safeUnbox maps a null selected tab to 0, and a null tab info leaves the label
                // index at 0, so with both missing the tab counts as checked; selected 2 with
                // label index 2 checks it, and 2 with 3 does not.
                if (tabInfo != null) {
                    // read tabInfo.getLabelIndex()
                    labelIndex = tabInfo.getLabelIndex();
                }


                // read stickerViewModel.getSelectedTab().getValue() == tabInfo.getLabelIndex()
                rbTabChecked = (currentTabIndex) == (labelIndex);
            // Colour and size come from the same comparison: com_color_white and com_title_h1 for
            // the checked tab, com_color_white_60 and com_title_h3 otherwise; getDimension returns
            // the size already converted to pixels.
            if ((dirtyFlags & 0x37L) != 0) {
                if (rbTabChecked) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                    // read rbTabChecked ? @color/com_color_white : @color/com_color_white_60
                    rbTabTextColor = ((rbTabChecked) ? (getColorFromResource(rbTab, R.color.com_color_white)) : (getColorFromResource(rbTab, R.color.com_color_white_60)));
                    // read rbTab.getResources()
                    android.content.res.Resources rbTabResources = rbTab.getResources();
                    // read rbTab.getResources().getDimension(rbTabChecked ? R.dimen.com_title_h1 : R.dimen.com_title_h3)
                    rbTabTextSize = rbTabResources.getDimension((rbTabChecked) ? (R.dimen.com_title_h1) : (R.dimen.com_title_h3));
        }

            if ((dirtyFlags & 0x32L) != 0) {



                if (tabInfo != null) {
                    // read tabInfo.showLabel()
                    labelText = tabInfo.showLabel();
                    // read tabInfo.isNewTab()
                    tabInfoIsNewTab = tabInfo.isNewTab();
                }
            }
        // 0x32 is tabInfo replaced, its new-tab field changed or a full invalidate; a null tabInfo
        // clears the text and hides the new badge.
        if ((dirtyFlags & 0x32L) != 0) {

                // The new-tab flag is passed as a boolean to ViewBindingAdapter3.setVisible, and
                // the label goes through TextBindingAdapter with no extra arguments.
                ViewBindingAdapter3.setVisible(this.ivNewLabel, tabInfoIsNewTab);
                app.text.TextBindingAdapter.setText(this.rbTab, labelText, null, null);
        }
        if ((dirtyFlags & 0x37L) != 0) {


                // Checked state, colour and size are written in the same pass from one comparison,
                // so they stay consistent with each other.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbTab, rbTabChecked);
                this.rbTab.setTextColor(rbTabTextColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.rbTab, rbTabTextSize);
        }
        // The click listener is attached only on a full invalidate.
        if ((dirtyFlags & 0x20L) != 0) {

            this.rbTab.setOnClickListener(clickCallback);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stickerViewModel.currentTabIndex
        flag 1 (0x2L): tabInfo
        flag 2 (0x4L): stickerViewModel
        flag 3 (0x8L): clickProxy
        flag 4 (0x10L): tabInfo.isNewTab
        flag 5 (0x20L): null
        flag 6 (0x40L): stickerViewModel.getSelectedTab() == tabInfo.labelIndex ? @color/com_color_white : @color/com_color_white_60
        flag 7 (0x80L): stickerViewModel.getSelectedTab() == tabInfo.labelIndex ? @color/com_color_white : @color/com_color_white_60
        flag 8 (0x100L): stickerViewModel.getSelectedTab() == tabInfo.labelIndex ? @dimen/com_title_h1 : @dimen/com_title_h3
        flag 9 (0x200L): stickerViewModel.getSelectedTab() == tabInfo.labelIndex ? @dimen/com_title_h1 : @dimen/com_title_h3
    flag mapping end*/

    @Override
    public void setStickerTab(@Nullable StickerViewModel2 value) {
        this.mStickerTab = value;
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable com.dorratec.cama.decoration.sticker.EditorStickerFragment.StickerActionHandler value) {
        // Writes the same field as setClickProxy but sets no dirty bit and sends no property
        // notification; because onViewClick reads mCallback at click time, the new handler is used
        // from the next click.
        this.mCallback = value;
        super.requestRebind();
    }
}
