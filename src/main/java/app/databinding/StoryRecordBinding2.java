/*
 * Drives a story-recording layout from eight bound variables. Six are view models whose LiveData
 * values set the visibility, alpha, enabled state, margins and progress of the views; one is a
 * boolean; one is a controller that receives clicks. Setters and LiveData callbacks only OR bits
 * into the dirty masks under the instance lock and request a rebind. executeBindings then takes
 * and clears the masks, reads just the LiveData its conditions reach, re-registers each one under
 * its local slot 0–12, and writes only the views whose masks meet the dirty bits. Clicks from ten
 * ClickAdapter callbacks reach onViewClick, which forwards them to the current controller, while
 * timeline item clicks go through the nested ProgressClickListener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LiveData;

import adapter.BindingAdapters;
import app.callback.ClickAdapter;
import app.gesture.StoryViewModel;
import app.text.TextBindingAdapter;
import app.camera3.CameraViewModel;
import app.camera3.CameraViewModel2;
import app.camera3.DisplayUtils;
import com.dorratec.cama.camera.ble.BleViewModel;
import com.dorratec.cama.camera.ble.bleevent.KeyViewModel;
import com.dorratec.cama.camera.story.track.StoryTrackViewModel;
import com.dorratec.cama.camera.story.video.StoryRecordFragment;
import com.dorratec.cama.camera.widget.StoryProgressBar;
import app.binding.ViewBindingAdapter3;

/**
 * Bit layout of mDirtyFlags: bits 0–12 mark changed LiveData slots, bits 13–20 mark the eight
 * variables in setter order (uiViewModel 0x2000 through controller 0x100000), and bit 21
 * (0x200000) marks a full rebind. Bits 22–63, and every bit of the second mask, are only set on
 * the local copies inside executeBindings. There they record which side of an earlier condition
 * was taken.
 */
public class StoryRecordBinding2 extends StoryRecordBinding implements ClickAdapter.ClickReceiver {

    /**
     * There are no included layouts, so mapBindings gets null here and fills its 33 slots only
     * from the layout tags and sViewsWithIds.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Lists views that carry an id but no binding expression, mapping each id to its slot in the
     * bindings array, 21 to 32, after the tagged views in slots 0 to 20. The constructor reads
     * these slots too, for example slot 29 as the Barrier and slot 28 as the ViewStub.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.cl_top_content, 21);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.iv_tutorial_title, 22);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.line_hor, 23);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.sample_video_view, 24);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.line_tutorial_video, 25);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.guide_video_view, 26);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.group_guide_video, 27);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.stub_switch_orientation, 28);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.barrier_ble_icon, 29);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.guide_line, 30);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.guide_line2, 31);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_track_des, 32);
    }
    /**
     * Taken from slot 18 and kept in this class rather than passed to the parent constructor;
     * executeBindings hands it to ViewBindingAdapter3.setVisible together with the tracking state.
     */
    @NonNull
    public final ProgressBar mProgressBar;
    /**
     * Each callback is a ClickAdapter built in the constructor with a source id equal to its
     * number, so mCallback5 reports id 5 to onViewClick. They are final and attached to views
     * once, during a full rebind.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    // listeners
    public ProgressClickListener itemClickListener;
    // dirty bits of pending binding updates
    public long mDirtyFlags = -1L;
    /**
     * Both masks start at -1, but the constructor ends with invalidateAll, which replaces them
     * with 0x200000 and 0. Writers hold the instance lock, and executeBindings copies and zeroes
     * both under that lock. Outside executeBindings, the shown code only ever clears mDirtyFlags2;
     * its bits are set on the local copy during a pass.
     */
    public long mDirtyFlags2 = -1L;

