/*
 * Binds a fourteen-view preview layout to a fragment click handler and a view model. It sets the
 * next button's label from viewModel.allRecorded() and routes clicks on two text views back to the
 * handler. Each setter ORs a dirty bit and requests a rebind. executeBindings later takes all
 * accumulated bits at once and only touches views whose inputs are marked. Listeners are built
 * once in the constructor and read mClickHandler when a click arrives, so they never need
 * rebinding when the handler changes.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickAdapter;
import app.callback.ViewCallbackAdapter;
import app.text.TextBindingAdapter;
import com.dorratec.zyplayer.ExoVideoView;

/**
 * Implements both receiver interfaces so that the two adapters created in the constructor can call
 * back into this object, tagged with their source id.
 */
public class FenriTixPreviewBinding2 extends FenriTixPreviewBinding implements ViewCallbackAdapter.ViewCallbackReceiver, ClickAdapter.ClickReceiver {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps layout view ids to slots 5–13 of the bindings array. Slots 0–4 are not listed here
        // and are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.rv_record, 5);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.guide_line_vertical_50, 6);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.video_view_sample, 7);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.mask_sample, 8);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.pb_sample, 9);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.video_view_record, 10);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.mask_record, 11);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.pb_record, 12);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_guide, 13);
    }
    // listeners
    @Nullable
    public final app.ui.SafeClickListener playClickListener;
    /**
     * ClickAdapter with source 1. executeBindings attaches it to tvRetake, so a tap there reaches
     * onViewClick and then onRetakeClick.
     */
    @Nullable
    public final android.view.View.OnClickListener nextClickListener;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.allRecorded() ? @string/follow_shoot_preview_done : @string/follow_shoot_preview_next
        flag 4 (0x10L): viewModel.allRecorded() ? @string/follow_shoot_preview_done : @string/follow_shoot_preview_next
    flag mapping end*/

    public FenriTixPreviewBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 14-slot array, indices 0–13, which the next
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FenriTixPreviewBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; nothing here is LiveData-backed, which is
        // why onFieldChange always returns false. The casts must stay in the base constructor's
        // parameter order, or views land in the wrong fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[8]
            , (com.dorratec.cama.widget.LineProgressBar) bindings[12]
            , (com.dorratec.cama.widget.LineProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.dorratec.zyplayer.ExoVideoView) bindings[10]
            , (com.dorratec.zyplayer.ExoVideoView) bindings[7]
            );
        // These views were found by tag during mapping; clearing the tag leaves them free for
        // other uses.
        this.clMain.setTag(null);
        this.clSample.setTag(null);
        this.clRecord.setTag(null);
        this.tvRetake.setTag(null);
        this.tvNext.setTag(null);
        setRootTag(root);
        // listeners
        playClickListener = new ViewCallbackAdapter(this, 2);
        nextClickListener = new ClickAdapter(this, 1);
        // Runs after both listeners are assigned, so the first full pass attaches non-null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value. Bit 0x4 is inside
                // every mask that executeBindings tests, so nothing pending is lost.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 30 routes to setClickHandler and id 83 to setViewModel. Any other id returns false
        // and leaves the binding unchanged.
        if (30 == variableId) {
            setClickHandler((com.dorratec.cama.camera.smartshoot.FenriTixPreviewFragment.ClickHandler) variable);
        }
        else if (83 == variableId) {
            setViewModel((app.fenritix.FenriTixViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.dorratec.cama.camera.smartshoot.FenriTixPreviewFragment.ClickHandler Click) {
        this.mClickHandler = Click;
        synchronized(this) {
            // Bit 0x1 is not tested by executeBindings. The callbacks read mClickHandler directly
            // at click time, so a new handler takes effect with no view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable app.fenritix.FenriTixViewModel FenriTixVM) {
        this.mViewModel = FenriTixVM;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x6, so the next pass re-reads allRecorded() and resets
            // tvNext's text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the bits under the lock. A setter that runs during the rest of this
            // method sets fresh bits for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        app.fenritix.FenriTixViewModel viewModel = mViewModel;
        boolean viewModelAllRecorded = false;
        java.lang.String playButtonAndroidStringFenriTixPreviewDoneViewModelAllRecordedFenriTixPreviewNe = null;
        // Example: setViewModel sets 0x2, and 0x2 & 0x6 is nonzero. With a null view model,
        // viewModelAllRecorded stays false and the "next" string is chosen.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.allRecorded()
                    viewModelAllRecorded = viewModel.allRecorded();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelAllRecorded) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read viewModel.allRecorded() ? @string/follow_shoot_preview_done : @string/follow_shoot_preview_next
                playButtonAndroidStringFenriTixPreviewDoneViewModelAllRecordedFenriTixPreviewNe = ((viewModelAllRecorded) ? ("@string/follow_shoot_preview_done") : ("@string/follow_shoot_preview_next"));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // setClipToOutline exists only from API 21, so older builds skip outline clipping.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 21) {
                this.clSample.setClipToOutline(true);
                this.clRecord.setClipToOutline(true);
            }
            // tvRetake gets source 1 (ends in onRetakeClick) and tvNext gets source 2 (ends in
            // onPublishClick).
            this.tvRetake.setOnClickListener(nextClickListener);
            this.tvNext.setOnClickListener(playClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextBindingAdapter.setText(this.tvNext, playButtonAndroidStringFenriTixPreviewDoneViewModelAllRecordedFenriTixPreviewNe, null, null);
        }
    }
    // callback impls
    @Override
    public final void onViewCallback(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler
        com.dorratec.cama.camera.smartshoot.FenriTixPreviewFragment.ClickHandler clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);

        // A null handler makes the tap a no-op instead of throwing.
        if (clickHandlerJavaLangObjectNull) {

                clickHandler.onPublishClick();
        }
    }
    /**
     * Only the source-1 adapter exists, so sourceId is not checked.
     */
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler
        com.dorratec.cama.camera.smartshoot.FenriTixPreviewFragment.ClickHandler clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);

        if (clickHandlerJavaLangObjectNull) {

                clickHandler.onRetakeClick();
        }
    }
}
