/*
 * Binds one selectable resource tile. It shows a thumbnail in a rounded image view, shows a border
 * only when the tile's position equals the data source's selected index, and forwards root clicks
 * to the data source. Setters store the position, model and data source, set a dirty bit and
 * request a rebind. executeBindings then snapshots and clears the bits and recomputes only the
 * views those bits affect. The model and the selected-index LiveData are observed as fields 1 and
 * 0, so their changes set dirty bits through onFieldChange without any setter call.
 */
package app.databinding;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.callback.ClickAdapter;
import app.image.ImageBindings;
import app.resource3.ResourceItem;

import com.dorratec.cama.widget.RoundImageView;
import com.dorratec.cama.widget.base.ResourceViewModel;

public class ResourceItemBinding8 extends WaterMarkItemBinding2 implements ClickAdapter.ClickReceiver {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * With no id table, mapBindings fills the three slots from the root and the two bound children
   * alone.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  /**
   * The root layout in slot 0, which receives the click listener on a full rebind.
   */
  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * Routes clicks on the root to onViewClick with id 1.
   */
  @Nullable
  public final View.OnClickListener mCallback1;

  /**
   * Input bits: 0x1 for a change in the selected-index LiveData, 0x2 for the model, 0x4 for the
   * position, 0x8 for the data source and 0x10 for a full invalidation; higher bits are set only
   * inside executeBindings. Starting at -1 keeps every bit set until the constructor's
   * invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public ResourceItemBinding8(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ResourceItemBinding8(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the number of observed fields: slot 0 holds the selected-index LiveData and slot 1 the
    // model.
    super(bindingComponent, root, 2
        , (RoundImageView) bindings[1]
        , (View) bindings[2]
        );
    this.ivWaterMark.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.viewBorder.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickAdapter(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the only bit that attaches the click listener, and it lies inside both the 0x1d
        // and 0x12 masks, so invalidation also recomputes the border and the thumbnail.
        mDirtyFlags = 0x10L;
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
    // Unknown ids leave variableSet false, so the caller can tell that this binding has no such
    // variable.
    if (140 == variableId) {
      setPosition((Integer) variable);
    }
    else if (157 == variableId) {
      setModel((ResourceItem) variable);
    }
    else if (218 == variableId) {
      setDataSource((ResourceViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPosition(@Nullable Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(140);
    super.requestRebind();
  }

  @Override
  public void setModel(@Nullable ResourceItem ResourceInfo) {
    // Registering the model as observed field 1 routes its property changes into
    // onResourceInfoChanged; a new model replaces the old registration.
    updateRegistration(1, ResourceInfo);
    this.mModel = ResourceInfo;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(157);
    super.requestRebind();
  }

  @Override
  public void setDataSource(@Nullable ResourceViewModel DataSource) {
    this.mDataSource = DataSource;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(218);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration (1) or updateLiveDataRegistration (0);
    // returning true asks the base class to rebind.
    switch (localFieldId) {
      case 1 :
        return onResourceInfoChanged((ResourceItem) object, fieldId);
      case 0 :
        return onPositionChanged((MediatorLiveData<Integer>) object, fieldId);
    }
    return false;
  }
  public final boolean onResourceInfoChanged(ResourceItem ResourceInfo, int fieldId) {
    // Only fieldId 0 marks the model dirty; any other property id returns false and causes no
    // rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onPositionChanged(MediatorLiveData<Integer> PositionGetV, int fieldId) {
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
    // Snapshot and clear under the lock, so a setter racing with this pass sets fresh bits for the
    // next pass instead of having them lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Integer position = mPosition;
    ResourceItem resourceInfo = mModel;
    ResourceViewModel dataSource = mDataSource;
    int viewBorderVisibleViewINVISIBLEViewVISIBLE = 0;
    Bitmap resourceInfoPriviewBitmapIvWaterMark = null;
    boolean resourceInfoPriviewBitmapIvWaterMarkNull = false;
    String resourceInfoPriviewPathIvWaterMark = null;

    // 0x1d is 0x1 | 0x4 | 0x8 | 0x10: the selected index, position or data source changed, or
    // everything was invalidated.
    if ((dirtyFlags & 0x1dL) != 0) {
        LiveData<Integer> dataSourceSelectedIndexChangesPosition = null;
        Integer positionGetV = null;
        if (dataSource != null) {
            dataSourceSelectedIndexChangesPosition = dataSource.getSelectedIndexChanges();
        }
        // Re-registered on each pass, so a new data source's LiveData replaces the old one in slot
        // 0, and a null data source leaves slot 0 with nothing.
        updateLiveDataRegistration(0, dataSourceSelectedIndexChangesPosition);
        if (dataSourceSelectedIndexChangesPosition != null) {
            positionGetV = dataSourceSelectedIndexChangesPosition.getValue();
        }
        // the boxed values are compared by value
        boolean viewBorderVisible = java.util.Objects.equals(position, positionGetV);
        if (viewBorderVisible) {
                dirtyFlags |= 0x40L;
        }
        else {
                dirtyFlags |= 0x20L;
        }
        // For example, position 3 with selected index 3 gives VISIBLE, and position 3 with
        // selected index 5 or a null index gives INVISIBLE; a null position with a null index
        // compares equal and gives VISIBLE.
        viewBorderVisibleViewINVISIBLEViewVISIBLE = viewBorderVisible ? View.VISIBLE : View.INVISIBLE;
    }

    // 0x12 is 0x2 | 0x10: the model changed or everything was invalidated.
    if ((dirtyFlags & 0x12L) != 0) {
        if (resourceInfo != null) {
            resourceInfoPriviewBitmapIvWaterMark = resourceInfo.getThumbnail();
        }
        resourceInfoPriviewBitmapIvWaterMarkNull = resourceInfoPriviewBitmapIvWaterMark == null;
        if (resourceInfoPriviewBitmapIvWaterMarkNull) {
                dirtyFlags |= 0x100L;
        }
        else {
                dirtyFlags |= 0x80L;
        }
    }
    // the preview path is only used when there is no preview bitmap
    if ((dirtyFlags & 0x100L) != 0) {
        if (resourceInfo != null) {
            resourceInfoPriviewPathIvWaterMark = resourceInfo.getThumbnailPath();
        }
    }
    if ((dirtyFlags & 0x12L) != 0) {
        // Drops the path whenever a bitmap exists, so loadImage gets either a bitmap or a path;
        // with a null model both stay null.
        resourceInfoPriviewPathIvWaterMark = resourceInfoPriviewBitmapIvWaterMarkNull ? resourceInfoPriviewPathIvWaterMark : null;
    }

    if ((dirtyFlags & 0x1dL) != 0) {
        this.viewBorder.setVisibility(viewBorderVisibleViewINVISIBLEViewVISIBLE);
    }
    if ((dirtyFlags & 0x10L) != 0) {
        // Attached only on a full rebind, since mCallback1 is final and never changes.
        this.mboundView0.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x12L) != 0) {
        RoundImageView view = this.ivWaterMark;
        Drawable viewIvWaterMarkContextAppCompatResourcesGetDrawable = AppCompatResources.getDrawable(view.getContext(), com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_bjq_placeholder_figure);
        ImageBindings.loadImage(view, resourceInfoPriviewPathIvWaterMark, resourceInfoPriviewBitmapIvWaterMark, viewIvWaterMarkContextAppCompatResourcesGetDrawable, 0, false, false, null, null, null);
    }
  }

  @Override
  public final void onViewClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    ResourceViewModel viewModel = mDataSource;
    Integer viewModelOnItemSelectedPosition = mPosition;
    // True when a data source is set; without one the click is dropped. The position passed on may
    // be null.
    boolean viewModelOnItemSelectedPositionJavaLangObjectNull = (viewModel != null);

    if (viewModelOnItemSelectedPositionJavaLangObjectNull) {
        viewModel.onItemSelected(viewModelOnItemSelectedPosition);
    }
  }
}
