/*
 * Sends log files to the upload.json endpoint under BASE_URL as multipart uploads through the
 * shared UploadApi.service, handing each Retrofit call to the caller's callback with enqueue.
 * configure fills empty NetConfiguration values with defaults. RetrofitClient reads
 * NetConfiguration once, when it is first created, so configure must run before UploadApi is first
 * used. Otherwise its timeouts, interceptors and log flag do not reach the HTTP client.
 */
package logupload;

import android.text.TextUtils;

import com.dorratec.common.util.AppInfo;
import com.dorratec.net.NetConfiguration;

import com.dorratec.cama.BuildConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Callback;

public class LogUploader {
    /**
     * The host comes from the "cama.server" system property when it is set, otherwise from the
     * built-in default; the fixed path suffix is always appended. The value is read once, when the
     * class loads.
     */
    public static final String BASE_URL = System.getProperty("cama.server", "https://collect.company.example/") + "logan_web_war/logan/";

    /**
     * Each field keeps its current value unless it is empty. Logging becomes enabled if it was
     * already on or this is a debug build, so a debug build can never turn it off here.
     */
    public static void configure() {
        // fill in missing network configuration defaults
        NetConfiguration.getInstance()
                .setZyProduction(
                        TextUtils.isEmpty(NetConfiguration.getInstance().getZyProduction()) ? AppInfo.production()
                                : NetConfiguration.getInstance().getZyProduction())
                .setAppVersion(TextUtils.isEmpty(NetConfiguration.getInstance().getAppVersion()) ? AppInfo.appVersion()
                        : NetConfiguration.getInstance().getAppVersion())
                .setEnv(TextUtils.isEmpty(NetConfiguration.getInstance().getEnv()) ? "ENV"
                        : NetConfiguration.getInstance().getEnv())
                .setLogEnable(NetConfiguration.getInstance().isLogEnable() || BuildConfig.DEBUG);
    }

    public static void uploadFile(File file, final Callback<ResponseBody> callback) {
        // The whole file becomes a single form part named "file" with the file's own name as the
        // filename.
        RequestBody requestFile = RequestBody.create(file, MultipartBody.FORM);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        UploadApi.service.uploadPart(part).enqueue(callback);
    }

    public static void uploadPath(String path, final Callback<ResponseBody> callback) {
        uploadFile(new File(path), callback);
    }

    public static void uploadWithParams(final Map<String, String> fields, File file, Callback<ResponseBody> callback) {
        if (fields == null) {
            uploadFile(file, callback);
            return;
        }
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody fileBody = RequestBody.create(file, MultipartBody.FORM);
        builder.addFormDataPart("file", file.getName(), fileBody);
        UploadApi.service.uploadWithFields(fields, builder.build()).enqueue(callback);
    }

    /**
     * Every file becomes its own part, and all parts share the form name "file", so the server
     * receives them as repeated fields in array order.
     */
    public static void uploadFiles(File[] files, Callback<ResponseBody> callback) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (File file : files) {
            RequestBody part = RequestBody.create(file, MultipartBody.FORM);
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), part);
            parts.add(body);
        }
        UploadApi.service.uploadParts(parts).enqueue(callback);
    }
}
