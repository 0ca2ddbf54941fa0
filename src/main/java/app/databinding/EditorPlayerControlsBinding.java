/*
 * Binds the editor's player controls to an EditorViewModel and an EditorClickProxy. Five LiveData
 * values from the model (position, progress, playing flag, play-icon state and duration) are each
 * registered in their own slot, 0–4. A change to one of them reaches onFieldChange, sets that
 * slot's dirty bit, and executeBindings then recomputes only the views that depend on the set
 * bits. Setting the model (bit 0x20) or a full invalidate (bit 0x80) refreshes all five, and a
 * full invalidate also attaches the click and seek listeners. Clicks and seek moves come back
 * through onViewClick and onSeekProgress, which read the current model or listener at event time.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickAdapter;
import app.callback.SeekBarProgressAdapter;
import app.editor.main.EditorViewModel;
import app.text.TextBindingAdapter;

public class EditorPlayerControlsBinding extends EditorVideoPreviewBinding implements ClickAdapter.ClickReceiver, SeekBarProgressAdapter.SeekBarProgressReceiver {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Only player_view is found by id, into slot 7; slots 0–6 come from tagged views.
        viewIdMap.put(com.dorratec.cama.ResourceIds.ViewIds.player_view, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener playClickListener;
    @Nullable
    public final View.OnClickListener replayClickListener;
    @Nullable
    public final androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged progressListener;
    @Nullable
    public final View.OnClickListener stopClickListener;
    // Bits 0-4: observed LiveData fields, 5: model, 6: listener, 7: static bindings
    public long dirtyFlags = -1;

    public EditorPlayerControlsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover indices 0–7, which the next constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIdMap));
    }

    public EditorPlayerControlsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed here is the number of observed LiveData slots, matching cases 0–4 in
        // onFieldChange.
        super(bindingComponent, root, 5, (android.widget.ImageView) bindings[2],
              (com.dorratec.cama.widget.ZYTextView) bindings[3], (com.dorratec.editorsdk.fundation.PlayerWrapperView) bindings[7],
              (com.dorratec.cama.widget.ZYTextView) bindings[5], (androidx.appcompat.widget.AppCompatSeekBar) bindings[4],
              (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[6]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivPlay.setTag(null);
        this.tvPlayed.setTag(null);
        this.tvRemain.setTag(null);
        this.seekBar.setTag(null);
        this.ivVideoPlay.setTag(null);
        this.ivZoom.setTag(null);
        setRootTag(root);
        // listeners
        this.playClickListener = new ClickAdapter(this, 1);
        this.replayClickListener = new ClickAdapter(this, 2);
        this.progressListener = new SeekBarProgressAdapter(this, 3);
        this.stopClickListener = new ClickAdapter(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the static bit, which still refreshes every model-derived value because
            // each recompute mask below includes 0x80.
            dirtyFlags = 0x80L;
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
        // Id 64 sets the model and id 31 sets the listener; any other id returns false.
        if (64 == variableId) {
            setModel((EditorViewModel) variable);
        }
        else if (31 == variableId) {
            setListener((com.dorratec.cama.main.EditorMainActivity.EditorClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.dorratec.cama.main.EditorMainActivity.EditorClickProxy Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x40 is in no recompute mask (0xbf leaves it out), since the listener is read
            // only when a click or seek arrives, not in executeBindings.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable EditorViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x20 is in each of the masks 0xa1, 0xa2, 0xa4, 0xa8 and 0xb0, so a new model
            // re-reads and re-registers all five LiveData values.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, and the cast in each case
        // matches the LiveData type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onCurrentTimeChanged((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 1 :
                return onPlayProgressChanged((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 2 :
                return onIsPlayingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onShowPlayIconChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onTotalDurationChanged((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
        }
        // An unknown slot returns false, which schedules no rebind.
        return false;
    }
    public final boolean onCurrentTimeChanged(androidx.lifecycle.MutableLiveData<java.lang.Long> EditorViewModelCurrentPlayingTime, int fieldId) {
        // Only fieldId 0, the whole-value change, marks the slot dirty; returning true lets the
        // base binding schedule a rebind. The four handlers below follow the same rule with bits
        // 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPlayProgressChanged(androidx.lifecycle.MutableLiveData<java.lang.Float> EditorViewModelPlayProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIsPlayingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditorViewModelIsPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShowPlayIconChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditorViewModelShowPlayIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTotalDurationChanged(androidx.lifecycle.MutableLiveData<java.lang.Long> EditorViewModelTotalDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock; the local copy can gain
            // extra bits below without touching the field.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads mModel once, so the whole pass uses one model even if setModel runs meanwhile.
        EditorViewModel model = this.mModel;
        androidx.lifecycle.LiveData<java.lang.Long> modelGetCurrentPlayingTime = null;
        long modelGetCurrentPlayingTimeValue = 0L;
        java.lang.String modelGetCurrentPlayingTimeTimeToClockStringFloorCurrentPlayingTime = null;
        androidx.lifecycle.LiveData<java.lang.Float> modelGetPlayProgress = null;
        float modelGetPlayProgressValue = 0.0f;
        int modelGetPlayProgressTimes100Int = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelGetIsPlaying = null;
        boolean modelGetIsPlayingValue = false;
        int modelGetIsPlayingIcEditorMediaPlayIcEditorMediaPause = 0;
        int modelGetIsPlayingIcVideoPauseIcVideoPlay = 0;
        android.graphics.drawable.Drawable ivPlayAndroidxAppcompatContentResDrawableCompatGetDrawableIvPlayGetContextDrawableModelGetIsPlayingIcEditorMediaPlayIcEditorMediaPause = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelGetShowPlayIcon = null;
        boolean modelGetShowPlayIconValue = false;
        android.graphics.drawable.Drawable ivVideoPlayAndroidxAppcompatContentResDrawableCompatGetDrawableIvVideoPlayGetContextDrawableModelGetIsPlayingIcVideoPauseIcVideoPlay = null;
        int modelGetShowPlayIconViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Long> modelGetTotalDuration = null;
        long modelGetTotalDurationValue = 0L;
        java.lang.String modelGetTotalDurationTimeToClockStringFloorTotalDuration = null;

        // 0xbf is every bit except the listener's 0x40, so if only the listener changed, no value
        // is recomputed.
        if ((dirtyFlags & 0xbfL) != 0) {


            // 0xa1 is static 0x80, model 0x20 and position 0x1 combined.
            if ((dirtyFlags & 0xa1L) != 0) {

                if (model != null) {
                    // read model.getPositionLive()
                    modelGetCurrentPlayingTime = model.getPositionLive();
                }
                // Registers the position LiveData in slot 0, or clears that slot when the model is
                // null, so later changes reach onCurrentTimeChanged.
                updateLiveDataRegistration(0, modelGetCurrentPlayingTime);


                        // read model.getPositionLive().getValue()
                        modelGetCurrentPlayingTimeValue = androidx.databinding.ViewDataBinding.safeUnbox(modelGetCurrentPlayingTime != null ? modelGetCurrentPlayingTime.getValue() : null);
                    

                        // read TimeFormatUtils.toClockStringFloor(model.getPositionLive().getValue())
                        modelGetCurrentPlayingTimeTimeToClockStringFloorCurrentPlayingTime = com.dorratec.common.util.TimeFormatUtils.toClockStringFloor(modelGetCurrentPlayingTimeValue);
                    }
            // 0xa2 is static, model and progress 0x2. Progress is scaled by 100 and truncated by
            // the int cast: 0.37f becomes 37 and 0.999f becomes 99. A null model or null value
            // unboxes to 0.
            if ((dirtyFlags & 0xa2L) != 0) {

                if (model != null) {
                    // read model.getProgress()
                    modelGetPlayProgress = model.getProgress();
                }
                updateLiveDataRegistration(1, modelGetPlayProgress);


                        // read model.getProgress().getValue()
                        modelGetPlayProgressValue = androidx.databinding.ViewDataBinding.safeUnbox(modelGetPlayProgress != null ? modelGetPlayProgress.getValue() : null);


                        // read ((int) (model.getProgress().getValue() * 100))
                        modelGetPlayProgressTimes100Int = ((int) (modelGetPlayProgressValue * 100.0F));
                    }
            // 0xa4 is static, model and playing 0x4. A null value unboxes to false, which picks
            // ic_editor_media_pause for ivPlay and ic_video_play for ivVideoPlay.
            if ((dirtyFlags & 0xa4L) != 0) {

                if (model != null) {
                    // read model.getPreviewPlayingLive()
                    modelGetIsPlaying = model.getPreviewPlayingLive();
                }
                updateLiveDataRegistration(2, modelGetIsPlaying);


                        // read model.getPreviewPlayingLive().getValue()
                        modelGetIsPlayingValue = androidx.databinding.ViewDataBinding.safeUnbox(modelGetIsPlaying != null ? modelGetIsPlaying.getValue() : null);
                    
                if((dirtyFlags & 0xa4L) != 0) {
                    if(modelGetIsPlayingValue) {
                            dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    }
                }

                        // read model.getPreviewPlayingLive().getValue() ? @drawable/ic_editor_media_play : @drawable/ic_editor_media_pause
                        modelGetIsPlayingIcEditorMediaPlayIcEditorMediaPause = ((modelGetIsPlayingValue) ? com.dorratec.cama.ResourceIds.DrawableIds.ic_editor_media_play : com.dorratec.cama.ResourceIds.DrawableIds.ic_editor_media_pause);


                        // read model.getPreviewPlayingLive().getValue() ? @drawable/ic_video_pause : @drawable/ic_video_play
                        modelGetIsPlayingIcVideoPauseIcVideoPlay = ((modelGetIsPlayingValue) ? com.dorratec.cama.ResourceIds.DrawableIds.ic_video_pause : com.dorratec.cama.ResourceIds.DrawableIds.ic_video_play);


                        // Each drawable is resolved with the context of the view that will show
                        // it.
                        ivPlayAndroidxAppcompatContentResDrawableCompatGetDrawableIvPlayGetContextDrawableModelGetIsPlayingIcEditorMediaPlayIcEditorMediaPause = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPlay.getContext(), modelGetIsPlayingIcEditorMediaPlayIcEditorMediaPause);
                        ivVideoPlayAndroidxAppcompatContentResDrawableCompatGetDrawableIvVideoPlayGetContextDrawableModelGetIsPlayingIcVideoPauseIcVideoPlay = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivVideoPlay.getContext(), modelGetIsPlayingIcVideoPauseIcVideoPlay);
                    }
            // 0xa8 is static, model and play-icon state 0x8. True shows ivVideoPlay; false or null
            // sets it to GONE, which also removes it from the layout.
            if ((dirtyFlags & 0xa8L) != 0) {

                if (model != null) {
                    // read model.getPlayingState()
                    modelGetShowPlayIcon = model.getPlayingState();
                }
                updateLiveDataRegistration(3, modelGetShowPlayIcon);


                        // read model.getPlayingState().getValue()
                        modelGetShowPlayIconValue = androidx.databinding.ViewDataBinding.safeUnbox(modelGetShowPlayIcon != null ? modelGetShowPlayIcon.getValue() : null);
                    
                if((dirtyFlags & 0xa8L) != 0) {
                    if(modelGetShowPlayIconValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                        // read model.getPlayingState().getValue() ? View.VISIBLE : View.GONE
                        modelGetShowPlayIconViewVISIBLEViewGONE = ((modelGetShowPlayIconValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
            // 0xb0 is static, model and duration 0x10.
            if ((dirtyFlags & 0xb0L) != 0) {

                if (model != null) {
                    // read model.getTotalDuration()
                    modelGetTotalDuration = model.getDurationLive();
                }
                updateLiveDataRegistration(4, modelGetTotalDuration);


                        // read model.getTotalDuration().getValue()
                        modelGetTotalDurationValue = androidx.databinding.ViewDataBinding.safeUnbox(modelGetTotalDuration != null ? modelGetTotalDuration.getValue() : null);
                    

                        // read TimeFormatUtils.toClockStringFloor(model.getTotalDuration().getValue())
                        modelGetTotalDurationTimeToClockStringFloorTotalDuration = com.dorratec.common.util.TimeFormatUtils.toClockStringFloor(modelGetTotalDurationValue);
                    }
        }
        // The seek bar gets only an OnProgressChanged; the three nulls leave the start-tracking,
        // stop-tracking and attribute-change callbacks unset.
        if ((dirtyFlags & 0x80L) != 0) {

            this.ivPlay.setOnClickListener(this.replayClickListener);
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekBar, null, null, progressListener, null);
            this.ivVideoPlay.setOnClickListener(playClickListener);
            this.ivZoom.setOnClickListener(this.stopClickListener);
        }
        // Each view write below uses the same mask as its recompute step, so it never writes a
        // value that a skipped step left at its default.
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPlay, ivPlayAndroidxAppcompatContentResDrawableCompatGetDrawableIvPlayGetContextDrawableModelGetIsPlayingIcEditorMediaPlayIcEditorMediaPause);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivVideoPlay, ivVideoPlayAndroidxAppcompatContentResDrawableCompatGetDrawableIvVideoPlayGetContextDrawableModelGetIsPlayingIcVideoPauseIcVideoPlay);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // tvPlayed shows the formatted position.
            TextBindingAdapter.bindText(this.tvPlayed, modelGetCurrentPlayingTimeTimeToClockStringFloorCurrentPlayingTime, null, null);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            // tvRemain receives the formatted total duration as read from the model; no
            // subtraction is done here.
            TextBindingAdapter.bindText(this.tvRemain, modelGetTotalDurationTimeToClockStringFloorTotalDuration, null, null);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBar, modelGetPlayProgressTimes100Int);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            this.ivVideoPlay.setVisibility(modelGetShowPlayIconViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        EditorViewModel model = this.mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // listener
        com.dorratec.cama.main.EditorMainActivity.EditorClickProxy listener = this.mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // Sources 1 and 2 both call togglePlay, so ivVideoPlay and ivPlay act the same; without a
        // model the click does nothing.
        switch(sourceId) {
            case 2: {

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.togglePlay();
                }
                break;
            }
            case 1: {

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.togglePlay();
                }
                break;
            }
            // Source 4 (ivZoom) calls onZoomClicked with false. Source 3 belongs to the seek
            // adapter and is handled in onSeekProgress.
            case 4: {

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onZoomClicked(false);
                }
                break;
            }
        }
    }
    /**
     * Runs on every progress change. sourceId is not checked, since only the seek bar uses this
     * path. fromUser is passed on unchanged and is false when the change comes from setProgress in
     * executeBindings.
     */
    @Override
    public final void onSeekProgress(int sourceId , android.widget.SeekBar seekBar, int progress, boolean fromUser) {
        // localize variables for thread safety
        // listener
        com.dorratec.cama.main.EditorMainActivity.EditorClickProxy listener = this.mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;


        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            listener.onSeekBarProgressChanged(seekBar, progress, fromUser);
        }
    }
}
