/*
 * Binds a template list item: a mask view over the cover is shown when the progress value equals
 * an observable int, and a cover image is shown when the followed flag is true. The observable int
 * is watched as local field 0, so its changes come back through onFieldChange as bit 0x1, while
 * the progress and followed setters set bits 0x2 and 0x4 themselves. executeBindings takes the
 * bits and updates the mask view under mask 0xb and the cover image under mask 0xc, so each view
 * only changes when one of its own inputs did.
 */
package app.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;

import app.binding.ViewBindingAdapter3;

public class TemplateDownloadItemBinding extends FollowTemplateItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the template cover, progress ring and name text to slots 3, 4 and 5 by id; they are
     * handed to the superclass and have no bound expressions here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_template_cover, 3);
        sViewsWithIds.put(R.id.progress_download, 4);
        sViewsWithIds.put(R.id.tv_template_name, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.view.View coverMask;
    @NonNull
    public final android.widget.ImageView coverImage;

    public TemplateDownloadItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public TemplateDownloadItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 1 is the count of observed local fields, the observable int.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.dorratec.cama.widget.RingProgressBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Slots 0 to 2 are the root, the mask view and the cover image, which this class holds
        // itself.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverMask = (android.view.View) bindings[1];
        this.coverMask.setTag(null);
        this.coverImage = (android.widget.ImageView) bindings[2];
        this.coverImage.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with the single bit 0x8 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both the 0xb and 0xc masks, so a full pass sets both visibilities.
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
        // Known ids go to the typed setters, whose casts throw on a wrong type; other ids return
        // false.
        if (140 == variableId) {
            setProgress((Integer) variable);
        }
        else if (119 == variableId) {
            setFollowed((Boolean) variable);
        }
        else if (164 == variableId) {
            setProgressObservable((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgress(@Nullable Integer Position) {
        this.mProgress = Position;
        synchronized(this) {
            // Bit 0x2 is only in mask 0xb, so a new progress re-evaluates the mask view alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    @Override
    public void setFollowed(@Nullable Boolean MajorRecommend) {
        this.mFollowed = MajorRecommend;
        synchronized(this) {
            // Bit 0x4 is only in mask 0xc and affects the cover image alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public void setProgressObservable(@Nullable androidx.databinding.ObservableInt SelectPosition) {
        // Registering moves observation to the new observable, so later set() calls on it reach
        // onSelectPositionChanged.
        updateRegistration(0, SelectPosition);
        this.mProgressObservable = SelectPosition;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSelectPositionChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onSelectPositionChanged(androidx.databinding.ObservableInt SelectPosition, int fieldId) {
        // ObservableInt reports value changes with field id 0; bit 0x1 is only in mask 0xb.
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
        java.lang.Integer progress = this.mProgress;
        java.lang.Boolean followed = this.mFollowed;
        androidx.databinding.ObservableInt progressObservable = this.mProgressObservable;

        int progressValue = 0;
        boolean followedValue = false;
        boolean progressMatchesObservable = false;
        int observableValue = 0;

        // Mask 0xb is the observable, the progress or a full invalidate. safeUnbox turns a null
        // progress into 0, and a missing observable leaves 0, so with neither set the values
        // match; progress 3 against 3 gives true, and 3 against 5 gives false.
        if ((dirtyFlags & 0xbL) != 0) {



                // read ViewDataBinding.safeUnbox(progress)
                progressValue = ViewDataBinding.safeUnbox(progress);



                if (progressObservable != null) {
                    // read progressObservable.get()
                    observableValue = progressObservable.get();
                }


                // read ViewDataBinding.safeUnbox(progress) == progressObservable.get()
                progressMatchesObservable = (progressValue) == (observableValue);
        }
        // safeUnbox turns a null followed flag into false before it is passed on.
        if ((dirtyFlags & 0xcL) != 0) {



                // read ViewDataBinding.safeUnbox(followed)
                followedValue = ViewDataBinding.safeUnbox(followed);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Each view is only updated when its own mask matched, so a progress change leaves the
            // cover image untouched.
            ViewBindingAdapter3.setVisible(this.coverMask, progressMatchesObservable);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ViewBindingAdapter3.setVisible(this.coverImage, followedValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressObservable
        flag 1 (0x2L): progress
        flag 2 (0x4L): followed
        flag 3 (0x8L): null
    flag mapping end*/
}
