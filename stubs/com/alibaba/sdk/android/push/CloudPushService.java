// Stand-in for the Aliyun push SDK's CloudPushService.
package com.alibaba.sdk.android.push;

import android.content.Context;

public interface CloudPushService {
    void setLogLevel(int level);

    void register(Context context, CommonCallback callback);

    String getDeviceId();
}
