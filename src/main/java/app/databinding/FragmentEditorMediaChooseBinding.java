/*
 * Binds a view tree of 22 slots, one of which holds an included preview binding, and keeps six
 * variables in fields. Each setter raises its own bit in mDirtyFlags and asks for a rebind. The
 * pass run at frame time only clears those bits and flushes the preview binding, so nothing here
 * writes to the views. Construction maps the views, claims the root and calls invalidateAll, which
 * marks both this binding and the preview as dirty. hasPendingBindings and executeBindings always
 * include the preview, so the two bindings stay in step.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.dorratec.accountui.widget.StatusView;
import com.dorratec.cama.R;
import com.dorratec.cama.mediacontent.media.AddVideoFragment;
import com.dorratec.cama.widget.MediaConstrainLayout;
import com.dorratec.editorinterface.edit.MediaType;
import app.media2.EditorStickerViewModel;
import app.media2.PreviewMediaViewModel;
import app.model.section.PlayerObservableState;

/**
 * Concrete binding for the fragment_editor_media_choose layout.
 * The layout's binding expressions are not in the tree, so it maps the views into the base
 * fields and stores each variable for its getter, with no values written into the views.
 */
public class FragmentEditorMediaChooseBinding extends EditorMediaChooseBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count must match the 22 passed to mapBindings. The include is declared under
        // slot 0, the root, and its binding lands in slot 12, which the constructor casts to
        // EditorContentPreviewBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, new String[]{"editor_content_preview_layout"}, new int[]{12}, new int[]{com.dorratec.cama.ResourceIds.LayoutIds.editor_content_preview_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // These views are looked up by id and put in fixed slots: the delete animation in 3, the
        // tab layout in 10 and the root view in 15. Each slot must match the cast at the same
        // index in the constructor.
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.add_media_delete_animation, 3);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tab_layout, 10);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.root_view, 15);
    }

    /**
     * There is one bit per variable, 0x1 through 0x20 in setter order, and 0x40 marks a full
     * rebind. The field starts at -1L, with all bits set, until the constructor's invalidateAll
     * replaces it with 0x40.
     */
    public long mDirtyFlags = -1L;

    public FragmentEditorMediaChooseBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public FragmentEditorMediaChooseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange has nothing to handle. Each cast must match the view type in that slot, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (TextView) bindings[2]
            , (LottieAnimationView) bindings[3]
            , (Barrier) bindings[4]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[6]
            , (HorizontalScrollView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[10]
            , (ProgressBar) bindings[11]
            , (EditorContentPreviewBinding) bindings[12]
            , (RecyclerView) bindings[13]
            , (RecyclerView) bindings[14]
            , (MediaConstrainLayout) bindings[15]
            , (SwipeRefreshLayout) bindings[16]
            , (StatusView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            );
        setContainedBinding(this.mediaPreview);
        ((View) bindings[0]).setTag(null);
        // Slot 0's tag is cleared just above, and setRootTag then stores this binding on root so
        // it can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR. A full rebind replaces any single pending bits
            // with 0x40, which sits above every variable bit.
            mDirtyFlags = 0x40L;
        }
        mediaPreview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the preview binding counts as pending here, because executeBindings is
        // what flushes it.
        if (mediaPreview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 122 is accepted, and it is routed to setMediaType. Any other id returns
        // false and leaves every field unchanged, so the other five variables can only be set
        // through their typed setters.
        if (122 == variableId) {
            setMediaType((MediaType) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAddVideoHandler(@Nullable AddVideoFragment.AddVideoHandler addVideoHandler) {
        this.mAddVideoHandler = addVideoHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setSelectedTab(@Nullable Integer selectedTab) {
        this.mSelectedTab = selectedTab;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setContentViewModel(@Nullable EditorStickerViewModel contentViewModel) {
        this.mContentViewModel = contentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public void setMediaType(@Nullable MediaType mediaType) {
        this.mMediaType = mediaType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // This is the only setter that notifies property observers, and it uses the same id 122
        // that setVariable accepts.
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    public void setPreviewViewModel(@Nullable PreviewMediaViewModel previewViewModel) {
        this.mPreviewViewModel = previewViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        super.requestRebind();
    }

    @Override
    public void setMediaTab(@Nullable PlayerObservableState mediaTab) {
        this.mMediaTab = mediaTab;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, so every pass does the same work whichever
            // variables were set.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mediaPreview);
    }
}
