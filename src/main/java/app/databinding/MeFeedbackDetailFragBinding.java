/*
 * Binds the feedback detail screen: mapBindings finds all twenty-six non-root views by view id,
 * and the second constructor casts them into the base fields. Four setters store the detail
 * handler, deal status, feedback and paging status, each under its own dirty bit. Deal status and
 * feedback can also be set by variable id and announce their change. A pass copies the flags,
 * clears them, and updates only the view groups whose bits are set: the feedback texts for the
 * feedback bit, the progress text for the deal status bit, and both on a full invalidation.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dorratec.accountui.widget.StatusView;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.data.PagingRequestHelper;
import com.dorratec.cama.data.database.model.Feedback;
import com.dorratec.cama.me.help.FeedbackDetailFragment;
import com.dorratec.cama.me.help.data.FeedbackSet;

/**
 * Concrete binding for the me_feedback_detail_frag layout.
 * The feedback's title, description, contact, device model and firmware version go into their
 * texts and its deal status into the progress text; the fragment joins the clicks.
 */
public class MeFeedbackDetailFragBinding extends FeedbackDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every view has an id here, mapped to slots 1 to 26 in the order the constructor casts
        // them. A change of order must be made in both places or the casts fail. With sIncludes
        // null, no layouts are included.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.fl_titlebar, 1);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.iv_image_one, 2);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.iv_image_three, 3);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.iv_image_two, 4);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.iv_titlebar_left, 5);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.iv_titlebar_right, 6);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.ll_images, 7);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.sv_status, 8);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_app_version, 9);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_appear_rate, 10);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_check, 11);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_contacts, 12);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_date, 13);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_desc, 14);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_extra_feedback, 15);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_feedback_title, 16);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_firm_version, 17);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_hardware_model, 18);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_language, 19);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_mobile_model, 20);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_mobile_version, 21);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_platform, 22);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_progress, 23);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_res, 24);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_titlebar_center, 25);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_type, 26);
    }

    /**
     * Bit 0x1 is the detail handler, 0x2 the deal status, 0x4 the feedback, 0x8 the paging status
     * and 0x10 full invalidation; all bits stay set until the first pass.
     */
    public long mDirtyFlags = -1L;

    public MeFeedbackDetailFragBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots: the root plus the 26 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    public MeFeedbackDetailFragBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[7]
            , (StatusView) bindings[8]
            , (TextView) bindings[9]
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
            // Sets only the full-invalidation bit. Both masks in executeBindings include it, so
            // the next pass rewrites every bound view.
            mDirtyFlags = 0x10L;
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
        // 43 goes to setDealStatus and 76 to setFeedback, and both return true. The detail handler
        // and the paging status have no id here, so setVariable returns false for them. A value of
        // the wrong type throws ClassCastException in the cast.
        if (43 == variableId) {
            setDealStatus((FeedbackSet.DealStatus) variable);
        }
        else if (76 == variableId) {
            setFeedback((Feedback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetailHandler(@Nullable FeedbackDetailFragment.DetailHandler detailHandler) {
        this.mDetailHandler = detailHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setDealStatus(@Nullable FeedbackSet.DealStatus dealStatus) {
        this.mDealStatus = dealStatus;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces id 43, the same id setVariable accepts, to this binding's property listeners.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setFeedback(@Nullable Feedback feedback) {
        this.mFeedback = feedback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Announces id 76 to property listeners; setDetailHandler and setPagingStatus announce
        // nothing.
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public void setPagingStatus(@Nullable PagingRequestHelper.Status pagingStatus) {
        this.mPagingStatus = pagingStatus;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared together under the lock, so a setter that runs
        // afterwards leaves its bit for the next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals once, so each block works from one value even if a
        // setter replaces the field during the pass.
        Feedback feedback = this.mFeedback;
        FeedbackSet.DealStatus dealStatus = this.mDealStatus;
        // 0x14 is the feedback bit 0x4 plus full invalidation 0x10. After setFeedback alone the
        // flags are 0x4, and 0x4 & 0x14 = 0x4, so the texts are written; 0x4 & 0x12 = 0, so the
        // progress text is left alone. A null feedback clears all five texts.
        if ((dirtyFlags & 0x14L) != 0) {
            // read feedback.title, content, contact, deviceModel and firmwareVersion
            this.tvFeedbackTitle.setText(feedback != null ? feedback.getTitle() : null);
            this.tvDesc.setText(feedback != null ? feedback.getContent() : null);
            this.tvContacts.setText(feedback != null ? feedback.getContact() : null);
            this.tvHardwareModel.setText(feedback != null ? feedback.getDeviceModel() : null);
            this.tvFirmVersion.setText(feedback != null ? feedback.getFirmwareVersion() : null);
        }
        // 0x12 is the deal status bit 0x2 plus 0x10. setDealStatus alone gives 0x2, which passes
        // here and skips the feedback block. A null status passes null as the resource, and the
        // last two arguments are always null here.
        if ((dirtyFlags & 0x12L) != 0) {
            // read dealStatus.stringRes
            app.text.TextBindingAdapter.setTextRes(this.tvProgress, dealStatus != null ? dealStatus.getStringRes() : null, null, null);
        }
    }
}
