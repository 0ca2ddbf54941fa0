/*
 * Returns the album, resource and music repositories from their getInstance methods; the album and
 * music ones are given the shared AppExecutors, while ResourceManager takes no arguments.
 */
package app.api;

import com.dorratec.common.util.AppExecutors;

import app.editor.download.ResourceManager;
import music.AlbumRepositoryImpl;
import music3.MusicRepository;

/**
 * <pre>
 *
 *     desc   : 数据仓库生成类
 * </pre>
 */
public class ServiceFactory {
    public static AlbumRepositoryImpl createAlbumRepository() {
        return AlbumRepositoryImpl.getInstance(AppExecutors.getInstance());
    }

    public static ResourceManager createResourceManager() {
        return ResourceManager.getInstance();
    }


    public static MusicRepository createMusicRepository() {
        return MusicRepository.getInstance(AppExecutors.getInstance());
    }
}
