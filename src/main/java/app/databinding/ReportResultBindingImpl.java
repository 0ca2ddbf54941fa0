/*
 * Binds a report-detail screen. It takes a ReportDetailEntity from the view model's LiveData, a
 * Context and an EventProxy, and turns them into the text, images and visibility of the layout's
 * views. Each setter, and the LiveData observer, only ORs a bit into mDirtyFlags and asks for a
 * rebind: 0x1 for a new LiveData value, 0x2 for the view model, 0x4 for the context, 0x8 for the
 * proxy and 0x10 for a full refresh. executeBindings later takes and clears those bits, then
 * refreshes only the views whose inputs have a set bit. The back image's click comes back through
 * onViewClick and goes to whichever EventProxy is set at click time.
 */
package app.databinding;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.callback.ClickAdapter;
import app.image.ImageBindings;
import app.report.ReportViewModel;
import app.text.TextBindingAdapter;
import com.dorratec.accountui.widget.StatusView;
import com.dorratec.cama.R;
import com.dorratec.cama.data.api.entity.ReportDetailEntity;
import com.dorratec.cama.report.ui.ReportResultFragment;
import com.dorratec.cama.utils.AppUtils;
import app.binding.BR;

/**
 * Also acts as the ClickReceiver for its own ClickAdapter, so a view click reaches onViewClick
 * together with the adapter's source id.
 */
