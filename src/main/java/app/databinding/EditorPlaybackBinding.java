/*
 * Binds the editor playback controls: the play button and large play icon, the zoom button, the
 * seek bar, the two time labels and an included title bar. Five LiveData values read from the
 * player model are registered as local observable fields 0, 2, 4, 5 and 6. When one changes,
 * onFieldChange sets its dirty bit and executeBindings recomputes only the views fed by that bit.
 * Listener objects are created once in the constructor and attached on full binds. Clicks and
 * seek-bar progress come back through onViewClick and onSeekProgress, which read the current
 * player model or event handler at that moment. The title bar is a child binding whose
 * invalidation, lifecycle owner and binding pass follow this one.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.callback.ClickAdapter;
import app.callback.SeekBarProgressAdapter;
import app.editor.main.EditorMainUIViewModel;
import app.editor.main.EditorViewModel;
import app.text.TextBindingAdapter;

public class EditorPlaybackBinding extends ActivityEditorMainBinding implements ClickAdapter.ClickReceiver, SeekBarProgressAdapter.SeekBarProgressReceiver {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Created with id 2; onViewClick case 2 handles the play button.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    /**
     * Progress listener for the seek bar, created with id 3; progress changes reach
     * onSeekProgress, not onViewClick.
     */
    @Nullable
    public final androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged mCallback4;
    /**
     * Zoom button listener, created with id 4.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    /**
     * Listener for the large play icon, created with id 1.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback6;

    static {
        // Nine slots: 0 is the root layout, 1 to 6 are tagged views, 7 is the included title bar
        // and 8 is the player view, which is found only by id and is not bound.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new java.lang.String[]{"widget_titlebar"}, new int[]{7}, new int[]{com.dorratec.cama.ResourceIds.LayoutIds.widget_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.player_view, 8);
    }

    public EditorPlaybackBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public EditorPlaybackBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 7 is the count of local observable fields, matching cases 0 to 6 in onFieldChange.
        // Slots of the shared base type that this layout has no view for are passed as null, so
        // those fields stay null on this binding.
        super(bindingComponent, root, 7
            , null, null, null, null, null, null, null, null, null, null, null, null
            , (android.widget.ImageView) bindings[2]
            , null
            , (com.dorratec.cama.widget.ZYTextView) bindings[3]
            , (com.dorratec.editorsdk.fundation.PlayerWrapperView) bindings[8]
            , (com.dorratec.cama.widget.ZYTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , null
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[4]
            , (TitleBarBinding) bindings[7]
            , null
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            );
        this.play.setTag(null);
        this.playedTime.setTag(null);
        this.remainTime.setTag(null);
        this.rootView.setTag(null);
        this.seekBar.setTag(null);
        // Makes the title bar a child binding so its rebind requests run through this binding.
        setContainedBinding(this.titleBar);
        this.videoPlayIcon.setTag(null);
        this.zoom.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickAdapter(this, 2);
        mCallback4 = new SeekBarProgressAdapter(this, 3);
        mCallback5 = new ClickAdapter(this, 4);
        mCallback6 = new ClickAdapter(this, 1);
        // Starts with every branch pending, so the first pass attaches the listeners and fills all
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 alone is enough for a full bind, because every mask tested in
                // executeBindings contains it.
                mDirtyFlags = 0x400L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar also counts, even when this binding has none.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 64, 31 and 62 select the setters. Here 31 is the event handler, whereas the other
        // bindings in this package use 31 for their own state object. Any other id returns false,
        // and a value of the wrong type throws ClassCastException.
        if (64 == variableId) {
            setPlayerViewModel((EditorViewModel) variable);
        } else if (31 == variableId) {
            setEventHandler((com.dorratec.cama.main.EditorMainActivity.EditorClickProxy) variable);
        } else if (62 == variableId) {
            setEditorViewModel((EditorMainUIViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // An owner is needed for the registered LiveData to be observed, and the title bar gets
        // the same one.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 2, 4, 5 and 6 are the LiveData registered in executeBindings under those
        // numbers, while 1 and 3 are child bindings. Each handler sets its own bit only for
        // fieldId 0 and returns whether it did.
        switch (localFieldId) {
            case 0 :
                return onChangePlayerViewModelCurrentPlayingTime((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 1 :
                return onChangeVideoPreviewLayout((EditorVideoPreviewBinding) object, fieldId);
            case 2 :
                return onChangePlayerViewModelPlayProgress((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 3 :
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
            case 4 :
                return onChangePlayerViewModelIsPlaying((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangePlayerViewModelShowPlayIcon((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangePlayerViewModelTotalDuration((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePlayerViewModelCurrentPlayingTime(androidx.lifecycle.MutableLiveData<java.lang.Long> PlayerViewModelCurrentPlayingTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVideoPreviewLayout(EditorVideoPreviewBinding VideoPreviewLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePlayerViewModelPlayProgress(androidx.lifecycle.MutableLiveData<java.lang.Float> PlayerViewModelPlayProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePlayerViewModelIsPlaying(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PlayerViewModelIsPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePlayerViewModelShowPlayIcon(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PlayerViewModelShowPlayIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePlayerViewModelTotalDuration(androidx.lifecycle.MutableLiveData<java.lang.Long> PlayerViewModelTotalDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPlayerViewModel(@Nullable EditorViewModel PlayerViewModel) {
        // 0x80 is part of every mask that reads the player model (0x4f5 and its sub-masks). A new
        // model therefore makes the next pass fetch all five LiveData from it and move each
        // observer registration over to them.
        this.mPlayerViewModel = PlayerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setEditorViewModel(@Nullable EditorMainUIViewModel EditorViewModel) {
        this.mEditorViewModel = EditorViewModel;
    }
    @Override
    public void setEventHandler(@Nullable com.dorratec.cama.main.EditorMainActivity.EditorClickProxy EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            // 0x100 only triggers the title-bar model rebuild (mask 0x500). The click and seek
            // callbacks read mEventHandler when they fire, so they need no rebind.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock: a change that arrives while this pass runs sets a
            // fresh bit and gets its own pass instead of being lost.
            mDirtyFlags = 0;
        }
        EditorViewModel playerViewModel = mPlayerViewModel;
        com.dorratec.cama.main.EditorMainActivity.EditorClickProxy eventHandler = mEventHandler;
        java.lang.String playingTimeText = null;
        int seekBarProgress = 0;
        android.graphics.drawable.Drawable playButtonDrawable = null;
        android.graphics.drawable.Drawable videoPlayIconDrawable = null;
        int videoPlayIconVisibility = 0;
        java.lang.String remainingTimeText = null;

        // 0x4f5 is the union of the five LiveData bits, the model bit 0x80 and the full-bind bit
        // 0x400. When only the handler changed (0x100), nothing is read and the locals keep their
        // null or 0 defaults. Those defaults are never applied, because each view update below is
        // guarded by the same mask as the value it uses.
        if ((dirtyFlags & 0x4f5L) != 0) {


            // Played time is recomputed on a full bind, a new model (0x80) or a new position value
            // (0x1).
            if ((dirtyFlags & 0x481L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Long> playerViewModelCurrentPlayingTime = null;

                    if (playerViewModel != null) {
                        // read PlayerViewModel.currentPlayingTime
                        playerViewModelCurrentPlayingTime = playerViewModel.getPositionLive();
                    }
                    // Registering null when there is no model drops the observer on the previous
                    // model's position LiveData.
                    updateLiveDataRegistration(0, playerViewModelCurrentPlayingTime);


                    // read PlayerViewModel.currentPlayingTime.value as clock text
                    playingTimeText = com.dorratec.common.util.TimeFormatUtils.toClockStringFloor(androidx.databinding.ViewDataBinding.safeUnbox(playerViewModelCurrentPlayingTime != null ? playerViewModelCurrentPlayingTime.getValue() : null));
            }
            // For example, a progress value of 0.5 gives (int)(0.5 * 100) = 50, 0.999 truncates to
            // 99, and a missing value unboxes to 0.
            if ((dirtyFlags & 0x484L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Float> playerViewModelPlayProgress = null;

                    if (playerViewModel != null) {
                        // read PlayerViewModel.playProgress
                        playerViewModelPlayProgress = playerViewModel.getProgress();
                    }
                    updateLiveDataRegistration(2, playerViewModelPlayProgress);


                    // read (int) (PlayerViewModel.playProgress.value * 100)
                    seekBarProgress = (int) (androidx.databinding.ViewDataBinding.safeUnbox(playerViewModelPlayProgress != null ? playerViewModelPlayProgress.getValue() : null) * 100.0F);
            }
            // isPlaying picks both drawables. True gives ic_editor_media_play for the play button
            // and ic_video_pause for the play icon; false gives ic_editor_media_pause and
            // ic_video_play. Both are loaded again on every pass that has this bit.
            if ((dirtyFlags & 0x490L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> playerViewModelIsPlaying = null;

                    if (playerViewModel != null) {
                        // read PlayerViewModel.isPlaying
                        playerViewModelIsPlaying = playerViewModel.getPreviewPlayingLive();
                    }
                    updateLiveDataRegistration(4, playerViewModelIsPlaying);


                    // read PlayerViewModel.isPlaying.value
                    boolean playerViewModelIsPlayingValue = androidx.databinding.ViewDataBinding.safeUnbox(playerViewModelIsPlaying != null ? playerViewModelIsPlaying.getValue() : null);
                // The bits set here land only in the local copy, recording which drawable branch
                // was taken.
                if((dirtyFlags & 0x490L) != 0) {
                    if(playerViewModelIsPlayingValue) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                playButtonDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.play.getContext(), playerViewModelIsPlayingValue ? com.dorratec.cama.ResourceIds.DrawableIds.ic_editor_media_play : com.dorratec.cama.ResourceIds.DrawableIds.ic_editor_media_pause);
                videoPlayIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.videoPlayIcon.getContext(), playerViewModelIsPlayingValue ? com.dorratec.cama.ResourceIds.DrawableIds.ic_video_pause : com.dorratec.cama.ResourceIds.DrawableIds.ic_video_play);
            }
            // A missing value unboxes to false, so the icon is GONE, taking no layout space, until
            // the LiveData holds true.
            if ((dirtyFlags & 0x4a0L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> playerViewModelShowPlayIcon = null;

                    if (playerViewModel != null) {
                        // read PlayerViewModel.showPlayIcon
                        playerViewModelShowPlayIcon = playerViewModel.getPlayingState();
                    }
                    updateLiveDataRegistration(5, playerViewModelShowPlayIcon);


                    // read PlayerViewModel.showPlayIcon.value
                    boolean playerViewModelShowPlayIconValue = androidx.databinding.ViewDataBinding.safeUnbox(playerViewModelShowPlayIcon != null ? playerViewModelShowPlayIcon.getValue() : null);
                if((dirtyFlags & 0x4a0L) != 0) {
                    if(playerViewModelShowPlayIconValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read PlayerViewModel.showPlayIcon.value ? View.VISIBLE : View.GONE
                videoPlayIconVisibility = ((playerViewModelShowPlayIconValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Total duration, 0 when unset, is formatted with the same helper as the played time
            // and shown in remainTime.
            if ((dirtyFlags & 0x4c0L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Long> playerViewModelTotalDuration = null;

                    if (playerViewModel != null) {
                        // read PlayerViewModel.totalDuration
                        playerViewModelTotalDuration = playerViewModel.getDurationLive();
                    }
                    updateLiveDataRegistration(6, playerViewModelTotalDuration);


                    // read PlayerViewModel.totalDuration.value as clock text
                    remainingTimeText = com.dorratec.common.util.TimeFormatUtils.toClockStringFloor(androidx.databinding.ViewDataBinding.safeUnbox(playerViewModelTotalDuration != null ? playerViewModelTotalDuration.getValue() : null));
            }
        }
        // The listener objects never change, so they are attached only on full binds. The seek bar
        // gets only the progress callback; the start-tracking, stop-tracking and two-way listeners
        // are null.
        if ((dirtyFlags & 0x400L) != 0) {

            this.play.setOnClickListener(mCallback3);
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekBar, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, mCallback4, (androidx.databinding.InverseBindingListener)null);
            this.videoPlayIcon.setOnClickListener(mCallback6);
            this.zoom.setOnClickListener(mCallback5);
        }
        // The drawables are computed under mask 0x490 above and applied under the same mask.
        if ((dirtyFlags & 0x490L) != 0) {

                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.play, playButtonDrawable);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.videoPlayIcon, videoPlayIconDrawable);
        }
        if ((dirtyFlags & 0x481L) != 0) {

                TextBindingAdapter.setText(this.playedTime, playingTimeText, null, null);
        }
        if ((dirtyFlags & 0x4c0L) != 0) {

                TextBindingAdapter.setText(this.remainTime, remainingTimeText, null, null);
        }
        if ((dirtyFlags & 0x484L) != 0) {

                // The seek bar also calls its change listener for progress set from code, with
                // fromUser false, so setting progress here notifies mCallback4 as well.
                androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBar, seekBarProgress);
        }
        // A new anonymous listener is built each time the handler changes, and it captures that
        // handler; a null handler gives the title bar a null model. Primary clicks go to
        // onTitleLeftClick and secondary clicks to onButtonClick.
        if ((dirtyFlags & 0x500L) != 0) {

            this.titleBar.setTitleBarModel(eventHandler == null ? null : new app.ui.listener.ClickActionListener() {
                @Override
                public void onPrimaryClick(android.view.View view) {
                    eventHandler.onTitleLeftClick(view);
                }

                @Override
                public void onSecondaryClick(android.view.View view) {
                    eventHandler.onButtonClick(view);
                }
            });
        }
        if ((dirtyFlags & 0x4a0L) != 0) {

                this.videoPlayIcon.setVisibility(videoPlayIconVisibility);
        }
        // Title bar bindings run after this binding's own updates.
        executeBindingsOn(titleBar);
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        EditorViewModel playerViewModel = mPlayerViewModel;
        // PlayerViewModel != null
        boolean playerViewModelJavaLangObjectNull = false;
        com.dorratec.cama.main.EditorMainActivity.EditorClickProxy eventHandler = mEventHandler;
        // eventHandler != null
        boolean eventHandlerJavaLangObjectNull = false;



        // Ids 1 (the large play icon) and 2 (the play button) both toggle playback, and 4 (the
        // zoom button) calls zoom(false). Id 3 belongs to the seek bar listener, and any unmatched
        // id does nothing. A null model or handler also turns the click into a no-op.
        switch(sourceId) {
            case 1: {
                // PlayerViewModel != null
                playerViewModelJavaLangObjectNull = (playerViewModel) != (null);
                if (playerViewModelJavaLangObjectNull) {




                    playerViewModel.togglePlay();
                }
                break;
            }
            case 2: {
                // PlayerViewModel != null
                playerViewModelJavaLangObjectNull = (playerViewModel) != (null);
                if (playerViewModelJavaLangObjectNull) {




                    playerViewModel.togglePlay();
                }
                break;
            }
            case 4: {
                // eventHandler != null
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {




                    eventHandler.zoom(false);
                }
                break;
            }
        }
    }
    /**
     * Forwards the seek bar and both progress arguments unchanged to the event handler; with no
     * handler the change is dropped.
     */
    @Override
    public final void onSeekProgress(int sourceId , android.widget.SeekBar callbackArg_0, int callbackArg_1, boolean callbackArg_2) {
        // localize variables for thread safety
        com.dorratec.cama.main.EditorMainActivity.EditorClickProxy eventHandler = mEventHandler;
        // eventHandler != null
        boolean eventHandlerJavaLangObjectNull = false;



        eventHandlerJavaLangObjectNull = (eventHandler) != (null);
        if (eventHandlerJavaLangObjectNull) {




            eventHandler.onProgressChanged(callbackArg_0, callbackArg_1, callbackArg_2);
        }
    }
    /**
     * Although declared after the methods, this initializer runs right after the super constructor
     * and before the constructor body. The constructor's invalidateAll call then replaces the
     * all-ones value with 0x400.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playerViewModel.currentPlayingTime
        flag 1 (0x2L): videoPreviewLayout
        flag 2 (0x4L): playerViewModel.playProgress
        flag 3 (0x8L): titleBar
        flag 4 (0x10L): playerViewModel.isPlaying
        flag 5 (0x20L): playerViewModel.showPlayIcon
        flag 6 (0x40L): playerViewModel.totalDuration
        flag 7 (0x80L): playerViewModel
        flag 8 (0x100L): eventHandler
        flag 10 (0x400L): null
        flag 11 (0x800L): playerViewModel.showPlayIcon.value ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): playerViewModel.showPlayIcon.value ? View.VISIBLE : View.GONE
        flags 13 - 16 (0x2000L - 0x10000L): drawables chosen by playerViewModel.isPlaying.value
    flag mapping end*/
}
