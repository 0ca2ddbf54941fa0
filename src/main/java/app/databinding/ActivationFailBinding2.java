/*
 * Binds the activation-failure screen by mapping a root layout and four text views, then routes
 * clicks on copyText to the fail listener's copySupportEmail. dirtyFlags is shared by
 * invalidateAll, setFailListener and executeBindings, and every access to it happens under the
 * object's lock. The first binding pass after invalidateAll attaches the single click listener.
 * Clicks go through ClickAdapter into onViewClick, which reads the listener at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickAdapter;
import com.dorratec.cama.R;
import com.dorratec.cama.device.active.ActivationFailFragment;
import com.dorratec.device.active.ActivationViewModel;

public class ActivationFailBinding2 extends ActivationFailBinding implements ClickAdapter.ClickReceiver {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  public static final SparseIntArray viewsWithIds;
  // one bit per binding expression that has to be re-evaluated
  public long dirtyFlags = -1;
  static {
    viewsWithIds = new SparseIntArray();
    // These ids fix array slots for mapBindings: index 0 is the root and 2 to 4 are found by id.
    // Slot 1 has no id here, so it is found by its binding tag.
    viewsWithIds.put(R.id.tv_activation_fail, 2);
    viewsWithIds.put(R.id.tv_activation_fail_describe, 3);
    viewsWithIds.put(R.id.tv_mail_address, 4);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  @Nullable
  public final View.OnClickListener clickListener;

  public ActivationFailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the size of the bindings array, covering slots 0 through 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
  }

  public ActivationFailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Binding tags only serve to locate views during mapBindings, so they are cleared once the
    // fields hold the views.
    this.rootLayout.setTag(null);
    this.copyText.setTag(null);
    setRootTag(root);
    // listeners
    clickListener = new ClickAdapter(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the only bit executeBindings checks, so only a full invalidation attaches the click
      // listener.
      dirtyFlags = 4;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (31 == variableId) {
      setFailListener((ActivationFailFragment.FailActions) variable);
    }
    else if (218 == variableId) {
      setViewModel((ActivationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFailListener(@Nullable ActivationFailFragment.FailActions ClickProxy) {
    this.mFailListener = ClickProxy;
    synchronized(this) {
      // No branch in executeBindings checks bit 0x1. onViewClick reads mFailListener when the
      // click happens, so a new listener takes effect on the next click.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable ActivationViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so flags set while this pass runs are
      // kept for the next one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x4L) != 0) {
      this.copyText.setOnClickListener(clickListener);
    }
  }
  // callback impls
  @Override
  public final void onViewClick(int sourceId, View callbackArg_0) {
    ActivationFailFragment.FailActions failListener = this.mFailListener;
    // With no listener set, a click does nothing.
    if (failListener != null) {
      failListener.copySupportEmail();
    }
  }
}
