/*
 * Declares listener callbacks that report the outcome of deleting one media item, a whole album,
 * or one album entry.
 */
package app.media3;

import androidx.annotation.NonNull;

import com.dorratec.mediaprovider.data.MediaBean;

/**
 * 媒体删除观察者接口
 * 用于监听媒体文件的删除事件
 */
public interface MediaDeleteObserver extends MediaCallbacks {
    /**
     * 当媒体文件被删除时调用
     *
     * @param mediaBean 被删除的媒体项
     */
    void onMediaDeleted(@NonNull MediaBean mediaBean, boolean success);

    /**
     * 当某个相册被删除时调用
     *
     * @param albumId 被删除的相册ID
     */
    void onAlbumDeleted(long albumId, boolean success);

    /**
     * Album-entry variant, identified by album id plus path.
     */
    void onAlbumItemDeleted(long albumId, String albumPath, boolean success);
}
