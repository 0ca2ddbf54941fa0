/*
 * Declares three Retrofit GET endpoints, on the play/follow/list, play/follow/discern and
 * play/labels paths, and each sends a lang query value. The service field is implicitly static
 * final, so one proxy built by RetrofitService.create is shared by all callers; each method
 * returns a Call that does nothing until it is executed or enqueued.
 */
package api;

import com.dorratec.cama.data.api.entity.SmartIntelligentRecommendEntity;
import com.dorratec.cama.data.api.entity.SmartShootSampleEntity;
import com.dorratec.cama.data.api.entity.SmartShootTypeEntity;
import com.dorratec.net.RetrofitService;

import retrofit2.http.GET;
import retrofit2.http.Query;

import retrofit2.Call;

public interface PlayApi {

    PlayApi service = RetrofitService.create(PlayApi.class);

    @GET("play/follow/list")
    Call<SmartShootSampleEntity> getSamples(@Query("topicId") int topicId,
                                                                    @Query("lang") String lang);

    @GET("play/follow/discern")
    Call<SmartIntelligentRecommendEntity> discernKeyword(@Query("keyword") String keyword,
                                                                              @Query("lang") String lang);

    @GET("play/labels")
    Call<SmartShootTypeEntity> getLabels(@Query("lang") String lang);

}
