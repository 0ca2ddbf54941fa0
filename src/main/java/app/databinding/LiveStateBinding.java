/*
 * Exposes the views of the layout_live_state layout as final fields and carries two bindable
 * variables: a LiveFragment.ClickHandler and a LiveViewModel. Callers obtain an instance only
 * through the static factories, which inflate the layout or bind an existing view, and the
 * no-component overloads forward DataBindingUtil's default component. Both variables start null,
 * and each is changed through its abstract setter, which the concrete subclass implements. The
 * getters simply return the stored fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.filter.LiveViewModel;
import com.dorratec.cama.R;
import com.dorratec.cama.camera.live.LiveFragment;

public abstract class LiveStateBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSaveVideo;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Declared as a RecyclerView, so an adapter and layout manager must be attached before it shows
   * any rows.
   */
  @NonNull
  public final RecyclerView lvStateRestreamList;

  @NonNull
  public final TextView tvCodeRate;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvResolution;

  @NonNull
  public final TextView tvRestreamSet;

  @NonNull
  public final TextView tvRoomNo;

  @NonNull
  public final TextView tvSaveVideo;

  @NonNull
  public final TextView tvSpace;

  @NonNull
  public final TextView tvStateFrameRate;

  @NonNull
  public final TextView tvStopLive;

  /**
   * Stays null until setLiveState is called. Any layout expression using it sees null before then.
   */
  @Bindable
  public LiveFragment.ClickHandler mLiveState;

  /**
   * Set independently of mLiveState, so the layout may be bound with only one of the two variables
   * present.
   */
  @Bindable
  public LiveViewModel mLiveViewModel;

  public LiveStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSaveVideo, LinearLayout llTitle, RecyclerView lvStateRestreamList,
      TextView tvCodeRate, TextView tvInfo, TextView tvResolution, TextView tvRestreamSet,
      TextView tvRoomNo, TextView tvSaveVideo, TextView tvSpace, TextView tvStateFrameRate,
      TextView tvStopLive) {
    // The super call must come first. Each positional argument is stored in the field of the same
    // name, in layout order.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSaveVideo = cbSaveVideo;
    this.llTitle = llTitle;
    this.lvStateRestreamList = lvStateRestreamList;
    this.tvCodeRate = tvCodeRate;
    this.tvInfo = tvInfo;
    this.tvResolution = tvResolution;
    this.tvRestreamSet = tvRestreamSet;
    this.tvRoomNo = tvRoomNo;
    this.tvSaveVideo = tvSaveVideo;
    this.tvSpace = tvSpace;
    this.tvStateFrameRate = tvStateFrameRate;
    this.tvStopLive = tvStopLive;
  }

  public abstract void setLiveState(@Nullable LiveFragment.ClickHandler liveState);

  @Nullable
  public LiveFragment.ClickHandler getLiveState() {
    return mLiveState;
  }

  public abstract void setLiveViewModel(@Nullable LiveViewModel liveViewModel);

  @Nullable
  public LiveViewModel getLiveViewModel() {
    return mLiveViewModel;
  }

  @NonNull
  public static LiveStateBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveStateBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument factory with the default component, which may itself be null
    // if none was registered.
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveStateBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes layout_live_state resolves to a subclass of this class.
    return (LiveStateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_live_state, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LiveStateBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no parent layout parameters until the
    // caller adds it somewhere.
    return (LiveStateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_live_state, null, false, component);
  }

  public static LiveStateBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveStateBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Reuses a view tree from layout_live_state rather than inflating, so it suits views that are
    // already on screen.
    return (LiveStateBinding)ViewDataBinding.bind(component, view, R.layout.layout_live_state);
  }
}
