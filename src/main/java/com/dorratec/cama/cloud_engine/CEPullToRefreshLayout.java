/*
 * A SwipeRefreshLayout with only the code and XML constructors and no behaviour of its own;
 * CETemplateFragment sets its refresh listener and stops its spinner.
 */
package com.dorratec.cama.cloud_engine;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh container of the cloud template list.
 */
public class CEPullToRefreshLayout extends SwipeRefreshLayout {
    public CEPullToRefreshLayout(Context context) {
        super(context);
    }

    public CEPullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
