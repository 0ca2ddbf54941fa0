/*
 * Drives a preview screen from two models. The playing LiveData of a TemplateEditViewModel
 * controls the preview image, and the editor-model LiveData of a TemplateListViewModel switches
 * the screen between a template preview mode and an editing mode. Setters and LiveData changes set
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits, moves the
 * LiveData observers to whatever the current models return, computes visibility, icon and title,
 * and applies them. Clicks and thumbnail-scroll events from the views come back through the
 * receiver methods and are forwarded to a ClickHandler listener, or dropped while no listener is
 * set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.ThumbnailScrollBindingAdapters;
import app.binding.ViewBindingAdapter3;
import app.callback.ClickAdapter;
import app.callback.EmptyEventAdapter;
import app.callback.NoArgEventAdapter;
import app.callback.RecyclerItemIdAdapter;
import app.template.TemplateListViewModel;
import app.text.TextBindingAdapter;
import com.dorratec.cama.camera.smartshoot.preview.FollowPreviewActivity;
import com.dorratec.cama.template.edit.TemplateEditViewModel;

public class PreviewFragmentBinding extends ActivityFollowPreviewBinding implements ClickAdapter.ClickReceiver, RecyclerItemIdAdapter.RecyclerItemReceiver, EmptyEventAdapter.EmptyEventReceiver, NoArgEventAdapter.NoArgEventReceiver {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull

    public final ImageView previewImage;

    @NonNull

    public final Group controlGroup;

    @NonNull

    public final ConstraintLayout emptyLayout;

    /**
     * Starts as all ones; the invalidateAll call in the constructor replaces it with the
     * full-rebind bit 0x20 alone.
     */
    public long mDirtyFlags = -1;
    static {
        // There are no included layouts, so mapBindings needs only the id map below.
        sIncludes = null;
        // View ids with no binding expression get fixed slots 12 to 19 of the 20-slot array, and
        // the constructor reads each of these indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.view_playground, 12);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.player_view, 13);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.played_time, 14);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.seek_bar, 15);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.total_time, 16);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.cl_bottom, 17);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.rcv_media, 18);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.pb_loading, 19);
    }

    public PreviewFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 slots cover indices 0 to 11 plus the 12 to 19 listed in sViewsWithIds, and the
        // constructor reads every one of them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public PreviewFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields. It matches the two LiveData ids handled in
        // onFieldChange and registered in executeBindings.
        super(bindingComponent, root, 2
                , (android.widget.Button) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (ImageView) bindings[1]
                , (ImageView) bindings[4]
                , (android.widget.ProgressBar) bindings[19]
                , (com.dorratec.cama.widget.ZYTextView) bindings[14]
                , (com.dorratec.editorsdk.fundation.PlayerWrapperView) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (androidx.appcompat.widget.AppCompatSeekBar) bindings[15]
                , (com.dorratec.cama.widget.CropThumbnailView) bindings[10]
                , (com.dorratec.cama.widget.ZYTextView) bindings[16]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (View) bindings[12]
                );
        this.titleRightButton.setTag(null);
        this.playerLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.closeImage.setTag(null);
        this.rightImage.setTag(null);
        this.previewImage = (ImageView) bindings[6];
        this.previewImage.setTag(null);
        this.controlGroup = (Group) bindings[7];
        this.controlGroup.setTag(null);
        this.emptyLayout = (ConstraintLayout) bindings[9];
        this.emptyLayout.setTag(null);
        this.tempList.setTag(null);
        this.thumbnailView.setTag(null);
        this.editorText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener4 = new app.callback.ClickAdapter(this, 4);
        clickListener1 = new app.callback.ClickAdapter(this, 1);
        seekListener5 = new app.callback.RecyclerItemIdAdapter(this, 5);
        clickListener2 = new app.callback.ClickAdapter(this, 2);
        viewModelCallback6 = new app.callback.EmptyEventAdapter(this, 6);
        clickListener3 = new app.callback.ClickAdapter(this, 3);
        seekListener7 = new app.callback.NoArgEventAdapter(this, 7);
        // This is called after every listener field is set, because the full rebind it queues is
        // what attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment, because the full-rebind bit 0x20 already includes both derived
            // masks, 0x2a and 0x31.
            mDirtyFlags = 0x20L;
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
            setListener((com.dorratec.cama.camera.smartshoot.preview.FollowPreviewActivity.ClickHandler) variable);
        }
        else if (197 == variableId) {
            setViewModel((com.dorratec.cama.template.edit.TemplateEditViewModel) variable);
        }
        else if (218 == variableId) {
            setPreviewState((app.template.TemplateListViewModel) variable);
        }
        else {
            // Ids this layout does not use return false, so the caller can tell that the variable
            // was not accepted.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.dorratec.cama.camera.smartshoot.preview.FollowPreviewActivity.ClickHandler listener) {
        this.mListener = listener;
        synchronized(this) {
            // Bit 0x4 is in none of the masks that executeBindings tests. The event methods read
            // mListener when an event happens, so the new listener applies without a rebind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dorratec.cama.template.edit.TemplateEditViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 falls inside mask 0x2a, so a new view model moves the observer to its
            // playing LiveData and recomputes the preview image visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }
    @Override
    public void setPreviewState(@Nullable app.template.TemplateListViewModel previewState) {
        this.mPreviewState = previewState;
        synchronized(this) {
            // Bit 0x10 falls inside mask 0x31, so a new preview state moves the observer to its
            // editor-model LiveData and recomputes every mode-dependent view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the editor-model LiveData and local field 1 is the playing LiveData,
        // matching the ids passed to updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onMediaEditorChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onPlayingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onMediaEditorChanged(LiveData<Boolean> mediaEditor, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the one that sets bit 0x1, which makes the next pass recompute the
            // screen mode; any other id returns false.
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
    public final boolean onPlayingChanged(MutableLiveData<Boolean> both, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x2, which makes the next pass recompute the preview image
            // visibility; any other id returns false.
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits in one locked step keeps bits set by a concurrent setter
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TemplateEditViewModel viewModel = mViewModel;
        TemplateListViewModel previewState = mPreviewState;
        // !viewModel.isPlaying
        boolean notPlaying = false;
        // previewState.mediaEditorModel
        boolean hasMediaEditor = false;
        // !previewState.mediaEditorModel
        boolean notMediaEditor = false;
        Drawable closeDrawable = null;
        String titleTextValue = null;

        // Mask 0x2a covers the full rebind 0x20, the view model 0x8 and the playing value 0x2.
        // With a null view model, a null LiveData or a null value, safeUnbox gives false, so
        // notPlaying is true and the preview image shows.
        if ((dirtyFlags & 0x2aL) != 0) {
            LiveData<Boolean> viewModelIsPlaying = null;
            if (viewModel != null) {
                viewModelIsPlaying = viewModel.getPlaying();
            }
            // Registering the current LiveData under id 1 moves the observer when the view model
            // changes, and passing null stops observing.
            updateLiveDataRegistration(1, viewModelIsPlaying);
            notPlaying = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelIsPlaying != null ? viewModelIsPlaying.getValue() : null));
        }
        if ((dirtyFlags & 0x31L) != 0) {
            LiveData<Boolean> previewStateMediaEditorModel = null;
            if (previewState != null) {
                previewStateMediaEditorModel = previewState.getEditorModelLive();
            }
            updateLiveDataRegistration(0, previewStateMediaEditorModel);
            // A null preview state, LiveData or value unboxes to false, so the screen falls back
            // to template preview mode.
            hasMediaEditor = ViewDataBinding.safeUnbox(previewStateMediaEditorModel != null ? previewStateMediaEditorModel.getValue() : null);
            if ((dirtyFlags & 0x31L) != 0) {
                if (hasMediaEditor) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }
            // Editing mode shows the back icon and preview mode the close icon; the drawable is
            // loaded again on each pass that hits mask 0x31.
            closeDrawable = AppCompatResources.getDrawable(this.closeImage.getContext(),
                    hasMediaEditor ? com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_back_white : com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_close);
            titleTextValue = hasMediaEditor ? "@string/camera_edit_snippet" : "@string/camera_template_preview";
            notMediaEditor = ViewDataBinding.safeUnbox(!hasMediaEditor);
        }

        // Example: an editor-model value of true gives hasMediaEditor true and notMediaEditor
        // false. The title right button, control group, template list and editor text are hidden,
        // while the right image and empty layout are shown, and false gives the reverse.
        if ((dirtyFlags & 0x31L) != 0) {
            ViewBindingAdapter3.setVisible(this.titleRightButton, notMediaEditor);
            ImageViewBindingAdapter.setImageDrawable(this.closeImage, closeDrawable);
            ViewBindingAdapter3.setVisible(this.rightImage, hasMediaEditor);
            ViewBindingAdapter3.setVisible(this.controlGroup, notMediaEditor);
            ViewBindingAdapter3.setVisible(this.emptyLayout, hasMediaEditor);
            ViewBindingAdapter3.setVisible(this.tempList, notMediaEditor);
            ViewBindingAdapter3.setVisible(this.editorText, notMediaEditor);
            TextBindingAdapter.setText(this.titleText, titleTextValue, null, null);
        }
        // The click adapters and thumbnail scroll callbacks are fixed objects, so they are
        // attached only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            this.titleRightButton.setOnClickListener(clickListener2);
            this.closeImage.setOnClickListener(clickListener1);
            this.rightImage.setOnClickListener(clickListener3);
            ThumbnailScrollBindingAdapters.bindCropThumbnailScroll(this.thumbnailView, viewModelCallback6, seekListener7, seekListener5);
            this.editorText.setOnClickListener(clickListener4);
            // setClipToOutline exists only from API 21, so the call is guarded by the build SDK
            // level.
            if (getBuildSdkInt() >= 21) {

                this.playerLayout.setClipToOutline(true);
            }
        }
        // Depends only on the playing state, not on the mode, so it runs under mask 0x2a rather
        // than 0x31.
        if ((dirtyFlags & 0x2aL) != 0) {
            ViewBindingAdapter3.setVisible(this.previewImage, notPlaying);
        }
    }
    @Override
    public final void onEmptyEvent(int sourceId) {
        // sourceId is not examined. The only EmptyEventAdapter here has id 6, the scroll-start
        // callback, and it maps to onPlayClick.
        FollowPreviewActivity.ClickHandler listener = mListener;
        if (listener != null) {
            listener.onPlayClick();
        }
    }
    @Override
    public final void onNoArgEvent(int sourceId) {
        // sourceId is not examined. The only NoArgEventAdapter here has id 7, the scroll-stop
        // callback, and it maps to onPauseClick.
        FollowPreviewActivity.ClickHandler listener = mListener;
        if (listener != null) {
            listener.onPauseClick();
        }
    }
    @Override
    public final void onRecyclerItem(int sourceId , androidx.recyclerview.widget.RecyclerView callbackArg_0, long position) {
        // Only id 5, the scrolled callback, reaches here; it forwards the recycler view and
        // position unchanged.
        FollowPreviewActivity.ClickHandler listener = mListener;
        if (listener != null) {
            listener.onScroll(callbackArg_0, position);
        }
    }
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                FollowPreviewActivity.ClickHandler listener = mListener;
                if (listener != null) {
                    listener.onBackClick();
                }
                break;
            }
            // Id 2 (title right button) and id 3 (right image) both lead to onNextClick, so either
            // view advances the same way.
            case 2: {
                FollowPreviewActivity.ClickHandler listener = mListener;
                if (listener != null) {
                    listener.onNextClick();
                }
                break;
            }
            case 3: {
                FollowPreviewActivity.ClickHandler listener = mListener;
                if (listener != null) {
                    listener.onNextClick();
                }
                break;
            }
            case 4: {
                FollowPreviewActivity.ClickHandler listener = mListener;
                if (listener != null) {
                    listener.onEditClick();
                }
                break;
            }
        }
    }
    /**
     * These callbacks are built once in the constructor and handed to views and to the thumbnail
     * scroll adapter on a full rebind.
     */
    @Nullable
    public final android.view.View.OnClickListener clickListener4;
    @Nullable
    public final android.view.View.OnClickListener clickListener1;
    @Nullable
    public final ThumbnailScrollBindingAdapters.OnHandScrolledListener seekListener5;
    @Nullable
    public final android.view.View.OnClickListener clickListener2;
    @Nullable
    public final ThumbnailScrollBindingAdapters.OnHandScrollStartListener viewModelCallback6;
    @Nullable
    public final android.view.View.OnClickListener clickListener3;
    @Nullable
    public final ThumbnailScrollBindingAdapters.OnHandScrollStopListener seekListener7;
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): previewState media editor model
        flag 1 (0x2L): viewModel playing state
        flag 2 (0x4L): listener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): previewState
        flag 5 (0x20L): full rebind
    flag mapping end*/
}
