/*
 * Binds the editor_home_music_pop_layout layout and carries two bindable variables: a
 * toolbar-actions listener and an EditorMainUIViewModel. The holder publishes no view fields, so
 * the layout's views are reached through getRoot(). The entry points use inflateView names rather
 * than inflate. Each shorter one fills in DataBindingUtil.getDefaultComponent() before reaching
 * bind or inflateInternal with this layout id. Getters read the public fields directly, while the
 * matching setters are abstract and left to the concrete subclass.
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

import com.dorratec.cama.R;
import com.dorratec.cama.main.EditorMainFragment;
import app.editor.main.EditorMainUIViewModel;

public abstract class EditorHomeMusicPopLayoutBinding2 extends ViewDataBinding {

	/**
	 * This listener stays null until assigned. Because the field is public, a direct write changes
	 * what getMusicPopListener returns without going through setMusicPopListener.
	 */
	@Bindable
	public EditorMainFragment.EditorToolbarActions mMusicPopListener;
	@Bindable
	public EditorMainUIViewModel mMusic;

	/**
	 * Takes no view arguments because this binding exposes no named views; only the root and
	 * component reach ViewDataBinding.
	 */
	public EditorHomeMusicPopLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount
	) {
		super(_bindingComponent, _root, _localFieldCount);
	}

	public static EditorHomeMusicPopLayoutBinding2 bindView(@NonNull View root) {
		return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static EditorHomeMusicPopLayoutBinding2 bindViewWithComponent(@NonNull View root,
	                                                                     @Nullable Object component) {
		// The cast succeeds only when the binding built for editor_home_music_pop_layout is this
		// type.
		return (EditorHomeMusicPopLayoutBinding2)bind(component, root, R.layout.editor_home_music_pop_layout);
	}

	/**
	 * The inflated view can be accessed by ViewDataBinding.getRoot().
	 */
	@NonNull public static EditorHomeMusicPopLayoutBinding2 inflateView(@NonNull LayoutInflater inflater) {
		return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull	public static EditorHomeMusicPopLayoutBinding2 inflateViewWithRoot(@NonNull LayoutInflater inflater,
	                                                                        @Nullable ViewGroup parent, boolean attachToParent) {
		// Unlike inflateView, this passes the caller's parent, so the root can take that parent's
		// layout parameters. The root is also added to the parent when attachToParent is true.
		return inflateViewWithRootAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * The inflated view can be accessed by ViewDataBinding.getRoot().
	 */
	@Deprecated
	@NonNull	public static EditorHomeMusicPopLayoutBinding2 inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater,
	                                                                                    @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
		return (EditorHomeMusicPopLayoutBinding2)inflateInternal(inflater, R.layout.editor_home_music_pop_layout,
				parent, attachToParent, component);
	}

	/**
	 * The inflated view can be accessed by ViewDataBinding.getRoot().
	 */
	@Deprecated
	@NonNull	public static EditorHomeMusicPopLayoutBinding2 inflateViewWithComponent(@NonNull LayoutInflater inflater,
	                                                                             @Nullable Object component) {
		// A null parent with false returns a detached root that has no container layout
		// parameters.
		return (EditorHomeMusicPopLayoutBinding2)inflateInternal(inflater, R.layout.editor_home_music_pop_layout, null,
				false, component);
	}

	@Nullable
	public EditorMainFragment.EditorToolbarActions getMusicPopListener() {
		// Returns the field as it stands, null before any assignment; no subclass code runs here.
		return mMusicPopListener;
	}
	@Nullable
	public EditorMainUIViewModel getMusic() {
		return mMusic;
	}

	/**
	 * Abstract, so how a new listener or view model reaches the views is decided by the subclass
	 * for this layout.
	 */
	public abstract void setMusicPopListener(@Nullable EditorMainFragment.EditorToolbarActions musicPopListener);
	public abstract void setMusic(@Nullable EditorMainUIViewModel music);

}
