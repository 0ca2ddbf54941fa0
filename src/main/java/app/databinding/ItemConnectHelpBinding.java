/*
 * Binds one ItemInfo to a row: the ImageView gets a drawable built from the item's image resource,
 * and two TextViews get its name and text. setItem sets dirty flag 0x1 and invalidateAll sets 0x2,
 * and each of them asks for a rebind. executeBindings then takes and clears the flags under the
 * object lock and updates all three views if either flag was set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import app.meta.ItemInfo;
import app.text.TextBindingAdapter;
import com.dorratec.common.util.ColorUtils;

public class ItemConnectHelpBinding extends ConnectHelpItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids of views with no binding expressions, mapped to their slots 4 and 5 in the bindings
    // array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_reset_device, 4);
    sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.enter, 5);
  }
  // views

  @NonNull
  public final ConstraintLayout root;

  public ItemConnectHelpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings walks the root into a six-slot array: slot 0 holds the root, slots 1 to 3 the
      // image, name and text views, and slots 4 and 5 the id-only views.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ItemConnectHelpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    this.image.setTag(null);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.name.setTag(null);
    this.text.setTag(null);
    setRootTag(root);
    // Starts with flag 0x2 set, so the first executeBindings fills the views even before any
    // setItem call.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only the id that setItem notifies is handled; any other id returns false.
    if (108 == variableId) {
      setItem((ItemInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable ItemInfo Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(108);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the local field count is 0), so no field change ever
    // triggers a rebind here.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and cleared under the lock, so a setItem call made during binding marks
      // fresh work for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ItemInfo item = this.mItem;
    java.lang.String itemText = null;
    java.lang.String itemName = null;
    Drawable itemImageRes = null;
    int itemImageRes_ = 0;

    if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves the resource at 0 and the name and text at null, and these
                // values are still pushed to the views.
                if (item != null) {
                    // read item.imageRes
                    itemImageRes_ = item.getImageRes();
                    // read item.name
                    itemName = item.getName();
                    // read item.text
                    itemText = item.getText();
                }

                itemImageRes = ColorUtils.getDrawable(getRoot().getContext(), itemImageRes_);
    }
    if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.image, itemImageRes);
            TextBindingAdapter.setText(this.name, itemName, null, null);
            TextBindingAdapter.setText(this.text, itemText, null, null);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
