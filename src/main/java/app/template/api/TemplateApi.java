/*
 * Declares the Retrofit HTTP endpoints for templates and scripts. They cover paged template lists
 * by type, by local id or unfiltered, script lists and details, template details, download info,
 * type lists and follow-shoot templates. They also post usage stats and a use notice. Each method
 * returns an unexecuted Call, so the caller chooses between running it synchronously and
 * enqueueing it.
 */
package app.template.api;

import androidx.annotation.IntRange;

import com.dorratec.editortemplate.data.api.entity.LastTemplateId;
import com.dorratec.editortemplate.data.api.entity.SmartStatBean;
import com.dorratec.editortemplate.data.api.entity.template.FollowTemplateInfoList;
import com.dorratec.editortemplate.data.api.entity.template.TemplateInfo;
import com.dorratec.editortemplate.data.api.entity.template.TemplateInfoList;
import com.dorratec.editortemplate.data.api.entity.template.TemplateResUrl;
import com.dorratec.editortemplate.data.api.entity.template.TemplateTypeListBean;
import com.dorratec.editortemplate.data.api.entity.track.ScriptInfoData;
import com.dorratec.editortemplate.data.api.entity.track.ScriptInfoList;
import com.dorratec.net.BaseEntity;
import com.dorratec.net.RetrofitService;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TemplateApi {


    /**
     * Interface fields are implicitly public static final, so every caller shares this one proxy,
     * built by RetrofitService when the field is first accessed.
     */
    TemplateApi api = RetrofitService.create(TemplateApi.class);

    /**
     * 按类型获取模板列表
     * @param typeId 类型id
     */
    @GET("templates/list")
    Call<TemplateInfoList> listTemplatesByType(@Query("page") int page, @Query("pageSize") int pageSize, @Query("typeId") long typeId);


    /**
     * Same path as listTemplatesByType; only the query key changes, localId instead of typeId.
     */
    @GET("templates/list")
    Call<TemplateInfoList> listTemplatesByLocalId(@Query("page") int page, @Query("pageSize") int pageSize, @Query("localId") long localId);


    /**
     * 获取最后一次使用的模板id
     */
    @GET("smart/template/last")
    Call<LastTemplateId> getLastTemplateId();


    /**
     * 获取模板列表
     */
    @GET("templates/list")
    Call<TemplateInfoList> listTemplates(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * screen is limited to 1 or 2 by an annotation that lint checks at compile time; nothing
     * checks the value at runtime.
     */
    @GET("smart/template/list")
    Call<ScriptInfoList> listScripts(@Query("page") int page,
                                     @Query("pageSize") int pageSize,
                                     @Query("product") String product,
                                     @IntRange(from = 1, to = 2)
                                     @Query("screen") int screen);

    /**
     * 上报模板统计数据
     */
    @Headers("content-type:application/json")
    @POST("tpl/stat")
    Call<BaseEntity> reportTemplateStat(@Body SmartStatBean bean);

    /**
     * 获取模板资源下载地址等信息
     */
    @GET("templates/download/url")
    Call<TemplateResUrl> getTemplateDownloadUrl(@Query("id") int id);

    /**
     * 获取剧本模板详情
     *
     * @param id 剧本id
     */
    @GET("smart/template/info")
    Call<ScriptInfoData> getScriptInfo(@Query("id") int id);


    /**
     * 获取模板类型列表
     */
    @GET("templates/types/list")
    Call<TemplateTypeListBean> listTemplateTypes();

    /**
     * 获取模板信息
     */
    @GET("templates/info")
    Call<TemplateInfo> getTemplateInfo(@Query("id") int templateId);


    /**
     * 使用模板后调用
     */
    @POST("smart/template/use")
    Call<BaseEntity> useTemplate(@Body RequestBody boxBody);


    /**
     * 跟拍模板列表
     */
    @GET("play/templates/list")
    Call<FollowTemplateInfoList> listFollowTemplates(@Query("page") int page, @Query("pageSize") int pageSize, @Query("lang") String language,
                                                     @Query("label_id") int labelId
    );
}
