/*
 * Binds a tip dialog layout and connects its close image to a dismiss handler. setProModelTip
 * stores the handler and sets bit 0x1, and invalidateAll sets bit 0x2. On either bit,
 * executeBindings wraps a non-null handler in one reusable TipClickListener and sets it on
 * closeImage; with a null handler, closeImage gets a null listener. The remaining views are only
 * located by id and receive no data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.R;
import com.dorratec.cama.camera.dialog.more.pro.ProModelTipDialog;

public class DialogProModelTipBinding2 extends DialogProModelTipBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five ids map untagged views to slots 2 to 6 so mapBindings can find them by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_container, 2);
        sViewsWithIds.put(R.id.tv_function_title, 3);
        sViewsWithIds.put(R.id.tv_function_describe, 4);
        sViewsWithIds.put(R.id.rv_guide, 5);
        sViewsWithIds.put(R.id.rl_guide_indicator, 6);
    }
    /**
     * Cached listener, created on the first bind with a non-null handler and reused afterwards, so
     * each rebind only replaces its handler.
     */
    public TipClickListener mDataBindingProModelTipTipKotlinComDorratecCamaCameraDialogMoreProProModelTipDialogDismissClickHandlerOnDismissClickAndroidViewView;

    // 初始为-1
    public long mDirtyFlags = -1L;

    public DialogProModelTipBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 the root layout, 1 the tagged close image and 2 to 6 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogProModelTipBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        this.closeImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setProModelTip(@Nullable ProModelTipDialog.DismissClickHandler ProModelTip) {
        // Property id 30 lets observers of this binding see the new handler. Bit 0x1 falls inside
        // the 0x3 mask used by executeBindings.
        this.mProModelTip = ProModelTip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ProModelTipDialog.DismissClickHandler proModelTip = this.mProModelTip;
        // Stays null when the handler is null, so closeImage's previous listener is replaced with
        // none.
        android.view.View.OnClickListener ProModelTipDialogDismissClickHandlerOnDismissClickAndroidViewViewProModelTipKotlinComDorratecCamaCameraDialogMoreProProModelTipDialogDismissClickHandlerOnDismissClickAndroidViewViewComDorratecCamaCameraDialogMoreProProModelTipDialogDismissClickHandler = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if(proModelTip != null) {
                    // Creates the listener on first use, otherwise reuses the cached one.
                    ProModelTipDialogDismissClickHandlerOnDismissClickAndroidViewViewProModelTipKotlinComDorratecCamaCameraDialogMoreProProModelTipDialogDismissClickHandlerOnDismissClickAndroidViewViewComDorratecCamaCameraDialogMoreProProModelTipDialogDismissClickHandler = (mDataBindingProModelTipTipKotlinComDorratecCamaCameraDialogMoreProProModelTipDialogDismissClickHandlerOnDismissClickAndroidViewView == null) ? (mDataBindingProModelTipTipKotlinComDorratecCamaCameraDialogMoreProProModelTipDialogDismissClickHandlerOnDismissClickAndroidViewView = new TipClickListener()) : mDataBindingProModelTipTipKotlinComDorratecCamaCameraDialogMoreProProModelTipDialogDismissClickHandlerOnDismissClickAndroidViewView;
                    // setValue returns null only for a null handler; this line runs only for a
                    // non-null one, so it yields the cached listener.
                    ProModelTipDialogDismissClickHandlerOnDismissClickAndroidViewViewProModelTipKotlinComDorratecCamaCameraDialogMoreProProModelTipDialogDismissClickHandlerOnDismissClickAndroidViewViewComDorratecCamaCameraDialogMoreProProModelTipDialogDismissClickHandler = ((TipClickListener) ProModelTipDialogDismissClickHandlerOnDismissClickAndroidViewViewProModelTipKotlinComDorratecCamaCameraDialogMoreProProModelTipDialogDismissClickHandlerOnDismissClickAndroidViewViewComDorratecCamaCameraDialogMoreProProModelTipDialogDismissClickHandler).setValue(proModelTip);
                }
        }

            // 0x3 means the handler changed or everything was invalidated.
            if ((dirtyFlags & 0x3L) != 0) {
                this.closeImage.setOnClickListener(ProModelTipDialogDismissClickHandlerOnDismissClickAndroidViewViewProModelTipKotlinComDorratecCamaCameraDialogMoreProProModelTipDialogDismissClickHandlerOnDismissClickAndroidViewViewComDorratecCamaCameraDialogMoreProProModelTipDialogDismissClickHandler);
            }
    }

    @Override
    public boolean hasPendingBindings() {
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
            // Bit 0x2 alone falls in the 0x3 mask, so the first pass sets the close listener even
            // before any handler is given.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 30 is the only variable; anything else returns false.
        if (30 == variableId) {
            setProModelTip((ProModelTipDialog.DismissClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Adapts the dismiss handler to a view click listener. setValue returns itself, or null when
     * given null, so the caller can assign the result directly as the listener.
     */
    public static class TipClickListener implements android.view.View.OnClickListener{
        public ProModelTipDialog.DismissClickHandler value;
        public TipClickListener setValue(ProModelTipDialog.DismissClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the handler. It is attached only after setValue
            // received a non-null handler, so value is set whenever this runs.
            this.value.onDismissClick(arg0);
        }
    }
}
