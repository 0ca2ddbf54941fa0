/*
 * ViewPager2 adapter base that pages over a list of items, turning the item at each position into
 * a fragment through the subclass's createItemFragment.
 */
package app.fenritix;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFragmentStateAdapter<T> extends FragmentStateAdapter {
    public List<T> items = new ArrayList<>();

    public BaseFragmentStateAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public void setItems(List<T> dataList) {
        // Stores the given list itself without notifying the pager, so callers must trigger a
        // refresh separately.
        this.items = dataList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return createItemFragment(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public abstract Fragment createItemFragment(T item);
}
