/*
 * Binds the story review screen's views to a TemplateEditViewModel, a StoryReviewViewModel and a
 * StoryReviewFragment.ActionHandler. Only the template model's playing LiveData is observed; the
 * review model's two checked states are read in a pass where its setter or a full refresh has
 * marked it dirty. Five adapters built in the constructor each carry a source id and call back
 * into onViewClick or onStoryProgress, which fetch the current handler or model at click time, so
 * the listeners are attached only on a full refresh. Bit 0x40 marks that refresh and is part of
 * every mask executeBindings tests.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.camera.story.review.StoryReviewFragment;
import com.dorratec.cama.camera.story.review.StoryReviewViewModel;
import com.dorratec.cama.camera.widget.StoryProgressBar;
import com.dorratec.cama.template.edit.TemplateEditViewModel;
import com.dorratec.cama.watermark.WaterMarkViewModel;
import com.dorratec.editorsdk.fundation.PlayerWrapperView;

import app.callback.ClickAdapter;
import app.callback.StoryProgressAdapter;
import app.settings.EndingViewModel;

public class StoryReviewBinding extends SettingView implements StoryProgressAdapter.StoryProgressReceiver, ClickAdapter.ClickReceiver {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views found by resource id, each stored at the given slot of the 18-slot view array.
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.setting_player_view, 6);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.setting_fl_timeline, 7);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.center_block, 8);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.sv_setting, 9);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_water_mark, 10);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.rc_water_mark, 11);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_ending, 12);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.rc_ending, 13);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.cl_setting_part, 14);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_save_all_video, 15);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.view_line, 16);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_hide_setting, 17);
    }
    /**
     * Bits: 0x1 playing LiveData, 0x4 click proxy, 0x10 template model, 0x20 review model, 0x40
     * full refresh; starting at all ones makes hasPendingBindings true until the first pass.
     */
    public long mDirtyFlags = -1L;
    /**
     * The listener adapters are created once in the constructor and never replaced; each one's
     * source id selects its branch in the callbacks.
     */
    @Nullable
    public final StoryProgressBar.OnStoryItemClickListener mStoryItemListener;
    @Nullable
    public final View.OnClickListener mPlayerClickListener;
    @Nullable
    public final View.OnClickListener mCloseClickListener;
    @Nullable
    public final View.OnClickListener mEndingClickListener;
    @Nullable
    public final View.OnClickListener mSaveClickListener;

    public StoryReviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public StoryReviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields: only slot 0, the playing LiveData.
        super(bindingComponent, root, 1
            , (View) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[14]
            , (CheckedTextView) bindings[4]
            , (CheckedTextView) bindings[5]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[13]
            , (RecyclerView) bindings[11]
            , (FrameLayout) bindings[7]
            , (PlayerWrapperView) bindings[6]
            , (StoryProgressBar) bindings[2]
            , (ScrollView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[17]
            , (TextView) bindings[15]
            , (TextView) bindings[10]
            , (ImageView) bindings[3]
            , (View) bindings[16]
            );
        this.clSetting.setTag(null);
        this.ctSwitch.setTag(null);
        this.ctvCheck.setTag(null);
        this.ivPlaySetting.setTag(null);
        this.settingSpbTimeline.setTag(null);
        this.vFull.setTag(null);
        setRootTag(root);
        // Source ids: 1 close, 2 story item, 3 save, 4 player, 5 ending. The adapters exist before
        // invalidateAll, so the first pass can attach them.
        mStoryItemListener = new StoryProgressAdapter(this, 2);
        mPlayerClickListener = new ClickAdapter(this, 4);
        mCloseClickListener = new ClickAdapter(this, 1);
        mEndingClickListener = new ClickAdapter(this, 5);
        mSaveClickListener = new ClickAdapter(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies in every mask and is the only bit that attaches listeners.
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
        // Unknown ids change nothing and return false.
        if (222 == variableId) {
            setWatermarkModel((WaterMarkViewModel) variable);
        }
        else if (31 == variableId) {
            setClickProxy((StoryReviewFragment.ActionHandler) variable);
        }
        else if (70 == variableId) {
            setEndingViewModel((EndingViewModel) variable);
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
    public void setClickProxy(@Nullable StoryReviewFragment.ActionHandler ClickProxy) {
        // Bit 0x4 is in no mask of executeBindings: the listeners read clickProxy when clicked, so
        // a new handler takes effect without any view update.
        this.clickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setEndingViewModel(@Nullable EndingViewModel EndingViewModel) {
        // Stores the model only; no bit is set and executeBindings reads nothing from it.
        this.endingViewModel = EndingViewModel;
    }
    @Override
    public void setTemplateEditViewModel(@Nullable TemplateEditViewModel TemplateViewModel) {
        // Bit 0x10 lies in mask 0x51, so the next pass reads the new model's playing LiveData and
        // observes it as slot 0; the close click also reads this field at click time.
        this.mTemplateEditViewModel = TemplateViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }
    @Override
    public void setReviewViewModel(@Nullable StoryReviewViewModel ViewModel) {
        // Bit 0x20 lies in mask 0x60, which re-reads both checked states; the model is not
        // observed, so later changes inside it appear only after this setter or invalidateAll.
        this.mReviewViewModel = ViewModel;
        synchronized(this) {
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
        // Only slot 0 is ever registered; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIsPlaying((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIsPlaying(MutableLiveData<Boolean> TemplateViewModelIsPlaying, int fieldId) {
        // Only fieldId 0 marks the playing value dirty; other ids return false and request no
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
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change during this pass sets a
            // fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TemplateEditViewModel templateViewModel = this.mTemplateEditViewModel;
        StoryReviewViewModel viewModel = this.mReviewViewModel;
        int templateViewModelGetPlayingGetValueIvPl;
        boolean ctSwitchChecked = false;
        boolean ctvCheckChecked;

        long playingFlags = dirtyFlags & 0x51L;
        if (playingFlags != 0) {
                    LiveData<Boolean> templateViewModelIsPlaying;
                    if (templateViewModel != null) {
                        // read templateViewModel.isPlaying
                        templateViewModelIsPlaying = templateViewModel.getPlaying();
                    } else {
                        templateViewModelIsPlaying = null;
                    }
                    // Re-registering ties slot 0 to the current model's LiveData, so replacing the
                    // model moves the observation.
                    updateLiveDataRegistration(0, templateViewModelIsPlaying);

                // read safeUnbox(templateViewModel.isPlaying.getValue())
                boolean templateViewModelIsPlayingGetValueBooleanF = ViewDataBinding.safeUnbox(templateViewModelIsPlaying != null ? templateViewModelIsPlaying.getValue() : null);
            if (playingFlags != 0) {
                dirtyFlags |= templateViewModelIsPlayingGetValueBooleanF ? 0x100L : 0x80L;
            }

                // read safeUnbox(templateViewModel.isPlaying.getValue()) ? View.GONE : View.VISIBLE
                if (templateViewModelIsPlayingGetValueBooleanF) {
                    templateViewModelGetPlayingGetValueIvPl = View.GONE;
                } else {
                    templateViewModelGetPlayingGetValueIvPl = View.VISIBLE;
                }
        } else {
            templateViewModelGetPlayingGetValueIvPl = 0;
        }
        long viewModelFlags = dirtyFlags & 0x60L;
        // With a null review model both boxes end up unchecked whenever the bits are set.
        if (viewModelFlags != 0 && viewModel != null) {
                    ctvCheckChecked = viewModel.isOptionChecked();
                    ctSwitchChecked = viewModel.isSwitchChecked();
        } else {
            ctvCheckChecked = false;
        }
        if (viewModelFlags != 0) {
            this.ctSwitch.setChecked(ctSwitchChecked);
            this.ctvCheck.setChecked(ctvCheckChecked);
        }
        // Listeners are set only on a full refresh because they never change after construction.
        if ((dirtyFlags & 0x40L) != 0) {
            this.ctSwitch.setOnClickListener(mPlayerClickListener);
            this.ctvCheck.setOnClickListener(mEndingClickListener);
            this.ivPlaySetting.setOnClickListener(mCloseClickListener);
            this.settingSpbTimeline.setOnStoryItemClickListener(mStoryItemListener);
            this.vFull.setOnClickListener(mSaveClickListener);
        }
        if ((dirtyFlags & 0x51L) != 0) {
                this.ivPlaySetting.setVisibility(templateViewModelGetPlayingGetValueIvPl);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
        // An id without a case, including 2, which belongs to the story progress adapter, does
        // nothing here.
        switch(sourceId) {
            case 1: {
                // Each case reads its field at click time, so a handler or model set after binding
                // is used, and a null one makes the click a no-op.
                TemplateEditViewModel templateViewModel = this.mTemplateEditViewModel;
                if (templateViewModel != null) {
                    templateViewModel.resumePlayback();
                }
                break;
            }
            case 3: {
                StoryReviewFragment.ActionHandler clickProxy = this.clickProxy;
                if (clickProxy != null) {
                    clickProxy.onTotalReviewClicked();
                }
                break;
            }
            case 4: {
                StoryReviewFragment.ActionHandler clickProxy = this.clickProxy;
                if (clickProxy != null) {
                    // The second argument tells the two toggles apart: 0 for ctSwitch, 1 for
                    // ctvCheck.
                    clickProxy.onToggleClick(callbackArg_0, 0);
                }
                break;
            }
            case 5: {
                StoryReviewFragment.ActionHandler clickProxy = this.clickProxy;
                if (clickProxy != null) {
                    clickProxy.onToggleClick(callbackArg_0, 1);
                }
                break;
            }
        }
    }
    @Override
    public final void onStoryProgress(int sourceId, int callbackArg_0) {
        // sourceId is not checked because only one story progress adapter is created; the int from
        // the progress bar is passed on to onStoryItemClicked.
        StoryReviewFragment.ActionHandler clickProxy = this.clickProxy;
        if (clickProxy != null) {
            clickProxy.onStoryItemClicked(callbackArg_0);
        }
    }

    @Override
    public void setSettingsCallback(@Nullable EndingViewModel value) {
        // No dirty bit is set and executeBindings reads neither callback field, so unless other
        // bits are pending the requested pass changes no view.
        this.mSettingsCallback = value;
        super.requestRebind();
    }

    @Override
    public void setReviewCallback(@Nullable StoryReviewFragment.ActionHandler value) {
        this.mReviewCallback = value;
        super.requestRebind();
    }
}
