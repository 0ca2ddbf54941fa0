/*
 * Binds a four-slot view tree and holds three variables in fields, each with its own dirty bit. On
 * each pass it turns the retry handler into the status view's error click and the refresh layout's
 * pull action. Setters only record the value and request a rebind, so the listeners change on the
 * next executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.api.LoadStateViewModel;
import com.dorratec.accountui.widget.StatusView;
import com.dorratec.cama.R;
import com.dorratec.cama.voice.music.MusicListViewModel;
import com.dorratec.cama.voice.music.hot.EditorMusicHotFragment;

/**
 * Concrete binding for the fragment_editor_music_hot layout.
 * The layout's binding expressions are not in the tree, so it maps the views into the base
 * fields and stores each variable for its getter; the retry handler goes on to the
 * status view's error and the pull to refresh.
 */
public class FragmentEditorMusicHotBinding2 extends FragmentEditorMusicHotBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The refresh layout fills slot 2 and the status view fills slot 3, matching the
        // constructor's casts. Slot 1, the recycler view, is not in this map.
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.refresh_layout, 2);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.status_view, 3);
    }

    /**
     * Bits 0x1, 0x2 and 0x4 follow the three setters, and 0x8 marks a full rebind. The field
     * starts at -1L until the constructor's invalidateAll sets it to 0x8.
     */
    public long mDirtyFlags = -1L;

    public FragmentEditorMusicHotBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FragmentEditorMusicHotBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (SwipeRefreshLayout) bindings[2]
            , (StatusView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variable id is accepted and the result is always false, so the three variables can
        // only be set through their typed setters.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setMusicListViewModel(@Nullable MusicListViewModel value) {
        this.musicListViewModel = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setMusicHotItem(@Nullable LoadStateViewModel value) {
        this.musicHotItem = value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setMusicHotListener(@Nullable EditorMusicHotFragment.RetryHandler value) {
        this.musicHotListener = value;
        synchronized(this) {
            // Only this variable reaches the views; the list view model and the load state are
            // kept for their getters.
            mDirtyFlags |= 0x4L;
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
            mDirtyFlags = 0;
        }
        // The status view's error retries; pulling the list down loads it again.
        this.statusView.setOnClickErrorListener(musicHotListener == null ? null : v -> musicHotListener.onRetry());
        // A null handler removes both listeners. The method reference captures the handler held at
        // this moment, while the click lambda reads the field each time it is clicked. A later
        // setter therefore changes the error click before the next pass, but not the refresh.
        this.refreshLayout.setOnRefreshListener(musicHotListener == null ? null : musicHotListener::refresh);
    }
}