    /**
     * Asks mapBindings to collect 33 views (slots 0–32) under root, using the layout tags and
     * sViewsWithIds, then passes the array to the second constructor.
     */
    public StoryRecordBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * The 13 passed to the parent is the number of LiveData slots this binding can observe,
     * matching cases 0 to 12 in onFieldChange and the ids given to updateLiveDataRegistration.
     * Each slot cast below must match the view type at that slot, or the cast throws
     * ClassCastException.
     */
    public StoryRecordBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (androidx.constraintlayout.widget.Barrier) bindings[29]
            , (android.widget.CheckBox) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (com.dorratec.cama.camera.story.video.StoryTutorialVideoView) bindings[26]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (android.view.View) bindings[25]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.dorratec.cama.camera.story.video.StoryTutorialVideoView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (com.dorratec.cama.camera.widget.StoryProgressBar) bindings[20]
            , new ViewStubProxy((android.view.ViewStub) bindings[28])
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[4]
            );
        // Clears the tag on each tagged view now that mapBindings has found it.
        this.trackCheck.setTag(null);
        this.clRoot.setTag(null);
        this.clTutorialContent.setTag(null);
        this.flTutorialContainer.setTag(null);
        this.ivBluetoothExpanded.setTag(null);
        this.ivStoryBeauty.setTag(null);
        this.ivStoryScript.setTag(null);
        this.ivStorySetting.setTag(null);
        this.ivTutorialBig.setTag(null);
        this.ivTutorialFold.setTag(null);
        this.ivTutorialFull.setTag(null);
        this.llBottom.setTag(null);
        this.llTrack.setTag(null);
        // The one view assigned in this class rather than in the parent; its tag is cleared like
        // the others.
        this.mProgressBar = (android.widget.ProgressBar) bindings[18];
        this.mProgressBar.setTag(null);
        this.rvTrack.setTag(null);
        this.singleTrackPreview.setTag(null);
        this.spbTimeline.setTag(null);
        // Links the stub to this binding so that, once the ViewStub inflates, its binding can be
        // reached; executeBindings runs that binding at the end of each pass.
        this.stubSwitchOrientation.setContainingBinding(this);
        this.tvReChooseTemplate.setTag(null);
        this.tvTrackPreview.setTag(null);
        this.viewInterrupt.setTag(null);
        this.viewInterruptTop.setTag(null);
        // Stores this binding on the root view so the root can be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback8 = new ClickAdapter(this, 8);
        // Source ids 1–10 select the case in onViewClick; which view gets which callback is
        // decided in executeBindings under the full-rebind bit.
        mCallback9 = new ClickAdapter(this, 9);
        mCallback2 = new ClickAdapter(this, 2);
        mCallback6 = new ClickAdapter(this, 6);
        mCallback1 = new ClickAdapter(this, 1);
        mCallback7 = new ClickAdapter(this, 7);
        mCallback4 = new ClickAdapter(this, 4);
        mCallback5 = new ClickAdapter(this, 5);
        mCallback10 = new ClickAdapter(this, 10);
        mCallback3 = new ClickAdapter(this, 3);
        // Runs last so that every view field and callback is assigned before the first pass is
        // requested.
        invalidateAll();
    }

    /**
     * Sets only bit 21, yet every view-update mask in executeBindings contains 0x200000. The next
     * pass therefore recomputes and writes every view, reads each LiveData its conditions reach,
     * and attaches the click listeners, which happens only under this bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000L;
                mDirtyFlags2 = 0L;
        }
        // Schedules a pass rather than running one here, so several setter calls in a row can
        // share a single executeBindings.
        requestRebind();
    }

    /**
     * Reports pending work while either mask is non-zero; the reads are made under the same lock
     * that executeBindings uses to take and clear them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags2 == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Maps a layout variable id to its typed setter; the cast throws ClassCastException when the
     * object has the wrong type. Any other id returns false so the caller can tell the variable is
     * not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (212 == variableId) {
            setUiViewModel((CameraViewModel2) variable);
        }
        else if (16 == variableId) {
            setBleEvent((KeyViewModel) variable);
        }
        else if (24 == variableId) {
            setCameraViewModel((CameraViewModel) variable);
        }
        else if (187 == variableId) {
            setStoryViewModel((StoryViewModel) variable);
        }
        else if (18 == variableId) {
            setBleViewModel((BleViewModel) variable);
        }
        else if (186 == variableId) {
            setStoryTrackViewModel((StoryTrackViewModel) variable);
        }
        else if (176 == variableId) {
            // The Boolean is unboxed when setStoryEnabled is called, so passing null here throws
            // NullPointerException.
            setStoryEnabled((java.lang.Boolean) variable);
        }
        else if (31 == variableId) {
            setController((StoryRecordFragment.RecordController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference, marks bit 0x2000 under the lock, notifies property 212 and schedules a
     * pass; the setters below follow the same order with their own bit and id. A null view model
     * is accepted, and executeBindings then treats its LiveData as absent, so values unbox to
     * false or 0.
     */
    @Override
    public void setUiViewModel(@Nullable CameraViewModel2 UiViewModel) {
        this.mUiViewModel = UiViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }
    /**
     * Bit 0x4000; feeds the timeline's outer enable and, together with rotation, the bottom margin
     * of llBottom.
     */
    @Override
    public void setBleEvent(@Nullable KeyViewModel BleEventViewModel) {
        this.mBleEvent = BleEventViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Bit 0x8000; its recording and countdown LiveData decide the checkbox state, icon dimming,
     * interrupt views, the timeline click listener and tvTrackPreview visibility.
     */
    @Override
    public void setCameraViewModel(@Nullable CameraViewModel CameraViewModel) {
        this.mCameraViewModel = CameraViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * Bit 0x10000; supplies the recording progress and the tutorial expanded state.
     */
    @Override
    public void setStoryViewModel(@Nullable StoryViewModel StoryViewModel) {
        this.mStoryViewModel = StoryViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }
    /**
     * Bit 0x20000; its connection state is only read when track mode is off, to decide the
     * Bluetooth icon.
     */
    @Override
    public void setBleViewModel(@Nullable BleViewModel BleViewModel) {
        this.mBleViewModel = BleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Bit 0x40000; this view model feeds most track-related views, and its isHorizontal result
     * also sets the Bluetooth icon margin.
     */
    @Override
    public void setStoryTrackViewModel(@Nullable StoryTrackViewModel StoryTrackViewModel) {
        this.mStoryTrackViewModel = StoryTrackViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    /**
     * Bit 0x80000; the boolean is combined with track mode to show or hide llTrack.
     */
    @Override
    public void setStoryEnabled(boolean ShowTrackMenu) {
        this.mStoryEnabled = ShowTrackMenu;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }
    /**
     * Bit 0x100000; stored as mStoryRecord, which onViewClick reads at click time and
     * executeBindings binds into the timeline listener.
     */
    @Override
    public void setController(@Nullable StoryRecordFragment.RecordController ClickProxy) {
        this.mStoryRecord = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * Called for a LiveData registered under localFieldId. Each handler ORs bit 1 << localFieldId,
     * so slot 4, the camera recording state, sets 0x10. Unknown slots return false, so no rebind
     * follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStoryTrackViewModelTrackAllBtn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeStoryTrackViewModelTracking((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeBleEventViewModelEventFocusState((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeStoryViewModelStoryRecordingProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeCameraViewModelCameraRecording((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeStoryTrackViewModelSelectTrackPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeStoryTrackViewModelSingleTracking((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeBleViewModelConnectionState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeStoryTrackViewModelTrackMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeUiViewModelShowTop((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeUiViewModelRotation((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeCameraViewModelCountingDown((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeStoryViewModelTutorialExpanded((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change that a LiveData reports, marks the slot dirty and
     * returns true; any other field id is ignored. The handlers below repeat this pattern with
     * their own bit.
     */
    public final boolean onChangeStoryTrackViewModelTrackAllBtn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StoryTrackViewModelTrackAllBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStoryTrackViewModelTracking(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StoryTrackViewModelTracking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBleEventViewModelEventFocusState(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> BleEventViewModelEventFocusState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStoryViewModelStoryRecordingProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> StoryViewModelStoryRecordingProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCameraViewModelCameraRecording(androidx.lifecycle.LiveData<java.lang.Boolean> CameraViewModelCameraRecording, int fieldId) {
        // Bit 0x10 appears in masks 0x208810, 0x248012, 0x248812, 0x348812 and 0x248911. A
        // recording change therefore refreshes the checkbox, top icon alpha, re-choose alpha,
        // interrupt views, timeline listener and tvTrackPreview visibility, but not the progress,
        // whose mask 0x210008 lacks it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStoryTrackViewModelSelectTrackPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> StoryTrackViewModelSelectTrackPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStoryTrackViewModelSingleTracking(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StoryTrackViewModelSingleTracking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBleViewModelConnectionState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BleViewModelConnectionState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStoryTrackViewModelTrackMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StoryTrackViewModelTrackMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUiViewModelShowTop(androidx.lifecycle.MutableLiveData<java.lang.Boolean> UiViewModelShowTop, int fieldId) {
        // Bit 0x200 reaches the top icon visibility (0x202200), the Bluetooth icon (0x262380) and
        // the tutorial views (0x253300).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUiViewModelRotation(androidx.lifecycle.MutableLiveData<java.lang.Integer> UiViewModelRotation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCameraViewModelCountingDown(androidx.lifecycle.LiveData<java.lang.Boolean> CameraViewModelCountingDown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStoryViewModelTutorialExpanded(androidx.lifecycle.LiveData<java.lang.Boolean> StoryViewModelTutorialExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    // dispatches the click callbacks by their source id
    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
        // Source ids map to views as attached in executeBindings: 1 tvTrackPreview, 2
        // tvReChooseTemplate, 3 ivBluetoothExpanded, 4 ivTutorialBig, 5 ivTutorialFold, 6
        // ivTutorialFull, 7 ivStoryScript, 8 ivStoryBeauty, 9 ivStorySetting, 10
        // singleTrackPreview. An unknown id does nothing.
        switch (sourceId) {
            case 1: {
                // The proxy is copied into a local, so a concurrent setController(null) cannot
                // clear it between the check and the call. Clicks made while no proxy is set are
                // dropped.
                StoryRecordFragment.RecordController clickProxy = mStoryRecord;
                if (clickProxy != null) {
                    clickProxy.onTrackAllClick();
                }
                break;
            }
            case 2: {
                StoryRecordFragment.RecordController clickProxy = mStoryRecord;
                if (clickProxy != null) {
                    clickProxy.onTrackModeClick();
                }
                break;
            }
            case 3: {
                StoryRecordFragment.RecordController clickProxy = mStoryRecord;
                if (clickProxy != null) {
                    clickProxy.onBluetoothClick();
                }
                break;
            }
            // ivTutorialBig passes true, while ivTutorialFold in case 5 passes false, so both
            // clicks share one controller method.
            case 4: {
                StoryRecordFragment.RecordController clickProxy = mStoryRecord;
                if (clickProxy != null) {
                    clickProxy.onExpandChanged(true);
                }
                break;
            }
            case 5: {
                StoryRecordFragment.RecordController clickProxy = mStoryRecord;
                if (clickProxy != null) {
                    clickProxy.onExpandChanged(false);
                }
                break;
            }
            case 6: {
                StoryRecordFragment.RecordController clickProxy = mStoryRecord;
                if (clickProxy != null) {
                    clickProxy.onTutorialClick();
                }
                break;
            }
            case 7: {
                StoryRecordFragment.RecordController clickProxy = mStoryRecord;
                if (clickProxy != null) {
                    clickProxy.onTopStartClick();
                }
                break;
            }
            case 8: {
                StoryRecordFragment.RecordController clickProxy = mStoryRecord;
                if (clickProxy != null) {
                    clickProxy.onTopCenterClick();
                }
                break;
            }
            case 9: {
                StoryRecordFragment.RecordController clickProxy = mStoryRecord;
                if (clickProxy != null) {
                    clickProxy.onTopEndClick();
                }
                break;
            }
            // Comes from singleTrackPreview, which executeBindings shows only when a non-zero
            // track position is selected and tracking is off.
            case 10: {
                StoryRecordFragment.RecordController clickProxy = mStoryRecord;
                if (clickProxy != null) {
                    clickProxy.onStartTrackClick();
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Works in three stages: take and clear the dirty masks, compute view values from the LiveData
     * whose masks are dirty, then write each view group whose mask meets the dirty bits. The
     * compute stage adds high bits to the local masks as it goes. Later steps test those bits so
     * that a LiveData is read only when an earlier condition needs it, the way && or || skips its
     * right side.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        long dirtyFlags2;
        // A setter that runs after this snapshot sets fresh bits in the fields, which survive for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            dirtyFlags2 = mDirtyFlags2;
            mDirtyFlags2 = 0L;
        }
        // Each field is read once into a local, so a pass uses one set of view models even if a
        // setter replaces one meanwhile.
        CameraViewModel2 uiViewModel = mUiViewModel;
        KeyViewModel bleEventViewModel = mBleEvent;
        CameraViewModel cameraViewModel = mCameraViewModel;
        StoryViewModel storyViewModel = mStoryViewModel;
        BleViewModel bleViewModel = mBleViewModel;
        StoryTrackViewModel storyTrackViewModel = mStoryTrackViewModel;
        boolean showTrackMenu = mStoryEnabled;
        StoryRecordFragment.RecordController clickProxy = mStoryRecord;
        Boolean showTopValue;
        boolean notPortrait;
        LiveData showTopData;
        int topIconsVisibility;
        // Mask 0x206604 is the union of the showTop mask 0x202200 and the rotation mask 0x206404,
        // so this block runs if either value needs recomputing.
        if ((0x206604L & dirtyFlags) != 0L) {
            long showTopDirty = dirtyFlags & 0x202200L;
            if (showTopDirty != 0L) {
                if (uiViewModel != null) {
                    showTopData = uiViewModel.getShowTop();
                } else {
                    showTopData = null;
                }
                // Registering on each read keeps slot 9 pointed at the current view model's
                // LiveData; with a null view model the slot gets null and showTop unboxes to
                // false.
                updateLiveDataRegistration(9, showTopData);
                if (showTopData != null) {
                    showTopValue = (Boolean) showTopData.getValue();
                } else {
                    showTopValue = null;
                }
                boolean showTop = ViewDataBinding.safeUnbox(showTopValue);
                if (showTopDirty != 0L) {
                    if (showTop) {
                        dirtyFlags2 |= 0x80000L;
                    } else {
                        dirtyFlags2 |= 0x40000L;
                    }
                }
                // In Android visibility codes, 0 is VISIBLE and 4 is INVISIBLE, so the three top
                // icons keep their space when hidden; the 8 used further down is GONE.
                if (showTop) {
                    topIconsVisibility = 0;
                } else {
                    topIconsVisibility = 4;
                }
            } else {
                showTopData = null;
                topIconsVisibility = 0;
                showTopValue = null;
            }
            // Rotation is also recomputed when the event-focus LiveData or its view model changes
            // (0x4, 0x4000), because the bottom margin combines both values.
            long rotationDirty = dirtyFlags & 0x206404L;
            if (rotationDirty != 0L) {
                LiveData rotationData;
                if (uiViewModel != null) {
                    rotationData = uiViewModel.getRotation();
                } else {
                    rotationData = null;
                }
                updateLiveDataRegistration(10, rotationData);
                // Rotation passes through safeUnbox, so a null value becomes 0 before it reaches
                // DisplayUtils.isPortrait.
                notPortrait = !DisplayUtils.isPortrait(ViewDataBinding.safeUnbox(rotationData != null ? (Integer) rotationData.getValue() : null));
                if (rotationDirty != 0L) {
                    // Bit 33 marks not portrait and bit 32 portrait. Only bit 33 lets event focus
                    // be re-read further down, as the right side of notPortrait && eventFocused.
                    dirtyFlags |= notPortrait ? 8589934592L : 4294967296L;
                }
            } else {
                notPortrait = false;
            }
        } else {
            notPortrait = false;
            showTopData = null;
            topIconsVisibility = 0;
            showTopValue = null;
        }
        Boolean eventFocusStateValue;
        LiveData eventFocusState;
        boolean eventFocused;
        // Mask 0x204004: event focus is read for the timeline's outer enable whenever its
        // LiveData, its view model or the full bit is dirty.
        if ((dirtyFlags & 0x204004L) != 0L) {
            if (bleEventViewModel != null) {
                eventFocusState = bleEventViewModel.supportsEventFocus;
            } else {
                eventFocusState = null;
            }
            updateLiveDataRegistration(2, eventFocusState);
            if (eventFocusState != null) {
                eventFocusStateValue = (Boolean) eventFocusState.getValue();
            } else {
                eventFocusStateValue = null;
            }
            eventFocused = ViewDataBinding.safeUnbox(eventFocusStateValue);
        } else {
            eventFocusState = null;
            eventFocusStateValue = null;
            eventFocused = false;
        }
        boolean recording;
        boolean notRecording;
        // Mask 0x348913 unions every consumer of the recording state. The nested tests below
        // narrow it per consumer and store the outcome as high bits: 38/39 under 0x348812, 44/45
        // under 0x248012, and 36/37 for notRecording under 0x248911.
        if ((dirtyFlags & 0x348913L) != 0L) {
            LiveData<Boolean> recordingData;
            if (cameraViewModel != null) {
                recordingData = cameraViewModel.recording;
            } else {
                recordingData = null;
            }
            updateLiveDataRegistration(4, recordingData);
            // A null view model or a null value unboxes to false, so the screen is then treated as
            // not recording.
            recording = ViewDataBinding.safeUnbox(recordingData != null ? recordingData.getValue() : null);
            if ((dirtyFlags & 0x348812L) != 0L) {
                dirtyFlags |= recording ? 549755813888L : 274877906944L;
            }
            if ((dirtyFlags & 0x248012L) != 0L) {
                dirtyFlags |= recording ? 35184372088832L : 17592186044416L;
            }
            long recordingDirty = dirtyFlags & 0x248911L;
            if (recordingDirty != 0L) {
                notRecording = !recording;
                if (recordingDirty != 0L) {
                    dirtyFlags |= notRecording ? 137438953472L : 68719476736L;
                }
            } else {
                notRecording = false;
            }
        } else {
            recording = false;
            notRecording = false;
        }
        boolean tutorialExpanded;
        int recordingProgress;
        Boolean tutorialExpandedValue;
        LiveData<Boolean> tutorialExpandedData;
        // Mask 0x251008 unions progress (0x210008) and tutorial expansion (0x251000). The track
        // view model bit sits in the tutorial mask because the Bluetooth margin mixes expansion
        // with isHorizontal.
        if ((dirtyFlags & 0x251008L) != 0L) {
            if ((dirtyFlags & 0x210008L) != 0L) {
                LiveData progressData;
                if (storyViewModel != null) {
                    progressData = storyViewModel.getStoryRecordingProgress();
                } else {
                    progressData = null;
                }
                updateLiveDataRegistration(3, progressData);
                // A null progress unboxes to 0 before it reaches spbTimeline.setProgress.
                recordingProgress = ViewDataBinding.safeUnbox(progressData != null ? (Integer) progressData.getValue() : null);
            } else {
                recordingProgress = 0;
            }
            long tutorialDirty = dirtyFlags & 0x251000L;
            if (tutorialDirty != 0L) {
                if (storyViewModel != null) {
                    tutorialExpandedData = storyViewModel.getExpandedLiveData();
                } else {
                    tutorialExpandedData = null;
                }
                updateLiveDataRegistration(12, tutorialExpandedData);
                if (tutorialExpandedData != null) {
                    tutorialExpandedValue = tutorialExpandedData.getValue();
                } else {
                    tutorialExpandedValue = null;
                }
                tutorialExpanded = ViewDataBinding.safeUnbox(tutorialExpandedValue);
                if (tutorialDirty != 0L) {
                    // Bit 35 marks expanded and lets the isHorizontal call run later, as the right
                    // side of expanded && !isHorizontal; bit 34 marks collapsed.
                    dirtyFlags |= tutorialExpanded ? 34359738368L : 17179869184L;
                }
                if ((dirtyFlags & 0x1000000000000000L) != 0L) {
                    dirtyFlags |= tutorialExpanded ? 144115188075855872L : 72057594037927936L;
                }
                if ((dirtyFlags2 & 0x4000L) != 0L) {
                    dirtyFlags2 |= tutorialExpanded ? 128L : 64L;
                }
            } else {
                tutorialExpandedData = null;
                tutorialExpandedValue = null;
                tutorialExpanded = false;
            }
        } else {
            tutorialExpandedData = null;
            recordingProgress = 0;
            tutorialExpandedValue = null;
            tutorialExpanded = false;
        }
        // Dim alpha applied to tvReChooseTemplate while busy; the other dimming cases use the same
        // 0.6 as a literal.
        float dimmedAlpha = 0.6F;
        Boolean trackingValue;
        int hasSelectedPosition;
        boolean notSingleTracking;
        boolean trackMode;
        boolean trackAllEnabled;
        float trackAllAlpha;
        int trackModeVisibility;
        Integer selectTrackPositionValue;
        Boolean trackModeValue;
        float trackListAlpha;
        LiveData trackingData;
        LiveData trackModeData;
        boolean tracking;
        // Mask 0x2f33e2 unions every consumer of the track view model's tracking, selected
        // position, single-track and track-mode LiveData. Values a pass does not read default to
        // false, 0 or null.
        if ((dirtyFlags & 0x2f33e2L) != 0L) {
            long trackingDirty = dirtyFlags & 0x240002L;
            if (trackingDirty != 0L) {
                if (storyTrackViewModel != null) {
                    trackingData = storyTrackViewModel.tracking;
                } else {
                    trackingData = null;
                }
                updateLiveDataRegistration(1, trackingData);
                if (trackingData != null) {
                    trackingValue = (Boolean) trackingData.getValue();
                } else {
                    trackingValue = null;
                }
                tracking = ViewDataBinding.safeUnbox(trackingValue);
                if (trackingDirty != 0L) {
                    dirtyFlags2 |= tracking ? 2L : 1L;
                }
                // The track list dims to 0.6 while tracking and is fully opaque otherwise.
                if (tracking) {
                    trackListAlpha = 0.6F;
                } else {
                    trackListAlpha = 1.0F;
                }
            } else {
                // This 0 is never written, since rvTrack's alpha is only set under the same mask
                // 0x240002.
                trackListAlpha = 0.0F;
                trackingData = null;
                trackingValue = null;
                tracking = false;
            }
            long selectPositionDirty = dirtyFlags & 0x240022L;
            if (selectPositionDirty != 0L) {
                LiveData selectTrackPositionData;
                if (storyTrackViewModel != null) {
                    selectTrackPositionData = storyTrackViewModel.selectTrackPosition;
                } else {
                    selectTrackPositionData = null;
                }
                updateLiveDataRegistration(5, selectTrackPositionData);
                if (selectTrackPositionData != null) {
                    selectTrackPositionValue = (Integer) selectTrackPositionData.getValue();
                } else {
                    selectTrackPositionValue = null;
                }
                // Any non-null position counts here, including 0; the number itself is tested
                // later, and only when this flag is set.
                if (selectTrackPositionValue != null) {
                    hasSelectedPosition = 1;
                } else {
                    hasSelectedPosition = 0;
                }
                if (selectPositionDirty != 0L) {
                    if (hasSelectedPosition != 0) {
                        // Bit 27 marks a non-null position and gates the later test
                        // safeUnbox(position) != 0; bit 26 marks null.
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
            } else {
                selectTrackPositionValue = null;
                hasSelectedPosition = 0;
            }
            if ((dirtyFlags & 0x240042L) != 0L) {
                LiveData singleTrackingData;
                if (storyTrackViewModel != null) {
                    singleTrackingData = storyTrackViewModel.singleTrackMode;
                } else {
                    singleTrackingData = null;
                }
                updateLiveDataRegistration(6, singleTrackingData);
                // A null single-track value unboxes to false, which leaves tvTrackPreview enabled
                // at full alpha.
                boolean singleTracking = ViewDataBinding.safeUnbox(singleTrackingData != null ? (Boolean) singleTrackingData.getValue() : null);
                if ((dirtyFlags & 0x240040L) != 0L) {
                    dirtyFlags |= singleTracking ? 8796093022208L : 4398046511104L;
                }
                // tvTrackPreview is 0.6 alpha and disabled while single-track mode is on, and 1.0
                // and enabled otherwise.
                if ((dirtyFlags & 0x240040L) != 0L) {
                    if (singleTracking) {
                        trackAllAlpha = 0.6F;
                    } else {
                        trackAllAlpha = 1.0F;
                    }
                } else {
                    trackAllAlpha = 0.0F;
                }
                notSingleTracking = !singleTracking;
                if ((dirtyFlags & 0x240042L) != 0L) {
                    // Bit 49 marks single-track mode off and lets tracking be re-read for the
                    // cancel-all label; bit 48 marks it on.
                    dirtyFlags |= notSingleTracking ? 562949953421312L : 281474976710656L;
                }
                if ((dirtyFlags & 0x240040L) != 0L) {
                    trackAllEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(notSingleTracking));
                } else {
                    trackAllEnabled = false;
                }
            } else {
                trackAllAlpha = 0.0F;
                notSingleTracking = false;
                trackAllEnabled = false;
            }
            // Mask 0x2f3380 covers every view that depends on track mode: trackCheck,
            // tvReChooseTemplate, llTrack, the Bluetooth icon, the tutorial views and
            // tvTrackPreview.
            if ((dirtyFlags & 0x2f3380L) != 0L) {
                if (storyTrackViewModel != null) {
                    trackModeData = storyTrackViewModel.trackMode;
                } else {
                    trackModeData = null;
                }
                updateLiveDataRegistration(8, trackModeData);
                if (trackModeData != null) {
                    trackModeValue = (Boolean) trackModeData.getValue();
                } else {
                    trackModeValue = null;
                }
                trackMode = ViewDataBinding.safeUnbox(trackModeValue);
                if ((dirtyFlags & 0x262380L) != 0L) {
                    // Bits 55/54 serve the Bluetooth icon; bit 54 (track mode off) lets the
                    // connection state be read.
                    dirtyFlags |= trackMode ? 36028797018963968L : 18014398509481984L;
                }
                if ((dirtyFlags & 0x2c0100L) != 0L) {
                    // Bits 63/62 serve llTrack; Long.MIN_VALUE is bit 63, set when track mode is
                    // on.
                    dirtyFlags |= trackMode ? Long.MIN_VALUE : 4611686018427387904L;
                }
                if ((dirtyFlags & 0x253300L) != 0L) {
                    if (trackMode) {
                        // With track mode off, second-mask bits 14 and 26 let the pass read
                        // tutorial expansion and showTop for the tutorial views. With it on, those
                        // views end up GONE anyway, and bits 15 and 27 skip both reads.
                        dirtyFlags2 = dirtyFlags2 | 0x8000L | 0x8000000L;
                    } else {
                        dirtyFlags2 = dirtyFlags2 | 0x4000L | 0x4000000L;
                    }
                }
                long trackModeDirty = dirtyFlags & 0x240100L;
                if (trackModeDirty != 0L) {
                    dirtyFlags2 |= trackMode ? 131072L : 65536L;
                }
                if (trackModeDirty != 0L) {
                    // trackCheck and tvReChooseTemplate are VISIBLE in track mode and GONE (8)
                    // otherwise.
                    trackModeVisibility = trackMode ? 0 : 8;
                } else {
                    trackModeVisibility = 0;
                }
            } else {
                trackModeValue = null;
                trackMode = false;
                trackModeVisibility = 0;
                trackModeData = null;
            }
        } else {
            trackListAlpha = 0.0F;
            trackAllAlpha = 0.0F;
            selectTrackPositionValue = null;
            trackModeVisibility = 0;
            trackModeValue = null;
            trackModeData = null;
            tracking = false;
            trackingData = null;
            trackingValue = null;
            hasSelectedPosition = 0;
            notSingleTracking = false;
            trackMode = false;
            trackAllEnabled = false;
        }
        // Runs only when bit 33 says not portrait. It re-reads event focus and falls back to the
        // earlier value when no LiveData is available.
        if ((dirtyFlags & 0x200000000L) != 0L) {
            if (bleEventViewModel != null) {
                eventFocusState = bleEventViewModel.supportsEventFocus;
            }
            updateLiveDataRegistration(2, eventFocusState);
            eventFocused = ViewDataBinding.safeUnbox(eventFocusState != null ? (Boolean) eventFocusState.getValue() : eventFocusStateValue);
        }
        int selectedPositionNonZero;
        // Example: with bit 27 set, a position of 2 gives 1 and a position of 0 gives 0.
        if ((dirtyFlags & 0x8000000L) != 0L && ViewDataBinding.safeUnbox(selectTrackPositionValue) != 0) {
            selectedPositionNonZero = 1;
        } else {
            selectedPositionNonZero = 0;
        }
        // Tracking is re-read when not recording (bit 44, for the top icon alpha) or when
        // single-track mode is off (bit 49, for the cancel-all label); each read registers slot 1
        // again.
        if ((dirtyFlags & 0x2100000000000L) != 0L) {
            if (storyTrackViewModel != null) {
                trackingData = storyTrackViewModel.tracking;
            }
            updateLiveDataRegistration(1, trackingData);
            if (trackingData != null) {
                trackingValue = (Boolean) trackingData.getValue();
            }
            tracking = ViewDataBinding.safeUnbox(trackingValue);
            if ((dirtyFlags & 0x240002L) != 0L) {
                dirtyFlags2 |= tracking ? 2L : 1L;
            }
        }
        boolean countingDown;
        boolean notCountingDown;
        // Countdown is read only when not recording (bit 37 or 38); while recording, the checkbox
        // treats the state as busy without it and the idle test is already false.
        if ((dirtyFlags & 0x6000000000L) != 0L) {
            LiveData<Boolean> countingDownData;
            if (cameraViewModel != null) {
                countingDownData = cameraViewModel.getCountingDown();
            } else {
                countingDownData = null;
            }
            updateLiveDataRegistration(11, countingDownData);
            countingDown = ViewDataBinding.safeUnbox(countingDownData != null ? countingDownData.getValue() : null);
            if ((dirtyFlags & 0x2000000000L) != 0L) {
                notCountingDown = !countingDown;
            } else {
                notCountingDown = false;
            }
        } else {
            countingDown = false;
            notCountingDown = false;
        }
        // A null position forces 0. Bit 23 then marks a non-zero selection, which lets notTracking
        // be computed for singleTrackPreview.
        long positionDirty = dirtyFlags & 0x240022L;
        if (positionDirty != 0L) {
            if (hasSelectedPosition == 0) {
                selectedPositionNonZero = 0;
            }
            if (positionDirty != 0L) {
                dirtyFlags |= selectedPositionNonZero != 0 ? 8388608L : 4194304L;
            }
        } else {
            selectedPositionNonZero = 0;
        }
        // Uses the same mask as rotation, so the margin follows rotation, event focus and both of
        // their view models.
        long marginDirty = dirtyFlags & 0x206404L;
        int bottomMargin;
        if (marginDirty != 0L) {
            boolean focusedNotPortrait;
            if (notPortrait) {
                focusedNotPortrait = eventFocused;
            } else {
                focusedNotPortrait = false;
            }
            if (marginDirty != 0L) {
                dirtyFlags2 |= focusedNotPortrait ? 2048L : 1024L;
            }
            if (focusedNotPortrait) {
                // A margin of 20 applies only when not portrait and the event focus is supported;
                // otherwise it is 22. ViewBindingAdapter3.setTitleLabelMargin receives 0 and this value.
                bottomMargin = 20;
            } else {
                bottomMargin = 22;
            }
        } else {
            bottomMargin = 0;
        }
        long idleDirty = dirtyFlags & 0x248911L;
        if (idleDirty != 0L) {
            // From here notCountingDown means neither recording nor counting down. Example: not
            // recording and no countdown gives true; a running countdown gives false.
            if (!notRecording) {
                notCountingDown = false;
            }
            if (idleDirty != 0L) {
                // Second-mask bit 3 marks that idle state and lets track mode be re-read for
                // tvTrackPreview visibility; bit 2 marks the other side.
                dirtyFlags2 |= notCountingDown ? 8L : 4L;
            }
        } else {
            notCountingDown = false;
        }
        boolean checkBoxEnabled;
        float checkBoxAlpha;
        if ((dirtyFlags & 0x348812L) != 0L) {
            // From here countingDown means recording or counting down; the checkbox, the busy flag
            // and the listener all read this combined value.
            if (recording) {
                countingDown = true;
            }
            if ((dirtyFlags & 0x208810L) != 0L) {
                long busyFlag;
                if (countingDown) {
                    busyFlag = 33554432L;
                } else {
                    busyFlag = 16777216L;
                }
                dirtyFlags |= busyFlag;
                dirtyFlags2 |= busyFlag;
            }
            if ((dirtyFlags & 0x348812L) != 0L) {
                // Bit 46 marks neither recording nor counting down and lets tracking be read for
                // busy, as the right side of the ||.
                dirtyFlags |= countingDown ? 140737488355328L : 70368744177664L;
            }
            if ((dirtyFlags & 0x208810L) != 0L) {
                // Example: while recording, trackCheck is disabled at 0.6 alpha; with neither
                // recording nor a countdown it is enabled at 1.0.
                checkBoxEnabled = !countingDown;
                checkBoxAlpha = countingDown ? 0.6F : 1.0F;
            } else {
                checkBoxAlpha = 0.0F;
                checkBoxEnabled = false;
            }
        } else {
            checkBoxAlpha = 0.0F;
            countingDown = false;
            checkBoxEnabled = false;
        }
        long topAlphaDirty = dirtyFlags & 0x248012L;
        float topIconsAlpha;
        if (topAlphaDirty != 0L) {
            boolean recordingOrTracking;
            // Recording alone dims the three top icons to 0.6; otherwise tracking decides, and
            // with neither they stay at 1.0.
            if (recording) {
                recordingOrTracking = true;
            } else {
                recordingOrTracking = tracking;
            }
            if (topAlphaDirty != 0L) {
                dirtyFlags |= recordingOrTracking ? 536870912L : 268435456L;
            }
            if (recordingOrTracking) {
                topIconsAlpha = 0.6F;
            } else {
                topIconsAlpha = 1.0F;
            }
        } else {
            topIconsAlpha = 0.0F;
        }
        long trackAllDirty = dirtyFlags & 0x240042L;
        String trackAllText;
        if (trackAllDirty != 0L) {
            boolean cancelTrackAll;
            // cancelTrackAll is true only while single-track mode is off and tracking is on.
            if (notSingleTracking) {
                cancelTrackAll = tracking;
            } else {
                cancelTrackAll = false;
            }
            if (trackAllDirty != 0L) {
                dirtyFlags2 |= cancelTrackAll ? 32L : 16L;
            }
            // The chosen string is handed as it stands to TextBindingAdapter.bindText, together
            // with two null arguments.
            trackAllText = cancelTrackAll ? "@string/story_preview_all_track_cancel" : "@string/story_preview_all_track";
        } else {
            trackAllText = null;
        }
        // Runs for bit 23 (non-zero selection, which needs notTracking), for bit 46 (idle, which
        // needs tracking for busy) and for second-mask bit 3 (idle, which needs track mode).
        long trackingReloadDirty = dirtyFlags & 0x400000800000L;
        boolean notTracking;
        if (trackingReloadDirty == 0L && (dirtyFlags2 & 8L) == 0L) {
            notTracking = false;
        } else {
            if (trackingReloadDirty != 0L) {
                if (storyTrackViewModel != null) {
                    trackingData = storyTrackViewModel.tracking;
                }
                // The reload registers slot 1 again so the observer stays on the current LiveData;
                // when no LiveData is available, the value read earlier is reused.
                updateLiveDataRegistration(1, trackingData);
                tracking = ViewDataBinding.safeUnbox(trackingData != null ? (Boolean) trackingData.getValue() : trackingValue);
                if ((dirtyFlags & 0x240002L) != 0L) {
                    dirtyFlags2 |= tracking ? 2L : 1L;
                }
                if ((dirtyFlags & 0x800000L) != 0L) {
                    notTracking = !tracking;
                } else {
                    notTracking = false;
                }
            } else {
                notTracking = false;
            }
            if ((dirtyFlags2 & 8L) != 0L) {
                if (storyTrackViewModel != null) {
                    trackModeData = storyTrackViewModel.trackMode;
                }
                updateLiveDataRegistration(8, trackModeData);
                trackMode = ViewDataBinding.safeUnbox(trackModeData != null ? (Boolean) trackModeData.getValue() : trackModeValue);
                if ((dirtyFlags & 0x262380L) != 0L) {
                    dirtyFlags |= trackMode ? 36028797018963968L : 18014398509481984L;
                }
                if ((dirtyFlags & 0x2c0100L) != 0L) {
                    dirtyFlags |= trackMode ? Long.MIN_VALUE : 4611686018427387904L;
                }
                if ((dirtyFlags & 0x253300L) != 0L) {
                    if (trackMode) {
                        dirtyFlags2 = dirtyFlags2 | 0x8000L | 0x8000000L;
                    } else {
                        dirtyFlags2 = dirtyFlags2 | 0x4000L | 0x4000000L;
                    }
                }
                if ((dirtyFlags & 0x240100L) != 0L) {
                    dirtyFlags2 |= trackMode ? 131072L : 65536L;
                }
            }
        }
        boolean startTrackVisible;
        if ((dirtyFlags & 0x240022L) != 0L) {
            // Example: position 4 with tracking off shows singleTrackPreview; position 0, a null
            // position or tracking on hides it.
            startTrackVisible = selectedPositionNonZero == 0 ? false : notTracking;
        } else {
            startTrackVisible = false;
        }
        float trackModeAlpha;
        boolean busy;
        if ((dirtyFlags & 0x348812L) != 0L) {
            // busy means recording, counting down or tracking. Second-mask bit 22 marks not busy
            // and is the only path on which a timeline listener is built.
            if (countingDown) {
                busy = true;
            } else {
                busy = tracking;
            }
            if ((dirtyFlags & 0x248812L) != 0L) {
                dirtyFlags |= busy ? 2147483648L : 1073741824L;
            }
            if ((dirtyFlags & 0x348812L) != 0L) {
                dirtyFlags2 |= busy ? 8388608L : 4194304L;
            }
            // tvReChooseTemplate gets 0.6 while busy and 1.0 otherwise; the 0 case arises only
            // when its mask is clear and the value is not written.
            trackModeAlpha = (dirtyFlags & 0x248812L) != 0L ? !busy ? 1.0F : dimmedAlpha : 0.0F;
        } else {
            trackModeAlpha = 0.0F;
            busy = false;
        }
        long trackAllVisibleDirty = dirtyFlags & 0x248911L;
        boolean idleInTrackMode;
        if (trackAllVisibleDirty != 0L) {
            // idleInTrackMode is neither recording nor counting down while in track mode;
            // second-mask bit 9 (0x200) lets the track-all LiveData be read.
            if (notCountingDown) {
                idleInTrackMode = trackMode;
            } else {
                idleInTrackMode = false;
            }
            if (trackAllVisibleDirty != 0L) {
                dirtyFlags2 |= idleInTrackMode ? 512L : 256L;
            }
        } else {
            idleInTrackMode = false;
        }
        boolean hideTop;
        // Second-mask bit 26 (track mode off) reads showTop to decide the tutorial views. Bit 61
        // marks the top hidden and bit 60 shown, and only bit 60 lets tutorial expansion decide
        // their visibility.
        if ((dirtyFlags2 & 0x4000000L) != 0L) {
            showTopData = uiViewModel != null ? uiViewModel.getShowTop() : showTopData;
            updateLiveDataRegistration(9, showTopData);
            if (showTopData != null) {
                showTopValue = (Boolean) showTopData.getValue();
            }
            boolean showTopUnbox = ViewDataBinding.safeUnbox(showTopValue);
            if ((dirtyFlags & 0x202200L) != 0L) {
                if (showTopUnbox) {
                    dirtyFlags2 |= 0x80000L;
                } else {
                    dirtyFlags2 |= 0x40000L;
                }
            }
            hideTop = !showTopUnbox;
            if ((dirtyFlags2 & 0x4000000L) != 0L) {
                if (hideTop) {
                    dirtyFlags |= 0x2000000000000000L;
                } else {
                    dirtyFlags |= 0x1000000000000000L;
                }
            }
        } else {
            hideTop = false;
        }
        // Second-mask bit 14 (track mode off) reads tutorial expansion for ivTutorialBig.
        long tutorialReloadDirty = dirtyFlags2 & 0x4000L;
        if (tutorialReloadDirty != 0L) {
            if (storyViewModel != null) {
                tutorialExpandedData = storyViewModel.getExpandedLiveData();
            }
            updateLiveDataRegistration(12, tutorialExpandedData);
            if (tutorialExpandedData != null) {
                tutorialExpandedValue = tutorialExpandedData.getValue();
            }
            tutorialExpanded = ViewDataBinding.safeUnbox(tutorialExpandedValue);
            if ((dirtyFlags & 0x251000L) != 0L) {
                dirtyFlags |= tutorialExpanded ? 34359738368L : 17179869184L;
            }
            if ((dirtyFlags & 0x1000000000000000L) != 0L) {
                dirtyFlags |= tutorialExpanded ? 144115188075855872L : 72057594037927936L;
            }
            if (tutorialReloadDirty != 0L) {
                // Second-mask bit 6 marks collapsed and lets showTop be read for ivTutorialBig, as
                // the right side of expanded || hideTop; bit 7 marks expanded.
                dirtyFlags2 |= tutorialExpanded ? 128L : 64L;
            }
        }
        // The connection state is read only under bit 54, track mode off; in track mode the icon
        // becomes GONE without it.
        long bleDirty = dirtyFlags & 0x40000000000000L;
        boolean bleConnected;
        if (bleDirty != 0L) {
            LiveData connectionStateData;
            if (bleViewModel != null) {
                connectionStateData = bleViewModel.connectionState;
            } else {
                connectionStateData = null;
            }
            updateLiveDataRegistration(7, connectionStateData);
            bleConnected = ViewDataBinding.safeUnbox(connectionStateData != null ? (Boolean) connectionStateData.getValue() : null);
            if (bleDirty != 0L) {
                // Bit 50 marks not connected and lets showTop be read, as the right side of
                // connected || hideTop.
                dirtyFlags |= bleConnected ? 2251799813685248L : 1125899906842624L;
            }
        } else {
            bleConnected = false;
        }
        boolean trackAllBtn;
        // The track-all LiveData in slot 0 is read only when idle in track mode.
        if ((dirtyFlags2 & 0x200L) != 0L) {
            LiveData trackAllBtnData;
            if (storyTrackViewModel != null) {
                trackAllBtnData = storyTrackViewModel.all;
            } else {
                trackAllBtnData = null;
            }
            updateLiveDataRegistration(0, trackAllBtnData);
            trackAllBtn = ViewDataBinding.safeUnbox(trackAllBtnData != null ? (Boolean) trackAllBtnData.getValue() : null);
        } else {
            trackAllBtn = false;
        }
        ProgressClickListener storyItemClickListener;
        // A listener is built only when not busy (second-mask bit 22) and a controller is set.
        if ((dirtyFlags2 & 0x400000L) != 0L && clickProxy != null) {
            // itemClickListener is created once and then reused. bindClickProxy swaps the
            // controller inside this same instance, which spbTimeline may already hold.
            ProgressClickListener listener = itemClickListener;
            if (listener == null) {
                listener = new ProgressClickListener();
                itemClickListener = listener;
            }
            storyItemClickListener = listener.bindClickProxy(clickProxy);
        } else {
            storyItemClickListener = null;
        }
        long trackMenuDirty = dirtyFlags & 0x2c0100L;
        int trackMenuVisibility;
        if (trackMenuDirty != 0L) {
            // From here showTrackMenu means the bound boolean and track mode together. Example:
            // boolean true with track mode off leaves llTrack GONE.
            if (!trackMode) {
                showTrackMenu = false;
            }
            if (trackMenuDirty != 0L) {
                dirtyFlags |= showTrackMenu ? 576460752303423488L : 288230376151711744L;
            }
            if (!showTrackMenu) {
                trackMenuVisibility = 8;
            } else {
                trackMenuVisibility = 0;
            }
        } else {
            trackMenuVisibility = 0;
        }
        long trackAllVisibilityDirty = dirtyFlags & 0x248911L;
        int trackAllVisibility;
        if (trackAllVisibilityDirty != 0L) {
            // tvTrackPreview is VISIBLE only when idle in track mode and the track-all LiveData is
            // true; otherwise it is GONE.
            if (!idleInTrackMode) {
                trackAllBtn = false;
            }
            if (trackAllVisibilityDirty != 0L) {
                dirtyFlags |= trackAllBtn ? 2199023255552L : 1099511627776L;
            }
            if (!trackAllBtn) {
                trackAllVisibility = 8;
            } else {
                trackAllVisibility = 0;
            }
        } else {
            trackAllVisibility = 0;
        }
        // Clears the listener while busy or when its mask is clear, so spbTimeline gets null while
        // recording, counting down or tracking.
        if ((dirtyFlags & 0x348812L) == 0L || busy) {
            storyItemClickListener = null;
        }
        // Under bit 50 (not connected), showTop decides whether the Bluetooth icon hides.
        if ((dirtyFlags & 0x4000000000000L) != 0L) {
            if (uiViewModel != null) {
                showTopData = uiViewModel.getShowTop();
            }
            updateLiveDataRegistration(9, showTopData);
            if (showTopData != null) {
                showTopValue = (Boolean) showTopData.getValue();
            }
            boolean showTopUnbox = ViewDataBinding.safeUnbox(showTopValue);
            if ((dirtyFlags & 0x202200L) != 0L) {
                if (showTopUnbox) {
                    dirtyFlags2 |= 0x80000L;
                } else {
                    dirtyFlags2 |= 0x40000L;
                }
            }
            hideTop = !showTopUnbox;
            if ((dirtyFlags2 & 0x4000000L) != 0L) {
                if (hideTop) {
                    dirtyFlags |= 0x2000000000000000L;
                } else {
                    dirtyFlags |= 0x1000000000000000L;
                }
            }
        }
        long bleVisibilityDirty = dirtyFlags & 0x40000000000000L;
        int bleVisibility;
        if (bleVisibilityDirty != 0L) {
            boolean hideBle;
            // The icon hides when connected or when the top is hidden.
            if (bleConnected) {
                hideBle = true;
            } else {
                hideBle = hideTop;
            }
            if (bleVisibilityDirty != 0L) {
                dirtyFlags2 |= hideBle ? 8192L : 4096L;
            }
            if (hideBle) {
                bleVisibility = 8;
            } else {
                bleVisibility = 0;
            }
        } else {
            bleVisibility = 0;
        }
        // Track mode overrides to GONE. Example: track mode off, not connected and top shown gives
        // VISIBLE; a connection gives GONE.
        if ((dirtyFlags & 0x262380L) != 0L) {
            if (trackMode) {
                bleVisibility = 8;
            }
        } else {
            bleVisibility = 0;
        }
        int tutorialVisibility;
        // Under bit 60 (top shown), an expanded tutorial makes both tutorial views VISIBLE and a
        // collapsed one makes them GONE.
        if ((dirtyFlags & 0x1000000000000000L) != 0L) {
            if (storyViewModel != null) {
                tutorialExpandedData = storyViewModel.getExpandedLiveData();
            }
            updateLiveDataRegistration(12, tutorialExpandedData);
            tutorialExpanded = ViewDataBinding.safeUnbox(tutorialExpandedData != null ? tutorialExpandedData.getValue() : tutorialExpandedValue);
            if ((dirtyFlags & 0x251000L) != 0L) {
                dirtyFlags |= tutorialExpanded ? 34359738368L : 17179869184L;
            }
            if ((dirtyFlags & 0x1000000000000000L) != 0L) {
                dirtyFlags |= tutorialExpanded ? 144115188075855872L : 72057594037927936L;
            }
            if ((dirtyFlags2 & 0x4000L) != 0L) {
                dirtyFlags2 |= tutorialExpanded ? 128L : 64L;
            }
            if (!tutorialExpanded) {
                tutorialVisibility = 8;
            } else {
                tutorialVisibility = 0;
            }
        } else {
            tutorialVisibility = 0;
        }
        // Under second-mask bit 6 (collapsed), showTop is read so that ivTutorialBig hides when
        // the top is hidden.
        if ((dirtyFlags2 & 0x40L) != 0L) {
            if (uiViewModel != null) {
                showTopData = uiViewModel.getShowTop();
            }
            updateLiveDataRegistration(9, showTopData);
            boolean showTopUnbox = ViewDataBinding.safeUnbox(showTopData != null ? (Boolean) showTopData.getValue() : showTopValue);
            if ((dirtyFlags & 0x202200L) != 0L) {
                if (showTopUnbox) {
                    dirtyFlags2 |= 0x80000L;
                } else {
                    dirtyFlags2 |= 0x40000L;
                }
            }
            hideTop = !showTopUnbox;
            if ((dirtyFlags2 & 0x4000000L) != 0L) {
                if (hideTop) {
                    dirtyFlags |= 0x2000000000000000L;
                } else {
                    dirtyFlags |= 0x1000000000000000L;
                }
            }
        }
        boolean notHorizontal;
        // Bit 35 (expanded) gates the isHorizontal call; a null track view model counts as not
        // horizontal.
        if ((0x800000000L & dirtyFlags) != 0L) {
            notHorizontal = !(storyTrackViewModel != null ? storyTrackViewModel.isHorizontal() : false);
        } else {
            notHorizontal = false;
        }
        long bleMarginDirty = dirtyFlags & 0x251000L;
        int bleMargin;
        if (bleMarginDirty != 0L) {
            // From here notHorizontal means expanded and not horizontal. Example: expanded with
            // isHorizontal false gives a margin of 18; collapsed or horizontal gives 10.
            if (!tutorialExpanded) {
                notHorizontal = false;
            }
            if (bleMarginDirty != 0L) {
                dirtyFlags2 |= notHorizontal ? 2097152L : 1048576L;
            }
            bleMargin = notHorizontal ? 18 : 10;
        } else {
            bleMargin = 0;
        }
        // A hidden top forces the tutorial content views to GONE.
        if ((dirtyFlags2 & 0x4000000L) != 0L) {
            if (hideTop) {
                tutorialVisibility = 8;
            }
        } else {
            tutorialVisibility = 0;
        }
        long expandDirty = dirtyFlags2 & 0x4000L;
        int expandVisibility;
        if (expandDirty != 0L) {
            // From here hideTop means the top is hidden or the tutorial is expanded, and
            // ivTutorialBig is GONE in either case.
            if (tutorialExpanded) {
                hideTop = true;
            }
            if (expandDirty != 0L) {
                dirtyFlags |= hideTop ? 9007199254740992L : 4503599627370496L;
            }
            if (hideTop) {
                expandVisibility = 8;
            } else {
                expandVisibility = 0;
            }
        } else {
            expandVisibility = 0;
        }
        // Track mode forces both tutorial visibilities to GONE. Example: track mode off, top shown
        // and collapsed gives GONE for clTutorialContent and flTutorialContainer and VISIBLE for
        // ivTutorialBig; expanding swaps them.
        long tutorialViewsDirty = 0x253300L & dirtyFlags;
        if (tutorialViewsDirty != 0L) {
            if (trackMode) {
                expandVisibility = 8;
            }
            if (trackMode) {
                tutorialVisibility = 8;
            }
        } else {
            expandVisibility = 0;
            tutorialVisibility = 0;
        }
        // View writes start here. Each group runs only when its mask meets the dirty bits, so
        // unrelated views keep their state.
        if ((dirtyFlags & 0x240100L) != 0L) {
            this.trackCheck.setVisibility(trackModeVisibility);
            this.tvReChooseTemplate.setVisibility(trackModeVisibility);
        }
        if ((dirtyFlags & 0x208810L) != 0L) {
            this.trackCheck.setEnabled(checkBoxEnabled);
            // setAlpha exists from API 11 and setClipToOutline from API 21, hence the version
            // checks on this and later writes.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.trackCheck.setAlpha(checkBoxAlpha);
            }
        }
        if (tutorialViewsDirty != 0L) {
            this.clTutorialContent.setVisibility(tutorialVisibility);
            this.flTutorialContainer.setVisibility(tutorialVisibility);
            this.ivTutorialBig.setVisibility(expandVisibility);
        }
        // This runs only after invalidateAll. Click listeners are attached once, because the
        // callbacks are final and read mStoryRecord only at click time.
        if ((0x200000L & dirtyFlags) != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                // Clips clTutorialContent to its outline on API 21 and later.
                this.clTutorialContent.setClipToOutline(true);
            }
            this.ivBluetoothExpanded.setOnClickListener(mCallback3);
            this.ivStoryBeauty.setOnClickListener(mCallback8);
            this.ivStoryScript.setOnClickListener(mCallback7);
            this.ivStorySetting.setOnClickListener(mCallback9);
            this.ivTutorialBig.setOnClickListener(mCallback4);
            this.ivTutorialFold.setOnClickListener(mCallback5);
            this.ivTutorialFull.setOnClickListener(mCallback6);
            this.singleTrackPreview.setOnClickListener(mCallback10);
            this.tvReChooseTemplate.setOnClickListener(mCallback2);
            this.tvTrackPreview.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x251000L) != 0L) {
            // Passes 18 or 10 to ViewBindingAdapter3.setMargin, as derived from expansion and
            // isHorizontal.
            ViewBindingAdapter3.setMargin(this.ivBluetoothExpanded, bleMargin);
        }
        if ((0x262380L & dirtyFlags) != 0L) {
            this.ivBluetoothExpanded.setVisibility(bleVisibility);
        }
        if ((dirtyFlags & 0x202200L) != 0L) {
            this.ivStoryBeauty.setVisibility(topIconsVisibility);
            this.ivStoryScript.setVisibility(topIconsVisibility);
            this.ivStorySetting.setVisibility(topIconsVisibility);
        }
        if ((0x248012L & dirtyFlags) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.ivStoryBeauty.setAlpha(topIconsAlpha);
            this.ivStoryScript.setAlpha(topIconsAlpha);
            this.ivStorySetting.setAlpha(topIconsAlpha);
        }
        // Passes 0 and the bottom margin of 20 or 22 to ViewBindingAdapter3.setTitleLabelMargin.
        if ((0x206404L & dirtyFlags) != 0L) {
            ViewBindingAdapter3.setTitleLabelMargin(this.llBottom, 0, bottomMargin);
        }
        if ((0x2c0100L & dirtyFlags) != 0L) {
            this.llTrack.setVisibility(trackMenuVisibility);
        }
        if ((dirtyFlags & 0x240002L) != 0L) {
            // The progress bar follows tracking, and the track list shares its mask for the 0.6 or
            // 1.0 alpha.
            ViewBindingAdapter3.setVisible(this.mProgressBar, tracking);
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.rvTrack.setAlpha(trackListAlpha);
            }
        }
        if ((dirtyFlags & 0x240022L) != 0L) {
            ViewBindingAdapter3.setVisible(this.singleTrackPreview, startTrackVisible);
        }
        if ((dirtyFlags & 0x348812L) != 0L) {
            // Receives null while busy or when no controller is bound, as decided above.
            this.spbTimeline.setOnStoryItemClickListener(storyItemClickListener);
        }
        if ((0x210008L & dirtyFlags) != 0L) {
            this.spbTimeline.setProgress(recordingProgress);
        }
        if ((0x204004L & dirtyFlags) != 0L) {
            // Outer enable follows event focus and is false when no view model or value is
            // present.
            this.spbTimeline.setOuterEnable(eventFocused);
        }
        if ((0x248812L & dirtyFlags) != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.tvReChooseTemplate.setAlpha(trackModeAlpha);
            }
            // Both interrupt views are clickable while busy and not clickable otherwise.
            this.viewInterrupt.setClickable(busy);
            this.viewInterruptTop.setClickable(busy);
        }
        if ((0x240040L & dirtyFlags) != 0L) {
            this.tvTrackPreview.setEnabled(trackAllEnabled);
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.tvTrackPreview.setAlpha(trackAllAlpha);
            }
        }
        if ((dirtyFlags & 0x248911L) != 0L) {
            this.tvTrackPreview.setVisibility(trackAllVisibility);
        }
        if ((dirtyFlags & 0x240042L) != 0L) {
            TextBindingAdapter.bindText(this.tvTrackPreview, trackAllText, null, null);
        }
        // Runs the stub's bindings only once the stub has inflated and holds a binding.
        if (this.stubSwitchOrientation.getBinding() != null) {
            executeBindingsOn(this.stubSwitchOrientation.getBinding());
        }
    }


    /**
     * Adapts spbTimeline item clicks to the controller's onGuideSelected, passing the item index
     * unchanged.
     */
    public static class ProgressClickListener implements StoryProgressBar.OnStoryItemClickListener {
        public StoryRecordFragment.RecordController clickProxy;

        @Override
        public void onStoryItemClick(int index) {
            // executeBindings installs this listener only after bindClickProxy received a non-null
            // controller, so clickProxy is set whenever the bar calls it through this binding.
            this.clickProxy.onGuideSelected(index);
        }

        /**
         * Always overwrites the field, but returns null for a null controller so the caller
         * installs no listener.
         */
        public ProgressClickListener bindClickProxy(StoryRecordFragment.RecordController value) {
            this.clickProxy = value;
            return value == null ? null : this;
        }
    }

    /**
     * Stores the value in mShootSettings and routes it through setUiViewModel, so it sets bit
     * 0x2000 and notifies id 212 just as binding uiViewModel directly would.
     */
    @Override
    public void setShootSettings(@Nullable CameraViewModel2 value) {
        this.mShootSettings = value;
        setUiViewModel(value);
        super.requestRebind();
    }

    /**
     * Stores the value in mStoryTrack and routes it through setStoryTrackViewModel, which sets bit
     * 0x40000 and notifies id 186.
     */
    @Override
    public void setStoryTrack(@Nullable StoryTrackViewModel value) {
        this.mStoryTrack = value;
        setStoryTrackViewModel(value);
        super.requestRebind();
    }

    /**
     * Stores the value in mStoryPreview and routes it through setStoryViewModel, which sets bit
     * 0x10000 and notifies id 187.
     */
    @Override
    public void setStoryPreview(@Nullable StoryViewModel value) {
        this.mStoryPreview = value;
        setStoryViewModel(value);
        super.requestRebind();
    }

    /**
     * Stores the value in mCameraConfig and routes it through setCameraViewModel, which sets bit
     * 0x8000 and notifies id 24.
     */
    @Override
    public void setCameraConfig(@Nullable CameraViewModel value) {
        this.mCameraConfig = value;
        setCameraViewModel(value);
        super.requestRebind();
    }
}
