/*
 * Binds a confirmation dialog layout to four LiveData strings of a DialogViewModel (title,
 * content, positive and negative button text) and sends its two button clicks to a rotate-confirm
 * click handler. Setters and LiveData change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, reads only the
 * LiveData whose bits are set, re-registers observers in slots 0 to 3, and pushes text and
 * visibility to the views. A null string hides its view with GONE and is set as empty text, and
 * the divider shows only when both button texts are non-null.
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

import app.callback.ClickAdapter;
import com.dorratec.cama.R;
import com.dorratec.cama.camera.dialog.bluetooth.ConfirmRotateDialog;
import dialog2.DialogViewModel;
import app.text.TextBindingAdapter;

public class DialogConfirmBinding2 extends DialogConfirmBinding implements ClickAdapter.ClickReceiver {

    /**
     * No included layouts, so mapBindings resolves only tagged views and the id map below.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps the view_line id to bindings slot 6 so mapBindings can find that untagged view by
        // its id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_line, 6);
    }
    @NonNull
    public final ConstraintLayout mRootView;
    // Divider between the two buttons, shown only when both button texts are set
    @NonNull
    public final View buttonDivider;
    /**
     * Click adapter with id 1, attached to cancelText; its clicks arrive in onViewClick case 1.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    /**
     * Click adapter with id 2, attached to confirmText; its clicks arrive in onViewClick case 2.
     */
    @Nullable
    public final View.OnClickListener mCallback2;

    // 初始为-1
    public long mDirtyFlags = -1L;

    public DialogConfirmBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 to 5 are tagged views and 6 is the id-mapped line view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogConfirmBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, matching the LiveData registration slots
        // 0 to 3 used by executeBindings and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.mRootView.setTag(null);
        this.buttonDivider = (android.view.View) bindings[4];
        this.buttonDivider.setTag(null);
        this.cancelText.setTag(null);
        this.confirmText.setTag(null);
        this.contentText.setTag(null);
        this.titleText.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // The adapters are created before invalidateAll so the first binding pass has listeners to
        // attach.
        mCallback1 = new ClickAdapter(this, 1);
        mCallback2 = new ClickAdapter(this, 2);
        // Sets bit 0x40, which every mask in executeBindings includes, so the first pass fills all
        // views and attaches click listeners.
        invalidateAll();
    }

    @Override
    public void setRotateConfirmState(@Nullable ConfirmRotateDialog.ConfirmRotateClickHandler RotateConfirmState) {
        // Bit 0x10 appears in no executeBindings mask, because the handler is read at click time
        // in onViewClick, so a new handler works on the next click without updating any view.
        this.mRotateConfirmState = RotateConfirmState;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setConfirmState(@Nullable DialogViewModel ConfirmState) {
        // Bit 0x20 is part of the title, positive, negative and content masks, so a new view model
        // re-reads all four LiveData and moves the observers onto them.
        this.mConfirmState = ConfirmState;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    /**
     * Reached through onFieldChange slot 3. fieldId 0 means the LiveData value itself changed, and
     * bit 0x8 reruns only the content branch. Returning true makes the base class schedule a
     * rebind.
     */
    public final boolean onChangeViewModelContentText(MutableLiveData<String> ViewModelContentText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2 callback: bit 0x4 reruns the negative branch, which also feeds the divider.
     */
    public final boolean onChangeViewModelNegativeText(MutableLiveData<String> ViewModelNegativeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 callback: bit 0x2 reruns the positive branch and the divider.
     */
    public final boolean onChangeViewModelPositiveText(MutableLiveData<String> ViewModelPositiveText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0 callback: bit 0x1 reruns only the title branch.
     */
    public final boolean onChangeViewModelTitleText(MutableLiveData<String> ViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared in one locked step, so a change that arrives during this
        // pass sets new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String viewModelTitleText = null;
        String viewModelPositiveText = null;
        String viewModelNegativeText = null;
        DialogViewModel confirmState = this.mConfirmState;
        java.lang.String viewModelContentText = null;
        boolean viewModelPositiveTextEmpty = false;
        boolean viewModelTitleTextEmpty = false;
        boolean viewModelNegativeTextEmpty = false;
        boolean viewModelContentTextEmpty = false;
        int confirmStateTitleEmptyViewGONEViewVISIBLE = 0;
        int confirmStatePositiveEmptyViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPositive = null;
        int viewLineNegativeEmptyViewGONEViewVISIBLE = 0;
        int confirmStateNegativeEmptyViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNegative = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelContent = null;
        java.lang.String confirmStateNegativeText = null;
        java.lang.String confirmStatePositiveText = null;
        int confirmStateContentEmptyViewGONEViewVISIBLE = 0;

        // 0x6f covers the four LiveData bits, 0x20 and 0x40. When only the handler changed (flags
        // 0x10), 0x10 & 0x6f is 0 and nothing is re-read.
        if ((dirtyFlags & 0x6fL) != 0) {

            // 0x61 means title changed (0x1), a new view model (0x20) or full invalidation (0x40).
            if ((dirtyFlags & 0x61L) != 0) {
                // read confirmState.title
                viewModelTitle = (confirmState != null) ? confirmState.getTitle() : null;
                // Moves observer slot 0 to the current title LiveData, or drops it when that is
                // null, so later value changes reach onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    // read confirmState.title.value
                    viewModelTitleText = viewModelTitle.getValue();
                }

                // read confirmState.title.value == null
                viewModelTitleTextEmpty = (viewModelTitleText == null) ? true : false;
                // The high bits set here go only into the local copy; they record which branch the
                // null check chose during this pass.
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelTitleTextEmpty) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200000L;
                    }
                }

                // read confirmState.title.value == null ? View.GONE : View.VISIBLE
                confirmStateTitleEmptyViewGONEViewVISIBLE = ((viewModelTitleTextEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Positive branch, using observer slot 1 and mask 0x62.
            if ((dirtyFlags & 0x62L) != 0) {
                // read confirmState.positive
                viewModelPositive = (confirmState != null) ? confirmState.getPositive() : null;
                updateLiveDataRegistration(1, viewModelPositive);

                if (viewModelPositive != null) {
                    // read confirmState.positive.value
                    viewModelPositiveText = viewModelPositive.getValue();
                }

                // read confirmState.positive.value == null
                viewModelPositiveTextEmpty = (viewModelPositiveText == null) ? true : false;
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelPositiveTextEmpty) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }

                // read confirmState.positive.value == null ? View.GONE : View.VISIBLE
                confirmStatePositiveEmptyViewGONEViewVISIBLE = ((viewModelPositiveTextEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The negative text is read under 0x66, so it is also read when only the positive text
            // changed (0x2), because the divider needs both values.
            if ((dirtyFlags & 0x66L) != 0) {
                // read confirmState.negative
                viewModelNegative = (confirmState != null) ? confirmState.getNegative() : null;
                updateLiveDataRegistration(2, viewModelNegative);

                if (viewModelNegative != null) {
                    // read confirmState.negative.value
                    viewModelNegativeText = viewModelNegative.getValue();
                }

                // read confirmState.negative.value == null
                viewModelNegativeTextEmpty = (viewModelNegativeText == null) ? true : false;
                // Only 0x64 (negative, view model or invalidation) leads to updating cancelText. A
                // pass triggered by the positive text alone gets VISIBLE from the ternary below,
                // but that value is never applied.
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelNegativeTextEmpty) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                // Bit 0x80000 is set when the negative text is non-null; the block below then
                // makes sure the positive text has been read for the divider.
                if((dirtyFlags & 0x66L) != 0) {
                    if(viewModelNegativeTextEmpty) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                // read confirmState.negative.value == null ? View.GONE : View.VISIBLE
                confirmStateNegativeEmptyViewGONEViewVISIBLE = ((dirtyFlags & 0x64L) != 0 && viewModelNegativeTextEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // Content branch, using observer slot 3 and mask 0x68.
            if ((dirtyFlags & 0x68L) != 0) {
                // read confirmState.content
                viewModelContent = (confirmState != null) ? confirmState.getContent() : null;
                updateLiveDataRegistration(3, viewModelContent);

                if (viewModelContent != null) {
                    // read confirmState.content.value
                    viewModelContentText = viewModelContent.getValue();
                }

                // read confirmState.content.value == null
                viewModelContentTextEmpty = (viewModelContentText == null) ? true : false;
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelContentTextEmpty) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }

                // read confirmState.content.value == null ? View.GONE : View.VISIBLE
                confirmStateContentEmptyViewGONEViewVISIBLE = ((viewModelContentTextEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        // The divider also depends on the positive text, which may not have been read above
        if ((dirtyFlags & 0x80000L) != 0) {

            // With flags 0x4 only (negative changed to, say, "No"), the 0x62 branch was skipped,
            // so the positive LiveData is fetched here.
            if (confirmState != null) {
                // read confirmState.positive
                viewModelPositive = confirmState.getPositive();
            }
            // Registering slot 1 again with the same LiveData keeps the existing observer in
            // place.
            updateLiveDataRegistration(1, viewModelPositive);

            if (viewModelPositive != null) {
                // read confirmState.positive.value
                viewModelPositiveText = viewModelPositive.getValue();
            }

            // read confirmState.positive.value == null
            viewModelPositiveTextEmpty = (viewModelPositiveText == null) ? true : false;
            if((dirtyFlags & 0x62L) != 0) {
                if(viewModelPositiveTextEmpty) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }
        }

        // A null negative text becomes "" so the button is cleared rather than given null.
        if ((dirtyFlags & 0x64L) != 0) {
            if(viewModelNegativeTextEmpty) {
                // read ("")
                confirmStateNegativeText = ("");
            }
            else {
                // read confirmState.negative.value
                confirmStateNegativeText = viewModelNegativeText;
            }
        }

        // A null title becomes ""; a non-null title keeps the value read above.
        if ((dirtyFlags & 0x61L) != 0) {
            if(viewModelTitleTextEmpty) {
                // read ("")
                viewModelTitleText = ("");
            }
        }
        else {
            // When the title is not dirty its value is discarded; titleText is not touched because
            // its update below uses the same mask.
            viewModelTitleText = null;
        }

        // Same null-to-"" rule for the content, and the value is discarded when content is not
        // dirty.
        if ((dirtyFlags & 0x68L) != 0) {
            if(viewModelContentTextEmpty) {
                // read ("")
                viewModelContentText = ("");
            }
        }
        else {
            viewModelContentText = null;
        }

        if ((dirtyFlags & 0x66L) != 0) {
            // The divider is hidden when either button text is null. Example: negative "Cancel"
            // and positive null gives true, so GONE. A null negative hides it even if the positive
            // text was never read.
            boolean dividerHidden = (viewModelNegativeTextEmpty) ? true : viewModelPositiveTextEmpty;
            dirtyFlags |= dividerHidden ? 0x1000L : 0x800L;

            // read confirmState.negative.value == null ? View.GONE : (confirmState.positive.value == null ? View.GONE : View.VISIBLE)
            viewLineNegativeEmptyViewGONEViewVISIBLE = ((dividerHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // A null positive text becomes "", matching the negative button rule.
        if ((dirtyFlags & 0x62L) != 0) {
            confirmStatePositiveText = (viewModelPositiveTextEmpty) ? ("") : (viewModelPositiveText);
        }

        if ((dirtyFlags & 0x66L) != 0) {
            this.buttonDivider.setVisibility(viewLineNegativeEmptyViewGONEViewVISIBLE);
        }
        // The click adapters are final, so they are attached only on full invalidation (0x40).
        if ((dirtyFlags & 0x40L) != 0) {
            this.cancelText.setOnClickListener(mCallback1);
            this.confirmText.setOnClickListener(mCallback2);
        }
        // Each view gets its visibility and text only when its own mask matches, so an unchanged
        // field keeps its current state.
        if ((dirtyFlags & 0x64L) != 0) {
            this.cancelText.setVisibility(confirmStateNegativeEmptyViewGONEViewVISIBLE);
            TextBindingAdapter.setText(this.cancelText, confirmStateNegativeText, null, null);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.confirmText.setVisibility(confirmStatePositiveEmptyViewGONEViewVISIBLE);
            TextBindingAdapter.setText(this.confirmText, confirmStatePositiveText, null, null);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.contentText.setVisibility(confirmStateContentEmptyViewGONEViewVISIBLE);
            TextBindingAdapter.setText(this.contentText, viewModelContentText, null, null);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.titleText.setVisibility(confirmStateTitleEmptyViewGONEViewVISIBLE);
            TextBindingAdapter.setText(this.titleText, viewModelTitleText, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining dirty bit, including 0x10 alone, counts as pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR replaces all pending bits; 0x40 alone still selects every
            // branch.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the registration slots: 0 title, 1 positive, 2 negative, 3
        // content. Other ids report no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitleText((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelPositiveText((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeViewModelNegativeText((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeViewModelContentText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 31 sets the click handler and id 218 sets the view model; any other id returns false
        // to show it does not belong to this layout.
        if (31 == variableId) {
            setRotateConfirmState((ConfirmRotateDialog.ConfirmRotateClickHandler) variable);
        }
        else if (218 == variableId) {
            setConfirmState((DialogViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public final void onViewClick(int __internalClickId, View view) {
        // localize variables for thread safety
        // rotateConfirmState != null
        boolean rotateConfirmStateJavaLangObjectNull = false;
        // rotateConfirmState
        ConfirmRotateDialog.ConfirmRotateClickHandler rotateConfirmState1 = mRotateConfirmState;

        switch(__internalClickId) {
            // Id 1 comes from cancelText and calls the negative callback; with no handler set the
            // click does nothing.
            case 1: {
                // rotateConfirmState != null
                rotateConfirmStateJavaLangObjectNull = (rotateConfirmState1) != (null);
                if (rotateConfirmStateJavaLangObjectNull) {
                    // rotateConfirmState.onNegativeClicked()
                    rotateConfirmState1.onNegativeClicked();
                }
                break;
            }
            // Id 2 comes from confirmText and calls the positive callback.
            case 2: {
                // rotateConfirmState != null
                rotateConfirmStateJavaLangObjectNull = (rotateConfirmState1) != (null);
                if (rotateConfirmStateJavaLangObjectNull) {
                    // rotateConfirmState.onPositiveClicked()
                    rotateConfirmState1.onPositiveClicked();
                }
                break;
            }
        }
    }
}
