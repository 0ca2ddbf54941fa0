/*
 * Gathers the eleven views of video_crop_frag, among them an ExoVideoView, a CropThumbnailView,
 * two progress bars and five text views. It also carries four bindable values: a
 * VideoCropFragment.CropActions callback, an UploadCEMediaInfo, a RemindViewModel stored as
 * cropState and an ObservableBoolean stored as cropVisible. Instances are created by inflating the
 * layout or by binding an existing tree from it, with the short factories supplying
 * DataBindingUtil.getDefaultComponent(). The four setters are abstract, so the concrete subclass
 * decides how each value drives the views, while the getters return the public fields as last
 * written.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import remind.RemindViewModel;

import com.dorratec.cama.R;
import com.dorratec.cama.publish.UploadCEMediaInfo;
import com.dorratec.cama.publish.VideoCropFragment;
import com.dorratec.cama.widget.CropThumbnailView;
import com.dorratec.zyplayer.ExoVideoView;

public abstract class VideoCropFragBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final TextView completeText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final ProgressBar cropProgressBar;
    @NonNull
    public final ImageView playIcon;
    @NonNull
    public final CropThumbnailView thumbnailView;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ExoVideoView videoView;
    @NonNull
    public final TextView videoCropTipText;
    @NonNull
    public final ProgressBar videoProgressBar;
    @Bindable
    public VideoCropFragment.CropActions cropCallback;
    @Bindable
    public UploadCEMediaInfo mediaInfo;
    /**
     * Named cropState but typed as RemindViewModel; setCropState takes the same type under the
     * parameter name vm.
     */
    @Bindable
    public RemindViewModel cropState;
    /**
     * An ObservableBoolean, so its value can change through set() without replacing the object;
     * setCropVisible replaces the object itself, and whether later set() calls reach the views
     * depends on the subclass observing it.
     */
    @Bindable
    public ObservableBoolean cropVisible;

    /**
     * The eleven view arguments map to fields strictly by position, so their order must match the
     * callers that construct this class; the first three arguments go to ViewDataBinding.
     */
    public VideoCropFragBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back,
            TextView complete, TextView content, ProgressBar cropProgress, ImageView play, CropThumbnailView thumbnail,
            TextView time, TextView title, ExoVideoView video, TextView videoCropTip, ProgressBar videoProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = back;
        this.completeText = complete;
        this.contentText = content;
        this.cropProgressBar = cropProgress;
        this.playIcon = play;
        this.thumbnailView = thumbnail;
        this.timeText = time;
        this.titleText = title;
        this.videoView = video;
        this.videoCropTipText = videoCropTip;
        this.videoProgressBar = videoProgress;
    }

    public abstract void setCropCallback(@Nullable VideoCropFragment.CropActions cropCallback);

    public abstract void setMediaInfo(@Nullable UploadCEMediaInfo mediaInfo);

    public abstract void setCropState(@Nullable RemindViewModel vm);

    public abstract void setCropVisible(@Nullable ObservableBoolean visible);

    @Nullable
    public VideoCropFragment.CropActions getCropCallback() {
        return cropCallback;
    }

    @Nullable
    public UploadCEMediaInfo getMediaInfo() {
        return mediaInfo;
    }

    @Nullable
    public RemindViewModel getCropState() {
        return cropState;
    }

    /**
     * Returns the holder rather than the flag; calling get() on the result throws
     * NullPointerException while nothing has been set.
     */
    @Nullable
    public ObservableBoolean getCropVisible() {
        return cropVisible;
    }

    @NonNull
    public static VideoCropFragBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoCropFragBinding inflateViewWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot true adds the tree to root; false lets root supply only layout params.
        return inflateViewWithRootComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VideoCropFragBinding inflateViewWithRootComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.video_crop_frag, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static VideoCropFragBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.video_crop_frag, null, false, component);
    }

    public static VideoCropFragBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoCropFragBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast holds for views inflated from video_crop_frag, because ViewDataBinding.bind
        // selects the binding class by that layout id.
        return (VideoCropFragBinding) ViewDataBinding.bind(component, view, R.layout.video_crop_frag);
    }
}
