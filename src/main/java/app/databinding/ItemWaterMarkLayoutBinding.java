/*
 * Binds one watermark list item: the root layout forwards clicks to a watermark view model, a
 * rounded image shows the item's thumbnail, and a border view is shown only when this item's
 * position equals the view model's selected position. Setters store the item, position and info,
 * set a dirty bit and request a rebind. executeBindings then takes the bits and updates only the
 * views whose inputs changed. The selected position is a LiveData observed in local field slot 0,
 * so a change to its value also marks the border for refresh without any setter being called.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickAdapter;
import app.image.ImageBindings;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.widget.RoundImageView;

/**
 * Implementing ClickReceiver lets the ClickAdapter built in the constructor route root-view clicks
 * back to onViewClick.
 */
public class ItemWaterMarkLayoutBinding extends WaterMarkItemBinding implements ClickAdapter.ClickReceiver {

    /**
     * With no included layouts and no id table, every view this binding uses comes from the tagged
     * views that mapBindings collects.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback15;

    public ItemWaterMarkLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are collected: index 0 is the root ConstraintLayout, 1 the RoundImageView
        // and 2 the border view, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemWaterMarkLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 is used for the selectedPosition
        // LiveData.
        super(bindingComponent, root, 1
            , (com.dorratec.cama.widget.RoundImageView) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Clearing the tags that mapBindings used to find these views removes the binding markers
        // from them.
        this.watermarkImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.border.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new ClickAdapter(this, 1);
        // Called last so that the first executeBindings runs with the 0x10 bit and attaches the
        // listener, loads the thumbnail and sets the border.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x10 lies in each of the masks 0x1b, 0x14 and
                // 0x10, so every branch of executeBindings runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and leave the binding unchanged; a value of the wrong type
        // makes the cast throw ClassCastException.
        if (140 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (223 == variableId) {
            setWaterMarkInfo((com.dorratec.cama.watermark.WaterMarkBean.WaterMarkDataInfo) variable);
        }
        else if (218 == variableId) {
            setWatermarkItem((com.dorratec.cama.watermark.WaterMarkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.position = Position;
        synchronized(this) {
            // Bit 0x2 is only in mask 0x1b, so a new position recomputes border visibility but
            // does not reload the thumbnail.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    @Override
    public void setWaterMarkInfo(@Nullable com.dorratec.cama.watermark.WaterMarkBean.WaterMarkDataInfo WaterMarkInfo) {
        this.waterMarkInfo = WaterMarkInfo;
        synchronized(this) {
            // Bit 0x4 is only in mask 0x14, so new info reloads the thumbnail and leaves the
            // border as it was.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }
    @Override
    public void setWatermarkItem(@Nullable com.dorratec.cama.watermark.WaterMarkViewModel WatermarkItem) {
        this.watermarkItem = WatermarkItem;
        synchronized(this) {
            // A new view model sets 0x8, which makes executeBindings move the slot 0 registration
            // to the new model's selectedPosition LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot registered, in executeBindings, and it always holds the
                // selectedPosition LiveData.
                return onChangeWatermarkItemSelectedPosition((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeWatermarkItemSelectedPosition(androidx.lifecycle.LiveData<java.lang.Integer> WatermarkItemSelectedPosition, int fieldId) {
        // field id 0 means that the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 falls in mask 0x1b, so the next rebind rereads the LiveData value
                    // and resets the border visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onViewClick(int sourceId, android.view.View callbackArg_0) {
        // position
        java.lang.Integer position = this.position;
        // watermarkItem
        com.dorratec.cama.watermark.WaterMarkViewModel watermarkItem = this.watermarkItem;
        // waterMarkInfo
        com.dorratec.cama.watermark.WaterMarkBean.WaterMarkDataInfo waterMarkInfo = this.waterMarkInfo;
        // watermarkItem != null
        boolean watermarkItemJavaLangObjectNull = false;



        watermarkItemJavaLangObjectNull = (watermarkItem) != (null);
        // The position, view model and info are read when the click happens, so clicks always use
        // the latest values set; with no view model the click does nothing.
        if (watermarkItemJavaLangObjectNull) {



            // Position and info are passed as they are and may be null.
            watermarkItem.onInfoSelected(position, waterMarkInfo);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags out under the lock means bits set by another thread after this
            // point are kept for the next pass and not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/local variables
        java.lang.Integer position = this.position;
        boolean watermarkItemSelectedPositionJavaLangObjectEqualsPosition = false;
        com.dorratec.cama.watermark.WaterMarkBean.WaterMarkDataInfo waterMarkInfo = this.waterMarkInfo;
        java.lang.String waterMarkInfoThumbnail = null;
        androidx.lifecycle.LiveData<java.lang.Integer> watermarkItemSelectedPosition = null;
        int watermarkItemSelectedPositionJavaLangObjectGetTagBorderAndroidVisibili = 0;
        com.dorratec.cama.watermark.WaterMarkViewModel watermarkItem = this.watermarkItem;
        java.lang.Integer watermarkItemSelectedPositionJavaLangObjectValue = null;

        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x1bL) != 0) {
                if (watermarkItem != null) {
                    // read watermarkItem.selectedPosition
                    watermarkItemSelectedPosition = watermarkItem.getSelectedPosition();
                }
                // When watermarkItem is null this registers null, which drops any LiveData
                // observed from an earlier view model.
                updateLiveDataRegistration(0, watermarkItemSelectedPosition);


                // The comparison that follows uses Objects.equals, so two nulls count as a match:
                // position 3 against a selected value of 3 gives VISIBLE, 3 against 5 gives
                // INVISIBLE, and a null position with no LiveData value also gives VISIBLE.
                if (watermarkItemSelectedPosition != null) {
                    // read watermarkItem.selectedPosition.value
                    watermarkItemSelectedPositionJavaLangObjectValue = watermarkItemSelectedPosition.getValue();
                }


                // read position == watermarkItem.selectedPosition.value
                watermarkItemSelectedPositionJavaLangObjectEqualsPosition = java.util.Objects.equals(position, watermarkItemSelectedPositionJavaLangObjectValue);
                if((dirtyFlags & 0x1bL) != 0) {
                    if(watermarkItemSelectedPositionJavaLangObjectEqualsPosition) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read (position == watermarkItem.selectedPosition.value) ? View.VISIBLE : View.INVISIBLE
                watermarkItemSelectedPositionJavaLangObjectGetTagBorderAndroidVisibili = ((watermarkItemSelectedPositionJavaLangObjectEqualsPosition) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // The thumbnail stays null when waterMarkInfo is null, so the loader is given null and the
        // placeholder drawable.
        if ((dirtyFlags & 0x14L) != 0) {



                if (waterMarkInfo != null) {
                    // read waterMarkInfo.thumbnail
                    waterMarkInfoThumbnail = waterMarkInfo.getThumbnail();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            com.dorratec.cama.widget.RoundImageView view = this.watermarkImage;
            com.dorratec.cama.widget.RoundImageView view_0 = this.watermarkImage;
            // The placeholder drawable is resolved from the image view's own context.
            ImageBindings.loadImage(view, waterMarkInfoThumbnail, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(view_0.getContext(), ResourceIds.DrawableIds.ic_zf_bjq_placeholder_figure), 0, true, false, null, null, null);
        }
        // The click listener does not depend on any variable, so it is attached only on a full
        // invalidate.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback15);
        }
        // INVISIBLE rather than GONE keeps the border's space in the layout, so showing or hiding
        // selection does not resize the item.
        if ((dirtyFlags & 0x1bL) != 0) {
            // api target 1

            this.border.setVisibility(watermarkItemSelectedPositionJavaLangObjectGetTagBorderAndroidVisibili);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): watermarkItem.selectedPosition
        flag 1 (0x2L): position
        flag 2 (0x4L): waterMarkInfo
        flag 3 (0x8L): watermarkItem
        flag 4 (0x10L): null
        flag 5 (0x20L): (position == watermarkItem.selectedPosition.value) ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): (position == watermarkItem.selectedPosition.value) ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
