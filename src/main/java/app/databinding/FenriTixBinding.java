/*
 * Binds a video card for a FenriTixEntity to its views. Setting the entity or the follow-state
 * flag ORs a bit into mDirtyFlags and schedules a rebind, and so does a change in one of the
 * entity's three observable fields (playing, stopped, progress). executeBindings takes and clears
 * those bits under the lock and re-reads only the values whose masks are hit. It then re-registers
 * listeners on the entity's current observables and updates the play icon, progress bar, cover,
 * follow button and video frame background. The follow state picks the frame's corner drawable,
 * and a full refresh also turns on outline clipping for the frame.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.ViewBindingAdapter3;

import com.dorratec.cama.ResourceIds.DrawableIds;
import com.dorratec.cama.ResourceIds.ViewIds;

public class FenriTixBinding extends SmartShootingTemplateBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The four views with no bound values are found by id into slots 6 to 9; slots 1 to 5 are
        // not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.view_mask, 6);
        sViewsWithIds.put(ViewIds.tv_has_follow, 7);
        sViewsWithIds.put(ViewIds.tv_describe, 8);
        sViewsWithIds.put(ViewIds.bt_follow, 9);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FenriTixBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull android.view.View root) {
        // Ten slots: 0 is the root, 1 to 5 are the bound views, and 6 to 9 are the views listed by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public FenriTixBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
            Object[] bindings) {
        // The 4 tells the parent to reserve four observable listener slots, matching local field
        // ids 0 to 3 handled in onFieldChange.
        super(bindingComponent, root, 4
                , (android.widget.Button) bindings[9]
                , (android.widget.FrameLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (com.dorratec.cama.widget.LineProgressBar) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[6]
        );
        this.btFollow.setTag(null);
        this.flVideo.setTag(null);
        this.ivDisplayCover.setTag(null);
        this.ivPlay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbProgress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-refresh bit. It is in every mask in executeBindings, so the next
            // pass re-reads all values, and it is the only bit that enables outline clipping.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 112 takes an ObservableBoolean for the follow state and id 82 takes the entity; any
        // other id returns false so the caller knows it was not accepted. A wrong type for either
        // id fails with ClassCastException at the cast.
        if (112 == variableId) {
            setFollowState((androidx.databinding.ObservableBoolean) variable);
        } else if (82 == variableId) {
            setFenriTix((com.dorratec.cama.data.database.model.FenriTixEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFollowState(@Nullable androidx.databinding.ObservableBoolean Landscape) {
        // After this, later changes to this ObservableBoolean reach onFieldChange as local id 2
        // and mark 0x4.
        updateRegistration(2, Landscape);
        this.mFollowState = Landscape;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Override
    public void setFenriTix(@Nullable com.dorratec.cama.data.database.model.FenriTixEntity FollowEntity) {
        this.mFenriTix = FollowEntity;
        synchronized (this) {
            // fenriTix itself is not observed; replacing it sets 0x10, which is in masks 0x31,
            // 0x32 and 0x38 and so re-reads all three child observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids come from the updateRegistration calls: 0 isPlaying, 1 isStop, 2 the follow
        // state and 3 playing progress; an unknown id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onPlayingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onStopChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onLandscapeChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onPlayingProgressChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the isPlaying bit 0x1 and returns true, asking for a rebind; any other
     * fieldId is ignored. The other three handlers follow the same pattern with bits 0x2, 0x4 and
     * 0x8.
     */
    public final boolean onPlayingChanged(androidx.databinding.ObservableBoolean FollowEntityIsPlaying, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onStopChanged(androidx.databinding.ObservableBoolean FollowEntityIsStop, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onLandscapeChanged(androidx.databinding.ObservableBoolean Landscape, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onPlayingProgressChanged(androidx.databinding.ObservableInt FollowEntityPlayingProgress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags inside the lock means a change that arrives while views
        // are being updated sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean followState = this.mFollowState;
        com.dorratec.cama.data.database.model.FenriTixEntity fenriTix = this.mFenriTix;
        boolean androidxDatabindingViewDataBindingSafeUnboxfollowStateGet = false;
        android.graphics.drawable.Drawable followStateGetFlVideoAndroidxDatabindingViewDataBindingSafeUnboxFollowStateFlVideoAndroidR8CornerNoBorderFlVideoAndroidR14CornerNoBorder = null;
        androidx.databinding.ObservableBoolean fenriTixPlaying = null;
        androidx.databinding.ObservableBoolean fenriTixIsStop = null;
        androidx.databinding.ObservableInt fenriTixPlayingProgress = null;
        boolean fenriTixPlayingGet = false;
        boolean fenriTixNotPlaying = false;
        boolean fenriTixIsStopGet = false;
        boolean fenriTixNotStop = false;
        int fenriTixPlayingProgressGet = 0;

        // Runs when the follow state was replaced or changed (0x4) or on a full refresh (0x20). A
        // null followState reads as false, which selects shape_rectangle_14_corner_no_border; true
        // selects shape_rectangle_8_corner_no_border.
        if ((dirtyFlags & 0x24L) != 0) {

                // read followState != null ? followState.get() : false
                androidxDatabindingViewDataBindingSafeUnboxfollowStateGet = (followState != null) ? followState.get() : false;

                if((dirtyFlags & 0x24L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxfollowStateGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read followState.get() ? shape_rectangle_8_corner_no_border : shape_rectangle_14_corner_no_border
                followStateGetFlVideoAndroidxDatabindingViewDataBindingSafeUnboxFollowStateFlVideoAndroidR8CornerNoBorderFlVideoAndroidR14CornerNoBorder = (androidxDatabindingViewDataBindingSafeUnboxfollowStateGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(flVideo.getContext(), DrawableIds.shape_rectangle_8_corner_no_border)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(flVideo.getContext(), DrawableIds.shape_rectangle_14_corner_no_border));
        }
        // 0x3b joins bits 0x1, 0x2, 0x8, 0x10 and 0x20, so this block is skipped when only the
        // follow state changed. For example, if only isStop toggles, the flags are 0x2: this block
        // runs, only the 0x32 branch re-reads, and later only btFollow and ivDisplayCover are
        // updated.
        if ((dirtyFlags & 0x3bL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                    // read fenriTix != null ? fenriTix.isPlaying() : null
                    fenriTixPlaying = ((fenriTix) != null) ? fenriTix.isPlaying() : null;
                // Registering null drops the old listener, so a replaced fenriTix no longer
                // triggers rebinds for its old isPlaying.
                updateRegistration(0, fenriTixPlaying);

                // read fenriTix.isPlaying().get()
                fenriTixPlayingGet = ((fenriTixPlaying) != null) ? fenriTixPlaying.get() : false;
                // read !fenriTix.isPlaying().get()
                fenriTixNotPlaying = !fenriTixPlayingGet;
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    // read fenriTix != null ? fenriTix.isStop() : null
                    fenriTixIsStop = ((fenriTix) != null) ? fenriTix.isStop() : null;
                // Listens on the current isStop under local id 1, so a later toggle sets 0x2
                // through onStopChanged.
                updateRegistration(1, fenriTixIsStop);

                // read fenriTix.isStop().get()
                fenriTixIsStopGet = ((fenriTixIsStop) != null) ? fenriTixIsStop.get() : false;
                // read !fenriTix.isStop().get()
                fenriTixNotStop = !fenriTixIsStopGet;
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    // read fenriTix != null ? fenriTix.getPlayingProgress() : null
                    fenriTixPlayingProgress = ((fenriTix) != null) ? fenriTix.getPlayingProgress() : null;
                // Progress defaults to 0 when the entity or its progress observable is null, so
                // pbProgress is set to 0 in that case.
                updateRegistration(3, fenriTixPlayingProgress);

                // read fenriTix.getPlayingProgress().get()
                fenriTixPlayingProgressGet = ((fenriTixPlayingProgress) != null) ? fenriTixPlayingProgress.get() : 0;
            }
        }
        // View updates use the same masks as the reads above, so each view is written only when a
        // value it depends on may have changed.
        if ((dirtyFlags & 0x32L) != 0) {
            ViewBindingAdapter3.setVisibility(this.btFollow, fenriTixNotStop);
            ViewBindingAdapter3.setVisibility(this.ivDisplayCover, fenriTixIsStopGet);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.flVideo, followStateGetFlVideoAndroidxDatabindingViewDataBindingSafeUnboxFollowStateFlVideoAndroidR8CornerNoBorderFlVideoAndroidR14CornerNoBorder);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // setClipToOutline needs API level 21, and since it depends only on bit 0x20 it runs
            // only on passes that carry the full-refresh bit.
            if (getBuildSdkInt() >= 21) {

                this.flVideo.setClipToOutline(true);
            }
        }
        // ivPlay and pbProgress get opposite flags from the same isPlaying value.
        if ((dirtyFlags & 0x31L) != 0) {
            ViewBindingAdapter3.setVisibility(this.ivPlay, fenriTixNotPlaying);
            ViewBindingAdapter3.setVisibility(this.pbProgress, fenriTixPlayingGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Mask 0x38 covers progress changes (0x8), a new fenriTix (0x10) and a full refresh
            // (0x20).
            this.pbProgress.setProgress(fenriTixPlayingProgressGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fenriTix.isPlaying()
        flag 1 (0x2L): fenriTix.isStop()
        flag 2 (0x4L): followState
        flag 3 (0x8L): fenriTix.getPlayingProgress()
        flag 4 (0x10L): fenriTix
        flag 5 (0x20L): null
        flag 6 (0x40L): followState.get() ? shape_rectangle_8_corner_no_border : shape_rectangle_14_corner_no_border
        flag 7 (0x80L): followState.get() ? shape_rectangle_8_corner_no_border : shape_rectangle_14_corner_no_border
    flag mapping end*/
}
