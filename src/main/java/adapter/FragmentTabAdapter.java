/*
 * FragmentPagerAdapter over its own copy of a fragment list, with an optional array of page titles
 * matched by position. setFragments swaps the contents and notifies the pager, which then asks
 * getItemPosition where each shown fragment now sits.
 */
package adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentTabAdapter extends FragmentPagerAdapter {
    public List<Fragment> fragments;
    public String[] titles;

    public FragmentTabAdapter(FragmentManager fm, int behavior, List<Fragment> fragmentPages) {
        super(fm, behavior);
        // The caller's list is copied, so later changes to it do not reach the pager until
        // setFragments is called.
        this.fragments = new ArrayList<>();
        this.fragments.clear();
        this.fragments.addAll(fragmentPages);
    }

    public FragmentTabAdapter(FragmentManager fm, int behavior, List<Fragment> fragmentPages, String[] titles) {
        super(fm, behavior);
        this.fragments = new ArrayList<>();
        this.fragments.clear();
        this.fragments.addAll(fragmentPages);
        this.titles = titles;
    }

    public final boolean isNull(Object obj) {
        return obj == null;
    }

    public void setFragments(List<Fragment> fragmentPages) {
        fragments.clear();
        this.fragments.addAll(fragmentPages);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return isNull(fragments) ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return isNull(fragments) ? null : fragments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter uses this id to tag and look up fragments it has already added, so
        // a position keeps the same id whichever fragment is now in it.
        return position;
    }

    /**
     * A fragment that is no longer in the list gets POSITION_NONE, so the pager
     * removes it.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        // Example: after replacing [A, B] with [B], B reports index 0 and A reports POSITION_NONE.
        return isNull(fragments) ? POSITION_UNCHANGED
                : fragments.contains(object) ? fragments.indexOf(object) : POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs an entry for each position; a shorter array throws
        // ArrayIndexOutOfBoundsException.
        return isNull(fragments) || isNull(titles) ? null : titles[position];
    }

}
