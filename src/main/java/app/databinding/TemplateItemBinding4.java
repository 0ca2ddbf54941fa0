/*
 * Binds a template list item to its views: setters store the downloading flag, template and new
 * flag, mark bits in dirtyFlags and request a rebind, and executeBindings later turns those bits
 * into view updates. The download state sets whether the root can take focus. The template's title
 * sets the title text and whether it shows. Its orientation sets the cover's aspect ratio and,
 * together with the new flag, the bottom margin and constraint of the progress and apply views.
 * All dirtyFlags access is synchronized on the instance, so setters and the binding pass can run
 * on different threads.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.widget.RingProgressBar;
import com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateData;

import adapter.BindingAdapters;
import app.gesture.TemplateUtils;
import app.text.TextBindingAdapter;

public class TemplateItemBinding4 extends StoryLibraryItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // The two label views have ids but no bound expressions, so they are found by id and
        // placed in slots 5 and 6 of the bindings array.
        viewsWithIds.put(ResourceIds.ViewIds.iv_new_label, 5);
        viewsWithIds.put(ResourceIds.ViewIds.iv_prime_label, 6);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x10.
     */
    public long dirtyFlags = -1;

    public TemplateItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    @Override
    public void setDownloading(@Nullable ObservableBoolean canFocusable) {
        // Registering at local id 0 sends later changes of this observable to onFieldChange case
        // 0.
        updateRegistration(0, canFocusable);
        this.mDownloading = canFocusable;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setPrime(boolean focused) {
        this.mPrime = focused;
    }

    @Override
    public void setNew(boolean isPortrait) {
        this.mIsNew = isPortrait;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void setTemplate(@Nullable TemplateData templateData) {
        this.mTemplate = templateData;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }

    /**
     * Only fieldId 0 marks the download bit; returning true asks the framework to rebind.
     */
    public final boolean onCanFocusableChange(ObservableBoolean canFocusable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean canFocusable = false;
        ObservableBoolean downloading = null;
        java.lang.String isVerticalCover = null;
        boolean isPortrait = false;
        TemplateData template = null;
        java.lang.String titleString = null;
        boolean prime = false;
        int titleVisibility = 0;
        int bottom = 0;
        int bottom_progress = 0;
        boolean isPortraitBooleanGetVal = false;
        boolean isPortraitViewGone = false;
        // Copies and clears the flags under the lock, so a setter called during this pass marks
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
        downloading = this.mDownloading;
        template = this.mTemplate;
        prime = this.mIsNew;
        // Mask 0x11 means the downloading value changed or a full rebind is running; a null
        // observable leaves canFocusable false.
        if (((dirtyFlags & 0x11L) != 0) && (downloading != null)) {
            // read downloading.get()
            canFocusable = downloading.get();
        }
        // Mask 0x1A covers template (0x2), new flag (0x8) and full rebind (0x10).
        if (((dirtyFlags & 0x1AL) != 0L)) {
            if (((dirtyFlags & 0x12L) != 0)) {
                if (template != null) {
                    // read template.showTitle()
                    titleString = template.showTitle();
                }
                // A null template gives a null title, which counts as empty here.
                final boolean isTitleEmpty = TextUtils.isEmpty(titleString);
                if ((dirtyFlags & 0x12L) != 0) {
                    if (isTitleEmpty) {
                        dirtyFlags |= 16384;
                    } else {
                        dirtyFlags |= 8192;
                    }
                }
                // INVISIBLE keeps the title's space, so an empty title does not shift the layout.
                titleVisibility = isTitleEmpty ? View.INVISIBLE : View.VISIBLE;
            }
            isPortrait = TemplateUtils.isVertical(template);
            if (((dirtyFlags & 0x1AL) != 0L)) {
                if (isPortrait) {
                    dirtyFlags |= 0x100;
                } else {
                    dirtyFlags |= 0x80;
                }
            }
            if (((dirtyFlags & 0x12L) != 0L)) {
                if (isPortrait) {
                    dirtyFlags |= 0x400;
                } else {
                    dirtyFlags |= 0x200;
                }
            }
            // The letter before the 9:16 ratio picks which side ConstraintLayout derives from the
            // ratio, so portrait and landscape covers are sized along different sides.
            if (((dirtyFlags & 0x12L) != 0)) {
                // read isPortrait ? h,9:16 : w,9:16
                if (isPortrait) {
                    isVerticalCover = "h,9:16";
                } else {
                    isVerticalCover = "w,9:16";
                }
            }
        }
        if (((dirtyFlags & 0x100L) != 0)) {
            // The 0x100 bit is set above only when the template is portrait.
            isPortraitViewGone = !prime;
        }
        if (((dirtyFlags & 0x1AL) != 0L)) {
            isPortraitBooleanGetVal = ((isPortrait && isPortraitViewGone));
            if (((dirtyFlags & 0x1AL) != 0L)) {
                if (isPortraitBooleanGetVal) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x800L;
                }
            }
            // Example: a portrait template with the new flag false gives margin 0 and constraint
            // 0; a landscape one, or any new one, gives margin 10 and constraint -1.
            bottom = isPortraitBooleanGetVal ? 0 : 10;
            bottom_progress = isPortraitBooleanGetVal ? 0 : -1;
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            this.root.setFocusable(canFocusable);
            this.root.setFocusableInTouchMode(canFocusable);
        }
        // Bit 0x10 is set only by invalidateAll, so outline clipping is applied once per full
        // rebind, and only on API 21 or newer.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 21

            if (getBuildSdkInt() >= 21) {
                this.cover.setClipToOutline(true);
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            BindingAdapters.setConstraintDimensionRatio(this.cover, isVerticalCover);
            this.title.setVisibility(titleVisibility);
            TextBindingAdapter.setText(this.title, titleString, null, null);
        }
        if ((dirtyFlags & 0x1AL) != 0) {
            BindingAdapters.setBindingMarginBottom(this.progress, bottom);
            BindingAdapters.setBottomConstraint(this.progress, bottom_progress);
            BindingAdapters.setBindingMarginBottom(this.apply, bottom);
            BindingAdapters.setBottomConstraint(this.apply, bottom_progress);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means at least one view still holds stale values.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags; 0x10 alone passes every mask check in
            // executeBindings.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onCanFocusableChange((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 25, 194 and 106 match the ids these setters pass to notifyPropertyChanged; unknown
        // ids return false.
        if (25 == variableId) {
            setDownloading((ObservableBoolean) variable);
        } else if (194 == variableId) {
            setTemplate((TemplateData) variable);
        } else if (81 == variableId) {
            setPrime((boolean) variable);
        } else if (106 == variableId) {
            setNew((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public TemplateItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the mapBindings call: 0 root, 1 cover, 2 progress, 3 apply, 4
        // title, 5 and 6 the labels.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[0], (ImageView) bindings[1],
                (ImageView) bindings[5], (ImageView) bindings[6], (RingProgressBar) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4]);
        // Clears tags that the layout set for view lookup, so they do not remain on the views.
        this.root.setTag(null);
        this.cover.setTag(null);
        this.progress.setTag(null);
        this.apply.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

}
