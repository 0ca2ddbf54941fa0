/*
 * Binds one colour cell. The cell holds a position, a colour and a ColorViewModel. It paints its
 * block with the colour, and it raises and outlines itself when its position equals the view
 * model's checked position. Clicks are passed to the view model's selectColor. Each setter ORs a
 * bit into mDirtyFlags and asks for a rebind; executeBindings later takes and clears those bits
 * under the lock and updates only the views whose inputs changed. Changes to the checked-position
 * LiveData reach the same path through onFieldChange.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import app.callback.ClickAdapter;
import com.dorratec.cama.ResourceIds;
import color.ColorViewModel;

/**
 * Implements ClickReceiver so that the ClickAdapter built in the constructor can route the root
 * layout's clicks back to onViewClick.
 */
public class ColorBlockBindingImpl extends ItemTextColorLayoutBinding implements ClickAdapter.ClickReceiver {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The block view's id maps to slot 1 of the bindings array, which the three-argument
        // constructor casts and hands to the superclass; slot 0 holds the root layout.
        sViewsWithIds.put(ResourceIds.ViewIds.view_color_block, 1);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ColorBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for an array of 2 views, one for each slot the other constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ColorBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields the superclass tracks; only local field id 0, the
        // checked-position LiveData, is used.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[1]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings matched on; setRootTag then stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId, which onViewClick does not read.
        mCallback1 = new ClickAdapter(this, 1);
        // Runs after the field initializer has set every bit, and narrows the flags to 0x10 so the
        // first pass wires the click listener and computes the selection and the colour.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 stands for a full refresh: it is inside every mask that executeBindings
                // tests (0x17, 0x10 and 0x18).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits left by setters whose rebind has not
            // run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the one its setter reports through notifyPropertyChanged; an unknown id
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (140 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (33 == variableId) {
            setColorViewModel((ColorViewModel) variable);
        }
        else if (32 == variableId) {
            setColor((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColor(@Nullable Integer Color) {
        this.mColor = Color;
        synchronized(this) {
            // Bit 0x8 drives only the background step, whose mask 0x18 also holds the full-refresh
            // bit.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setColorViewModel(@Nullable ColorViewModel ColorViewModel) {
        this.mColorViewModel = ColorViewModel;
        synchronized(this) {
            // Bit 0x4 makes executeBindings call getCheckedPosition again, so a new view model
            // gets its LiveData registered and compared.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // A new position needs the selection recomputed, so bit 0x2 lies inside the 0x17 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the checked-position LiveData registered in executeBindings; any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeColorViewModelCheckedPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeColorViewModelCheckedPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> ColorViewModelCheckedPosition, int fieldId) {
        // Only field id 0 marks bit 0x1; returning true lets the superclass schedule the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onViewClick(int sourceId, android.view.View callbackArg_0) {
        // Reads the fields at click time, so the click reports the values last set, which may
        // differ from those last bound.
        java.lang.Integer position = mPosition;
        ColorViewModel colorViewModel = mColorViewModel;
        java.lang.Integer color = mColor;

        boolean colorViewModelNotNull = false;
        colorViewModelNotNull = colorViewModel != null;
        // Without a view model the click does nothing; a null position or colour is passed on
        // unchanged.
        if (colorViewModelNotNull) {


            colorViewModel.selectColor(position, color);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter that runs during
            // this pass sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        ColorViewModel colorViewModel = mColorViewModel;
        android.graphics.drawable.Drawable selectedForeground = null;
        int selectedElevation = 0;

        if ((dirtyFlags & 0x17L) != 0) {


            androidx.lifecycle.LiveData<java.lang.Integer> colorViewModelCheckedPosition = null;
            // A null view model leaves the LiveData null, so the comparison below checks position
            // against null, and a null position then counts as selected.
            if (colorViewModel != null) {
                // read colorViewModel.checkedPosition
                colorViewModelCheckedPosition = colorViewModel.getCheckedPosition();
            }


            // Registering at field 0 routes later LiveData changes to onFieldChange; passing null
            // drops whatever was registered there before.
            updateLiveDataRegistration(0, colorViewModelCheckedPosition);
            java.lang.Integer colorViewModelCheckedPositionGetValue = null;
            if (colorViewModelCheckedPosition != null) {
                colorViewModelCheckedPositionGetValue = colorViewModelCheckedPosition.getValue();
            }
            // read position == colorViewModel.checkedPosition.getValue()
            boolean positionEqualsCheckedPosition = java.util.Objects.equals(position, colorViewModelCheckedPositionGetValue);
            // These bits only record which branch was taken; no later test in this method reads
            // them.
            if((dirtyFlags & 0x17L) != 0) {
                if(positionEqualsCheckedPosition) {
                        dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                }
            }

            // Example: position 3 with checked position 3 gives elevation 1 and the selection
            // drawable; with checked position 2 it gives 0 and a null foreground.
            selectedElevation = ((positionEqualsCheckedPosition) ? (1) : (0));
            selectedForeground = ((positionEqualsCheckedPosition) ? (AppCompatResources.getDrawable(this.mboundView0.getContext(), ResourceIds.DrawableIds.ic_editor_color_block_select_rect)) : (null));
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        // The cell's colour fills its block.
        if ((dirtyFlags & 0x18L) != 0 && mColor != null) {
            // A null colour leaves the previous background in place instead of clearing it.
            this.colorBlock.setBackgroundColor(mColor);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            // setForeground needs API 23 and setElevation needs API 21; on older builds these
            // calls are skipped.
            if (getBuildSdkInt() >= 23) {

                this.mboundView0.setForeground(selectedForeground);
            }
            if (getBuildSdkInt() >= 21) {

                this.mboundView0.setElevation(selectedElevation);
            }
        }
    }
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): colorViewModel.checkedPosition
        flag 1 (0x2L): position
        flag 2 (0x4L): colorViewModel
        flag 3 (0x8L): color
        flag 4 (0x10L): null
        flags 5, 7 (0x20L, 0x80L): position != colorViewModel.checkedPosition.getValue()
        flags 6, 8 (0x40L, 0x100L): position == colorViewModel.checkedPosition.getValue()
    flag mapping end*/

    @Override
    public void setBackgroundColor(@Nullable Integer value) {
        // Stores the value and schedules a rebind without setting a dirty bit; executeBindings
        // reads none of mBackgroundColor, mColorItem or mTextColor.
        this.mBackgroundColor = value;
        super.requestRebind();
    }

    @Override
    public void setColorItem(@Nullable ColorViewModel value) {
        this.mColorItem = value;
        super.requestRebind();
    }

    @Override
    public void setTextColor(@Nullable Integer value) {
        this.mTextColor = value;
        super.requestRebind();
    }
}
