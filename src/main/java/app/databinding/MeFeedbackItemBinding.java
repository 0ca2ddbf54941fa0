/*
 * Binds one feedback list item. setDealStatus and setFeedbackText each store a value, set their
 * own dirty bit and request a rebind. executeBindings then writes only the dirty parts: the deal
 * status as a string resource into the status text, and the feedback text into the title. A full
 * invalidation refreshes both parts. Only the deal status can also be set through setVariable.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;
import com.dorratec.cama.R;
import com.dorratec.cama.me.help.data.FeedbackSet;

/**
 * Concrete binding for the me_feedback_item layout.
 * The feedback's title goes into the title text and its deal status into the status text.
 */
public class MeFeedbackItemBinding extends FeedbackItemBinding2 {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only title_text is mapped by id, into slot 3; slots 1 and 2 are filled by mapBindings
        // through the layout's own tags.
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.title_text, 3);
    }

    public long mDirtyFlags = -1L;

    public MeFeedbackItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root in slot 0 and the three views the base constructor receives.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public MeFeedbackItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-rebind bit, which both masks in executeBindings include.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 43 is the same id setDealStatus reports through notifyPropertyChanged; the feedback text
        // has no id here and is set only through setFeedbackText.
        if (43 == variableId) {
            setDealStatus((FeedbackSet.DealStatus) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDealStatus(@Nullable FeedbackSet.DealStatus dealStatus) {
        this.dealStatus = dealStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setFeedbackText(@Nullable String feedbackText) {
        this.feedbackText = feedbackText;
        synchronized(this) {
            // Unlike setDealStatus, no property change is reported, only the dirty bit 0x2 and a
            // rebind request.
            mDirtyFlags |= 0x2L;
        }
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
            mDirtyFlags = 0;
        }
        FeedbackSet.DealStatus dealStatus = this.dealStatus;
        String feedbackText = this.feedbackText;
        // 0x5 is 0x4 | 0x1: a full rebind or a new deal status; a null status passes a null
        // resource to the adapter.
        if ((dirtyFlags & 0x5L) != 0) {
            // read dealStatus.stringRes
            app.text.TextBindingAdapter.setTextRes(this.statusText, dealStatus != null ? dealStatus.getStringRes() : null, null, null);
        }
        // 0x6 is 0x4 | 0x2, so the title is rewritten only on a full rebind or a new feedback
        // text, even if the text is null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleText.setText(feedbackText);
        }
    }
}
