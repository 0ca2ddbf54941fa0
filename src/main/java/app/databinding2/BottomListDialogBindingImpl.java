/*
 * Applies the bottom list dialog's light or dark styling and wires its cancel button. setItem and
 * setDarkMode store their value, set bit 0x1 or 0x2 in mDirtyFlags and request a rebind; the
 * constructor sets the full-rebind bit 0x4. executeBindings takes and clears the flags under the
 * lock and picks drawables from darkMode. On a full rebind it also installs mCallback1 on the
 * cancel button, and a tap then reaches onItemClick and the current item's onCancelClick.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import binding.IndexedClickListener;
import com.dorratec.ui.BottomListDialog;
import com.dorratec.ui.R;
import app.binding.BR;

public class BottomListDialogBindingImpl extends BottomListDialogBinding implements IndexedClickListener.ItemClickListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All three views carry binding tags, so no id-to-slot map is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    public BottomListDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root ConstraintLayout at 0, the list container at 1 and the cancel
        // button at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public BottomListDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            );
        this.listContainer.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cancelButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.item == variableId) {
            // A null item is accepted and later makes cancel taps do nothing; darkMode may also be
            // null because setDarkMode takes a Boolean.
            setItem((BottomListDialog.ClickHandler) variable);
        }
        else if (BR.darkMode == variableId) {
            setDarkMode((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable BottomListDialog.ClickHandler Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setDarkMode(@Nullable Boolean DarkMode) {
        this.darkMode = DarkMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.darkMode);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean darkMode = this.darkMode;
        Drawable dividerDrawable = null;
        Drawable listBackground = null;
        Drawable cancelBackground = null;

        if ((dirtyFlags & 0x6L) != 0) {
                // safeUnbox turns a null darkMode into false, so an unset flag gives the light
                // drawables.
                boolean darkModeUnboxed = safeUnbox(darkMode);

                if (darkModeUnboxed) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }


                // Example: darkMode true gives shape_dark_divider, com_bottom_dialog_list_dark_bg
                // and selector_bottom_list_btn_dark_color. False or null gives shape_divider, and
                // com_bottom_dialog_list_bg for both the list and the cancel button.
                dividerDrawable = AppCompatResources.getDrawable(this.listContainer.getContext(), darkModeUnboxed ? R.drawable.shape_dark_divider : R.drawable.shape_divider);
                listBackground = AppCompatResources.getDrawable(this.listContainer.getContext(), darkModeUnboxed ? R.drawable.com_bottom_dialog_list_dark_bg : R.drawable.com_bottom_dialog_list_bg);
                cancelBackground = AppCompatResources.getDrawable(this.cancelButton.getContext(), darkModeUnboxed ? R.drawable.selector_bottom_list_btn_dark_color : R.drawable.com_bottom_dialog_list_bg);
        }
        // Bit 0x4 is set only by invalidateAll, so the click listener and outline clipping are
        // applied on the first pass or an explicit full rebind, not on every dark-mode change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cancelButton.setOnClickListener(mCallback1);
            // setClipToOutline exists only from API 21, so older builds skip it.
            if (getBuildSdkInt() >= 21) {
                this.listContainer.setClipToOutline(true);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindingAdapter.setBackground(this.listContainer, listBackground);
            ViewBindingAdapter.setBackground(this.cancelButton, cancelBackground);
            // LinearLayout.setDividerDrawable needs API 11, and this check guards that call.
            if (getBuildSdkInt() >= 11) {
                this.listContainer.setDividerDrawable(dividerDrawable);
            }
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int index, View obj) {
        // item
        BottomListDialog.ClickHandler item = this.item;
        // item != null
        boolean itemJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.onCancelClick();
        }
    }
    // dirty flag: 0x1 item changed, 0x2 darkMode changed, 0x4 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
