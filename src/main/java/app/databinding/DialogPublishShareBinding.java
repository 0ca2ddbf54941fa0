package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;
import com.dorratec.cama.publish.PublishShareDialog;

public abstract class DialogPublishShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFacebook;

  @NonNull
  public final TextView tvFacebookAlt;

  @NonNull
  public final FrameLayout flPublishSuccess;

  @NonNull
  public final ImageButton ibSuccessClose;

  @NonNull
  public final TextView tvKwai;

  @NonNull
  public final TextView tvMoment;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvTwitter;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWeibo;

  @Bindable
  public PublishShareDialog.ShareClickHandler mListener;

  /**
   * A primitive boolean, so it starts as false and can never be null. getPublishSuccess returns
   * this field, which changes only if the concrete setPublishSuccess writes it.
   */
  @Bindable
  public boolean mPublishSuccess;

  /**
   * Ten views arrive in positional order, and eight of them are TextViews. Two swapped arguments
   * compile and only misplace share targets on screen. facebook2 is stored as tvFacebookAlt.
   */
  public DialogPublishShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView facebook, TextView facebook2, FrameLayout flPublishSuccess,
      ImageButton ibSuccessClose, TextView kwai, TextView moment, TextView qq,
      TextView twitter, TextView wechat, TextView weibo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFacebook = facebook;
    this.tvFacebookAlt = facebook2;
    this.flPublishSuccess = flPublishSuccess;
    this.ibSuccessClose = ibSuccessClose;
    this.tvKwai = kwai;
    this.tvMoment = moment;
    this.tvQq = qq;
    this.tvTwitter = twitter;
    this.tvWechat = wechat;
    this.tvWeibo = weibo;
  }

  public abstract void setListener(@Nullable PublishShareDialog.ShareClickHandler listener);

  @Nullable
  public PublishShareDialog.ShareClickHandler getListener() {
    return mListener;
  }

  /**
   * Takes a primitive, so a caller passing a Boolean that is null fails with NullPointerException
   * before this method runs.
   */
  public abstract void setPublishSuccess(boolean publishSuccess);

  public boolean getPublishSuccess() {
    return mPublishSuccess;
  }

  @NonNull
  public static DialogPublishShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then lets the four-argument overload do the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPublishShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPublishShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPublishShareBinding>inflateInternal(inflater, R.layout.dialog_publish_share, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogPublishShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach getRoot() to a container itself.
    return ViewDataBinding.<DialogPublishShareBinding>inflateInternal(inflater, R.layout.dialog_publish_share, null, false, component);
  }

  public static DialogPublishShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPublishShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from dialog_publish_share.
    return (DialogPublishShareBinding)bind(component, view, R.layout.dialog_publish_share);
  }
}
