/*
 * Binds the template detail screen to a player view model, an apply state and a click handler.
 * Setters and LiveData callbacks set bits in dirtyFlags and request a rebind. executeBindings
 * clears those bits under the lock and shows or hides the play icon from the playing LiveData. It
 * also fills the prime badge and four text views from the template data held by the apply state.
 * Listeners are attached on a full rebind, and each click is dispatched by id through onViewClick
 * or onViewCallback to the handler current at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.ViewBindingAdapter3;
import app.callback.ClickAdapter;
import app.callback.ViewCallbackAdapter;
import app.ui.SafeClickListener;
import app.player.PlayerViewModel;
import app.text.TextBindingAdapter;
import com.dorratec.accountui.widget.StatusView;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.template.PlayLayout;
import com.dorratec.cama.template.detail.EditorTemplateDetailFragment;
import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;
import com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateData;
import template.ApplyState;

public class FragmentEditorTemplateDetailBinding extends EditorTemplateDetailBinding2 implements ClickAdapter.ClickReceiver, ViewCallbackAdapter.ViewCallbackReceiver {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 10 to 15 of the bindings array, after the tagged views in slots
        // 0 to 9.
        sViewsWithIds.put(ResourceIds.ViewIds.cl_container, 10);
        sViewsWithIds.put(ResourceIds.ViewIds.cl_template_info, 11);
        sViewsWithIds.put(ResourceIds.ViewIds.view_divider_1, 12);
        sViewsWithIds.put(ResourceIds.ViewIds.view_divider_2, 13);
        sViewsWithIds.put(ResourceIds.ViewIds.custom_compose_process, 14);
        sViewsWithIds.put(ResourceIds.ViewIds.tv_template_apply, 15);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener playButtonListener;
    /**
     * Typed as SafeClickListener but built from ViewCallbackAdapter with id 5, whose events this
     * class receives through onViewCallback.
     */
    @Nullable
    public final SafeClickListener videoEventListener;
    @Nullable
    public final android.view.View.OnClickListener coverClickListener;
    @Nullable
    public final android.view.View.OnClickListener templateClickListener;
    @Nullable
    public final android.view.View.OnClickListener errorClickListener;
    /**
     * Bits: 0x1 playing LiveData, 0x2 template LiveData, 0x4 handler, 0x8 player view model, 0x10
     * apply state, 0x20 full rebind. Starts as all ones until invalidateAll narrows it to 0x20.
     */
    public long dirtyFlags = -1L;

    public FragmentEditorTemplateDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the tagged views 0 to 9 plus the six id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public FragmentEditorTemplateDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observer slot 0 for the playing LiveData and slot 1 for the template
        // LiveData.
        super(bindingComponent, root, 2, (FrameLayout) bindings[9]
                , (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[11]
                , (ProgressBar) bindings[14], (PlayLayout) bindings[6]
                , (ImageView) bindings[2], (StatusView) bindings[8]
                , (TextView) bindings[1], (TextView) bindings[15]
                , (TextView) bindings[5], (TextView) bindings[4]
                , (TextView) bindings[3], (View) bindings[12]
                , (View) bindings[13], (ImageButton) bindings[7]);
        this.applyContainer.setTag(null);
        this.videoContainer.setTag(null);
        this.primeBadge.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusView.setTag(null);
        this.templateNameText.setTag(null);
        this.videoCountText.setTag(null);
        this.videoDurationText.setTag(null);
        this.videoRatioText.setTag(null);
        this.playIconButton.setTag(null);
        setRootTag(root);
        // listeners
        this.playButtonListener = new ClickAdapter(this, 3);
        this.videoEventListener = new ViewCallbackAdapter(this, 5);
        this.coverClickListener = new ClickAdapter(this, 1);
        this.templateClickListener = new ClickAdapter(this, 2);
        this.errorClickListener = new ClickAdapter(this, 4);
        invalidateAll();
    }

    @Override
    public void setProxy(@Nullable EditorTemplateDetailFragment.ClickHandler proxy) {
        this.proxy = proxy;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    public void setTemplateDetailViewModel(@Nullable PlayerViewModel templateDetailViewModel) {
        this.templateDetailViewModel = templateDetailViewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public void setTemplateViewModel(@Nullable PlayerViewModel templateViewModel) {
        this.templateViewModel = templateViewModel;
        setTemplateDetailViewModel(templateViewModel);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onVideoPlayingChanged((LiveData<Boolean>) object, fieldId);
            case 1:
                return onTemplateDataChanged((LiveData<TemplatePOJO>) object, fieldId);
        }
        return false;
    }

    public final boolean onVideoPlayingChanged(LiveData<Boolean> templateDetailViewModelVideoPlayingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onTemplateDataChanged(LiveData<TemplatePOJO> templateViewModelTemplateDataLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (145 == variableId) {
            setProxy((EditorTemplateDetailFragment.ClickHandler) variable);
        } else if (195 == variableId) {
            setTemplateDetailViewModel((PlayerViewModel) variable);
        } else if (198 == variableId) {
            setApplyState((ApplyState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onViewCallback(int viewId, View view) {
        // proxy != null
        boolean proxyNotNull = false;
        EditorTemplateDetailFragment.ClickHandler proxy = this.proxy;

        proxyNotNull = (proxy) != (null);
        if (proxyNotNull) {
            proxy.onDownloadClick();
        }
    }

    @Override
    public final void onViewClick(int viewId, View view) {
        switch (viewId) {
            case 1:
                // proxy != null
                boolean proxyNotNull = false;
                EditorTemplateDetailFragment.ClickHandler proxy = this.proxy;

                proxyNotNull = (proxy) != (null);
                if (proxyNotNull) {
                    // Id 1 comes from the root layout.
                    proxy.onCloseClick();
                }
                break;
            case 2:
                // proxy != null
                boolean proxyNotNull1 = false;
                EditorTemplateDetailFragment.ClickHandler proxy1 = this.proxy;

                proxyNotNull1 = (proxy1) != (null);
                if (proxyNotNull1) {
                    // Id 2 comes from the video container.
                    proxy1.onPlayTouched();
                }
                break;
            case 3:
                // proxy != null
                boolean proxyNotNull2 = false;
                EditorTemplateDetailFragment.ClickHandler proxy2 = this.proxy;

                proxyNotNull2 = (proxy2) != (null);
                if (proxyNotNull2) {
                    // Id 3 comes from the play icon button.
                    proxy2.onPlayTouchBusy();
                }
                break;
            case 4:
                // proxy != null
                boolean proxyNotNull3 = false;
                EditorTemplateDetailFragment.ClickHandler proxy3 = this.proxy;

                proxyNotNull3 = (proxy3) != (null);
                if (proxyNotNull3) {
                    // Id 4 comes from the status view's error listener.
                    proxy3.onPlayTap();
                }
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PlayerViewModel templateDetailViewModel = this.templateDetailViewModel;
        // The template LiveData comes from the apply state, not from the player model, whatever
        // the local's name suggests.
        ApplyState templateViewModel = this.applyState;
        boolean templateDataPrimeUsable = false;
        int playIconVisibility;
        // 0x29 covers the playing LiveData, the player model and a full rebind.
        if ((dirtyFlags & 0x29L) != 0L) {
            LiveData<Boolean> videoPlaying = templateDetailViewModel != null
                    ? templateDetailViewModel.isPlayingLiveData : null;
            updateLiveDataRegistration(0, videoPlaying);
            // A null model, LiveData or value unboxes to false, so the icon shows. Once the value
            // becomes true, the icon goes GONE.
            boolean videoPlayingValue = ViewDataBinding.safeUnbox(videoPlaying != null ? videoPlaying.getValue() : null);
            if (videoPlayingValue) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
            // the play icon is hidden while the video is playing
            playIconVisibility = videoPlayingValue ? View.GONE : View.VISIBLE;
        } else {
            playIconVisibility = 0;
        }
        // 0x32 covers the template LiveData, the apply state and a full rebind.
        boolean templateDataChanged = (dirtyFlags & 0x32L) != 0L;
        java.lang.String templateDataVideoRatio = null;
        java.lang.String templateDataShowVideoCountP = null;
        java.lang.String templateDataShowTitle = null;
        java.lang.String templateDataShowVideoTime = null;
        if (templateDataChanged) {
            LiveData<TemplatePOJO> templateDataLiveData = templateViewModel != null
                    ? templateViewModel.getTemplateLiveData() : null;
            updateLiveDataRegistration(1, templateDataLiveData);
            // Any null along the chain leaves the strings null and the badge flag false, and those
            // values are passed to the views below.
            TemplatePOJO template = templateDataLiveData != null ? templateDataLiveData.getValue() : null;
            TemplateData templateData = template != null ? template.getTemplateData() : null;
            if (templateData != null) {
                templateDataPrimeUsable = templateData.isPrimeUsable();
                templateDataVideoRatio = templateData.getVideoRatio();
                templateDataShowVideoCountP = templateData.showVideoCountP();
                templateDataShowTitle = templateData.showTitle();
                templateDataShowVideoTime = templateData.showVideoTime();
            }
        }
        // Listeners and fixed styling depend on no variable, so they are applied only on a full
        // rebind.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.applyContainer.setOnClickListener(videoEventListener);
            this.videoContainer.setOnClickListener(templateClickListener);
            this.rootLayout.setOnClickListener(coverClickListener);
            this.statusView.setErrorText("@string/web_net_error");
            this.statusView.setBackgroundColor(ViewDataBinding.getColorFromResource(this.statusView, ResourceIds.ColorIds.com_color_gray_60));
            this.statusView.setOnClickErrorListener(errorClickListener);
            this.statusView.setTextColor(ViewDataBinding.getColorFromResource(this.statusView, ResourceIds.ColorIds.com_color_white));
            this.playIconButton.setOnClickListener(playButtonListener);

            // setClipToOutline exists from API 21 onward, hence the build check.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.videoContainer.setClipToOutline(true);
                this.statusView.setClipToOutline(true);
            }
        }
        // Applied under the same mask the values were read under, so the views never receive the
        // defaults left by a skipped read.
        if (templateDataChanged) {
            ViewBindingAdapter3.setVisible(this.primeBadge, templateDataPrimeUsable);
            TextBindingAdapter.bindText(this.templateNameText, templateDataShowTitle, null, null);
            TextBindingAdapter.bindText(this.videoCountText, templateDataShowVideoCountP, null, null);
            TextBindingAdapter.bindText(this.videoDurationText, templateDataShowVideoTime, null, null);
            TextBindingAdapter.bindText(this.videoRatioText, templateDataVideoRatio, null, null);
        }
        // Skipped when the mask is clear, because playIconVisibility would then be 0 (VISIBLE).
        if ((dirtyFlags & 0x29L) != 0L) {
            this.playIconButton.setVisibility(playIconVisibility);
        }
    }

    @Override
    public void setTemplateDetailHandler(@Nullable EditorTemplateDetailFragment.ClickHandler value) {
        this.templateDetailHandler = value;
        setProxy(value);
    }

    @Override
    public void setApplyState(@Nullable ApplyState value) {
        this.applyState = value;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }
}
