/*
 * Applies the two variables of the country-choosing screen to its views. Each setter stores its
 * value, ORs one bit into mDirtyFlags, notifies listeners and requests a rebind; executeBindings
 * later takes and clears the flags and refreshes only the views whose bits are set. Bit 0x1 is the
 * black-background flag, 0x2 the click handler and 0x4 a full refresh from invalidateAll, so masks
 * 0x5 and 0x6 mean "this variable changed or everything must be redone". Colours, backgrounds and
 * the back icon follow the flag, and the back button's listener follows the handler through a
 * reused ClickListenerImpl.
 */
package app.countrybinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import binding.BR;

import com.dorratec.cama.R;

public class CountryChooseBindingImpl extends CountryChooseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_country, 4);
        sViewsWithIds.put(R.id.sb_indicator, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    public ClickListenerImpl mClickHandlerClickListener;

    public CountryChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the title divider, the back icon, the title text, the list and the
        // side bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public CountryChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.dorratec.accountcoreui.widget.SideBar) bindings[5]
            , (TextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        // The views were located through their tags during mapBindings; clearing the tags frees
        // them for other code on these views.
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.viewTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even if no variable
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, because 0x4 alone satisfies both masks tested in
                // executeBindings; it also replaces the all-ones initial value of the field.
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
        if (BR.blackBg == variableId) {
            setBlackBg((boolean) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((com.dorratec.accountcoreui.country.CountryChooseActivity.BackClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBlackBg(boolean IsBlackBg) {
        this.mBlackBg = IsBlackBg;
        synchronized(this) {
            // The field is written before the bit is set under the lock, so an executeBindings
            // that sees the bit also reads the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.blackBg);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.dorratec.accountcoreui.country.CountryChooseActivity.BackClickHandler Click) {
        this.mClickHandler = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets a
        // fresh bit for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean blackBg = mBlackBg;
        com.dorratec.accountcoreui.country.CountryChooseActivity.BackClickHandler clickHandler = mClickHandler;
        int viewTitleAndroidColorColorSetGrayViewTitleBgAndroidColorZyuiBg5 = 0;
        int tvTitleAndroidColorComColorWhiteTvTitleAndroidColorComColorBlack = 0;
        int mboundView0AndroidColorComColorBlackMboundView0AndroidColorComColorWhite = 0;
        android.graphics.drawable.Drawable ivBackAndroidDrawableIcZfZhxtReturnWhiteIvBackAndroidDrawableIcZfZhxtReturnBlack = null;
        android.view.View.OnClickListener clickHandlerOnBackClickClickHandlerClickListener = null;

        // Example: after setBlackBg(true) the flags are 0x1, and 0x1 & 0x5 is non-zero. The title
        // divider then gets color_set_gray, the title text com_color_white, the root
        // com_color_black and the back icon ic_zf_zhxt_return_white. With false the choices are
        // zyui_bg_5, com_color_black, com_color_white and the black icon.
        if ((dirtyFlags & 0x5L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                if(blackBg) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


            viewTitleAndroidColorColorSetGrayViewTitleBgAndroidColorZyuiBg5 = ViewDataBinding.getColorFromResource(viewTitle, blackBg ? R.color.color_set_gray : R.color.zyui_bg_5);
            tvTitleAndroidColorComColorWhiteTvTitleAndroidColorComColorBlack = ViewDataBinding.getColorFromResource(tvTitle, blackBg ? R.color.com_color_white : R.color.com_color_black);
            mboundView0AndroidColorComColorBlackMboundView0AndroidColorComColorWhite = ViewDataBinding.getColorFromResource(mboundView0, blackBg ? R.color.com_color_black : R.color.com_color_white);
            ivBackAndroidDrawableIcZfZhxtReturnWhiteIvBackAndroidDrawableIcZfZhxtReturnBlack = AppCompatResources.getDrawable(ivBack.getContext(),blackBg ? R.drawable.ic_zf_zhxt_return_white : R.drawable.ic_zf_zhxt_return_black);
        }
        // A null handler leaves the listener null, so the setOnClickListener call below removes
        // any earlier listener.
        if (((dirtyFlags & 0x6L) != 0) && (clickHandler != null)) {
            // read clickHandler::onBackClick
            clickHandlerOnBackClickClickHandlerClickListener = (((mClickHandlerClickListener == null) ? (mClickHandlerClickListener = new ClickListenerImpl()) : mClickHandlerClickListener).setValue(clickHandler));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs when the handler bit or a full refresh is pending, even if the listener is
            // null.
            this.ivBack.setOnClickListener(clickHandlerOnBackClickClickHandlerClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivBack, ivBackAndroidDrawableIcZfZhxtReturnWhiteIvBackAndroidDrawableIcZfZhxtReturnBlack);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView0AndroidColorComColorBlackMboundView0AndroidColorComColorWhite));
            this.tvTitle.setTextColor(tvTitleAndroidColorComColorWhiteTvTitleAndroidColorComColorBlack);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewTitle, androidx.databinding.adapters.Converters.convertColorToDrawable(viewTitleAndroidColorColorSetGrayViewTitleBgAndroidColorZyuiBg5));
        }
    }
    /**
     * Forwards back-button clicks to the current handler. One instance is created lazily and
     * reused, and only its target is replaced on each rebind. setValue returns null for a null
     * handler, so that case yields no listener at all.
     */
    public static class ClickListenerImpl implements android.view.View.OnClickListener{
        public com.dorratec.accountcoreui.country.CountryChooseActivity.BackClickHandler value;
        public ClickListenerImpl setValue(com.dorratec.accountcoreui.country.CountryChooseActivity.BackClickHandler value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
