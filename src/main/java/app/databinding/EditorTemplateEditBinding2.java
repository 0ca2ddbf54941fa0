/*
 * Abstract binding for the stub_editor_template_edit_template layout. It holds a constraint
 * layout, two text views and one @Bindable presenter of type
 * EditorTemplateEditActivity.ClickProxy. The concrete subclass implements setPresenter, and
 * getPresenter returns the stored field, which is null until set. Instances come from inflate or,
 * for a view already created from that layout, from bindView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;
import com.dorratec.cama.template.edit.EditorTemplateEditActivity;

public abstract class EditorTemplateEditBinding2 extends ViewDataBinding {

  @Bindable
  public EditorTemplateEditActivity.ClickProxy mPresenter;

  @NonNull
  public final ConstraintLayout controlLayout;

  @NonNull
  public final TextView endingText;

  @NonNull
  public final TextView filterText;

  /**
   * super sizes its observer table from _localFieldCount; the three views are kept in the order
   * given.
   */
  public EditorTemplateEditBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout controlLayout, TextView endingText, TextView filterText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlLayout = controlLayout;
    this.endingText = endingText;
    this.filterText = filterText;
  }

  public abstract void setPresenter(@Nullable EditorTemplateEditActivity.ClickProxy presenter);

  @Nullable
  public EditorTemplateEditActivity.ClickProxy getPresenter() {
    return mPresenter;
  }

  /**
   * Fills in DataBindingUtil's default component, so a globally set component reaches the binding.
   */
  @NonNull
  public static EditorTemplateEditBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a parent with attachToRoot false gives the view the parent's layout parameters without
   * adding it.
   */
  @NonNull
  public static EditorTemplateEditBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditorTemplateEditBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates stub_editor_template_edit_template. With a null root, attachToRoot has no effect,
    // as in LayoutInflater.
    return ViewDataBinding.inflateInternal(inflater, R.layout.stub_editor_template_edit_template, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EditorTemplateEditBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false: the returned view is detached and has no parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.stub_editor_template_edit_template, null, false, component);
  }

  public static EditorTemplateEditBinding2 bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditorTemplateEditBinding2 bindView(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from stub_editor_template_edit_template; the cast relies on
    // that layout.
    return (EditorTemplateEditBinding2)bind(component, view, R.layout.stub_editor_template_edit_template);
  }
}
