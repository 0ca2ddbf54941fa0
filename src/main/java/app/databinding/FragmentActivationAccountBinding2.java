/*
 * Binds the fragment_activation_account layout, exposing five TextViews and two bindable
 * variables: an account-navigation handler and an ActivationViewModel. The static bindView and
 * inflate overloads funnel into ViewDataBinding.bind or inflateInternal with this layout id and
 * cast the result to this type. When no component is given, they use
 * DataBindingUtil.getDefaultComponent(). Variable getters return the stored fields, and the
 * setters are abstract so that a subclass supplies them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;
import com.dorratec.cama.device.active.ActivationAccountFragment;
import com.dorratec.device.active.ActivationViewModel;

public abstract class FragmentActivationAccountBinding2 extends ViewDataBinding {

	@NonNull
	public final TextView activationAccount;
	@NonNull
	public final TextView activationAccountTip;
	@NonNull
	public final TextView activationTitle;
	@NonNull
	public final TextView prepareNext;
	/**
	 * Public and non-final, so it can be read or replaced directly. It stays null until something
	 * assigns it.
	 */
	@Bindable
	public ActivationAccountFragment.AccountNavigation mAccountHandler;
	@Bindable
	public ActivationViewModel mViewModel;
	@NonNull
	public final TextView switchAccount;

	/**
	 * The five TextViews arrive in a fixed order: account, tip, title, prepareNext, switchAccount.
	 * Each is stored under the same name. Since all share the TextView type, swapping two
	 * arguments still compiles but wires the wrong view to each field.
	 */
	public FragmentActivationAccountBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView activationAccount, TextView activationAccountTip,
	                                         TextView activationTitle, TextView prepareNext, TextView switchAccount
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.activationAccount = activationAccount;
		this.activationAccountTip = activationAccountTip;
		this.activationTitle = activationTitle;
		this.prepareNext = prepareNext;
		this.switchAccount = switchAccount;
	}

	public static FragmentActivationAccountBinding2 bindView(@NonNull View root) {
		// Falls back to the static default component, which is null unless
		// DataBindingUtil.setDefaultComponent was called.
		return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentActivationAccountBinding2 bindViewWithComponent(@NonNull View root,
	                                                                      @Nullable Object component) {
		// The cast holds only if the binding produced for fragment_activation_account is this
		// type.
		return (FragmentActivationAccountBinding2)bind(component, root, R.layout.fragment_activation_account);
	}

	/**
	 * The inflated view can be accessed by ViewDataBinding.getRoot().
	 */
	@NonNull public static FragmentActivationAccountBinding2 inflate(@NonNull LayoutInflater inflater) {
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * The inflated view can be accessed by ViewDataBinding.getRoot().
	 */
	@NonNull public static FragmentActivationAccountBinding2 inflate(@NonNull LayoutInflater inflater,
	                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
		// Delegates to the four-argument overload, so parent and attachToParent behave as in
		// LayoutInflater.inflate.
		return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * The inflated view can be accessed by ViewDataBinding.getRoot().
	 */
	@Deprecated
	@NonNull	public static FragmentActivationAccountBinding2 inflate(@NonNull LayoutInflater inflater,
	                                                                @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
		// A non-null parent provides layout parameters for the root. The root is added to parent
		// only when attachToParent is true.
		return (FragmentActivationAccountBinding2)inflateInternal(inflater, R.layout.fragment_activation_account,
				parent, attachToParent, component);
	}

	/**
	 * The inflated view can be accessed by ViewDataBinding.getRoot().
	 */
	@Deprecated
	@NonNull	public static FragmentActivationAccountBinding2 inflateWithComponent(@NonNull LayoutInflater inflater,
	                                                                             @Nullable Object component) {
		// Inflates with no parent and no attachment, so the root is returned detached.
		return (FragmentActivationAccountBinding2)inflateInternal(inflater, R.layout.fragment_activation_account,
				null, false, component);
	}

	@Nullable
	public ActivationAccountFragment.AccountNavigation getAccountHandler() {
		// Returns the field unchanged, null until assigned.
		return mAccountHandler;
	}
	@Nullable
	public ActivationViewModel getViewModel() {
		return mViewModel;
	}

	/**
	 * Abstract; the concrete subclass decides how a new handler or view model is applied to the
	 * views.
	 */
	public abstract void setAccountHandler(@Nullable ActivationAccountFragment.AccountNavigation accountHandler);
	public abstract void setViewModel(@Nullable ActivationViewModel viewModel);

}
