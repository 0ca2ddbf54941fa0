/*
 * Maps a 24-slot view array from the review layout into the base binding's fields, with the
 * setting panel held as a nested binding, and tracks one dirty bit for each of five variables.
 * Each setter stores its value, sets its bit and asks for a rebind. executeBindings clears the
 * bits and forwards the pass to the nested setting binding. hasPendingBindings also reports that
 * nested binding's pending work. The constructor must attach the nested binding and call
 * invalidateAll only after super() has filled the fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import remind.RemindViewModel;
import com.dorratec.cama.R;
import com.dorratec.cama.camera.ble.bleevent.KeyViewModel;
import com.dorratec.cama.camera.story.review.StoryReviewFragment;
import com.dorratec.cama.camera.story.review.StoryReviewViewModel;
import com.dorratec.cama.camera.widget.RetProgressBar;
import com.dorratec.cama.camera.widget.StoryProgressBar;
import com.dorratec.cama.template.edit.TemplateEditViewModel;
import com.dorratec.cama.widget.ZYTextView;
import com.dorratec.editorsdk.fundation.PlayerWrapperView;

/**
 * Concrete binding for the fragment_story_review_portrait layout.
 * The layout's binding expressions are not in the tree, so it maps the views into the base
 * fields and stores each variable for its getter, with no values written into the views.
 */
public class StoryReviewPortraitBindingImpl extends StoryReviewPortraitBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 matches the count passed to mapBindings, with slot 0 for the root, so the included
        // setting layout can land in slot 16, where the constructor casts it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // Only the root, at index 0, includes a layout, and its binding is stored in slot 16.
        sIncludes.setIncludes(0, new String[]{"story_review_setting_portrait"}, new int[]{16}, new int[]{com.dorratec.cama.ResourceIds.LayoutIds.story_review_setting_portrait});
        // Only the player view (slot 13) and the progress bar (slot 15) are mapped by id here, and
        // every index must agree with the casts in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.player_view, 13);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.ret_progress, 15);
    }

    /**
     * Starts with all bits set so nothing counts as clean before invalidateAll; after that, 0x1 to
     * 0x10 mark the five variables and 0x20 marks a full rebind.
     */
    public long mDirtyFlags = -1L;

    /**
     * Builds the 24-slot array and hands it to the other constructor.
     */
    public StoryReviewPortraitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    public StoryReviewPortraitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange never
        // reporting a change.
        super(bindingComponent, root, 0
            , (Barrier) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[5]
            , (Group) bindings[6]
            , (Group) bindings[7]
            , (Guideline) bindings[8]
            , (Guideline) bindings[9]
            , (Guideline) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (PlayerWrapperView) bindings[13]
            , (PlayerWrapperView) bindings[14]
            , (RetProgressBar) bindings[15]
            , (StoryReviewSettingPortraitBinding) bindings[16]
            , (Space) bindings[17]
            , (StoryProgressBar) bindings[18]
            , (ZYTextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (View) bindings[23]
            );
        // Registers the included binding as contained in this one, which needs settingView already
        // assigned by super().
        setContainedBinding(this.settingView);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last so the first rebind sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs, because the full-rebind bit 0x20 covers any pending
            // variable bits.
            mDirtyFlags = 0x20L;
        }
        // Invalidates the nested binding too, so its views are rebound in the same pass.
        settingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here as well.
        if (settingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every variable id, so values can only be set through the typed
        // setters.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setBleEvent(@Nullable KeyViewModel bleEvent) {
        // Every setter keeps this order: store the field, set its bit under the lock, then request
        // a rebind. Bits 0x1, 0x2, 0x4, 0x8 and 0x10 belong to bleEvent, reviewHandler, settings,
        // templateEditViewModel and reviewViewModel.
        this.bleEvent = bleEvent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setReviewHandler(@Nullable StoryReviewFragment.ActionHandler reviewHandler) {
        this.reviewHandler = reviewHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setSettings(@Nullable RemindViewModel settings) {
        this.timelineBarrier = settings;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public void setTemplateEditViewModel(@Nullable TemplateEditViewModel templateEditViewModel) {
        this.templateEditViewModel = templateEditViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    @Override
    public void setReviewViewModel(@Nullable StoryReviewViewModel reviewViewModel) {
        this.reviewViewModel = reviewViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no observed change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The bits are cleared without being read, because no variable is written to a view.
            // The only remaining work is the nested binding's pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(settingView);
    }
}
