/*
 * Binds the upload_works_frag layout, which has a back image, a loading progress bar, a media
 * RecyclerView and confirm and title text views. It carries three bindable values: an
 * ObservableBoolean loading state, an ActionHandler callback from UploadWorksFragment and a
 * MediaState item. Each value has an abstract setter and a getter that reads its public m-field,
 * so setters must write those fields for the getters to agree. Creation goes through inflate for a
 * new tree or bind for an existing one, and the shorter overloads pass DataBindingUtil's default
 * component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.R.layout;
import com.dorratec.cama.publish.UploadWorksFragment;

import app.publish.MediaState;

public abstract class UploadWorksFragBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView mediaList;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView title;

  /**
   * ObservableBoolean is observable itself, so flipping it through its set method can reach the
   * layout without calling setLoadingState again, provided the binding registers a listener on it.
   */
  @Bindable
  public ObservableBoolean mLoadingState;

  @Bindable
  public UploadWorksFragment.ActionHandler mCallback;

  @Bindable
  public MediaState mMediaItem;

  /**
   * Layout ids loading, mediaRv and ok become progress, mediaList and confirm; back and title keep
   * their names.
   */
  public UploadWorksFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ProgressBar loading, RecyclerView mediaRv, TextView ok, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.progress = loading;
    this.mediaList = mediaRv;
    this.confirm = ok;
    this.title = title;
  }

  @NonNull
  public static UploadWorksFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UploadWorksFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UploadWorksFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates upload_works_frag by id; attachToRoot decides whether root also becomes the parent.
    return ViewDataBinding.<UploadWorksFragBinding>inflateInternal(inflater, layout.upload_works_frag, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UploadWorksFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UploadWorksFragBinding>inflateInternal(inflater, layout.upload_works_frag, null, false, component);
  }

  public static UploadWorksFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UploadWorksFragBinding bind(@NonNull View view, @Nullable Object component) {
    return (UploadWorksFragBinding)bind(component, view, layout.upload_works_frag);
  }

  public abstract void setLoadingState(@Nullable ObservableBoolean loadingState);

  @Nullable
  public ObservableBoolean getLoadingState() {
    return mLoadingState;
  }

  public abstract void setCallback(@Nullable UploadWorksFragment.ActionHandler callback);

  @Nullable
  public UploadWorksFragment.ActionHandler getCallback() {
    return mCallback;
  }

  /**
   * Same contract as the other setters: store into mMediaItem so getMediaItem sees the value.
   */
  public abstract void setMediaItem(@Nullable MediaState mediaItem);

  @Nullable
  public MediaState getMediaItem() {
    return mMediaItem;
  }
}
