// Stand-in for the Geetest captcha SDK's GT3GeetestUtils: the custom flow runs the app's first step, then reports that no captcha service answers.
package com.geetest.sdk;

import android.content.Context;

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
        if (config != null && config.getListener() != null) {
            config.getListener().onFailed(new GT3ErrorBean("-1", "captcha service unavailable"));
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
