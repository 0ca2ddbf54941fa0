/*
 * Binds one mask item in a list. Its border shows when the item's position equals the view model's
 * selected position, and tapping the item writes that position back to the view model. The
 * selected position is a LiveData observed in local slot 0, so a change to it re-runs
 * executeBindings in every item bound to that view model. Bits in mDirtyFlags record what changed:
 * 0x1 the LiveData value, 0x2 the position, 0x4 the mask view model and 0x8 a full invalidation.
 * Clicks arrive through a ClickAdapter that calls onViewClick.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickAdapter;
import com.dorratec.cama.mask.MaskViewModel;

public class MaskItemBindingImpl extends ItemMaskBinding implements ClickAdapter.ClickReceiver {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.iv_mask, 2);
    }
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public MaskItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the root at 0, the border at 1 and the mask image at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MaskItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.clMask.setTag(null);
        this.viewBorder.setTag(null);
        setRootTag(root);
        // Source id 1 routes clicks into onViewClick.
        mCallback1 = new ClickAdapter(this, 1);
        // The click adapter must exist before invalidateAll, because the first binding pass
        // attaches it to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, and it also lies inside the 0xf mask, so a full invalidation
                // both re-evaluates the border and attaches the click listener.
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
        if (140 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (218 == variableId) {
            setMask((com.dorratec.cama.mask.MaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer position) {
        this.mPosition = position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    @Override
    public void setMask(@Nullable com.dorratec.cama.mask.MaskViewModel mask) {
        this.mMask = mask;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMaskSelectedPosition((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMaskSelectedPosition(androidx.lifecycle.LiveData<java.lang.Integer> MaskSelectedPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.dorratec.cama.mask.MaskViewModel mask = mMask;
        java.lang.Integer maskGetSelectedPositionGetValue = null;
        int boolean1VISIBLEBooleanFalseINVISIBLE = 0;
        boolean positionMaskGetSelectedPositionGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Integer> maskSelectedPosition = null;

        // Any dirty bit from 0x1 to 0x8 re-evaluates the border, because the result depends on the
        // position, the view model and the LiveData value together.
        if ((dirtyFlags & 0xfL) != 0) {


                if (mask != null) {
                    // read mask.selectedPosition
                    maskSelectedPosition = mask.getSelectedPosition();
                }
                // Re-registering on each pass moves the observer to the current view model's
                // LiveData, or drops it when the mask is null.
                updateLiveDataRegistration(0, maskSelectedPosition);


                // A null mask or LiveData leaves the value null. The comparison below uses
                // Objects.equals, so a null position against a null value counts as a match and
                // shows the border. Position 3 against value 3 matches; 3 against 5 does not.
                if (maskSelectedPosition != null) {
                    // read mask.selectedPosition.getValue()
                    maskGetSelectedPositionGetValue = maskSelectedPosition.getValue();
                }


                // read position == mask.selectedPosition.getValue()
                positionMaskGetSelectedPositionGetValue = java.util.Objects.equals(position, maskGetSelectedPositionGetValue);
            if((dirtyFlags & 0xfL) != 0) {
                if(positionMaskGetSelectedPositionGetValue) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read positionMaskGetSelectedPositionGetValue ? View.VISIBLE : View.INVISIBLE
                boolean1VISIBLEBooleanFalseINVISIBLE = ((positionMaskGetSelectedPositionGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only on a full invalidation; because onViewClick reads
            // mMask and mPosition when the click happens, later setter calls need no re-attach.
            this.clMask.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // INVISIBLE rather than GONE keeps the border's layout space when it is hidden.
            this.viewBorder.setVisibility(boolean1VISIBLEBooleanFalseINVISIBLE);
        }
    }
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dorratec.cama.mask.MaskViewModel mask = mMask;
        java.lang.Integer position = mPosition;
        boolean maskJavaLangObjectNull = false;



        // With no view model the click does nothing; otherwise the position, possibly null, goes
        // unchanged to setSelectedPosition.
        maskJavaLangObjectNull = (mask) != (null);
        if (maskJavaLangObjectNull) {



            mask.setSelectedPosition(position);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
