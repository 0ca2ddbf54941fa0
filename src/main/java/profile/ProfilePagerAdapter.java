/*
 * Supplies the three profile list pages to a view pager. The fragments are built once with the
 * adapter, and getItem returns those same instances. The resume-only-current behavior keeps just
 * the visible page resumed.
 */
package profile;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dorratec.cama.main.me.UserFavoritesFragment;
import com.dorratec.cama.main.me.UserLikesFragment;
import com.dorratec.cama.main.me.UserWorksFragment;

/**
 * The three lists of a profile, in the order of its tabs: works, likes, favorites. The Me tab and
 * another user's page show the same lists; each list reads whose they are from the profile view
 * model.
 */
public class ProfilePagerAdapter extends FragmentPagerAdapter {

    public final Fragment[] pages = {
            new UserWorksFragment(),
            new UserLikesFragment(),
            new UserFavoritesFragment()
    };

    public ProfilePagerAdapter(@NonNull FragmentManager fm, boolean isMePage) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getCount() {
        return pages.length;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // A position outside 0..2 throws ArrayIndexOutOfBoundsException, since it indexes the
        // array directly.
        return pages[position];
    }
}
