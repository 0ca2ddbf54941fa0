/*
 * Applies the three variables of a section header to its views through dirty bits: 0x1 position,
 * 0x2 black-background flag, 0x4 header text and 0x8 a full refresh from invalidateAll. Setters
 * store the value, OR in their bit, notify listeners and request a rebind. executeBindings then
 * takes and clears the bits and tests masks 0x9, 0xa and 0xc, each meaning "this variable changed
 * or everything must be redone". Position sets the divider's visibility, the flag sets the text
 * and divider colours, and the text goes through TextBindingAdapter.
 */
package app.countrybinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.text.TextBindingAdapter;

import binding.BR;

import com.dorratec.cama.R;

public class CountryHeadItemBindingImpl extends CountryHeadItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no id-only views, so mapBindings finds all three views through their binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public CountryHeadItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the LinearLayout root, 1 the divider and 2 the header text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CountryHeadItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHead.setTag(null);
        this.viewDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone satisfies every mask tested in executeBindings, so one full pass fills
                // all views; the assignment also replaces the all-ones initial value.
                mDirtyFlags = 0x8L;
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
        if (BR.position == variableId) {
            setPosition((int) variable);
        }
        else if (BR.blackBg == variableId) {
            setBlackBg((boolean) variable);
        }
        else if (BR.headText == variableId) {
            setHeadText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeadText(@Nullable String Head) {
        this.mHeadText = Head;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.headText);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Index) {
        this.mPosition = Index;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setBlackBg(boolean IsBlackBg) {
        this.mBlackBg = IsBlackBg;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.blackBg);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter racing with this pass sets
        // a new bit for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        boolean blackBg = mBlackBg;
        java.lang.String headText = mHeadText;
        int tvHeadAndroidColorComColorWhiteTvHeadAndroidColorComColorBlack = 0;
        boolean positionBooleanTrueBooleanFalse = false;
        int viewDividerAndroidColorComColorWhite10ViewDividerAndroidColorComColorAccountDivider = 0;
        int positionViewDividerINVISIBLEViewDividerVISIBLE = 0;

        if ((dirtyFlags & 0x9L) != 0) {
            // read position == 0
            positionBooleanTrueBooleanFalse = (position) == (0);
            if((dirtyFlags & 0x9L) != 0) {
                if(positionBooleanTrueBooleanFalse) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read position == 0 ? View.INVISIBLE : View.VISIBLE
                positionViewDividerINVISIBLEViewDividerVISIBLE = ((position) == (0)) ? View.INVISIBLE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            if((dirtyFlags & 0xaL) != 0) {
                if(blackBg) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            // With blackBg true the text is com_color_white and the divider com_color_white_10.
            // With false they are com_color_black and com_color_account_divider.
            tvHeadAndroidColorComColorWhiteTvHeadAndroidColorComColorBlack = ViewDataBinding.getColorFromResource(tvHead, blackBg ? R.color.com_color_white : R.color.com_color_black);
            viewDividerAndroidColorComColorWhite10ViewDividerAndroidColorComColorAccountDivider = ViewDataBinding.getColorFromResource(viewDivider, blackBg ? R.color.com_color_white_10 : R.color.com_color_account_divider);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.tvHead.setTextColor(tvHeadAndroidColorComColorWhiteTvHeadAndroidColorComColorBlack);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewDivider, androidx.databinding.adapters.Converters.convertColorToDrawable(viewDividerAndroidColorComColorWhite10ViewDividerAndroidColorComColorAccountDivider));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null headText is passed on unchanged, and the two trailing arguments are null in
            // every call here.
            TextBindingAdapter.setText(this.tvHead, headText, null, null);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Runs only on a position change or a full refresh, so changing just the flag or the
            // text leaves the visibility as it was.
            this.viewDivider.setVisibility(positionViewDividerINVISIBLEViewDividerVISIBLE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
