/*
 * Holds typed references to the views of the ai_fragment_editor_template_list layout plus one
 * bindable TemplateActions value. Callers get an instance from inflate, which builds a new view
 * tree, or from bind, which wraps a view already inflated from that layout. The shorter overloads
 * fill in DataBindingUtil's default component and hand off to the longer ones. The view fields are
 * final and set once in the constructor, while mTemplate changes through setTemplate and is read
 * back through getTemplate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorratec.cama.R.layout;
import com.dorratec.cama.template.list.AiEditorTemplateListFragment;

public abstract class EditorTemplateListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView divider;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final ViewPager pager;

  @Bindable
  public AiEditorTemplateListFragment.TemplateActions mTemplate;

  /**
   * Maps the layout's view ids onto shorter field names, so searching the fields by id name finds
   * nothing; for example clRoot becomes root and srlTemplateTypeList becomes refreshLayout.
   */
  public EditorTemplateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView aiEditorDivider, ImageView back, FrameLayout clRoot, LinearLayout llMore,
      SwipeRefreshLayout srlTemplateTypeList, TabLayout tabLayout, TextView tvMore,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = aiEditorDivider;
    this.back = back;
    this.root = clRoot;
    this.moreLayout = llMore;
    this.refreshLayout = srlTemplateTypeList;
    this.tabs = tabLayout;
    this.moreText = tvMore;
    this.pager = viewPager;
  }

  @NonNull
  public static EditorTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditorTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditorTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by resource id; with attachToRoot true the new tree is added to root,
    // and with false root only supplies layout parameters.
    return ViewDataBinding.<EditorTemplateListBinding>inflateInternal(inflater, layout.ai_fragment_editor_template_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EditorTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is not attached anywhere and the caller
    // must add getRoot() to a container itself.
    return ViewDataBinding.<EditorTemplateListBinding>inflateInternal(inflater, layout.ai_fragment_editor_template_list, null, false, component);
  }

  public static EditorTemplateListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditorTemplateListBinding bind(@NonNull View view, @Nullable Object component) {
    return (EditorTemplateListBinding)bind(component, view, layout.ai_fragment_editor_template_list);
  }

  /**
   * Abstract: any implementation must store the value in mTemplate, because getTemplate reads only
   * that field.
   */
  public abstract void setTemplate(@Nullable AiEditorTemplateListFragment.TemplateActions template);

  @Nullable
  public AiEditorTemplateListFragment.TemplateActions getTemplate() {
    return mTemplate;
  }
}
