/*
 * Retrofit service for the three upload.json POST shapes, which LogUploader calls.
 */
package logupload;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface UploadApi {
    /**
     * Created when the interface is first initialized, which in turn builds RetrofitClient and
     * fixes its configuration.
     */
    UploadApi service = RetrofitClient.create(UploadApi.class);

    @POST("upload.json")
    Call<ResponseBody> uploadWithFields(@HeaderMap Map<String, String> params,
                                        @Body RequestBody file);

    @Multipart
    @POST("upload.json")
    Call<ResponseBody> uploadPart(@Part MultipartBody.Part part);

    @Multipart
    @POST("upload.json")
    Call<ResponseBody> uploadParts(@Part List<MultipartBody.Part> parts);
}
