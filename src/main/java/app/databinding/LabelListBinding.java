/*
 * Exposes the fragment_label_list layout: a ConstraintLayout for chosen labels, one RecyclerView
 * of chosen labels and one of all labels, an intro text, a divider and a status view. It has one
 * layout variable, a label view model. A caller inflates or binds it and then passes the view
 * model to the abstract setter, which the concrete subclass implements. The getter returns the
 * field as last stored.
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
import androidx.recyclerview.widget.RecyclerView;

import app.picker.LabelViewModel;

import com.dorratec.accountui.widget.StatusView;
import com.dorratec.cama.R;

public abstract class LabelListBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView chosenList;

  @NonNull
  public final RecyclerView labelList;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView introText;

  @NonNull
  public final ConstraintLayout chosenLayout;

  /**
   * Null until setLabelViewModel runs; assigning the public field directly skips the subclass
   * setter.
   */
  @Bindable
  public LabelViewModel labelViewModel;

  /**
   * Both RecyclerView arguments share a type, so passing them in the wrong order would compile but
   * swap chosenList and labelList.
   */
  public LabelListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, RecyclerView rvChosen, RecyclerView rvList, StatusView statusView,
      TextView tvLabelIntro, ConstraintLayout vgChosen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.chosenList = rvChosen;
    this.labelList = rvList;
    this.statusView = statusView;
    this.introText = tvLabelIntro;
    this.chosenLayout = vgChosen;
  }

  public abstract void setLabelViewModel(@Nullable LabelViewModel labelViewModel);

  @Nullable
  public LabelViewModel getLabelViewModel() {
    return labelViewModel;
  }

  @NonNull
  public static LabelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LabelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Traced: no parent and attachToRoot false, so the view is returned detached and its root
    // layout parameters are left unresolved.
    return (LabelListBinding)inflateInternal(inflater, R.layout.fragment_label_list, null, false, bindingComponent);
  }

  @NonNull
  public static LabelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Prefer this form inside a fragment, with the container as root and attachToRoot false, so
    // the layout parameters resolve against the container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LabelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (LabelListBinding)inflateInternal(inflater, R.layout.fragment_label_list, root, attachToRoot, bindingComponent);
  }

  public static LabelListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LabelListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view should be the root of a fragment_label_list inflation, because the layout id handed
    // to the superclass is fixed.
    return (LabelListBinding)bind(bindingComponent, view, R.layout.fragment_label_list);
  }
}
