/*
 * Holds the twenty-nine views of the layout_live_setting layout: three CheckBoxes, five
 * ImageViews, two RecyclerViews, five RelativeLayout rows, a ScrollView, twelve TextViews and a
 * plain View. It also holds two bindable variables, a LiveFragment.LiveFragmentListener and a
 * LiveViewModel. Callers get an instance from inflate, which builds the view tree, or from bind,
 * which wraps a tree already inflated; both key on the same layout id. Each bindable variable has
 * an abstract setter and a getter that returns the public field unchanged.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.filter.LiveViewModel;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.camera.live.LiveFragment;

public abstract class LiveSettingBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbLiveMute;

  @NonNull
  public final ImageView ivLiveLoginBack;

  /**
   * Typed as a CheckBox despite its iv prefix, so it carries a checked state rather than an image.
   */
  @NonNull
  public final CheckBox ivLiveMobileNetwork;

  /**
   * Also a CheckBox, like ivLiveMobileNetwork and cbLiveMute.
   */
  @NonNull
  public final CheckBox ivLiveSaveVideo;

  @NonNull
  public final ImageView ivLiveSettingDown;

  @NonNull
  public final ImageView ivLiveSettingDownCodeRate;

  @NonNull
  public final ImageView ivLiveSettingDownFrame;

  @NonNull
  public final ImageView ivLiveSettingDownRecordtime;

  /**
   * Stored only; this class attaches no adapter or layout manager to it or to
   * lvLiveSettingMoreRecordtime.
   */
  @NonNull
  public final RecyclerView lvLiveSettingMore;

  @NonNull
  public final RecyclerView lvLiveSettingMoreRecordtime;

  @NonNull
  public final RelativeLayout rlLiveFps;

  @NonNull
  public final RelativeLayout rlLiveRate;

  @NonNull
  public final RelativeLayout rlLiveRecordtime;

  @NonNull
  public final RelativeLayout rlLiveResolution;

  @NonNull
  public final RelativeLayout rlLiveSettingMoreList;

  @NonNull
  public final ScrollView slvSetting;

  @NonNull
  public final TextView tvBitRate;

  @NonNull
  public final TextView tvCodeRateValue;

  @NonNull
  public final TextView tvFrameRate;

  @NonNull
  public final TextView tvFrameVlaue;

  @NonNull
  public final TextView tvLiveResolution;

  @NonNull
  public final TextView tvMobileNet;

  @NonNull
  public final TextView tvMute;

  @NonNull
  public final TextView tvRateValue;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvRecordTimeTitle;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final View viewLibeLoginLine;

  /**
   * Starts null, and getLiveHandler returns it as is. Writing the public field directly bypasses
   * setLiveHandler.
   */
  @Bindable
  public LiveFragment.LiveFragmentListener mLiveHandler;

  /**
   * getSettingModel returns this same LiveViewModel object, not a copy.
   */
  @Bindable
  public LiveViewModel mSettingModel;

  /**
   * Parameters follow alphabetical field order, and each is stored in the same-named final field.
   * Many share a type, such as the twelve TextViews and five ImageViews, so swapping two arguments
   * would still compile and silently attach the wrong view.
   */
  public LiveSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbLiveMute, ImageView ivLiveLoginBack, CheckBox ivLiveMobileNetwork,
      CheckBox ivLiveSaveVideo, ImageView ivLiveSettingDown, ImageView ivLiveSettingDownCodeRate,
      ImageView ivLiveSettingDownFrame, ImageView ivLiveSettingDownRecordtime,
      RecyclerView lvLiveSettingMore, RecyclerView lvLiveSettingMoreRecordtime,
      RelativeLayout rlLiveFps, RelativeLayout rlLiveRate, RelativeLayout rlLiveRecordtime,
      RelativeLayout rlLiveResolution, RelativeLayout rlLiveSettingMoreList, ScrollView slvSetting,
      TextView tvBitRate, TextView tvCodeRateValue, TextView tvFrameRate, TextView tvFrameVlaue,
      TextView tvLiveResolution, TextView tvMobileNet, TextView tvMute, TextView tvRateValue,
      TextView tvRecordTime, TextView tvRecordTimeTitle, TextView tvSave, TextView tvStart,
      View viewLibeLoginLine) {
    // The local field count goes to ViewDataBinding first, as Java requires; the view fields are
    // then assigned once and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbLiveMute = cbLiveMute;
    this.ivLiveLoginBack = ivLiveLoginBack;
    this.ivLiveMobileNetwork = ivLiveMobileNetwork;
    this.ivLiveSaveVideo = ivLiveSaveVideo;
    this.ivLiveSettingDown = ivLiveSettingDown;
    this.ivLiveSettingDownCodeRate = ivLiveSettingDownCodeRate;
    this.ivLiveSettingDownFrame = ivLiveSettingDownFrame;
    this.ivLiveSettingDownRecordtime = ivLiveSettingDownRecordtime;
    this.lvLiveSettingMore = lvLiveSettingMore;
    this.lvLiveSettingMoreRecordtime = lvLiveSettingMoreRecordtime;
    this.rlLiveFps = rlLiveFps;
    this.rlLiveRate = rlLiveRate;
    this.rlLiveRecordtime = rlLiveRecordtime;
    this.rlLiveResolution = rlLiveResolution;
    this.rlLiveSettingMoreList = rlLiveSettingMoreList;
    this.slvSetting = slvSetting;
    this.tvBitRate = tvBitRate;
    this.tvCodeRateValue = tvCodeRateValue;
    this.tvFrameRate = tvFrameRate;
    this.tvFrameVlaue = tvFrameVlaue;
    this.tvLiveResolution = tvLiveResolution;
    this.tvMobileNet = tvMobileNet;
    this.tvMute = tvMute;
    this.tvRateValue = tvRateValue;
    this.tvRecordTime = tvRecordTime;
    this.tvRecordTimeTitle = tvRecordTimeTitle;
    this.tvSave = tvSave;
    this.tvStart = tvStart;
    this.viewLibeLoginLine = viewLibeLoginLine;
  }

  public abstract void setLiveHandler(@Nullable LiveFragment.LiveFragmentListener liveHandler);

  @Nullable
  public LiveFragment.LiveFragmentListener getLiveHandler() {
    return mLiveHandler;
  }

  public abstract void setSettingModel(@Nullable LiveViewModel settingModel);

  @Nullable
  public LiveViewModel getSettingModel() {
    return mSettingModel;
  }

  @NonNull
  public static LiveSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_live_setting. attachToRoot true adds the new view to root, false lets root
    // supply only layout parameters, and a null root drops the XML root's layout parameters.
    return ViewDataBinding.<LiveSettingBinding>inflateInternal(inflater, ResourceIds.LayoutIds.layout_live_setting, root, attachToRoot, component);
  }

  @NonNull
  public static LiveSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the same layout with a null root and attachToRoot false, so the returned view has
    // no parent until the caller adds it.
    return ViewDataBinding.<LiveSettingBinding>inflateInternal(inflater, ResourceIds.LayoutIds.layout_live_setting, null, false, component);
  }

  public static LiveSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a layout_live_setting tree; the layout id tells the
    // base bind which binding type to build.
    return (LiveSettingBinding)bind(component, view, ResourceIds.LayoutIds.layout_live_setting);
  }
}
