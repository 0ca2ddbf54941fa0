/*
 * When the ViewModel is cleared, logs out a logged-in user whose login has expired and clears the
 * logged-in flag; otherwise the session stays.
 */
package account.login;

import account.AccountManager2;

import androidx.lifecycle.ViewModel;

import logging.Logger;

public class SessionViewModel extends ViewModel {

    @Override
    public void onCleared() {
        super.onCleared();
        Logger.debug("-----onCleared----");
        if (AccountManager2.getInstance().isLoggedIn()
                && AccountManager2.getInstance().isLoginExpired()) {
            AccountManager2.getInstance().logout();
            AccountManager2.getInstance().setLoggedIn(false);
        }
    }
}
