/*
 * Bridges a share to platforms that answer through activity results. start() passes the platform
 * and share type as extras. onCreate reads them along with the callback ShareManager holds, then
 * hands the share to ShareManager.shareWithSharedInfo with itself as host. Results that arrive
 * later go back to ShareManager through onActivityResult.
 */
package com.dorratec.share.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dorratec.share.common.constant.SupportedPlatformEnum;

import app.login.ActionCallback;
import share.ShareManager;

/**
 * Invisible activity that hosts a share to a platform whose SDK reports back through activity
 * results; it runs the share stored by ShareManager.startShare and closes when it ends.
 */
public class ShareFakeActivity extends Activity {

    public static final String EXTRA_PLATFORM = "platform";
    public static final String EXTRA_SHARE_TYPE = "share_type";

    public static void start(Activity activity, SupportedPlatformEnum platform, String shareType) {
        Intent intent = new Intent(activity, ShareFakeActivity.class);
        // The enum travels as a Serializable extra and comes back through getSerializableExtra in
        // onCreate.
        intent.putExtra(EXTRA_PLATFORM, platform);
        intent.putExtra(EXTRA_SHARE_TYPE, shareType);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SupportedPlatformEnum platform = (SupportedPlatformEnum) getIntent().getSerializableExtra(EXTRA_PLATFORM);
        String shareType = getIntent().getStringExtra(EXTRA_SHARE_TYPE);
        final ActionCallback callback = ShareManager.getCallback();
        // If either extra is missing or ShareManager holds no callback, the activity closes at
        // once and nobody is told.
        if (platform == null || shareType == null || callback == null) {
            finish();
            return;
        }
        ShareManager.shareWithSharedInfo(this, platform, shareType, new ActionCallback() {
            @Override
            public void onComplete() {
                // The screen is finished before the caller's callback runs. onError and onCancel
                // keep the same order.
                finish();
                callback.onComplete();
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
        // Results are forwarded only while ShareManager has a current platform; otherwise they are
        // dropped.
        if (ShareManager.currentPlatform != null) {
            ShareManager.onActivityResult(requestCode, resultCode, data);
        }
    }
}
