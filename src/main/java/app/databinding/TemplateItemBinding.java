/*
 * Fills a template card from a TemplateResponse.Data, showing its icon and title and shaping the
 * card to the item's width and height. setTemplateData stores the item, marks a dirty bit and asks
 * for a rebind. executeBindings later reads and clears the dirty bits under the object lock, then
 * pushes the derived values to the views through shared binding adapters. Every dirty-flag read
 * and write is synchronized, so a setter running during a bind just schedules another pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.ResourceIds;

public class TemplateItemBinding extends ItemCeTemplateBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so there is nothing to map for includes.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 4 of the bindings array is found by this view id, not by a binding tag.
        sViewsWithIds.put(ResourceIds.ViewIds.make, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flags: 0x1L = templateData, 0x2L = invalidate all
    public long mDirtyFlags = -1L;

    public TemplateItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots, matching indices 0 to 4 read by the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public TemplateItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the binding tags on the located views stops them from being matched again as
        // binding targets.
        this.cardLayout.setTag(null);
        this.image.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill every view even before any data is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 sits inside the 0x3 mask that executeBindings checks, so all views
                // refresh.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the -1 starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 108 is handled, and it goes to setTemplateData; the cast throws if the value has
        // another type.
        if (108 == variableId) {
            setTemplateData((com.dordeno.mobile.external.component.cloudengine.model.TemplateResponse.Data) variable);
        }
        else {
            // Returning false tells the caller this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTemplateData(@Nullable com.dordeno.mobile.external.component.cloudengine.model.TemplateResponse.Data TemplateData) {
        this.templateData = TemplateData;
        synchronized(this) {
            // ORing keeps any invalidate-all bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing the flags in one locked step means a setter that runs
            // afterwards schedules a fresh bind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int templateDataWidth = 0;
        java.lang.String sizeRatio = null;
        java.lang.String templateDataIcon = null;
        int templateDataHeight = 0;
        com.dordeno.mobile.external.component.cloudengine.model.TemplateResponse.Data templateData = this.templateData;
        java.lang.String templateDataTitle = null;

        // Either bit 1 (data set) or bit 2 (invalidate all) recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the defaults stay: width and height 0, and null title and icon,
                // giving a ratio of "0:0".
                if (templateData != null) {
                    // read templateData.width
                    templateDataWidth = templateData.getWidth();
                    // read templateData.height
                    templateDataHeight = templateData.getHeight();
                    // read templateData.title
                    templateDataTitle = templateData.getTitle();
                    // read templateData.icon
                    templateDataIcon = templateData.getIcon();
                }


                // read templateData.width + ":"
                sizeRatio = templateDataWidth + ":";


                // read templateData.width + ":" + templateData.height
                sizeRatio = sizeRatio + templateDataHeight;
        }
        // An example: width 16 and height 9 give the ratio string "16:9", which sizes the card.
        if ((dirtyFlags & 0x3L) != 0) {

            app.binding.ViewBindingAdapter3.setRatio(this.cardLayout, sizeRatio);
            // Only the icon URL is supplied; the other arguments are passed as null, 0 or false.
            app.image.ImageBindings.loadImage(this.image, templateDataIcon, null, null, 0, false, false, null, null, null);
            // A null title is passed straight through to the adapter.
            app.text.TextBindingAdapter.bindText(this.nameText, templateDataTitle, null, null);
        }
    }
}
