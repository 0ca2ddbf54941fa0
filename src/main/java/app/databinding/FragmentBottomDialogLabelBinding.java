/*
 * Binds the fragment_bottom_dialog_label layout, which exposes eight views: a search EditText, a
 * FragmentContainerView, four ImageViews and two TextViews. It also carries three bindable
 * variables: a label event handler, a nullable Boolean enabled flag and a LabelViewModel. Static
 * bind and inflate overloads resolve to ViewDataBinding.bind or inflateInternal with this layout
 * id and cast the result. Getters read the public variable fields, while the setters are abstract
 * and implemented by a subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dorratec.cama.R;
import com.dorratec.cama.publish.LabelBottomDialogFragment;
import app.picker.LabelViewModel;

public abstract class FragmentBottomDialogLabelBinding extends ViewDataBinding {

	@NonNull
	public final EditText searchInput;
	@Bindable
	public LabelBottomDialogFragment.LabelEventHandler mLabelListener;
	/**
	 * A boxed Boolean that is null until assigned. Code that unboxes getEnabled() must handle null
	 * or it throws a NullPointerException.
	 */
	@Bindable
	public Boolean mEnabled;
	@NonNull
	public final ImageView back;
	@NonNull
	public final ImageView clear;
	@NonNull
	public final FragmentContainerView fragmentContainer;
	@Bindable
	public LabelViewModel mLabelSource;
	@NonNull
	public final ImageView ok;
	@NonNull
	public final ImageView search;
	@NonNull
	public final TextView searchCancel;
	@NonNull
	public final TextView title;

	/**
	 * Argument order differs from the field declaration order: searchInput, fragmentContainer,
	 * back, clear, ok, search, searchCancel, title. The four ImageViews and the two TextViews
	 * share types, so a swapped argument compiles and silently binds the wrong view.
	 */
	public FragmentBottomDialogLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
	                                        EditText searchInput, FragmentContainerView fragmentContainer, ImageView back, ImageView clear,
	                                        ImageView ok, ImageView search, TextView searchCancel, TextView title
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.searchInput = searchInput;
		this.fragmentContainer = fragmentContainer;
		this.back = back;
		this.clear = clear;
		this.ok = ok;
		this.search = search;
		this.searchCancel = searchCancel;
		this.title = title;
	}

	public static FragmentBottomDialogLabelBinding bindView(@NonNull View root) {
		// Uses the process-wide default component, null unless DataBindingUtil.setDefaultComponent
		// was called.
		return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentBottomDialogLabelBinding bindViewWithComponent(@NonNull View root,
	                                                                     @Nullable Object component) {
		// The cast succeeds only if the binding built for fragment_bottom_dialog_label is this
		// type.
		return (FragmentBottomDialogLabelBinding)bind(component, root, R.layout.fragment_bottom_dialog_label);
	}

	/**
	 * The inflated view can be accessed by ViewDataBinding.getRoot().
	 */
	@NonNull public static FragmentBottomDialogLabelBinding inflate(@NonNull LayoutInflater inflater) {
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * The inflated view can be accessed by ViewDataBinding.getRoot().
	 */
	@NonNull public static FragmentBottomDialogLabelBinding inflate(@NonNull LayoutInflater inflater,
	                                                                @Nullable ViewGroup parent, boolean attachToParent) {
		// Same as the four-argument overload with the default component.
		return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * The inflated view can be accessed by ViewDataBinding.getRoot().
	 */
	@Deprecated
	@NonNull	public static FragmentBottomDialogLabelBinding inflate(@NonNull LayoutInflater inflater,
	                                                               @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
		// parent only lends layout parameters unless attachToParent is true, in which case the
		// root is also added to it.
		return (FragmentBottomDialogLabelBinding)inflateInternal(inflater, R.layout.fragment_bottom_dialog_label,
				parent, attachToParent, component);
	}

	/**
	 * The inflated view can be accessed by ViewDataBinding.getRoot().
	 */
	@Deprecated
	@NonNull	public static FragmentBottomDialogLabelBinding inflateWithComponent(@NonNull LayoutInflater inflater,
	                                                               @Nullable Object component) {
		// Passes a null parent and false, so the root comes back detached and without container
		// layout parameters.
		return (FragmentBottomDialogLabelBinding)inflateInternal(inflater, R.layout.fragment_bottom_dialog_label,
				null, false, component);
	}

	@Nullable
	public LabelBottomDialogFragment.LabelEventHandler getLabelListener() {
		return mLabelListener;
	}
	@Nullable
	public Boolean getEnabled() {
		// May return null as well as true or false.
		return mEnabled;
	}
	@Nullable
	public LabelViewModel getLabelSource() {
		return mLabelSource;
	}

	/**
	 * The three setters are abstract; the subclass for this layout decides how each value is
	 * pushed into the views.
	 */
	public abstract void setLabelListener(@Nullable LabelBottomDialogFragment.LabelEventHandler labelListener);
	public abstract void setEnabled(@Nullable Boolean enabled);
	public abstract void setLabelSource(@Nullable LabelViewModel labelSource);

}
