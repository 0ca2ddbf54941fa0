/*
 * Binds one resource row. Each setter stores a variable, sets its dirty bit under the lock and
 * requests a rebind. Observed objects (the item, the items list and the view model's
 * selected-index LiveData) set bits through onFieldChange. executeBindings snapshots and clears
 * the bits, recomputes only values whose masks are dirty, and writes them to the views: thumbnail
 * or cover image, name, prime icon, download state, paddings from the row's position, and
 * selection styling. Clicks on the row and the progress bar return through ClickAdapter to
 * onViewClick, which forwards to the ResourceViewModel.
 */
package app.databinding;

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
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.callback.ClickAdapter;
import app.image.ImageBindings;
import app.resource3.ResourceItem;
import app.text.TextBindingAdapter;

import com.dorratec.cama.R;
import com.dorratec.cama.widget.RingProgressBar;
import com.dorratec.cama.widget.RoundImageView;
import com.dorratec.cama.widget.base.ResourceViewModel;

import java.util.List;
import java.util.Objects;

public class ItemAnimationResourceLayoutBinding extends AnimationResourceItemBinding implements ClickAdapter.ClickReceiver {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView nameText;
    // listeners
    @Nullable
    public final View.OnClickListener onRootClick;
    @Nullable
    public final View.OnClickListener onDeleteClick;
    // dirty flag
    public long mDirtyFlags = -1L;

