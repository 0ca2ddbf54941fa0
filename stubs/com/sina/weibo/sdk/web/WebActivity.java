// Stand-in for the Weibo SDK's WebActivity, with its listener interface.
package com.sina.weibo.sdk.web;

import android.app.Activity;

public class WebActivity extends Activity {
    public interface a {
    }
}
