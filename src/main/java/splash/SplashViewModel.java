/*
 * Holds the splash screen's UI state as LiveData fields for dialogs, ads, agreement status and
 * video playback. Agreement flags and video position are kept as keyed entries in the
 * SavedStateHandle. SplashStateSaver separately writes a bundle built from the plain LiveData
 * fields under its own provider key whenever state is saved. Other methods call the data
 * repository for the splash ad, or forward to MeSettingsHelper and LoginUtils.
 */
package splash;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistry;

import app.api.RepositoryFactory;

import com.dorratec.cama.data.database.model.SplashAd;
import com.dorratec.cama.data.me.MeSettingsHelper;

import app.repository.LoginUtils;

import util.BooleanUtils;
import util.IntUtils;

public class SplashViewModel extends ViewModel {
    /**
     * These keys name both the handle entries and the saver's bundle entries; renaming one stops
     * state saved under the old name from being read back.
     */
    public static final String KEY_VIDEO_POSITION = "key_save_videoview_position";
    public static final String KEY_PRIVATE_AGREEMENT = "private_agreement_status";
    public static final String KEY_USER_AGREEMENT = "user_agreement_status";
    public static final String KEY_CLICKED_AGREE_ENTER = "clicked_agree_enter_status";
    public static final String KEY_SPLASH_SAVE_PROVIDER = "key_splash_save_provider";

    public final MutableLiveData<Boolean> dialogVisible = new MutableLiveData<>();
    public final MutableLiveData<String> text = new MutableLiveData<>();
    public final MutableLiveData<Boolean> primePayVisible = new MutableLiveData<>();
    public final MutableLiveData<SplashAd> splashAd = new MutableLiveData<>();
    public final MutableLiveData<Boolean> privacyDialogShown = new MutableLiveData<>();
    public final MutableLiveData<Boolean> adLoaded = new MutableLiveData<>();
    public final MutableLiveData<String> adUrl = new MutableLiveData<>();
    public final MutableLiveData<Boolean> adReady = new MutableLiveData<>();
    public final MutableLiveData<Boolean> adShown = new MutableLiveData<>();
    public final MutableLiveData<Integer> adTimer = new MutableLiveData<>();
    public final MutableLiveData<Boolean> userAgreementStatus = new MutableLiveData<>();
    public final MutableLiveData<Boolean> privateAgreementStatus = new MutableLiveData<>();
    public final MutableLiveData<Boolean> clickedAgreeEnter = new MutableLiveData<>();
    public int skipCount = 0;
    /**
     * Starts at 0 and is separate from the handle entry that getVideoPosition returns;
     * saveVideoPosition writes only that entry, not this field.
     */
    public final MutableLiveData<Integer> videoPosition = new MutableLiveData<>(0);
    public final MutableLiveData<Boolean> playerReady = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isAdShow = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isAdVideo = new MutableLiveData<>(false);
    public final MutableLiveData<String> adSkipText = new MutableLiveData<>();
    public final MutableLiveData<Boolean> guideShow = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> guideGoShow = new MutableLiveData<>(false);

    public SavedStateHandle savedState;
    public int currentPosition;
    public boolean fromWebToPrimePay;
    /**
     * Fetched once in the constructor, so every getSplashAd call returns this same LiveData.
     */
    public final LiveData<SplashAd> splashAdLiveData;

    public SplashViewModel(SavedStateHandle savedStateHandle) {
        super();
        savedState = savedStateHandle;
        // Registering here means this saver's bundle is captured every time the handle's state is
        // saved while the view model is alive.
        savedState.setSavedStateProvider(KEY_SPLASH_SAVE_PROVIDER, new SplashStateSaver());
        splashAdLiveData = RepositoryFactory.createDataRepository().getSplashAd();
        // Both start hidden, so first observers receive false rather than null.
        dialogVisible.setValue(false);
        primePayVisible.setValue(false);
    }

    /**
     * An inner class, not static, so saveState can read this view model's LiveData fields.
     */
    public class SplashStateSaver implements SavedStateRegistry.SavedStateProvider {
        @NonNull
        @Override
        public Bundle saveState() {
            Bundle bundle = new Bundle();
            // These values come from the plain LiveData fields, not from the handle entries that
            // isUserAgreed and the similar getters read. They are nested under the provider key,
            // so the two sets do not overwrite each other.
            bundle.putInt(KEY_VIDEO_POSITION, IntUtils.getOrDefault(videoPosition.getValue(), 0));
            bundle.putBoolean(KEY_CLICKED_AGREE_ENTER, BooleanUtils.getOrDefault(clickedAgreeEnter.getValue(), false));
            bundle.putBoolean(KEY_USER_AGREEMENT, BooleanUtils.getOrDefault(userAgreementStatus.getValue(), false));
            bundle.putBoolean(KEY_PRIVATE_AGREEMENT, BooleanUtils.getOrDefault(privateAgreementStatus.getValue(), false));
            return bundle;
        }
    }

