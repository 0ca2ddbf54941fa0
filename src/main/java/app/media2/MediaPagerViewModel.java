/*
 * Turns pager callbacks into LiveData for the UI. Scroll state sets controlsVisible, which is
 * hidden only while dragging. Page scrolling maps the offset onto a 0 to PROGRESS_MAX progress
 * value, and page selection sets pageSelected true only for page 1. Every update goes through
 * LiveDataUpdater.postValueOnMain.
 */
package app.media2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.livedata.LiveDataUpdater;

public class MediaPagerViewModel extends ViewModel {
    public static final int SCROLL_IDLE = 0;
    public static final int SCROLL_DRAGGING = 1;
    public static final int SCROLL_SETTLING = 2;

    public static final int PROGRESS_MAX = 64;

    public MutableLiveData<Integer> progress = new MutableLiveData<>();
    public MutableLiveData<Boolean> pageSelected = new MutableLiveData<>();
    /**
     * Starts true, so controls are shown before any scroll event arrives.
     */
    public MutableLiveData<Boolean> controlsVisible = new MutableLiveData<>(true);

    public MutableLiveData<Boolean> getControlsVisible() {
        return controlsVisible;
    }

    public MutableLiveData<Boolean> getPageSelected() {
        return pageSelected;
    }

    public MutableLiveData<Integer> getProgress() {
        return progress;
    }

    public void onScrollStateChanged(int state) {
        // Only SCROLL_DRAGGING hides the controls; idle and settling both show them.
        setControlsVisible(state == SCROLL_IDLE || state == SCROLL_SETTLING);
    }

    public void onPageScrolled(int position, float positionOffset) {
        // Position 1 pins progress at 64. Elsewhere the offset scales it, so position 0 at offset
        // 0.5 gives 32.
        if (position == 1) {
            LiveDataUpdater.postValueOnMain(progress, PROGRESS_MAX);
        } else {
            LiveDataUpdater.postValueOnMain(progress, (int) (PROGRESS_MAX * positionOffset));
        }
    }

    public void onPageSelected(int position) {
        boolean sel = false;
        if (position == 0) {

        } else if (position == 1) {
            sel = true;
        }
        // Every position other than 1 posts false.
        LiveDataUpdater.postValueOnMain(pageSelected, sel);
    }

    public void setControlsVisible(boolean visible) {
        LiveDataUpdater.postValueOnMain(controlsVisible, visible);
    }
}
