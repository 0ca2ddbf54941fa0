/*
 * Keeps a confirm-style dialog's views in step with a ConfirmDialogViewModel and routes its two
 * button clicks to a SimpleCommonDialog.SimpleCommonActionHandler. Setters and LiveData change
 * callbacks only OR bits into mDirtyFlags under the object's lock and ask for a rebind.
 * executeBindings later takes those bits, re-reads only the LiveData values whose bits are set,
 * re-registers observers on them, and applies text and visibility to the matching views. Bit 0x100
 * forces every group to run, and dialogData (0x80) is part of every value mask. Clicks never go
 * through executeBindings and read the current listener at click time.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.callback.ClickAdapter;
import app.text.TextBindingAdapter;
import com.dorratec.cama.dialog.SimpleCommonDialog;
import dialog3.ConfirmDialogViewModel;

public class CommonDialogBinding extends SimpleCommonDialogBinding implements ClickAdapter.ClickReceiver {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These two views are found by id rather than by tag: tv_message lands in bindings[8] and
        // view_line in bindings[9], and the constructor passes both on to the base class by
        // position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorratec.cama.R.id.tv_message, 8);
        sViewsWithIds.put(com.dorratec.cama.R.id.view_line, 9);
    }

    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Attached to cancelText (id 1) and confirmText (id 2) only when bit 0x100 is set, which
     * happens on the first pass after invalidateAll. onViewClick tells them apart by those ids.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    /**
     * Bits 0x1 to 0x20 are the six observed LiveData slots, 0x40 is the listener, 0x80 is
     * dialogData and 0x100 is a full refresh. The start value of -1 makes hasPendingBindings
     * report true until the first executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public CommonDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: indexes 0 to 7 are found by tag in the layout, and 8 and 9 through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public CommonDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of LiveData slots; localFieldId 0 to 5 in onFieldChange and
        // updateLiveDataRegistration index into them.
        super(bindingComponent, root, 6
            , (android.widget.CheckBox) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            );
        // Clears the tag each bound view carried for mapBindings, so the tags cannot be mapped a
        // second time.
        this.checkBox.setTag(null);
        this.rootLayout.setTag(null);
        this.scrollView.setTag(null);
        this.cancelText.setTag(null);
        this.confirmText.setTag(null);
        this.contentText.setTag(null);
        this.titleText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickAdapter(this, 1);
        mCallback2 = new ClickAdapter(this, 2);
        // Sets the full-refresh bit, so the first executeBindings reads every LiveData and
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs the flags; 0x100 is included in every mask
                // tested in executeBindings, so all groups recompute.
                mDirtyFlags = 0x100L;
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
        // Only these two variable ids are accepted; any other id leaves state unchanged and
        // returns false so the caller knows it was not handled.
        if (31 == variableId) {
            setListener((SimpleCommonDialog.SimpleCommonActionHandler) variable);
        }
        else if (218 == variableId) {
            setDialogData((ConfirmDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable SimpleCommonDialog.SimpleCommonActionHandler Listener) {
        this.listener = Listener;
        synchronized(this) {
            // No mask in executeBindings tests 0x40 alone, so a new listener updates no views;
            // onViewClick reads this.listener when a click happens.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setDialogData(@Nullable ConfirmDialogViewModel DialogData) {
        this.dialogData = DialogData;
        synchronized(this) {
            // 0x80 is part of every value mask, so a new model makes the next pass read all six
            // LiveData from it and move each observer registration onto the new instances.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that updateLiveDataRegistration used for that LiveData; each
        // case marks only that slot's bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPositiveText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNegativeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelContentText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTitleText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCheckBoxText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelContentViewScroll((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelPositiveText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPositiveText, int fieldId) {
        // Only fieldId 0 marks the slot dirty and returns true; any other fieldId is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelNegativeText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNegativeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelContentText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContentText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitleText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCheckBoxText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCheckBoxText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelContentViewScroll(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelContentViewScroll, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConfirmDialogViewModel dialogData = this.dialogData;
        int scrollViewVisibility = 0;
        LiveData<String> viewModelPositiveText;
        String viewModelPositiveTextGetValue;
        boolean positiveTextIsNull;
        int tvConfirmVisibility;
        String viewModelNegativeTextGetValue;
        boolean negativeTextIsNull;
        int tvCancelVisibility;
        String viewModelContentTextGetValue;
        boolean contentTextIsNull;
        boolean contentViewScroll;
        String viewModelTitleTextGetValue;
        boolean titleTextIsNull;
        int tvTitleVisibility;
        String viewModelCheckBoxTextGetValue;
        int checkBoxVisibility;

        // 0x1bf covers every bit except the listener bit 0x40, so a listener change alone skips
        // all reads.
        if ((dirtyFlags & 0x1bfL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                // read viewModel.positiveText
                viewModelPositiveText = ((dialogData != null) ? dialogData.getPositiveText() : null);
                // Moves observer slot 0 onto the LiveData just read. With a null model this passes
                // null, and no positive-text observer is held.
                updateLiveDataRegistration(0, viewModelPositiveText);
                // read viewModel.positiveText.getValue()
                viewModelPositiveTextGetValue = ((viewModelPositiveText != null) ? viewModelPositiveText.getValue() : null);
                positiveTextIsNull = viewModelPositiveTextGetValue == null;
                // Bits above 0x100 are set only in this local copy and record which branch was
                // taken; mDirtyFlags never receives them.
                if ((dirtyFlags & 0x181L) != 0) {
                    if (positiveTextIsNull) {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x20000000L;
                    }
                }
                // read viewModel.positiveText.getValue() == null ? View.GONE : View.VISIBLE
                tvConfirmVisibility = positiveTextIsNull ? View.GONE : View.VISIBLE;
            }
            else {
                // Placeholders for the case where positive text is not dirty; the values that
                // reach views are replaced by the later masked checks.
                tvConfirmVisibility = 0;
                positiveTextIsNull = false;
                viewModelPositiveText = null;
                viewModelPositiveTextGetValue = null;
            }
            if ((dirtyFlags & 0x183L) != 0) {
                // read viewModel.negativeText
                LiveData<String> viewModelNegativeText = ((dialogData != null) ? dialogData.getNegativeText() : null);
                updateLiveDataRegistration(1, viewModelNegativeText);
                // read viewModel.negativeText.getValue()
                viewModelNegativeTextGetValue = ((viewModelNegativeText != null) ? viewModelNegativeText.getValue() : null);
                negativeTextIsNull = viewModelNegativeTextGetValue == null;
                if ((dirtyFlags & 0x182L) != 0) {
                    if (negativeTextIsNull) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x183L) != 0) {
                    if (negativeTextIsNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            // 0x20000 records that the negative text is present, and the block
                            // after this section uses it to fetch the positive text for the
                            // divider.
                            dirtyFlags |= 0x20000L;
                    }
                }
                // read viewModel.negativeText.getValue() == null ? View.GONE : View.VISIBLE
                tvCancelVisibility = ((dirtyFlags & 0x182L) != 0 && negativeTextIsNull) ? View.GONE : View.VISIBLE;
            }
            else {
                negativeTextIsNull = false;
                tvCancelVisibility = 0;
                viewModelNegativeTextGetValue = null;
            }
            if ((dirtyFlags & 0x1a4L) != 0) {
                LiveData<String> viewModelContentText;
                LiveData<Boolean> viewModelContentViewScroll;
                if (dialogData != null) {
                    // read viewModel.contentText
                    viewModelContentText = dialogData.getContentText();
                    // read viewModel.contentViewScroll
                    viewModelContentViewScroll = dialogData.isScroll();
                }
                else {
                    viewModelContentText = null;
                    viewModelContentViewScroll = null;
                }
                updateLiveDataRegistration(2, viewModelContentText);
                // Content text and scroll flag share one mask, 0x1a4, because content visibility
                // depends on both.
                updateLiveDataRegistration(5, viewModelContentViewScroll);
                // read viewModel.contentText.getValue()
                viewModelContentTextGetValue = ((viewModelContentText != null) ? viewModelContentText.getValue() : null);
                // read viewModel.contentViewScroll.getValue()
                Boolean viewModelContentViewScrollGetValue = ((viewModelContentViewScroll != null) ? viewModelContentViewScroll.getValue() : null);
                contentTextIsNull = viewModelContentTextGetValue == null;
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.contentViewScroll.getValue())
                contentViewScroll = ViewDataBinding.safeUnbox(viewModelContentViewScrollGetValue);
                if ((dirtyFlags & 0x1a4L) != 0) {
                    dirtyFlags |= contentTextIsNull ? 0x100000000L : 0x80000000L;
                }
                if ((dirtyFlags & 0x1a4L) != 0) {
                    if (contentViewScroll) {
                            // 0x4000000 marks the scrolling case, and the value computed below as
                            // contentTextPresent reads it.
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
            }
            else {
                contentViewScroll = false;
                contentTextIsNull = false;
                viewModelContentTextGetValue = null;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                // read viewModel.titleText
                LiveData<String> viewModelTitleText = ((dialogData != null) ? dialogData.getTitleText() : null);
                updateLiveDataRegistration(3, viewModelTitleText);
                // read viewModel.titleText.getValue()
                viewModelTitleTextGetValue = ((viewModelTitleText != null) ? viewModelTitleText.getValue() : null);
                titleTextIsNull = viewModelTitleTextGetValue == null;
                if ((dirtyFlags & 0x188L) != 0) {
                    if (titleTextIsNull) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x200000000L;
                    }
                }
                // read viewModel.titleText.getValue() == null ? View.GONE : View.VISIBLE
                tvTitleVisibility = titleTextIsNull ? View.GONE : View.VISIBLE;
            }
            else {
                titleTextIsNull = false;
                tvTitleVisibility = 0;
                viewModelTitleTextGetValue = null;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                // read viewModel.checkBoxText
                LiveData<String> viewModelCheckBoxText = ((dialogData != null) ? dialogData.getCheckBoxText() : null);
                updateLiveDataRegistration(4, viewModelCheckBoxText);
                // read viewModel.checkBoxText.getValue()
                viewModelCheckBoxTextGetValue = ((viewModelCheckBoxText != null) ? viewModelCheckBoxText.getValue() : null);
                boolean checkBoxTextIsNull = viewModelCheckBoxTextGetValue == null;
                if ((dirtyFlags & 0x190L) != 0) {
                    dirtyFlags |= checkBoxTextIsNull ? 0x100000L : 0x80000L;
                }
                // read viewModel.checkBoxText.getValue() == null ? View.GONE : View.VISIBLE
                checkBoxVisibility = checkBoxTextIsNull ? View.GONE : View.VISIBLE;
            }
            else {
                checkBoxVisibility = 0;
                viewModelCheckBoxTextGetValue = null;
            }
        }
        else {
            tvConfirmVisibility = 0;
            titleTextIsNull = false;
            checkBoxVisibility = 0;
            contentViewScroll = false;
            contentTextIsNull = false;
            negativeTextIsNull = false;
            positiveTextIsNull = false;
            tvCancelVisibility = 0;
            tvTitleVisibility = 0;
            viewModelPositiveText = null;
            viewModelPositiveTextGetValue = null;
            viewModelTitleTextGetValue = null;
            viewModelCheckBoxTextGetValue = null;
            viewModelNegativeTextGetValue = null;
            viewModelContentTextGetValue = null;
        }

        // the divider needs the positive text too once the negative text is present
        if ((dirtyFlags & 0x20000L) != 0) {
            if (dialogData != null) {
                viewModelPositiveText = dialogData.getPositiveText();
            }
            updateLiveDataRegistration(0, viewModelPositiveText);
            if (viewModelPositiveText != null) {
                viewModelPositiveTextGetValue = viewModelPositiveText.getValue();
            }
            positiveTextIsNull = viewModelPositiveTextGetValue == null;
            if ((dirtyFlags & 0x181L) != 0) {
                if (positiveTextIsNull) {
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x20000000L;
                }
            }
        }
        // read viewModel.negativeText.getValue() == null ? "" : viewModel.negativeText.getValue()
        String viewModelNegativeTextOrEmpty = ((dirtyFlags & 0x182L) != 0) ? (negativeTextIsNull ? "" : viewModelNegativeTextGetValue) : null;
        // For example, scroll true with content "abc" gives true here; scroll false with content
        // "abc" gives false.
        boolean contentTextPresent = (dirtyFlags & 0x4000000L) != 0 && viewModelContentTextGetValue != null;
        int tvContentVisibility;
        if ((dirtyFlags & 0x1a4L) != 0) {
            // contentText is hidden when there is no content or when scrolling is on. For example,
            // content "abc" with scroll false is VISIBLE, and content "abc" with scroll true is
            // GONE.
            boolean contentHidden = contentTextIsNull ? true : contentViewScroll;
            if ((dirtyFlags & 0x1a4L) != 0) {
                dirtyFlags |= contentHidden ? 0x400000L : 0x200000L;
            }
            tvContentVisibility = contentHidden ? View.GONE : View.VISIBLE;
        }
        else {
            tvContentVisibility = 0;
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // read viewModel.titleText.getValue() == null ? "" : viewModel.titleText.getValue()
            if (titleTextIsNull) {
                // A null title becomes "" before it reaches the view.
                viewModelTitleTextGetValue = "";
            }
        }
        else {
            viewModelTitleTextGetValue = null;
        }
        int vDividerVisibility;
        if ((dirtyFlags & 0x183L) != 0) {
            // The divider shows only when both button texts exist. For example, negative "Cancel"
            // with positive null is GONE, and negative "Cancel" with positive "OK" is VISIBLE.
            boolean dividerHidden = negativeTextIsNull ? true : positiveTextIsNull;
            if ((dirtyFlags & 0x183L) != 0) {
                dirtyFlags |= dividerHidden ? 0x4000L : 0x2000L;
            }
            vDividerVisibility = dividerHidden ? View.GONE : View.VISIBLE;
        }
        else {
            vDividerVisibility = 0;
        }
        if ((dirtyFlags & 0x1a4L) != 0) {
            // scrollView is the counterpart of contentText: VISIBLE only for scroll true and
            // non-null content, and GONE otherwise, including when content is null.
            if (!contentViewScroll) {
                contentTextPresent = false;
            }
            if ((dirtyFlags & 0x1a4L) != 0) {
                dirtyFlags |= contentTextPresent ? 0x400L : 0x200L;
            }
            scrollViewVisibility = contentTextPresent ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // read viewModel.positiveText.getValue() == null ? "" : viewModel.positiveText.getValue()
            if (positiveTextIsNull) {
                // A null positive text becomes "", matching the handling of the title and negative
                // texts.
                viewModelPositiveTextGetValue = "";
            }
        }
        else {
            // When positive text is not dirty the value is discarded, and the confirmText block
            // below does not run.
            viewModelPositiveTextGetValue = null;
        }

        if ((dirtyFlags & 0x190L) != 0) {
            this.checkBox.setVisibility(checkBoxVisibility);
            // Unlike the other texts, a null checkbox text is passed through unchanged; the view
            // is GONE in that case.
            TextBindingAdapter.setText(this.checkBox, viewModelCheckBoxTextGetValue, null, null);
        }
        if ((dirtyFlags & 0x1a4L) != 0) {
            this.scrollView.setVisibility(scrollViewVisibility);
            this.contentText.setVisibility(tvContentVisibility);
        }
        // Only a full refresh attaches the listeners; a later setListener needs no re-attach
        // because the callbacks stay the same objects.
        if ((dirtyFlags & 0x100L) != 0) {
            this.cancelText.setOnClickListener(mCallback1);
            this.confirmText.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.cancelText.setVisibility(tvCancelVisibility);
            TextBindingAdapter.setText(this.cancelText, viewModelNegativeTextOrEmpty, null, null);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.confirmText.setVisibility(tvConfirmVisibility);
            TextBindingAdapter.setText(this.confirmText, viewModelPositiveTextGetValue, null, null);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.titleText.setVisibility(tvTitleVisibility);
            TextBindingAdapter.setText(this.titleText, viewModelTitleTextGetValue, null, null);
        }
        if ((dirtyFlags & 0x183L) != 0) {
            // Driven by 0x183, so a change to either button text re-evaluates the divider.
            this.divider.setVisibility(vDividerVisibility);
        }
    }

    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        boolean listenerVar1 = false;
        switch(sourceId) {
            case 1: {
                // The listener is read when the click happens, so it follows the latest
                // setListener without a rebind. A null listener makes the click do nothing.
                SimpleCommonDialog.SimpleCommonActionHandler listener = this.listener;
                listenerVar1 = (listener) != null;
                if(listenerVar1) {
                    listener.onNegativeClick();
                }
                break;
            }
            case 2: {
                // Id 2 belongs to mCallback2 on confirmText and goes to onPositiveClick.
                SimpleCommonDialog.SimpleCommonActionHandler listener = this.listener;
                listenerVar1 = (listener) != null;
                if(listenerVar1) {
                    listener.onPositiveClick();
                }
                break;
            }
        }
    }
}
