/*
 * Concrete binding for simple_webview_act that applies a black or white theme and the back-click
 * handler. Each setter stores its variable and sets a dirty bit: 0x1 for the background switch and
 * 0x2 for the handler. invalidateAll sets 0x4 for a full pass, and executeBindings copies and
 * clears the bits under the lock. The theme block runs when 0x1 or 0x4 is set and the listener
 * block runs when 0x2 or 0x4 is set, so changing one variable leaves the views tied to the other
 * untouched.
 */
package app.countrybinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dorratec.cama.R;
import com.dorratec.accountcoreui.SimpleWebViewActivity;

import app.binding.BR;
import app.binding.ViewBindingAdapter3;

public class SimpleWebViewBindingImpl extends SimpleWebViewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the web view is found by id, in slot 4; mapBindings finds the root (0), title bar
        // (1), back button (2) and title (3) through their binding tags, which the constructor
        // then clears.
        sViewsWithIds.put(R.id.web, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public OnClickListenerImpl mClickListenerImpl;

    public SimpleWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SimpleWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            , (com.dorratec.component.widget.JSWebView) bindings[4]
            );
        this.backButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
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
        if (BR.isBlackBg == variableId) {
            setBlackBg((java.lang.Boolean) variable);
        }
        else if (BR.click == variableId) {
            setClickHandler((com.dorratec.accountcoreui.SimpleWebViewActivity.BackClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBlackBg(@Nullable java.lang.Boolean IsBlackBg) {
        this.blackBg = IsBlackBg;
        synchronized(this) {
            // OR keeps other pending bits, so setting both variables before a frame gives flags
            // 0x3 and one pass handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isBlackBg);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.dorratec.accountcoreui.SimpleWebViewActivity.BackClickListener Click) {
        this.clickHandler = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works on one snapshot of each
        // variable.
        java.lang.Boolean blackBg1 = this.blackBg;
        SimpleWebViewActivity.BackClickListener clickHandler = this.clickHandler;
        OnClickListenerImpl clickHandlerOnBackClickListener = null;
        boolean blackBg;
        int blackBgTitleTextColorWhiteColorBlack;
        Drawable blackBgBackButtonReturnWhiteReturnBlack;
        int blackBgMboundView0ColorBlackColorWhite;

        // Mask 0x5 is the background bit plus the full-rebind bit. Example: setClickHandler alone
        // leaves the flags at 0x2, and 0x2 & 0x5 is 0, so no colors or drawables are loaded.
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns null into false, so an unset switch gives a white background with a
            // black title and icon.
            blackBg = safeUnbox(blackBg1);
            if ((dirtyFlags & 0x5L) != 0) {
                if (blackBg) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            // light title and back icon on a black background, dark ones on a white background
            blackBgTitleTextColorWhiteColorBlack = getColorFromResource(titleText, blackBg ? R.color.com_color_white : R.color.com_color_black);
            blackBgBackButtonReturnWhiteReturnBlack = AppCompatResources.getDrawable(backButton.getContext(), blackBg ? R.drawable.ic_zf_zhxt_return_white : R.drawable.ic_zf_zhxt_return_black);
            blackBgMboundView0ColorBlackColorWhite = getColorFromResource(mboundView0, blackBg ? R.color.com_color_black : R.color.com_color_white);
        }
        else {
            // These defaults never reach the views, because the write-back block below is guarded
            // by the same 0x5 mask.
            blackBg = false;
            blackBgTitleTextColorWhiteColorBlack = 0;
            blackBgMboundView0ColorBlackColorWhite = 0;
            blackBgBackButtonReturnWhiteReturnBlack = null;
        }
        // Example: with flags 0x4 from invalidateAll and a non-null handler, the shared listener
        // object wraps that handler; with a null handler the local stays null and the back button
        // loses its listener.
        if ((dirtyFlags & 0x6L) != 0 && clickHandler != null) {
            if (mClickListenerImpl == null) {
                mClickListenerImpl = new OnClickListenerImpl();
            }
            clickHandlerOnBackClickListener = mClickListenerImpl.setValue(clickHandler);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.backButton.setOnClickListener(clickHandlerOnBackClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.backButton, blackBgBackButtonReturnWhiteReturnBlack);
            // The color is converted to a drawable because setBackground takes a Drawable.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(blackBgMboundView0ColorBlackColorWhite));
            this.titleText.setTextColor(blackBgTitleTextColorWhiteColorBlack);
            ViewBindingAdapter3.applyBlackBg(this.titleBar, blackBg);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.dorratec.accountcoreui.SimpleWebViewActivity.BackClickListener value;
        public OnClickListenerImpl setValue(com.dorratec.accountcoreui.SimpleWebViewActivity.BackClickListener value) {
            this.value = value;
            // Returning null for a null handler means no listener gets installed whose onClick
            // would call a missing handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): blackBg
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
        flags 3-8 (0x8L-0x100L): blackBg ? ... : ...
    flag mapping end*/
}
