/*
 * Passes a tapped push-SDK popup notification to a Consumer, handing it only the summary and
 * dropping the title and extras.
 */
package app.push;

import androidx.core.util.Consumer;

import com.alibaba.sdk.android.push.popup.PopupNotifyClickListener;

import java.util.Map;

public final class NoticeOpenedAdapter implements PopupNotifyClickListener {
    public final Consumer callback;

    public NoticeOpenedAdapter(Consumer consumer) {
        this.callback = consumer;
    }

    @Override
    public final void onSysNoticeOpened(String title, String summary, Map<String, String> extras) {
        callback.accept(summary);
    }
}
