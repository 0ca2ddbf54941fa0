/*
 * Launches the app, switches the main screen to the explore tab and drives the explore page.
 * `openExplore` finds the main fragment through the nav host, selects the tab, checks the loaded
 * address and fires the page-finished callback. The tests then check the view model's privacy
 * state and the search guide. They also check that a back press, after the page reports leaving
 * its main page, finishes the activity without starting another screen.
 */
package com.dorratec.cama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.dorratec.cama.cordova.BaseCordovaFragment;
import com.dorratec.cama.main.ExploreFragment;
import com.dorratec.cama.main.MainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.editor.main.MainPagerAdapter;

/** The main screen's explore tab shows the explore page and, once it is ready, the one-time search guide. */
@RunWith(RobolectricTestRunner.class)
public class ExploreTabTest {

    @Test
    public void exploreTabShowsTheExplorePage() throws Exception {
        ExploreFragment explore = openExplore();
        // After the page finished, the privacy step is still pending and the guide object exists.
        assertTrue(explore.viewModel.privacyPending.getValue());
        assertNotNull(explore.guide);
    }

    @Test
    public void backAfterTheExplorePageLeftItsMainPageClosesTheApp() throws Exception {
        ExploreFragment explore = openExplore();
        FragmentActivity activity = explore.requireActivity();
        ((BaseCordovaFragment.JsBridge) shadowOf(explore.webFragment.binding.cordovaWebView)
                .getJavascriptInterface(BaseCordovaFragment.JS_INTERFACE_NAME))
                .call("nativeLeavePage", "[\"explore\"]");
        // The bridge call above is what the page makes on leaving its main page; the looper then
        // runs what it posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Cleared so an activity started by that call isn't taken for one started by the back
        // press.
        shadowOf(activity).clearNextStartedActivities();

        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(activity.isFinishing());
        // Back closed the app rather than opening another screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** Launches the app, taps the explore tab and lets its page finish loading. */
    static ExploreFragment openExplore() throws Exception {
        TestServer.get();
        FragmentActivity activity = (FragmentActivity) AppStartTest.launch();
        // The nav host's primary navigation fragment is the main screen.
        MainFragment main = (MainFragment) ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(ResourceIds.ViewIds.nav_host_fragment)).getChildFragmentManager().getPrimaryNavigationFragment();
        main.binding.bottomNav.setSelectedItemId(R.id.main_bottom_explore);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MainFragment.TAB_EXPLORE, main.getCurrentTabIndex());

        // The pager adapter's fragments are indexed by the tab constants.
        ExploreFragment explore = (ExploreFragment) ((MainPagerAdapter) main.binding.pager.getAdapter()).fragments[MainFragment.TAB_EXPLORE];
        assertTrue(explore.isResumed());
        WebView page = explore.webFragment.binding.cordovaWebView;
        assertEquals("https://localhost/#/explore", shadowOf(page).getLastLoadedUrl());

        // Robolectric's WebView records the URL without loading it, so the finished callback is
        // invoked directly, which lets the explore screen treat the page as ready.
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return explore;
    }
}
