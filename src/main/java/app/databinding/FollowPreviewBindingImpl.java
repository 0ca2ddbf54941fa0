/*
 * Holds the views of a preview screen and three variables, but binds nothing from them. The
 * setters J, K and L only store their argument; they set no dirty bit, send no notification and
 * request no rebind. mapBindings fills an eleven-slot array: ten slots come from explicit id
 * mappings, and slot 0 holds the root layout. Flag handling reduces to invalidateAll setting 0x8
 * and executeBindings clearing it, so hasPendingBindings is true only between the two.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.template.TemplateListViewModel;

public class FollowPreviewBindingImpl extends FollowPreviewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids fill slots 1 through 10 in the order the super constructor expects; slot 0 is
        // left to the root view.
        sViewsWithIds.put(com.dorratec.cama.R.id.iv_close, 1);
        sViewsWithIds.put(com.dorratec.cama.R.id.tv_title, 2);
        sViewsWithIds.put(com.dorratec.cama.R.id.view_playground, 3);
        sViewsWithIds.put(com.dorratec.cama.R.id.cl_player, 4);
        sViewsWithIds.put(com.dorratec.cama.R.id.player_view, 5);
        sViewsWithIds.put(com.dorratec.cama.R.id.tv_editor, 6);
        sViewsWithIds.put(com.dorratec.cama.R.id.cl_bottom, 7);
        sViewsWithIds.put(com.dorratec.cama.R.id.thumb_view, 8);
        sViewsWithIds.put(com.dorratec.cama.R.id.rcv_media, 9);
        sViewsWithIds.put(com.dorratec.cama.R.id.rcv_temp_list, 10);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    public FollowPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots match the highest index, 10, used by the long constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FollowPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no fields are observed, since nothing here registers a LiveData or
        // observable.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.dorratec.editorsdk.fundation.PlayerWrapperView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.dorratec.cama.widget.CropThumbnailView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Only the root's tag is cleared here.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Each known id stores the value through J, K or L and returns true; any other id returns
        // false.
        if (31 == variableId) {
            J((com.dorratec.cama.camera.smartshoot.preview.FollowPreviewActivity.ClickHandler) variable);
        }
        else if (197 == variableId) {
            K((com.dorratec.cama.template.edit.TemplateEditViewModel) variable);
        }
        else if (218 == variableId) {
            L((TemplateListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void J(@Nullable com.dorratec.cama.camera.smartshoot.preview.FollowPreviewActivity.ClickHandler PreviewData) {
        // Storing the value has no visible effect by itself, because executeBindings reads none of
        // these fields.
        this.previewData = PreviewData;
    }
    @Override
    public void K(@Nullable com.dorratec.cama.template.edit.TemplateEditViewModel TemplateViewModel) {
        this.templateViewModel = TemplateViewModel;
    }
    @Override
    public void L(@Nullable TemplateListViewModel PreviewState) {
        this.previewState = PreviewState;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view depends on the variables, so a pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
}
