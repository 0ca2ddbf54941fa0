/*
 * Binds a resource list cell from an observable ResourceItem, a ResourceViewModel and an index,
 * and turns taps into selection or save requests. The item is registered as observable slot 0 and
 * the view model's selectedPosition LiveData as slot 1. Their changes therefore reach
 * onFieldChange, set dirty bits and trigger a rebind. executeBindings reads the bits once, derives
 * the selection indicator, prime badge, thumbnail source, new flag, progress and ring visibility,
 * and writes only the views whose masks are hit. Taps on the root and on the progress ring both go
 * through ClickAdapter to onViewClick, which checks the item's download state before calling the
 * view model.
 */
package app.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.binding.ViewBindingAdapter3;
import app.callback.ClickAdapter;
import com.dorratec.cama.R;
import com.dorratec.cama.widget.RingProgressBar;
import com.dorratec.cama.widget.RoundImageView;
import com.dorratec.cama.widget.base.ResourceViewModel;
import app.image.ImageBindings;
import app.resource3.ResourceItem;

public class ResourceItemBinding7 extends ItemTextTemplateBinding
        implements ClickAdapter.ClickReceiver {

    @Nullable
    public static final IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final View.OnClickListener progressClickListener;
    @Nullable
    public final View.OnClickListener containerClickListener;
    /**
     * Bits: 1 item replaced or fully changed, 2 selected position, 4 index, 8 view model, 16/32/64
     * item fields 54/55/192, 128 invalidate; higher bits are only set on the local copy inside
     * executeBindings.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final View indicatorView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final RingProgressBar progressBar;

    public ResourceItemBinding7(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(
                component, view, 7, includedLayouts, viewIdMap));
    }

    public ResourceItemBinding7(DataBindingComponent component, View view, Object[] bindings) {
        // The count 2 reserves observable slots 0 (the item) and 1 (the LiveData) that
        // onFieldChange dispatches on.
        super(component, view, 2,
                (ImageView) bindings[6],
                (ImageView) bindings[5],
                (RoundImageView) bindings[1]);
        newLabel.setTag(null);
        primeBadge.setTag(null);
        templateImage.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // viewIdMap is null, so all seven slots come from binding tags.
        indicatorView = (View) bindings[2];
        indicatorView.setTag(null);
        dividerView = (View) bindings[3];
        dividerView.setTag(null);
        progressBar = (RingProgressBar) bindings[4];
        progressBar.setTag(null);
        setRootTag(view);
        // Both listeners route back to onViewClick, and the number passed is the sourceId checked
        // there.
        progressClickListener = new ClickAdapter(this, 2);
        containerClickListener = new ClickAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void setIndex(@Nullable Integer Position) {
        this.mIndex = Position;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    public void setTextTemplate(@Nullable ResourceItem ResourceInfo) {
        // Re-registering slot 0 stops observing the previous item and starts on the new one, so
        // later property changes on the old item no longer mark this binding dirty.
        updateRegistration(0, ResourceInfo);
        this.mTextTemplate = ResourceInfo;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }

    @Override
    public void setMediaItem(@Nullable ResourceViewModel ResourceViewModel) {
        // Bit 8 is inside mask 0x8E, so the next pass re-registers slot 1 against the new model's
        // selectedPosition.
        this.mMediaItem = ResourceViewModel;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    public final boolean onResourceInfoChanged(ResourceItem object, int fieldId) {
        // fieldId 0 sets the same bit as replacing the item, so every mask holding 0x01 re-reads
        // it; each other id gates one getter: 54 isDownloaded, 55 getProgress, 192 isTagNew.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 54) {
            synchronized (this) {
                dirtyFlags |= 16L;
            }
            return true;
        } else if (fieldId == 55) {
            synchronized (this) {
                dirtyFlags |= 32L;
            }
            return true;
        } else if (fieldId == 192) {
            synchronized (this) {
                dirtyFlags |= 64L;
            }
            return true;
        }
        // Returning false for any other id tells the framework no rebind is needed.
        return false;
    }

    public final boolean onSelectedPositionChanged(MediatorLiveData<Integer> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        Integer position = this.mIndex;
        ResourceViewModel resourceViewModel = this.mMediaItem;
        ResourceItem resourceInfo = this.mTextTemplate;

        // sourceId 1 comes from the root layout, 2 from the progress ring
        switch (sourceId) {
            case 1: {
                // A root tap selects the item only once it is downloaded; a null item or view
                // model makes the tap do nothing.
                if (resourceInfo != null) {
                    if (resourceInfo.isDownloaded()) {
                        if (resourceViewModel != null) {
                            resourceViewModel.onItemSelected(position);
                        }
                    }
                }
                break;
            }
            case 2: {
                if (resourceInfo != null) {
                    if (resourceInfo.isDownloaded()) {
                        if (resourceViewModel != null) {
                            resourceViewModel.onItemSelected(position);
                        }
                    } else if (resourceInfo.getProgress() == 0) {
                        if (resourceViewModel != null) {
                            resourceViewModel.saveResource(getRoot().getContext(), resourceInfo);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlag;
        synchronized (this) {
            dirtyFlag = dirtyFlags;
            // Clearing under the lock lets changes that arrive mid-pass set bits for another pass.
            dirtyFlags = 0L;
        }
        Integer position = this.mIndex;
        ResourceItem resourceInfo = this.mTextTemplate;
        ResourceViewModel resourceViewModel = this.mMediaItem;

        int primeBadgeVisibility = View.INVISIBLE;
        boolean noBitmap = true;
        boolean newFlag = false;
        boolean useImagePath = false;
        int indicatorVisibility;
        if ((dirtyFlag & 0x8EL) != 0) {
            LiveData<Integer> selectedPosition;
            if (resourceViewModel != null) {
                selectedPosition = resourceViewModel.selectedPosition;
            } else {
                selectedPosition = null;
            }
            // This runs on every 0x8E pass, so a new view model swaps the observed LiveData; a
            // null view model passes null and drops the observation.
            updateLiveDataRegistration(1, selectedPosition);
            // This compares Integer values; a null position and a null LiveData
            // value also compare equal here.
            Integer selectedValue = selectedPosition != null ? selectedPosition.getValue() : null;
            boolean selected = position != null ? position.equals(selectedValue) : selectedValue == null;
            if ((dirtyFlag & 0x8EL) != 0) {
                dirtyFlag |= selected ? 0x2000L : 0x1000L;
            }
            // For example, index 3 with selectedPosition holding 3 shows the indicator, while a
            // held value of 2 hides it as INVISIBLE, which keeps its space.
            indicatorVisibility = selected ? View.VISIBLE : View.INVISIBLE;
        } else {
            indicatorVisibility = View.VISIBLE;
        }

        Bitmap bitmap;
        int progressVisibility;
        int progress;
        // 0xF1 is any item-related bit; each sub-mask below re-reads only the getters its bit
        // covers.
        if ((dirtyFlag & 0xF1L) != 0) {
            if ((dirtyFlag & 0x81L) != 0) {
                boolean primeVisible;
                if (resourceInfo != null) {
                    bitmap = resourceInfo.getThumbnail();
                    primeVisible = resourceInfo.isRequirePrime();
                } else {
                    bitmap = null;
                    primeVisible = false;
                }
                if ((dirtyFlag & 0x81L) != 0) {
                    dirtyFlag |= primeVisible ? 0x8000L : 0x4000L;
                }
                // noBitmap starts true, so a null item or a null thumbnail leaves it true and
                // routes loading to the thumbnail path.
                if (bitmap != null) {
                    noBitmap = false;
                }
                if (primeVisible) {
                    primeBadgeVisibility = View.VISIBLE;
                }
                if ((dirtyFlag & 0x81L) != 0) {
                    // Bit 0x200 is read below to decide whether the thumbnail path is fetched at
                    // all.
                    dirtyFlag |= noBitmap ? 0x200L : 0x100L;
                }
            } else {
                bitmap = null;
                primeBadgeVisibility = View.VISIBLE;
                noBitmap = false;
            }
            // Progress is read whenever any item bit is set but is written to the ring only under
            // 0xA1.
            progress = (dirtyFlag & 0xA1L) != 0 && resourceInfo != null ? resourceInfo.getProgress() : 0;
            if ((dirtyFlag & 0x91L) != 0) {
                boolean downloaded = resourceInfo != null && resourceInfo.isDownloaded();
                if ((dirtyFlag & 0x91L) != 0) {
                    dirtyFlag |= downloaded ? 0x800L : 0x400L;
                }
                // A downloaded item hides both the ring and the divider with GONE; otherwise both
                // are visible.
                progressVisibility = downloaded ? View.GONE : View.VISIBLE;
            } else {
                progressVisibility = View.VISIBLE;
            }
            if ((dirtyFlag & 0xC1L) != 0 && resourceInfo != null) {
                newFlag = resourceInfo.isTagNew();
            }
            useImagePath = noBitmap;
        } else {
            bitmap = null;
            primeBadgeVisibility = View.VISIBLE;
            progressVisibility = View.VISIBLE;
            progress = 0;
        }
        // the image path is only used while no bitmap is available
        String imagePath = (dirtyFlag & 0x200L) != 0 && resourceInfo != null ? resourceInfo.getThumbnailPath() : null;
        // Example: an item with a thumbnail bitmap sets 0x100, so imagePath and imageSource stay
        // null and loadImage gets the bitmap; with no bitmap, 0x200 is set, getThumbnailPath
        // supplies the source and the bitmap argument is null.
        String imageSource = (dirtyFlag & 0x81L) != 0 && useImagePath ? imagePath : null;

        if ((dirtyFlag & 0xC1L) != 0) {
            ViewBindingAdapter3.bindNewFlag(newLabel, newFlag);
        }
        if ((dirtyFlag & 0x81L) != 0) {
            primeBadge.setVisibility(primeBadgeVisibility);
            // The placeholder drawable is looked up again from the image view's context on each
            // item pass.
            ImageBindings.loadImage(templateImage, imageSource, bitmap,
                    AppCompatResources.getDrawable(templateImage.getContext(),
                            R.drawable.ic_zf_bjq_placeholder_figure), 0, true, false, null, null, null);
        }
        // The listeners are final and never replaced, so they are attached only on the invalidate
        // pass.
        if ((dirtyFlag & 0x80L) != 0) {
            rootLayout.setOnClickListener(containerClickListener);
            progressBar.setOnClickListener(progressClickListener);
        }
        if ((dirtyFlag & 0x8EL) != 0) {
            indicatorView.setVisibility(indicatorVisibility);
        }
        if ((dirtyFlag & 0x91L) != 0) {
            dividerView.setVisibility(progressVisibility);
            progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlag & 0xA1L) != 0) {
            progressBar.setProgress(progress);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 is part of every mask that writes a view, so the constructor's call makes the
            // first pass fill all views and attach the click listeners.
            dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the item and slot 1 the LiveData registered in executeBindings; any other slot
        // returns false.
        switch (localFieldId) {
            case 0:
                return onResourceInfoChanged((ResourceItem) object, fieldId);
            case 1:
                return onSelectedPositionChanged((MediatorLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // setIndex takes a boxed Integer, so null is stored and then compared as in
        // executeBindings, where it matches a null selected value.
        if (140 == variableId) {
            setIndex((Integer) value);
        } else if (157 == variableId) {
            setTextTemplate((ResourceItem) value);
        } else if (158 == variableId) {
            setMediaItem((ResourceViewModel) value);
        } else {
            return false;
        }
        return true;
    }

    static {
        includedLayouts = null;

        viewIdMap = null;
    }
}
