package app.media3;

import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.dorratec.mediaprovider.data.MediaBean;

import java.util.List;

public interface MediaDeleter extends MediaCallbacks {

    /**
     * 删除指定的媒体项（简化版本）
     *
     * @param media 要删除的媒体项
     * @param <T>   媒体类型
     * @return 删除结果码
     */
    <T extends MediaBean> int deleteMedia(@NonNull T media);

    /**
     * 删除指定URI的媒体项（简化版本）
     *
     * @param uri 媒体项的URI
     * @return 删除结果码
     */
    int deleteUri(@NonNull Uri uri);

    /**
     * 删除指定URI数组的媒体项（简化版本）
     *
     * @param uris 媒体项的URI数组
     * @return 删除结果码
     */
    int deleteUris(@NonNull Uri[] uris);

    /**
     * 删除指定的媒体项（带回调）
     *
     * @param media            要删除的媒体项
     * @param intentSenderCallback IntentSender回调，用于处理需要用户确认的删除操作
     * @param <T>              媒体类型
     * @return 删除结果码
     */
    <T extends MediaBean> int deleteMediaWithCallback(@NonNull T media,
                                                      @Nullable IntentSenderCallback intentSenderCallback);

    /**
     * 删除指定URI的媒体项（带回调）
     *
     * @param uri              要删除的媒体项的URI
     * @param intentSenderCallback IntentSender回调，用于处理需要用户确认的删除操作
     * @return 删除结果码
     */
    int deleteUriWithCallback(@NonNull Uri uri, @Nullable IntentSenderCallback intentSenderCallback);

    /**
     * 删除多个指定的媒体项
     *
     * @param mediaList 要删除的媒体项列表
     * @param <T>       媒体类型
     * @return 删除结果码
     */
    <T extends MediaBean> int deleteMediaList(@NonNull List<T> mediaList);

    /**
     * 删除多个指定的媒体项（带回调）
     *
     * @param mediaList        要删除的媒体项列表
     * @param intentSenderCallback IntentSender回调，用于处理需要用户确认的删除操作
     * @param <T>              媒体类型
     * @return 删除结果码
     */
    <T extends MediaBean> int deleteMediaListWithCallback(@NonNull List<T> mediaList,
                                                          @Nullable IntentSenderCallback intentSenderCallback);

    /**
     * 删除多个指定URI的媒体项
     *
     * @param uris 要删除的媒体项URI数组
     * @return 删除结果码
     */
    int deleteUrisWithCallback(@NonNull Uri[] uris, @Nullable IntentSenderCallback intentSenderCallback);

    /**
     * 可恢复删除的结果码，默认为0
     */
    @RequiresApi(api = Build.VERSION_CODES.R)
    default int getRecoverableCode() {
        // Base value when a subclass does not override it.
        return 0;
    }

    /**
     * 删除指定ID的媒体项
     *
     * @param id 媒体项的ID
     * @return 删除结果码
     */
    @Deprecated
    int deleteById(int id);

    /**
     * 删除多个指定ID的媒体项
     *
     * @param ids 媒体项的ID数组
     * @return 删除结果码
     */
    @Deprecated
    int deleteByIds(@NonNull int[] ids);
}
