/*
 * Loads the signed-in user's locally stored PrimeInfo on the IO executor and posts it to primeInfo
 * for the dialog to observe.
 */
package com.dorratec.cama.prime.dialog;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorratec.cama.data.me.remote.PrimeManager;
import com.dorratec.cama.prime.model.PrimeInfo;
import com.dorratec.common.util.AppExecutors;

import account.AccountManager2;

/**
 * The signed-in user's stored Prime membership, read off the main thread for the "Prime
 * received" dialog.
 */
public class PrimeGetDialogViewModel extends ViewModel {

    public final MutableLiveData<PrimeInfo> primeInfo = new MutableLiveData<>();

    public void loadPrimeInfo() {
        if (!AccountManager2.getInstance().isLoggedIn()) {
            return;
        }
        // The user id is read here, before the hop to the IO thread. postValue is used because
        // that thread can't call setValue.
        int userId = AccountManager2.getInstance().getUserId();
        AppExecutors.getInstance().ioExecutor().execute(() ->
                primeInfo.postValue(PrimeManager.getLocalPrimeInfo(userId)));
    }
}
