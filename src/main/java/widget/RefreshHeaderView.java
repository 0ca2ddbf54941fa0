/*
 * Header of a pull-to-refresh layout built like RefreshFooterView: a centered indeterminate
 * spinner, hidden at first, shown for every reported state except None, and hidden again when the
 * refresh finishes.
 */
package widget;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * Pull-to-refresh header of the app's lists: a spinner that shows while the list is pulled down
 * and refreshing.
 */
public class RefreshHeaderView extends SimpleComponent implements RefreshHeader {

    private final ProgressBar progress;

    public RefreshHeaderView(Context context) {
        super(context, null, 0);
        setGravity(Gravity.CENTER);
        // 12 dp converted to pixels for top and bottom padding, so the gap scales with screen
        // density.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        progress = new ProgressBar(context);
        progress.setIndeterminate(true);
        LayoutParams params = new LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(progress, params);
        progress.setVisibility(View.INVISIBLE);
    }

    /** The context the header is built with: the hosting activity, so it takes the screen's theme. */
    public static Context createContext(Activity activity) {
        return activity;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Every state other than None shows the spinner, including the pull before release, so it
        // appears as soon as the user starts pulling.
        progress.setVisibility(newState == RefreshState.None ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        progress.setVisibility(View.INVISIBLE);
        // 0 asks the layout for no extra delay before it closes the header.
        return 0;
    }
}
