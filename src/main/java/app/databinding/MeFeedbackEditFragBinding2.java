package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import app.feedback.FeedbackViewModel;
import com.dorratec.cama.me.help.FeedbackEditFragment;
import com.dorratec.cama.me.help.view.AddImageRecyclerView;
import com.dorratec.cama.me.help.view.ScrollEditText;

/**
 * Concrete binding for the me_feedback_edit_frag layout.
 * The layout's binding expressions are not in the tree, so it maps the views into the base
 * fields and stores each variable for its getter, with no values written into the views.
 */
public class MeFeedbackEditFragBinding2 extends MeFeedbackEditFragBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.et_contact, 1);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.et_content, 2);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.et_content_device, 3);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.et_title, 4);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.et_title_device, 5);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.fl_titlebar, 6);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.iv_titlebar_left, 7);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.rv_images, 8);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.sv_content, 9);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_advice_type, 10);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_appear_rate, 11);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_commit, 12);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_detail_desc, 13);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_detail_desc_title, 14);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_device_model, 15);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_device_model_title, 16);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_device_version, 17);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_firm_version, 18);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_phone, 19);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_pic_hint, 20);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_pic_video, 21);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_problem_desc, 22);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_suggestion_title, 23);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_suggestion_type, 24);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_times, 25);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_titlebar_center, 26);
    }

    public long mDirtyFlags = -1L;

    public MeFeedbackEditFragBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    public MeFeedbackEditFragBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (ScrollEditText) bindings[2]
            , (ScrollEditText) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (FrameLayout) bindings[6]
            , (ImageView) bindings[7]
            , (AddImageRecyclerView) bindings[8]
            , (ScrollView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (76 == variableId) {
            setFeedback((FeedbackEditFragment.FeedbackEditHandler) variable);
        }
        else if (218 == variableId) {
            setViewModel((FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFeedback(@Nullable FeedbackEditFragment.FeedbackEditHandler feedback) {
        this.mFeedback = feedback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable FeedbackViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
