/*
 * Lazily creates a single shared instance through double-checked locking on a volatile field; both
 * methods return the Retrofit Call the shared service builds for the same filter-info endpoint,
 * which the caller then executes or enqueues.
 */
package filterapi;

import com.dorratec.cama.data.api.entity.filter.FilterInfoBean;

import api.ApiClient2;

import retrofit2.Call;

public class FilterApi {
    public static volatile FilterApi instance;

    public static FilterApi getInstance() {
        if (instance == null) {
            synchronized (FilterApi.class) {
                if (instance == null) {
                    instance = new FilterApi();
                }
            }
        }
        return instance;
    }

    public Call<FilterInfoBean> fetchFilterInfo() {
        return ApiClient2.service.getFilterInfo();
    }

    public Call<FilterInfoBean> fetchFilterInfoList() {
        return ApiClient2.service.getFilterInfo();
    }
}
