/*
 * Binds a template tile from one TemplateResponse.Data item. setTemplateData stores the item and
 * marks 0x1, and executeBindings turns its width and height into an aspect ratio for the card,
 * loads its icon into the image view and shows its title. A null item still produces a pass that
 * binds the ratio 0:0 with a null icon and title. The item is read as a plain object, so later
 * changes inside it show only after setTemplateData or invalidateAll runs again.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.image.ImageBindings;
import app.text.TextBindingAdapter;
import app.binding.ViewBindingAdapter3;

import com.dorratec.cama.ResourceIds.ViewIds;

public class TemplateItemBinding2 extends ItemCeTemplateBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the view with id make is found by id, into slot 4; slots 1 to 3 hold the bound
        // card, image and title views.
        sViewsWithIds.put(ViewIds.make, 4);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TemplateItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public TemplateItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
            Object[] bindings) {
        // The 0 means no observable fields are registered.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        this.cardLayout.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit; both it and 0x1 fall in mask 0x3, so either one runs
            // the whole pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 108 is accepted and cast to TemplateResponse.Data; any other id returns false.
        if (108 == variableId) {
            setTemplateData((com.dordeno.mobile.external.component.cloudengine.model.TemplateResponse.Data) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTemplateData(@Nullable com.dordeno.mobile.external.component.cloudengine.model.TemplateResponse.Data Item) {
        this.templateData = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setTemplateData call during the pass marks a
            // new pass.
            mDirtyFlags = 0;
        }
        java.lang.String ratio2 = null;
        java.lang.String data2Icon = null;
        java.lang.String data2Title = null;
        com.dordeno.mobile.external.component.cloudengine.model.TemplateResponse.Data templateData = this.templateData;

        // Builds the ratio string as width:height; for example, width 720 and height 1280 give
        // "720:1280", which setRatio applies to cardLayout.
        if ((dirtyFlags & 0x3L) != 0) {
            int data2Width = 0;
            int data2Height = 0;

            // With a null item all four values keep their defaults: width and height 0, title and
            // icon null.
            if (templateData != null) {
                // read templateData.width
                data2Width = templateData.getWidth();
                // read templateData.height
                data2Height = templateData.getHeight();
                // read templateData.title
                data2Title = templateData.getTitle();
                // read templateData.icon
                data2Icon = templateData.getIcon();
            }

            // read templateData.width + ":"
            ratio2 = data2Width + ":";
            // read (templateData.width + ":") + templateData.height
            ratio2 = ratio2 + data2Height;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter3.setRatio(this.cardLayout, ratio2);
            ImageBindings.loadImage(this.image, data2Icon, null, null, 0,
                    false, false, null, null, null);
            TextBindingAdapter.setText(this.nameText, data2Title, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): templateData
        flag 1 (0x2L): null
    flag mapping end*/
}
