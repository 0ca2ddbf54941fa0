/*
 * Abstract holder of the appeal detail screen's views plus a view model field. A concrete subclass
 * passes each mapped view into the constructor and implements setViewModel. All view fields are
 * final, so no view can be replaced once the binding exists.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.appeal.AppealViewModel;

/**
 * Binding for the activity_appeal_detail layout: the appeal's texts and pictures under the
 * community title bar. The concrete subclass writes the view model's values into the views.
 */
public abstract class AppealDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView appealContent;

    @NonNull
    public final TextView appealExplain;

    @NonNull
    public final TextView appealObject;

    @NonNull
    public final TextView appealComplainView;

    @NonNull
    public final TextView addPicsViewOne;

    @NonNull
    public final TextView resultFeedbackTextView;

    /**
     * Typed as a plain View, so it offers no text methods without a cast.
     */
    @NonNull
    public final View addPicsViewTwo;

    @NonNull
    public final ImageView ivImageOne;

    @NonNull
    public final ImageView ivImageThree;

    @NonNull
    public final ImageView ivImageTwo;

    /**
     * A nested binding for the included title bar, not a view; the title bar's own views are
     * reached through it.
     */
    @NonNull
    public final TitleBarBinding titleBarBinding;

    @NonNull
    public final TextView tvAppealContent;

    @NonNull
    public final TextView resultFeedbackView;

    @NonNull
    public final TextView tvAppealTitle;

    @NonNull
    public final TextView tvContent1;

    @NonNull
    public final TextView tvContent2;

    @NonNull
    public final TextView tvContentTitle1;

    @NonNull
    public final TextView tvContentTitle2;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    public AppealViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will watch. It goes straight
     * to ViewDataBinding before any view is stored.
     */
    public AppealDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView appealContent,
            TextView appealExplain,
            TextView appealObject,
            TextView appealComplainView,
            TextView addPicsViewOne,
            TextView resultFeedbackTextView,
            View addPicsViewTwo,
            ImageView ivImageOne,
            ImageView ivImageThree,
            ImageView ivImageTwo,
            TitleBarBinding titleBarBinding,
            TextView tvAppealContent,
            TextView resultFeedbackView,
            TextView tvAppealTitle,
            TextView tvContent1,
            TextView tvContent2,
            TextView tvContentTitle1,
            TextView tvContentTitle2,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appealContent = appealContent;
        this.appealExplain = appealExplain;
        this.appealObject = appealObject;
        this.appealComplainView = appealComplainView;
        this.addPicsViewOne = addPicsViewOne;
        this.resultFeedbackTextView = resultFeedbackTextView;
        this.addPicsViewTwo = addPicsViewTwo;
        this.ivImageOne = ivImageOne;
        this.ivImageThree = ivImageThree;
        this.ivImageTwo = ivImageTwo;
        this.titleBarBinding = titleBarBinding;
        this.tvAppealContent = tvAppealContent;
        this.resultFeedbackView = resultFeedbackView;
        this.tvAppealTitle = tvAppealTitle;
        this.tvContent1 = tvContent1;
        this.tvContent2 = tvContent2;
        this.tvContentTitle1 = tvContentTitle1;
        this.tvContentTitle2 = tvContentTitle2;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable AppealViewModel viewModel);
}
