/*
 * Exposes layout fragment_ending_template_editor as three typed references: a nested bottom-choice
 * binding, a RecyclerView of endings and a StatusView. It also carries two bindable variables, an
 * EndingViewModel and an EditorTemplateEndingFragment.ClickCallback. The static factories inflate
 * the layout or bind an existing root, always with the same layout id. The abstract setters leave
 * it to a subclass to apply the variables to the views.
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

import com.dorratec.accountui.widget.StatusView;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.template.edit.EditorTemplateEndingFragment;
import app.settings.EndingViewModel;

@SuppressWarnings("unchecked")
public abstract class EndingTemplateEditorBinding extends ViewDataBinding {
  /**
   * A nested binding object for the bottom choice layout, not a view.
   */
  @NonNull
  public final BottomChoiceLayoutBinding bottomChoice;

  @NonNull
  public final RecyclerView endingList;

  @NonNull
  public final StatusView statusView;

  @Bindable
  public EndingViewModel mEndingModel;

  /**
   * Read back by getEndingHandler; null until set.
   */
  @Bindable
  public EditorTemplateEndingFragment.ClickCallback mEndingHandler;

  /**
   * Stores the views by position: bottomChoiceLayout becomes bottomChoice and rcEnding becomes
   * endingList.
   */
  public EndingTemplateEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomChoiceLayoutBinding bottomChoiceLayout, RecyclerView rcEnding, StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomChoice = bottomChoiceLayout;
    this.endingList = rcEnding;
    this.statusView = statusView;
  }

  /**
   * Abstract; the subclass decides how the model reaches the list and status views.
   */
  public abstract void setEndingModel(@Nullable EndingViewModel endingModel);

  @Nullable
  public EndingViewModel getEndingModel() {
    return mEndingModel;
  }

  public abstract void setEndingHandler(@Nullable
      EditorTemplateEndingFragment.ClickCallback endingHandler);

  @Nullable
  public EditorTemplateEndingFragment.ClickCallback getEndingHandler() {
    return mEndingHandler;
  }

  @NonNull
  public static EndingTemplateEditorBinding inflateDefault(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the caller must attach the returned root.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EndingTemplateEditorBinding inflateRootDefault(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EndingTemplateEditorBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<EndingTemplateEditorBinding>inflateInternal(inflater, ResourceIds.LayoutIds.fragment_ending_template_editor, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static EndingTemplateEditorBinding inflateRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Both inflate paths resolve to fragment_ending_template_editor through inflateInternal.
    return ViewDataBinding.<EndingTemplateEditorBinding>inflateInternal(inflater, ResourceIds.LayoutIds.fragment_ending_template_editor, root, attachToRoot, bindingComponent);
  }

  public static EndingTemplateEditorBinding bindLayoutDefault(@NonNull View root) {
    return bindLayout(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EndingTemplateEditorBinding bindLayout(@NonNull View root,
      @Nullable Object bindingComponent) {
    // The cast relies on root having come from fragment_ending_template_editor, the id bind uses
    // for its lookup.
    return (EndingTemplateEditorBinding)bind(bindingComponent, root, ResourceIds.LayoutIds.fragment_ending_template_editor);
  }
}
