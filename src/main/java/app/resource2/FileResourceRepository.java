/*
 * Lazily creates one shared repository that forwards file resource URL lookups to the shared
 * ApiClient2 service.
 */
package app.resource2;

import com.dorratec.cama.data.api.entity.FileResourceUrlBean;

import api.ApiClient2;

import retrofit2.Call;

public class FileResourceRepository {

    public static volatile FileResourceRepository instance;

    public static FileResourceRepository getInstance() {
        if (instance == null) {
            synchronized (FileResourceRepository.class) {
                if (instance == null) {
                    instance = new FileResourceRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Returns a Retrofit Call that has not been started; the caller decides whether to execute or
     * enqueue it.
     */
    public Call<FileResourceUrlBean> getFileResourceUrl(long id) {
        return ApiClient2.service.requestFileResourceUrl(id);
    }

}
