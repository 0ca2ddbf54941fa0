/*
 * Binds one follow-shoot record row: a thumbnail slot that takes an animation while the record is
 * shooting, a sequence label whose colour and visibility follow the record, and a container
 * clipped to its outline. setItem stores a RecordInfo and sets bit 0x1, and invalidateAll sets bit
 * 0x2. executeBindings reads the shooting state and thumbnail path, and the invalid flag when it
 * is needed, then applies animation, colour and visibility. The outline clipping is applied only
 * on a full rebind.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapter.BindingAdapters;
import app.binding.ViewBindingAdapter3;

public class RvItemFenriTixRecordBinding extends FenriTixRecordItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdsMap = new SparseIntArray();
    static {
        // The untagged iv_thumbnail view goes to slot 3 and becomes the parent's first view
        // argument, while the tagged thumbnail view at slot 2 is kept in this class.
        viewIdsMap.put(com.dorratec.cama.R.id.iv_thumbnail, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final ImageView thumbnail;

    public RvItemFenriTixRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: the container at 0, the sequence text at 1, the thumbnail that
        // takes the animation at 2 and the id-mapped image at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdsMap));
    }
    public RvItemFenriTixRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.dorratec.cama.widget.ZYTextView) bindings[1]
            );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.thumbnail = (ImageView) bindings[2];
        this.thumbnail.setTag(null);
        this.sequenceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bit 0x1 means a new item and 0x2 a full rebind; higher bits are set on the local copy during
     * a pass to record which branches were taken.
     */
    public long mDirtyFlags = -1L;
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 149 is accepted, and the value is cast to RecordInfo.
        if (149 == variableId) {
            setItem((app.follow.RecordInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable app.follow.RecordInfo Record) {
        this.mItem = Record;
        synchronized(this) {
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
        app.follow.RecordInfo item = this.mItem;

        Animation ItemAnimAnimFenriTixRecordAnimAnimFenriTixRecordAnimFenriTixRecord = null;
        boolean itemIsShooting = false;
        int standardReleaseSequenceTextTextColorCom_color_white60ndroidColorWhite = 0;
        boolean standardReleaseItemIsShootingItemShooting = false;
        java.lang.String itemCoverPath = null;
        boolean itemIsStandard = false;
        boolean itemCoverPathItemCoverPathBoolBox = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, shooting stays false and the path stays null, so the row is
                // bound as not shooting with an empty cover.
                if (item != null) {
                    // read item.isShooting()
                    itemIsShooting = item.isShooting();
                    // read item.getThumbnailPath()
                    itemCoverPath = item.getThumbnailPath();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemIsShooting) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            // read itemIsShooting ? @anim/anim_follow_shoot_record : null
            ItemAnimAnimFenriTixRecordAnimAnimFenriTixRecordAnimFenriTixRecord = itemIsShooting ? AnimationUtils.loadAnimation(getRoot().getContext(), com.dorratec.cama.R.anim.anim_follow_shoot_record) : null;
            // read TextUtils.isEmpty(itemCoverPath)
            itemCoverPathItemCoverPathBoolBox = TextUtils.isEmpty(itemCoverPath);
            // read !itemIsShooting
            standardReleaseItemIsShootingItemShooting = !itemIsShooting;
            if((dirtyFlags & 0x3L) != 0) {
                if(itemCoverPathItemCoverPathBoolBox) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // item.isInvalid() is only read when the cover path is not empty
        if ((dirtyFlags & 0x4L) != 0) {
                if (item != null) {
                    // read item.isInvalid()
                    itemIsStandard = item.isInvalid();
                }
        }
        boolean itemCoverPathEmptyOrItemIsStandard = false;
        // The label is dimmed when the cover path is empty or the record is invalid: for example,
        // path "a.jpg" with isInvalid false gives com_color_white, while an empty path gives
        // com_color_white_60 without isInvalid being called.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read TextUtils.isEmpty(itemCoverPath) ? true : item.isInvalid()
                    itemCoverPathEmptyOrItemIsStandard = itemCoverPathItemCoverPathBoolBox ? true : itemIsStandard;
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemCoverPathEmptyOrItemIsStandard) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read itemCoverPathEmptyOrItemIsStandard ? @color/com_color_white_60 : @color/com_color_white
                    standardReleaseSequenceTextTextColorCom_color_white60ndroidColorWhite = itemCoverPathEmptyOrItemIsStandard ? getColorFromResource(sequenceText, com.dorratec.cama.R.color.com_color_white_60) : getColorFromResource(sequenceText, com.dorratec.cama.R.color.com_color_white);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Clipping to the outline needs API 21, so older devices skip it; it runs only on a
            // full rebind because it does not depend on the item.
            if (getBuildSdkInt() >= 21) {

                this.container.setClipToOutline(true);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setAnimVisibleOrInvisible(this.thumbnail, ItemAnimAnimFenriTixRecordAnimAnimFenriTixRecordAnimFenriTixRecord);
            this.sequenceText.setTextColor(standardReleaseSequenceTextTextColorCom_color_white60ndroidColorWhite);
            // The sequence label is visible only when the record is not shooting, so a shooting
            // record hides it while the loaded animation is handed to the thumbnail.
            ViewBindingAdapter3.setVisible(this.sequenceText, standardReleaseItemIsShootingItemShooting);
        }
    }
}
