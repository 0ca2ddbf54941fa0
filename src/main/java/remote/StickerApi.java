/*
 * Retrofit interface for the sticker list and type endpoints, with one lazily built shared proxy.
 */
package remote;

import com.dorratec.cama.data.api.entity.sticker.StickerListBean;
import com.dorratec.cama.data.api.entity.sticker.StickerTypeListBean;
import com.dorratec.net.RetrofitService;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Server endpoints of the sticker library, paged like the template list.
 */
public interface StickerApi {

    @GET("stickers/list")
    Call<StickerListBean> getStickerList(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Same path as getStickerList, with an added typeId query to filter by sticker type.
     */
    @GET("stickers/list")
    Call<StickerListBean> getStickerListByType(@Query("page") int page, @Query("pageSize") int pageSize,
            @Query("typeId") int typeId);

    @GET("stickers/types")
    Call<StickerTypeListBean> getStickerTypes();

    /** The one shared proxy, built on first use. */
    class StickerApiProvider {
        private static volatile StickerApi instance;

        public static StickerApi getInstance() {
            // The volatile field lets callers skip the lock once the proxy is set. The second
            // check inside the lock stops two threads from each building one.
            if (instance == null) {
                synchronized (StickerApiProvider.class) {
                    if (instance == null) {
                        instance = RetrofitService.create(StickerApi.class);
                    }
                }
            }
            return instance;
        }
    }
}
