/*
 * Binds the publish input dialog. A ClickHandler set through setState supplies the publish and
 * retry actions, and a PublishViewModel set through setTag supplies a LiveData request status that
 * drives the hot tag area. executeBindings turns the status into visibilities for the loading,
 * tags and failed views, plus a loading animation. It also registers the LiveData as observed
 * field 0, so status changes come back through onFieldChange, set bit 1 and cause another pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.ViewBindingAdapter3;
import app.publish.PublishViewModel;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.data.PagingRequestHelper;
import com.dorratec.cama.publish.InputFragmentDialog;

public class PublishInputBinding extends PublishInputDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 6 to 9 of the 10-slot array come from these ids. Slots 1 to 5 are the views whose
        // tags the constructor clears, and slot 0 is the root.
        sViewsWithIds.put(ResourceIds.ViewIds.et_content, 6);
        sViewsWithIds.put(ResourceIds.ViewIds.ll_hot_tags, 7);
        sViewsWithIds.put(ResourceIds.ViewIds.tv_success_tips, 8);
        sViewsWithIds.put(ResourceIds.ViewIds.tv_hot_tag_ing, 9);
    }

    public PublishInputBinding.HotTagClickListener hotTagClickHandler;
    public PublishInputBinding.PublishClickListener publishClickHandler;
    /**
     * Bit 1 means the status LiveData changed, bit 2 the click handler was set, bit 4 the view
     * model was set, and bit 8 a full rebind.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public PublishInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 30 takes the click handler and id 218 the view model. Any other id returns false, and
        // a value of the wrong type makes the cast throw.
        if (30 == variableId) {
            this.setState((InputFragmentDialog.ClickHandler) variable);
        } else {
            if (218 != variableId) {
                return false;
            }

            this.setTag((PublishViewModel) variable);
        }

        return true;
    }

    @Override
    public void setState(@Nullable InputFragmentDialog.ClickHandler click) {
        this.mState = click;
        synchronized (this) {
            // Set under the lock shared with executeBindings, so the bit is not lost to a pass
            // that is clearing the flags.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setTag(@Nullable PublishViewModel viewModel) {
        this.mTag = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the status LiveData registered in executeBindings. No other
                // field is observed, which matches the count of 1 passed to the parent.
                return this.onHotTagListStateChanged((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onHotTagListStateChanged(MutableLiveData<PagingRequestHelper.Status> viewModelHotTagListState, int fieldId) {
        // Only fieldId 0 marks bit 1 and asks for a rebind by returning true. Other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        InputFragmentDialog.ClickHandler state = this.mState;
        PublishViewModel tag = this.mTag;
        int failedVisibility = 0;
        int runningVisibility = 0;
        int successVisibility = 0;
        Animation localVarLoadAnim = null;
        PublishInputBinding.HotTagClickListener stateOnClear = null;
        PublishInputBinding.PublishClickListener stateOnSubmit = null;
        // Mask 10 is bits 2 and 8, so listeners are rebound when the handler changes or on a full
        // rebind. With a null handler both listeners stay null and are removed below.
        if (((10L & dirtyFlags) != 0L) && state != null) {
            PublishInputBinding.HotTagClickListener tempHotTagClick = this.hotTagClickHandler;
            if (tempHotTagClick == null) {
                tempHotTagClick = new PublishInputBinding.HotTagClickListener();
                this.hotTagClickHandler = tempHotTagClick;
            }

            stateOnClear = tempHotTagClick.bind(state);
            PublishInputBinding.PublishClickListener tempPublishClick = this.publishClickHandler;
            if (tempPublishClick == null) {
                tempPublishClick = new PublishInputBinding.PublishClickListener();
                this.publishClickHandler = tempPublishClick;
            }

            stateOnSubmit = tempPublishClick.bind(state);
        }

        // Mask 13 is bits 1, 4 and 8. A null view model or a null status value matches none of the
        // three states, so all three views end up GONE and no animation is loaded.
        if ((dirtyFlags & 13L) != 0L) {
            LiveData requestStatusData = null;
            if (tag != null) {
                requestStatusData = tag.getRequestStatus();
            }

            // Registering again on each pass moves the observer to the current view model's
            // LiveData. Passing null drops the previous registration.
            this.updateLiveDataRegistration(0, requestStatusData);
            PagingRequestHelper.Status requestStatus = null;
            if (requestStatusData != null) {
                requestStatus = (PagingRequestHelper.Status) requestStatusData.getValue();
            }

            boolean statusFailed = PagingRequestHelper.Status.FAILED == requestStatus;
            boolean statusSuccess = PagingRequestHelper.Status.SUCCESS == requestStatus;
            boolean statusRunning = PagingRequestHelper.Status.RUNNING == requestStatus;
            if ((dirtyFlags & 13L) != 0L) {
                if (statusFailed) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }

            if ((dirtyFlags & 13L) != 0L) {
                if (statusSuccess) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            if ((dirtyFlags & 13L) != 0L) {
                if (statusRunning) {
                    dirtyFlags |= 128L;
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 64L;
                    dirtyFlags |= 1024L;
                }
            }

            // Each hot tag view is shown only for its own request status.
            failedVisibility = statusFailed ? View.VISIBLE : View.GONE;
            successVisibility = statusSuccess ? View.VISIBLE : View.GONE;
            // For RUNNING, the loading layout is shown and the animation is loaded from the anim
            // resource, while the tags scroll and failed view are GONE. For SUCCESS, only the tags
            // scroll is shown and the animation is null.
            localVarLoadAnim = statusRunning ? AnimationUtils.loadAnimation(this.getRoot().getContext(), com.dorratec.cama.R.anim.anim_location_loading) : null;
            runningVisibility = statusRunning ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 13L) != 0L) {
            // Applied through the shared adapter, which receives null whenever the status is not
            // RUNNING.
            ViewBindingAdapter3.setAnimation(this.hotTagIcon, localVarLoadAnim);
            this.hotTagIngLayout.setVisibility(runningVisibility);
            this.hotTagsScroll.setVisibility(successVisibility);
            this.hotTagFailed.setVisibility(failedVisibility);
        }

        if ((dirtyFlags & 10L) != 0L) {
            this.add.setOnClickListener(stateOnSubmit);
            // The failed view doubles as a retry target bound to onClear, and add is bound to
            // onSubmit.
            this.hotTagFailed.setOnClickListener(stateOnClear);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits with 8, which both masks 10 and 13 include, so the next pass
            // redoes the listeners and the status views alike.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    public PublishInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which here is the status LiveData.
        super(bindingComponent, root, 1, (EditText) bindings[6], (ImageView) bindings[4], (LinearLayout) bindings[3], (LinearLayout) bindings[7], (HorizontalScrollView) bindings[2], (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[9], (TextView) bindings[8]);
        this.hotTagIcon.setTag((Object) null);
        this.hotTagIngLayout.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.hotTagsScroll.setTag((Object) null);
        this.add.setTag((Object) null);
        this.hotTagFailed.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Forwards clicks to onClear of the handler stored by bind. bind returns null for a null
     * handler so the caller removes the listener.
     */
    public static class HotTagClickListener implements View.OnClickListener {
        public InputFragmentDialog.ClickHandler handler;

        public HotTagClickListener() {
        }

        public PublishInputBinding.HotTagClickListener bind(InputFragmentDialog.ClickHandler value) {
            this.handler = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.handler.onClear(arg0);
        }
    }

    public static class PublishClickListener implements View.OnClickListener {
        public InputFragmentDialog.ClickHandler handler;

        public PublishClickListener() {
        }

        /**
         * Follows the same pattern as the hot tag listener, forwarding to onSubmit.
         */
        public PublishInputBinding.PublishClickListener bind(InputFragmentDialog.ClickHandler value) {
            this.handler = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.handler.onSubmit(arg0);
        }
    }
}
