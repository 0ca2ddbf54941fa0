/*
 * Binds a recommended-sample card over a camera video screen to four view models and one action
 * listener. Setters and LiveData change callbacks set dirty bits, and executeBindings combines
 * four boolean LiveData values with short-circuit logic to decide whether the sample layout is
 * visible. Each LiveData in that chain is read and observed only when every earlier condition is
 * true. Taps on the next icon and the video view go through two adapters into onViewClick and
 * onViewCallback, which call the current action listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.ViewBindingAdapter3;
import app.callback.ClickAdapter;
import app.callback.ViewCallbackAdapter;
import app.camera3.CameraViewModel;
import app.camera3.CameraViewModel2;
import app.fenritix.FenriTixViewModel;
import app.ui.SafeClickListener;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.camera.video.IntelligentTakeViewModel;
import com.dorratec.cama.camera.video.VideoFragment;
import com.dorratec.zyplayer.ExoVideoView;

/**
 * Receives callbacks from both a ClickAdapter (source id 2) and a ViewCallbackAdapter (source id
 * 1), each handled by its own method.
 */
public class CameraVideoBinding extends RecommendSampleBinding implements ClickAdapter.ClickReceiver, ViewCallbackAdapter.ViewCallbackReceiver {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // These three views have ids only and land in slots 3 to 5 of the six-slot array built by
        // mapBindings.
        viewIdMap.put(ResourceIds.ViewIds.tv_intelligent_sample_description, 3);
        viewIdMap.put(ResourceIds.ViewIds.view_mask_two, 4);
        viewIdMap.put(ResourceIds.ViewIds.pb_intelligent_sample, 5);
    }

    // views
    @NonNull
    public final android.widget.ImageView nextIcon;

    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback16;
    @Nullable
    public final SafeClickListener mCallback17;

    // runtime
    public long dirtyFlags = -1;

    public CameraVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 2 come from bound views in the layout, and 3 to 5 from viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    public CameraVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves local field slots 0 to 3 for the four LiveData values registered in
        // executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 4
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.dorratec.cama.widget.LineProgressBar) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (com.dorratec.zyplayer.ExoVideoView) bindings[1]
                , (android.view.View) bindings[4]
        );
        this.sampleLayout.setTag(null);
        this.nextIcon = (android.widget.ImageView) bindings[2];
        this.nextIcon.setTag(null);
        this.videoView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new ClickAdapter(this, 2);
        mCallback17 = new ViewCallbackAdapter(this, 1);
        // Called after both callback adapters exist, because the first pass attaches them to
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-rebind bit. It is the only bit that attaches click listeners
                // and sets outline clipping, and it is also part of the 0x3bf mask that recomputes
                // visibility.
                dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id calls its typed setter; any other id returns false.
        if (97 == variableId) {
            setViewModel((IntelligentTakeViewModel) variable);
        }
        else if (20 == variableId) {
            setSecondHandler((CameraViewModel2) variable);
        }
        else if (30 == variableId) {
            setFourthHandler((VideoFragment.ActionListener) variable);
        }
        else if (83 == variableId) {
            setThirdHandler((FenriTixViewModel) variable);
        }
        else if (23 == variableId) {
            setFirstHandler((CameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable IntelligentTakeViewModel intelligentTakeVM) {
        this.mViewModel = intelligentTakeVM;
        synchronized(this) {
            // Bit meanings: 0x10 view model, 0x20 second handler, 0x40 action listener, 0x80 third
            // handler, 0x100 first handler. LiveData changes use 0x1 to 0x8.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setSecondHandler(@Nullable CameraViewModel2 cameraUIVM) {
        this.mSecondHandler = cameraUIVM;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setThirdHandler(@Nullable FenriTixViewModel fenriTixVM) {
        this.mThirdHandler = fenriTixVM;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setFourthHandler(@Nullable VideoFragment.ActionListener click) {
        this.mFourthHandler = click;
        synchronized(this) {
            // 0x40 is not in the 0x3bf mask, so changing the listener triggers no view updates;
            // the click methods read mFourthHandler at tap time instead.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setFirstHandler(@Nullable CameraViewModel cameraVM) {
        this.mFirstHandler = cameraVM;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot passed to updateLiveDataRegistration: 0 visible flag, 1
        // recommended sample, 2 intelligent-take entry, 3 mode flag. An unknown slot returns false
        // and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onShowTopChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onSampleChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onIntelligentTakeEntryChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onFenriTixChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onShowTopChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> cameraUIVMShowTop, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSampleChanged(androidx.lifecycle.LiveData<java.lang.Boolean> intelligentTakeVMHasRecommendedSample, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIntelligentTakeEntryChanged(androidx.lifecycle.LiveData<java.lang.Boolean> cameraVMShowIntelligentTakeEntry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFenriTixChanged(androidx.lifecycle.LiveData<java.lang.Boolean> fenriTixVMIsInFenriTixMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    // callback impls
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fourthHandler != null
        boolean fourthHandlerJavaLangObjectNull = false;
        // fourthHandler
        com.dorratec.cama.camera.video.VideoFragment.ActionListener fourthHandler = mFourthHandler;
        fourthHandlerJavaLangObjectNull = (fourthHandler) != (null);
        if (fourthHandlerJavaLangObjectNull) {
            // The listener is copied to a local before the null check, so a concurrent
            // setFourthHandler(null) cannot make the call fail.
            fourthHandler.onRetryClick();
        }
    }
    @Override
    public final void onViewCallback(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fourthHandler != null
        boolean fourthHandlerJavaLangObjectNull = false;
        // fourthHandler
        com.dorratec.cama.camera.video.VideoFragment.ActionListener fourthHandler = mFourthHandler;
        fourthHandlerJavaLangObjectNull = (fourthHandler) != (null);
        if (fourthHandlerJavaLangObjectNull) {
            // Reached from the ViewCallbackAdapter that is attached to videoView.
            fourthHandler.onRecommendClick();
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock lets changes that arrive during this
            // pass be handled by the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        IntelligentTakeViewModel viewModel = mViewModel;
        // secondHandler
        CameraViewModel2 secondHandler = mSecondHandler;
        // thirdHandler
        FenriTixViewModel thirdHandler = mThirdHandler;
        // firstHandler
        CameraViewModel firstHandler = mFirstHandler;
        // firstHandler.showIntelligentTakeEntry
        LiveData<Boolean> firstHandlerShowIntelligentTakeEntry = null;
        // viewModel.hasRecommendedSample
        LiveData<Boolean> viewModelHasRecommendedSample = null;
        // thirdHandler.fenriTixMode
        LiveData<Boolean> thirdHandlerFenriTixMode = null;
        // secondHandler.visibleFlag
        LiveData<Boolean> secondHandlerVisibleFlag = null;
        // firstHandler.showIntelligentTakeEntry.getValue()
        boolean firstHandlerShowIntelligentTakeEntryShowIntelligentTakeEntry = false;
        // viewModel.hasRecommendedSample.getValue()
        boolean viewModelHasRecommendedSampleValue1 = false;
        // !thirdHandler.fenriTixMode.getValue()
        boolean thirdHandlerFenriTixModeNot = false;
        // secondHandler.visibleFlag.getValue()
        boolean secondHandlerVisibleFlagBooleanValue = false;

        // 0x3bf is the OR of every input bit except 0x40. Any change that can affect visibility
        // restarts the whole chain from the first condition.
        if ((dirtyFlags & 0x3bfL) != 0) {
            if (firstHandler != null) {
                // read firstHandler.showIntelligentTakeEntry
                firstHandlerShowIntelligentTakeEntry = firstHandler.getShowIntelligentTakeEntry();
            }
            // Slot 2 is re-registered on every pass, so replacing firstHandler moves observation
            // from the old LiveData to the new one. A null LiveData registers nothing.
            updateLiveDataRegistration(2, firstHandlerShowIntelligentTakeEntry);

            // read firstHandler.showIntelligentTakeEntry.getValue()
            firstHandlerShowIntelligentTakeEntryShowIntelligentTakeEntry = ViewDataBinding.safeUnbox((firstHandlerShowIntelligentTakeEntry) != (null) ? firstHandlerShowIntelligentTakeEntry.getValue() : null);
            if((dirtyFlags & 0x3bfL) != 0) {
                if(firstHandlerShowIntelligentTakeEntryShowIntelligentTakeEntry) {
                        // 0x800 and 0x400 exist only in this local copy and record which branch
                        // was taken, so the next block reads the sample LiveData only when the
                        // entry is shown.
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // When the entry flag is false, the sample LiveData is neither read nor re-registered in
        // this pass.
        if ((dirtyFlags & 0x800L) != 0) {
            if (viewModel != null) {
                // read viewModel.hasRecommendedSample
                viewModelHasRecommendedSample = viewModel.getRecommendedLive();
            }
            updateLiveDataRegistration(1, viewModelHasRecommendedSample);

            // read viewModel.hasRecommendedSample.getValue()
            viewModelHasRecommendedSampleValue1 = ViewDataBinding.safeUnbox((viewModelHasRecommendedSample) != (null) ? viewModelHasRecommendedSample.getValue() : null);
        }
        if ((dirtyFlags & 0x3bfL) != 0) {
            // read firstHandler.showIntelligentTakeEntry() ? viewModel.hasRecommendedSample.getValue() : false
            viewModelHasRecommendedSampleValue1 = ((firstHandlerShowIntelligentTakeEntryShowIntelligentTakeEntry) ? (viewModelHasRecommendedSampleValue1) : false);
            if((dirtyFlags & 0x3bfL) != 0) {
                if(viewModelHasRecommendedSampleValue1) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // Reached only when both the entry flag and the sample flag are true.
        if ((dirtyFlags & 0x8000L) != 0) {
            if (thirdHandler != null) {
                // read thirdHandler.fenriTixMode
                thirdHandlerFenriTixMode = thirdHandler.getFenriTixMode();
            }
            updateLiveDataRegistration(3, thirdHandlerFenriTixMode);

            // read !thirdHandler.fenriTixMode.getValue()
            thirdHandlerFenriTixModeNot = !ViewDataBinding.safeUnbox((thirdHandlerFenriTixMode) != (null) ? thirdHandlerFenriTixMode.getValue() : null);
        }
        if ((dirtyFlags & 0x3bfL) != 0) {
            // read firstHandler.showIntelligentTakeEntry() ? viewModel.hasRecommendedSample.getValue() ? !thirdHandler.fenriTixMode : false : false
            thirdHandlerFenriTixModeNot = ((viewModelHasRecommendedSampleValue1) ? (thirdHandlerFenriTixModeNot) : false);
            if((dirtyFlags & 0x3bfL) != 0) {
                if(thirdHandlerFenriTixModeNot) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // Slot 0 is read and observed only when all three earlier conditions hold.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (secondHandler != null) {
                // read secondHandler.visibleFlag
                secondHandlerVisibleFlag = secondHandler.getVisibleFlag();
            }
            updateLiveDataRegistration(0, secondHandlerVisibleFlag);

            // read secondHandler.visibleFlag.getValue()
            secondHandlerVisibleFlagBooleanValue = ViewDataBinding.safeUnbox((secondHandlerVisibleFlag) != (null) ? secondHandlerVisibleFlag.getValue() : null);
        }
        if ((dirtyFlags & 0x3bfL) != 0) {
            // read firstHandler.showIntelligentTakeEntry() ? viewModel.hasRecommendedSample.getValue() ? !thirdHandler.fenriTixMode ? secondHandler.visibleFlag() : false : false : false
            secondHandlerVisibleFlagBooleanValue = ((thirdHandlerFenriTixModeNot) ? (secondHandlerVisibleFlagBooleanValue) : false);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // setClipToOutline exists only from API 21, so older devices skip it.
            if (getBuildSdkInt() >= 21) {
                this.sampleLayout.setClipToOutline(true);
            }
            // Attached once on a full rebind, since the adapters never change after construction.
            this.nextIcon.setOnClickListener(mCallback16);
            this.videoView.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x3bfL) != 0) {
            // Runs on any relevant change, including those that end the chain early, so the layout
            // is hidden whenever a condition turns false.
            ViewBindingAdapter3.setVisible(this.sampleLayout, secondHandlerVisibleFlagBooleanValue);
        }
    }
}
