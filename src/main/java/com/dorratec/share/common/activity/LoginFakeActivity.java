/*
 * Connects LoginManager's pending sign-in to an Android activity. start launches the activity.
 * onCreate reads the current platform and callback from LoginManager and closes at once when
 * either is missing; otherwise it runs the platform's flow with a wrapper that finishes the
 * activity before passing each outcome on. onActivityResult forwards results to whichever platform
 * is current at that moment.
 */
package com.dorratec.share.common.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorratec.share.common.data.LoginUserInfo;

import app.login.LoginCallback;
import share.LoginManager;
import share.platform.ShareTarget;

/**
 * Invisible activity that hosts a platform sign-in: it starts the platform chosen by
 * LoginManager.login, hands it the activity results and closes when the sign-in ends.
 */
public class LoginFakeActivity extends Activity {

    public static void start(Context context) {
        Intent intent = new Intent(context, LoginFakeActivity.class);
        // A context that is not an activity has no task to join, so NEW_TASK is needed for
        // startActivity to work from it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShareTarget platform = LoginManager.getCurrentPlatform();
        final LoginCallback callback = LoginManager.getCallback();
        // Without both a platform and a callback there is nothing to report to, so the activity
        // closes without calling anything.
        if (platform == null || callback == null) {
            finish();
            return;
        }
        platform.share(this, new LoginCallback() {
            @Override
            public void onComplete(LoginUserInfo loginUserInfo) {
                // finish runs before the caller's callback, so the activity is already closing
                // when the callback runs; the error and cancel paths follow the same order.
                finish();
                callback.onComplete(loginUserInfo);
            }

            @Override
            public void onError(int code, String message) {
                finish();
                callback.onError(code, message);
            }

            @Override
            public void onCancel() {
                finish();
                callback.onCancel();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ShareTarget platform = LoginManager.getCurrentPlatform();
        if (platform != null) {
            platform.onActivityResult(requestCode, resultCode, data);
        }
    }
}
