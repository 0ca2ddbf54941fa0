/*
 * Binds one resource list item to a ResourceItem and a ResourceViewModel. Setters and observed
 * changes set bits in mDirtyFlags and request a rebind; executeBindings later drains those bits
 * and updates only the views whose inputs changed. The thumbnail, name text and prime icon follow
 * the resource, the overlay view and ring progress follow its download state, and the name's
 * visibility follows prime. The border shows when count equals the view model's selected index.
 * Two click adapters route taps on the root and on the progress ring into onViewClick, which
 * forwards them to the view model.
 */
package app.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.callback.ClickAdapter;
import app.image.ImageBindings;
import app.resource3.ResourceItem;
import app.text.TextBindingAdapter;
import com.dorratec.cama.widget.RingProgressBar;
import com.dorratec.cama.widget.RoundImageView;
import com.dorratec.cama.widget.base.ResourceViewModel;

public class ResourceItemBinding6 extends BaseResourceItemBinding implements ClickAdapter.ClickReceiver {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final View mboundView2;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;

    public ResourceItemBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's seven views into bindings, indexed 0 to 6, and the
        // other constructor hands them to the base class and to the two extra view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ResourceItemBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves observable slots 0 to 2. These are the resources list, the view model's
        // selected-index LiveData and the resource, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (ImageView) bindings[6]
            , (RoundImageView) bindings[1]
            , (TextView) bindings[5]
            , (View) bindings[3]
            , (RingProgressBar) bindings[4]
            );
        // Each view's tag is cleared once mapBindings has used it to locate the view.
        this.primeIcon.setTag(null);
        this.thumbnail.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.nameText.setTag(null);
        this.border.setTag(null);
        this.downloadProgress.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickAdapter(this, 1);
        mCallback2 = new ClickAdapter(this, 2);
        // Queues the first binding pass, so the views are filled even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x100 is part of every mask in executeBindings, so this single bit makes the next
            // pass recompute every view. It is also the only bit that attaches the click
            // listeners.
            mDirtyFlags = 0x100L;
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
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout. Each known id picks a setter that casts the value, so a value of the wrong type
        // throws ClassCastException.
        boolean variableSet = true;
        if (44 == variableId) {
            setPrime((Boolean) variable);
        }
        else if (140 == variableId) {
            setCount((Integer) variable);
        }
        else if (113 == variableId) {
            setResources((ObservableList<ResourceItem>) variable);
        }
        else if (158 == variableId) {
            setStatus((ResourceViewModel) variable);
        }
        else if (10 == variableId) {
            setResource((ResourceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrime(@Nullable Boolean DescribeVisible) {
        // Bit 0x8 only feeds the prime block of executeBindings (mask 0x108), and through it the
        // name text's visibility.
        this.prime = DescribeVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable Integer Position) {
        // Bit 0x10 only reaches the selection block (mask 0x132), so a new count re-evaluates
        // whether this item is the selected one.
        this.count = Position;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    @Override
    public void setResources(@Nullable ObservableList<ResourceItem> List) {
        // Only the field is stored here: no dirty bit is set and no rebind is requested.
        this.resources = List;
    }
    @Override
    public void setStatus(@Nullable ResourceViewModel ResourceViewModel) {
        // Bit 0x20 feeds the selection block, where the view model's selected-index LiveData is
        // fetched again and re-registered.
        this.status = ResourceViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }
    @Override
    public void setResource(@Nullable ResourceItem BaseResourceInfo) {
        // Registering the item in slot 2 makes its property notifications arrive in onFieldChange
        // case 2. Passing a different item moves that slot to the new object.
        updateRegistration(2, BaseResourceInfo);
        this.resource = BaseResourceInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the object was registered in. The return value reports whether
        // the change dirtied this binding.
        switch (localFieldId) {
            case 0 :
                return onChangeResources((ObservableList<ResourceItem>) object, fieldId);
            case 1 :
                return onChangeSelectedPosition((MediatorLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeResourceInfo((ResourceItem) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeResources(ObservableList<ResourceItem> List, int fieldId) {
        // fieldId 0 means the whole object changed, which sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSelectedPosition(MediatorLiveData<Integer> ResourceViewModelSelectedPosition, int fieldId) {
        // Called when the selected-index LiveData emits; bit 0x2 makes the selection block compare
        // count with the new value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeResourceInfo(ResourceItem BaseResourceInfo, int fieldId) {
        // A whole-object change dirties everything derived from the resource (0x4). fieldId 54
        // sets 0x40, used only by the overlay block, and 55 sets 0x80, used only by the progress
        // block, so a single property update refreshes just its own views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and reset under the lock, so changes that arrive during this pass
            // set fresh bits rather than being cleared by it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied into locals so every block of this pass reads the same values.
        Boolean prime = this.prime;
        Integer count = this.count;
        ResourceViewModel status = this.status;
        ResourceItem resource = this.resource;

        long primeDirtyFlags = dirtyFlags & 0x108L;
        int nameTextVisibility;
        if (primeDirtyFlags != 0L) {
            // safeUnbox turns a null prime into false, so with no value the name text is GONE.
            boolean primeVisible = ViewDataBinding.safeUnbox(prime);
            if (primeDirtyFlags != 0L) {
                dirtyFlags |= primeVisible ? 0x1000L : 0x800L;
            }
            nameTextVisibility = primeVisible ? View.VISIBLE : View.GONE;
        } else {
            nameTextVisibility = 0;
        }

        // Example: a count of 3 with a selected index of 3 gives a visible border, and a selected
        // index of 2 an invisible one. Objects.equals also treats two nulls as equal, so a null
        // count with a null status or LiveData value shows the border.
        long selectionDirtyFlags = dirtyFlags & 0x132L;
        int borderVisibility;
        if (selectionDirtyFlags != 0L) {
            LiveData<Integer> selectedPosition = null;
            if (status != null) {
                selectedPosition = status.getSelectedIndexChanges();
            }
            // Slot 1 is re-registered each time this block runs, so a replaced view model's
            // LiveData is observed from then on; with a null status, null is registered.
            updateLiveDataRegistration(1, selectedPosition);
            Integer selectedValue = selectedPosition != null ? selectedPosition.getValue() : null;
            boolean selected = java.util.Objects.equals(count, selectedValue);
            if (selectionDirtyFlags != 0L) {
                dirtyFlags |= selected ? 0x4000L : 0x2000L;
            }
            borderVisibility = selected ? View.VISIBLE : View.INVISIBLE;
        } else {
            borderVisibility = 0;
        }

        // the thumbnail path is only used when no bitmap is available
        boolean thumbnailMissing = true;
        String resourceName;
        Bitmap thumbnailBitmap;
        int primeIconVisibility;
        int overlayVisibility;
        int progress;
        // 0x1c4 is the union of the resource (0x4), overlay (0x40) and progress (0x80) bits plus
        // the full-refresh bit.
        if ((dirtyFlags & 0x1c4L) != 0L) {
            long resourceDirtyFlags = dirtyFlags & 0x104L;
            if (resourceDirtyFlags != 0L) {
                boolean requirePrime;
                if (resource != null) {
                    // A null resource yields no name, no bitmap and an INVISIBLE prime icon.
                    resourceName = resource.getResourceName();
                    thumbnailBitmap = resource.getThumbnail();
                    requirePrime = resource.isRequirePrime();
                } else {
                    resourceName = null;
                    thumbnailBitmap = null;
                    requirePrime = false;
                }
                if (resourceDirtyFlags != 0L) {
                    dirtyFlags |= requirePrime ? 0x40000L : 0x20000L;
                }
                // thumbnailMissing stays true only when this block ran and found no bitmap. Every
                // branch that skips the resource read sets it to false, so no path is fetched
                // there.
                if (thumbnailBitmap != null) {
                    thumbnailMissing = false;
                }
                primeIconVisibility = requirePrime ? View.VISIBLE : View.INVISIBLE;
                if ((dirtyFlags & 0x104L) != 0L) {
                    if (thumbnailMissing) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            } else {
                resourceName = null;
                thumbnailBitmap = null;
                primeIconVisibility = 0;
                thumbnailMissing = false;
            }
            long downloadDirtyFlags = dirtyFlags & 0x144L;
            if (downloadDirtyFlags != 0L) {
                boolean downloadFinished;
                if (resource != null) {
                    downloadFinished = resource.isDownloadFinished();
                } else {
                    downloadFinished = false;
                }
                if (downloadDirtyFlags != 0L) {
                    dirtyFlags |= downloadFinished ? 0x400L : 0x200L;
                }
                overlayVisibility = downloadFinished ? View.INVISIBLE : View.VISIBLE;
            } else {
                overlayVisibility = 0;
            }
            if ((dirtyFlags & 0x184L) != 0L && resource != null) {
                progress = resource.getDownloadProgress();
            } else {
                progress = 0;
            }
        } else {
            resourceName = null;
            thumbnailBitmap = null;
            primeIconVisibility = 0;
            thumbnailMissing = false;
            overlayVisibility = 0;
            progress = 0;
        }
        // The path is fetched only when bit 0x10000 was set above, meaning there is no bitmap.
        // Example: a resource with a null thumbnail and a stored path loads from the path, while
        // one with a bitmap passes a null path plus the bitmap to loadImage.
        String thumbnailPath = (dirtyFlags & 0x10000L) != 0L && resource != null ? resource.getThumbnailPath() : null;
        long resourceChangedFlags = dirtyFlags & 0x104L;
        String thumbnailSource = resourceChangedFlags != 0L ? (thumbnailMissing ? thumbnailPath : null) : null;

        if (resourceChangedFlags != 0L) {

            this.primeIcon.setVisibility(primeIconVisibility);
            RoundImageView thumbnailView = this.thumbnail;
            ImageBindings.loadImage(thumbnailView, thumbnailSource, thumbnailBitmap, AppCompatResources.getDrawable(thumbnailView.getContext(), com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_bjq_placeholder_figure), 0, true, false, null, null, null);
            TextBindingAdapter.setText(this.nameText, resourceName, null, null);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // The listeners are attached only on the full-refresh bit, so they are not re-set on
            // every variable change.
            this.mboundView0.setOnClickListener(mCallback1);
            this.downloadProgress.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            // mboundView2 and the progress ring share one visibility. They show while the download
            // is unfinished and become INVISIBLE once it finishes; a null resource counts as
            // unfinished, so they show.
            this.mboundView2.setVisibility(overlayVisibility);
            this.downloadProgress.setVisibility(overlayVisibility);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            this.nameText.setVisibility(nameTextVisibility);
        }
        if ((dirtyFlags & 0x132L) != 0) {

            this.border.setVisibility(borderVisibility);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // A null resource, or a pass without bits 0x80, 0x4 or 0x100, leaves progress at 0,
            // although this line only runs when one of those bits is set.
            this.downloadProgress.setProgress(progress);
        }
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {

        switch(sourceId) {
            case 1: {
                Integer selectedPosition = count;
                ResourceViewModel status = this.status;
                ResourceItem resource = this.resource;
                // A tap on the item selects it only after its download has finished; taps on
                // unfinished items do nothing here.
                if (resource != null && resource.isDownloadFinished() && status != null) {
                    status.onItemSelected(selectedPosition);
                }
                break;
            }
            case 2: {
                Integer selectedPosition = count;
                ResourceViewModel status = this.status;
                ResourceItem resource = this.resource;
                // Tapping the ring selects a finished item and calls selectResource for one still
                // at progress 0. Any other progress value does nothing.
                if (resource != null) {
                    if (resource.isDownloadFinished()) {
                        if (status != null) {
                            status.onItemSelected(selectedPosition);
                        }
                    } else if (resource.getDownloadProgress() == 0 && status != null) {
                        status.selectResource(resource);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
