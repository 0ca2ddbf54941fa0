/*
 * Fetches from a remote endpoint whether the user is overseas and exposes the answer as LiveData
 * holding UNKNOWN, DOMESTIC or OVERSEAS. The value starts at UNKNOWN and changes only when
 * fetchOverseasStatus succeeds.
 */
package app.publish;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorratec.cama.data.api.entity.OverSeasEntity;
import com.dorratec.common.util.LocaleUtils;

import util.IntUtils;

import app.livedata.LiveDataUpdater;

import logging.Logger;

import app.net4.ApiCallback;

import api.ApiClient;

public class OverseasViewModel extends ViewModel {


    public static final int UNKNOWN = -1;
    public static final int DOMESTIC = 0;
    public static final int OVERSEAS = 1;

    public final MutableLiveData<Integer> overseas = new MutableLiveData<>(UNKNOWN);


    public LiveData<Integer> getOverseas() {
        return overseas;
    }

    public boolean isDomestic() {
        // A null value counts as DOMESTIC, while the initial UNKNOWN (-1) makes this false until a
        // fetch succeeds.
        return IntUtils.valueOrDefault(overseas.getValue(), DOMESTIC) == DOMESTIC;
    }

    public boolean isChineseLocale() {
        String locale = LocaleUtils.getLocale();
        // Case is ignored, so "ZH_cn" matches but "zh_TW" and "zh" do not.
        return locale.equalsIgnoreCase("zh_CN");
    }

    public boolean isUnknown() {
        // A null value falls back to DOMESTIC and so reads as known.
        return IntUtils.valueOrDefault(overseas.getValue(), DOMESTIC) == UNKNOWN;
    }

    public void fetchOverseasStatus() {
        ApiClient.INSTANCE.getService().getIsOverseas(
            new ApiCallback<OverSeasEntity>() {
                @Override
                public void onSuccess(@NonNull OverSeasEntity itemResp) {
                    // Only a flag of exactly 1 means overseas; 0 or any other number maps to
                    // DOMESTIC.
                    if (itemResp.getIsOverseas() == 1) {
                        //国外
                        LiveDataUpdater.updateValue(overseas,OVERSEAS);
                    } else {
                        //国内
                        LiveDataUpdater.updateValue(overseas,DOMESTIC);
                    }
                }
                @Override
                public void onError(@NonNull Throwable e, int httpCode, @Nullable String error) {
                    // Errors are only logged and the previous value is kept, so the state stays
                    // UNKNOWN if no request has succeeded.
                    Logger.e("getIsOverSeas error: %d   %s", httpCode, error);
                }
            }
        );
    }
}