    /**
     * Seeds the entry with false on first access so that getLiveData returns a value.
     * isClickedAgreeEnter and isPrivateAgreementAgreed follow the same pattern.
     */
    public boolean isUserAgreed() {
        if (!savedState.contains(KEY_USER_AGREEMENT)) {
            savedState.set(KEY_USER_AGREEMENT, false);
        }
        return BooleanUtils.getOrDefault((Boolean) savedState.getLiveData(KEY_USER_AGREEMENT).getValue(), false);
    }

    public boolean isClickedAgreeEnter() {
        if (!savedState.contains(KEY_CLICKED_AGREE_ENTER)) {
            savedState.set(KEY_CLICKED_AGREE_ENTER, false);
        }
        return BooleanUtils.getOrDefault((Boolean) savedState.getLiveData(KEY_CLICKED_AGREE_ENTER).getValue(), false);
    }

    /**
     * Writes only the handle entry; the clickedAgreeEnter LiveData field is not updated here.
     */
    public void setClickedAgreeEnter(boolean clickedAgreeEnter) {
        savedState.set(KEY_CLICKED_AGREE_ENTER, clickedAgreeEnter);
    }

    public void setUserAgreement(boolean userAgreement) {
        savedState.set(KEY_USER_AGREEMENT, userAgreement);
    }

    public void setPrivateAgreement(boolean privateAgreement) {
        savedState.set(KEY_PRIVATE_AGREEMENT, privateAgreement);
    }

    public boolean isPrivateAgreementAgreed() {
        if (!savedState.contains(KEY_PRIVATE_AGREEMENT)) {
            savedState.set(KEY_PRIVATE_AGREEMENT, false);
        }
        return BooleanUtils.getOrDefault((Boolean) savedState.getLiveData(KEY_PRIVATE_AGREEMENT).getValue(), false);
    }

    /**
     * These static accessors return the plain LiveData fields as raw types, not the values backed
     * by the handle.
     */
    public static MutableLiveData getClickedAgreeEnterLive(SplashViewModel t) {
        return t.clickedAgreeEnter;
    }

    public static MutableLiveData getUserAgreementLive(SplashViewModel t) {
        return t.userAgreementStatus;
    }

    public static MutableLiveData getPrivateAgreementLive(SplashViewModel t) {
        return t.privateAgreementStatus;
    }

    public LiveData<SplashAd> getSplashAd() {
        return splashAdLiveData;
    }

    /**
     * Each call gets its repository from RepositoryFactory rather than from a field.
     */
    public void reportAdShown(int adId) {
        RepositoryFactory.createDataRepository().reportAdShown(adId);
    }

    public boolean isFromWebToPrimePay() {
        return fromWebToPrimePay;
    }

    public void setFromWebToPrimePay(boolean fromWebToPrimePay) {
        this.fromWebToPrimePay = fromWebToPrimePay;
    }

    public void requestSplashAd() {
        RepositoryFactory.createDataRepository().requestSplashAd();
    }

    public void openHome() {
        LoginUtils.openHome();
    }

    public MutableLiveData<Boolean> getPrimePayVisible() {
        return primePayVisible;
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    public void setPrimePayVisible(boolean visible) {
        primePayVisible.setValue(visible);
    }

    public boolean isVipUser() {
        return MeSettingsHelper.getInstance().isVibrationOn();
    }

    /**
     * Passes the flag to setZoomEnabled. Starting playback also hides the dialog and the prime pay
     * view; stopping leaves both as they are.
     */
    public void setVideoPlay(boolean play) {
        MeSettingsHelper.getInstance().setZoomEnabled(play);
        if (play) {
            setDialogVisible(false);
            setPrimePayVisible(false);
        }
    }

    public void setPlayerPlaying(boolean playing) {
        MeSettingsHelper.getInstance().setPlaying(playing);
    }

    public MutableLiveData<Boolean> getDialogVisible() {
        return dialogVisible;
    }

    public void setDialogVisible(boolean visible) {
        dialogVisible.setValue(visible);
    }

    public MutableLiveData<Boolean> getGuideShow() {
        return guideShow;
    }

    public MutableLiveData<Boolean> getGuideGoShow() {
        return guideGoShow;
    }

    public MutableLiveData<String> getText() {
        return text;
    }

    public void setText(String value) {
        text.setValue(value);
    }

    /**
     * Returns the handle's LiveData for this key, seeded with 0, so it follows saveVideoPosition;
     * it is not the videoPosition field.
     */
    public MutableLiveData<Integer> getVideoPosition() {
        if (!savedState.contains(KEY_VIDEO_POSITION)) {
            savedState.set(KEY_VIDEO_POSITION, 0);
        }
        return savedState.getLiveData(KEY_VIDEO_POSITION);
    }

    public void saveVideoPosition(int position) {
        savedState.set(KEY_VIDEO_POSITION, position);
    }

    public boolean isAdReady() {
        return MeSettingsHelper.getInstance().isPhotoMode();
    }
}
