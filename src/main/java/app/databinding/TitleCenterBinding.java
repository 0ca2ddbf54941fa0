/*
 * Binds a title bar with a left image, a right button and a centred title, and forwards taps to a
 * ClickActionListener. Two callbacks with ids 1 and 2 are attached on a full invalidation, 1 to
 * the left image and 2 to the right button. onViewClick switches on that id to call onPrimaryClick
 * or onSecondaryClick. The listener from setTitleBarModel is read at tap time, so setting it only
 * marks bit 0x1 and changes no view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.callback.ClickAdapter;
import com.dorratec.cama.ResourceIds;
import app.ui.listener.ClickActionListener;

public class TitleCenterBinding extends TitleBarBinding
    implements ClickAdapter.ClickReceiver {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_title_center is found by id into slot 3 and passed on as the TextView; it gets no
        // binding or listener here.
        sViewsWithIds.put(ResourceIds.ViewIds.tv_title_center, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public long mDirtyFlags = -1L;

    public TitleCenterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TitleCenterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 1 hold the right button and the left image, passed in the order the parent
        // constructor expects.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.btnTitleRight.setTag(null);
        this.ivTitleLeft.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Distinct ids let the single onViewClick tell the two views apart.
        mCallback1 = new ClickAdapter(this, 1);
        mCallback2 = new ClickAdapter(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        // Only id 31 sets the title-bar listener; any other id returns false.
        if (31 == variableId) {
            setTitleBarModel((ClickActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleBarModel(@Nullable ClickActionListener ClickProxy) {
        this.mTitleBarModel = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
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
        // Listeners are attached only under 0x2, the full-invalidation bit; a new listener needs
        // no reattachment because onViewClick reads mTitleBarModel on each tap.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnTitleRight.setOnClickListener(mCallback2);
            this.ivTitleLeft.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onViewClick(int sourceId, android.view.View callbackArg_0) {
        // Ids other than 1 and 2 do nothing, and with a null listener either tap is dropped.
        switch(sourceId) {
            case 1: {
                ClickActionListener titleBarModel = mTitleBarModel;
                boolean titleBarModelJavaLangObjectNull = (titleBarModel) != (null);
                if (titleBarModelJavaLangObjectNull) {
                    titleBarModel.onPrimaryClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                ClickActionListener titleBarModel = mTitleBarModel;
                boolean titleBarModelJavaLangObjectNull = (titleBarModel) != (null);
                if (titleBarModelJavaLangObjectNull) {
                    titleBarModel.onSecondaryClick(callbackArg_0);
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): titleBarModel
        flag 1 (0x2L): null
    flag mapping end*/
}
