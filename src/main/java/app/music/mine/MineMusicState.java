/*
 * Keeps two observable values for the page's layout behind plain getters and setters, and nothing
 * here links them, so whoever changes selectedCount must also set allSelected, for example to true
 * when the count equals the number of tracks.
 */
package app.music.mine;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

/**
 * Selection state of the "remove my music" page: how many tracks are checked and whether all of
 * them are. Observable so the page's layout follows it.
 */
public class MineMusicState extends ViewModel {
    public final ObservableInt selectedCount = new ObservableInt();
    public final ObservableBoolean allSelected = new ObservableBoolean();

    public int getSelectedCount() {
        return selectedCount.get();
    }

    public void setSelectedCount(int count) {
        selectedCount.set(count);
    }

    public boolean isAllSelected() {
        return allSelected.get();
    }

    public void setAllSelected(boolean selected) {
        allSelected.set(selected);
    }
}
