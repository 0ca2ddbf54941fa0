/*
 * Builds a UiError from the code, message and detail, and passes it straight to the listener's
 * onError.
 */
package app.auth.callback;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/**
 * 发送鉴权失败默认回调
 */
public final class AuthErrorNotifier {
    
    public static void notifyError(int code, String msg, String detail, IUiListener listener) {
        UiError error = new UiError(code, msg, detail);
        listener.onError(error);
    }
    
}
