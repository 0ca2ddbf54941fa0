/*
 * Binds the album-list fragment's views. The constructor casts the mapped views into the base
 * class's fields, and the first full bind attaches two ClickAdapter listeners: one on the back
 * button and one on the status view's error action. Each adapter calls onViewClick with its own
 * source id, and onViewClick reads the click proxy at click time before dispatching. Each setter
 * only records its variable, sets a dirty bit and requests a rebind. executeBindings takes and
 * clears the bits under the lock, and only the full-bind bit 0x8 writes anything into the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.callback.ClickAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.dorratec.accountui.widget.StatusView;
import app.api.LoadStateViewModel;
import com.dorratec.cama.R;
import com.dorratec.cama.voice.music.MusicListViewModel;
import com.dorratec.cama.voice.music.album.EditorAlbumListFragment;

/**
 * Concrete binding for the fragment_album_list layout.
 * The back button closes the album and the status view's error retries through the click proxy.
 */
public class FragmentAlbumListBinding2 extends FragmentAlbumListBinding implements ClickAdapter.ClickReceiver {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The refresh layout and status view are found by id and go into slots 4 and 5 of the
        // seven-slot array that mapBindings fills; the constructor below casts the other slots
        // into the base class's fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.refresh_layout, 4);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.status_view, 5);
    }

    /**
     * Bit 0x1 marks the list handler, 0x2 the click proxy, 0x4 the view model and 0x8 a full bind;
     * the constructor's invalidateAll replaces the starting -1 with 0x8.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;

    public FragmentAlbumListBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public FragmentAlbumListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[4]
            , (StatusView) bindings[5]
            , (TextView) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 let onViewClick tell the back button apart from the status view's
        // error action.
        mCallback1 = new ClickAdapter(this, 1);
        mCallback2 = new ClickAdapter(this, 2);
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
        if (31 == variableId) {
            setClickProxy((EditorAlbumListFragment.AlbumListActions) variable);
        }
        else if (218 == variableId) {
            setViewModel((MusicListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListHandler(@Nullable LoadStateViewModel listHandler) {
        this.listHandler = listHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setClickProxy(@Nullable EditorAlbumListFragment.AlbumListActions clickProxy) {
        this.clickProxy = clickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MusicListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(218);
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags in one locked step means a setter that runs
            // afterwards marks a new rebind instead of being lost.
            mDirtyFlags = 0;
        }
        // Listeners go on only during a full bind; they read clickProxy at click time, so a later
        // setClickProxy needs no new listeners.
        if ((dirtyFlags & 0x8L) != 0) {
            this.backButton.setOnClickListener(mCallback1);
            this.statusView.setOnClickErrorListener(mCallback2);
        }
    }

    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
        EditorAlbumListFragment.AlbumListActions clickProxy = this.clickProxy;
        if (clickProxy == null) {
            return;
        }
        // Any id other than 1, which here can only be the status view's 2, leads to a retry.
        if (sourceId == 1) {
            clickProxy.onCloseClick(callbackArg_0);
        } else {
            clickProxy.onRetryClick();
        }
    }
}
