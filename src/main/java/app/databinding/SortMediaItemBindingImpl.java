/*
 * Binds a MediaItem to a sort-list cell. Its thumbnail path loads into the cover image, and its
 * duration, passed through TimeFormatUtils.microsToSeconds with 2, is shown in the info label with
 * an S suffix. The item itself is observed in local slot 0, so both a new item from setSortOption
 * and a property change on the current item raise bit 0x1. invalidateAll raises 0x2, and
 * executeBindings redraws both views whenever either bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.media.MediaItem;
import com.dorratec.cama.widget.ZYTextView;
import com.dorratec.common.util.TimeFormatUtils;

import app.image.ImageBindings;
import app.text.TextBindingAdapter;

public class SortMediaItemBindingImpl extends ItemSortBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final ZYTextView infoText;

    public SortMediaItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views: the root at 0, the cover at 1 and the info label at 2. Only the cover goes
        // to the superclass; the other two are held here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SortMediaItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.dorratec.cama.widget.RoundImageView) bindings[1]
            );
        this.cover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.infoText = (ZYTextView) bindings[2];
        this.infoText.setTag(null);
        setRootTag(root);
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
        if (178 == variableId) {
            setSortOption((MediaItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSortOption(@Nullable MediaItem sortOption) {
        // Registering before storing means the old item stops notifying this binding and the new
        // one starts; a null item just drops the observer.
        updateRegistration(0, sortOption);
        this.mSortOption = sortOption;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSortOption((MediaItem) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSortOption(MediaItem SortOption, int fieldId) {
        // Only property id 0 on the item counts; changes reported under other ids return false and
        // leave the flags alone.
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
        MediaItem sortOption = mSortOption;
        // With no item the duration stays 0 and the thumbnail path stays null, so the label still
        // gets text built from 0 and the cover load gets a null path.
        long sortOptionDuration = 0L;
        java.lang.String sortOptionThumbPathJavaLangString = null;
        java.lang.String timeFormatUtilsMicrosToSecondsSortOptionDurationKeep2JavaLangStringS = null;
        float timeFormatUtilsMicrosToSecondsSortOptionDuration = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (sortOption != null) {
                    // read sortOption.duration
                    sortOptionDuration = sortOption.getDuration();
                    // read sortOption.thumbPath
                    sortOptionThumbPathJavaLangString = sortOption.getThumbPath();
                }


                // read TimeFormatUtils.microsToSeconds(sortOption.duration, 2)
                timeFormatUtilsMicrosToSecondsSortOptionDuration = TimeFormatUtils.microsToSeconds(sortOptionDuration, 2);
                // read (TimeFormatUtils.microsToSeconds(sortOption.duration, 2)) + ("S")
                timeFormatUtilsMicrosToSecondsSortOptionDurationKeep2JavaLangStringS = (timeFormatUtilsMicrosToSecondsSortOptionDuration) + ("S");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindings.loadImage(this.cover, sortOptionThumbPathJavaLangString, null, null, 0, true, false, null, null, null);
            // The label text is a float joined with S. If microsToSeconds returned 1.5f the label
            // reads 1.5S, and a whole 2.0f reads 2.0S, not 2S.
            TextBindingAdapter.setText(this.infoText, timeFormatUtilsMicrosToSecondsSortOptionDurationKeep2JavaLangStringS, null, null);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
