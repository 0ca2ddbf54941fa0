/*
 * Binds the editor help screen: a drawer, a constraint root, a fragment container and two included
 * layouts whose child bindings it owns and drives. The constructor maps the inflated tree into a
 * five-slot array, gives the typed views to the base class, registers both child bindings and
 * marks everything dirty. Setting the click listener raises a dirty bit and requests a rebind.
 * executeBindings later reads and clears the bits under the lock, pushes the listener into both
 * children, then runs their pending work. Lifecycle owner and invalidation are forwarded to both
 * children so they stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.dorratec.cama.R;
import com.dorratec.cama.help.EditorHelpActivity;
import com.dorratec.cama.help.EditorHelpActivity.HelpNavListener;

public class ActivityEditorHelpBinding extends EditorHelpBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout rootLayout;

  // Dirty bits: 0x1 editor helper, 0x2 title bar, 0x4 click proxy, 0x8 invalidate all.
  public long mDirtyFlags = -1L;

  static {
    // Sized to the five binding slots. The first entry says the view in slot 0 holds an include
    // whose binding lands in slot 3. The second says the view in slot 1 holds an include bound
    // into slot 2. The constructor's casts depend on these slot numbers.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"editor_helper_nav"},
        new int[] {3},
        new int[] {R.layout.editor_helper_nav});
    sIncludes.setIncludes(1, new String[] {"widget_titlebar_editor_helper"},
        new int[] {2},
        new int[] {R.layout.widget_titlebar_editor_helper});
    sViewsWithIds = new SparseIntArray();
    // The fragment container has an id but no expression, so it is found by id and stored in slot
    // 4.
    sViewsWithIds.put(R.id.fragment_container_view, 4);
  }

  public ActivityEditorHelpBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ActivityEditorHelpBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot use here must match the static tables: 0 is the drawer, 3 the helper include, 4 the
    // container and 2 the title bar. The 2 is the count of observed local fields, matching the two
    // cases handled in onFieldChange.
    super(bindingComponent, root, 2
        , (DrawerLayout) bindings[0]
        , (app.databinding.EditorHelperNavBinding) bindings[3]
        , (FragmentContainerView) bindings[4]
        , (app.databinding.TitleBarEditorBinding) bindings[2]
        );
    this.drawerLayout.setTag(null);
    // Registers the child binding so its change reports reach onFieldChange.
    setContainedBinding(this.editorHelper);
    this.rootLayout = (ConstraintLayout) bindings[1];
    this.rootLayout.setTag(null);
    setContainedBinding(this.titleBar);
    setRootTag(root);
    // Forces the first executeBindings to push the current, possibly null, listener to both
    // children.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing replaces the initial -1 with only the invalidate-all bit,
        // which executeBindings tests through the same 0xc mask as a listener change.
        mDirtyFlags = 0x8L;
    }
    titleBar.invalidateAll();
    editorHelper.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Own flags are checked first. Children count too, because executeBindings here runs their
    // pending work.
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    if (editorHelper.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 31 is accepted. Any other id returns false, telling the caller the variable
    // does not belong to this layout.
    if (31 == variableId) {
      setClickProxy((com.dorratec.cama.help.EditorHelpActivity.HelpNavListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickProxy(
      @Nullable EditorHelpActivity.HelpNavListener clickProxy) {
    // The field is written before the bit is set, so a pass that sees the bit also reads the new
    // listener.
    this.clickProxy = clickProxy;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
    editorHelper.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids 0 and 1 are the two child bindings. Any other id reports no change and triggers no
    // rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeEditorHelper((app.databinding.EditorHelperNavBinding) object, fieldId);
      case 1 :
        return onChangeTitleBar((app.databinding.TitleBarEditorBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeEditorHelper(EditorHelperNavBinding EditorHelper, int fieldId) {
    // Only field id 0 sets the bit and returns true; other field ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeTitleBar(TitleBarEditorBinding TitleBar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing in one locked block keeps any bit set afterwards by another thread
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    EditorHelpActivity.HelpNavListener clickProxy = this.clickProxy;

    // 0xc covers the click-proxy and invalidate-all bits, so the listener is pushed on the first
    // bind and after each setClickProxy. A child-only change (0x1 or 0x2) skips this step and only
    // runs the children below. The same listener also becomes the title bar's presenter.
    if ((dirtyFlags & 0xcL) != 0) {
      editorHelper.setClickProxy(clickProxy);
      titleBar.setPresenter(clickProxy);
    }
    // Children run after the listener is handed over, so their pass sees the new one.
    ViewDataBinding.executeBindingsOn(titleBar);
    ViewDataBinding.executeBindingsOn(editorHelper);
  }
}
