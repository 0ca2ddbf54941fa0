/*
 * Binds the feedback-entry screen's views to a FeedbackEditAddFragment.FeedbackHandler. The commit
 * text view calls onCommitClick through a reused FeedbackClickListener, and the title-bar back
 * icon calls onBackClick through a ClickAdapter. No LiveData is observed, so only two dirty bits
 * exist: 0x1 when the handler is set and 0x2 for a full refresh. executeBindings turns both into
 * listener updates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickAdapter;

import com.dorratec.cama.me.help.FeedbackEditAddFragment;
import com.dorratec.cama.me.help.view.AddImageRecyclerView;
import com.dorratec.cama.me.help.view.ScrollEditText;

public class MeFeedbackEditAddFragBinding extends FeedbackEditAddFragmentBinding implements ClickAdapter.ClickReceiver {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Seven views with only a resource id go to slots 3 to 9 of the 10-slot array that
        // mapBindings fills.
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.fl_titlebar, 3);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_titlebar_center, 4);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_extra_desc, 5);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.et_des, 6);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_res, 7);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.rv_images, 8);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_res_hint, 9);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public MeFeedbackEditAddFragBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public MeFeedbackEditAddFragBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (ScrollEditText) bindings[6]
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[1]
            , (AddImageRecyclerView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            );
        // Slots 0 to 2 hold the tagged views; their tags are cleared once mapped.
        this.ivTitlebarLeft.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCommit.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; it is the only bit that attaches the back listener.
                mDirtyFlags = 0x2L;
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
            setFeedbackData((FeedbackEditAddFragment.FeedbackHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedbackData(@Nullable FeedbackEditAddFragment.FeedbackHandler Click) {
        this.mFeedbackData = Click;
        synchronized(this) {
            // 0x1 rebuilds only the commit listener, because the back click reads mFeedbackData
            // when it fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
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
        FeedbackEditAddFragment.FeedbackHandler feedbackData = mFeedbackData;
        FeedbackClickListener onClickFeedbackWithNullChecks = null;

        // With a null handler this block is skipped and tvCommit gets a null listener, removing
        // any earlier one. A single FeedbackClickListener is created lazily and reused, with its
        // target replaced on each pass.
        if ((dirtyFlags & 0x3L) != 0 && feedbackData != null) {
                FeedbackClickListener listener = feedbackClickListener;
                if (listener == null) {
                    listener = new FeedbackClickListener();
                    feedbackClickListener = listener;
                }
                onClickFeedbackWithNullChecks = listener.setValue(feedbackData);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvCommit.setOnClickListener(onClickFeedbackWithNullChecks);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivTitlebarLeft.setOnClickListener(clickListener);
        }
    }
    public static class FeedbackClickListener implements View.OnClickListener{
        public FeedbackEditAddFragment.FeedbackHandler value;
        public FeedbackClickListener setValue(FeedbackEditAddFragment.FeedbackHandler value) {
            this.value = value;
            // Returning null for a null handler means the caller installs no listener in that
            // case.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onCommitClick(arg0);
        }
    }
    public FeedbackClickListener feedbackClickListener;
    // Listener Stub Implementations
    @Nullable
    public final View.OnClickListener clickListener;
    /**
     * Only one ClickAdapter exists, so sourceId is not checked. The handler is read at click time,
     * and a back click while none is set is ignored.
     */
    @Override
    public final void onViewClick(int sourceId, View view) {
        // feedbackData != null
        boolean feedbackDataJavaLangObjectNull1 = false;
        FeedbackEditAddFragment.FeedbackHandler feedbackData = mFeedbackData;

        feedbackDataJavaLangObjectNull1 = (feedbackData) != (null);
        if (feedbackDataJavaLangObjectNull1) {

            feedbackData.onBackClick(view);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
