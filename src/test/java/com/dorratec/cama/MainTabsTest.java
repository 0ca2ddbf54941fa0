/*
 * Checks the main screen's bottom bar. The app starts on the home tab, with the bar at the bottom
 * and the home page's web content taking more than half the height. The explore and home items
 * switch the pager, and while signed out the Me item starts AccountActivity without moving the
 * pager. mainScreen, tap and assertPageShows are static and package-private, so other tests in the
 * package can reach the main fragment and its tabs the same way.
 */
package com.dorratec.cama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.dorratec.accountui.account.AccountActivity;
import com.dorratec.cama.main.MainFragment;
import com.dorratec.cama.main.home.HomeFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import account.AccountManager2;
import app.editor.main.MainPagerAdapter;

/** The main screen's bottom bar switches its tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    /** The app reads where its servers are once, at its first request; they are this machine's. */
    @BeforeClass
    public static void server() throws Exception {
        TestServer.get();
    }

    /** The main screen the app starts at. */
    static MainFragment mainScreen(Activity activity) {
        // The main fragment is the nav host's primary navigation fragment; the looper is drained
        // before reading it so that pending fragment work has run.
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) activity)
                .getSupportFragmentManager().findFragmentById(ResourceIds.ViewIds.nav_host_fragment);
        shadowOf(Looper.getMainLooper()).idle();
        return (MainFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Taps the bottom bar's item of that id. */
    static void tap(MainFragment main, int itemId) {
        // Clicks the item's own view inside the bar, as a user would, then drains the looper so
        // the pager's switch is applied before anything is checked.
        main.binding.bottomNav.findViewById(itemId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The tab's page is on screen with a size of its own. */
    static void assertPageShows(MainFragment main, int tab) {
        // getItem returns the tab's fragment; requireView throws if that page never created its
        // view, which also fails the check.
        View page = ((MainPagerAdapter) main.binding.pager.getAdapter()).getItem(tab).requireView();
        assertTrue(page.isShown());
        // A nonzero size shows the page has actually been laid out, not merely attached.
        assertTrue(page.getWidth() > 0 && page.getHeight() > 0);
    }

    @Test
    public void bottomBarSwitchesTabsAndMeAsksToSignIn() throws Exception {
        // Signs out first so the Me tab takes the signed-out path even if an earlier test left an
        // account signed in.
        AccountManager2.getInstance().logout();
        Activity activity = AppStartTest.launch();
        MainFragment main = mainScreen(activity);
        assertEquals(MainFragment.TAB_HOME, main.binding.pager.getCurrentItem());
        // The bottom bar sits at the bottom and the home page's web content fills the rest.
        View screen = main.requireView();
        // Equal bottoms put the bar at the screen's lower edge, and the pager ending at the bar's
        // top leaves no gap between them.
        assertEquals(screen.getHeight(), main.binding.bottomNav.getBottom());
        assertEquals(main.binding.bottomNav.getTop(), main.binding.pager.getBottom());
        HomeFragment home = (HomeFragment) ((MainPagerAdapter) main.binding.pager.getAdapter()).getItem(MainFragment.TAB_HOME);
        assertPageShows(main, MainFragment.TAB_HOME);
        // The web content must fill more than half of the screen's height, not just be present.
        assertTrue(home.webFragment.binding.contentLayout.getHeight() > screen.getHeight() / 2);

        tap(main, R.id.main_bottom_explore);
        assertEquals(MainFragment.TAB_EXPLORE, main.binding.pager.getCurrentItem());
        assertEquals(R.id.main_bottom_explore, main.binding.bottomNav.getSelectedItemId());
        assertPageShows(main, MainFragment.TAB_EXPLORE);

        tap(main, R.id.main_bottom_home);
        assertEquals(MainFragment.TAB_HOME, main.binding.pager.getCurrentItem());

        // Signed out, the Me tab opens the sign-in screen and the pager stays.
        tap(main, R.id.main_bottom_me);
        assertEquals(AccountActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The pager still shows home, so the Me tap only started the sign-in activity.
        assertEquals(MainFragment.TAB_HOME, main.binding.pager.getCurrentItem());
    }
}
