/*
 * Binding for the fragment_editor_music_mine_remove layout. It holds a close icon, a music list,
 * and delete and select-all text buttons, plus two @Bindable variables: a remove-action handler
 * and a MineMusicState. Callers inflate or bind through the static methods and then supply the two
 * variables through the abstract setters, which a subclass implements. The getters hand back
 * whatever the fields hold.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.music.mine.MineMusicState;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.voice.music.mine.EditorMusicMineRemoveFragment;

public abstract class FragmentEditorMusicMineRemoveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RecyclerView musicList;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView selectAllButton;

  /**
   * Public and written by nothing in this class, so it reads null until a subclass setter or other
   * code assigns it.
   */
  @Bindable
  public EditorMusicMineRemoveFragment.RemoveActions mRemoveMusicHandler;

  @Bindable
  public MineMusicState mMineMusicState;

  /**
   * Views come in layout order and are renamed when stored: ivClose to closeIcon, rvMyMusic to
   * musicList, tvDelete to deleteButton and tvSelectAll to selectAllButton.
   */
  public FragmentEditorMusicMineRemoveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, RecyclerView rvMyMusic, TextView tvDelete,
      TextView tvSelectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = ivClose;
    this.musicList = rvMyMusic;
    this.deleteButton = tvDelete;
    this.selectAllButton = tvSelectAll;
  }

  /**
   * Abstract, so the effect of a new handler or state on the views depends entirely on the
   * concrete binding.
   */
  public abstract void setRemoveMusicHandler(
      @Nullable EditorMusicMineRemoveFragment.RemoveActions removeMusicHandler);

  public abstract void setMineMusicState(@Nullable MineMusicState mineMusicState);

  @Nullable
  public EditorMusicMineRemoveFragment.RemoveActions getRemoveMusicHandler() {
    return mRemoveMusicHandler;
  }

  @Nullable
  public MineMusicState getMineMusicState() {
    return mMineMusicState;
  }

  @NonNull
  public static FragmentEditorMusicMineRemoveBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditorMusicMineRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditorMusicMineRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks what is inflated; the generic type argument only shapes the return type.
    return ViewDataBinding.<FragmentEditorMusicMineRemoveBinding>inflateInternal(inflater, ResourceIds.LayoutIds.fragment_editor_music_mine_remove, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEditorMusicMineRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditorMusicMineRemoveBinding>inflateInternal(inflater, ResourceIds.LayoutIds.fragment_editor_music_mine_remove, null, false, component);
  }

  /**
   * Attaches to an already inflated view of this layout instead of creating one.
   */
  public static FragmentEditorMusicMineRemoveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditorMusicMineRemoveBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEditorMusicMineRemoveBinding)bind(component, view, ResourceIds.LayoutIds.fragment_editor_music_mine_remove);
  }
}
