/*
 * Declares the Retrofit HTTP endpoints for listing and describing files on the device, all reached
 * through one shared service instance. The video, photo and thumbnail calls are streamed and
 * return raw response bodies. The paged file list and the file detail calls are parsed into
 * FileList and FileDetail objects.
 */
package device.file;

import com.dorratec.device.net.entities.FileList;
import com.dorratec.net.RetrofitService;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

import nj.FileDetail;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface FileApi {
    /**
     * Built once when the interface is first used; callers such as FileListing share this single
     * proxy.
     */
    FileApi service = RetrofitService.create(FileApi.class);
    /**
     * 获取视频列表
     */
    @Headers("static:host")
    @Streaming
    @GET("http://192.168.2.1/videos")
    Call<ResponseBody> listVideos(
            @Query("id") String tag
    );

    /**
     * 获取照片列表
     */
    @Headers("static:host")
    @Streaming
    @GET("http://192.168.2.1/photos")
    Call<ResponseBody> listPhotos(
            @Query("id") String tag
    );

    /**
     * 获取缩略图
     */
    @Headers("static:host")
    @Streaming
    @GET("http://192.168.2.1/thumbnails")
    Call<ResponseBody> listThumbnails(
            @Query("id") String tag
    );

    /**
     * Pages through device files: start is the offset and count the page size. FileListing sends a
     * non-empty subType only for the file category.
     */
    @Headers("static:host")
    @GET("http://192.168.2.1/v1/file/list")
    Call<FileList> listFiles(
            @Query("start") int start,
            @Query("count") int count,
            @Query("type") String type,
            @Query("subType") String subType
    );

    @Headers("static:host")
    @GET("http://192.168.2.1/v1/file/detail")
    Call<FileDetail> fileDetail(
            @Query("id") String fileId
    );
}
