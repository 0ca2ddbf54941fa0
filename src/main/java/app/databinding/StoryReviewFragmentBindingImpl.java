/*
 * Binds the story review screen, including two included layouts: the remind dialog at slot 13 and
 * the setting panel at slot 17, which are invalidated, checked and executed together with this
 * binding. The dirty bits are 0x1 ble event, 0x2 review listener, 0x4 timeline data, 0x8 template
 * view model, 0x10 review view model and 0x20 full invalidation. Three further bits mark observed
 * changes: 0x40 review status, 0x80 progress and 0x100 duration. executeBindings clears them once
 * and runs each step only for its own bits.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import com.dorratec.cama.camera.ble.bleevent.KeyViewModel;
import com.dorratec.cama.camera.story.review.StoryReviewFragment;
import com.dorratec.cama.camera.story.review.StoryReviewViewModel;
import com.dorratec.cama.camera.widget.RetProgressBar;
import com.dorratec.cama.camera.widget.StoryProgressBar;
import com.dorratec.cama.template.edit.TemplateEditViewModel;
import com.dorratec.cama.widget.ZYTextView;
import com.dorratec.common.util.TimeFormatUtils;
import com.dorratec.editorsdk.fundation.PlayerWrapperView;
import remind.RemindViewModel;

/**
 * Concrete binding for the fragment_story_review layout.
 * The layout's binding expressions are not in the tree, so it maps the views into the base
 * fields and stores each variable for its getter, joins the clicks and slot taps that its handler
 * names, writes the playback's progress and time and shows the player views and the setting panel
 * of the review status.
 */
