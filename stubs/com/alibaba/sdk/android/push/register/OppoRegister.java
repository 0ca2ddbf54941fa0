// Stand-in for the Aliyun push SDK's OppoRegister: no vendor push channel is joined.
package com.alibaba.sdk.android.push.register;

import android.app.Application;

public final class OppoRegister {
    public static void register(Application application, String appKey, String appSecret) {
        // nothing to join
    }
}
