/*
 * Binds the fragment_editor_template_list layout, exposing a back ImageView, a ConstraintLayout
 * field named root, a SwipeRefreshLayout, a TabLayout and a ViewPager. It also carries one
 * bindable back-click handler. Static bind and inflate overloads reach ViewDataBinding.bind or
 * inflateInternal with this layout id and cast the result. When no component is given, they use
 * DataBindingUtil.getDefaultComponent(). The handler getter reads the public field, and its setter
 * is abstract.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorratec.cama.R;
import com.dorratec.cama.template.list.EditorTemplateListFragment;

public abstract class FragmentEditorTemplateListBinding2 extends ViewDataBinding {

	@NonNull
	public final ImageView back;
	/**
	 * A separate field from ViewDataBinding.getRoot(), which returns the _root view passed to the
	 * superclass. Reading binding.root and calling getRoot() are two different lookups.
	 */
	@NonNull
	public final ConstraintLayout root;
	/**
	 * Public and null until assigned; writing it directly skips setTemplateListListener.
	 */
	@Bindable
	public EditorTemplateListFragment.BackClickHandler mTemplateListListener;
	@NonNull
	public final SwipeRefreshLayout refreshLayout;
	@NonNull
	public final TabLayout typeTabs;
	@NonNull
	public final ViewPager pager;

	/**
	 * The constructor parameter root shadows the field, hence this.root in the body. The _root
	 * parameter is the one that goes to ViewDataBinding.
	 */
	public FragmentEditorTemplateListBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, ConstraintLayout root,
	                                          SwipeRefreshLayout refreshLayout, TabLayout typeTabs, ViewPager pager
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.back = back;
		this.root = root;
		this.refreshLayout = refreshLayout;
		this.typeTabs = typeTabs;
		this.pager = pager;
	}

	public static FragmentEditorTemplateListBinding2 bindView(@NonNull View root) {
		// Uses the static default component, null unless DataBindingUtil.setDefaultComponent was
		// called.
		return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentEditorTemplateListBinding2 bindViewWithComponent(@NonNull View root,
	                                                                       @Nullable Object component) {
		// Here root is the static method's parameter, not the ConstraintLayout field. The cast
		// succeeds only for this layout's binding type.
		return (FragmentEditorTemplateListBinding2)bind(component, root, R.layout.fragment_editor_template_list);
	}

	/**
	 * The inflated view can be accessed by ViewDataBinding.getRoot().
	 */
	@NonNull public static FragmentEditorTemplateListBinding2 inflate(@NonNull LayoutInflater inflater) {
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * The inflated view can be accessed by ViewDataBinding.getRoot().
	 */
	@NonNull public static FragmentEditorTemplateListBinding2 inflate(@NonNull LayoutInflater inflater,
	                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
		// Equivalent to the four-argument overload with the default component.
		return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * The inflated view can be accessed by ViewDataBinding.getRoot().
	 */
	@Deprecated
	@NonNull	public static FragmentEditorTemplateListBinding2 inflate(@NonNull LayoutInflater inflater,
	                                                                 @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
		// A non-null parent provides layout parameters. The root is attached only when
		// attachToParent is true.
		return (FragmentEditorTemplateListBinding2)inflateInternal(inflater, R.layout.fragment_editor_template_list,
				parent, attachToParent, component);
	}

	/**
	 * The inflated view can be accessed by ViewDataBinding.getRoot().
	 */
	@Deprecated
	@NonNull	public static FragmentEditorTemplateListBinding2 inflateWithComponent(@NonNull LayoutInflater inflater,
	                                                                               @Nullable Object component) {
		// A null parent with false leaves the root detached.
		return (FragmentEditorTemplateListBinding2)inflateInternal(inflater, R.layout.fragment_editor_template_list,
				null, false, component);
	}

	@Nullable
	public EditorTemplateListFragment.BackClickHandler getTemplateListListener() {
		// Returns the field as stored, null before assignment.
		return mTemplateListListener;
	}

	/**
	 * Abstract; the subclass for this layout decides how the handler is wired to the views.
	 */
	public abstract void setTemplateListListener(@Nullable EditorTemplateListFragment.BackClickHandler templateListListener);

}
