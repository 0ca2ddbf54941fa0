package account.login;

import account.AccountManager2;

import androidx.lifecycle.ViewModel;

import log.Logger;

public class SessionViewModel extends ViewModel {

    /**
     * Clears the account session when this ViewModel's scope ends, but only if a session is active
     * and the manager asks for clearing on teardown.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        Logger.debug("-----onCleared----");
        if (AccountManager2.getInstance().isSessionActive()
                && AccountManager2.getInstance().shouldClearOnCleared()) {
            AccountManager2.getInstance().clearSession();
            // The flag is reset after clearing, so a later onCleared does nothing unless it is set
            // again.
            AccountManager2.getInstance().setSessionFlag(false);
        }
    }
}
