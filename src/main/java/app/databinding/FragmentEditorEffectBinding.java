/*
 * Binds the fragment_editor_effect layout and exposes its parts as typed fields. Two of those
 * fields, bottomChoice and editorResetGlobal, hold binding objects rather than views. The others
 * are a favourites FragmentContainerView, an ImageView, a resource list, a DoubleSeekBar, a
 * StatusView, a TabLayout and a plain View line. Two bindable variables carry an editor callback
 * and an EffectViewModel. All static entry points reach ViewDataBinding.bind or inflateInternal
 * with this layout id, defaulting the component to DataBindingUtil.getDefaultComponent(), and cast
 * the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.tabs.TabLayout;
import com.dorratec.accountui.widget.StatusView;
import com.dorratec.cama.R;
import com.dorratec.cama.effect.EditorEffectFragment;
import com.dorratec.cama.widget.DoubleSeekBar;
import com.dorratec.cama.widget.base.BaseResourceListView;
import app.editor.effect.EffectViewModel;

public abstract class FragmentEditorEffectBinding extends ViewDataBinding {

	/**
	 * Typed as BottomChoiceLayoutBinding instead of a View, so the views inside that part are
	 * reached through this object's own fields or its getRoot().
	 */
	@NonNull
	public final BottomChoiceLayoutBinding bottomChoice;
	@NonNull
	public final EditorResetGlobalLayoutBinding editorResetGlobal;
	@NonNull
	public final FragmentContainerView favoriteFragment;
	/**
	 * Public and null until assigned; a direct write bypasses setEffectListener.
	 */
	@Bindable
	public EditorEffectFragment.EditorCallback mEffectListener;
	@NonNull
	public final ImageView contrast;
	@Bindable
	public EffectViewModel mEffectData;
	@NonNull
	public final BaseResourceListView rcEffect;
	@NonNull
	public final DoubleSeekBar seekBarEffectPercent;
	@NonNull
	public final StatusView status;
	@NonNull
	public final TabLayout tabLayoutEffect;
	/**
	 * Declared as a plain View, so only View methods are available without a cast.
	 */
	@NonNull
	public final View viewLine;

	/**
	 * Nine parts arrive in a fixed order: two bindings, then the favourites container, contrast,
	 * rcEffect, seekBarEffectPercent, status, tabLayoutEffect and viewLine. Each is stored under
	 * the matching name. Distinct types here mean that most swaps fail to compile.
	 */
	public FragmentEditorEffectBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomChoiceLayoutBinding bottomChoice,
	                                   EditorResetGlobalLayoutBinding editorResetGlobal, FragmentContainerView favoriteFragment, ImageView contrast,
	                                   BaseResourceListView rcEffect, DoubleSeekBar seekBarEffectPercent, StatusView status, TabLayout tabLayoutEffect,
	                                   View viewLine
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.bottomChoice = bottomChoice;
		this.editorResetGlobal = editorResetGlobal;
		this.favoriteFragment = favoriteFragment;
		this.contrast = contrast;
		this.rcEffect = rcEffect;
		this.seekBarEffectPercent = seekBarEffectPercent;
		this.status = status;
		this.tabLayoutEffect = tabLayoutEffect;
		this.viewLine = viewLine;
	}

	public static FragmentEditorEffectBinding bindView(@NonNull View root) {
		// The default component is static and null unless DataBindingUtil.setDefaultComponent was
		// called.
		return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentEditorEffectBinding bindViewWithComponent(@NonNull View root,
	                                                                @Nullable Object component) {
		// The cast succeeds only if the binding made for fragment_editor_effect is this type.
		return (FragmentEditorEffectBinding)bind(component, root, R.layout.fragment_editor_effect);
	}

	/**
	 * The inflated view can be accessed by ViewDataBinding.getRoot().
	 */
	@NonNull public static FragmentEditorEffectBinding inflate(@NonNull LayoutInflater inflater) {
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * The inflated view can be accessed by ViewDataBinding.getRoot().
	 */
	@NonNull public static FragmentEditorEffectBinding inflate(@NonNull LayoutInflater inflater,
	                                                           @Nullable ViewGroup parent, boolean attachToParent) {
		// Equivalent to the four-argument overload with the default component.
		return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * The inflated view can be accessed by ViewDataBinding.getRoot().
	 */
	@Deprecated
	@NonNull	public static FragmentEditorEffectBinding inflate(@NonNull LayoutInflater inflater,
	                                                          @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
		// A non-null parent gives the root its layout parameters. The root is attached only when
		// attachToParent is true.
		return (FragmentEditorEffectBinding)inflateInternal(inflater, R.layout.fragment_editor_effect,
				parent, attachToParent, component);
	}

	/**
	 * The inflated view can be accessed by ViewDataBinding.getRoot().
	 */
	@Deprecated
	@NonNull	public static FragmentEditorEffectBinding inflateWithComponent(@NonNull LayoutInflater inflater,
	                                                                        @Nullable Object component) {
		// With a null parent and false, the returned root is detached.
		return (FragmentEditorEffectBinding)inflateInternal(inflater, R.layout.fragment_editor_effect,
				null, false, component);
	}

	@Nullable
	public EditorEffectFragment.EditorCallback getEffectListener() {
		// Returns the stored field as is, null before assignment.
		return mEffectListener;
	}
	@Nullable
	public EffectViewModel getEffectData() {
		return mEffectData;
	}

	/**
	 * Abstract; the subclass for this layout defines how a callback or view model reaches the
	 * views.
	 */
	public abstract void setEffectListener(@Nullable EditorEffectFragment.EditorCallback effectListener);
	public abstract void setEffectData(@Nullable EffectViewModel effectData);

}
