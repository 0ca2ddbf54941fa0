/*
 * Declares the typed holder for the fragment_report_result layout, keeping 26 views: image views
 * for portraits and a cover, three ConstraintLayout sections, a StatusView and many TextViews.
 * Three bindable values, a Context, a ReportResultFragment.EventProxy and a ReportViewModel, are
 * set through abstract setters and read back from public fields by the getters. Instances come
 * from the inflate overloads, which create the view tree, or from bind, which wraps an existing
 * one; every overload without a component argument fills in DataBindingUtil.getDefaultComponent()
 * and forwards to the one that takes it.
 */
package app.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.accountui.widget.StatusView;
import com.dorratec.cama.R;
import com.dorratec.cama.report.ui.ReportResultFragment;
import app.report.ReportViewModel;

public abstract class ReportResultBinding extends ViewDataBinding {

    /**
     * A bindable Context, held for as long as this binding holds it, like the other two bindable
     * fields.
     */
    @Bindable
    public Context mContext;

    @Bindable
    public ReportResultFragment.EventProxy mReportResult;

    @Bindable
    public ReportViewModel mResultStatus;

    /**
     * authorPortrait, workAuthorPortrait and workCover are ImageFilterView, a different type from
     * backImage, which is a plain ImageView.
     */
    @NonNull
    public final ImageFilterView authorPortrait;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ImageFilterView workAuthorPortrait;

    @NonNull
    public final ImageFilterView workCover;

    @NonNull
    public final ConstraintLayout authorInfoLayout;

    @NonNull
    public final TextView authorStatusText;

    @NonNull
    public final TextView authorDetailText;

    @NonNull
    public final TextView authorExtraText;

    /**
     * reasonLayout and handleLayout, together with authorInfoLayout, are the three
     * ConstraintLayout sections; their labels and texts are kept as separate fields below them.
     */
    @NonNull
    public final ConstraintLayout reasonLayout;

    @NonNull
    public final TextView reasonLabel;

    @NonNull
    public final ConstraintLayout handleLayout;

    @NonNull
    public final TextView handleLabel;

    @NonNull
    public final TextView handleStatusText;

    @NonNull
    public final TextView handleExtraText;

    /**
     * The only StatusView kept, the one widget here whose type lies outside the platform and
     * constraint layout libraries.
     */
    @NonNull
    public final StatusView statusView;

    @NonNull
    public final TextView authorName;

    @NonNull
    public final TextView handleResult;

    @NonNull
    public final TextView reason;

    @NonNull
    public final TextView reportContent;

    @NonNull
    public final TextView reportExplain;

    @NonNull
    public final TextView reportReason;

    @NonNull
    public final TextView reportTime;

    @NonNull
    public final TextView reportTitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView workAuthorName;

    @NonNull
    public final TextView workContent;

    /**
     * Twenty-six view arguments whose order fixes every field: sixteen of them are TextViews, so
     * swapping any two, e.g. tvReportTime and tvReportTitle, still compiles but puts reportTime on
     * the title view; field names also differ from parameters, as tvAuthorName becomes authorName
     * and ivBack becomes backImage.
     */
    public ReportResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageFilterView ivAuthorPortrait, ImageView ivBack, ImageFilterView ivWorkAuthorPortrait, ImageFilterView ivWorkCover, ConstraintLayout authorInfoLayout, TextView authorStatusText, TextView authorDetailText, TextView authorExtraText, ConstraintLayout reasonLayout, TextView reasonLabel, ConstraintLayout handleLayout, TextView handleLabel, TextView handleStatusText, TextView handleExtraText, StatusView statusView, TextView tvAuthorName, TextView tvHandleResult, TextView tvReason, TextView tvReportContent, TextView tvReportExplain, TextView tvReportReason, TextView tvReportTime, TextView tvReportTitle, TextView tvTitle, TextView tvWorkAuthorName, TextView tvWorkContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authorPortrait = ivAuthorPortrait;
        this.backImage = ivBack;
        this.workAuthorPortrait = ivWorkAuthorPortrait;
        this.workCover = ivWorkCover;
        this.authorInfoLayout = authorInfoLayout;
        this.authorStatusText = authorStatusText;
        this.authorDetailText = authorDetailText;
        this.authorExtraText = authorExtraText;
        this.reasonLayout = reasonLayout;
        this.reasonLabel = reasonLabel;
        this.handleLayout = handleLayout;
        this.handleLabel = handleLabel;
        this.handleStatusText = handleStatusText;
        this.handleExtraText = handleExtraText;
        this.statusView = statusView;
        this.authorName = tvAuthorName;
        this.handleResult = tvHandleResult;
        this.reason = tvReason;
        this.reportContent = tvReportContent;
        this.reportExplain = tvReportExplain;
        this.reportReason = tvReportReason;
        this.reportTime = tvReportTime;
        this.reportTitle = tvReportTitle;
        this.title = tvTitle;
        this.workAuthorName = tvWorkAuthorName;
        this.workContent = tvWorkContent;
    }

    /**
     * Abstract like the other two setters, so how the value reaches mContext and whether views
     * refresh depends on the subclass.
     */
    public abstract void setContext(@Nullable Context context);

    public abstract void setReportResult(@Nullable ReportResultFragment.EventProxy reportResult);

    public abstract void setResultStatus(@Nullable ReportViewModel resultStatus);

    @Nullable
    public Context getContext() {
        // Returns mContext, null until it has been assigned.
        return mContext;
    }

    @Nullable
    public ReportResultFragment.EventProxy getReportResult() {
        return mReportResult;
    }

    @Nullable
    public ReportViewModel getResultStatus() {
        // Returns mResultStatus, null until it has been assigned.
        return mResultStatus;
    }

    @NonNull
    public static ReportResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortest entry point: default component, no parent and not attached, so the caller must
        // place getRoot() in a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReportResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReportResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here with R.layout.fragment_report_result; when attachToRoot is
        // false, root only supplies layout parameters, and the cast throws ClassCastException if
        // the binding made for that layout is of another type.
        return (ReportResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_report_result, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ReportResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the views get no layout parameters from any parent.
        return (ReportResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_report_result, null, false, component);
    }

    public static ReportResultBinding bind(@NonNull View view) {
        // Wraps views already inflated from fragment_report_result instead of creating new ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReportResultBinding bind(@NonNull View view, @Nullable Object component) {
        // Marked @Deprecated, yet bind(View) ends here; the cast throws if the view's binding is
        // not a ReportResultBinding.
        return (ReportResultBinding) ViewDataBinding.bind(component, view, R.layout.fragment_report_result);
    }
}
