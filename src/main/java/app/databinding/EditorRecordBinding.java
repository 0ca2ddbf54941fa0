/*
 * Abstract binding for the fragment_editor_record layout. It holds the recorder's views, an
 * included bottom-choice binding and three bindable variables: a fragment action handler and two
 * view models. The getters return the stored fields, while the abstract setters leave it to a
 * subclass what storing each variable triggers. The bind and inflate overloads fill in the default
 * component and end in the library's bind or inflateInternal with this layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.countdown.CountdownViewModel;
import app.editor.main.EditorViewModel;
import com.dorratec.cama.voice.record.EditorRecordFragment;
import com.dorratec.cama.voice.record.widget.RecorderView;
import com.dorratec.cama.voice.record.widget.RecordingThumbView;
import com.dorratec.cama.widget.ZYTextView;

public abstract class EditorRecordBinding extends ViewDataBinding {
  @NonNull
  public final BottomChoiceLayoutBinding bottomChoiceLayout;

  @NonNull
  public final ZYTextView currentTime;

  @NonNull
  public final View lineView;

  @NonNull
  public final ImageView recordButton;

  @NonNull
  public final LinearLayout recorderLayout;

  @NonNull
  public final RecorderView recorderView;

  @NonNull
  public final HorizontalScrollView scrollLayout;

  @NonNull
  public final RecyclerView timeLine;

  @NonNull
  public final RecordingThumbView thumbView;

  @NonNull
  public final ZYTextView totalDuration;

  /**
   * Bindable variables start null and the getters return them as stored, so a getter called before
   * its setter returns null.
   */
  @Bindable
  public EditorRecordFragment.EditorActionHandler mRecordFragment;

  @Bindable
  public EditorViewModel mRecordTimeModel;

  @Bindable
  public CountdownViewModel mRecordViewModel;

  /**
   * Parameters come in alphabetical order of their names, not field order; each is stored in a
   * field named by its role, for example llScroll into scrollLayout, which is a
   * HorizontalScrollView.
   */
  public EditorRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomChoiceLayoutBinding bottomChoiceLayout, ImageView ivRecord,
      LinearLayout llRecorder, HorizontalScrollView llScroll, RecorderView recorderView,
      RecyclerView rvTimeLine, RecordingThumbView thumbView, ZYTextView tvCurrentTime,
      ZYTextView tvTotalDuration, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    // The included bottom-choice layout arrives as its own binding object rather than as a view.
    this.bottomChoiceLayout = bottomChoiceLayout;
    this.recordButton = ivRecord;
    this.recorderLayout = llRecorder;
    this.scrollLayout = llScroll;
    this.recorderView = recorderView;
    this.timeLine = rvTimeLine;
    this.thumbView = thumbView;
    this.currentTime = tvCurrentTime;
    this.totalDuration = tvTotalDuration;
    this.lineView = viewLine;
  }

  public static EditorRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditorRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build; the cast assumes that it yields this
    // type.
    return (EditorRecordBinding) bind(component, view, com.dorratec.cama.ResourceIds.LayoutIds.fragment_editor_record);
  }

  @NonNull
  public static EditorRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent and attachToParent are passed through unchanged with this layout id.
    return (EditorRecordBinding)inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.fragment_editor_record, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static EditorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root.
    return (EditorRecordBinding) ViewDataBinding.inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.fragment_editor_record, null, false, component);
  }

  @Nullable
  public EditorRecordFragment.EditorActionHandler getRecordFragment() {
    return mRecordFragment;
  }

  @Nullable
  public EditorViewModel getRecordTimeModel() {
    return mRecordTimeModel;
  }

  @Nullable
  public CountdownViewModel getRecordViewModel() {
    return mRecordViewModel;
  }

  /**
   * Setters are abstract, so what storing a variable triggers is decided by the concrete subclass.
   */
  public abstract void setRecordFragment(@Nullable
      EditorRecordFragment.EditorActionHandler recordFragment);

  public abstract void setRecordTimeModel(@Nullable EditorViewModel recordTimeModel);

  public abstract void setRecordViewModel(@Nullable CountdownViewModel recordViewModel);
}
