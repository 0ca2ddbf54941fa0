/*
 * Binds the withdraw fragment layout: one nested media duration binding, plus bindable view models
 * and a click listener that layout expressions read. Instances come from the inflate overloads,
 * which all reach ViewDataBinding.inflateInternal with the editor_withdraw_fragment layout id, or
 * from bind on an already inflated view. Values go in through the abstract setters, which
 * subclasses implement, and come back out through getters that return the public fields as they
 * are.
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

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.draft.withdraw.EditorWithdrawFragment;

import app.editor.main.EditorMainUIViewModel;
import app.editor.EditorViewModel;
import app.player.PlayerViewModel;

public abstract class EditorWithdrawFragmentBinding extends ViewDataBinding {
  /**
   * A nested binding for a sub-layout; the duration views are reached through this object.
   */
  @NonNull
  public final MediaDurationBinding mediaDuration;

  /**
   * Stays null until assigned, so expressions reading vm, playerVm, mainUiVm or clickProxy must
   * tolerate null.
   */
  @Bindable
  public EditorViewModel vm;

  @Bindable
  public PlayerViewModel playerVm;

  @Bindable
  public EditorMainUIViewModel mainUiVm;

  @Bindable
  public EditorWithdrawFragment.WithdrawClickListener clickProxy;

  public EditorWithdrawFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MediaDurationBinding mediaDuration) {
    // Hands the component, the root and the tracked observable field count to the superclass, then
    // stores the nested binding once.
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaDuration = mediaDuration;
  }

  /**
   * Abstract setters that subclasses implement; use them instead of writing the public fields,
   * since a plain field write triggers nothing.
   */
  public abstract void setClickProxy(@Nullable EditorWithdrawFragment.WithdrawClickListener clickProxy);

  public abstract void setMainUiVm(@Nullable EditorMainUIViewModel mainuivm);

  public abstract void setVm(@Nullable EditorViewModel vm);

  public abstract void setPlayerVm(@Nullable PlayerViewModel playerVm);

  /**
   * Getters return their fields unchanged, null when never set.
   */
  @Nullable
  public EditorWithdrawFragment.WithdrawClickListener getClickProxy() {
    return clickProxy;
  }

  @Nullable
  public EditorMainUIViewModel getMainUiVm() {
    return mainUiVm;
  }

  @Nullable
  public EditorViewModel getVm() {
    return vm;
  }

  @Nullable
  public PlayerViewModel getPlayerVm() {
    return playerVm;
  }

  /**
   * Passes no parent and the default component, which may be null, so the caller must attach
   * getRoot() itself.
   */
  @NonNull
  public static EditorWithdrawFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the layout to root; false uses root only for layout params.
   */
  @NonNull
  public static EditorWithdrawFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditorWithdrawFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with the editor_withdraw_fragment layout id.
    return ViewDataBinding.<EditorWithdrawFragmentBinding>inflateInternal(inflater, ResourceIds.LayoutIds.editor_withdraw_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EditorWithdrawFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditorWithdrawFragmentBinding>inflateInternal(inflater, ResourceIds.LayoutIds.editor_withdraw_fragment, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the cast below relies on that.
   */
  public static EditorWithdrawFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditorWithdrawFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (EditorWithdrawFragmentBinding)bind(component, view, ResourceIds.LayoutIds.editor_withdraw_fragment);
  }

    /**
     * The four withdraw fields have no getters, so read the public fields directly; each starts
     * null.
     */
    @Bindable
    public app.editor.main.EditorMainUIViewModel withdrawRecord;

    public abstract void setWithdrawRecord(@Nullable app.editor.main.EditorMainUIViewModel withdrawRecord);

    @Bindable
    public com.dorratec.cama.draft.withdraw.EditorWithdrawFragment.WithdrawClickListener withdrawHandler;

    public abstract void setWithdrawHandler(@Nullable com.dorratec.cama.draft.withdraw.EditorWithdrawFragment.WithdrawClickListener withdrawHandler);

    /**
     * Declared with app.editor.main.EditorViewModel, not the app.editor.EditorViewModel type used
     * by vm and withdrawAmount, so check the package when assigning.
     */
    @Bindable
    public app.editor.main.EditorViewModel withdrawAccount;

    public abstract void setWithdrawAccount(@Nullable app.editor.main.EditorViewModel withdrawAccount);

    @Bindable
    public app.editor.EditorViewModel withdrawAmount;

    public abstract void setWithdrawAmount(@Nullable app.editor.EditorViewModel withdrawAmount);
}
