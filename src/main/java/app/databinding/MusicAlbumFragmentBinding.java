/*
 * Binds the album editor screen, which is a swipe-to-refresh layout around a list plus a status
 * view whose error click calls the handler's retry action. Setting the handler or the load-state
 * model ORs in dirty bit 0x4 or 0x8, notifies the property and requests a rebind. The load-state
 * model's two LiveData flags mark bits 0x1 and 0x2 through onFieldChange. executeBindings takes
 * and clears the bits under the lock and re-reads only the LiveData those bits cover. It then
 * pushes the refreshing state, the enabled state and the refresh listener into the
 * SwipeRefreshLayout, and bit 0x20 also applies the fixed list and status view setup.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.LoadStateViewModel;
import binding.ViewAdapters;
import app.callback.ClickAdapter;
import app.music2.AlbumViewModel;
import app.binding.BR;

public class MusicAlbumFragmentBinding extends FragmentEditorMusicAlbumBinding implements ClickAdapter.ClickReceiver {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.FrameLayout contentFrame;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener errorClickListener;

    // cached refresh listener, reused across rebinds
    public RefreshProxy refreshProxy;
    // dirty flag
    public long mDirtyFlags = -1L;

    public MusicAlbumFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // No id table is passed, and the casts below expect the frame at index 0, the swipe layout
        // at 1, the list at 2 and the status view at 3 of the 4 collected views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public MusicAlbumFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.dorratec.accountui.widget.StatusView) bindings[3]
        );
        this.contentFrame = (android.widget.FrameLayout) bindings[0];
        this.contentFrame.setTag(null);
        this.swipeRefresh = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.swipeRefresh.setTag(null);
        this.albumList.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        // listeners
        errorClickListener = new ClickAdapter(this, 1);
        // Called last, so every view field and the error listener are assigned before the first
        // rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x20 is set, but every mask tested in executeBindings includes 0x20, so one
            // full pass re-reads both LiveData values, rebuilds the listener and reapplies the
            // fixed setup.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // 31, 117 and 218 are the variable ids this class accepts; any other id leaves handled
        // false.
        if (31 == variableId) {
            setAlbumHandler((com.dorratec.cama.voice.music.album.EditorMusicAlbumFragment.MusicAlbumActions) variable);
        }
        else if (117 == variableId) {
            setMusicItem((LoadStateViewModel) variable);
        }
        else if (218 == variableId) {
            setAlbumSelection((AlbumViewModel) variable);
        }
        else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setAlbumHandler(@Nullable com.dorratec.cama.voice.music.album.EditorMusicAlbumFragment.MusicAlbumActions ClickProxy) {
        this.albumHandler = ClickProxy;
        synchronized(this) {
            // Bit 0x4 appears only in the 0x24 masks, so a new handler rebuilds the refresh
            // listener without re-reading either LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setMusicItem(@Nullable LoadStateViewModel LoadDataViewModel) {
        this.musicItem = LoadDataViewModel;
        synchronized(this) {
            // Bit 0x8 falls inside both 0x29 and 0x2a, so swapping the model re-reads and
            // re-registers both of its LiveData values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setAlbumSelection(@Nullable AlbumViewModel ViewModel) {
        this.vm = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 is
        // the refreshing LiveData and 1 is the refresh-enabled one.
        switch (localFieldId) {
            case 0 :
                return onRefreshChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onRefreshEnableChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onRefreshChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoadDataViewModelRefresh, int fieldId) {
        // Only a whole-value change reported as BR._all marks the binding dirty; any other field
        // id is ignored and returns false.
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRefreshEnableChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoadDataViewModelRefreshEnable, int fieldId) {
        // Follows the same rule as onRefreshChanged but marks bit 0x2, which only the 0x2a mask
        // and its enclosing 0x2b check test, so just setEnabled is reapplied.
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onViewClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        com.dorratec.cama.voice.music.album.EditorMusicAlbumFragment.MusicAlbumActions albumHandler = this.albumHandler;
        boolean albumHandlerJavaLangObjectNull = false;


        // The handler was first copied into a local, so the null check and the call see the same
        // object even if setAlbumHandler runs in between. sourceId is not checked.
        albumHandlerJavaLangObjectNull = (albumHandler) != (null);
        if (albumHandlerJavaLangObjectNull) {


            albumHandler.onRetryClick();
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps any bits set during this pass for the next
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorratec.cama.voice.music.album.EditorMusicAlbumFragment.MusicAlbumActions albumHandler = this.albumHandler;
        java.lang.Boolean viewModelRefreshingAndroidxLifecycleMutableLiveDataJavaLangBooleanGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRefreshingAndroidxLifecycleMutableLiveDataJavaLangBoolean = null;
        boolean viewModelRefreshingInt0 = false;
        RefreshProxy handlerProxyEditorMusicAlbumFragmentOnRefresh = null;
        java.lang.Boolean viewModelRefreshEnableAndroidxLifecycleMutableLiveDataJavaLangBooleanGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRefreshEnableAndroidxLifecycleMutableLiveDataJavaLangBoolean = null;
        LoadStateViewModel musicItem = this.musicItem;
        boolean viewModelRefreshEnableInt0 = false;

        // Worked example: after the refreshing LiveData changes, dirtyFlags is 0x1. That passes
        // 0x2b and 0x29 but not 0x2a, so only the refreshing value is re-read and only
        // setRefreshing runs below.
        if ((dirtyFlags & 0x2bL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                        if (musicItem != null) {
                            // read musicItem.getRefreshing()
                            viewModelRefreshingAndroidxLifecycleMutableLiveDataJavaLangBoolean = musicItem.getRefreshing();
                        }
                        // Registration runs even without a model. It then receives null, so slot 0
                        // no longer follows a previous model's LiveData.
                        updateLiveDataRegistration(0, viewModelRefreshingAndroidxLifecycleMutableLiveDataJavaLangBoolean);


                        if (viewModelRefreshingAndroidxLifecycleMutableLiveDataJavaLangBoolean != null) {
                            // read musicItem.getRefreshing().getValue()
                            viewModelRefreshingAndroidxLifecycleMutableLiveDataJavaLangBooleanGet = viewModelRefreshingAndroidxLifecycleMutableLiveDataJavaLangBoolean.getValue();
                        }
                        // safeUnbox turns a missing model, LiveData or value into false, so the
                        // layout then shows no refresh spinner.
                        viewModelRefreshingInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshingAndroidxLifecycleMutableLiveDataJavaLangBooleanGet);
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                        if (musicItem != null) {
                            // read musicItem.getRefreshEnabled()
                            viewModelRefreshEnableAndroidxLifecycleMutableLiveDataJavaLangBoolean = musicItem.getRefreshEnabled();
                        }
                        updateLiveDataRegistration(1, viewModelRefreshEnableAndroidxLifecycleMutableLiveDataJavaLangBoolean);


                        if (viewModelRefreshEnableAndroidxLifecycleMutableLiveDataJavaLangBoolean != null) {
                            // read musicItem.getRefreshEnabled().getValue()
                            viewModelRefreshEnableAndroidxLifecycleMutableLiveDataJavaLangBooleanGet = viewModelRefreshEnableAndroidxLifecycleMutableLiveDataJavaLangBoolean.getValue();
                        }
                        // In the same way, a missing refresh-enabled value becomes false and turns
                        // swipe-to-refresh off.
                        viewModelRefreshEnableInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshEnableAndroidxLifecycleMutableLiveDataJavaLangBooleanGet);
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
                    if (albumHandler != null) {
                    // getRefreshProxy reuses one RefreshProxy across rebinds and only points it at
                    // the current handler.
                    handlerProxyEditorMusicAlbumFragmentOnRefresh = getRefreshProxy(albumHandler);
                    }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // With a null handler the listener stays null, so a swipe calls nothing instead of a
            // stale handler.
            this.swipeRefresh.setOnRefreshListener(handlerProxyEditorMusicAlbumFragmentOnRefresh);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            this.swipeRefresh.setEnabled(viewModelRefreshEnableInt0);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.swipeRefresh.setRefreshing(viewModelRefreshingInt0);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on a full invalidation, since none of these values depend on a variable.
            ViewAdapters.setSinglePage(this.albumList, true);
            this.statusView.setBackgroundColor(androidx.databinding.ViewDataBinding.getColorFromResource(this.statusView, com.dorratec.cama.ResourceIds.ColorIds.editor_color_bottom));
            this.statusView.setErrorImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.statusView.getContext(), com.dorratec.cama.ResourceIds.DrawableIds.pic_emptypage_wuwangluo));
            this.statusView.setErrorText("@string/request_error");
            // A click on the error state reaches onViewClick, which calls the handler's retry
            // action.
            this.statusView.setOnClickErrorListener(this.errorClickListener);
        }
    }

    private RefreshProxy getRefreshProxy(com.dorratec.cama.voice.music.album.EditorMusicAlbumFragment.MusicAlbumActions handler) {
        if (handler == null) {
            return null;
        }
        if (refreshProxy == null) {
            refreshProxy = new RefreshProxy();
        }
        // setValue returns this proxy for a non-null handler, so the caller gets the shared
        // instance.
        return refreshProxy.setValue(handler);
    }

    public static class RefreshProxy implements SwipeRefreshLayout.OnRefreshListener {

        public com.dorratec.cama.voice.music.album.EditorMusicAlbumFragment.MusicAlbumActions value;

        @Override
        public void onRefresh() {
            // The proxy is only installed after setValue stored a non-null handler, because
            // setValue returns null otherwise and no listener is set.
            value.onReloadClick();
        }

        public RefreshProxy setValue(com.dorratec.cama.voice.music.album.EditorMusicAlbumFragment.MusicAlbumActions value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

}
