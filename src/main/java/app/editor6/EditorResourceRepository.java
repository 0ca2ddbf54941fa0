/*
 * Hands out one shared repository through a nested holder class and turns a map of request
 * parameters into a Retrofit call for the editor resource list, which the caller must still
 * execute or enqueue.
 */
package app.editor6;

import com.dorratec.cama.data.api.entity.EditorResourceListBean;

import java.util.Map;

import api.ApiClient2;

import retrofit2.Call;

public class EditorResourceRepository {

    public static class Holder {
        public static final EditorResourceRepository INSTANCE = new EditorResourceRepository();

        public static EditorResourceRepository getInstance() {
            return INSTANCE;
        }
    }

    public static EditorResourceRepository getInstance() {
        return Holder.getInstance();
    }

    /**
     * The map goes to the service as given, and no request is sent until the returned call runs.
     */
    public Call<EditorResourceListBean> loadEditorResources(Map<String, String> params) {
        return ApiClient2.service
                .getEditorResourceList(params);
    }
}
