/*
 * Lazily created singleton that builds paged transition requests through the shared ApiClient2
 * service.
 */
package transition2;

import api.ApiClient2;

import com.dorratec.cama.data.api.entity.transition.TransitionListBean;

import retrofit2.Call;

public class TransitionRepository {

    public static TransitionRepository getInstance() {
        return TransitionRepositoryHolder.getInstance();
    }

    /**
     * Returns an unexecuted Retrofit Call; nothing is sent until the caller executes or enqueues
     * it.
     */
    public Call<TransitionListBean> fetchTransitions(int page, int pageSize) {
        return ApiClient2.service.getTransitions(page, pageSize);
    }

    public static class TransitionRepositoryHolder {
        public static final TransitionRepository instance = new TransitionRepository();

        public static TransitionRepository getInstance() {
            return instance;
        }
    }
}
