/*
 * Holds web page screen state as LiveData for a layout to observe. The three flags start false and
 * the loading state starts at STATUS_LOADING. showTitle is derived from isHome and never set
 * directly.
 */
package profile;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.dorratec.accountui.widget.StatusView;

/**
 * State of a web page screen (base_fragment_webview): dark or light look, whether the page is the
 * home page, whether the back button is hidden, and the loading state of the web view. The title
 * bar shows on every page except the home page.
 */
public class WebPageViewModel extends ViewModel {

    public final MutableLiveData<Boolean> darkMode = new MutableLiveData<>(false);

    public final MutableLiveData<Boolean> isHome = new MutableLiveData<>(false);

    public final MutableLiveData<Boolean> hideBack = new MutableLiveData<>(false);

    public final MutableLiveData<StatusView.Status> webViewState =
            new MutableLiveData<>(StatusView.Status.STATUS_LOADING);

    /**
     * Null counts as not home, so the title shows until isHome is set true. As a
     * Transformations.map result, it updates only while something observes it.
     */
    public final LiveData<Boolean> showTitle = Transformations.map(isHome, home -> !Boolean.TRUE.equals(home));

    /**
     * Each getter returns the same public field, so setting through either one reaches the same
     * observers.
     */
    public MutableLiveData<Boolean> getDarkMode() {
        return darkMode;
    }

    public LiveData<Boolean> getShowTitle() {
        return showTitle;
    }

    public MutableLiveData<Boolean> getIsHome() {
        return isHome;
    }

    public MutableLiveData<Boolean> getHideBack() {
        return hideBack;
    }

    public MutableLiveData<StatusView.Status> getWebViewState() {
        return webViewState;
    }
}
