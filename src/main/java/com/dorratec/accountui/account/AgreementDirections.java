/*
 * Navigation direction to the agreement activity. It carries the arguments that
 * SimpleWebViewActivity reads as its title, url, local url and timeout.
 */
package com.dorratec.accountui.account;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dorratec.accountcoreui.SimpleWebViewActivity;
import com.dorratec.cama.R;

import app.AppContextHolder;
import app.agreement.AgreementHelper;

/**
 * Opens the user agreement or the privacy policy from the account graph: the web page with its
 * bundled copy as fallback, as AgreementHelper opens them.
 */
public class AgreementDirections implements NavDirections {

    /**
     * String resource ids, resolved only when the arguments are built.
     */
    private final int titleRes;
    private final int uriRes;

    private AgreementDirections(int titleRes, int uriRes) {
        this.titleRes = titleRes;
        this.uriRes = uriRes;
    }

    public static NavDirections userAgreement() {
        return new AgreementDirections(R.string.user_agreement, R.string.user_agreement_uri);
    }

    public static NavDirections privacyPolicy() {
        return new AgreementDirections(R.string.privacy_policy, R.string.privacy_policy_uri);
    }

    @Override
    public int getActionId() {
        return R.id.action_global_agreementActivity;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
        // Fresh arguments are built on every call, with the strings resolved through the
        // application context rather than the caller's.
        Context context = AppContextHolder.getInstance().getContext();
        String uri = context.getString(uriRes);
        Bundle args = new Bundle();
        args.putString(SimpleWebViewActivity.EXTRA_TITLE, context.getString(titleRes));
        args.putString(SimpleWebViewActivity.EXTRA_URL, uri);
        // The local copy is AgreementHelper.resolveUrl applied to the online uri.
        // AgreementHelper.webTimeout sets how many milliseconds the online page has before that
        // copy is shown.
        args.putString(SimpleWebViewActivity.EXTRA_LOCAL_URL, AgreementHelper.resolveUrl(uri));
        args.putInt(SimpleWebViewActivity.EXTRA_TIMEOUT, AgreementHelper.webTimeout);
        return args;
    }
}
