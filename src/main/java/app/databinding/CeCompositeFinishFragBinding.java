/*
 * Binds the ce_composite_finish_frag layout: three image views, four text views, a progress bar
 * and a video player, stored unchanged by the constructor. Two @Bindable variables feed the
 * layout: a CECompositeFinishFragment.Callbacks object and a title string. These are set through
 * abstract setters and read back by getters that return the fields as they are. The inflate and
 * bind overloads create or wrap the view tree, and the overloads without a component argument use
 * DataBindingUtil's default component.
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
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;
import com.dorratec.cama.cloud_engine.CECompositeFinishFragment;
import com.dorratec.zyplayer.ExoVideoView;

public abstract class CeCompositeFinishFragBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView directlyPublishButton;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView saveAndPublishButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ExoVideoView video;

  /**
   * The callbacks object is null until setCallbacks stores one; this class never assigns it
   * itself.
   */
  @Bindable
  public CECompositeFinishFragment.Callbacks mCallbacks;

  /**
   * mTitle is the bound string, while titleText is the view; getTitle returns mTitle and not the
   * view's current text.
   */
  @Bindable
  public String mTitle;

  /**
   * Argument names are shortened forms of the field names: back becomes backButton, text becomes
   * titleText, and so on. The four TextView arguments land in the right fields only because of
   * their order.
   */
  public CeCompositeFinishFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView cover, TextView directlyPublish,
      ImageView play, ProgressBar progressBar, TextView save,
      TextView saveAndPublish, TextView text, ExoVideoView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = back;
    this.coverImage = cover;
    this.directlyPublishButton = directlyPublish;
    this.playButton = play;
    this.progressBar = progressBar;
    this.saveButton = save;
    this.saveAndPublishButton = saveAndPublish;
    this.titleText = text;
    this.video = video;
  }

  /**
   * Abstract; the concrete subclass decides what else happens beyond storing the value, and
   * getCallbacks reads back mCallbacks directly.
   */
  public abstract void setCallbacks(@Nullable CECompositeFinishFragment.Callbacks callbacks);

  @Nullable
  public CECompositeFinishFragment.Callbacks getCallbacks() {
    return mCallbacks;
  }

  /**
   * getTitle returns null until the implementation of this setter writes mTitle.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static CeCompositeFinishFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CeCompositeFinishFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot are passed through as is; with attachToRoot true, the inflated view
    // becomes a child of root.
    return ViewDataBinding.<CeCompositeFinishFragBinding>inflateInternal(inflater, R.layout.ce_composite_finish_frag, root, attachToRoot, component);
  }

  @NonNull
  public static CeCompositeFinishFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CeCompositeFinishFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<CeCompositeFinishFragBinding>inflateInternal(inflater, R.layout.ce_composite_finish_frag, null, false, component);
  }

  public static CeCompositeFinishFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CeCompositeFinishFragBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated ce_composite_finish_frag view and casts the base result to this
    // binding type.
    return (CeCompositeFinishFragBinding)bind(component, view, R.layout.ce_composite_finish_frag);
  }
}
