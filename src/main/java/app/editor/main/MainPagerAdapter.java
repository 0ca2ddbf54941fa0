/*
 * Supplies the four main tabs to a ViewPager as fixed fragment instances, created once together
 * with the adapter.
 */
package app.editor.main;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dorratec.cama.main.ExploreFragment;
import com.dorratec.cama.main.home.HomeFragment;
import com.dorratec.cama.main.me.MeFragment;
import com.dorratec.cama.publish.CreationFragment;

public final class MainPagerAdapter extends FragmentPagerAdapter {
    // 首页、发现、创作、个人
    public final Fragment[] fragments = {
        new HomeFragment(),
        new ExploreFragment(),
        new CreationFragment(),
        MeFragment.newInstance(true)
    };

    public MainPagerAdapter(@NonNull FragmentManager fm) {
        // Only the visible page's fragment is moved to the resumed state; the others stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public @NonNull Fragment getItem(int position) {
        // Returns the same instance on every call; a position outside 0 to 3 throws
        // ArrayIndexOutOfBoundsException.
        return fragments[position];
    }
}
