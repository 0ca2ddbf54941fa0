/*
 * Drives the video fragment's sample panels from view-model state through one long of dirty bits.
 * Setters and LiveData callbacks OR a bit into mDirtyFlags under the instance lock and request a
 * rebind. executeBindings then takes and clears those bits, re-reads only the LiveData whose bits
 * are set, re-registers each in its slot, derives booleans and a drawable, and pushes them into
 * visibility adapters, the preview image and the pager. It finishes by passing its variables into
 * the two view-stub bindings when they are inflated and running those bindings. Bit 0x800, set
 * only by invalidateAll, is part of every input mask, so it recomputes everything.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.binding.ViewBindingAdapter3;
import app.callback.ClickAdapter;
import app.camera3.CameraViewModel;
import app.camera3.CameraViewModel2;
import app.fenritix.FenriTixViewModel;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.camera.video.IntelligentTakeViewModel;
import com.dorratec.cama.camera.video.VideoFragment;

/**
 * Binding for the video fragment layout: it watches six LiveData fields in slots 0 to 5, holds
 * five variables, and routes two click listeners back through onViewClick.
 */
public class CameraVideoBinding2 extends FragmentVideoBinding  implements ClickAdapter.ClickReceiver {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // sViewsWithIds supplies slots 1, 14 and 17 to 24; mapBindings fills the other slots of
        // the 25-entry array from the layout itself.
        sViewsWithIds.put(ResourceIds.ViewIds.view_stub_recommend_sample, 1);
        sViewsWithIds.put(ResourceIds.ViewIds.view_stub_device_example, 14);
        sViewsWithIds.put(ResourceIds.ViewIds.view_follow_sample_shadow, 17);
        sViewsWithIds.put(ResourceIds.ViewIds.tv_record_too_long, 18);
        sViewsWithIds.put(ResourceIds.ViewIds.view_top_mask, 19);
        sViewsWithIds.put(ResourceIds.ViewIds.iv_sample_play, 20);
        sViewsWithIds.put(ResourceIds.ViewIds.tv_shot, 21);
        sViewsWithIds.put(ResourceIds.ViewIds.guide_line_net_error, 22);
        sViewsWithIds.put(ResourceIds.ViewIds.tv_net_error, 23);
        sViewsWithIds.put(ResourceIds.ViewIds.video_reload, 24);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivPreview;
    @NonNull
    public final android.view.View viewOverlay;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupPreview;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener followClickListener;
    @Nullable
    public final android.view.View.OnClickListener shootClickListener;

