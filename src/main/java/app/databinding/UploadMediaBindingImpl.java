/*
 * Binds a media screen's back button to a dismiss handler and a progress bar's visibility to a
 * Boolean loading LiveData from a MediaState. setHandler and setViewModel store their value, set a
 * dirty bit under the lock and request a rebind. A change in the observed LiveData sets bit 0x1
 * through onFieldChange. executeBindings snapshots and clears the bits. When the handler or the
 * whole binding is dirty, it wraps the handler in a reusable ClickProxyListener. When the view
 * model, its LiveData or the whole binding is dirty, it re-reads the loading value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.publish.MediaState;

public class UploadMediaBindingImpl extends FragmentEditorDisplayVideoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the media list is mapped by id, to slot 3; slots 0 to 2 hold the root, the back
        // button and the loading bar.
        sViewsWithIds.put(com.dorratec.cama.R.id.media_rv, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    // listeners
    public ClickProxyListener mClickListener;

    public UploadMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public UploadMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed field, the loading LiveData at local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.backButton.setTag(null);
        this.loadingBar.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x8, which lies in both masks
        // 0xa and 0xd, so the first pass attaches the back button listener and sets the loading
        // visibility.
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
        if (31 == variableId) {
            setHandler((com.dorratec.cama.voice.video.EditorDisplayVideoFragment.DismissListener) variable);
        }
        else if (213 == variableId) {
            setViewModel((MediaState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.dorratec.cama.voice.video.EditorDisplayVideoFragment.DismissListener ClickProxy) {
        this.mListener = ClickProxy;
        synchronized(this) {
            // Bit 0x2 lies in mask 0xa, so the next pass rewraps the back button listener or
            // removes it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MediaState UploadViewModel) {
        this.mMediaState = UploadViewModel;
        synchronized(this) {
            // Bit 0x4 lies in mask 0xd, so the next pass re-registers the new model's LiveData and
            // recomputes visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoadingChanged, int fieldId) {
        // Only fieldId 0 sets bit 0x1, which mask 0xd picks up to refresh the progress bar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // clickProxy
        com.dorratec.cama.voice.video.EditorDisplayVideoFragment.DismissListener clickProxy = mListener;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // uploadViewModel != null
        boolean uploadViewModelJavaLangObjectNull = false;
        // uploadViewModel
        MediaState uploadViewModel = mMediaState;
        // uploadViewModel.dataLoading ? View.VISIBLE : View.GONE
        int uploadViewModelLoadingViewVISIBLEViewGONE = 0;
        // uploadViewModel.dataLoading
        LiveData<java.lang.Boolean> uploadViewModelLoading = null;
        // uploadViewModel.dataLoading.getValue(), unboxed
        boolean uploadViewModelLoadingValue = false;
        // clickProxy wrapped as a click listener
        ClickProxyListener clickProxy1 = null;
        java.lang.Boolean uploadViewModelLoadingGetValue = null;

        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        // For example, setHandler(h) sets 0x2, so h is wrapped and installed. After
        // setHandler(null) the same bit is set, but clickProxy1 stays null and the button's
        // listener is removed.
        if ((dirtyFlags & 0xaL) != 0 && clickProxyJavaLangObjectNull) {

            // The wrapper is created on the first pass that has a handler and reused on later
            // passes, so a rebind does not allocate a new listener.
            if (mClickListener == null) {
                mClickListener = new ClickProxyListener();
            }
            clickProxy1 = mClickListener.withListener(clickProxy);
        }

        if ((dirtyFlags & 0xdL) != 0) {
            uploadViewModelJavaLangObjectNull = (uploadViewModel) != (null);
            if (uploadViewModelJavaLangObjectNull) {

                uploadViewModelLoading = uploadViewModel.getDataLoading();
            }
            // When there is no model, passing null drops the earlier registration, so the old
            // LiveData no longer marks this binding dirty.
            updateLiveDataRegistration(0, uploadViewModelLoading);

            if (uploadViewModelLoading != null) {

                uploadViewModelLoadingGetValue = uploadViewModelLoading.getValue();
            }

            // A missing model, LiveData or value each becomes false, which hides the progress bar.
            uploadViewModelLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(uploadViewModelLoadingGetValue);
            if(uploadViewModelLoadingValue) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }

                uploadViewModelLoadingViewVISIBLEViewGONE = ((uploadViewModelLoadingValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.backButton.setOnClickListener(clickProxy1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.loadingBar.setVisibility(uploadViewModelLoadingViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public static class ClickProxyListener implements android.view.View.OnClickListener{
        public com.dorratec.cama.voice.video.EditorDisplayVideoFragment.DismissListener listener;

        public ClickProxyListener withListener(com.dorratec.cama.voice.video.EditorDisplayVideoFragment.DismissListener listener) {
            this.listener = listener;
            // Returns null rather than a wrapper with no handler, so a null handler leaves the
            // view with no listener.
            return this.listener == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards every click on the back button to the handler's onCloseClick.
            this.listener.onCloseClick(arg0); 
        }
       
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
