/*
 * Binds the feedback editing screen to a FeedbackViewModel and a FeedbackEditHandler. The two
 * setters store their variable, set a dirty bit and ask for a rebind. onFieldChange sets a bit
 * when one of the five observed LiveData values changes. executeBindings then snapshots and clears
 * the bits, and refreshes only the views whose inputs are dirty. The feedback type decides which
 * group of input rows is visible. The product, version, rate and advice type LiveData fill their
 * rows, and the handler supplies every click listener.
 */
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
import com.dorratec.cama.me.help.data.FeedbackSet;
import com.dorratec.cama.me.help.view.AddImageRecyclerView;
import com.dorratec.cama.me.help.view.ScrollEditText;

/**
 * Concrete binding for the me_feedback_edit_frag layout: the handler's clicks on the back icon,
 * commit and the four choice rows; the chosen type shows its fields, the chosen product, version,
 * rate and advice type show in their rows. Dirty bits: 0x1 feedbackType, 0x2 selectedProduct,
 * 0x4 selectedProductVersion, 0x8 selectedRate, 0x10 selectedAdviceType, 0x20 feedback,
 * 0x40 viewModel, 0x80 full rebind.
 */
public class MeFeedbackEditFragBinding2 extends MeFeedbackEditFragBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view resource id to its slot in the bindings array; mapBindings fills slot 0
        // with the root and these slots with the views, which the second constructor casts into
        // the base class fields.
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

    /**
     * Starts with every bit set so the binding counts as pending before the constructor's
     * invalidateAll narrows it to the full-rebind bit.
     */
    public long mDirtyFlags = -1L;

    public MeFeedbackEditFragBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the bindings array size: the root in slot 0 plus the 26 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    public MeFeedbackEditFragBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching the local field ids 0 to 4 passed to
        // updateLiveDataRegistration and accepted by onFieldChange.
        super(bindingComponent, root, 5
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
        // The root is tagged with this binding before invalidateAll, so the first rebind can find
        // it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the full-rebind bit is set, but every block in executeBindings includes 0x80 in
            // its mask, so all views are refreshed on the next pass.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including right after construction, until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids match those passed to notifyPropertyChanged by the two setters; any other id
        // leaves the binding untouched and returns false.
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
            // Bit 0x20 only feeds the listener block, since the handler affects click listeners
            // and no text or visibility.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable FeedbackViewModel viewModel) {
        // Changing the view model dirties bit 0x40, which is in every block's mask, so all
        // LiveData registrations are redone against the new model and all listeners are
        // reinstalled.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed LiveData marks its own bit on a whole-value change.
        if (localFieldId >= 0 && localFieldId < 5 && fieldId == app.binding.BR._all) {
            synchronized(this) {
                // Local field 3 sets 1L << 3 = 0x8, the selectedRate bit, so only the rate row is
                // rewritten on the next pass.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the following pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final FeedbackEditFragment.FeedbackEditHandler feedback = mFeedback;
        final FeedbackViewModel viewModel = mViewModel;
        FeedbackSet.Type type = null;
        com.dorratec.cama.data.api.entity.ProductEntity product = null;
        com.dorratec.cama.data.api.entity.ProductVersionEntity version = null;
        FeedbackSet.Rate rate = null;
        FeedbackSet.AdviceType adviceType = null;

        // 0xc1 is 0x80 | 0x40 | 0x1: full rebind, view model replaced, or feedbackType changed;
        // each later block uses the same pattern with its own LiveData bit.
        if ((dirtyFlags & 0xc1L) != 0) {
            // read viewModel.feedbackType
            androidx.lifecycle.LiveData<FeedbackSet.Type> live = viewModel != null ? viewModel.feedbackType : null;
            // Registering slot 0 routes later feedbackType changes to onFieldChange with local
            // field 0; a null view model passes null here and leaves type null.
            updateLiveDataRegistration(0, live);
            type = live != null ? live.getValue() : null;
            // Worked case: FIRMWARE shows the firmware rows and the device rows and hides the
            // general rows; SOFTWARE shows only the device rows; null or any other type shows only
            // the general rows.
            boolean device = type == FeedbackSet.Type.FIRMWARE || type == FeedbackSet.Type.SOFTWARE;
            int deviceVisibility = device ? View.VISIBLE : View.GONE;
            int firmwareVisibility = type == FeedbackSet.Type.FIRMWARE ? View.VISIBLE : View.GONE;
            int generalVisibility = device ? View.GONE : View.VISIBLE;
            // Model, firmware version, device version, times and appear-rate rows are shown only
            // for FIRMWARE.
            this.tvDeviceModelTitle.setVisibility(firmwareVisibility);
            this.tvDeviceModel.setVisibility(firmwareVisibility);
            this.tvFirmVersion.setVisibility(firmwareVisibility);
            this.tvDeviceVersion.setVisibility(firmwareVisibility);
            this.tvTimes.setVisibility(firmwareVisibility);
            this.tvAppearRate.setVisibility(firmwareVisibility);
            this.tvProblemDesc.setVisibility(deviceVisibility);
            this.etTitleDevice.setVisibility(deviceVisibility);
            this.tvDetailDescTitle.setVisibility(deviceVisibility);
            this.etContentDevice.setVisibility(deviceVisibility);
            // The general rows take the opposite of device, so exactly one of the device and
            // general editing groups is visible.
            this.tvSuggestionType.setVisibility(generalVisibility);
            this.tvAdviceType.setVisibility(generalVisibility);
            this.tvSuggestionTitle.setVisibility(generalVisibility);
            this.etTitle.setVisibility(generalVisibility);
            this.tvDetailDesc.setVisibility(generalVisibility);
            this.etContent.setVisibility(generalVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // read viewModel.selectedProduct.title
            androidx.lifecycle.LiveData<com.dorratec.cama.data.api.entity.ProductEntity> live = viewModel != null ? viewModel.selectedProduct : null;
            // Slot 1 observes selectedProduct; a null product or view model clears the model row
            // text.
            updateLiveDataRegistration(1, live);
            product = live != null ? live.getValue() : null;
            this.tvDeviceModel.setText(product != null ? product.title : null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // read viewModel.selectedProductVersion.version
            androidx.lifecycle.LiveData<com.dorratec.cama.data.api.entity.ProductVersionEntity> live = viewModel != null ? viewModel.selectedProductVersion : null;
            // Slot 2 observes selectedProductVersion; its version string, or null, fills the
            // device version row.
            updateLiveDataRegistration(2, live);
            version = live != null ? live.getValue() : null;
            this.tvDeviceVersion.setText(version != null ? version.version : null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // read viewModel.selectedRate.stringRes
            androidx.lifecycle.LiveData<FeedbackSet.Rate> live = viewModel != null ? viewModel.selectedRate : null;
            updateLiveDataRegistration(3, live);
            rate = live != null ? live.getValue() : null;
            // The rate goes through its string resource; a null rate passes a null resource to the
            // adapter.
            app.text.TextBindingAdapter.setTextRes(this.tvAppearRate, rate != null ? rate.getStringRes() : null, null, null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // read viewModel.selectedAdviceType.stringRes
            androidx.lifecycle.LiveData<FeedbackSet.AdviceType> live = viewModel != null ? viewModel.selectedAdviceType : null;
            updateLiveDataRegistration(4, live);
            adviceType = live != null ? live.getValue() : null;
            // tvAdviceType gets its text here and its click listener in the last block, so both
            // are rewritten when their own inputs change.
            app.text.TextBindingAdapter.setTextRes(this.tvAdviceType, adviceType != null ? adviceType.getStringRes() : null, null, null);
        }
        // 0xe0 is 0x80 | 0x40 | 0x20, so listeners are rebuilt on a full rebind, a new view model
        // or a new handler; a null handler detaches every listener.
        if ((dirtyFlags & 0xe0L) != 0) {
            // feedback::onBack, feedback.onCommit(view, viewModel.editingFeedback) and the choice rows
            this.ivTitlebarLeft.setOnClickListener(feedback == null ? null : feedback::onBack);
            // The lambda captures the view model current at binding time but reads editingFeedback
            // only when clicked, so it sends the latest edit; a null view model sends null.
            this.tvCommit.setOnClickListener(feedback == null ? null : v -> feedback.onCommit(v,
                    viewModel != null ? viewModel.editingFeedback.getValue() : null));
            this.tvAdviceType.setOnClickListener(feedback == null ? null : feedback::onProblemTypeClick);
            this.tvDeviceModel.setOnClickListener(feedback == null ? null : feedback::onDeviceModelClick);
            this.tvDeviceVersion.setOnClickListener(feedback == null ? null : feedback::onDeviceVersionClick);
            this.tvAppearRate.setOnClickListener(feedback == null ? null : feedback::onAppearRateClick);
        }
    }
}
