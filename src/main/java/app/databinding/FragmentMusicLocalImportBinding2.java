/*
 * Maps a six-slot view array into the base fields and stores the import handler and the view model
 * through their setters. Each pass rewires three listeners from whichever handler is current. The
 * listeners are reset on every pass whichever dirty bit triggered it, so either setter or
 * invalidateAll refreshes them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.dorratec.accountui.widget.StatusView;
import com.dorratec.cama.voice.music.mine.MusicLocalImportFragment;
import com.dorratec.cama.voice.music.mine.MusicLocalImportViewModel;

/**
 * Concrete binding for the fragment_music_local_import layout.
 * The layout's binding expressions are not in the tree, so it maps the views into the base
 * fields and stores each variable for its getter; the import handler goes on to the import text, the
 * title's action and the pull to refresh.
 */
public class FragmentMusicLocalImportBinding2 extends FragmentMusicLocalImportBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // refresh_layout, title_bar and status_view are found by view id and placed in slots 2, 3
        // and 5. Slots 1 and 4 come from binding tags, and with sIncludes null no layouts are
        // included.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.refresh_layout, 2);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.title_bar, 3);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.status_view, 5);
    }

    /**
     * Bit 0x1 is the handler, 0x2 the view model and 0x4 full invalidation; all bits stay set
     * until the first pass.
     */
    public long mDirtyFlags = -1L;

    public FragmentMusicLocalImportBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five views cast in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FragmentMusicLocalImportBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (SwipeRefreshLayout) bindings[2]
            , (TitleBarView) bindings[3]
            , (TextView) bindings[4]
            , (StatusView) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending variable bits with the full-invalidation bit.
            mDirtyFlags = 0x4L;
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
        // Returns false for every id, so the handler and the view model must be set through their
        // typed setters.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setMusicImportHandler(@Nullable MusicLocalImportFragment.ImportHandler musicImportHandler) {
        this.mMusicImportHandler = musicImportHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setMusicLocalImportViewModel(@Nullable MusicLocalImportViewModel musicLocalImportViewModel) {
        this.mMusicLocalImportViewModel = musicLocalImportViewModel;
        synchronized(this) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Read once into a local so all three listeners use this pass's handler; a later
        // setMusicImportHandler takes effect only when its rebind runs. A null handler removes all
        // three listeners.
        MusicLocalImportFragment.ImportHandler handler = mMusicImportHandler;
        // Import brings the checked songs in, the title's action checks them all, and pulling the
        // list down scans the phone again.
        this.importText.setOnClickListener(handler == null ? null : v -> handler.observeImportResult());
        // observeImportResult takes no View, so a lambda adapts it to onClick(View). The method
        // references here and below require onSecondaryClick to accept the clicked View and
        // startImport to take no arguments, matching OnClickListener.onClick and
        // OnRefreshListener.onRefresh.
        this.titleBar.actionText.setOnClickListener(handler == null ? null : handler::onSecondaryClick);
        this.refreshLayout.setOnRefreshListener(handler == null ? null : handler::startImport);
    }
}
