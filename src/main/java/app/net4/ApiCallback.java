package app.net4;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dorratec.accountcore.data.MessageInfo;
import com.dorratec.net.BaseEntity;
import com.dorratec.net.NetCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.text.LocalizedStrings;

/**
 * 接口调用回调
 */

public abstract class ApiCallback<T extends BaseEntity> implements Callback<T>, NetCallback<T> {

    /** 超时 */
    public static final int ERROR_TIMEOUT = -1;

    /** 未知错误 */
    public static final int ERROR_UNKNOWN = -2;


    @Override
    public void onFailure(@NonNull Call<T> call, Throwable t) {
        // Every transport failure, not only a timeout, is reported as ERROR_TIMEOUT with the fixed
        // retry message.
        onError(t, ERROR_TIMEOUT, "\u7f51\u7edc\u8fde\u63a5\u8d85\u65f6\uff0c\u8bf7\u91cd\u8bd5");
    }

    @Override
    public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
        // A missing body (for example an HTTP error status) falls through to ERROR_UNKNOWN with
        // the response text as the message.
        BaseEntity t = response.body();
        int resultCode;
        String resultMsg;
        if (t != null) {
            resultCode = t.errcode;
            resultMsg = t.errmsg;
        } else {
            resultCode = ERROR_UNKNOWN;
            resultMsg = response.toString() + ",isSuccessful = " + response.isSuccessful();
        }

        // Only errcode 0 counts as success; any other server code, and ERROR_UNKNOWN, goes to
        // onError, except 222 with a body, which goes to onExpectedError.
        if (resultCode == 0) {
            onSuccess(response.body());
        } else if (t != null && resultCode == 222) {
            onExpectedError(response.body(), resultCode);
        } else {
            onError(new Throwable(resultCode + resultMsg), resultCode, resultMsg);
        }
    }

    /**
     * An error reply that still carries a body: the ticket of an account waiting for deletion
     * (code 222); called in place of onError.
     */
    public void onExpectedError(T data, int errorCode) {
    }

    /**
     * The text to show for a message: its string resources joined in order when it carries ids,
     * else its own message.
     */
    public static String getShowString(Context context, MessageInfo info) {
        if (info == null) {
            return "";
        }
        int[] ids = info.getMessageIds();
        if (ids != null && ids.length > 0 && context != null) {
            // The first string may take the others as its arguments ("%s was not installed").
            String first = LocalizedStrings.getString(context.getResources(), ids[0]);
            Object[] rest = new Object[ids.length - 1];
            for (int i = 1; i < ids.length; i++) {
                rest[i - 1] = LocalizedStrings.getString(context.getResources(), ids[i]);
            }
            if (rest.length > 0 && first.contains("%")) {
                return String.format(first, rest);
            }
            StringBuilder sb = new StringBuilder(first);
            for (Object s : rest) {
                sb.append(s);
            }
            return sb.toString();
        }
        return fromErrCodeToMessage(context, info.getCode(), info.getMessage());
    }

    public static String getShowString(Context context, String message) {
        return message == null ? "" : message;
    }

    /** The server's message for an error, or the code itself when the server gave no text. */
    public static String fromErrCodeToMessage(Context context, int errCode, String errMsg) {
        if (!TextUtils.isEmpty(errMsg)) {
            return errMsg;
        }
        return errCode == 0 ? "" : String.valueOf(errCode);
    }
}
