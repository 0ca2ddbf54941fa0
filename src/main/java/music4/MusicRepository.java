/*
 * Process-wide entry point for music network requests. Each method returns an unexecuted Retrofit
 * Call from the shared ApiClient2 service, which the caller runs or enqueues.
 */
package music4;

import com.dorratec.cama.data.api.entity.music.AlbumListBean;
import com.dorratec.cama.data.api.entity.music.MusicListBean;

import java.util.Map;

import api.ApiClient2;

import retrofit2.Call;

/**
 * 音乐数据仓库
 */
public class MusicRepository {

    public static volatile MusicRepository instance;

    /**
     * Double-checked lazy creation; volatile makes the fully built instance visible to threads
     * that skip the lock.
     */
    public static MusicRepository getInstance(){
        if (instance == null){
            synchronized (MusicRepository.class){
                if (instance == null){
                    instance = new MusicRepository();
                }
            }
        }

        return instance;
    }

    public Call<AlbumListBean> getAlbumList(){
        return ApiClient2.service.getAlbumList();
    }

    public Call<MusicListBean> getMusicList(Map<String, String> options){
        return ApiClient2.service.getMusicList(options);
    }

    public Call<MusicListBean> searchMusicList(Map<String, String> options){
        return ApiClient2.service.searchMusicList(options);
    }
}
