/*
 * Binds a single image view, used as one choice item, to an icon, an index and a handler. Only the
 * icon affects the view: executeBindings sets the drawable when the icon or the whole layout is
 * dirty, and attaches the click adapter on a full rebind. A click goes through the adapter to
 * onViewClick, which reads the index and handler at that moment and calls onChoose with the index.
 * The index and handler setters therefore only mark dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickAdapter;
import com.dorratec.cama.camera.dialog.CameraChooseDialogFragment;

public class CameraChooseBinding extends CameraChooseItemImageBinding
        implements ClickAdapter.ClickReceiver {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No views are found by id; the root image view fills slot 0 of a one-slot array.
        sViewsWithIds = null;
    }

    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public CameraChooseBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public CameraChooseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // The root is also the only bound view, passed to the superclass as the choose icon.
        super(bindingComponent, root, 0
                , (ImageView) bindings[0]
                );
        this.chooseIcon.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone triggers both the listener attachment and, through the 0x9 mask, the
                // icon.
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
        // 94 selects the icon, 95 the index and 30 the handler; other ids make the method return
        // false.
        if (94 == variableId) {
            setItemIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (95 == variableId) {
            setItemIndex((java.lang.Integer) variable);
        }
        else if (30 == variableId) {
            setItemHandler((CameraChooseDialogFragment.CameraChooseItemHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemIcon(@Nullable android.graphics.drawable.Drawable Image) {
        this.mItemIcon = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setItemIndex(int Index) {
        this.mItemIndex = Index;
        synchronized(this) {
            // 0x2 and 0x4 match no mask in executeBindings, because these values are read only
            // when the icon is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setItemHandler(@Nullable CameraChooseDialogFragment.CameraChooseItemHandler Click) {
        this.mItemHandler = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onViewClick(int __sourceId, android.view.View callbackArg_0) {
        int itemIndex = this.mItemIndex;
        CameraChooseDialogFragment.CameraChooseItemHandler itemHandler = this.mItemHandler;
        boolean itemHandlerJavaLangObjectNull = false;

        // Without a handler the click is dropped. Example: with index 2 and a handler set, a click
        // calls onChoose(2).
        itemHandlerJavaLangObjectNull = (itemHandler) != (null);
        if (itemHandlerJavaLangObjectNull) {
            itemHandler.onChoose(itemIndex);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable itemIcon = this.mItemIcon;

        if ((dirtyFlags & 0x8L) != 0) {
            this.chooseIcon.setOnClickListener(mCallback1);
        }
        // 0x9 means an icon change or a full rebind; the icon is handed to the adapter even when
        // it is null.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.chooseIcon, itemIcon);
        }
    }
    // dirty bits: 0x1 itemIcon, 0x2 itemIndex, 0x4 itemHandler, 0x8 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
