/*
 * Connects the activity_message_report_detail layout to a typed holder whose only view field is
 * the FragmentContainerView stored in container. Every static entry point ends in one of two
 * base-class calls, cast to this type. bind wraps a view tree that is already inflated.
 * inflateInternal inflates the layout first and then binds it. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(), so both families of overloads reach the
 * same code.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dorratec.cama.R;

public abstract class ActivityMessageReportDetailBinding2 extends ViewDataBinding {

	@NonNull
	public final FragmentContainerView container;

	/**
	 * Hands root and component to ViewDataBinding, which keeps the root for getRoot().
	 * _localFieldCount sizes the base class's table of observed local fields. container is stored
	 * exactly as passed.
	 */
	public ActivityMessageReportDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
	                                           FragmentContainerView container) {
		super(_bindingComponent, _root, _localFieldCount);
		this.container = container;
	}

	public static ActivityMessageReportDetailBinding2 bindView(@NonNull View root) {
		// The default component is a process-wide static that stays null unless
		// DataBindingUtil.setDefaultComponent has been called.
		return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityMessageReportDetailBinding2 bindViewWithComponent(@NonNull View root,
	                                                                        @Nullable Object component) {
		// The layout id tells the base class which layout root came from. The cast succeeds only
		// if the binding produced for that layout is of this type.
		return (ActivityMessageReportDetailBinding2)bind(component, root, R.layout.activity_message_report_detail);
	}

	/**
	 * The inflated view can be accessed by ViewDataBinding.getRoot().
	 */
	@NonNull public static ActivityMessageReportDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * The inflated view can be accessed by ViewDataBinding.getRoot().
	 */
	@NonNull public static ActivityMessageReportDetailBinding2 inflate(@NonNull LayoutInflater inflater,
	                                                                   @Nullable ViewGroup parent, boolean attachToParent) {
		return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * The inflated view can be accessed by ViewDataBinding.getRoot().
	 */
	@Deprecated
	@NonNull	public static ActivityMessageReportDetailBinding2 inflate(@NonNull LayoutInflater inflater,
	                                                                  @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
		// With attachToParent false, a non-null parent only supplies layout parameters for the
		// root. With true, the root is also added to parent.
		return (ActivityMessageReportDetailBinding2)inflateInternal(inflater, R.layout.activity_message_report_detail,
				parent, attachToParent, component);
	}

	/**
	 * The inflated view can be accessed by ViewDataBinding.getRoot().
	 */
	@Deprecated
	@NonNull	public static ActivityMessageReportDetailBinding2 inflateWithComponent(@NonNull LayoutInflater inflater,
	                                                                                @Nullable Object component) {
		// A null parent with false leaves the root unattached and without container layout
		// parameters, so the caller must add it to a hierarchy.
		return (ActivityMessageReportDetailBinding2)inflateInternal(inflater, R.layout.activity_message_report_detail,
				null, false, component);
	}

}
