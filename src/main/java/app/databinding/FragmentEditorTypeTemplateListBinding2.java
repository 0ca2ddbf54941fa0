/*
 * Binds the fragment_editor_type_template_list layout, exposing a RecyclerView, a
 * SmartRefreshLayout and a StatusView. It also carries one bindable click handler. Static entry
 * points resolve to ViewDataBinding.bind or inflateInternal with this layout id and cast the
 * result to this type. When no component is passed, they fill in
 * DataBindingUtil.getDefaultComponent(). The getter reads the public handler field, and its setter
 * is abstract.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorratec.accountui.widget.StatusView;
import com.dorratec.cama.R;
import com.dorratec.cama.template.list.EditorTypeTemplateListFragment;

public abstract class FragmentEditorTypeTemplateListBinding2 extends ViewDataBinding {

	@NonNull
	public final RecyclerView templateList;
	/**
	 * Public and null until assigned; direct writes do not go through setTypeListener.
	 */
	@Bindable
	public EditorTypeTemplateListFragment.ClickHandler mTypeListener;
	@NonNull
	public final SmartRefreshLayout refreshLayout;
	@NonNull
	public final StatusView status;

	/**
	 * Parameter names differ from the fields: rcTemplate is stored as templateList and srlList as
	 * refreshLayout. The three views have distinct types, so a misordered call fails to compile.
	 */
	public FragmentEditorTypeTemplateListBinding2(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rcTemplate,
	                                              SmartRefreshLayout srlList, StatusView status
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.templateList = rcTemplate;
		this.refreshLayout = srlList;
		this.status = status;
	}

	public static FragmentEditorTypeTemplateListBinding2 bindView(@NonNull View root) {
		// The default component is null unless DataBindingUtil.setDefaultComponent was called.
		return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentEditorTypeTemplateListBinding2 bindViewWithComponent(@NonNull View root,
	                                                                           @Nullable Object component) {
		// The cast holds only if the binding produced for fragment_editor_type_template_list is
		// this type.
		return (FragmentEditorTypeTemplateListBinding2)bind(component, root, R.layout.fragment_editor_type_template_list);
	}

	/**
	 * The inflated view can be accessed by ViewDataBinding.getRoot().
	 */
	@NonNull public static FragmentEditorTypeTemplateListBinding2 inflate(@NonNull LayoutInflater inflater) {
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * The inflated view can be accessed by ViewDataBinding.getRoot().
	 */
	@NonNull public static FragmentEditorTypeTemplateListBinding2 inflate(@NonNull LayoutInflater inflater,
	                                                                      @Nullable ViewGroup parent, boolean attachToParent) {
		// Delegates to the four-argument overload with the default component.
		return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * The inflated view can be accessed by ViewDataBinding.getRoot().
	 */
	@Deprecated
	@NonNull	public static FragmentEditorTypeTemplateListBinding2 inflate(@NonNull LayoutInflater inflater,
	                                                                     @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
		// parent lends layout parameters to the root. The root is also added to parent when
		// attachToParent is true.
		return (FragmentEditorTypeTemplateListBinding2)inflateInternal(inflater, R.layout.fragment_editor_type_template_list,
				parent, attachToParent, component);
	}

	/**
	 * The inflated view can be accessed by ViewDataBinding.getRoot().
	 */
	@Deprecated
	@NonNull	public static FragmentEditorTypeTemplateListBinding2 inflateWithComponent(@NonNull LayoutInflater inflater,
	                                                                                   @Nullable Object component) {
		// A null parent with false returns a detached root.
		return (FragmentEditorTypeTemplateListBinding2)inflateInternal(inflater, R.layout.fragment_editor_type_template_list,
				null, false, component);
	}

	@Nullable
	public EditorTypeTemplateListFragment.ClickHandler getTypeListener() {
		// Returns the field unchanged, null before assignment.
		return mTypeListener;
	}

	/**
	 * Abstract; the concrete subclass decides how the handler is applied.
	 */
	public abstract void setTypeListener(@Nullable EditorTypeTemplateListFragment.ClickHandler typeListener);

}
