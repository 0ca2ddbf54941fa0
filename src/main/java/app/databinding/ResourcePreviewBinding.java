/*
 * Binds one resource preview row: a thumbnail with a placeholder, a prime badge, a selection
 * marker and a download progress ring, and turns clicks on the row or on the ring into calls on
 * the view model. Setters and change callbacks record what changed as bits in dirtyFlags under the
 * instance lock and then request a rebind. executeBindings takes and clears those bits and
 * refreshes only the views whose inputs are marked. The item is observed as local field 0 and the
 * view model's selected-index LiveData as local field 1. Clicks read the position, item and view
 * model as they stand at the moment of the click.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.LiveData;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.widget.base.ResourceViewModel;

import app.image.ImageBindings;

/**
 * The prime and style views belong to the superclass and are filled from binding slots 5 and 1 in
 * the constructor below.
 */
public class ResourcePreviewBinding extends TextStyleItemBinding implements app.callback.ClickAdapter.ClickReceiver {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.view.View mboundView2;
    @NonNull
    public final android.view.View progressContainer;
    @NonNull
    public final com.dorratec.cama.widget.RingProgressBar progressBar;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;

    public ResourcePreviewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the six views of the layout into slots 0 to 5, with no included
        // layouts and no views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ResourcePreviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 is the number of observed local fields, ids 0 and 1, used later by
        // updateRegistration and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (com.dorratec.cama.widget.RoundImageView) bindings[1]
            );
        // The layout tags were needed only by mapBindings to find the views, so each bound view
        // has its tag cleared.
        this.prime.setTag(null);
        this.style.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.progressContainer = (android.view.View) bindings[3];
        this.progressContainer.setTag(null);
        this.progressBar = (com.dorratec.cama.widget.RingProgressBar) bindings[4];
        this.progressBar.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        this.mCallback1 = new app.callback.ClickAdapter(this, 1);
        // Source id 2 sends progress-ring clicks to the second case of onViewClick, and id 1 above
        // sends row clicks to the first.
        this.mCallback2 = new app.callback.ClickAdapter(this, 2);
        // Sets only the 0x40 bit, so the first executeBindings refreshes every view and attaches
        // both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings except 0x100 includes 0x40, so this bit
                // alone forces a full refresh. Other pending bits can be overwritten because this
                // bit covers them.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any recorded change has not yet been applied by executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 140, 157 and 158 map to the three setters. Any other id returns false, telling the
     * caller this layout has no such variable. A value of the wrong type fails its cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (140 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (157 == variableId) {
            setTextStyle((app.resource3.ResourceItem) variable);
        }
        else if (158 == variableId) {
            setStyleOption((ResourceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Bit 0x4 feeds only the selection-marker check in executeBindings.
        this.mPosition = Position;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    @Override
    public void setTextStyle(@Nullable app.resource3.ResourceItem TextStyle) {
        // Moves the local field 0 observation to the new item before storing it, so property
        // changes on that item reach onResourceInfoChanged.
        updateRegistration(0, TextStyle);
        this.mTextStyle = TextStyle;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }
    @Override
    public void setStyleOption(@Nullable ResourceViewModel StyleOption) {
        // The view model itself is not observed. When bit 0x8 is set, executeBindings registers
        // its selected-index LiveData instead.
        this.mStyleOption = StyleOption;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the ones passed to updateRegistration (0) and
        // updateLiveDataRegistration (1). Returning true tells the base class that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onResourceInfoChanged((app.resource3.ResourceItem) object, fieldId);
            case 1 :
                return onSelectedPositionChanged((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onResourceInfoChanged(app.resource3.ResourceItem object, int fieldId) {
        // Field id 0 means the whole item changed, so it sets the same bit as replacing the item.
        // Id 54 sets 0x10, which refreshes the downloaded-driven progress visibility. Id 55 sets
        // 0x20, which refreshes only the progress value.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 55) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSelectedPositionChanged(androidx.lifecycle.MediatorLiveData<java.lang.Integer> object, int fieldId) {
        // A LiveData value change arrives as field id 0. Bit 0x2 re-runs the position comparison
        // for the selection marker.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        java.lang.Integer position = null;
        // styleOption
        ResourceViewModel styleOption = null;
        // textStyle
        app.resource3.ResourceItem textStyle = null;
        // textStyle != null
        boolean textStyleJavaLangObjectNull = false;
        // textStyle != null
        boolean textStyleJavaLangObjectNull_1 = false;

        switch(sourceId) {
            case 1: {
                // position
                position = this.mPosition;
                // styleOption
                styleOption = this.mStyleOption;
                // textStyle
                textStyle = this.mTextStyle;

                // A row click selects the item only when it is downloaded. For an item that is not
                // downloaded, or a null item, nothing happens.
                textStyleJavaLangObjectNull_1 = (textStyle) != (null);
                if (textStyleJavaLangObjectNull_1) {
                    boolean isHasZyStyle = textStyle.isDownloaded();
                    if (isHasZyStyle) {
                        if(!(styleOption == null)) {
                            styleOption.onItemSelected(position);
                        }
                    }
                }
                break;
            }
            case 2: {
                // position
                position = this.mPosition;
                // styleOption
                styleOption = this.mStyleOption;
                // textStyle
                textStyle = this.mTextStyle;

                // A ring click on a downloaded item selects it, as a row click does. Otherwise the
                // item goes to selectResource only while its progress is 0. For example, a
                // progress of 40 leaves the click with no effect.
                textStyleJavaLangObjectNull = (textStyle) != (null);
                if (textStyleJavaLangObjectNull) {
                    boolean isHasZyStyle = textStyle.isDownloaded();
                    if (isHasZyStyle) {
                        if(!(styleOption == null)) {
                            styleOption.onItemSelected(position);
                        }
                    } else {
                        int downloadProgress = textStyle.getDownloadProgress();
                        if (downloadProgress == 0) {
                            if(!(styleOption == null)) {
                                styleOption.selectResource(textStyle);
                            }
                        }
                    }
                }
                break;
            }
        }
    }
    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means changes made during this pass set
        // fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // position
        java.lang.Integer position = this.mPosition;
        // textStyle
        app.resource3.ResourceItem textStyle = this.mTextStyle;
        // styleOption
        ResourceViewModel styleOption = this.mStyleOption;
        // textStyle.getThumbnail()
        android.graphics.Bitmap thumbImage = null;
        // textStyle.isRequirePrime()
        boolean textStyleIsPrime = false;
        // textStyle.getThumbnail() == null
        boolean thumbImageNull = false;
        // textStyle.getThumbnailPath()
        java.lang.String textStyleThumbImageUrl = null;
        // url passed on only while there is no thumbnail bitmap
        java.lang.String thumbImageUrl = null;
        // textStyle.isDownloaded()
        boolean textStyleIsDownloaded = false;
        int primeVisibility = 0;
        int progressVisibility = 0;
        int progressBarProgress = 0;
        // selectedPosition.getValue()
        java.lang.Integer selectedPositionGetValue = null;
        // styleOption.getSelectedIndexChanges()
        LiveData<java.lang.Integer> styleOptionGetSelectedIndexChanges = null;
        // position == selectedPosition.getValue()
        boolean positionSelectedPositionGetValue_ = false;
        // position == selectedPosition.getValue() ? 0 : 4
        int positionSelectedPositionGetValue4 = 0;

        // Mask 0x4e combines 0x40, 0x8, 0x4 and 0x2: a full refresh, a new view model, a new
        // position, or a new selected index.
        if ((dirtyFlags & 0x4eL) != 0) {

                if (styleOption != null) {
                    // read styleOption.getSelectedIndexChanges()
                    styleOptionGetSelectedIndexChanges = styleOption.getSelectedIndexChanges();
                }
            // Runs even when the LiveData is null, so switching view models drops the old LiveData
            // and observes the new one under local field 1.
            updateLiveDataRegistration(1, styleOptionGetSelectedIndexChanges);

            if (styleOptionGetSelectedIndexChanges != null) {
                selectedPositionGetValue = styleOptionGetSelectedIndexChanges.getValue();
            }
            // read position == selectedPosition.getValue()
            positionSelectedPositionGetValue_ = java.util.Objects.equals(position, selectedPositionGetValue);
            if((dirtyFlags & 0x4eL) != 0) {
                if(positionSelectedPositionGetValue_) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read position == selectedPosition.getValue() ? 0 : 4
                positionSelectedPositionGetValue4 = ((positionSelectedPositionGetValue_) ? (0) : (4));
        }
        // Mask 0x71 gathers every refresh driven by the item: 0x40, 0x20, 0x10 and 0x1.
        if ((dirtyFlags & 0x71L) != 0) {
            // The thumbnail and the prime badge depend only on the item as a whole, so they
            // refresh on 0x1 or a full refresh. A null item leaves the bitmap null and the badge
            // INVISIBLE.
            if ((dirtyFlags & 0x41L) != 0) {

                    if (textStyle != null) {
                        // read textStyle.getThumbnail()
                        thumbImage = textStyle.getThumbnail();
                        // read textStyle.isRequirePrime()
                        textStyleIsPrime = textStyle.isRequirePrime();
                    }
                if((dirtyFlags & 0x41L) != 0) {
                    if(textStyleIsPrime) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // read textStyle.getThumbnail() == null
                    thumbImageNull = (thumbImage) == (null);
                    // read textStyle.isRequirePrime() ? 0 : 4
                    primeVisibility = ((textStyleIsPrime) ? (0) : (4));
                // The 0x100 bit records that there is no bitmap, which later gates reading the
                // thumbnail path.
                if((dirtyFlags & 0x41L) != 0) {
                    if(thumbImageNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // A null item leaves the progress at 0.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (textStyle != null) {
                        // read textStyle.getDownloadProgress()
                        progressBarProgress = textStyle.getDownloadProgress();
                    }
            }
            // A downloaded item gives GONE (8) for the progress views. A null or not-downloaded
            // item gives VISIBLE (0).
            if ((dirtyFlags & 0x51L) != 0) {

                    if (textStyle != null) {
                        // read textStyle.isDownloaded()
                        textStyleIsDownloaded = textStyle.isDownloaded();
                    }
                if((dirtyFlags & 0x51L) != 0) {
                    if(textStyleIsDownloaded) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read textStyle.isDownloaded() ? 8 : 0
                    progressVisibility = ((textStyleIsDownloaded) ? (8) : (0));
            }
        }
        // The path is read only when the item has no bitmap, that is, when 0x100 was set above.
        if ((dirtyFlags & 0x100L) != 0) {
                if (textStyle != null) {
                    // read textStyle.getThumbnailPath()
                    textStyleThumbImageUrl = textStyle.getThumbnailPath();
                }
        }
        // loadImage gets either the bitmap or the path, never both. With a bitmap, the URL is
        // null. Without one, the item's thumbnail path is passed.
        if ((dirtyFlags & 0x41L) != 0) {
                // read thumbImageNull ? textStyle.getThumbnailPath() : null
                thumbImageUrl = ((thumbImageNull) ? (textStyleThumbImageUrl) : (null));
        }
        if ((dirtyFlags & 0x41L) != 0) {

            this.prime.setVisibility(primeVisibility);
            // The placeholder drawable is looked up from the style view's context on each refresh.
            // The remaining arguments are constants.
            ImageBindings.loadImage(this.style, thumbImageUrl, thumbImage,
                    AppCompatResources.getDrawable(this.style.getContext(), ResourceIds.DrawableIds.ic_zf_bjq_placeholder_figure),
                    0, true, false, null, null, null);
        }
        // The callbacks are final and never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
            this.progressBar.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x4eL) != 0) {

            // Shows the selection marker only for the row whose position equals the current
            // selected index.
            this.mboundView2.setVisibility(positionSelectedPositionGetValue4);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // The container and the ring share one visibility, so both hide together once the item
            // is downloaded.
            this.progressContainer.setVisibility(progressVisibility);
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The progress value is applied even while the ring is GONE, so it is already current
            // if the ring is shown again.
            this.progressBar.setProgress(progressBarProgress);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
