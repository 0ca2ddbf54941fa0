/*
 * Binds the item_timeline layout, exposing its single ZYTextView as tvTimeline. It declares no
 * bindable variables and no setters, so callers write to the view directly. Instances come from
 * the static factories, which inflate item_timeline or bind an existing view from it, falling back
 * to DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;
import com.dorratec.cama.widget.ZYTextView;

public abstract class TimelineItemBinding extends ViewDataBinding {
  @NonNull
  public final ZYTextView tvTimeline;

  public TimelineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZYTextView tvTimeline) {
    // The base constructor runs first, then the single view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTimeline = tvTimeline;
  }

  @NonNull
  public static TimelineItemBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TimelineItemBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root. false uses root only for layout parameters.
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimelineItemBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes item_timeline maps to a subclass of TimelineItemBinding.
    return (TimelineItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_timeline, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TimelineItemBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached view with no parent layout parameters.
    return (TimelineItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_timeline, null, false, component);
  }

  public static TimelineItemBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimelineItemBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Wraps an item_timeline view that already exists, without inflating.
    return (TimelineItemBinding)ViewDataBinding.bind(component, view, R.layout.item_timeline);
  }
}
