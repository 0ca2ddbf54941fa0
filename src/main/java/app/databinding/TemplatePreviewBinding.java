/*
 * Binds the template preview dialog layout to three variables: a CETemplateModel, an
 * ObservableBoolean that switches between error and content views, and a
 * CETemplatePreviewDialog.Handler that receives clicks. Each setter stores its value, ORs a bit
 * into mDirtyFlags and requests a rebind; executeBindings then copies and clears the flags,
 * derives visibility, title and aspect-ratio values, and pushes them only to views whose input
 * bits are set. Five ClickAdapter listeners route back through onViewClick by id, reading
 * presenter and template when the click happens. Value changes inside the registered
 * ObservableBoolean arrive through onFieldChange and mark the same bit as setLoading.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.callback.ClickAdapter;
import app.text.TextBindingAdapter;

import com.dorratec.cama.cloud_engine.CETemplateModel;
import com.dorratec.cama.cloud_engine.CETemplatePreviewDialog;
import app.binding.ViewBindingAdapter3;

public class TemplatePreviewBinding extends CeTemplatePreviewDialogBinding implements ClickAdapter.ClickReceiver {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, mapBindings finds all ten views through their layout tags, in slots 0 to
     * 9.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 loading or its value, 0x2 template, 0x4 presenter, 0x8 full invalidation. The
     * constructor's invalidateAll replaces the all-ones start value with 0x8.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView5;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    public TemplatePreviewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public TemplatePreviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding tracks: the loading flag, which
        // setLoading registers in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.dorratec.zyplayer.ExoVideoView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.closeButton.setTag(null);
        this.errorText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.nameText.setTag(null);
        this.playImage.setTag(null);
        this.retryButton.setTag(null);
        this.startButton.setTag(null);
        this.videoView.setTag(null);
        this.videoLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.callback.ClickAdapter(this, 1);
        mCallback3 = new app.callback.ClickAdapter(this, 3);
        mCallback5 = new app.callback.ClickAdapter(this, 5);
        mCallback2 = new app.callback.ClickAdapter(this, 2);
        mCallback4 = new app.callback.ClickAdapter(this, 4);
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
        // Ids 108, 135 and 30 select template, loading and presenter; any other id returns false
        // and nothing is stored.
        if (108 == variableId) {
            setTemplate((CETemplateModel) variable);
        }
        else if (135 == variableId) {
            setLoading((ObservableBoolean) variable);
        }
        else if (30 == variableId) {
            setPresenter((CETemplatePreviewDialog.Handler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTemplate(@Nullable CETemplateModel Item) {
        this.template = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The click setter marks 0x4, but executeBindings tests no mask holding only that bit,
        // because click handlers read presenter when the click happens.
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    @Override
    public void setLoading(@Nullable ObservableBoolean NetworkError) {
        // Registering slot 0 moves the change listener from any previous observable to this one,
        // or drops it for null, so later set calls on this object reach onFieldChange.
        updateRegistration(0, NetworkError);
        this.loading = NetworkError;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable CETemplatePreviewDialog.Handler Click) {
        this.presenter = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    public final boolean onNetworkErrorFieldChange(ObservableBoolean NetworkError, int fieldId) {
        // Field id 0 is what ObservableBoolean reports from set, so each value change dirties the
        // error and content visibility.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onNetworkErrorFieldChange((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            case 1: {
                // Reads the field into a local once, so the null check and the call see the same
                // presenter even if setPresenter runs in between.
                CETemplatePreviewDialog.Handler click = presenter;
                if (click != null) {
                    click.navigateBack();
                }
                break;
            }
            case 2: {
                CETemplatePreviewDialog.Handler click = presenter;
                if (click != null) {
                    click.pausePlayback();
                }
                break;
            }
            case 3: {
                CETemplatePreviewDialog.Handler click = presenter;
                if (click != null) {
                    click.onPlayClicked();
                }
                break;
            }
            case 4: {
                // The template is read at click time and passed on even when it is null.
                CETemplateModel item = template;
                CETemplatePreviewDialog.Handler click = presenter;
                if (click != null) {
                    click.navigateToMediaPicker(item);
                }
                break;
            }
            case 5: {
                CETemplatePreviewDialog.Handler click = presenter;
                if (click != null) {
                    click.retryLoad();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Fields are copied to locals once, so every value below comes from the same snapshot.
        CETemplateModel item = template;
        ObservableBoolean networkError = loading;
        // Template-derived values are recomputed on a template change (0x2) or a full invalidation
        // (0x8).
        long itemFlags = 0xaL & dirtyFlags;
        String itemTitle;
        boolean isVideoPreview;
        String dimensionRatio;
        int videoViewVisibility;
        if (itemFlags != 0L) {
            int itemHeight;
            int itemWidth;
            int itemPreviewtype;
            // A null template yields width and height 0, preview type 0 and no title, so the ratio
            // becomes "0:0" and the video view is hidden.
            if (item != null) {
                itemHeight = item.getHeight();
                itemTitle = item.getTitle();
                itemWidth = item.getWidth();
                itemPreviewtype = item.getPreviewtype();
            } else {
                itemPreviewtype = 0;
                itemWidth = 0;
                itemHeight = 0;
                itemTitle = null;
            }
            // Example: width 1080 and height 1920 give the ratio "1080:1920" for videoLayout.
            String ratioPrefix = itemWidth + ":";
            // preview type 3 shows the video view and makes the video layout clickable
            isVideoPreview = itemPreviewtype == 3;
            if (itemFlags != 0L) {
                dirtyFlags |= isVideoPreview ? 0x20L : 0x10L;
            }
            dimensionRatio = ratioPrefix + itemHeight;
            // Only preview type 3 shows videoView; every other type gives GONE.
            videoViewVisibility = isVideoPreview ? View.VISIBLE : View.GONE;
        } else {
            // These defaults are not applied: the block that uses them runs under the same 0xa
            // mask that skipped the branch above.
            isVideoPreview = false;
            dimensionRatio = null;
            videoViewVisibility = View.VISIBLE;
            itemTitle = null;
        }
        // Error and content visibility are recomputed on a loading change (0x1) or a full
        // invalidation (0x8).
        long networkErrorFlags = dirtyFlags & 0x9L;
        int errorVisibility;
        int contentVisibility;
        if (networkErrorFlags != 0L) {
            boolean networkErrorGet;
            // A null loading object counts as false, which shows the content and hides the error
            // views.
            if (networkError != null) {
                networkErrorGet = networkError.get();
            } else {
                networkErrorGet = false;
            }
            if (networkErrorFlags != 0L) {
                if(networkErrorGet) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            // Example: true makes errorText and retryButton VISIBLE and hides mboundView5,
            // nameText, startButton and videoLayout; false swaps them.
            errorVisibility = networkErrorGet ? View.VISIBLE : View.GONE;
            contentVisibility = networkErrorGet ? View.GONE : View.VISIBLE;
        } else {
            // As with the template defaults, these are not applied because the visibility block
            // tests the same 0x9 mask.
            errorVisibility = View.VISIBLE;
            contentVisibility = View.VISIBLE;
        }
        // Listeners and outline clipping are set only on full invalidation; clipping needs API 21,
        // where setClipToOutline first exists.
        if ((dirtyFlags & 0x8L) != 0) {
            this.closeButton.setOnClickListener(this.mCallback1);
            this.playImage.setOnClickListener(this.mCallback3);
            this.retryButton.setOnClickListener(this.mCallback5);
            this.startButton.setOnClickListener(this.mCallback4);
            if (getBuildSdkInt() >= 21) {
                this.videoLayout.setClipToOutline(true);
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.errorText.setVisibility(errorVisibility);
            this.mboundView5.setVisibility(contentVisibility);
            this.nameText.setVisibility(contentVisibility);
            this.retryButton.setVisibility(errorVisibility);
            this.startButton.setVisibility(contentVisibility);
            this.videoLayout.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextBindingAdapter.setText(this.nameText, itemTitle, null, null);
            this.videoView.setVisibility(videoViewVisibility);
            ViewBindingAdapter3.setRatio(this.videoLayout, dimensionRatio);
            // The listener is attached with clickable set to isVideoPreview, so only a type 3
            // preview lets videoLayout send id 2, which calls pausePlayback.
            ViewBindingAdapter.setOnClick(this.videoLayout, this.mCallback2, isVideoPreview);
        }
    }
}
