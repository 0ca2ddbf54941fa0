/*
 * Binds a row of two image buttons, attaching a click listener to each on the first pass. It keeps
 * the cut button's enabled state in line with a Boolean LiveData taken from the pop view model.
 * Clicks go through ClickAdapter, with source ids 1 and 2, into onViewClick, which calls the pop
 * listener current at click time. dirtyFlags is shared by the setters, the LiveData callback and
 * executeBindings, and each access is under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.callback.ClickAdapter;
import app.editor.main.EditorMainUIViewModel;
import com.dorratec.cama.main.EditorMainFragment;

public class EditorMainBinding extends RecordPopBinding implements ClickAdapter.ClickReceiver {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  public static final SparseIntArray viewsWithIds = null;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageButton cutButton;

  @NonNull
  public final ImageButton copyButton;

  @Nullable
  public final View.OnClickListener cutClickListener;

  @Nullable
  public final View.OnClickListener copyClickListener;

  // one bit per binding expression that has to be re-evaluated
  public long dirtyFlags = -1;

  public EditorMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are three slots: root layout, cut button and copy button. With no ids or includes, the
    // views are found only by their binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }

  public EditorMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There is one local field id, slot 0, for the canCut LiveData.
    super(bindingComponent, root, 1);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.cutButton = (ImageButton) bindings[1];
    this.cutButton.setTag(null);
    this.copyButton = (ImageButton) bindings[2];
    this.copyButton.setTag(null);
    setRootTag(root);
    // listeners
    cutClickListener = new ClickAdapter(this, 1);
    copyClickListener = new ClickAdapter(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x8 is a full invalidation. Bits 0x1, 0x2 and 0x4 are the LiveData, the view model and
      // the listener.
      dirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (62 == variableId) {
      setPopViewModel((EditorMainUIViewModel) variable);
    }
    else if (31 == variableId) {
      setPopListener((EditorMainFragment.EditorToolbarActions) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPopListener(@Nullable EditorMainFragment.EditorToolbarActions ClickProxy) {
    this.mPopListener = ClickProxy;
    synchronized(this) {
      // 0x4 matches no mask in executeBindings, and the listener is read in onViewClick, so no
      // view needs updating.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  public void setPopViewModel(@Nullable EditorMainUIViewModel viewModel) {
    this.mPopViewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onCanCutChanged((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  public final boolean onCanCutChanged(LiveData<Boolean> canCut, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean viewModelCanCutSafeUnbox = false;
    EditorMainUIViewModel viewModel = this.mPopViewModel;
    LiveData<Boolean> viewModelCanCutLiveData = null;

    // 0xb is 0x8, 0x2 and 0x1, so a new view model, a LiveData change or a full invalidation
    // recomputes canCut. For example, setPopViewModel sets 0x2: the LiveData is registered again
    // and setEnabled runs, but the listeners are not set again.
    if ((dirtyFlags & 0xbL) != 0) {
        if (viewModel != null) {
          // read viewModel.canCutLiveData()
          viewModelCanCutLiveData = viewModel.canCutLiveData();
        }
        // With a null view model the LiveData is null, so registration at slot 0 is dropped.
        // safeUnbox then returns false and the cut button is disabled.
        updateLiveDataRegistration(0, viewModelCanCutLiveData);

        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canCutLiveData().getValue())
        viewModelCanCutSafeUnbox = ViewDataBinding.safeUnbox(viewModelCanCutLiveData != null ? viewModelCanCutLiveData.getValue() : null);
    }
    // The listeners are fixed objects, so they are attached only on a full invalidation.
    if ((dirtyFlags & 0x8L) != 0) {
      this.cutButton.setOnClickListener(cutClickListener);
      this.copyButton.setOnClickListener(copyClickListener);
    }
    if ((dirtyFlags & 0xbL) != 0) {
      this.cutButton.setEnabled(viewModelCanCutSafeUnbox);
    }
  }
  // callback impls
  @Override
  public final void onViewClick(int sourceId, View callbackArg_0) {
    EditorMainFragment.EditorToolbarActions popListener = this.mPopListener;
    // A click before a listener is set is ignored, and so is any source id other than 1 or 2.
    if (popListener != null) {
      switch (sourceId) {
        case 1: {
          popListener.onVolumeDown();
          break;
        }
        case 2: {
          popListener.onSpeedDown();
          break;
        }
      }
    }
  }
}
