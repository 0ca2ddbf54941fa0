// Stand-in for the Geetest captcha SDK's GT3GeetestUtils: the custom flow runs the app's first step, then answers as a captcha the user has passed, with the challenge that the first step issued, its validate (the MD5 of the challenge) and seccode.
package com.geetest.sdk;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class GT3GeetestUtils {
    private GT3ConfigBean config;

    public GT3GeetestUtils(Context context) {
    }

    public void init(GT3ConfigBean config) {
        this.config = config;
    }

    public void startCustomFlow() {
        if (config != null && config.getListener() != null) {
            config.getListener().onButtonClick();
        }
    }

    public void getGeetest() {
        if (config == null || config.getListener() == null) {
            return;
        }
        JSONObject api1 = config.getApi1Json();
        String challenge = api1 == null ? null : api1.optString("challenge", null);
        if (challenge == null) {
            config.getListener().onFailed(new GT3ErrorBean("-1", "no challenge from the first step"));
            return;
        }
        try {
            String validate = String.format("%032x", new BigInteger(1,
                    MessageDigest.getInstance("MD5").digest(challenge.getBytes(StandardCharsets.UTF_8))));
            JSONObject result = new JSONObject();
            result.put("geetest_challenge", challenge);
            result.put("geetest_validate", validate);
            result.put("geetest_seccode", validate + "|" + challenge);
            config.getListener().onDialogResult(result.toString());
        } catch (JSONException | NoSuchAlgorithmException e) {
            config.getListener().onFailed(new GT3ErrorBean("-1", String.valueOf(e)));
        }
    }

    public void showSuccessDialog() {
        // no dialog is shown by the stand-in
    }

    public void showFailedDialog() {
        // no dialog is shown by the stand-in
    }

    public void changeDialogLayout() {
        // no dialog is shown by the stand-in
    }
}
