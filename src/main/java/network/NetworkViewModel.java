/*
 * Answers network questions through NetworkUtils with the application context and keeps the
 * mobile-data consent in DownloadPolicy. The many setters and checks further down are aliases that
 * call setMobileDataAllowed or needsMobileDataConfirm, so they all read and write the same stored
 * consent.
 */
package network;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.dorratec.common.util.NetworkUtils;

import bottom.DownloadPolicy;

/**
 * Network state for screens that download: whether there is a connection, whether it is mobile
 * data, and whether the user has accepted using mobile data (kept for the rest of the session).
 */
public class NetworkViewModel extends AndroidViewModel {

    /**
     * Starts true and lives only in this instance, unlike the consent, which DownloadPolicy keeps
     * outside the view model.
     */
    private boolean refreshEnabled = true;

    public NetworkViewModel(@NonNull Application application) {
        super(application);
    }

    public boolean isNetworkAvailable() {
        return NetworkUtils.isNetworkAvailable(getApplication());
    }

    public boolean isMobileNetwork() {
        return NetworkUtils.isMobileConnected(getApplication());
    }

    public boolean isMobileDataAllowed() {
        return DownloadPolicy.isAllowMobile();
    }

    public void setMobileDataAllowed(boolean allowed) {
        DownloadPolicy.setAllowMobile(allowed);
    }

    /** True when the next download would use mobile data that the user has not accepted yet. */
    public boolean needsMobileDataConfirm() {
        // On mobile data without consent this is true; on Wi-Fi, or after
        // setMobileDataAllowed(true), it is false.
        return isMobileNetwork() && !isMobileDataAllowed();
    }

    /**
     * Same answer as isMobileDataAllowed; each setter from here down routes to
     * setMobileDataAllowed, so calling any of them changes the same stored consent.
     */
    public boolean isAllowMobileNetwork() {
        return isMobileDataAllowed();
    }

    public void setAllowMobileNetwork(boolean allowed) {
        setMobileDataAllowed(allowed);
    }

    public void setMobileAllowed(boolean allowed) {
        setMobileDataAllowed(allowed);
    }

    public void setMobileNetworkAllowed(boolean allowed) {
        setMobileDataAllowed(allowed);
    }

    public void setMobileDownloadAllowed(boolean allowed) {
        setMobileDataAllowed(allowed);
    }

    public void setMobileDataAccepted(boolean accepted) {
        setMobileDataAllowed(accepted);
    }

    /**
     * Both this and the two checks after it return needsMobileDataConfirm unchanged.
     */
    public boolean isMobileConfirmRequired() {
        return needsMobileDataConfirm();
    }

    public boolean shouldPromptMobileData() {
        return needsMobileDataConfirm();
    }

    public boolean shouldConfirmMobileNetwork() {
        return needsMobileDataConfirm();
    }

    public boolean isRefreshEnabled() {
        return refreshEnabled;
    }

    /** Whether the screen may refresh its list when the network comes back. */
    public void setRefreshEnabled(boolean refreshEnabled) {
        this.refreshEnabled = refreshEnabled;
    }
}
