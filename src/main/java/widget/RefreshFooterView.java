/*
 * Footer of a pull-to-refresh layout made of one centered indeterminate spinner. The layout
 * reports state changes: the spinner shows while a footer state is active, unless setNoMoreData
 * has flagged the end, and it hides again on finish.
 */
package widget;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * Load-more footer of the app's lists: a spinner while the next page loads, nothing once the
 * list has no more data.
 */
public class RefreshFooterView extends SimpleComponent implements RefreshFooter {

    private final ProgressBar progress;
    /**
     * Set by the layout through setNoMoreData; while it is true, onStateChanged keeps the spinner
     * hidden.
     */
    private boolean noMoreData;

    public RefreshFooterView(Context context) {
        super(context, null, 0);
        setGravity(Gravity.CENTER);
        // 12 dp of top and bottom padding converted to pixels: at density 2.0 that is 24 px.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        progress = new ProgressBar(context);
        progress.setIndeterminate(true);
        LayoutParams params = new LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(progress, params);
        progress.setVisibility(View.INVISIBLE);
    }

    /** The context the footer is built with: the hosting activity, so it takes the screen's theme. */
    public static Context createContext(Activity activity) {
        return activity;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Only footer states other than None count as loading, so header states such as a
        // pull-down refresh leave the spinner hidden.
        boolean loading = newState != RefreshState.None && newState.isFooter;
        progress.setVisibility(loading && !noMoreData ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        progress.setVisibility(View.INVISIBLE);
        // 0 asks the layout for no extra delay before it closes the footer.
        return 0;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        // Only hides the spinner; clearing the flag does not show it again, which waits for the
        // next state change.
        if (noMoreData) {
            progress.setVisibility(View.INVISIBLE);
        }
        return true;
    }
}
