/*
 * Static wrappers around ApiClient2 calls for resource statistics and favorites, each queued with
 * Retrofit's enqueue, so no method blocks or returns a result. Favorite updates send the current
 * user id and token from AccountManager2, and favorite fetches send the token. Results reach the
 * caller only through the Action or Consumer passed in. The three type constants are the type
 * strings the fetch shortcuts pass to fetchFavorites.
 */
package com.dorratec.cama.widget.base;

import androidx.annotation.NonNull;

import com.dorratec.cama.data.api.entity.FavoriteResourceListBean;
import com.dorratec.cama.data.api.entity.StatBean;
import com.dorratec.net.BaseEntity;

import java.util.List;
import java.util.function.Consumer;

import account.AccountManager2;
import action.Action;
import api.ApiClient2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResourceApi {
    public static final String EFFECT_TYPE = "effect";
    public static final String STICKER_TYPE = "sticker";
    public static final String FILTER_TYPE = "filter";

    /**
     * Fire-and-forget: the caller gets no signal of success or failure.
     */
    public static void reportStat(StatBean statBean) {
        Call<BaseEntity> callback = ApiClient2.INSTANCE.postStat(statBean);
        callback.enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(@NonNull Call<BaseEntity> call, @NonNull Response<BaseEntity> response) {
                BaseEntity result = response.body();
                if (result != null) {
                    int errorCode = result.errcode;
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseEntity> call, @NonNull Throwable t) {
            }
        });
    }

    /**
     * Sends favorite as 1 for true or 0 for false. onSuccess runs only when a body arrives with
     * errcode 0. An empty body, a non-zero errcode or a transport failure all run onFailure, so
     * exactly one of the two runs per call, and both must be non-null.
     */
    public static void updateFavorite(String type, long id,
                                      boolean favorite, Action onSuccess, Action onFailure) {
        Call<BaseEntity> callback =
                ApiClient2.INSTANCE.updateFavorite(AccountManager2.getInstance().getUserId(),
                        AccountManager2.getInstance().getToken(), type,
                        id, favorite ? 1 : 0);
        callback.enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(@NonNull Call<BaseEntity> call, @NonNull Response<BaseEntity> response) {
                BaseEntity result = response.body();
                if (result != null && result.errcode == 0) {
                    onSuccess.call();
                } else {
                    onFailure.call();
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseEntity> call, @NonNull Throwable t) {
                onFailure.call();
            }
        });
    }

    /**
     * Shortcut for fetchFavorites with the effect type.
     */
    public static void fetchEffectFavorites(Consumer<List<FavoriteResourceListBean.FavoriteResource>> action) {
        fetchFavorites(EFFECT_TYPE, action);
    }

    /**
     * 获取收藏操作
     */
    public static void fetchFavorites(String type, Consumer<List<FavoriteResourceListBean.FavoriteResource>> action) {
        // The action runs only when the HTTP status is successful, the body is present, errcode is
        // 0 and the list is non-null. Every other outcome, network failure included, calls
        // nothing, so callers get no callback at all rather than an empty list.
        Call<FavoriteResourceListBean> call =
                ApiClient2.INSTANCE.getFavorites(
                        AccountManager2.getInstance().getToken(), type);
        call.enqueue(new Callback<FavoriteResourceListBean>() {
            @Override
            public void onResponse(@NonNull Call<FavoriteResourceListBean> call,
                                   @NonNull Response<FavoriteResourceListBean> response) {
                FavoriteResourceListBean entity = response.body();
                if (response.isSuccessful() && entity != null && entity.errcode == 0
                        && entity.getList() != null) {
                    action.accept(entity.getList());
                }

            }

            @Override
            public void onFailure(@NonNull Call<FavoriteResourceListBean> call, @NonNull Throwable t) {

            }
        });
    }

    /**
     * Shortcut for fetchFavorites with the filter type.
     */
    public static void fetchFilterFavorites(Consumer<List<FavoriteResourceListBean.FavoriteResource>> action) {
        fetchFavorites(FILTER_TYPE, action);
    }

    /**
     * Shortcut for fetchFavorites with the sticker type.
     */
    public static void fetchStickerFavorites(Consumer<List<FavoriteResourceListBean.FavoriteResource>> action) {
        fetchFavorites(STICKER_TYPE, action);
    }
}