public class ReportResultBindingImpl extends ReportResultBinding implements ClickAdapter.ClickReceiver {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an android id but no binding expression get fixed slots 22 to 27 in the
        // array that mapBindings fills; the constructor reads those slots by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 22);
        sViewsWithIds.put(R.id.cl_report_detail, 23);
        sViewsWithIds.put(R.id.tv_detail_title, 24);
        sViewsWithIds.put(R.id.tv_reason_type_label, 25);
        sViewsWithIds.put(R.id.tv_reason_label, 26);
        sViewsWithIds.put(R.id.tv_time_label, 27);
    }
    // views
    @Nullable
    public final View.OnClickListener mCallback158;
    @NonNull
    public final ConstraintLayout mRootLayout;
    /**
     * Its visibility follows whether the report reason is empty; a ConstraintLayout Group applies
     * that visibility to every view it references.
     */
    @NonNull
    public final Group mGroupView;
    // dirty flag
    public long mDirtyFlags = -1L;

    public ReportResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 28-slot array, indices 0 to 27, which the
        // next constructor unpacks by index into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public ReportResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; slot 0 is the report-detail LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (ImageFilterView) bindings[15]
            , (ImageView) bindings[1]
            , (ImageFilterView) bindings[12]
            , (ImageFilterView) bindings[10]
            , (ConstraintLayout) bindings[23]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (ConstraintLayout) bindings[9]
            , (TextView) bindings[24]
            , (ConstraintLayout) bindings[14]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (StatusView) bindings[21]
            , (TextView) bindings[16]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            , (TextView) bindings[19]
            , (TextView) bindings[2]
            , (TextView) bindings[22]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            );
        // Clearing each tag removes the markers mapBindings used to find the view; setRootTag then
        // ties the root to this binding.
        this.authorPortrait.setTag(null);
        this.backImage.setTag(null);
        this.workAuthorPortrait.setTag(null);
        this.workCover.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mGroupView = (Group) bindings[20];
        this.mGroupView.setTag(null);
        this.authorStatusText.setTag(null);
        this.authorDetailText.setTag(null);
        this.authorExtraText.setTag(null);
        this.reasonLayout.setTag(null);
        this.handleLayout.setTag(null);
        this.statusView.setTag(null);
        this.authorName.setTag(null);
        this.handleResult.setTag(null);
        this.reason.setTag(null);
        this.reportContent.setTag(null);
        this.reportExplain.setTag(null);
        this.reportReason.setTag(null);
        this.reportTime.setTag(null);
        this.reportTitle.setTag(null);
        this.workAuthorName.setTag(null);
        this.workContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback158 = new ClickAdapter(this, 1);
        // Marks a full refresh, so the first executeBindings attaches the listener, styles the
        // status view and sets every text and visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x10 alone is enough, because every guard mask in
                // executeBindings (0x1f, 0x13, 0x1b, 0x17, 0x10) includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1 and the full-refresh bit, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 156, 37 and 72 go to the three typed setters; any other id returns false,
        // so the caller learns this layout has no such variable.
        if (156 == variableId) {
            setResultStatus((ReportViewModel) variable);
        }
        else if (37 == variableId) {
            setContext((Context) variable);
        }
        else if (72 == variableId) {
            setReportResult((ReportResultFragment.EventProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResultStatus(@Nullable ReportViewModel ResultStatus) {
        this.mResultStatus = ResultStatus;
        synchronized(this) {
            // A new view model can mean a new LiveData source; 0x2 is in the 0x1f mask, so
            // executeBindings re-reads and re-registers it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable Context Context) {
        this.mContext = Context;
        synchronized(this) {
            // Besides the 0x1f LiveData re-read, bit 0x4 only appears in the 0x17 mask, so a new
            // context redraws just the reason-type text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setReportResult(@Nullable ReportResultFragment.EventProxy ReportResult) {
        this.mReportResult = ReportResult;
        synchronized(this) {
            // Bit 0x8 is in the 0x1b mask, so a new proxy recomputes the four texts it supplies:
            // target title, work author name, result title and result content.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the report-detail LiveData and is the only observed field, so
                // any other id returns false.
                return onChangeViewModelLiveData((MutableLiveData<ReportDetailEntity>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLiveData(MutableLiveData<ReportDetailEntity> ViewModelLiveData, int fieldId) {
        // Only a whole-object change (BR._all) is handled; it sets 0x1 and returns true, which
        // lets the binding schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onViewClick(int sourceId , View callbackArg_0) {
        // sourceId is not checked because only one ClickAdapter, id 1 on the back image, sends
        // clicks here; the proxy is read at click time, so with no proxy set the click does
        // nothing.
        ReportResultFragment.EventProxy reportResult = mReportResult;
        boolean reportResultJavaLangObjectNull = false;

        reportResultJavaLangObjectNull = (reportResult) != (null);
        if (reportResultJavaLangObjectNull) {
            reportResult.onClick(callbackArg_0);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets
            // its bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReportViewModel resultStatus = mResultStatus;
        Context context = mContext;
        ReportResultFragment.EventProxy reportResult = mReportResult;
        // hasDealType starts true and is only ever cleared below; it ends true only when the deal
        // section shows and the deal-type text is non-empty.
        boolean hasDealType = true;
        ReportDetailEntity reportDetail = null;
        ReportDetailEntity.User user = null;
        ReportDetailEntity.SharePost sharePost = null;
        boolean userNull = false;
        boolean sharePostNull = false;
        boolean workAuthorAvatarNull = false;
        boolean notReportUser = false;
        String fineText = null;
        String dealAtText = null;
        String reason = null;
        int reasonVisibility = 0;
        boolean success = false;
        String reportedUsername = null;
        boolean reportUser = false;
        boolean successForVisibility = false;
        int workLayoutVisibility = 0;
        int userLayoutVisibility = 0;
        int punishLabelVisibility = 0;
        String workAuthorAvatar = null;
        String dealTypeText = null;

        // 0x1f is any of the five input bits; the entity is re-read on every one of them because
        // all later sections need reportDetail.
        if ((dirtyFlags & 0x1fL) != 0) {
            LiveData<ReportDetailEntity> liveReportDetail = null;
            if (resultStatus != null) {
                // read resultStatus.getReportDetail()
                liveReportDetail = resultStatus.getReportDetail();
            }
            // Registers the current LiveData as local field 0, so later value changes arrive
            // through onFieldChange case 0 and set bit 0x1.
            updateLiveDataRegistration(0, liveReportDetail);
            if (liveReportDetail != null) {
                // read resultStatus.getReportDetail().getValue()
                reportDetail = liveReportDetail.getValue();
            }

            // 0x13 covers a full refresh, a new view model or a new LiveData value, which are the
            // cases where the entity's own fields can differ.
            if ((dirtyFlags & 0x13L) != 0) {
                ReportDetailEntity.PunishText punishText = null;
                String dealAt = null;
                if (reportDetail != null) {
                    reason = reportDetail.getReason();
                    dealTypeText = reportDetail.getDealTypeText();
                    user = reportDetail.getUser();
                    punishText = reportDetail.getPunishText();
                    dealAt = reportDetail.getDealAt();
                    sharePost = reportDetail.getSharePost();
                }
                // A null reportDetail leaves reason, user, sharePost and dealAt null, so the
                // screen falls back to a hidden reason group, an empty nickname and no images.
                boolean reasonEmpty = TextUtils.isEmpty(reason);
                userNull = user == null;
                dealAtText = AppUtils.formatDateWithPattern(dealAt, "yyyy-MM-dd HH:mm");
                sharePostNull = sharePost == null;
                if((dirtyFlags & 0x13L) != 0) {
                    // These high bits record which branch of each null or emptiness test was
                    // taken; some are read later, such as 0x200 (user present) and 0x20 (share
                    // post present), to gate the matching getters.
                    if(reasonEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x13L) != 0) {
                    if(userNull) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800000000L;
                    }
                }
                if((dirtyFlags & 0x13L) != 0) {
                    if(sharePostNull) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if (punishText != null) {
                    // read reportDetail.punishText.getFineText()
                    fineText = punishText.getFineText();
                }
                ReportDetailEntity.SharePost.User sharePostUser = null;
                if (sharePost != null) {
                    // read data.sharePost.getUser()
                    sharePostUser = sharePost.getUser();
                }
                // Example: a reason that is "" or null gives GONE for mGroupView; any non-empty
                // reason gives VISIBLE.
                reasonVisibility = reasonEmpty ? View.GONE : View.VISIBLE;
                if (sharePostUser != null) {
                    // read data.sharePost.getUser().getAvatar()
                    workAuthorAvatar = sharePostUser.getAvatar();
                }
                // A missing share post, share-post user or avatar each leave workAuthorAvatar
                // null.
                workAuthorAvatarNull = workAuthorAvatar == null;
                if((dirtyFlags & 0x13L) != 0) {
                    if(workAuthorAvatarNull) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }

            // 0x1b adds the proxy bit, because success, report-user and username feed the proxy's
            // text methods as well as the visibilities.
            if ((dirtyFlags & 0x1bL) != 0) {
                if (reportDetail != null) {
                    success = reportDetail.isSuccess();
                    reportedUsername = reportDetail.getReportedUsername();
                    reportUser = reportDetail.isReportUser();
                    successForVisibility = reportDetail.isSuccess();
                }
                if((dirtyFlags & 0x13L) != 0) {
                    if(reportUser) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x13L) != 0) {
                    if(successForVisibility) {
                            dirtyFlags |= 0x100L | 0x40000L | 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80L | 0x20000L | 0x80000000L;
                    }
                }
                if ((dirtyFlags & 0x13L) != 0) {
                    notReportUser = !reportUser;
                    // The report-user and work views exclude each other: reportUser true shows
                    // handleLayout and hides reasonLayout, and false does the opposite.
                    userLayoutVisibility = reportUser ? View.VISIBLE : View.GONE;
                    // Drives authorStatusText, which shows only for a successful report.
                    punishLabelVisibility = successForVisibility ? View.VISIBLE : View.GONE;
                    if(notReportUser) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                    workLayoutVisibility = notReportUser ? View.VISIBLE : View.GONE;
                }
            }
        }

        String reasonTypeText = null;
        // The reason-type text needs the Context, so it is recomputed under 0x17, which includes
        // the context bit 0x4 but not the proxy bit.
        if ((dirtyFlags & 0x17L) != 0 && reportDetail != null) {
            reasonTypeText = reportDetail.getReasonTypeText(context);
        }
        String targetTitleText = null;
        String workAuthorNameText = null;
        String resultTitleText = null;
        String resultContentText = null;
        // With a null proxy these four texts stay null and are written to their views as null.
        if ((dirtyFlags & 0x1bL) != 0 && reportResult != null) {
            targetTitleText = reportResult.getTargetTitle(reportUser);
            workAuthorNameText = reportResult.getWorkAuthorName(reportDetail);
            resultTitleText = reportResult.getResultTitle(success);
            resultContentText = reportResult.getResultContent(successForVisibility, reportUser, reportedUsername);
        }

        // the deal type section shows only for a successful report on a work
        boolean showDeal = false;
        int dealLabelVisibility = 0;
        if ((dirtyFlags & 0x13L) != 0) {
            // Works out to notReportUser && successForVisibility. Example: a successful report on
            // a work gives true and shows authorDetailText; any report on a user gives false.
            showDeal = notReportUser;
            if (!successForVisibility) {
                showDeal = false;
            }
            if (workAuthorAvatarNull) {
                workAuthorAvatar = null;
            }
            if((dirtyFlags & 0x13L) != 0) {
                if(showDeal) {
                        dirtyFlags |= 0x4000L | 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x2000L | 0x20000000L;
                }
            }
            dealLabelVisibility = showDeal ? View.VISIBLE : View.GONE;
        }
        else {
            // Outside a 0x13 pass no image is reloaded, so the avatar value is simply dropped.
            workAuthorAvatar = null;
        }

        // Bit 0x100000000 was set only when isSuccess was true. Example: success with fineText
        // "abc" (length 3) gives true, while a null fineText counts as length 0 and gives false.
        boolean hasFineText = (dirtyFlags & 0x100000000L) != 0 && (fineText != null ? fineText.length() : 0) > 0;
        // Each getter runs only when its "present" bit was set above, and the explicit null checks
        // also cover passes that set none of those bits, so a null share post or user is never
        // dereferenced.
        String des = (dirtyFlags & 0x20L) != 0 && sharePost != null ? sharePost.getDes() : null;
        String nickname = (dirtyFlags & 0x200L) != 0 && user != null ? user.getNickname() : null;
        String cover = (dirtyFlags & 0x2000000L) != 0 && sharePost != null ? sharePost.getCover() : null;
        String userAvatar = (dirtyFlags & 0x800000000L) != 0 && user != null ? user.getAvatar() : null;
        int punishVisibility = 0;
        int desVisibility = 0;
        if ((dirtyFlags & 0x13L) != 0) {
            if (sharePostNull) {
                des = null;
            }
            if (userNull) {
                // A missing user shows an empty nickname rather than null, while the image URLs
                // fall back to null.
                nickname = "";
            }
            if (sharePostNull) {
                cover = null;
            }
            if (!successForVisibility) {
                hasFineText = false;
            }
            if (userNull) {
                userAvatar = null;
            }
            if((dirtyFlags & 0x13L) != 0) {
                if(hasFineText) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            boolean desEmpty = TextUtils.isEmpty(des);
            punishVisibility = hasFineText ? View.VISIBLE : View.GONE;
            if((dirtyFlags & 0x13L) != 0) {
                if(desEmpty) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            // Example: a description that is "" or null hides workContent; any non-empty
            // description shows it.
            desVisibility = desEmpty ? View.GONE : View.VISIBLE;
        }
        else {
            nickname = null;
            des = null;
            cover = null;
            userAvatar = null;
        }

        // Bit 0x40000000 was set only when showDeal was true. Example: showDeal with dealTypeText
        // "x" keeps hasDealType true and shows handleResult, while an empty text hides it.
        if ((dirtyFlags & 0x40000000L) == 0 || (dealTypeText != null ? dealTypeText.length() : 0) <= 0) {
            hasDealType = false;
        }
        int dealTypeVisibility = 0;
        if ((dirtyFlags & 0x13L) != 0) {
            if (!showDeal) {
                hasDealType = false;
            }
            if((dirtyFlags & 0x13L) != 0) {
                if(hasDealType) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            dealTypeVisibility = hasDealType ? View.VISIBLE : View.GONE;
        }

        // All entity-driven views refresh together under 0x13, so a change to only the proxy or
        // only the context never reloads the three images.
        if ((dirtyFlags & 0x13L) != 0) {
            ImageBindings.loadImage(this.authorPortrait, userAvatar, null, null, 0, false, false, null, null, null);
            ImageBindings.loadImage(this.workAuthorPortrait, workAuthorAvatar, null, null, 0, false, false, null, null, null);
            ImageBindings.loadImage(this.workCover, cover, null, null, 0, false, false, null, null, null);
            this.mGroupView.setVisibility(reasonVisibility);
            this.authorStatusText.setVisibility(punishLabelVisibility);
            this.authorDetailText.setVisibility(dealLabelVisibility);
            this.reasonLayout.setVisibility(workLayoutVisibility);
            this.handleLayout.setVisibility(userLayoutVisibility);
            TextBindingAdapter.setText(this.authorName, nickname, null, null);
            this.handleResult.setVisibility(dealTypeVisibility);
            TextBindingAdapter.setText(this.handleResult, dealTypeText, null, null);
            this.reason.setVisibility(punishVisibility);
            TextBindingAdapter.setText(this.reason, fineText, null, null);
            TextBindingAdapter.setText(this.reportExplain, reason, null, null);
            TextBindingAdapter.setText(this.reportTime, dealAtText, null, null);
            this.workContent.setVisibility(desVisibility);
            TextBindingAdapter.setText(this.workContent, des, null, null);
        }
        // Fixed setup happens only on a full refresh: the back click listener, plus the status
        // view's white background, error image and error text.
        if ((dirtyFlags & 0x10L) != 0) {
            this.backImage.setOnClickListener(mCallback158);
            // read @color/com_color_white
            this.statusView.setBackgroundColor(ViewDataBinding.getColorFromResource(this.statusView, R.color.com_color_white));
            this.statusView.setErrorImage(AppCompatResources.getDrawable(this.statusView.getContext(), R.drawable.pic_emptypage_wuwangluo_white));
            this.statusView.setErrorText("@string/video_kwai_net_error");
        }
        // These proxy-derived texts are set under 0x1b because they depend on both the proxy and
        // the entity values.
        if ((dirtyFlags & 0x1bL) != 0) {
            TextBindingAdapter.setText(this.authorExtraText, targetTitleText, null, null);
            TextBindingAdapter.setText(this.reportContent, resultContentText, null, null);
            TextBindingAdapter.setText(this.reportTitle, resultTitleText, null, null);
            TextBindingAdapter.setText(this.workAuthorName, workAuthorNameText, null, null);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            TextBindingAdapter.setText(this.reportReason, reasonTypeText, null, null);
        }
    }

}
