/*
 * Binds a player-state object to a media preview screen. It drives the play/pause and zoom icons,
 * the played and total time labels, a seek bar and a range bar, and which of the video player,
 * still image or GIF view is shown. Setters and observable callbacks only set bits in dirtyFlags
 * and request a rebind; executeBindings later takes and clears those bits and recomputes just the
 * views whose masks they hit. Each observable read from the presenter is registered under a slot
 * from 0 to 6, and onFieldChange maps that slot back to its bit. Clicks on three views reach
 * onViewClick, which forwards them to whatever listener is set at that moment.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;

import app.callback.ClickAdapter;
import app.media2.PreviewMediaViewModel;
import app.model.section.PlayerObservableState;
import app.text.TextBindingAdapter;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.album.ZYSubsamplingScaleImageView;
import com.dorratec.cama.mediacontent.media.AddVideoFragment;
import com.dorratec.cama.widget.DoubleSeekBar;
import com.dorratec.cama.widget.ZYTextView;
import com.dorratec.common.util.TimeUtils;
import com.dorratec.zyplayer.ExoVideoView;

public class PreviewVideoBinding extends EditorContentPreviewBinding implements ClickAdapter.ClickReceiver {

  @Nullable public static final ViewDataBinding.IncludedLayouts includes = null;
  /**
   * Two views are located by resource id rather than by tag, landing in slots 11 and 12 of the
   * 13-slot bindings array that the second constructor unpacks.
   */
  @Nullable public static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(ResourceIds.ViewIds.played_time_divider, 11);
    viewsWithIds.put(ResourceIds.ViewIds.btn_close, 12);
  }

  @Nullable public final View.OnClickListener playClickListener;
  @Nullable public final View.OnClickListener muteClickListener;
  @Nullable public final View.OnClickListener backClickListener;

  /**
   * Bits 0x1 to 0x40 mark the seven observables, 0x80 the presenter, 0x200 the listener and 0x400
   * a full invalidation; higher bits are only set on executeBindings' local copy, to carry
   * decisions from one step to the next.
   */
  public long dirtyFlags = -1L;

  public PreviewVideoBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
  }

  public PreviewVideoBinding(DataBindingComponent bindingComponent,
      View root,
      Object[] bindings) {
    // The 7 is the number of observable slots, matching the registration indexes 0 to 6 used in
    // executeBindings; each bindings index picks one view for the superclass fields.
    super(bindingComponent, root, 7
        , (ImageView) bindings[12]
        , (ZYSubsamplingScaleImageView) bindings[2]
        , (ImageView) bindings[1]
        , (ImageView) bindings[5]
        , (ZYTextView) bindings[6]
        , (ZYTextView) bindings[11]
        , (ExoVideoView) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (AppCompatSeekBar) bindings[7]
        , (DoubleSeekBar) bindings[8]
        , (ZYTextView) bindings[9]
        , (ImageView) bindings[4]
        , (ImageView) bindings[10]
    );
    // The views mapped by tag get their tags cleared here; the two id-mapped views in slots 11 and
    // 12 are not touched.
    this.image.setTag(null);
    this.imageGif.setTag(null);
    this.ivPlay.setTag(null);
    this.playedTime.setTag(null);
    this.previewVideoPlayer.setTag(null);
    this.rootLayout.setTag(null);
    this.seekBar.setTag(null);
    this.rangeSeekBar.setTag(null);
    this.totalTime.setTag(null);
    this.ivVideoPlay.setTag(null);
    this.ivZoom.setTag(null);
    setRootTag(root);
    // listeners
    playClickListener = new ClickAdapter(this, 2);
    muteClickListener = new ClickAdapter(this, 3);
    backClickListener = new ClickAdapter(this, 1);
    // This sets only bit 0x400, which every mask in executeBindings includes, so the first bind
    // computes every view and attaches the click listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x400 alone already reaches every group, so older bits
        // add nothing; this also replaces the -1 the field starts with.
        dirtyFlags = 0x400L;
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
    // These ids match the ones setPresenter and setListener pass to notifyPropertyChanged; an
    // unknown id returns false without changing anything.
    if (162 == variableId) {
      setPresenter((PlayerObservableState) variable);
    }
    else if (142 == variableId) {
      setModel((PreviewMediaViewModel) variable);
    }
    else if (31 == variableId) {
      setListener((AddVideoFragment.ClickProxy) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setPresenter(@Nullable PlayerObservableState Section) {
    this.mPresenter = Section;
    synchronized(this) {
        // Bit 0x80 is in every observable mask, so a new presenter re-reads all seven observables
        // and moves their registrations to the new objects.
        dirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(162);
    super.requestRebind();
  }
  @Override
  public void setModel(@Nullable PreviewMediaViewModel ViewModel) {
    // Only stores the reference: no bit is set, no rebind is requested, and executeBindings does
    // not read mModel.
    this.mModel = ViewModel;
  }
  @Override
  public void setListener(@Nullable AddVideoFragment.ClickProxy ClickProxy) {
    this.mListener = ClickProxy;
    synchronized(this) {
        // No mask in executeBindings contains 0x200; the listener needs no bind step because
        // onViewClick reads mListener at click time.
        dirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration for that observable, so slot 4
    // (progress) sets bit 0x10 and leads to both seek bars being rebound.
    switch (localFieldId) {
      case 0 :
        return onSectionDurationChanged((ObservableInt) object, fieldId);
      case 1 :
        return onVideoChanged((ObservableBoolean) object, fieldId);
      case 2 :
        return onPortraitChanged((ObservableBoolean) object, fieldId);
      case 3 :
        return onGifChanged((ObservableBoolean) object, fieldId);
      case 4 :
        return onProgressChanged((ObservableInt) object, fieldId);
      case 5 :
        return onPlayedSecChanged((ObservableInt) object, fieldId);
      case 6 :
        return onPlayingChanged((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  public final boolean onSectionDurationChanged(ObservableInt ObservableInt, int fieldId) {
    // Only fieldId 0 counts as a change; any other id returns false and leaves the flags alone,
    // and the six handlers below follow the same rule.
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onVideoChanged(ObservableBoolean ObservableBoolean, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onPortraitChanged(ObservableBoolean ObservableBoolean, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onGifChanged(ObservableBoolean ObservableBoolean, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onProgressChanged(ObservableInt ObservableInt, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  public final boolean onPlayedSecChanged(ObservableInt ObservableInt, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  public final boolean onPlayingChanged(ObservableBoolean ObservableBoolean, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Flags are taken and cleared under the lock, so a change arriving mid-bind sets a fresh bit
    // and is handled by the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    PlayerObservableState presenter = this.mPresenter;
    String totalTimeText = null;
    boolean isVideo = false;
    boolean notVideo = false;
    Drawable zoomDrawable = null;
    int progress = 0;
    String playedTimeText = null;
    ObservableBoolean presenterPlaying = null;
    boolean playing = false;
    Drawable playDrawable = null;
    int playerVisibility = 0;

    // 0x4ff covers all seven observable bits plus the presenter and full-invalidation bits; the
    // gif and play-button steps and the final view updates sit outside it.
    if ((dirtyFlags & 0x4ffL) != 0) {

      if ((dirtyFlags & 0x481L) != 0) {
        ObservableInt presenterDurationSec = null;
        if (presenter != null) {
          // read presenter.durationSec
          presenterDurationSec = presenter.durationSec;
        }
        // Registering even a null observable keeps slot 0 pointing at the current presenter's
        // duration, so its later changes arrive as onFieldChange case 0.
        updateRegistration(0, presenterDurationSec);

        // read Math.round(presenter.durationSec.get())
        totalTimeText = TimeUtils.formatDuration(
            Math.round(presenterDurationSec != null ? presenterDurationSec.get() : 0));
      }
      // isVideo feeds three outputs (player, play button, image/GIF), so it is read when any of
      // their inputs change: isVideo, isGif, playing, the presenter, or a full invalidation.
      if ((dirtyFlags & 0x4caL) != 0) {
        ObservableBoolean presenterIsVideo = null;
        if (presenter != null) {
          // read presenter.isVideo
          presenterIsVideo = presenter.isVideo;
        }
        updateRegistration(1, presenterIsVideo);

        if (presenterIsVideo != null) {
          // read presenter.isVideo.get()
          isVideo = presenterIsVideo.get();
        }
      if((dirtyFlags & 0x4c2L) != 0) {
        if(isVideo) {
                // Bit 0x40000 later triggers the read of playing for the play-button decision;
                // only a video sets it.
                dirtyFlags |= 0x40000L;
        }
        else {
                dirtyFlags |= 0x20000L;
        }
      }
      if((dirtyFlags & 0x482L) != 0) {
        if(isVideo) {
                dirtyFlags |= 0x100000L;
        }
        else {
                dirtyFlags |= 0x80000L;
        }
      }

        // Non-video sections hide the player; the value is applied only when 0x482 is dirty.
        if ((dirtyFlags & 0x482L) != 0 && !isVideo) {
          playerVisibility = View.GONE;
        } else {
          playerVisibility = View.VISIBLE;
        }
      if ((dirtyFlags & 0x48aL) != 0) {
        // read !presenter.isVideo.get()
        notVideo = !isVideo;
        // Bits 0x1000000 and 0x10000000 tell the later gif block to read isGif and compute notGif;
        // a video sets neither, so isGif is never read for it.
        if(notVideo) {
                dirtyFlags |= 0x1000000L;
                    dirtyFlags |= 0x10000000L;
        }
        else {
                dirtyFlags |= 0x800000L;
                    dirtyFlags |= 0x8000000L;
        }
      }
      }
      if ((dirtyFlags & 0x484L) != 0) {
        ObservableBoolean presenterPortrait = null;
        boolean portrait = false;
        if (presenter != null) {
          // read presenter.portrait
          presenterPortrait = presenter.portrait;
        }
        updateRegistration(2, presenterPortrait);

        if (presenterPortrait != null) {
          // read presenter.portrait.get()
          portrait = presenterPortrait.get();
        }
      if((dirtyFlags & 0x484L) != 0) {
        if(portrait) {
                dirtyFlags |= 0x4000L;
        }
        else {
                dirtyFlags |= 0x2000L;
        }
      }

        // A portrait section gets the horizontal icon and a landscape one the vertical icon.
        zoomDrawable = ((portrait) ? (AppCompatResources.getDrawable(ivZoom.getContext(), ResourceIds.DrawableIds.ic_zf_xj_progress_bar_horizontal)) : (AppCompatResources.getDrawable(ivZoom.getContext(), ResourceIds.DrawableIds.ic_zf_xj_progress_bar_vertical)));
      }
      if ((dirtyFlags & 0x490L) != 0) {
        ObservableInt presenterProgress = null;
        if (presenter != null) {
          // read presenter.progress
          presenterProgress = presenter.progress;
        }
        // One progress value feeds both the seek bar and the range bar.
        updateRegistration(4, presenterProgress);

        if (presenterProgress != null) {
          // read presenter.progress.get()
          progress = presenterProgress.get();
        }
      }
      if ((dirtyFlags & 0x4a0L) != 0) {
        ObservableInt presenterPlayedSec = null;
        if (presenter != null) {
          // read presenter.playedSec
          presenterPlayedSec = presenter.playedSec;
        }
        updateRegistration(5, presenterPlayedSec);

        playedTimeText = TimeUtils.formatDuration(presenterPlayedSec != null ? presenterPlayedSec.get() : 0);
      }
      if ((dirtyFlags & 0x4c0L) != 0) {

        if (presenter != null) {
          // read presenter.playing
          presenterPlaying = presenter.playing;
        }
        updateRegistration(6, presenterPlaying);

        if (presenterPlaying != null) {
          // read presenter.playing.get()
          playing = presenterPlaying.get();
        }
      if((dirtyFlags & 0x4c0L) != 0) {
        if(playing) {
                dirtyFlags |= 0x10000L;
        }
        else {
                dirtyFlags |= 0x8000L;
        }
      }

        // The playing icon shows while playing, otherwise the pause icon.
        playDrawable = ((playing) ? (AppCompatResources.getDrawable(ivPlay.getContext(), ResourceIds.DrawableIds.ic_zf_xj_progress_bar_playing)) : (AppCompatResources.getDrawable(ivPlay.getContext(), ResourceIds.DrawableIds.ic_zf_xj_progress_bar_pause)));
      }
    }
    boolean isGif = false;
    boolean notGif = false;
      // This runs only when the non-video branch set one of its bits; for a video, isGif and
      // notGif keep their false defaults.
      if ((dirtyFlags & 0x11000000L) != 0) {
        ObservableBoolean presenterIsGif = null;
        if (presenter != null) {
          // read presenter.isGif
          presenterIsGif = presenter.isGif;
        }
        updateRegistration(3, presenterIsGif);

        if (presenterIsGif != null) {
          // read presenter.isGif.get()
          isGif = presenterIsGif.get();
        }

        if ((dirtyFlags & 0x10000000L) != 0) {
          // read !presenter.isGif.get()
          notGif = !isGif;
        }
      }
    boolean notPlaying = false;
      // playing is read again because the 0x4c0 block may not have run: an isVideo change alone
      // sets 0x2, which misses 0x4c0, so playing would otherwise stay at its false default.
      if ((dirtyFlags & 0x40000L) != 0) {

        if (presenter != null) {
          // read presenter.playing
          presenterPlaying = presenter.playing;
        }
        // Same slot 6 as the earlier read, so the registration stays on the current presenter's
        // playing observable.
        updateRegistration(6, presenterPlaying);

        if (presenterPlaying != null) {
          // read presenter.playing.get()
          playing = presenterPlaying.get();
        }
      if((dirtyFlags & 0x4c0L) != 0) {
        if(playing) {
                dirtyFlags |= 0x10000L;
        }
        else {
                dirtyFlags |= 0x8000L;
        }
      }

        // read !presenter.playing.get()
        notPlaying = !playing;
      }
    int videoPlayVisibility = 0;
    if ((dirtyFlags & 0x4c2L) != 0) {
        // the play button shows only for a video that is not playing
        if (!isVideo) {
          notPlaying = false;
        }
      if((dirtyFlags & 0x4c2L) != 0) {
        if(notPlaying) {
                dirtyFlags |= 0x400000L;
        }
        else {
                dirtyFlags |= 0x200000L;
        }
      }
        // Worked case: a paused video gives isVideo true, bit 0x40000, playing false and
        // notPlaying true, so ivVideoPlay is VISIBLE; any non-video forces notPlaying false and
        // GONE.
        videoPlayVisibility = ((notPlaying) ? (View.VISIBLE) : (View.GONE));
    }
    int gifVisibility = 0;
    int imageVisibility = 0;
    // Worked case: a GIF section with isVideo false sets notVideo, the gif block reads isGif true
    // and notGif false, so imageGif shows and image hides; for a video both are forced false and
    // both views hide.
    if ((dirtyFlags & 0x48aL) != 0) {
        // gif and still image apply only when the section is not a video
        if (!notVideo) {
          isGif = false;
        }
        if (!notVideo) {
          notGif = false;
        }
      if((dirtyFlags & 0x48aL) != 0) {
        if(isGif) {
                dirtyFlags |= 0x4000000L;
        }
        else {
                dirtyFlags |= 0x2000000L;
        }
      }
      if((dirtyFlags & 0x48aL) != 0) {
        if(notGif) {
                dirtyFlags |= 0x1000L;
        }
        else {
                dirtyFlags |= 0x800L;
        }
      }
        gifVisibility = ((isGif) ? (View.VISIBLE) : (View.GONE));
        imageVisibility = ((notGif) ? (View.VISIBLE) : (View.GONE));
    }
    // View writes come after every value is computed, each guarded by the mask that produced its
    // value, so views whose inputs did not change are left alone.
    if ((dirtyFlags & 0x48aL) != 0) {
      this.image.setVisibility(imageVisibility);
      this.imageGif.setVisibility(gifVisibility);
    }
    if ((dirtyFlags & 0x4c0L) != 0) {
      ImageViewBindingAdapter.setImageDrawable(this.ivPlay, playDrawable);
    }
    if ((dirtyFlags & 0x4a0L) != 0) {
      TextBindingAdapter.setText(this.playedTime, playedTimeText, null, null);
    }
    if ((dirtyFlags & 0x482L) != 0) {
      this.previewVideoPlayer.setVisibility(playerVisibility);
    }
    // 0x400 comes only from invalidateAll, so the listeners and the range-bar setting are applied
    // on the first bind and after any later full invalidation, not on ordinary changes.
    if ((dirtyFlags & 0x400L) != 0) {
      this.previewVideoPlayer.setOnClickListener(playClickListener);
      this.rootLayout.setOnClickListener(backClickListener);
      this.rangeSeekBar.setSeekChangeListenerEnableOnMove(true);
      this.ivVideoPlay.setOnClickListener(muteClickListener);
    }
    if ((dirtyFlags & 0x490L) != 0) {
      SeekBarBindingAdapter.setProgress(this.seekBar, progress);
      this.rangeSeekBar.setProgress(progress);
    }
    if ((dirtyFlags & 0x481L) != 0) {
      TextBindingAdapter.setText(this.totalTime, totalTimeText, null, null);
    }
    if ((dirtyFlags & 0x4c2L) != 0) {
      this.ivVideoPlay.setVisibility(videoPlayVisibility);
    }
    if ((dirtyFlags & 0x484L) != 0) {
      ImageViewBindingAdapter.setImageDrawable(this.ivZoom, zoomDrawable);
    }
  }
  // callback impls
  @Override
  public final void onViewClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    // listener
    AddVideoFragment.ClickProxy listener = this.mListener;
    // listener != null
    boolean listenerJavaLangObjectNull = false;



    // Each case does nothing when no listener is set; cases 2 and 3 both call onPlayClick and
    // differ only in the boolean, true coming from the ivVideoPlay listener and false from the
    // player view.
    switch(sourceId) {
      case 1: {

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


          listener.onBack(callbackArg_0);
        }
        break;
      }
      case 2: {

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


          listener.onPlayClick(callbackArg_0, false);
        }
        break;
      }
      case 3: {

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


          listener.onPlayClick(callbackArg_0, true);
        }
        break;
      }
    }
  }
}
