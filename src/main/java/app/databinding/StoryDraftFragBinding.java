/*
 * Gives typed access to the views of the story_draft_frag layout, including two ConstraintLayout
 * Groups and a FocusRecyclerView. It also holds three bindable variables: an ObservableBoolean, a
 * StoryDraftViewModel and a DraftActionHandler. An instance is made by the inflateView overloads
 * or by bindView, all of which pass the story_draft_frag layout id to ViewDataBinding's
 * inflateInternal or bind. The setters are abstract, and each getter only returns its field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.dorratec.cama.album.FocusRecyclerView;
import com.dorratec.cama.camera.story.draft.StoryDraftFragment;
import draft.StoryDraftViewModel;

public abstract class StoryDraftFragBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageButton deleteButton;

  /**
   * A ConstraintLayout Group; changing its visibility applies to every view it references, so
   * saveDeleteGroup and titleGroup switch sets of views at once.
   */
  @NonNull
  public final Group saveDeleteGroup;

  @NonNull
  public final Group titleGroup;

  /**
   * Typed as FocusRecyclerView, not the plain RecyclerView, so its own methods can be called
   * without a cast.
   */
  @NonNull
  public final FocusRecyclerView draftRecyclerView;

  @NonNull
  public final ImageButton saveButton;

  @NonNull
  public final TextView selectText;

  @NonNull
  public final TextView titleText;

  /**
   * An ObservableBoolean, not a plain boolean, so its value can change through set() without the
   * field being replaced; replacing the object needs setMultiSelect.
   */
  @Bindable
  public ObservableBoolean mMultiSelect;

  @Bindable
  public StoryDraftViewModel mDraftViewModel;

  @Bindable
  public StoryDraftFragment.DraftActionHandler mDraftListener;

  /**
   * Two ImageButtons, two Groups and two TextViews share types here, so argument order must match
   * the assignments below or views get swapped silently.
   */
  public StoryDraftFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageButton delete, Group groupSaveDelete, Group groupTitle,
      FocusRecyclerView recyclerView, ImageButton save, TextView select, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = back;
    this.deleteButton = delete;
    this.saveDeleteGroup = groupSaveDelete;
    this.titleGroup = groupTitle;
    this.draftRecyclerView = recyclerView;
    this.saveButton = save;
    this.selectText = select;
    this.titleText = title;
  }

  /**
   * Abstract; getMultiSelect returns null until a subclass stores a value in mMultiSelect.
   */
  public abstract void setMultiSelect(@Nullable ObservableBoolean multiSelect);

  @Nullable
  public ObservableBoolean getMultiSelect() {
    return mMultiSelect;
  }

  public abstract void setDraftViewModel(@Nullable StoryDraftViewModel draftViewModel);

  @Nullable
  public StoryDraftViewModel getDraftViewModel() {
    return mDraftViewModel;
  }

  public abstract void setDraftListener(@Nullable StoryDraftFragment.DraftActionHandler draftListener);

  @Nullable
  public StoryDraftFragment.DraftActionHandler getDraftListener() {
    return mDraftListener;
  }

  @NonNull
  public static StoryDraftFragBinding inflateView(@NonNull LayoutInflater inflater) {
    // Takes the default component, which may be null, and inflates with no parent and attachToRoot
    // false.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoryDraftFragBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryDraftFragBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Whether the result is attached depends on root and attachToRoot exactly as LayoutInflater
    // treats them.
    return (StoryDraftFragBinding)inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.story_draft_frag, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static StoryDraftFragBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (StoryDraftFragBinding)inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.story_draft_frag, null, false, bindingComponent);
  }

  public static StoryDraftFragBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoryDraftFragBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from story_draft_frag; bind resolves the binding from
    // that layout id.
    return (StoryDraftFragBinding)bind(bindingComponent, view, com.dorratec.cama.ResourceIds.LayoutIds.story_draft_frag);
  }
}
