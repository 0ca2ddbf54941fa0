package app.media3;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.dorratec.mediaprovider.data.MediaBean;

import java.util.function.Consumer;

/**
 * 媒体加载器接口
 * 定义媒体文件加载的基本操作和回调方法
 */
public interface MediaLoader extends MediaCallbacks {

    /**
     * 媒体加载回调
     */
    interface LoadListener {
        /**
         * 当媒体项加载完成时调用
         *
         * @param mediaBean 加载的媒体项
         */

        @WorkerThread
        void onMediaLoaded(@NonNull MediaBean mediaBean);

        /**
         * 当所有媒体项加载完成时调用
         *
         */

        @WorkerThread
        void onLoadComplete();

        /**
         * 当加载过程中发生错误时调用
         *
         * @param error 错误信息
         */
        @WorkerThread
        void onLoadError(@NonNull Exception error);

    }

    /**
     * 设置文件最大数量
     */
    void setMaxCount(int maxSize);

    /**
     * 设置加载监听器
     *
     * @param loadListener 加载监听器
     */
    void setLoadListener(LoadListener loadListener);

    /**
     * 开始加载媒体文件
     *
     * @param ids 需要加载的媒体文件ID数组
     */
    void startLoading(String[] ids);

    /**
     * 停止加载媒体文件
     */
    void stopLoading();

    /**
     * 通过ID列表解析媒体文件URI
     *
     * @param idList 媒体文件ID列表
     * @return 媒体文件的URI
     */
    Uri resolveUri(String[] idList);

    /**
     * 通过ID列表请求媒体文件URI
     *
     * @param idList         媒体文件ID列表
     * @param intentCallback 接收URI的回调
     */
    void requestUris(String[] idList, Consumer<Uri> intentCallback);

    /**
     * ID列表解析完成
     *
     * @param idList 媒体文件ID列表
     */
    void onPathsResolved(String[] idList);

    /**
     * 某项名称设置
     *
     * @param uriIndex   索引
     * @param newDisplay 新的名称
     */
    void onItemNamed(int uriIndex, String newDisplay);

    /**
     * 选中某项位置
     */
    void onSelectionChanged(int position);

    /**
     * 更新媒体文件名
     *
     * @param displayName 文件名
     * @param isVideo     是否为视频
     */
    void onNameChanged(String displayName, boolean isVideo);

    /**
     * 拿到的数据总数量
     */
    void onCount(int count);

    /**
     * 结果回调
     *
     * @param size 结果值
     */
    void onResultCode(int size);

    /**
     * 进度回调
     */
    void onProgress(int read, int total);

    /**
     * 文件状态回调
     */
    void onFileStatus(String path, boolean lost);

    /**
     * 设置加载和停止
     */
    void setLoading(boolean loading);

}
