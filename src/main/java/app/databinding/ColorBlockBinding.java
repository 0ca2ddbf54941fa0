/*
 * Binds one color swatch in a color selector. When the swatch's own color value equals the shared
 * selected value, its root gets a selection frame as foreground and an elevation of one pixel.
 * Setters record changes as bits in mDirtyFlags and ask for a rebind. executeBindings then takes a
 * snapshot of the bits, clears them, and reapplies both properties if any known bit is set. The
 * selection ObservableInt is observed in slot 0, so a change to it updates the swatch without
 * another setter call.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;

public class ColorBlockBinding extends ColorBlockSelectorBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, and invalidateAll in the constructor narrows it to 0x4, the
   * full-refresh bit. 0x1 marks a selection change and 0x2 a change of color value.
   */
  public long mDirtyFlags = -1L;

  static {
    // Gives view_color_block index 1 in the array that mapBindings fills. Index 0 is the root,
    // which makes two views in all.
    sViewsWithIds.put(R.id.view_color_block, 1);
  }

  public ColorBlockBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public ColorBlockBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (View) bindings[1]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 4L;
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
    if (140 == variableId) {
      setColorValue((Integer) variable);
    }
    else if (166 == variableId) {
      setColorSelection((ObservableInt) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setColorValue(@Nullable Integer Position) {
    this.mColorValue = Position;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(140);
    super.requestRebind();
  }

  @Override
  public void setColorSelection(@Nullable ObservableInt SelectedPosition) {
    // Registering in slot 0 replaces any earlier observable, so only the latest selection object
    // reaches onFieldChange.
    updateRegistration(0, SelectedPosition);
    this.mColorSelection = SelectedPosition;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(166);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onSelectedPositionChanged((ObservableInt) object, fieldId);
    }
    return false;
  }
  public final boolean onSelectedPositionChanged(ObservableInt SelectedPosition, int fieldId) {
    // Field id 0 is what ObservableInt.set reports for a change of the whole value. Any other id
    // returns false and schedules nothing.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Because the flags are copied and cleared under the lock, a setter that runs during binding
    // sets fresh bits and schedules another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final Integer ColorValue = mColorValue;
    final ObservableInt ColorSelection = mColorSelection;
    int colorSelectionGet = 0;
    boolean selected = false;
    Drawable foregroundBackground = null;
    int elevation = 0;

    if ((dirtyFlags & 0x7L) != 0) {


      // A null selection counts as 0, and so does a null color value after safeUnbox. For example,
      // value 3 with selection 3 gives selected true: the frame drawable is set and elevation
      // becomes 1. Selection 5 clears the foreground and sets elevation to 0.
      colorSelectionGet = (ColorSelection != null) ? ColorSelection.get() : 0;

        selected = (ViewDataBinding.safeUnbox(ColorValue)) == colorSelectionGet;

        // the selected block is raised by one pixel
        elevation = selected ? 1 : 0;
      if ((dirtyFlags & 0x7L) != 0) {
        if (selected) {
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
        }
      }


        foregroundBackground = selected ? AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.ic_editor_color_block_select_rect) : null;
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // A plain view has setForeground only from API 23 and setElevation only from API 21, so
      // older devices skip these changes.
      if (getBuildSdkInt() >= 23) {
        this.mboundView0.setForeground(foregroundBackground);
      }
      if (getBuildSdkInt() >= 21) {
        this.mboundView0.setElevation(elevation);
      }
    }
  }
}
