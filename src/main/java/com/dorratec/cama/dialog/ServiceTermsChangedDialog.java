/*
 * Shows a non-cancelable dialog about changed service terms in one of two modes, chosen through
 * the fragment arguments: a notice with tappable links to the user agreement and privacy policy,
 * or a confirmation that rejecting means leaving. newInstance stores the mode string.
 * onBindingCreated installs the click handler, fills default texts and reads the mode, and
 * onViewCreated then sets the texts for that mode. Button taps go from the layout binding through
 * ServiceTermsActionHandler to listeners set with the fluent setters. The Back key finishes the
 * host activity, and onResume sizes the window.
 */
package com.dorratec.cama.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorratec.accountcoreui.SimpleWebViewActivity;
import com.dorratec.cama.base.translation.BaseTranslationBindingDialogFragment;
import com.dorratec.cama.ResourceIds;
import com.dorratec.common.util.ClickableSpanUtil;
import com.dorratec.common.util.ColorUtils;
import com.dorratec.common.util.DensityUtils;
import com.dorratec.terms.TermsManager;

import app.databinding.ServiceTermsChangedDialogBinding;

import resources.ResourceUtils;

public class ServiceTermsChangedDialog extends BaseTranslationBindingDialogFragment {

    /**
     * Mode values stored under ARG_TYPE_FROM; onViewCreated switches on them, and a string
     * matching neither leaves the texts that refresh wrote.
     */
    public static final String TYPE_NOTIFY = "notify";
    public static final String TYPE_CONFIRM = "confirm";

    public static final String ARG_TYPE_FROM = "type_from";

    /**
     * Starts as TYPE_NOTIFY and is replaced in onBindingCreated; Bundle.getString with a default
     * also yields TYPE_NOTIFY when the argument is missing or null, so the switch never sees null.
     */
    private String dialogType = TYPE_NOTIFY;
    private ServiceTermsChangedDialogBinding binding;

    private View.OnClickListener negativeListener;
    private View.OnClickListener positiveListener;

    /**
     * Keeping the mode in the arguments Bundle lets it survive the framework re-creating the
     * fragment through its no-arg constructor.
     */
    public static ServiceTermsChangedDialog newInstance(String fromWho){
        ServiceTermsChangedDialog dialog = new ServiceTermsChangedDialog();

        Bundle bundle = new Bundle();
        bundle.putString(ARG_TYPE_FROM, fromWho);
        dialog.setArguments(bundle);

        return dialog;
    }

    /**
     * Set on the binding as its click handler; each method forwards to the matching listener, and
     * a tap before that listener is set does nothing.
     */
    public class ServiceTermsActionHandler {
        public void onNegativeClick(View view){
            fireNegativeClick(view);
        }
        public void onPositiveClick(View view){
            firePositiveClick(view);
        }
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.dialog_service_terms_changed;
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        // The cast assumes the layout from getLayoutResId inflates to
        // ServiceTermsChangedDialogBinding.
        this.binding = (ServiceTermsChangedDialogBinding) binding;
        this.binding.setClickHandler(new ServiceTermsActionHandler());
        // refresh runs before the mode is read, so it fills the notify-style texts whatever the
        // mode; onViewCreated later relies on the binding and dialogType set here.
        refresh();
        Bundle bundle = getArguments();
        if (bundle != null) {
            dialogType = bundle.getString(ARG_TYPE_FROM, TYPE_NOTIFY);
        }
    }

    @Override
    public void refresh() {
        // Returns without touching the views when detached, since every resource lookup below
        // needs a Context.
        Context context = getContext();
        if (context == null) {
            return;
        }
        binding.titleText.setText(ResourceUtils.getString(context, ResourceIds.StringIds.service_terms_changed_notify));
        binding.contentText.setText(ResourceUtils.getString(context, ResourceIds.StringIds.service_terms_changed_describe_one));
        binding.contentLinkText.setText(ResourceUtils.getString(context, ResourceIds.StringIds.service_terms_changed_describe_two));
        binding.rejectText.setText(ResourceUtils.getString(context, ResourceIds.StringIds.refuse));
        binding.agreeText.setText(ResourceUtils.getString(context, ResourceIds.StringIds.private_agree));
    }

    private void fireNegativeClick(View view){
        if (negativeListener != null){
            negativeListener.onClick(view);
        }
    }

    private void firePositiveClick(View view){
        if (positiveListener != null){
            positiveListener.onClick(view);
        }
    }

