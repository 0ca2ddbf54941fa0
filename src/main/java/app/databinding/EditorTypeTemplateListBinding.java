/*
 * Holds the views of layout fragment_ai_editor_type_template_list and one bindable variable of
 * type EditorTypeTemplateListFragment.ClickHandler. The views are a ProgressBar, a RecyclerView, a
 * SwipeRefreshLayout and a StatusView. Instances are made through the static factories, which
 * inflate the layout or bind an existing root with that layout id. The Default forms use
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorratec.accountui.widget.StatusView;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.template.list.EditorTypeTemplateListFragment;

@SuppressWarnings("unchecked")
public abstract class EditorTypeTemplateListBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView templateList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final StatusView statusView;

  /**
   * Named mListState but typed as the fragment's ClickHandler; getListState returns it as is, and
   * it is null until a value is stored.
   */
  @Bindable
  public EditorTypeTemplateListFragment.ClickHandler mListState;

  /**
   * Arguments are stored by position: loading becomes progressBar, rcTemplate becomes templateList
   * and srlTemplateList becomes refreshLayout.
   */
  public EditorTypeTemplateListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar loading, RecyclerView rcTemplate,
      SwipeRefreshLayout srlTemplateList, StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = loading;
    this.templateList = rcTemplate;
    this.refreshLayout = srlTemplateList;
    this.statusView = statusView;
  }

  /**
   * Abstract; the subclass applies the handler to the views.
   */
  public abstract void setListState(@Nullable EditorTypeTemplateListFragment.ClickHandler listState);

  @Nullable
  public EditorTypeTemplateListFragment.ClickHandler getListState() {
    return mListState;
  }

  @NonNull
  public static EditorTypeTemplateListBinding inflateDefault(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the root comes back detached.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditorTypeTemplateListBinding inflateRootDefault(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditorTypeTemplateListBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<EditorTypeTemplateListBinding>inflateInternal(inflater, ResourceIds.LayoutIds.fragment_ai_editor_type_template_list, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static EditorTypeTemplateListBinding inflateRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a non-null root and attachToRoot true, the inflated layout is added under root.
    return ViewDataBinding.<EditorTypeTemplateListBinding>inflateInternal(inflater, ResourceIds.LayoutIds.fragment_ai_editor_type_template_list, root, attachToRoot, bindingComponent);
  }

  public static EditorTypeTemplateListBinding bindLayoutDefault(@NonNull View root) {
    return bindLayout(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditorTypeTemplateListBinding bindLayout(@NonNull View root,
      @Nullable Object bindingComponent) {
    // The cast holds only for a root inflated from fragment_ai_editor_type_template_list.
    return (EditorTypeTemplateListBinding)bind(bindingComponent, root, ResourceIds.LayoutIds.fragment_ai_editor_type_template_list);
  }
}
