/*
 * Binds a layout with a linear root, a status view and a resource list to a retry handler.
 * Construction maps the views, marks everything stale and requests a rebind, and executeBindings
 * then styles the status view once. The dirty-flag word holds bit 0x1 for the handler and bit 0x2
 * for a full pass; it is read and cleared under the object lock. A tap on the status view's error
 * area reaches onViewClick through a click adapter, which calls retry on the current handler if
 * one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickAdapter;
import com.dorratec.accountui.widget.StatusView;
import com.dorratec.cama.R;
import com.dorratec.cama.background.StyleBackgroundFragment;
import com.dorratec.cama.widget.base.BaseResourceListView;

public class BackgroundPictureBinding extends FragmentStyleBackgroundBinding implements ClickAdapter.ClickReceiver {
  @Nullable
  public final View.OnClickListener errorClickListener;

  @Nullable
  public static final IncludedLayouts includedLayouts;
  @Nullable
  public static final SparseIntArray viewIds;

  // views
  @NonNull
  public final LinearLayout rootLayout;

  static {
    includedLayouts          = null;
    viewIds                  = new SparseIntArray();
    // Slot 2 of the bindings array is the list that the second constructor casts to
    // BaseResourceListView; the size 3 given to mapBindings covers slots 0 to 2.
    viewIds.put(R.id.background_picture_list, 2);
  }

  public BackgroundPictureBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills the three-slot array from the view tree, and the other constructor casts
    // each slot to its view type.
    this(bindingComponent, root, BackgroundPictureBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
  }

  public BackgroundPictureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (BaseResourceListView) bindings[2]
        , (StatusView) bindings[1]
    );
    // Source id 1 comes back in onViewClick as _sourceId, but the click is forwarded whatever the
    // id.
    this.errorClickListener = new ClickAdapter(this, 1);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.statusView.setTag(null);
    setRootTag(root);
    // This must come after the listener and views are assigned, because the pass it schedules uses
    // them.
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs, so only bit 0x2 stays set; that bit is what makes
      // executeBindings style the status view.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 31 is taken; any other id returns false so the caller knows the value was
    // not used.
    if (31 == variableId) {
      setStyleBackgroundHandler((StyleBackgroundFragment.RetryHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStyleBackgroundHandler(@Nullable StyleBackgroundFragment.RetryHandler ClickProxy) {
    this.mStyleBackgroundHandler = ClickProxy;
    synchronized(this) {
      // executeBindings tests only bit 0x2, so a handler change alone updates no view; clicks read
      // the field directly.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  public final void onViewClick(int _sourceId, View _view) {
    final StyleBackgroundFragment.RetryHandler styleBackgroundHandler = this.mStyleBackgroundHandler;

    boolean styleBackgroundHandlerJavaLangObjectNull = false;

    // This is true when a handler is set, so a tap with no handler does nothing.
    styleBackgroundHandlerJavaLangObjectNull = (styleBackgroundHandler) != (null);
    if (styleBackgroundHandlerJavaLangObjectNull) {



      styleBackgroundHandler.retry();
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 no observable fields are tracked, so every change report is
    // declined.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock keeps any flag set during this pass for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only a full invalidation sets 0x2, so the status view is styled then and not on later
    // handler changes.
    if ((dirtyFlags & 0x2L) != 0) {

      this.statusView.setBackgroundColor(ViewDataBinding.getColorFromResource(statusView, R.color.editor_color_bottom));
      this.statusView.setErrorImage(AppCompatResources.getDrawable(statusView.getContext(), R.drawable.pic_emptypage_wuwangluo));
      this.statusView.setErrorText("@string/request_error");
      this.statusView.setOnClickErrorListener(errorClickListener);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): styleBackgroundHandler
      flag 1 (0x2L): null
    flag mapping end*/
}
