/*
 * Holds an observable width/height pair that starts at -1 by -1, with a selected index kept beside
 * it. setDimension changes the shared Dimension object in place and calls notifyListeners only
 * when the pair actually changes.
 */
package app.camera.params;

import androidx.annotation.RestrictTo;

import app.observable.ObservableValue;

public class DimensionSetting extends ObservableValue<DimensionSetting.Dimension> {

    public static class Dimension {
        public int width;
        public int height;

        public Dimension() {
            // -1 means no dimension has been chosen yet.
            this.width = -1;
            this.height = -1;
        }
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public DimensionSetting() {
        value = new Dimension();
    }

    public int selectedIndex = 0;

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Changing the index calls no listeners, unlike setDimension.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setDimension(int width, int height) {

        // Setting 1920x1080 twice in a row notifies only once.
        if (value.width==width&&value.height==height) {
            return;
        }

        value.width = width;
        value.height = height;
        notifyListeners();
    }


}
