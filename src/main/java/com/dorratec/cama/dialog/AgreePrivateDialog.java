/*
 * A consent dialog that cannot be cancelled and makes the user accept both agreement pages before
 * the agree callback fires. Tapping agree sets agreed, and dispatchAgreeClick opens the first page
 * not yet accepted. Each page is started for a result with its own request code, and
 * onActivityResult marks that page accepted and, while agreed is still true, dispatches again. So
 * one tap leads through the user agreement, then the privacy policy, then agreeListener. A result
 * other than OK clears agreed and stops the chain until the next tap; the exit button and the Back
 * key finish the host activity.
 */
package com.dorratec.cama.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.dorratec.cama.R;
import com.dorratec.cama.databinding.AgreePrivateDialogBinding;
import com.dorratec.cama.splash.AgreementUrls;
import com.dorratec.common.util.ColorUtils;
import com.dorratec.common.util.DensityUtils;
import com.dorratec.common.util.SpanUtil;
import com.dorratec.component.dialogfragment.BaseBindingDialogFragment;
import com.dorratec.component.util.ResourceUtil;

public class AgreePrivateDialog extends BaseBindingDialogFragment {
    /**
     * The request codes tell onActivityResult which agreement page returned.
     */
    private static final int REQUEST_USER_AGREEMENT = 601;
    private static final int REQUEST_PRIVACY_POLICY = 602;

    private View.OnClickListener agreeListener;
    private AgreePrivateDialogBinding binding;
    private View.OnClickListener userAgreementListener;
    private View.OnClickListener privacyPolicyListener;
    /**
     * Set by the agree tap and cleared by a non-OK result or an unknown request code; it carries
     * the chain across activity results.
     */
    private boolean agreed;
    private boolean userAgreementAccepted;
    private boolean privacyPolicyAccepted;

    public class AgreeClickHandler {
        public void onAgreeClick(View v) {
            agreed = true;
            dispatchAgreeClick(v);
        }

        public void onExitClick(View v) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    /**
     * The checks run in a fixed order. Starting with nothing accepted, the first call opens the
     * user agreement. After an OK result it opens the privacy policy, and after the second OK it
     * reaches agreeListener. A listener that is still null makes the call return without doing
     * anything.
     */
    private void dispatchAgreeClick(View v) {
        if (!userAgreementAccepted) {
            if (userAgreementListener != null)
                userAgreementListener.onClick(v);
            return;
        }

        if (!privacyPolicyAccepted) {
            if (privacyPolicyListener != null)
                privacyPolicyListener.onClick(v);
            return;
        }

        if (agreed && agreeListener != null)
            agreeListener.onClick(v);

    }

    private boolean onDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // The dialog is set not cancelable, so Back is consumed here and closes the host activity
        // instead.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && getActivity() != null) {
            getActivity().finish();
            return true;
        }
        return false;
    }

    //协议界面入口
    private static void openUserAgreement(Fragment fragment, String title, String agreementUrl, View view) {
        // Started from this dialog, so the result comes to its onActivityResult; the request code
        // tells which agreement the result belongs to.
        AgreementActivity.start(fragment, title, agreementUrl, AgreementUrls.getUrlFor(agreementUrl), REQUEST_USER_AGREEMENT);
    }

    private static void openPrivacyPolicy(Fragment fragment, String title, String agreementUrl, View view) {

        // Same as openUserAgreement, but with the privacy request code, so its result sets
        // privacyPolicyAccepted.
        AgreementActivity.start(fragment, title, agreementUrl, AgreementUrls.getUrlFor(agreementUrl), REQUEST_PRIVACY_POLICY);
    }

    public static AgreePrivateDialog newInstance() {
        AgreePrivateDialog dialog = new AgreePrivateDialog();
        return dialog;
    }

    //设置协议文本
    private void setupAgreementText(Activity activity, TextView view) {
        String content = ResourceUtil.getString(activity, R.string.agree_privacy_content);
        String userAgreement = ResourceUtil.getString(activity, R.string.user_agreement);
        // getUrl(false) gives the user agreement address, and getUrl(true) gives the privacy
        // policy address below.
        String useAgreementUrl = AgreementUrls.getUrl(false);

        // Kept in fields so dispatchAgreeClick can open the same pages from the agree button, not
        // only from the links.
        userAgreementListener = (v) -> openUserAgreement(this, userAgreement, useAgreementUrl, v);
        // The first linkify call starts from null, and the second receives its result, so both
        // links end up in one text.
        SpannableString text = SpanUtil.linkify(null, content, userAgreement,
                ColorUtils.getColor(activity.getResources(), R.color.com_color_blue_dark), true, userAgreementListener);

        String privacyPolicy = ResourceUtil.getString(activity, R.string.privacy_policy);
        String privacyPolicyUrl = AgreementUrls.getUrl(true);
        // Without LinkMovementMethod, clickable spans in a TextView do not receive taps.
        view.setMovementMethod(LinkMovementMethod.getInstance());
        privacyPolicyListener = (View v) -> openPrivacyPolicy(this, privacyPolicy, privacyPolicyUrl, v);
        text = SpanUtil.linkify(text, content, privacyPolicy,
                ColorUtils.getColor(activity.getResources(), R.color.com_color_blue_dark), true, privacyPolicyListener);
        view.setText(text);
    }

    private void updateWindowSize() {
        // The width is 300 dp converted to pixels.
        int width = DensityUtils.dpToPx(300f);
        if (getDialog() == null || getDialog().getWindow() == null)
            return;

        Window window = getDialog().getWindow();
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A fully transparent drawable replaces the default window background, so only the
        // layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));

    }

    @Override
    public void onBind(ViewDataBinding binding) {
        super.onBind(binding);
        this.binding = (AgreePrivateDialogBinding) binding;
        this.binding.setHandler(new AgreeClickHandler());
    }

    public AgreePrivateDialog setOnAgreeListener(View.OnClickListener listener) {
        this.agreeListener = listener;
        return this;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Any result other than RESULT_OK, such as leaving the page with Back, clears agreed, and
        // nothing is marked accepted.
        boolean result = resultCode == Activity.RESULT_OK;
        if (!result) {
            agreed = false;
            return;
        }

        switch (requestCode) {
            case REQUEST_USER_AGREEMENT:
                userAgreementAccepted = true;
                break;
            case REQUEST_PRIVACY_POLICY:
                privacyPolicyAccepted = true;
                break;
            // An unrecognised request code also ends the chain.
            default:
                agreed = false;
        }

        if (agreed) {
            //用同意按钮的view重新分发点击
            dispatchAgreeClick(binding.agreeView);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The window size is applied each time the dialog resumes, when getDialog() has a window
        // to size.
        updateWindowSize();
    }

    @Override
    public int getLayoutId() {
        return R.layout.agree_private_dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Dialog dialog = getDialog();
        if (dialog != null) {
            // With outside touches and cancelling disabled, the only ways out are the agree flow,
            // the exit button, or Back through onDialogKey.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.setOnKeyListener(this::onDialogKey);
        }

        // This creates the link listeners that dispatchAgreeClick relies on.
        setupAgreementText(requireActivity(), binding.privacyText);
    }
}
