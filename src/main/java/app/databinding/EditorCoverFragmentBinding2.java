/*
 * Wires the cover editor's views to its presenter. Construction maps the inflated views and the
 * included title bar into the base fields. Setters store a variable and raise a dirty bit, and
 * executeBindings later hands the presenter to the title bar model and to a scroll listener on the
 * thumbnail strip. All bits live in one long guarded by the binding's monitor, so a setter may
 * race a pass without losing its change. The cover view model is kept for its getter, and its bit
 * lies outside the mask the pass checks.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.dorratec.cama.compose.EditorCoverFragment;
import com.dorratec.cama.widget.ThumbnailView;
import com.dorratec.cama.widget.ZYTextView;
import cover.CoverViewModel;

/**
 * Concrete binding for the editor_cover_fragment layout.
 * The presenter goes to the title bar's cancel and confirm and to the thumbnail strip's scrolling.
 */
public class EditorCoverFragmentBinding2 extends EditorCoverFragmentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"widget_titlebar_no_button"}, new int[]{3}, new int[]{com.dorratec.cama.ResourceIds.LayoutIds.widget_titlebar_no_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.thumb_view, 6);
    }

    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll narrows it to the full-rebind bit 0x4.
     */
    public long mDirtyFlags = -1L;

    public EditorCoverFragmentBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public EditorCoverFragmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (WidgetTitlebarNoButtonBinding) bindings[3]
            , (ZYTextView) bindings[4]
            , (View) bindings[5]
            , (ThumbnailView) bindings[6]
            , (View) bindings[7]
            );
        setContainedBinding(this.titleBar);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the title bar and strip are wired even if no presenter
        // is ever given; with a null presenter that pass clears the strip's listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable EditorCoverFragment.CoverListener presenter) {
        this.presenter = presenter;
        synchronized(this) {
            // Example: after a finished pass the flags are 0, this makes them 0x1, and 0x1 & 0x5
            // is nonzero, so the next pass rewires the title bar and the strip.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setCoverViewModel(@Nullable CoverViewModel coverViewModel) {
        this.coverViewModel = coverViewModel;
        synchronized(this) {
            // If only this setter ran since the last pass, 0x2 & 0x5 is 0 and the presenter wiring
            // is skipped, though the title bar still gets its own pass.
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing under the lock means a setter racing this pass sets its bit
            // again and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener closes over this local copy, so a later presenter takes effect only when
        // the next pass builds a new listener.
        EditorCoverFragment.CoverListener presenter = this.presenter;
        // The presenter's cancel and confirm sit on the title bar; the strip's scrolling picks the
        // cover's time.
        if ((dirtyFlags & 0x5L) != 0) {
            this.titleBar.setTitleBarModel(presenter);
            this.thumbView.setOnThumbnailScrollListener(presenter == null ? null : new ThumbnailView.ScrollListener() {
                @Override
                public void onScrollEnd() {
                    presenter.onDragEnd();
                }

                @Override
                public void onScrollStart() {
                    presenter.onDragStart();
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, long time) {
                    presenter.onScrolled(recyclerView, time);
                }
            });
        }
        // Runs after the title bar model is set, so the included binding applies the new presenter
        // in this same pass.
        executeBindingsOn(titleBar);
    }
}
