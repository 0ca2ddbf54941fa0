// Stand-in for the Aliyun push SDK's MiPushRegister: no vendor push channel is joined.
package com.alibaba.sdk.android.push.register;

import android.app.Application;

public final class MiPushRegister {
    public static void register(Application application, String appId, String appKey) {
        // nothing to join
    }
}
