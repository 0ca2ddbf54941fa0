/*
 * Gives typed access to the views of the fragment_editor_text_main layout and carries two bindable
 * variables, an EditorTextMainFragment.TextEditActions handler and an EditorTextViewModel.
 * Instances come from the inflate overloads, which inflate that layout, or from bind, which wraps
 * a view already inflated from it. Every path ends in a ViewDataBinding helper given the same
 * layout id. The constructor only stores the views it is handed, and a concrete subclass assigns
 * the two variables through the abstract setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.editor.text.EditorTextViewModel;
import com.dorratec.cama.decoration.text.EditorTextMainFragment;

public abstract class EditorTextMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomChoiceLayoutBinding bottomChoiceLayout;

  @NonNull
  public final EditText etText;

  @NonNull
  public final FrameLayout flInputAction;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final RadioButton rbEdit;

  @NonNull
  public final RadioButton rbFont;

  @NonNull
  public final RadioButton rbStyle;

  @NonNull
  public final RadioButton rbTemplate;

  @NonNull
  public final RadioGroup rgOption;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Public and non-final, so it stays null until a setter or a direct assignment fills it;
   * getEditorTextFragment returns it unchanged.
   */
  @Bindable
  public EditorTextMainFragment.TextEditActions editorTextFragment;

  @Bindable
  public EditorTextViewModel viewModel;

  public EditorTextMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomChoiceLayoutBinding bottomChoiceLayout, EditText etText,
      FrameLayout flInputAction, ImageView ivCancel, ImageView ivConfirm, RadioButton rbEdit,
      RadioButton rbFont, RadioButton rbStyle, RadioButton rbTemplate, RadioGroup rgOption,
      View viewBackground, ViewPager viewPager) {
    // _localFieldCount tells ViewDataBinding how many observable values it must track; the final
    // view fields below are fixed once they are assigned here.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomChoiceLayout = bottomChoiceLayout;
    this.etText = etText;
    this.flInputAction = flInputAction;
    this.ivCancel = ivCancel;
    this.ivConfirm = ivConfirm;
    this.rbEdit = rbEdit;
    this.rbFont = rbFont;
    this.rbStyle = rbStyle;
    this.rbTemplate = rbTemplate;
    this.rgOption = rgOption;
    this.viewBackground = viewBackground;
    this.viewPager = viewPager;
  }

  /**
   * The subclass decides how a new handler reaches the views; this class only holds the field that
   * the getter reads.
   */
  public abstract void setEditorTextFragment(@Nullable EditorTextMainFragment.TextEditActions editorTextFragment);

  @Nullable
  public EditorTextMainFragment.TextEditActions getEditorTextFragment() {
    return editorTextFragment;
  }

  public abstract void setViewModel(@Nullable EditorTextViewModel viewModel);

  @Nullable
  public EditorTextViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static EditorTextMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the (inflater, component) overload with the default component, so the root is
    // inflated with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditorTextMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the root takes its layout params from it, and attachToParent decides whether
    // the root is also added to that parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditorTextMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<EditorTextMainBinding>inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.fragment_editor_text_main, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static EditorTextMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditorTextMainBinding>inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.fragment_editor_text_main, null, false, component);
  }

  public static EditorTextMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditorTextMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, hence the cast to this layout's binding type.
    return (EditorTextMainBinding)bind(component, view, com.dorratec.cama.ResourceIds.LayoutIds.fragment_editor_text_main);
  }
}
