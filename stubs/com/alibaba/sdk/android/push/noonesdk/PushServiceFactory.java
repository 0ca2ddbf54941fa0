// Stand-in for the Aliyun push SDK's PushServiceFactory: no push channel stands behind it, so registration reports failure.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

public final class PushServiceFactory {
    private static PushInitConfig config;

    private static final CloudPushService SERVICE = new CloudPushService() {
        private int logLevel;

        @Override
        public void setLogLevel(int level) {
            logLevel = level;
        }

        @Override
        public void register(Context context, CommonCallback callback) {
            if (callback != null) {
                callback.onFailed(config == null ? "-1" : "-2",
                        config == null ? "push SDK not initialized" : "push service unavailable");
            }
        }

        @Override
        public String getDeviceId() {
            return null;
        }
    };

    public static void init(PushInitConfig pushInitConfig) {
        config = pushInitConfig;
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }
}