public class StoryReviewFragmentBindingImpl extends StoryReviewFragmentBinding implements app.callback.ClickAdapter.ClickReceiver, app.callback.StoryProgressAdapter.StoryProgressReceiver {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 25 is the bindings array size. setIncludes tells mapBindings that slots 13 and 17 under
        // the root are the dialog_fragment_remind and story_review_setting layouts, which the
        // constructor then casts to their own binding types.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, new String[]{"dialog_fragment_remind", "story_review_setting"}, new int[]{13, 17}, new int[]{com.dorratec.cama.ResourceIds.LayoutIds.dialog_fragment_remind, com.dorratec.cama.ResourceIds.LayoutIds.story_review_setting});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.barrier_timeline, 1);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.cl_root, 2);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.fl_compose, 3);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.fl_player_container, 4);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.fl_timeline, 5);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.group_single_review, 6);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.group_total_review, 7);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.guide_line_end_ver, 8);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.guide_line_start_hor, 9);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.guide_line_start_ver, 10);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.iv_back, 11);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.iv_play, 12);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.player_view, 14);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.player_view_full, 15);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.ret_progress, 16);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.space_timeline, 18);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.spb_timeline, 19);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_current_time, 20);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_next, 21);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_re_record, 22);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_save, 23);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.view_record_front, 24);
    }

    /**
     * Source ids 1 to 3 reach onViewClick, and 4 reaches onStoryProgress through the
     * story-progress adapter.
     */
    public final View.OnClickListener mCallback1 = new app.callback.ClickAdapter(this, 1);
    public final View.OnClickListener mCallback2 = new app.callback.ClickAdapter(this, 2);
    public final View.OnClickListener mCallback3 = new app.callback.ClickAdapter(this, 3);
    public final StoryProgressBar.OnStoryItemClickListener mCallback4 = new app.callback.StoryProgressAdapter(this, 4);
    public long mDirtyFlags = -1L;

    public StoryReviewFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    public StoryReviewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 observed local fields: 0 review status, 1 progress and 2 duration. These
        // match the cases in onFieldChange and the registrations in executeBindings.
        super(bindingComponent, root, 3
            , (Barrier) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[5]
            , (Group) bindings[6]
            , (Group) bindings[7]
            , (Guideline) bindings[8]
            , (Guideline) bindings[9]
            , (Guideline) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (RemindDialogBinding) bindings[13]
            , (PlayerWrapperView) bindings[14]
            , (PlayerWrapperView) bindings[15]
            , (RetProgressBar) bindings[16]
            , (SettingView) bindings[17]
            , (Space) bindings[18]
            , (StoryProgressBar) bindings[19]
            , (ZYTextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (View) bindings[24]
            );
        setContainedBinding(this.llComposeContent);
        setContainedBinding(this.settingView);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // invalidateAll runs after both included bindings are assigned, because it calls
        // invalidateAll on each of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        // The included bindings are invalidated as well, so a full rebind refreshes them too.
        llComposeContent.invalidateAll();
        settingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending for this one.
        if (llComposeContent.hasPendingBindings()) {
            return true;
        }
        if (settingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 198 is the id notified by setTemplateViewModel. The other four variables can be given
        // only through their typed setters.
        if (198 == variableId) {
            setTemplateViewModel((TemplateEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBleEvent(@Nullable KeyViewModel bleEvent) {
        this.mBleEvent = bleEvent;
        synchronized(this) {
            // Bit 0x1 is in none of the masks in executeBindings, so a new ble event is only
            // stored for its getter.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setReviewListener(@Nullable StoryReviewFragment.ActionHandler reviewListener) {
        this.mReviewListener = reviewListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setTimelineData(@Nullable RemindViewModel timelineData) {
        this.mTimelineData = timelineData;
        synchronized(this) {
            // Bit 0x4 is in none of the masks in executeBindings either, so timeline data is only
            // stored, not shown.
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public void setTemplateViewModel(@Nullable TemplateEditViewModel templateViewModel) {
        this.mTemplateViewModel = templateViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }

    @Override
    public void setReviewViewModel(@Nullable StoryReviewViewModel reviewViewModel) {
        this.mReviewViewModel = reviewViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 sets 0x40, field 1 (progress) 0x80 and field 2 (duration) 0x100.
                // Returning true makes the base binding schedule a rebind.
                return onChangeReviewStatus((LiveData<StoryReviewViewModel.ReviewStatus>) object, fieldId);
            case 1 :
                return onChangeField(0x80L, fieldId);
            case 2 :
                return onChangeField(0x100L, fieldId);
        }
        return false;
    }

    public final boolean onChangeField(long flag, int fieldId) {
        // Only property id 0, a whole-object change, marks the flag; any other id returns false
        // and no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeReviewStatus(LiveData<StoryReviewViewModel.ReviewStatus> reviewStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change arriving during the bind
        // marks the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners read the handler when clicked, so they are attached once, on full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {
            // The source ids lead to onViewClick as follows: back runs onBackPressed and re-record
            // runs onSaveClicked. Save and next share id 3, so both run onRecordClicked.
            this.ivBack.setOnClickListener(mCallback1);
            this.tvReRecord.setOnClickListener(mCallback2);
            this.tvSave.setOnClickListener(mCallback3);
            this.tvNext.setOnClickListener(mCallback3);
            this.spbTimeline.setOnStoryItemClickListener(mCallback4);
        }
        // The bar shows the playback's progress and the time shows that share of its length: the
        // whole story's, or the playing take's when it plays alone.
        if ((dirtyFlags & 0x1B8L) != 0) {
            // 0x1B8 covers the template view model 0x8, review view model 0x10, full invalidation
            // 0x20, progress change 0x80 and duration change 0x100.
            LiveData<Integer> progress = mReviewViewModel != null ? mReviewViewModel.progress : null;
            LiveData<Long> duration = mTemplateViewModel != null ? mTemplateViewModel.duration : null;
            // Both LiveData objects are registered before their values are read, so their next
            // change sets 0x80 or 0x100 and repeats this step.
            updateLiveDataRegistration(1, progress);
            updateLiveDataRegistration(2, duration);
            // safeUnbox turns a missing value into 0, so with no progress the bar shows 0 and the
            // time is computed from 0.
            int percent = ViewDataBinding.safeUnbox(progress != null ? progress.getValue() : null);
            // With no template view model, or while the main track plays, the length is the whole
            // duration (0 if missing). Otherwise it is the duration of the take at the current
            // playing index.
            long length = mTemplateViewModel == null || mTemplateViewModel.isMainPlaying() ? ViewDataBinding.safeUnbox(duration != null ? duration.getValue() : null)
                    : mTemplateViewModel.getVideoIndexDuration(mTemplateViewModel.getCurrentPlayingIndex());
            this.retProgress.setProgress(percent);
            // For example, a length of 90000 and a percent of 40 give 90000 * 40 / 100 = 36000
            // before formatting. Because length is a long, the multiplication is done in long
            // arithmetic.
            this.tvCurrentTime.setText(TimeFormatUtils.toClockStringFloor(length * percent / 100));
        }
        // Each player view and the setting panel show in their own review status.
        if ((dirtyFlags & 0x70L) != 0) {
            // 0x70 covers the review view model 0x10, full invalidation 0x20 and a review status
            // change 0x40.
            StoryReviewViewModel reviewViewModel = mReviewViewModel;
            LiveData<StoryReviewViewModel.ReviewStatus> reviewStatus = reviewViewModel != null ? reviewViewModel.getReviewStatusLiveData() : null;
            // Registering keeps the status observed, so a later status change sets 0x40 and
            // repeats this step.
            updateLiveDataRegistration(0, reviewStatus);
            StoryReviewViewModel.ReviewStatus status = reviewStatus != null ? reviewStatus.getValue() : null;
            // SINGLE_REVIEW shows playerView, TOTAL_REVIEW shows playerViewFull and SETTING_REVIEW
            // shows the panel, so at most one of the three is visible. A null status hides all
            // three.
            this.playerView.setVisibility(status == StoryReviewViewModel.ReviewStatus.SINGLE_REVIEW ? View.VISIBLE : View.GONE);
            this.playerViewFull.setVisibility(status == StoryReviewViewModel.ReviewStatus.TOTAL_REVIEW ? View.VISIBLE : View.GONE);
            this.settingView.getRoot().setVisibility(status == StoryReviewViewModel.ReviewStatus.SETTING_REVIEW ? View.VISIBLE : View.GONE);
        }
        // The setting panel's clicks reach the screen's handler and its play button the template player.
        if ((dirtyFlags & 0x2aL) != 0) {
            // 0x2a covers the review listener 0x2, template view model 0x8 and full invalidation
            // 0x20.
            this.settingView.setClickProxy(mReviewListener);
            this.settingView.setTemplateEditViewModel(mTemplateViewModel);
        }
        // The included bindings run after this binding's own steps, so the setting panel binds
        // with the listener and view model just passed to it.
        executeBindingsOn(llComposeContent);
        executeBindingsOn(settingView);
    }

    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
        StoryReviewFragment.ActionHandler handler = mReviewListener;
        // With no handler set, the click is dropped.
        if (handler == null) {
            return;
        }
        switch (sourceId) {
            // Source 1 is the back image, 2 the re-record text, and 3 the save and next texts, as
            // attached in executeBindings.
            case 1:
                handler.onBackPressed();
                break;
            case 2:
                handler.onSaveClicked(callbackArg_0);
                break;
            case 3:
                handler.onRecordClicked(callbackArg_0);
                break;
        }
    }

    @Override
    public final void onStoryProgress(int sourceId, int callbackArg_0) {
        StoryReviewFragment.ActionHandler handler = mReviewListener;
        // The index delivered by the timeline bar goes straight to onStoryItemClicked. The source
        // id is not checked; mCallback4 is the only story-progress adapter.
        if (handler != null) {
            handler.onStoryItemClicked(callbackArg_0);
        }
    }
}
