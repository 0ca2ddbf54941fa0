/*
 * Binds the activity_set_language layout, which holds a back ImageView, a RecyclerView list and a
 * title. It also carries one bindable variable holding SetLanguageActivity's back click handler
 * under the name languageModel. Instances are made by the static inflate and bind factories with
 * R.layout.activity_set_language, and the handler is then supplied through the abstract setter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.R;
import com.dorratec.cama.set.language.SetLanguageActivity;

public abstract class SetLanguageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  /**
   * Named languageModel although the type is a click handler; the layout's expressions reach the
   * handler under that name.
   */
  @Bindable
  public SetLanguageActivity.BackClickHandler mLanguageModel;

  public SetLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView rvList, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass; getLanguageModel returns mLanguageModel, so the implementation
   * must store the handler there.
   */
  public abstract void setLanguageModel(@Nullable SetLanguageActivity.BackClickHandler languageModel);

  @Nullable
  public SetLanguageActivity.BackClickHandler getLanguageModel() {
    return mLanguageModel;
  }

  @NonNull
  public static SetLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component from DataBindingUtil; root is used for attachment only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SetLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SetLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id is activity_set_language, so the class name here does not mirror the layout
    // name.
    return ViewDataBinding.<SetLanguageBinding>inflateInternal(inflater, R.layout.activity_set_language, null, false, component);
  }

  @NonNull
  @Deprecated
  public static SetLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SetLanguageBinding>inflateInternal(inflater, R.layout.activity_set_language, root, attachToRoot, component);
  }

  public static SetLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SetLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_set_language layout for the cast to
    // succeed.
    return (SetLanguageBinding)bind(component, view, R.layout.activity_set_language);
  }
}