    /**
     * Bits 0x1 to 0x20 track LiveData slots 0 to 5, bits 0x40 to 0x400 track the five variables,
     * and 0x800 means a full rebind. executeBindings adds 0x1000 to 0x20000 to its local copy to
     * record branch outcomes. The all-ones start value is replaced by 0x800 in the constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public CameraVideoBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public CameraVideoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of LiveData slots that updateLiveDataRegistration and onFieldChange
        // use.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (com.dorratec.cama.widget.LineProgressBar) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[14])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[1])
            , (android.view.View) bindings[19]
            );
        // Bound views lose the tags mapBindings used to find them. ivPreview, viewOverlay and
        // groupPreview come from slots 11, 13 and 16 and are held in this class rather than passed
        // to the parent.
        this.followSampleLayout.setTag(null);
        this.fenriTixWindowLayout.setTag(null);
        this.loadFailedLayout.setTag(null);
        this.mainLayout.setTag(null);
        this.fenriTixBackIcon.setTag(null);
        this.ivPreview = (android.widget.ImageView) bindings[11];
        this.ivPreview.setTag(null);
        this.viewOverlay = (android.view.View) bindings[13];
        this.viewOverlay.setTag(null);
        this.groupPreview = (androidx.constraintlayout.widget.Group) bindings[16];
        this.groupPreview.setTag(null);
        this.followSampleProgress.setTag(null);
        this.sampleLoadingProgress.setTag(null);
        this.fenriTixRecycler.setTag(null);
        this.sampleIndicatorRecycler.setTag(null);
        this.sampleNameText.setTag(null);
        this.maskView.setTag(null);
        this.samplePager.setTag(null);
        // Ties each stub's binding, once inflated, to this binding so that executeBindings below
        // can drive it.
        this.deviceExampleStub.setContainingBinding(this);
        this.recommendSampleStub.setContainingBinding(this);
        setRootTag(root);
        // listeners
        this.followClickListener = new ClickAdapter(this, 1);
        this.shootClickListener = new ClickAdapter(this, 2);
        // Runs last so that the first pass sees every view and listener already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. 0x800 alone is included in every
                // mask executeBindings tests, except the derived 0x8000 and 0x20000 bits, so the
                // next pass recomputes everything.
                mDirtyFlags = 0x800L;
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
            // These ids match the ones executeBindings forwards to the stub bindings: 83 is
            // sampleExtra, 23 sampleModel, 97 viewModel, 20 sampleItem and 30 videoProxy.
            if (83 == variableId) {
                setSampleExtra((FenriTixViewModel) variable);
            }
            else if (23 == variableId) {
                setSampleModel((CameraViewModel) variable);
            }
            else if (97 == variableId) {
                setViewModel((IntelligentTakeViewModel) variable);
            }
            else if (20 == variableId) {
                setSampleItem((CameraViewModel2) variable);
            }
            else if (30 == variableId) {
                setVideoProxy((VideoFragment.ActionListener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Each setter stores its variable, ORs in its own bit (0x40 here, then 0x80, 0x100, 0x200 and
     * 0x400 in the setters below), notifies the same id that setVariable uses, and requests a
     * rebind. A null variable is accepted and makes the dependent LiveData reads yield null.
     */
    @Override
    public void setSampleExtra(@Nullable FenriTixViewModel FenriTixVM) {
        this.sampleExtra = FenriTixVM;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setSampleModel(@Nullable CameraViewModel CameraVM) {
        this.sampleModel = CameraVM;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable IntelligentTakeViewModel IntelligentTakeVM) {
        this.viewModel = IntelligentTakeVM;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setSampleItem(@Nullable CameraViewModel2 CameraUIVM) {
        this.sampleItem = CameraUIVM;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setVideoProxy(@Nullable VideoFragment.ActionListener Click) {
        this.videoProxy = Click;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the first argument of updateLiveDataRegistration in executeBindings:
        // 0 is unfolded, 1 sampleItem.visibleFlag, 2 combinedState, 3 sampleModel.isPreviewShown,
        // 4 recordingDone and 5 fenriTixMode. Unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onSampleUnfoldChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onShowTopChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onFenriTixPlayStateChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onRecordingChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onHideViewsChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onFenriTixModeChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onSampleUnfoldChanged(androidx.lifecycle.LiveData<java.lang.Boolean> FenriTixVMSampleUnfold, int fieldId) {
        // Only fieldId 0 marks the slot dirty. Returning true lets the base class schedule a
        // rebind, while false leaves the flags alone. The five handlers below follow the same
        // pattern with bits 0x2 to 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShowTopChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CameraUIVMShowTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFenriTixPlayStateChanged(androidx.lifecycle.LiveData<java.lang.Integer> FenriTixVMFenriTixVideoPlayState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRecordingChanged(androidx.lifecycle.LiveData<java.lang.Boolean> CameraVMCameraRecording, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onHideViewsChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FenriTixVMHideViewsInPreviewPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFenriTixModeChanged(androidx.lifecycle.LiveData<java.lang.Boolean> FenriTixVMIsInFenriTixMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags inside the lock means a change that arrives mid-pass sets
        // a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read into locals once, so a setter that runs during the pass cannot mix
        // old and new values within it.
        FenriTixViewModel sampleExtra = this.sampleExtra;
        CameraViewModel sampleModel = this.sampleModel;
        IntelligentTakeViewModel viewModel = this.viewModel;
        CameraViewModel2 sampleItem = this.sampleItem;
        VideoFragment.ActionListener videoProxy = this.videoProxy;
        boolean androidxDatabindingViewDataBindingSafeUnboxSampleExtraUnfolded;
        Drawable ivPreviewAndroidDrawableIcZfXjUnfoldIvPreviewAndroidDrawableIcZfXjShrink;
        boolean combinedStateWaitLoading;
        boolean combinedStateLoadFailed;
        boolean combinedStateWaitLoading2;
        Boolean fenriTixMode1;
        LiveData<Boolean> fenriTixMode;
        boolean androidxDatabindingViewDataBindingSafeUnboxSampleExtraFenriTixMode;

        // 0x875 is the union of every bit that depends on sampleExtra: its own variable bit 0x40,
        // slots 0, 2, 4 and 5, and the full-rebind bit.
        if ((dirtyFlags & 0x875L) != 0) {
            if ((dirtyFlags & 0x841L) != 0) {
                    LiveData<Boolean> sampleExtraUnfolded;
                    // A null sampleExtra is allowed; every read in this block then yields null,
                    // and the derived flags fall back to false.
                    if (sampleExtra != null) {
                        // read sampleExtra.unfolded
                        sampleExtraUnfolded = sampleExtra.getUnfolded();
                    } else {
                        sampleExtraUnfolded = null;
                    }
                    // Re-registering slot 0 on each dirty pass moves the observer to the current
                    // LiveData, or drops it when that LiveData is null. A null LiveData or a null
                    // value unboxes to false.
                    updateLiveDataRegistration(0, sampleExtraUnfolded);
                    androidxDatabindingViewDataBindingSafeUnboxSampleExtraUnfolded = ViewDataBinding.safeUnbox(sampleExtraUnfolded != null ? sampleExtraUnfolded.getValue() : null);
                    if((dirtyFlags & 0x841L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxSampleExtraUnfolded) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }

                    // read sampleExtra.unfolded ? ic_zf_xj_shrink : ic_zf_xj_unfold
                    ivPreviewAndroidDrawableIcZfXjUnfoldIvPreviewAndroidDrawableIcZfXjShrink = AppCompatResources.getDrawable(ivPreview.getContext(), androidxDatabindingViewDataBindingSafeUnboxSampleExtraUnfolded ? ResourceIds.DrawableIds.ic_zf_xj_shrink : ResourceIds.DrawableIds.ic_zf_xj_unfold);
            } else {
                    ivPreviewAndroidDrawableIcZfXjUnfoldIvPreviewAndroidDrawableIcZfXjShrink = null;
                    androidxDatabindingViewDataBindingSafeUnboxSampleExtraUnfolded = false;
            }
            // 0x844 is the combinedState mask: the full-rebind bit, the sampleExtra variable bit
            // and slot 2.
            if ((dirtyFlags & 0x844L) != 0) {
                    LiveData<Integer> sampleExtraCombinedState;
                    if (sampleExtra != null) {
                        // read sampleExtra.combinedState
                        sampleExtraCombinedState = sampleExtra.getCombinedState();
                    } else {
                        sampleExtraCombinedState = null;
                    }
                    updateLiveDataRegistration(2, sampleExtraCombinedState);

                    // A null state unboxes to 0. For example, 0 sets only
                    // combinedStateWaitLoading, 1 only combinedStateWaitLoading2 and 2 only
                    // combinedStateLoadFailed; any other value leaves all three false.
                    int androidxDatabindingViewDataBindingSafeUnboxSampleExtraCombinedState = ViewDataBinding.safeUnbox(sampleExtraCombinedState != null ? sampleExtraCombinedState.getValue() : null);
                    combinedStateWaitLoading = (androidxDatabindingViewDataBindingSafeUnboxSampleExtraCombinedState) == (0);
                    combinedStateLoadFailed = (androidxDatabindingViewDataBindingSafeUnboxSampleExtraCombinedState) == (2);
                    combinedStateWaitLoading2 = (androidxDatabindingViewDataBindingSafeUnboxSampleExtraCombinedState) == (1);
            } else {
                    combinedStateWaitLoading2 = false;
                    combinedStateLoadFailed = false;
                    combinedStateWaitLoading = false;
            }
            // 0x870 adds recordingDone's bit 0x10 to the mode bits because groupPreview below
            // needs fenriTixMode whenever recordingDone changes.
            if ((dirtyFlags & 0x870L) != 0) {
                    if (sampleExtra != null) {
                        // read sampleExtra.fenriTixMode
                        fenriTixMode = sampleExtra.getFenriTixMode();
                    } else {
                        fenriTixMode = null;
                    }
                    // Slot 5 may be registered a second time below when the visible flag is true.
                    updateLiveDataRegistration(5, fenriTixMode);

                    if (fenriTixMode != null) {
                        // read sampleExtra.fenriTixMode.getValue()
                        fenriTixMode1 = fenriTixMode.getValue();
                    } else {
                        fenriTixMode1 = null;
                    }

                    // The raw Boolean is kept in fenriTixMode1 so that the re-read under bit
                    // 0x20000 can fall back to it.
                    androidxDatabindingViewDataBindingSafeUnboxSampleExtraFenriTixMode = ViewDataBinding.safeUnbox(fenriTixMode1);
                    if((dirtyFlags & 0x870L) != 0) {
                        // Records the mode in the local flags: 0x8000 gates the recordingDone
                        // read, and 0x4000 marks false.
                        if(androidxDatabindingViewDataBindingSafeUnboxSampleExtraFenriTixMode) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
            } else {
                    fenriTixMode1 = null;
                    androidxDatabindingViewDataBindingSafeUnboxSampleExtraFenriTixMode = false;
                    fenriTixMode = null;
            }
        } else {
            fenriTixMode1 = null;
            androidxDatabindingViewDataBindingSafeUnboxSampleExtraFenriTixMode = false;
            ivPreviewAndroidDrawableIcZfXjUnfoldIvPreviewAndroidDrawableIcZfXjShrink = null;
            fenriTixMode = null;
            combinedStateWaitLoading2 = false;
            androidxDatabindingViewDataBindingSafeUnboxSampleExtraUnfolded = false;
            combinedStateLoadFailed = false;
            combinedStateWaitLoading = false;
        }

        boolean androidxDatabindingViewDataBindingSafeUnboxSampleModelPreViewShown;
        boolean notSampleModelPreViewShown;
        // 0x888 covers sampleModel's bit 0x80 and slot 3. notSampleModelPreViewShown is the plain
        // negation, so a null LiveData gives shown false and not-shown true.
        if ((dirtyFlags & 0x888L) != 0) {
                LiveData<Boolean> sampleModelPreViewShown;
                // Slot 3 is bound to isPreviewShown(), so a change there sets 0x8 and brings the
                // next pass back into this block.
                if (sampleModel != null) {
                    // read sampleModel.PreViewShown
                    sampleModelPreViewShown = sampleModel.isPreviewShown();
                } else {
                    sampleModelPreViewShown = null;
                }
                updateLiveDataRegistration(3, sampleModelPreViewShown);

                androidxDatabindingViewDataBindingSafeUnboxSampleModelPreViewShown = ViewDataBinding.safeUnbox(sampleModelPreViewShown != null ? sampleModelPreViewShown.getValue() : null);
                notSampleModelPreViewShown = ViewDataBinding.safeUnbox(Boolean.valueOf(!androidxDatabindingViewDataBindingSafeUnboxSampleModelPreViewShown));
        } else {
                androidxDatabindingViewDataBindingSafeUnboxSampleModelPreViewShown = false;
                notSampleModelPreViewShown = false;
        }

        boolean androidxDatabindingViewDataBindingSafeUnboxSampleItemVisibleFlag;
        // 0xa62 covers the visible flag together with sampleExtra's follow shoot mode, because
        // both feed fenriTixWindowLayout.
        if ((dirtyFlags & 0xa62L) != 0) {
                LiveData sampleItemVisibleFlag;
                if (sampleItem != null) {
                    // read sampleItem.visibleFlag
                    sampleItemVisibleFlag = sampleItem.getVisibleFlag();
                } else {
                    sampleItemVisibleFlag = null;
                }
                // Slot 1 follows sampleItem.getVisibleFlag(); a change there sets 0x2, which is
                // inside 0xa62.
                updateLiveDataRegistration(1, sampleItemVisibleFlag);

                // The raw LiveData value is cast to Boolean. A null sampleItem, LiveData or value
                // counts as false and sets the 0x10000 bit.
                androidxDatabindingViewDataBindingSafeUnboxSampleItemVisibleFlag = ViewDataBinding.safeUnbox(sampleItemVisibleFlag != null ? (Boolean) sampleItemVisibleFlag.getValue() : null);
                if((dirtyFlags & 0xa62L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxSampleItemVisibleFlag) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
        } else {
                androidxDatabindingViewDataBindingSafeUnboxSampleItemVisibleFlag = false;
        }

        // fenriTixMode is read again and slot 5 re-registered only when the visible flag is true.
        // If sampleExtra is null, the value from the earlier block is kept, and fenriTixMode1 is
        // the fallback when the LiveData is null.
        if((dirtyFlags & 0x20000L) != 0) {
                if (sampleExtra != null) {
                    // read sampleExtra.fenriTixMode
                    fenriTixMode = sampleExtra.getFenriTixMode();
                }
                updateLiveDataRegistration(5, fenriTixMode);

                androidxDatabindingViewDataBindingSafeUnboxSampleExtraFenriTixMode = ViewDataBinding.safeUnbox(fenriTixMode != null ? fenriTixMode.getValue() : fenriTixMode1);
                // Rewrites the mode bits from the re-read value, but only when a mode-related bit
                // was dirty.
                if((dirtyFlags & 0x870L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxSampleExtraFenriTixMode) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
        }

        // read sampleItem.visibleFlag && sampleExtra.fenriTixMode
        boolean SampleExtraunboxedSampleExtrarecordingDoneAndroidxDatabindingViewDataBindingSafeUnboxSampleExtrarecordingDone = (dirtyFlags & 0xa62L) != 0 && androidxDatabindingViewDataBindingSafeUnboxSampleItemVisibleFlag ? androidxDatabindingViewDataBindingSafeUnboxSampleExtraFenriTixMode : false;

        // recordingDone is read, and slot 4 re-registered, only when fenriTixMode was true (bit
        // 0x8000). The result is its negation, so null or false gives true. For example, mode true
        // with recordingDone false gives groupPreview a visible flag of true.
        boolean androidxDatabindingViewDataBindingSafeUnboxSampleExtrarecordingDoneSampleExtraFenriTixMode;
        if ((dirtyFlags & 0x8000L) != 0) {
                LiveData sampleExtrarecordingDone;
                if (sampleExtra != null) {
                    // read sampleExtra.recordingDone
                    sampleExtrarecordingDone = sampleExtra.recordingDone;
                } else {
                    sampleExtrarecordingDone = null;
                }
                updateLiveDataRegistration(4, sampleExtrarecordingDone);

                androidxDatabindingViewDataBindingSafeUnboxSampleExtrarecordingDoneSampleExtraFenriTixMode = !ViewDataBinding.safeUnbox(sampleExtrarecordingDone != null ? (Boolean) sampleExtrarecordingDone.getValue() : null);
        } else {
                androidxDatabindingViewDataBindingSafeUnboxSampleExtrarecordingDoneSampleExtraFenriTixMode = false;
        }
        // !sampleExtra.recordingDone only counts in follow shoot mode
        if ((dirtyFlags & 0x870L) == 0 || !androidxDatabindingViewDataBindingSafeUnboxSampleExtraFenriTixMode) {
                androidxDatabindingViewDataBindingSafeUnboxSampleExtrarecordingDoneSampleExtraFenriTixMode = false;
        }

        // 0x800 appears only after invalidateAll, so outline clipping (API 21 and up) and the two
        // click listeners are set on the first pass and after a full invalidation, not on ordinary
        // updates.
        if ((dirtyFlags & 0x800L) != 0) {
                if (getBuildSdkInt() >= 21) {
                    followSampleLayout.setClipToOutline(true);
                    fenriTixRecycler.setClipToOutline(true);
                }
                this.fenriTixBackIcon.setOnClickListener(shootClickListener);
                this.ivPreview.setOnClickListener(followClickListener);
        }
        if ((dirtyFlags & 0xa62L) != 0) {
                // For example, visibleFlag true with fenriTixMode true passes true to setGone,
                // while a false visibleFlag passes false whatever the mode.
                ViewBindingAdapter3.setGone(this.fenriTixWindowLayout, SampleExtraunboxedSampleExtrarecordingDoneAndroidxDatabindingViewDataBindingSafeUnboxSampleExtrarecordingDone);
        }
        if ((dirtyFlags & 0x844L) != 0) {
                // One combinedState value drives five views at once. For state 2, the three
                // setGone calls get true and both setVisible calls get false.
                ViewBindingAdapter3.setVisible(this.loadFailedLayout, combinedStateWaitLoading2);
                ViewBindingAdapter3.setGone(this.followSampleProgress, combinedStateLoadFailed);
                ViewBindingAdapter3.setVisible(this.sampleLoadingProgress, combinedStateWaitLoading);
                ViewBindingAdapter3.setGone(this.maskView, combinedStateLoadFailed);
                ViewBindingAdapter3.setGone(this.samplePager, combinedStateLoadFailed);
        }
        if ((dirtyFlags & 0x841L) != 0) {
                // Unfolded true sets the back icon's visible flag, sets the gone flag of
                // sampleIndicatorRecycler and sampleNameText, and enables user input on
                // samplePager; false reverses each of these.
                ViewBindingAdapter3.setVisible(this.fenriTixBackIcon, androidxDatabindingViewDataBindingSafeUnboxSampleExtraUnfolded);
                ImageViewBindingAdapter.setImageDrawable(this.ivPreview, ivPreviewAndroidDrawableIcZfXjUnfoldIvPreviewAndroidDrawableIcZfXjShrink);
                ViewBindingAdapter3.setGone(this.sampleIndicatorRecycler, androidxDatabindingViewDataBindingSafeUnboxSampleExtraUnfolded);
                ViewBindingAdapter3.setGone(this.sampleNameText, androidxDatabindingViewDataBindingSafeUnboxSampleExtraUnfolded);
                // Pager input follows unfolded directly, so samplePager accepts user input only
                // while unfolded is true.
                this.samplePager.setUserInputEnabled(androidxDatabindingViewDataBindingSafeUnboxSampleExtraUnfolded);
        }
        if ((dirtyFlags & 0x888L) != 0) {
                // ivPreview is also updated in the 0x841 block. Here its gone flag is the negation
                // of the preview-shown value, while viewOverlay gets the value itself.
                ViewBindingAdapter3.setGone(this.ivPreview, notSampleModelPreViewShown);
                ViewBindingAdapter3.setVisible(this.viewOverlay, androidxDatabindingViewDataBindingSafeUnboxSampleModelPreViewShown);
        }
        if ((dirtyFlags & 0x870L) != 0) {
                ViewBindingAdapter3.setVisible(this.groupPreview, androidxDatabindingViewDataBindingSafeUnboxSampleExtrarecordingDoneSampleExtraFenriTixMode);
        }
        // Each variable reaches a stub only if that stub is inflated. deviceExampleStub gets ids
        // 23, 83 and 30, and recommendSampleStub gets those plus 20 and 97.
        if ((dirtyFlags & 0x880L) != 0) {
                if(this.deviceExampleStub.isInflated()) {
                    this.deviceExampleStub.getBinding().setVariable(23, sampleModel);
                }
                if(this.recommendSampleStub.isInflated()) {
                    this.recommendSampleStub.getBinding().setVariable(23, sampleModel);
                }
        }
        if ((dirtyFlags & 0x840L) != 0) {
                if(this.deviceExampleStub.isInflated()) {
                    this.deviceExampleStub.getBinding().setVariable(83, sampleExtra);
                }
                if(this.recommendSampleStub.isInflated()) {
                    this.recommendSampleStub.getBinding().setVariable(83, sampleExtra);
                }
        }
        // 0xc00 is videoProxy's bit 0x400 plus full rebind. The masks 0x880, 0x840, 0xa00 and
        // 0x900 pair full rebind with sampleModel, sampleExtra, sampleItem and viewModel in the
        // same way.
        if ((dirtyFlags & 0xc00L) != 0) {
                if(this.deviceExampleStub.isInflated()) {
                    this.deviceExampleStub.getBinding().setVariable(30, videoProxy);
                }
                if(this.recommendSampleStub.isInflated()) {
                    this.recommendSampleStub.getBinding().setVariable(30, videoProxy);
                }
        }
        if ((dirtyFlags & 0xa00L) != 0 && this.recommendSampleStub.isInflated()) {
                this.recommendSampleStub.getBinding().setVariable(20, sampleItem);
        }
        if ((dirtyFlags & 0x900L) != 0 && this.recommendSampleStub.isInflated()) {
                this.recommendSampleStub.getBinding().setVariable(97, viewModel);
        }
        // The stub bindings are executed on every pass, whether or not any of their variables
        // changed here.
        if (this.deviceExampleStub.getBinding() != null) {
                executeBindingsOn(this.deviceExampleStub.getBinding());
        }
        // Runs after the variables above are set, so the child binding sees them in this same
        // pass.
        if (this.recommendSampleStub.getBinding() != null) {
                executeBindingsOn(this.recommendSampleStub.getBinding());
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the ClickAdapter instances built in the constructor. A null target
        // variable makes the click do nothing, and an unknown id also does nothing.
        switch(sourceId) {
            case 1: {
                FenriTixViewModel sampleExtra = this.sampleExtra;
                // null check
                boolean sampleExtraJavaLangObjectNull = (sampleExtra) != (null);
                if (sampleExtraJavaLangObjectNull) {
                    // If toggleUnfolded changes the unfolded LiveData, the slot 0 observer brings
                    // the change back here and rebinds the icon, pager and labels.
                    sampleExtra.toggleUnfolded();
                }
                break;
            }
            case 2: {
                VideoFragment.ActionListener videoProxy = this.videoProxy;
                // null check
                boolean videoProxyJavaLangObjectNull = (videoProxy) != (null);
                if (videoProxyJavaLangObjectNull) {
                    videoProxy.onBackClick();
                }
                break;
            }
        }
    }
}
