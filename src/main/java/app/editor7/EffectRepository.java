/*
 * Builds Retrofit calls for the editor's effect resource endpoints through one lazily created
 * shared instance. Each method returns a Call that has not run yet, so the caller must enqueue or
 * execute it, and both send the single parameter type=effect.
 */
package app.editor7;

import com.dorratec.cama.data.api.entity.EditorResourceListBean;
import com.dorratec.cama.data.api.entity.EditorResourceTypeListBean;

import java.util.Collections;
import java.util.HashMap;

import api.ApiClient2;

import retrofit2.Call;

public class EffectRepository {
    /**
     * volatile makes a thread that reads a non-null reference in getInstance also see a fully
     * constructed object.
     */
    public static volatile EffectRepository INSTANCE;

    /**
     * 获取单例
     */
    public static EffectRepository getInstance() {
        // The outer check skips the lock once the instance exists; the inner one, under the lock,
        // stops two threads that both saw null from creating two instances.
        if (INSTANCE == null) {
            synchronized (EffectRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new EffectRepository();
                }
            }
        }
        return INSTANCE;
    }

    public Call<EditorResourceTypeListBean> loadEffectTypes() {
        // singletonMap cannot be changed, so it is copied into a HashMap before it goes to the
        // service.
        HashMap params = new HashMap<>(Collections.singletonMap("type", "effect"));
        return ApiClient2.service.getEditorResourceTypeList(params);
    }

    public Call<EditorResourceListBean> loadEffectResources(int page, int pageSize) {
        HashMap params = new HashMap<>(Collections.singletonMap("type", "effect"));
        return ApiClient2.service.getEditorResourceList(params);
    }
}
