/*
 * Binds me_feedback_edit_frag to a typed object with twenty-six view fields and two bindable
 * variables. The views include three EditTexts, two ScrollEditText areas, a ScrollView, an
 * AddImageRecyclerView and seventeen TextViews. The variables are a
 * FeedbackEditFragment.FeedbackEditHandler and a FeedbackViewModel. Instances come from bindView
 * on an inflated view or from inflateView on the layout. Overloads without a component supply
 * DataBindingUtil's default one and forward to the versions that call ViewDataBinding. The two
 * variables are read from public fields through getters and written through abstract setters a
 * concrete subclass supplies.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.feedback.FeedbackViewModel;

import com.dorratec.cama.me.help.FeedbackEditFragment;
import com.dorratec.cama.me.help.view.AddImageRecyclerView;
import com.dorratec.cama.me.help.view.ScrollEditText;

public abstract class MeFeedbackEditFragBinding extends ViewDataBinding {
    @NonNull
    public final EditText etContact;
    /**
     * Typed as ScrollEditText rather than a plain EditText, so that subclass's own methods are
     * available on it without a cast; the same holds for etContentDevice.
     */
    @NonNull
    public final ScrollEditText etContent;
    @NonNull
    public final ScrollEditText etContentDevice;
    @NonNull
    public final EditText etTitle;
    @NonNull
    public final EditText etTitleDevice;
    @NonNull
    public final FrameLayout flTitlebar;
    @NonNull
    public final ImageView ivTitlebarLeft;
    /**
     * Typed as AddImageRecyclerView, so callers can use that class's own methods on it directly
     * instead of through a plain RecyclerView.
     */
    @NonNull
    public final AddImageRecyclerView rvImages;
    @NonNull
    public final ScrollView svContent;
    @NonNull
    public final TextView tvAdviceType;
    @NonNull
    public final TextView tvAppearRate;
    @NonNull
    public final TextView tvCommit;
    @NonNull
    public final TextView tvDetailDesc;
    @NonNull
    public final TextView tvDetailDescTitle;
    @NonNull
    public final TextView tvDeviceModel;
    @NonNull
    public final TextView tvDeviceModelTitle;
    @NonNull
    public final TextView tvDeviceVersion;
    @NonNull
    public final TextView tvFirmVersion;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvPicHint;
    @NonNull
    public final TextView tvPicVideo;
    @NonNull
    public final TextView tvProblemDesc;
    @NonNull
    public final TextView tvSuggestionTitle;
    @NonNull
    public final TextView tvSuggestionType;
    @NonNull
    public final TextView tvTimes;
    @NonNull
    public final TextView tvTitlebarCenter;
    /**
     * Null until setFeedback is called. getFeedback returns this field as it stands, and writing
     * it directly bypasses the setter.
     */
    @Bindable
    public FeedbackEditFragment.FeedbackEditHandler mFeedback;
    /**
     * Null until setViewModel is called. getViewModel returns this field unchanged.
     */
    @Bindable
    public FeedbackViewModel mViewModel;

    /**
     * After the three superclass arguments, the views come in alphabetical order of field name,
     * from etContact to tvTitlebarCenter. With seventeen TextViews and three EditTexts in that
     * list, a misordered argument of the same type still compiles and is stored in the wrong
     * field.
     */
    public MeFeedbackEditFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etContact, ScrollEditText etContent, ScrollEditText etContentDevice,
            EditText etTitle, EditText etTitleDevice, FrameLayout flTitlebar,
            ImageView ivTitlebarLeft, AddImageRecyclerView rvImages, ScrollView svContent,
            TextView tvAdviceType, TextView tvAppearRate, TextView tvCommit,
            TextView tvDetailDesc, TextView tvDetailDescTitle, TextView tvDeviceModel,
            TextView tvDeviceModelTitle, TextView tvDeviceVersion, TextView tvFirmVersion,
            TextView tvPhone, TextView tvPicHint, TextView tvPicVideo, TextView tvProblemDesc,
            TextView tvSuggestionTitle, TextView tvSuggestionType, TextView tvTimes,
            TextView tvTitlebarCenter) {
        // The superclass must be built first. The twenty-six assignments that follow each copy one
        // argument into the final field of the same name, and those fields are never reassigned
        // afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.etContact = etContact;
        this.etContent = etContent;
        this.etContentDevice = etContentDevice;
        this.etTitle = etTitle;
        this.etTitleDevice = etTitleDevice;
        this.flTitlebar = flTitlebar;
        this.ivTitlebarLeft = ivTitlebarLeft;
        this.rvImages = rvImages;
        this.svContent = svContent;
        this.tvAdviceType = tvAdviceType;
        this.tvAppearRate = tvAppearRate;
        this.tvCommit = tvCommit;
        this.tvDetailDesc = tvDetailDesc;
        this.tvDetailDescTitle = tvDetailDescTitle;
        this.tvDeviceModel = tvDeviceModel;
        this.tvDeviceModelTitle = tvDeviceModelTitle;
        this.tvDeviceVersion = tvDeviceVersion;
        this.tvFirmVersion = tvFirmVersion;
        this.tvPhone = tvPhone;
        this.tvPicHint = tvPicHint;
        this.tvPicVideo = tvPicVideo;
        this.tvProblemDesc = tvProblemDesc;
        this.tvSuggestionTitle = tvSuggestionTitle;
        this.tvSuggestionType = tvSuggestionType;
        this.tvTimes = tvTimes;
        this.tvTitlebarCenter = tvTitlebarCenter;
    }

    public static MeFeedbackEditFragBinding bindView(@NonNull View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeFeedbackEditFragBinding bindView(@NonNull View view,
            @Nullable Object component) {
        // Binds a view already inflated from me_feedback_edit_frag. The cast throws
        // ClassCastException if the binding produced for that view is of another class.
        return (MeFeedbackEditFragBinding) ViewDataBinding.bind(component, view, com.dorratec.cama.R.layout.me_feedback_edit_frag);
    }

    @NonNull
    public static MeFeedbackEditFragBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeFeedbackEditFragBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated layout is added to root. When it is false, root
        // only supplies layout parameters, or none if root is null.
        return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeFeedbackEditFragBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MeFeedbackEditFragBinding) ViewDataBinding.inflateInternal(inflater, com.dorratec.cama.R.layout.me_feedback_edit_frag, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MeFeedbackEditFragBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false. The caller
        // must place the returned root view itself.
        return (MeFeedbackEditFragBinding) ViewDataBinding.inflateInternal(inflater, com.dorratec.cama.R.layout.me_feedback_edit_frag, null, false, component);
    }

    /**
     * Abstract, so only a concrete subclass defines what setting the handler involves; getFeedback
     * only reads mFeedback.
     */
    public abstract void setFeedback(@Nullable FeedbackEditFragment.FeedbackEditHandler feedback);

    @Nullable
    public FeedbackEditFragment.FeedbackEditHandler getFeedback() {
        return mFeedback;
    }

    /**
     * Abstract, like setFeedback; getViewModel reads mViewModel as it stands.
     */
    public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

    @Nullable
    public FeedbackViewModel getViewModel() {
        return mViewModel;
    }
}
