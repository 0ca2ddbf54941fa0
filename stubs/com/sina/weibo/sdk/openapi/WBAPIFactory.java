// Stand-in for the Weibo SDK's WBAPIFactory: answers as a phone without the Weibo app does (not installed; sign-in and share fail).
package com.sina.weibo.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;

public final class WBAPIFactory {
    public static IWBAPI createWBAPI(Context context) {
        return new IWBAPI() {
            private boolean shareSent;

            @Override
            public boolean isWBAppInstalled() {
                return false;
            }

            @Override
            public void authorize(Activity activity, WbAuthListener listener) {
                listener.onError(new UiError(-1, "Weibo is not installed", null));
            }

            @Override
            public void authorizeCallback(Activity activity, int requestCode, int resultCode, Intent data) {
                // no sign-in was started, so no result is waiting
            }

            @Override
            public void shareMessage(Activity activity, WeiboMultiMessage message, boolean clientOnly) {
                shareSent = true;
            }

            @Override
            public void doResultIntent(Intent data, WbShareCallback callback) {
                if (shareSent) {
                    shareSent = false;
                    callback.onError(new UiError(-1, "Weibo is not installed", null));
                }
            }
        };
    }
}
