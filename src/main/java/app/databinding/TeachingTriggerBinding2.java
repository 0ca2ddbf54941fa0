/*
 * Shows a teaching panel whose parts depend on a DownloadState: a loading container until success,
 * an error group on failure, the card and page indicator on success, and a progress bar while the
 * state reports loading. Setting the state marks a dirty bit, and executeBindings recomputes all
 * five visibilities from it. Setting the click target marks a bit that no view depends on, because
 * both taps read mClickListener only when they happen. The close image's listener calls
 * onPrimaryAction and the error image's listener calls onNextAction. Nothing is observed, so
 * onFieldChange always returns false.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.callback.ClickAdapter;
import app.callback.ViewCallbackAdapter;
import app.ui.SafeClickListener;

/**
 * Dirty bits are 0x1 click target, 0x2 download state and 0x4 full rebind.
 */
public class TeachingTriggerBinding2 extends TeachingTriggerBinding implements ViewCallbackAdapter.ViewCallbackReceiver, ClickAdapter.ClickReceiver {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These five views carry ids but no bindings, so mapBindings finds them by id at indices 8
        // to 12, and their tags are not cleared below.
        sViewsWithIds.put(com.dorratec.cama.R.id.tv_error, 8);
        sViewsWithIds.put(com.dorratec.cama.R.id.view_pager, 9);
        sViewsWithIds.put(com.dorratec.cama.R.id.ll_indicator, 10);
        sViewsWithIds.put(com.dorratec.cama.R.id.tv_title, 11);
        sViewsWithIds.put(com.dorratec.cama.R.id.tv_content, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.LinearLayout indicatorLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener firstClickListener;
    @Nullable
    public final SafeClickListener secondClickListener;

    public TeachingTriggerBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 views are collected, at indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public TeachingTriggerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing here is observed, which matches onFieldChange.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            );
        this.clLoading.setTag(null);
        this.groupError.setTag(null);
        this.ivClose.setTag(null);
        this.ivError.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[5];
        this.cardView.setTag(null);
        this.indicatorLayout = (android.widget.LinearLayout) bindings[6];
        this.indicatorLayout.setTag(null);
        this.pbLoading.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new ClickAdapter(this, 1);
        // Source ids 1 and 2 are handed back to onViewClick and onViewCallback; neither method
        // branches on them.
        secondClickListener = new ViewCallbackAdapter(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks of executeBindings, so the first pass sets every
                // visibility, both listeners and the card clipping.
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
        if (30 == variableId) {
            setClickListener((com.dorratec.cama.camera.teach.fragment.TeachingTriggerFragment.TriggerActions) variable);
        }
        else if (56 == variableId) {
            setDownloadState((com.dorratec.cama.camera.teach.TeachingViewModel.DownloadState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.dorratec.cama.camera.teach.fragment.TeachingTriggerFragment.TriggerActions Click) {
        this.mClickListener = Click;
        synchronized(this) {
            // 0x1 is in neither mask, so the new target takes effect on the next tap without any
            // view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setDownloadState(@Nullable com.dorratec.cama.camera.teach.TeachingViewModel.DownloadState DownloadState) {
        this.mDownloadState = DownloadState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields, nothing is registered that could report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorratec.cama.camera.teach.TeachingViewModel.DownloadState downloadState = mDownloadState;
        boolean downloadStateSuccess = false;
        boolean downloadStateIsLoading = false;
        boolean downloadStateNotSuccess = false;
        boolean downloadStateFailed = false;

        // Example: FAILED shows clLoading and groupError and hides the card and indicator. SUCCESS
        // hides clLoading and groupError and shows the card and indicator. A null state shows only
        // clLoading.
        if ((dirtyFlags & 0x6L) != 0) {

                    // read downloadState == DownloadState.SUCCESS
                    downloadStateSuccess = (downloadState) == (com.dorratec.cama.camera.teach.TeachingViewModel.DownloadState.SUCCESS);
                    // read downloadState == DownloadState.FAILED
                    downloadStateFailed = (downloadState) == (com.dorratec.cama.camera.teach.TeachingViewModel.DownloadState.FAILED);
                    // read downloadState != DownloadState.SUCCESS
                    downloadStateNotSuccess = (downloadState) != (com.dorratec.cama.camera.teach.TeachingViewModel.DownloadState.SUCCESS);
                // isLoading is called only on a non-null state; null leaves the progress bar
                // hidden.
                if (downloadState != null) {
                    // read downloadState.isLoading
                    downloadStateIsLoading = downloadState.isLoading();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            app.binding.ViewBindingAdapter3.setVisible(this.clLoading, downloadStateNotSuccess);
            app.binding.ViewBindingAdapter3.setVisible(this.groupError, downloadStateFailed);
            app.binding.ViewBindingAdapter3.setVisible(this.cardView, downloadStateSuccess);
            app.binding.ViewBindingAdapter3.setVisible(this.indicatorLayout, downloadStateSuccess);
            app.binding.ViewBindingAdapter3.setVisible(this.pbLoading, downloadStateIsLoading);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivClose.setOnClickListener(secondClickListener);
            this.ivError.setOnClickListener(firstClickListener);
                // setClipToOutline exists from API 21, so older platforms skip clipping the card.
                if (getBuildSdkInt() >= 21) {

                    this.cardView.setClipToOutline(true);
                }
        }
    }
    // callback impls
    @Override
    public final void onViewCallback(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.dorratec.cama.camera.teach.fragment.TeachingTriggerFragment.TriggerActions click = mClickListener;
        // click != null
        boolean clickJavaLangObjectNull = false;

        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            // Tapping imgNext runs the primary action and tapping mBoundView2 runs the next
            // action; both do nothing if mClickListener is null.
            click.onPrimaryAction();
        }
    }
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.dorratec.cama.camera.teach.fragment.TeachingTriggerFragment.TriggerActions click = mClickListener;
        // click != null
        boolean clickJavaLangObjectNull = false;

        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            // Reached from the error image's listener. With no target set, the tap is dropped.
            click.onNextAction();
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