    /**
     * Builds the link line from the describe_two string: the first call marks the user-agreement
     * text, and its result is handed to the second call as the base for marking the privacy-policy
     * text; each span opens its page through a lambda holding the activity.
     */
    private void setupPrivacyText(Activity context, TextView privacyTxt) {
        String describeString = ResourceUtils.getString(this, ResourceIds.StringIds.service_terms_changed_describe_two);

        String userPrivacyString = ResourceUtils.getString(this, ResourceIds.StringIds.user_agreement);
        int userPrivacyColor = ColorUtils.getColor(context, ResourceIds.ColorIds.com_color_blue_dark);
        SpannableString spannableStringUser = ClickableSpanUtil.buildClickableSpan(null, describeString
                , userPrivacyString, userPrivacyColor, true, view -> openUserAgreement(context, userPrivacyString, view));

        String privacyPolicyString = ResourceUtils.getString(this, ResourceIds.StringIds.privacy_policy);
        int privacyPolicyColor = ColorUtils.getColor(this, ResourceIds.ColorIds.com_color_blue_dark);
        // LinkMovementMethod is what delivers taps to ClickableSpans; without it the links render
        // but do not respond.
        privacyTxt.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString spannableStringPolicy = ClickableSpanUtil.buildClickableSpan(spannableStringUser, describeString
                , privacyPolicyString, privacyPolicyColor, true, view -> openPrivacyPolicy(context, privacyPolicyString, view));

        privacyTxt.setText(spannableStringPolicy);
    }

    /**
     * Both openers ignore the View and open a TermsManager path in SimpleWebViewActivity, using
     * the link's own text as the page title.
     */
    private static void openUserAgreement(Activity activity, String title, View view) {
        SimpleWebViewActivity.start(activity, title, TermsManager.getUserAgreementPath());
    }

    private static void openPrivacyPolicy(Activity activity, String title, View view){
        SimpleWebViewActivity.start(activity, title, TermsManager.getPrivacyPolicyPath());
    }

    /**
     * The listeners are plain fields, so they must be set before the user can tap and are not
     * restored if the fragment is re-created.
     */
    public ServiceTermsChangedDialog setNegativeClickListener(View.OnClickListener listener){
        this.negativeListener = listener;
        return this;
    }

    public ServiceTermsChangedDialog setPositiveClickListener(View.OnClickListener listener){
        this.positiveListener = listener;
        return this;
    }

    private void applyDialogWindow(){
        // 300dp converted to pixels; the height wraps content, and the transparent background
        // leaves only the layout's own drawing visible.
        int dialogWidth = DensityUtils.dpToPx(300F);

        if (getDialog() != null && getDialog().getWindow() != null){
            Window window = getDialog().getWindow();

            window.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The dialog window exists by onResume, so sizing happens here; applyDialogWindow skips
        // silently when there is no dialog or window.
        applyDialogWindow();
    }

    // Back key closes the whole activity
    private boolean onDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && getActivity() != null){
            getActivity().finish();
            return true;
        }
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View root, @Nullable Bundle data) {
        super.onViewCreated(root, data);

        // With outside-touch and Back cancel turned off, the only ways out are the two buttons or
        // the key listener, which finishes the activity instead of only dismissing.
        Dialog dialog = getDialog();
        if (dialog != null){
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.setOnKeyListener(this::onDialogKey);
        }

        // Arrow cases do not fall through; an unmatched mode keeps the texts from refresh.
        switch (dialogType) {
            case TYPE_NOTIFY -> {
                binding.titleText.setText(ResourceUtils.getString(this, ResourceIds.StringIds.service_terms_changed_notify));
                binding.contentText.setText(ResourceUtils.getString(this, ResourceIds.StringIds.service_terms_changed_describe_one));
                setupPrivacyText(getActivity(),binding.contentLinkText);
                binding.agreeText.setText(ResourceUtils.getString(this, ResourceIds.StringIds.private_agree));
                binding.rejectText.setText(ResourceUtils.getString(this, ResourceIds.StringIds.refuse));
            }
            case TYPE_CONFIRM -> {
                binding.titleText.setText(ResourceUtils.getString(this, ResourceIds.StringIds.reject_service_terms_and_exit));
                binding.contentText.setText(ResourceUtils.getString(this, ResourceIds.StringIds.reject_service_terms_describe));
                // Confirm mode hides the link line and relabels the buttons as reject-and-exit and
                // cancel; which listener each button fires is decided by the layout's bindings.
                binding.contentLinkText.setVisibility(View.GONE);
                binding.agreeText.setText(ResourceUtils.getString(this, ResourceIds.StringIds.reject_and_exit));
                binding.rejectText.setText(ResourceUtils.getString(this, ResourceIds.StringIds.cancel));
            }
        }
    }
}
