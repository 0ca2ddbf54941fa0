/*
 * Binds the watermark editor screen: a constraint root, a status view, a resource list and an
 * included bottom choice layout with its own binding. Construction maps four slots, registers the
 * included binding as a child and marks everything stale. executeBindings passes the click handler
 * to the child when the handler changes or a full pass is flagged, styles the status view on a
 * full pass, and always lets the child bind. Invalidation, pending checks and the lifecycle owner
 * are all forwarded to the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.callback.ClickAdapter;
import com.dorratec.accountui.widget.StatusView;
import com.dorratec.cama.R;
import com.dorratec.cama.watermark.editor.EditorWatermarkFragment;
import com.dorratec.cama.widget.base.BaseResourceListView;

public class WatermarkEditorBinding extends FragmentEditorWatermarkBinding implements ClickAdapter.ClickReceiver {
  @Nullable
  public final View.OnClickListener errorClickListener;

  @Nullable
  public static final IncludedLayouts includedLayouts;
  @Nullable
  public static final SparseIntArray viewIds;

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  static {
    // There are four slots: 0 is the root, 1 the status view, 2 the include and 3 the list.
    includedLayouts          = new IncludedLayouts(4);
    // The include sits at index 2 of the bindings array, which the constructor casts to
    // BottomChoiceLayoutBinding.
    includedLayouts.setIncludes(0, new String[]{"editor_bottom_choice_layout"}, new int[]{2}, new int[]{R.layout.editor_bottom_choice_layout});
    viewIds                  = new SparseIntArray();
    viewIds.put(R.id.rc_water_mark, 3);
  }

  public WatermarkEditorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills the four slots, and the included layout gets its own binding in slot 2.
    this(bindingComponent, root, WatermarkEditorBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
  }

  public WatermarkEditorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 lets the included binding be observed as field 0, which
    // onFieldChange receives as localFieldId 0.
    super(bindingComponent, root, 1
        , (BottomChoiceLayoutBinding) bindings[2]
        , (BaseResourceListView) bindings[3]
        , (StatusView) bindings[1]
    );
    // Registering the child makes it bind as part of this binding's pass rather than on its own.
    setContainedBinding(this.bottomChoiceLayout);
    this.errorClickListener = new ClickAdapter(this, 1);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.statusView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x4 clears the other bits, and 0x4 also falls within the 0x6 mask, so a full
      // pass pushes the handler to the child as well.
      mDirtyFlags = 0x4L;
    }
    // The child is invalidated too, so a full rebind reaches the included views.
    bottomChoiceLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // This reports pending work when the child has some, even if this binding has none.
    if (bottomChoiceLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 31 is taken; other ids return false.
    if (31 == variableId) {
      setWatermarkHandler((EditorWatermarkFragment.ClickHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setWatermarkHandler(@Nullable EditorWatermarkFragment.ClickHandler ClickProxy) {
    this.mWatermarkHandler = ClickProxy;
    synchronized(this) {
      // Bit 0x2 falls within the 0x6 mask, so the next pass hands the new handler to the child.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The owner is forwarded so the included binding observes with the same lifecycle.
    bottomChoiceLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void onViewClick(int _sourceId, View _view) {
    final EditorWatermarkFragment.ClickHandler watermarkHandler = this.mWatermarkHandler;

    boolean watermarkHandlerJavaLangObjectNull = false;

    watermarkHandlerJavaLangObjectNull = (watermarkHandler) != (null);
    if (watermarkHandlerJavaLangObjectNull) {



      // A tap on the status view's error area calls showLoadingState on the handler; with no
      // handler it does nothing.
      watermarkHandler.showLoadingState();
    }
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the included binding registered at construction.
        return onBottomChoiceChanged((BottomChoiceLayoutBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onBottomChoiceChanged(BottomChoiceLayoutBinding BottomChoiceLayout, int fieldId) {
    switch (fieldId) {
      // Field id 0 means all of the child's properties changed. This sets 0x1 and returns true so
      // a rebind follows; bit 0x1 matches neither mask below, so only the child binds on that
      // pass.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The handler is read after the flags are cleared, so this pass uses the latest value.
    com.dorratec.cama.watermark.editor.EditorWatermarkFragment.ClickHandler watermarkHandler = this.mWatermarkHandler;

    // The 0x6 mask covers a handler change (0x2) and a full pass (0x4); for example, flags of 0x2
    // run this block but skip the status styling below.
    if ((dirtyFlags & 0x6L) != 0) {

      bottomChoiceLayout.setChoiceState(watermarkHandler);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      this.statusView.setBackgroundColor(ViewDataBinding.getColorFromResource(statusView, R.color.editor_color_bottom));
      this.statusView.setErrorImage(AppCompatResources.getDrawable(statusView.getContext(), R.drawable.pic_emptypage_wuwangluo));
      this.statusView.setErrorText("@string/request_error");
      this.statusView.setOnClickErrorListener(errorClickListener);
    }
    // The child runs last, after it has its handler, and it does so on every pass.
    executeBindingsOn(bottomChoiceLayout);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bottomChoiceLayout
      flag 1 (0x2L): watermarkHandler
      flag 2 (0x4L): null
    flag mapping end*/
}
