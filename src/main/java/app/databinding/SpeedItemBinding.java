/*
 * Binds a speed-choice row, a single CheckedTextView, to a SpeedItem, to the SpeedViewModel's
 * selected speed index and to this row's index. Setters store their value, set a dirty bit and
 * request a rebind. The SpeedItem and the view model's index LiveData are also observed, and their
 * changes arrive through onFieldChange to set the same kind of bit. executeBindings snapshots and
 * clears the bits, then recomputes only the view properties whose inputs changed. It derives the
 * checked state and padding from the index comparison, and the enabled state, text colour and text
 * from the SpeedItem.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dorratec.cama.R;
import app.text.TextBindingAdapter;

public class SpeedItemBinding extends ItemSpeedLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.CheckedTextView speedCheckBox;

    public SpeedItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public SpeedItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
        );
        this.speedCheckBox = (android.widget.CheckedTextView) bindings[0];
        this.speedCheckBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit. Bits 0x1, 0x2, 0x4 and 0x8 belong to the
                // SpeedItem, the index LiveData, the row index and the view model, and every mask
                // in executeBindings includes 0x10 so the first pass refreshes everything.
                mDirtyFlags = 0x10L;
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
            // The variable id selects the setter. An id not listed returns false, so the caller
            // knows this layout has no such variable.
            if (140 == variableId) {
                setIndex((java.lang.Integer) variable);
            }
            else if (180 == variableId) {
                setSpeedSetting((speed.vm.SpeedItem) variable);
            }
            else if (181 == variableId) {
                setSpeedUnit((speed.vm.SpeedViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setIndex(@Nullable java.lang.Integer Position) {
        this.mIndex = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    @Override
    public void setSpeedSetting(@Nullable speed.vm.SpeedItem SpeedInfo) {
        // Registering the SpeedItem under local field 0 routes its later change notifications to
        // onFieldChange case 0, so the row updates without setSpeedSetting being called again.
        updateRegistration(0, SpeedInfo);
        this.mSpeedSetting = SpeedInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }
    @Override
    public void setSpeedUnit(@Nullable speed.vm.SpeedViewModel SpeedViewModel) {
        this.mSpeedUnit = SpeedViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSpeedInfoChanged((speed.vm.SpeedItem) object, fieldId);
            case 1 :
                return onSpeedViewModelPositionChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onSpeedInfoChanged(speed.vm.SpeedItem SpeedInfo, int fieldId) {
        // Only a change reported with field id 0 sets the bit. Any other field id returns false
        // and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSpeedViewModelPositionChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> SpeedViewModelSelectedPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a setter that runs during this
            // pass sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer index = this.mIndex;
        speed.vm.SpeedItem speedSetting = this.mSpeedSetting;
        speed.vm.SpeedViewModel speedUnit = this.mSpeedUnit;
        java.lang.String speedInfoSpeedStr = null;
        boolean speedInfoIsCanSpeedSelected = false;
        boolean checked = false;
        float padding = 0.0f;
        int colorWhiteColorComColorWhite20 = 0;
        // Mask 0x1e covers the index LiveData, the row index, the view model and a full
        // invalidate, which are the inputs of the checked state.
        if ((dirtyFlags & 0x1eL) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> speedViewModelPosition = null;
                if (speedUnit != null) {
                    speedViewModelPosition = speedUnit.getSpeedIndex();
                }
                checked = true;
                // Registering under local field 1 on each pass keeps the observer on whatever
                // LiveData the current view model returns, and passes null when there is no view
                // model.
                updateLiveDataRegistration(1, speedViewModelPosition);
                // The row index is compared with != against the LiveData's value. With a null view
                // model the right side is null, so checked stays true only if index is also null.
                if (index != (speedViewModelPosition != null ? speedViewModelPosition.getValue() : null)) {
                    checked = false;
                }
            if((dirtyFlags & 0x1eL) != 0) {
                if(checked) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if (checked) {
                // Checked rows get the editor_item_inner_padding dimension, and unchecked rows
                // keep a padding of 0.
                padding = speedCheckBox.getResources().getDimension(R.dimen.editor_item_inner_padding);
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // With no SpeedItem, the row stays disabled, uses the com_color_white_20 colour and
            // gets null text.
            if (speedSetting != null) {
                speedInfoIsCanSpeedSelected = speedSetting.isCanSpeedSelected();
                speedInfoSpeedStr = speedSetting.getSpeedStr();
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(speedInfoIsCanSpeedSelected) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                colorWhiteColorComColorWhite20 = getColorFromResource(speedCheckBox,
                        speedInfoIsCanSpeedSelected ? R.color.com_color_white : R.color.com_color_white_20);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            this.speedCheckBox.setChecked(checked);
            ViewBindingAdapter.setPadding(this.speedCheckBox, padding);
            }
        if ((dirtyFlags & 0x11L) != 0) {
            this.speedCheckBox.setEnabled(speedInfoIsCanSpeedSelected);
            this.speedCheckBox.setTextColor(colorWhiteColorComColorWhite20);
                TextBindingAdapter.setText(this.speedCheckBox, speedInfoSpeedStr, null, null);
            }
    }
    // Each bit marks a variable or derived value that needs rebinding
    public long mDirtyFlags = 0xffffffffffffffffL;
}
