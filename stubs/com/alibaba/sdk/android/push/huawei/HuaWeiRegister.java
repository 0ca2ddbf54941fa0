// Stand-in for the Aliyun push SDK's HuaWeiRegister: no vendor push channel is joined.
package com.alibaba.sdk.android.push.huawei;

import android.app.Application;

public final class HuaWeiRegister {
    public static void register(Application application) {
        // nothing to join
    }
}
