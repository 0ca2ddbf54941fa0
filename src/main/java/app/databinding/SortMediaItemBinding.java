/*
 * Concrete binding for one sortable media row: a rounded cover image and a duration label inside a
 * ConstraintLayout. setItem stores a VideoClipData and marks bit 0x1 dirty, and invalidateAll
 * marks bit 0x2. executeBindings reads and clears those bits under the lock, then loads the cover
 * from the item's source path. It shows the duration in seconds, or hides the label when the
 * duration is negative.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resource3.VideoClipData;

public class SortMediaItemBinding extends HomeSortItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * With no id map, mapBindings finds the three views by the tags the layout carries: slot 0 is
   * the root, slot 1 the cover and slot 2 the duration.
   */
  @Nullable
  public static final SparseIntArray viewIdMap = null;

  @NonNull
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1;

  public SortMediaItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
  }

  public SortMediaItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.dorratec.cama.widget.RoundImageView) bindings[1]
        , (com.dorratec.cama.widget.ZYTextView) bindings[2]
        );
    // Clears the tags that were used to locate the views, now that the bindings array holds them.
    this.cover.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.duration.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 2;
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
    // Only this id sets the item, and any other id is reported as not set. It must match the id
    // that setItem passes to notifyPropertyChanged.
    if (178 == variableId) {
      setItem((VideoClipData) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setItem(@Nullable VideoClipData SortMediaInfo) {
    this.mItem = SortMediaInfo;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(178);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Copies and zeroes the flags in one locked step, so a setItem that arrives during binding
    // marks fresh work instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String itemCover = null;
    VideoClipData item = this.mItem;
    boolean itemDurationIsLessThan0 = false;
    long itemDuration = 0L;
    int durationVisibility = 0;
    String stringFormat = null;

    // The 0x3 mask covers both setItem and invalidateAll, so either one triggers a full rebind of
    // the cover and duration.
    if ((dirtyFlags & 0x3L) != 0) {

        if (item != null) {
          // read item.cover
          itemCover = item.getSourcePath();
          // read item.duration
          itemDuration = item.getDuration();
        }

        // read item.duration < 0
        itemDurationIsLessThan0 = (itemDuration) < (0);
      if((dirtyFlags & 0x3L) != 0) {
        if(itemDurationIsLessThan0) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }

        // read com.dorratec.common.util.TimeFormatUtils.microsToSeconds(item.duration, 2)
        float durationSeconds = com.dorratec.common.util.TimeFormatUtils.microsToSeconds(itemDuration, 2);

        // read item.duration < 0 ? View.GONE : View.VISIBLE
        durationVisibility = ((itemDurationIsLessThan0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read (com.dorratec.common.util.TimeFormatUtils.microsToSeconds(item.duration, 2)) + ("S")
        stringFormat = (durationSeconds) + ("S");
    }
    // A null item leaves the duration at 0, so the label stays visible with text built from
    // microsToSeconds(0, 2), while a duration of -1 hides it. The text is the float result plus
    // "S"; for example, 2.5 becomes "2.5S".
    if ((dirtyFlags & 0x3L) != 0) {
      app.image.ImageBindings.loadImage(this.cover, itemCover, null, null, 0, true, false, null, null, null);
      this.duration.setVisibility(durationVisibility);
      app.text.TextBindingAdapter.bindText(this.duration, stringFormat, null, null);
    }
  }
}
