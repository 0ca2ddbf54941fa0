// Stand-in for Baidu Mobile Statistics' StatService: page views are not reported anywhere.
package com.baidu.mobstat;

import android.content.Context;

public class StatService {
    public static void onPageStart(Context context, String pageName) {
        // no statistics service is joined
    }

    public static void onPageEnd(Context context, String pageName) {
        // no statistics service is joined
    }
}
