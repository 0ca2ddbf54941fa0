/*
 * Declares the shared callback that hands a caller the IntentSender for a user-confirmed deletion.
 */
package app.media3;

import android.content.IntentSender;

public interface MediaCallbacks {

    @FunctionalInterface
    interface IntentSenderCallback {
        /**
         * IntentSender回调接口，用于处理需要用户确认的删除操作
         *
         * @param intentSender 用户操作意图发送器
         */
        void onIntentSender(IntentSender intentSender);
    }
}
