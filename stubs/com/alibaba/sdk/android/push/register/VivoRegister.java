// Stand-in for the Aliyun push SDK's VivoRegister: no vendor push channel is joined.
package com.alibaba.sdk.android.push.register;

import android.app.Application;

public final class VivoRegister {
    public static void register(Application application) {
        // nothing to join
    }
}
