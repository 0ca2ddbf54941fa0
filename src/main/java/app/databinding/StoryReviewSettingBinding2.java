/*
 * Connects the portrait story-review settings layout to a template-edit model, a review model and
 * an action handler. Setters store a variable, OR a bit into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the flags under the lock and refreshes only the views
 * whose bits are set. The template model's playing LiveData is observed in registration slot 0, so
 * its changes come back through onFieldChange as bit 0x1. Clicks arrive through adapters built
 * with a source id, and the handler and template model are read only when a click is routed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import app.callback.ClickAdapter;
import app.callback.StoryProgressAdapter;
import app.settings.EndingViewModel;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.camera.story.review.StoryReviewFragment;
import com.dorratec.cama.camera.story.review.StoryReviewViewModel;
import com.dorratec.cama.camera.widget.StoryProgressBar;
import com.dorratec.cama.template.edit.TemplateEditViewModel;
import com.dorratec.cama.watermark.WaterMarkViewModel;

public class StoryReviewSettingBinding2 extends StoryReviewSettingPortraitBinding implements ClickAdapter.ClickReceiver, StoryProgressAdapter.StoryProgressReceiver {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot in the bindings array where that view lands and must match the
        // casts in the array constructor; slots 1 to 5 have no entry here.
        sViewsWithIds.put(ResourceIds.ViewIds.setting_player_view, 6);
        sViewsWithIds.put(ResourceIds.ViewIds.setting_fl_timeline, 7);
        sViewsWithIds.put(ResourceIds.ViewIds.center_block, 8);
        sViewsWithIds.put(ResourceIds.ViewIds.sv_setting, 9);
        sViewsWithIds.put(ResourceIds.ViewIds.tv_water_mark, 10);
        sViewsWithIds.put(ResourceIds.ViewIds.rc_water_mark, 11);
        sViewsWithIds.put(ResourceIds.ViewIds.tv_ending, 12);
        sViewsWithIds.put(ResourceIds.ViewIds.rc_ending, 13);
        sViewsWithIds.put(ResourceIds.ViewIds.tv_save_all_video, 14);
        sViewsWithIds.put(ResourceIds.ViewIds.view_line, 15);
        sViewsWithIds.put(ResourceIds.ViewIds.tv_hide_setting, 16);
    }

    // views
    @NonNull
    public final CheckedTextView ctvWaterMarkSwitch;
    @NonNull
    public final CheckedTextView ctvEndingSwitch;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mOnWaterMarkClickListener;
    @Nullable
    public final StoryProgressBar.OnStoryItemClickListener mOnTimelineItemClickListener;
    @Nullable
    public final android.view.View.OnClickListener mOnEndingClickListener;
    @Nullable
    public final android.view.View.OnClickListener mOnSaveAllClickListener;
    @Nullable
    public final android.view.View.OnClickListener mOnHideSettingClickListener;

    public StoryReviewSettingBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: slot 0 through the highest index, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public StoryReviewSettingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single LiveData registration
        // at slot 0 in executeBindings.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (android.widget.FrameLayout) bindings[7]
                , (com.dorratec.editorsdk.fundation.PlayerWrapperView) bindings[6]
                , (com.dorratec.cama.camera.widget.StoryProgressBar) bindings[2]
                , (android.widget.ScrollView) bindings[9]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ImageView) bindings[3]
                , (android.view.View) bindings[15]
                );
        this.settingLayout.setTag(null);
        this.playSettingImage.setTag(null);
        // The switches at slots 4 and 5 are fields of this class, so they are set here; the parent
        // constructor receives every other view.
        this.ctvWaterMarkSwitch = (CheckedTextView) bindings[4];
        this.ctvWaterMarkSwitch.setTag(null);
        this.ctvEndingSwitch = (CheckedTextView) bindings[5];
        this.ctvEndingSwitch.setTag(null);
        this.settingTimelineBar.setTag(null);
        this.fullImage.setTag(null);
        setRootTag(root);
        // listeners
        mOnWaterMarkClickListener = new ClickAdapter(this, 4);
        mOnTimelineItemClickListener = new StoryProgressAdapter(this, 2);
        mOnEndingClickListener = new ClickAdapter(this, 5);
        mOnSaveAllClickListener = new ClickAdapter(this, 3);
        mOnHideSettingClickListener = new ClickAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone makes every block in executeBindings run, because it lies inside both
                // masks 0x51 and 0x60 and is also the bit that attaches the listeners.
                mDirtyFlags = 0x40L;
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
        // Each known variable id goes to one setter; an unknown id changes nothing and returns
        // false.
        if (222 == variableId) {
            setWatermarkModel((WaterMarkViewModel) variable);
        }
        else if (31 == variableId) {
            setReviewListener((StoryReviewFragment.ActionHandler) variable);
        }
        else if (70 == variableId) {
            setSettingModel((EndingViewModel) variable);
        }
        else if (198 == variableId) {
            setTemplateEditViewModel((TemplateEditViewModel) variable);
        }
        else if (218 == variableId) {
            setReviewViewModel((StoryReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReviewListener(@Nullable StoryReviewFragment.ActionHandler ClickProxy) {
        this.mReviewListener = ClickProxy;
        synchronized(this) {
            // Bit 0x4 is in none of the masks executeBindings tests, because the handler is read
            // only when a click arrives; it still makes hasPendingBindings return true until the
            // next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setSettingModel(@Nullable EndingViewModel EndingViewModel) {
        this.mSettingModel = EndingViewModel;
    }
    @Override
    public void setTemplateEditViewModel(@Nullable TemplateEditViewModel TemplateViewModel) {
        this.mTemplateEditViewModel = TemplateViewModel;
        synchronized(this) {
            // Bit 0x10 is part of mask 0x51, so a new template model has its playing LiveData
            // re-read, and the slot-0 observation moves to it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }
    @Override
    public void setReviewViewModel(@Nullable StoryReviewViewModel ViewModel) {
        this.mReviewViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of mask 0x60, so the next pass re-reads isSetEnding and
            // isWaterMarkOn and updates both switches without touching the play image.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }
    @Override
    public void setWatermarkModel(@Nullable WaterMarkViewModel WaterMarkViewModel) {
        this.mWatermarkModel = WaterMarkViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the playing LiveData registered in executeBindings; any other slot
                // reports no change.
                return onTemplatePlayingChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onTemplatePlayingChanged(MutableLiveData<Boolean> TemplateViewModelIsPlaying, int fieldId) {
        // Only field id 0 sets 0x1 for the play image; returning true asks the base binding for a
        // rebind.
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
            // Copying and then zeroing the flags inside the lock means a setter that runs during
            // this pass sets a fresh bit and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int playingViewGONEViewVISIBLE = 0;
        com.dorratec.cama.template.edit.TemplateEditViewModel templateEditViewModel = this.mTemplateEditViewModel;
        com.dorratec.cama.camera.story.review.StoryReviewViewModel reviewViewModel = this.mReviewViewModel;
        java.lang.Boolean resourceViewModelPlayingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPlaying = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPlayingObj = null;

        // 0x51 combines a playing change (0x1), a new template model (0x10) and a full
        // invalidation (0x40).
        if ((dirtyFlags & 0x51L) != 0) {


                if (templateEditViewModel != null) {
                    // read templateEditViewModel.playing
                    viewModelPlayingObj = templateEditViewModel.getPlaying();
                }
            // With no template model this registers null in slot 0, which drops any earlier
            // observation, so a replaced model no longer reports into this binding.
            updateLiveDataRegistration(0, viewModelPlayingObj);


            if (viewModelPlayingObj != null) {
                viewModelPlaying = viewModelPlayingObj;
            }


                // read templateEditViewModel.playing.getValue()
                resourceViewModelPlayingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPlaying != null ? viewModelPlaying.getValue() : null);


            if((dirtyFlags & 0x51L) != 0) {
                // safeUnbox turns a missing model, a missing LiveData or a null value into false.
                // For example, false leaves the play image VISIBLE and true makes it GONE.
                if(resourceViewModelPlayingGetValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read templateEditViewModel.playing ? View.GONE : View.VISIBLE
                playingViewGONEViewVISIBLE = ((resourceViewModelPlayingGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        boolean reviewViewModelIsSetEnding = false;
        boolean reviewViewModelIsWaterMarkOn = false;

        // 0x60 combines a new review model (0x20) and a full invalidation (0x40); with no review
        // model both values stay false, so both switches are shown unchecked.
        if ((dirtyFlags & 0x60L) != 0) {



                if (reviewViewModel != null) {
                    // read reviewViewModel.isSetEnding()
                    reviewViewModelIsSetEnding = reviewViewModel.isSetEnding();
                    // read reviewViewModel.isWaterMarkOn()
                    reviewViewModelIsWaterMarkOn = reviewViewModel.isWaterMarkOn();
                }
        }
        // Listeners are attached only on a full invalidation, since the adapter fields are final
        // and set once in the constructor.
        if ((dirtyFlags & 0x40L) != 0) {

            // The play icon uses source 1, which resumes template playback.
            this.playSettingImage.setOnClickListener(mOnHideSettingClickListener);
            this.ctvWaterMarkSwitch.setOnClickListener(mOnWaterMarkClickListener);
            this.ctvEndingSwitch.setOnClickListener(mOnEndingClickListener);
            this.settingTimelineBar.setOnStoryItemClickListener(mOnTimelineItemClickListener);
            this.fullImage.setOnClickListener(mOnSaveAllClickListener);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Visibility is written only when a 0x51 bit was set, so a review-model change alone
            // leaves the play image as it was.
            this.playSettingImage.setVisibility(playingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.ctvWaterMarkSwitch.setChecked(reviewViewModelIsWaterMarkOn);
            this.ctvEndingSwitch.setChecked(reviewViewModelIsSetEnding);
        }
    }
    // callback impls
    @Override
    public final void onStoryProgress(int sourceId , int progress) {
        // localize variables for thread safety
        // reviewListener
        com.dorratec.cama.camera.story.review.StoryReviewFragment.ActionHandler reviewListener = this.mReviewListener;
        // reviewListener != null
        boolean reviewListenerJavaLangObjectNull = false;



        // The timeline's source id is not checked; only the progress value is passed to the
        // handler, and a click before a handler is set does nothing.
        reviewListenerJavaLangObjectNull = (reviewListener) != (null);
        if (reviewListenerJavaLangObjectNull) {


            reviewListener.onStoryItemClicked(progress);
        }
    }
    /**
     * The fields are copied into locals once, so each case tests and calls the same reference even
     * if a setter runs meanwhile. Ids 4 and 5 both go to bindSettingItem with the clicked view,
     * using 0 for the watermark switch and 1 for the ending switch.
     */
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // templateEditViewModel
        com.dorratec.cama.template.edit.TemplateEditViewModel templateEditViewModel = this.mTemplateEditViewModel;
        // templateEditViewModel != null
        boolean templateEditViewModelJavaLangObjectNull = false;
        // reviewListener
        com.dorratec.cama.camera.story.review.StoryReviewFragment.ActionHandler reviewListener = this.mReviewListener;
        // reviewListener != null
        boolean reviewListenerJavaLangObjectNull = false;



        // Id 2 has no case here because the timeline reports through onStoryProgress; any other id
        // without a case is ignored.
        switch(sourceId) {
            case 4: {


                reviewListenerJavaLangObjectNull = (reviewListener) != (null);
                if (reviewListenerJavaLangObjectNull) {




                    reviewListener.bindSettingItem(callbackArg_0, 0);
                }
                break;
            }
            case 1: {


                templateEditViewModelJavaLangObjectNull = (templateEditViewModel) != (null);
                if (templateEditViewModelJavaLangObjectNull) {




                    templateEditViewModel.resumePlayback();
                }
                break;
            }
            case 3: {


                reviewListenerJavaLangObjectNull = (reviewListener) != (null);
                if (reviewListenerJavaLangObjectNull) {




                    reviewListener.onTotalReviewClicked();
                }
                break;
            }
            case 5: {


                reviewListenerJavaLangObjectNull = (reviewListener) != (null);
                if (reviewListenerJavaLangObjectNull) {




                    reviewListener.bindSettingItem(callbackArg_0, 1);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: templateEditViewModel.playing
        0x4L: reviewListener
        0x10L: templateEditViewModel
        0x20L: reviewViewModel
        0x40L: invalidateAll
        0x80L / 0x100L: templateEditViewModel.playing false / true
    */
}
