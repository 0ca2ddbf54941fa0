package com.dorratec.cama;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.dorratec.accountui.account.AccountActivity;
import com.dorratec.cama.main.MainFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import account.AccountManager2;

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
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) activity)
                .getSupportFragmentManager().findFragmentById(ResourceIds.ViewIds.nav_host_fragment);
        shadowOf(Looper.getMainLooper()).idle();
        return (MainFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Taps the bottom bar's item of that id. */
    static void tap(MainFragment main, int itemId) {
        main.binding.bottomNav.findViewById(itemId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bottomBarSwitchesTabsAndMeAsksToSignIn() throws Exception {
        AccountManager2.getInstance().logout();
        Activity activity = AppStartTest.launch();
        MainFragment main = mainScreen(activity);
        assertEquals(MainFragment.TAB_HOME, main.binding.pager.getCurrentItem());

        tap(main, R.id.main_bottom_explore);
        assertEquals(MainFragment.TAB_EXPLORE, main.binding.pager.getCurrentItem());
        assertEquals(R.id.main_bottom_explore, main.binding.bottomNav.getSelectedItemId());

        tap(main, R.id.main_bottom_home);
        assertEquals(MainFragment.TAB_HOME, main.binding.pager.getCurrentItem());

        // Signed out, the Me tab opens the sign-in screen and the pager stays.
        tap(main, R.id.main_bottom_me);
        assertEquals(AccountActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(MainFragment.TAB_HOME, main.binding.pager.getCurrentItem());
    }
}
