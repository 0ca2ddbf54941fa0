/*
 * Binds the media_duration_layout layout: two ImageViews and two ZYTextView fields. It also holds
 * five bindable variables: a ClickActionListener, two MutableLiveData<Long> holders for current
 * and total time, an EditorMainUIViewModel and an EditorViewModel. Each variable pairs an abstract
 * setter with a getter that returns the public field as is. The inflate and bind overloads all
 * resolve to that one layout id, and the forms without a component pass DataBindingUtil's default.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.editor.EditorViewModel;
import app.editor.main.EditorMainUIViewModel;
import app.ui.listener.ClickActionListener;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.widget.ZYTextView;

public abstract class MediaDurationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final ImageView ivRetreat;

  @NonNull
  public final ZYTextView tvCurrentTime;

  @NonNull
  public final ZYTextView tvTotalDuration;

  /**
   * Starts null, and getPlayerHandler returns it without a fallback.
   */
  @Bindable
  public ClickActionListener mPlayerHandler;

  /**
   * A LiveData holder. If layout expressions read it, the binding only tracks later changes while
   * a LifecycleOwner is set with setLifecycleOwner. Its value stays null until something is set or
   * posted.
   */
  @Bindable
  public MutableLiveData<Long> mCurrentTimeData;

  /**
   * A separate holder from mCurrentTimeData, with the same LifecycleOwner rule.
   */
  @Bindable
  public MutableLiveData<Long> mTotalDurationData;

  /**
   * Typed as EditorMainUIViewModel, while mSeekHandler below is an EditorViewModel; the two are
   * set independently through their own setters.
   */
  @Bindable
  public EditorMainUIViewModel mTimeHandler;

  @Bindable
  public EditorViewModel mSeekHandler;

  /**
   * ivForward and ivRetreat, like tvCurrentTime and tvTotalDuration, are same-type pairs, so
   * swapping either pair of arguments would still compile.
   */
  public MediaDurationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivForward, ImageView ivRetreat, ZYTextView tvCurrentTime,
      ZYTextView tvTotalDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivForward = ivForward;
    this.ivRetreat = ivRetreat;
    this.tvCurrentTime = tvCurrentTime;
    this.tvTotalDuration = tvTotalDuration;
  }

  public abstract void setPlayerHandler(@Nullable ClickActionListener playerHandler);

  @Nullable
  public ClickActionListener getPlayerHandler() {
    return mPlayerHandler;
  }

  public abstract void setCurrentTimeData(@Nullable MutableLiveData<Long> currentTimeData);

  @Nullable
  public MutableLiveData<Long> getCurrentTimeData() {
    return mCurrentTimeData;
  }

  public abstract void setTotalDurationData(@Nullable MutableLiveData<Long> totalDurationData);

  @Nullable
  public MutableLiveData<Long> getTotalDurationData() {
    return mTotalDurationData;
  }

  public abstract void setTimeHandler(@Nullable EditorMainUIViewModel timeHandler);

  @Nullable
  public EditorMainUIViewModel getTimeHandler() {
    return mTimeHandler;
  }

  public abstract void setSeekHandler(@Nullable EditorViewModel seekHandler);

  @Nullable
  public EditorViewModel getSeekHandler() {
    return mSeekHandler;
  }

  @NonNull
  public static MediaDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediaDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the view takes layout parameters from root but
    // is not added to it.
    return ViewDataBinding.<MediaDurationBinding>inflateInternal(inflater, ResourceIds.LayoutIds.media_duration_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MediaDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediaDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false mean the returned view has no parent.
    return ViewDataBinding.<MediaDurationBinding>inflateInternal(inflater, ResourceIds.LayoutIds.media_duration_layout, null, false, component);
  }

  public static MediaDurationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediaDurationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a media_duration_layout tree.
    return (MediaDurationBinding)bind(component, view, ResourceIds.LayoutIds.media_duration_layout);
  }
}
