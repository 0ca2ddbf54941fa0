package api;

import com.dorratec.cama.data.api.entity.SmartIntelligentRecommendEntity;
import com.dorratec.cama.data.api.entity.SmartShootSampleEntity;
import com.dorratec.cama.data.api.entity.SmartShootTypeEntity;
import com.dorratec.net.RetrofitService;

import mw.f_2;
import mw.t_2;

import retrofit2.Call;

public interface PlayApi {

    PlayApi service = RetrofitService.create(PlayApi.class);

    @f_2("play/follow/list")
    Call<SmartShootSampleEntity> getSamples(@t_2("topicId") int topicId,
                                                                    @t_2("lang") String lang);

    @f_2("play/follow/discern")
    Call<SmartIntelligentRecommendEntity> discernKeyword(@t_2("keyword") String keyword,
                                                                              @t_2("lang") String lang);

    @f_2("play/labels")
    Call<SmartShootTypeEntity> getLabels(@t_2("lang") String lang);

}
