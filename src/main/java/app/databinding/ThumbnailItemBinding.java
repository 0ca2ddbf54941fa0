/*
 * Binds a record item to a thumbnail cell. The sequence text is tinted by whether the item has a
 * thumbnail path, and the select view is shown when the item is selected. setItem sets bit 0x1 and
 * requests a rebind; invalidateAll sets bit 0x2, which also turns on outline clipping for the
 * container. Nothing is observed, so the cell changes only when a new item is set or the whole
 * binding is invalidated.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindingAdapter3;
import app.follow.RecordInfo;

public class ThumbnailItemBinding extends FenriTixPreviewRecordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The thumbnail image is reached through its view id at slot 3. It is handed to the
        // parent, but nothing is bound to it here.
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.iv_thumbnail, 3);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    public ThumbnailItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ThumbnailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (com.dorratec.cama.widget.ZYTextView) bindings[2]
                , (android.view.View) bindings[1]
        );
        // The container at slot 0 is kept in this class rather than passed to the parent, and its
        // tag is cleared with the other tagged views.
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.sequenceText.setTag(null);
        this.selectView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 149 is accepted and cast to RecordInfo; other ids return false.
        if (149 == variableId) {
            setItem((RecordInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable RecordInfo Record) {
        this.item = Record;
        synchronized(this) {
            // No observer is registered on the item, so later changes inside the same RecordInfo
            // show only after setItem or invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(149);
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
        RecordInfo item = this.item;

        boolean itemSelected = false;
        int sequenceTextColor = 0;
        java.lang.String itemThumbnailPath = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemSelected false and the path null, so the select view is
                // hidden and the text gets the white_60 color.
                if (item != null) {
                    // read item.selected
                    itemSelected = item.isSelected();
                    // read item.thumbnailPath
                    itemThumbnailPath = item.getThumbnailPath();
                }


                // read item.thumbnailPath == null
                boolean itemThumbnailPathJavaLangObjectNull = (itemThumbnailPath) == (null);
            // 0x8 and 0x4 only record, in the local copy, which color branch was taken. Example:
            // an item with a null path gives 0x9 and white_60; with a path it gives 0x5 and white.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemThumbnailPathJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (item.thumbnailPath == null) ? @color/com_color_white_60 : @color/com_color_white
                sequenceTextColor = ((itemThumbnailPathJavaLangObjectNull) ? (ViewDataBinding.getColorFromResource(sequenceText, com.dorratec.cama.ResourceIds.ColorIds.com_color_white_60)) : (ViewDataBinding.getColorFromResource(sequenceText, com.dorratec.cama.ResourceIds.ColorIds.com_color_white)));
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 21
            if (getBuildSdkInt() >= 21) {

                this.container.setClipToOutline(true);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.sequenceText.setTextColor(sequenceTextColor);
            ViewBindingAdapter3.setVisible(this.selectView, itemSelected);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.thumbnailPath == null ? @color/com_color_white_60 : @color/com_color_white
        flag 3 (0x8L): item.thumbnailPath == null ? @color/com_color_white_60 : @color/com_color_white
    flag mapping end*/
}