    public ItemAnimationResourceLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and collects 8 views into an array by binding index; index 0 is
        // the root ConstraintLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemAnimationResourceLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields: 0 the selected-index LiveData, 1 the item, 2
        // the items list, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (RoundImageView) bindings[1]
            , (ImageView) bindings[7]
            , (View) bindings[4]
            , (RingProgressBar) bindings[5]
            );
        // The tags were needed only for mapBindings to find the views, so each is cleared once the
        // view is held.
        this.animationImage.setTag(null);
        this.primeIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivImage = (ImageView) bindings[2];
        this.ivImage.setTag(null);
        this.divider = (View) bindings[3];
        this.divider.setTag(null);
        this.nameText = (TextView) bindings[6];
        this.nameText.setTag(null);
        this.backgroundView.setTag(null);
        this.downloadProgressBar.setTag(null);
        setRootTag(root);
        // listeners
        onRootClick = new ClickAdapter(this, 1);
        onDeleteClick = new ClickAdapter(this, 2);
        // Runs after every view field is assigned, so the first executeBindings finds no unset
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x100; every mask tested in executeBindings includes that bit, so the
                // next pass rewrites all views.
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
        boolean variableSet = true;
        // Routes by variable id. An unknown id returns false so the caller knows this layout lacks
        // it, and a value of the wrong type throws ClassCastException from the cast.
        if (137 == variableId) {
            setPresenter((ImageBindings.SuccessCallback) variable);
        }
        else if (157 == variableId) {
            setItem((ResourceItem) variable);
        }
        else if (140 == variableId) {
            setProgressValue((Integer) variable);
        }
        else if (113 == variableId) {
            setItems((ObservableList<ResourceItem>) variable);
        }
        else if (218 == variableId) {
            setItemState((ResourceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ImageBindings.SuccessCallback Presenter) {
        this.presenter = Presenter;
        // Each setter stores the value, sets its bit under the lock, notifies the property id and
        // schedules a rebind; the bit is set before requestRebind so the pass sees it.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Override
    public void setItems(@Nullable ObservableList<ResourceItem> Items) {
        // updateRegistration moves the observer for local field 2 to the new list, so later list
        // changes set 0x4 through onEffectListChanged and can change which row is last.
        updateRegistration(2, Items);
        this.items = Items;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setProgressValue(@Nullable Integer ProgressValue) {
        this.progressValue = ProgressValue;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable ResourceItem Item) {
        // Observing the item as field 1 lets its property changes refresh the row without another
        // setItem call.
        updateRegistration(1, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }
    @Override
    public void setItemState(@Nullable ResourceViewModel ItemState) {
        this.itemState = ItemState;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Returning true tells the binding library a rebind is needed; an unknown field id
                // returns false and the change is ignored.
                return onPositionChanged((MediatorLiveData<Integer>) object, fieldId);
            case 1 :
                return onItemChanged((ResourceItem) object, fieldId);
            case 2 :
                return onEffectListChanged((ObservableList<ResourceItem>) object, fieldId);
        }
        return false;
    }
    public final boolean onPositionChanged(MediatorLiveData<Integer> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onItemChanged(ResourceItem object, int fieldId) {
        // fieldId 0 means every property changed, so the full item bit is set; ids 54 and 55 mark
        // only the bits for the downloaded views and the progress value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
    public final boolean onEffectListChanged(ObservableList<ResourceItem> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        ResourceViewModel itemState = this.itemState;
        Integer progressValue = this.progressValue;
        ResourceItem item = this.item;

        switch(sourceId) {
            case 1: {
                // A row click selects only downloaded items and passes progressValue as the index.
                if (item != null && item.isDownloaded() && itemState != null) {
                    itemState.onItemSelected(progressValue);
                }
                break;
            }
            case 2: {
                if (item != null) {
                    if (item.isDownloaded()) {
                        if (itemState != null) {
                            itemState.onItemSelected(progressValue);
                        }
                    } else if (item.getProgress() == 0 && itemState != null) {
                        itemState.selectResource(item);
                    }
                }
                break;
            }
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter running during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // localize variables for thread safety
        ImageBindings.SuccessCallback Presenter = this.presenter;
        ResourceItem item = this.item;
        Integer progressValue = this.progressValue;
        List<ResourceItem> items = this.items;
        ResourceViewModel itemState = this.itemState;

        // item.getThumbnail()
        android.graphics.Bitmap itemThumbnail = null;
        // item.getThumbnail() == null
        boolean itemThumbnailNull = false;
        // item.getName()
        String itemName = null;
        int primeIconVisibility = 0;
        int downloadedViewsVisibility = 0;
        // item.getProgress()
        int itemProgress = 0;

        // 0x1ca is the union of the item masks below (0x10a, 0x102, 0x142, 0x182), so item getters
        // run only when one of them is dirty.
        if ((dirtyFlags & 0x1caL) != 0) {
                if ((dirtyFlags & 0x10aL) != 0) {
                    itemThumbnail = (item != null) ? (item.getThumbnail()) : (null);
                    itemThumbnailNull = itemThumbnail == (null);
                    // Bit 0x40000 records the null-thumbnail case, and only then is the cover URL
                    // read.
                    if(itemThumbnailNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                if ((dirtyFlags & 0x102L) != 0) {
                    boolean itemRequirePrime = false;
                    if (item != null) {
                        itemName = item.getName();
                        itemRequirePrime = item.isRequirePrime();
                    }
                    if(itemRequirePrime) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                    // INVISIBLE rather than GONE keeps the icon's space in the layout whether or
                    // not the item requires prime.
                    primeIconVisibility = itemRequirePrime ? View.VISIBLE : View.INVISIBLE;
                }

                if ((dirtyFlags & 0x142L) != 0) {
                    boolean itemDownloaded = (item != null) && item.isDownloaded();
                    if(itemDownloaded) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                    // Inverted: a downloaded item hides the divider and progress bar with GONE,
                    // and an undownloaded one shows them.
                    downloadedViewsVisibility = itemDownloaded ? View.GONE : View.VISIBLE;
                }

                if ((dirtyFlags & 0x182L) != 0 && item != null) {
                    itemProgress = item.getProgress();
                }
        }

        // safeUnbox(progressValue)
        int position = 0;
        int animationImageVisibility = 0;
        int ivImageVisibility = 0;
        float paddingStart = 0;
        // 0x114 lies within 0x135, so position is always unboxed when the padding-end block needs
        // it; safeUnbox turns a null progressValue into 0.
        if ((dirtyFlags & 0x135L) != 0 && (dirtyFlags & 0x114L) != 0) {
            position = ViewDataBinding.safeUnbox(progressValue);
            if ((dirtyFlags & 0x110L) != 0) {
                boolean positionNotFirst = position != 0;
                boolean positionFirst = position == 0;
                if(positionNotFirst) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
                if(positionFirst) {
                        dirtyFlags |= 0x400L | 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x200L | 0x800000L;
                }
                animationImageVisibility = positionNotFirst ? View.VISIBLE : View.INVISIBLE;
                // Example: at position 0 the animation image is INVISIBLE, ivImage is VISIBLE and
                // the start padding is editor_view_to_edge_animation; at position 2 the
                // visibilities swap and the start padding is 0.
                paddingStart = positionFirst ? this.rootLayout.getResources().getDimension(R.dimen.editor_view_to_edge_animation) : 0;
                ivImageVisibility = positionFirst ? View.VISIBLE : View.INVISIBLE;
            }
        }

        float paddingEnd = 0;
        if ((dirtyFlags & 0x114L) != 0) {
            // progressValue == items.size() - 1
            boolean positionLast = position == ((items != null) ? items.size() : 0) - 1;
            if(positionLast) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
            if (positionLast) {
                paddingEnd = this.rootLayout.getResources().getDimension(R.dimen.editor_view_to_edge);
            }
        }

        int nameTextColor = 0;
        int backgroundVisibility = 0;
        if ((dirtyFlags & 0x131L) != 0) {
            LiveData<Integer> itemStateSelectedIndexChanges = (itemState != null) ? (itemState.getSelectedIndexChanges()) : (null);

            // Registering local field 0 makes later selected-index changes call onPositionChanged,
            // which sets 0x1 and reruns this block.
            updateLiveDataRegistration(0, itemStateSelectedIndexChanges);
            // progressValue == (itemState.getSelectedIndexChanges().getValue())
            boolean progressValueItemStateSelectedIndexChangesValue = Objects.equals(progressValue, (itemStateSelectedIndexChanges != null) ? (itemStateSelectedIndexChanges.getValue()) : (null));
            if(progressValueItemStateSelectedIndexChangesValue) {
                    dirtyFlags |= 0x4000L | 0x10000L;
            }
            else {
                    dirtyFlags |= 0x2000L | 0x8000L;
            }
            nameTextColor = getColorFromResource(this.nameText, progressValueItemStateSelectedIndexChangesValue ? R.color.com_color_white : R.color.com_color_white_40);
            backgroundVisibility = progressValueItemStateSelectedIndexChangesValue ? View.VISIBLE : View.INVISIBLE;
        }

        // the cover URL is only loaded while the item has no thumbnail
        String itemCoverUrl = ((dirtyFlags & 0x40000L) != 0 && item != null) ? item.getThumbnailPath() : null;
        Object itemImageUrl = null;
        if ((dirtyFlags & 0x10aL) != 0) {
            // With a thumbnail present the thumbnail itself is loaded; a cover URL is used only
            // when no thumbnail exists.
            itemImageUrl = itemThumbnailNull ? itemCoverUrl : itemThumbnail;
        }

        if ((dirtyFlags & 0x110L) != 0) {
            this.animationImage.setVisibility(animationImageVisibility);
            ViewBindingAdapter.setPaddingStart(this.rootLayout, paddingStart);
            this.ivImage.setVisibility(ivImageVisibility);
        }
        if ((dirtyFlags & 0x10aL) != 0) {
            // Reruns when the item or presenter changes; Presenter and the placeholder drawable
            // are passed through to ImageBindings.loadImage.
            ImageBindings.loadImage(this.animationImage, itemImageUrl, null,
                        AppCompatResources.getDrawable(this.animationImage.getContext(), R.drawable.ic_zf_bjq_placeholder_figure),
                        0,
                        false,
                        false,
                        null,
                        Presenter
                        , null
            );
        }
        if ((dirtyFlags & 0x102L) != 0) {
            this.primeIcon.setVisibility(primeIconVisibility);
            TextBindingAdapter.setText(this.nameText, itemName, null
            , null);
        }
        if ((dirtyFlags & 0x114L) != 0) {
            ViewBindingAdapter.setPaddingEnd(this.rootLayout, paddingEnd);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Listeners are attached only on a full refresh because both fields are final and set
            // once in the constructor.
            this.rootLayout.setOnClickListener(onRootClick);
            this.downloadProgressBar.setOnClickListener(onDeleteClick);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            this.divider.setVisibility(downloadedViewsVisibility);
            this.downloadProgressBar.setVisibility(downloadedViewsVisibility);
        }
        if ((dirtyFlags & 0x131L) != 0) {
            this.nameText.setTextColor(nameTextColor);
            this.backgroundView.setVisibility(backgroundVisibility);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // A change to item field 55 sets only 0x80, which updates this bar and leaves the
            // other views untouched.
            this.downloadProgressBar.setProgress(itemProgress);
        }
    }
}
