/*
 * Concrete binding for an album playback page. It pushes an AlbumSection's album state and two
 * ObservableBoolean flags, portrait and pure, into the views held by AlbumPagerContentBinding.
 * Setters and observable callbacks only mark bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, computes texts,
 * drawables and visibilities for the affected parts only, and writes them to the views. Five
 * observables are watched through registration slots 0 to 4: played seconds, playing, progress,
 * portrait and pure; the first three are re-registered from the current album during binding. The
 * constructor maps nine views and calls invalidateAll, so the first pass updates every view.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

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

import com.dorratec.cama.R;
import com.dorratec.cama.album.Album;
import com.dorratec.cama.album.AlbumSection;
import com.dorratec.cama.album.ZYSubsamplingScaleImageView;
import com.dorratec.cama.widget.ZYTextView;
import com.dorratec.common.util.TimeUtils;
import app.text.TextBindingAdapter;

public class PlaybackItemBinding extends AlbumPagerContentBinding {

    /**
     * Both fields are set to null in the static block, so mapBindings gets no included layouts and
     * no extra id map.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIds;
    /**
     * Bits 1, 2 and 4 mark played seconds, playing and progress; 8 marks portrait, 16 pure, 32 the
     * album section and 64 a full invalidation. The field is guarded by synchronized(this). It
     * starts at -1, but the constructor's invalidateAll replaces that with 64.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * mapBindings gathers nine views from the root into an array, with index 0 being the root
     * ConstraintLayout, and passes it to the array constructor below.
     */
    public PlaybackItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIds));
    }

    @Override
    public void setPortrait(@Nullable ObservableBoolean Portrait) {
        // Registering in slot 3 sends later changes of this ObservableBoolean to onFieldChange
        // with localFieldId 3, which sets bit 8; passing null drops the earlier listener.
        this.updateRegistration(3, Portrait);
        this.portrait = Portrait;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }

        // 139 is the same id that setVariable routes to setPortrait, so notifications and variable
        // lookups agree.
        this.notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    public void setPure(@Nullable ObservableBoolean Pure) {
        // Same pattern as setPortrait, using slot 4 and dirty bit 16; 147 matches the setVariable
        // branch for pure.
        this.updateRegistration(4, Pure);
        this.pure = Pure;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void setAlbum(@Nullable AlbumSection Section) {
        // Nothing is registered here: the section itself is not observed, only its album's
        // observables, which executeBindings registers in slots 0 to 2.
        this.mAlbum = Section;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(162);
        super.requestRebind();
    }

    public final boolean onChangePortrait(ObservableBoolean Portrait, int fieldId) {
        // Only fieldId 0, which observable primitives send when their value changes, marks the
        // bit; returning true tells the framework that a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;

                return true;
            }
        }
        else {
            return false;
        }
    }

    public final boolean onChangePure(ObservableBoolean Pure, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;

                return true;
            }
        }
        else {
            return false;
        }
    }

    /**
     * Bit 1 appears only in masks 103 and 97, so a change of played seconds refreshes only the
     * played-time text.
     */
    public final boolean onChangePlayedSec(ObservableInt SectionAlbumPlayedSec, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;

                return true;
            }
        }
        else {
            return false;
        }
    }

    /**
     * Bit 2 feeds mask 98, which recomputes the play button drawable and the video play icon.
     */
    public final boolean onChangePlaying(ObservableBoolean SectionAlbumPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;

                return true;
            }
        }
        else {
            return false;
        }
    }

    /**
     * Bit 4 feeds mask 100, which updates only the seek bar progress.
     */
    public final boolean onChangeProgress(ObservableInt SectionAlbumProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;

                return true;
            }
        }
        else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change that arrives during the pass sets new
        // bits and triggers another pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // The fields are read once into locals, so the whole pass works on one consistent set of
        // variables.
        AlbumSection section = this.mAlbum;
        ObservableBoolean portrait = this.portrait;
        ObservableBoolean pure = this.pure;

        int durationFallback = 0;
        String playedSecString = null;
        boolean isVideo = false;
        boolean isPlaying = false;
        int playIconDrawableId;
        Drawable drawable = null;
        int progress = 0;
        String duration = null;
        int imageVisibility = 0;
        int videoViewVisibility = 0;
        Album album = null;
        // 103 is 64|32|4|2|1: this branch runs on a full invalidation, a new section, or a change
        // to any of the album's three observables.
        if ((dirtyFlags & 103L) != 0L) {
            if (section != null) {
                album = section.getAlbum();
            }

            if ((dirtyFlags & 97L) != 0L) {
                ObservableInt playedSec = null;

                if (album != null) {
                    playedSec = album.playedSec;
                }

                // Re-registering moves the listener to the current album's observable, or removes
                // it when there is no album.
                this.updateRegistration(0, playedSec);

                int playedSecValue = 0;
                if (playedSec != null) {
                    playedSecValue = playedSec.get();
                }

                // With no album, the played time is formatted from 0.
                playedSecString = TimeUtils.formatSeconds(playedSecValue);
            }

            if ((dirtyFlags & 96L) != 0L) {
                // 96 is 64|32, so the duration is recomputed only on invalidation or a new
                // section; with a null album it falls back to 0 seconds.
                duration = TimeUtils.formatSeconds(Math.round(album != null ? album.getDurationSec() : durationFallback));
            }

            if ((dirtyFlags & 98L) != 0L) {
                ObservableBoolean playing = null;

                if (album != null) {
                    playing = album.playing;
                    isVideo = album.isVideo;
                }

                this.updateRegistration(1, playing);

                // Bits from 2048 upward live only in this local copy and steer later steps of the
                // same pass; for example, 262144 lets the play-icon check at the end run only for
                // a video.
                if ((dirtyFlags & 96L) != 0L) {
                    if (isVideo) {
                        dirtyFlags |= 4096L;
                        dirtyFlags |= 1048576L;
                    } else {
                        dirtyFlags |= 2048L;
                        dirtyFlags |= 524288L;
                    }
                }

                if ((dirtyFlags & 98L) != 0L) {
                    if (isVideo) {
                        dirtyFlags |= 262144L;
                    } else {
                        dirtyFlags |= 131072L;
                    }
                }
                if (playing != null) {
                    isPlaying = playing.get();
                }
                if ((dirtyFlags & 98L) != 0L) {
                    if (isPlaying) {
                        dirtyFlags |= 65536L;
                    } else {
                        dirtyFlags |= 32768L;
                    }
                }
                if (isPlaying) {
                    playIconDrawableId = R.drawable.ic_zf_xj_progress_bar_playing;
                } else {
                    playIconDrawableId = R.drawable.ic_zf_xj_progress_bar_pause;
                }
                // Example: when playing is true, the playing drawable is chosen, otherwise the
                // pause drawable; it is loaded with the play button's own context.
                drawable = AppCompatResources.getDrawable(this.playButton.getContext(), playIconDrawableId);
                if ((dirtyFlags & 96L) != 0L) {
                    // 0 and 8 are View.VISIBLE and View.GONE: a video shows the VideoView and
                    // hides the image view, and a still image does the reverse.
                    if (isVideo) {
                        videoViewVisibility = 0;
                    } else {
                        videoViewVisibility = 8;
                    }
                    if (isVideo) {
                        imageVisibility = 8;
                    } else {
                        imageVisibility = 0;
                    }
                }
            }

            if ((dirtyFlags & 100L) != 0L) {
                ObservableInt albumProgress = null;

                if (album != null) {
                    albumProgress = album.progress;
                }
                // Slot 2 follows the same pattern as slot 0; with no album, progress stays 0.
                this.updateRegistration(2, albumProgress);
                if (albumProgress != null) {
                    progress = albumProgress.get();
                }
            }
        }

        boolean isPortrait = false;
        Drawable zoomDrawable = null;
        // 72 is 64|8. A null portrait observable counts as not portrait and picks the vertical
        // icon; portrait picks the horizontal one.
        if ((dirtyFlags & 72L) != 0L) {
            if (portrait != null) {
                isPortrait = portrait.get();
            }

            if ((dirtyFlags & 72L) != 0L) {
                if (isPortrait) {
                    dirtyFlags |= 4194304L;
                } else {
                    dirtyFlags |= 2097152L;
                }
            }

            int orientationDrawableId;
            if (isPortrait) {
                orientationDrawableId = R.drawable.ic_zf_xj_progress_bar_horizontal;
            } else {
                orientationDrawableId = R.drawable.ic_zf_xj_progress_bar_vertical;
            }
            zoomDrawable = AppCompatResources.getDrawable(this.zoomButton.getContext(), orientationDrawableId);
        }

        boolean controlsShown = false;
        // 112 is 64|32|16. Controls count as shown when pure is off, and a null pure observable
        // counts as off.
        if ((dirtyFlags & 112L) != 0L) {
            if (pure != null) {
                controlsShown = pure.get();
            }
            controlsShown = !controlsShown;

            if ((dirtyFlags & 112L) != 0L) {
                if (controlsShown) {
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 512L;
                }
            }
        }

        // the video flag is needed for the controls even when only the pure mode changed
        if ((dirtyFlags & 1024L) != 0L) {
            if (section != null) {
                album = section.getAlbum();
            }

            if (album != null) {
                isVideo = album.isVideo;
            }
            if ((dirtyFlags & 96L) != 0L) {
                if (isVideo) {
                    dirtyFlags |= 4096L;
                    dirtyFlags |= 1048576L;
                } else {
                    dirtyFlags |= 2048L;
                    dirtyFlags |= 524288L;
                }
            }

            if ((dirtyFlags & 98L) != 0L) {
                if (isVideo) {
                    dirtyFlags |= 262144L;
                } else {
                    dirtyFlags |= 131072L;
                }
            }
        }

        int controlsVisibility = 0;
        if ((dirtyFlags & 112L) != 0L) {
            boolean showVideoControls = false;
            // Example: pure false with isVideo true gives visibility 0; pure true, or a still
            // image, gives 8.
            if (controlsShown) {
                showVideoControls = isVideo;
            }
            if ((dirtyFlags & 112L) != 0L) {
                if (showVideoControls) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }

            if (!showVideoControls) {
                controlsVisibility = 8;
            } else {
                controlsVisibility = 0;
            }
        }

        boolean showPlayIcon = false;
        // Bit 262144 is set only for a video, so showPlayIcon can become true only for a video
        // that is not playing.
        if ((dirtyFlags & 262144L) != 0L) {
            if (isPlaying) {
                showPlayIcon = false;
            } else {
                showPlayIcon = true;
            }
        }

        int playIconVisibility = 0;
        if ((dirtyFlags & 98L) != 0L) {
            // Example: a paused video gives the icon visibility 0, while a playing video or any
            // still image gives 8.
            if (!isVideo) {
                showPlayIcon = false;
            }

            if ((dirtyFlags & 98L) != 0L) {
                if (showPlayIcon) {
                    dirtyFlags |= 16384L;
                } else {
                    dirtyFlags |= 8192L;
                }
            }

            if (showPlayIcon) {
                playIconVisibility = 0;
            } else {
                playIconVisibility = 8;
            }
        }

        // Each view write is guarded by the mask of the inputs it depends on, so one changed
        // observable touches only its own views; bit 64 is in all six masks.
        if ((dirtyFlags & 96L) != 0L) {
            this.image.setVisibility(imageVisibility);
            TextBindingAdapter.setText(this.totalTimeText, duration, null, null);
            this.videoView.setVisibility(videoViewVisibility);
        }

        if ((dirtyFlags & 98L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.playButton, drawable);
            this.videoPlayIcon.setVisibility(playIconVisibility);
        }

        // All five controls share one visibility value, so they appear and disappear together.
        if ((dirtyFlags & 112L) != 0L) {
            this.playButton.setVisibility(controlsVisibility);
            this.playedTimeText.setVisibility(controlsVisibility);
            this.seekBar.setVisibility(controlsVisibility);
            this.totalTimeText.setVisibility(controlsVisibility);
            this.zoomButton.setVisibility(controlsVisibility);
        }

        if ((dirtyFlags & 97L) != 0L) {
            TextBindingAdapter.setText(this.playedTimeText, playedSecString, null, null);
        }

        if ((dirtyFlags & 100L) != 0L) {
            SeekBarBindingAdapter.setProgress(this.seekBar, progress);
        }

        if ((dirtyFlags & 72L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.zoomButton, zoomDrawable);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit counts as a pending change.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces any pending bits; because every mask in executeBindings contains 64,
            // every branch still runs.
            this.dirtyFlags = 64L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 hold the album observables registered in executeBindings, and slots 3 and 4
        // hold portrait and pure from their setters; an unknown slot returns false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0:
                return this.onChangePlayedSec((ObservableInt) object, fieldId);
            case 1:
                return this.onChangePlaying((ObservableBoolean) object, fieldId);
            case 2:
                return this.onChangeProgress((ObservableInt) object, fieldId);
            case 3:
                return this.onChangePortrait((ObservableBoolean) object, fieldId);
            case 4:
                return this.onChangePure((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than 162, 139 or 147, so the caller can tell that the
        // variable does not belong to this layout.
        boolean handled = true;
        if (162 == variableId) {
            this.setAlbum((AlbumSection) variable);
        } else if (139 == variableId) {
            this.setPortrait((ObservableBoolean) variable);
        } else {
            if (147 != variableId) {
                handled = false;
                return handled;
            }

            this.setPure((ObservableBoolean) variable);
        }

        return handled;
    }

    public PlaybackItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base class receives bindings 1 to 8, plus 5 as the count of observable slots, which
        // matches the five slots dispatched in onFieldChange.
        super(bindingComponent, view, 5, (ZYSubsamplingScaleImageView) bindings[1], (ImageView) bindings[4], (ZYTextView) bindings[5], (AppCompatSeekBar) bindings[6], (ZYTextView) bindings[7], (VideoView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[8]);
        // Clearing each mapped view's tag removes the markers used during mapping; setRootTag then
        // links the root back to this binding.
        this.image.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.playButton.setTag(null);
        this.playedTimeText.setTag(null);
        this.seekBar.setTag(null);
        this.totalTimeText.setTag(null);
        this.videoView.setTag(null);
        this.videoPlayIcon.setTag(null);
        this.zoomButton.setTag(null);
        this.setRootTag(view);
        // Schedules the first full binding pass.
        this.invalidateAll();
    }

    static {
        includedLayouts = null;
        viewIds = null;
    }

    @Override
    public void setControlsVisible(@Nullable ObservableBoolean value) {
        // Unlike setPortrait and setPure, this setter and setPlaying set no dirty bit and register
        // no observer, so later changes inside the ObservableBoolean do not reach onFieldChange.
        this.mControlsVisible = value;
        super.requestRebind();
    }

    @Override
    public void setPlaying(@Nullable ObservableBoolean value) {
        this.mPlaying = value;
        super.requestRebind();
    }
}
