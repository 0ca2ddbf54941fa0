/*
 * Binds the fragment_editor_music_mine layout, whose only named view is the RecyclerView
 * rcImportMusicList, and declares no bindable variables. Each static entry point ends in
 * ViewDataBinding.bind or inflateInternal with this layout id and casts the result to this type.
 * When no component is passed, the entry points use DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.R;

public abstract class FragmentEditorMusicMineBinding extends ViewDataBinding {

	@NonNull
	public final RecyclerView rcImportMusicList;

	/**
	 * Forwards root, component and _localFieldCount to ViewDataBinding, which keeps the root for
	 * getRoot(), then stores the list view.
	 */
	public FragmentEditorMusicMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
	                                      RecyclerView rcImportMusicList
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.rcImportMusicList = rcImportMusicList;
	}

	public static FragmentEditorMusicMineBinding bindView(@NonNull View root) {
		// The default component is null unless DataBindingUtil.setDefaultComponent was called.
		return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentEditorMusicMineBinding bindViewWithComponent(@NonNull View root,
	                                                                   @Nullable Object component) {
		// Wraps an already inflated tree. The cast holds only if the binding produced for
		// fragment_editor_music_mine is this type.
		return (FragmentEditorMusicMineBinding)bind(component, root, R.layout.fragment_editor_music_mine);
	}

	/**
	 * The inflated view can be accessed by ViewDataBinding.getRoot().
	 */
	@NonNull public static FragmentEditorMusicMineBinding inflate(@NonNull LayoutInflater inflater) {
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * The inflated view can be accessed by ViewDataBinding.getRoot().
	 */
	@NonNull public static FragmentEditorMusicMineBinding inflate(@NonNull LayoutInflater inflater,
	                                                              @Nullable ViewGroup parent, boolean attachToParent) {
		// Same as the four-argument overload with the default component filled in.
		return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * The inflated view can be accessed by ViewDataBinding.getRoot().
	 */
	@Deprecated
	@NonNull	public static FragmentEditorMusicMineBinding inflate(@NonNull LayoutInflater inflater,
	                                                             @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
		// parent supplies layout parameters for the root. The root is also added to parent only
		// when attachToParent is true.
		return (FragmentEditorMusicMineBinding)inflateInternal(inflater, R.layout.fragment_editor_music_mine,
				parent, attachToParent, component);
	}

	/**
	 * The inflated view can be accessed by ViewDataBinding.getRoot().
	 */
	@Deprecated
	@NonNull	public static FragmentEditorMusicMineBinding inflateWithComponent(@NonNull LayoutInflater inflater,
	                                                                           @Nullable Object component) {
		// A null parent with false returns a detached root, which the caller must add to a
		// hierarchy itself.
		return (FragmentEditorMusicMineBinding)inflateInternal(inflater, R.layout.fragment_editor_music_mine,
				null, false, component);
	}

}
