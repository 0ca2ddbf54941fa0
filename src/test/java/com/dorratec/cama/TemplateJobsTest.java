/*
 * Drives the template flow end to end under Robolectric. openTemplateTypes sets the network to
 * wifi, grants storage permissions, launches the app, switches to the editor tab and waits for the
 * type tabs and the shown type's list to load from TestServer. openFirstTemplate then taps that
 * list's first template and waits for its detail fragment, and the tests work the detail's apply
 * button and preview. Loading finishes on background threads while the main looper stays paused,
 * so every wait goes through await, which polls a condition while moving the looper clock forward.
 */
package com.dorratec.cama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.dorratec.cama.main.MainFragment;
import com.dorratec.cama.mediacontent.media.EditorAddVideoActivity;
import com.dorratec.cama.publish.CreationFragment;
import com.dorratec.cama.template.detail.EditorTemplateDetailFragment;
import com.dorratec.cama.template.list.EditorTemplateListFragment;
import com.dorratec.cama.template.list.EditorTypeTemplateListFragment;
import com.dorratec.permission.Permission;
import com.dorratec.ui.ConfirmDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.editor.main.MainPagerAdapter;
import app.media2.AddVideoFragmentArgs;
import bottom.DownloadPolicy;

/** The main screen's templates: listed by type from the template server, a template's detail, its download and its use. */
@RunWith(RobolectricTestRunner.class)
public class TemplateJobsTest {

    @Test
    public void aListedTemplateIsDownloadedFromItsDetailAndUsed() throws Exception {
        EditorTemplateListFragment types = openTemplateTypes();
        // The pager's tab titles must follow the order in which the types are served, with Travel
        // first and Vlog second.
        assertEquals("Travel", ((EditorTemplateListFragment.TabPagerAdapter) types.binding.pager.getAdapter()).getTabTitle(0));
        assertEquals("Vlog", ((EditorTemplateListFragment.TabPagerAdapter) types.binding.pager.getAdapter()).getTabTitle(1));

        EditorTemplateDetailFragment detail = openFirstTemplate(types);
        FragmentActivity activity = detail.requireActivity();
        assertEquals("Sunny Trip", detail.binding.templateNameText.getText().toString());
        assertEquals("2P", detail.binding.videoCountText.getText().toString());

        // The template store keeps a template downloaded by an earlier test of the run.
        if (!detail.detailViewModel.getCurrentTemplate().getTemplateData().isDownloadFinished()) {
            // On a template that is not yet stored, the first tap on apply starts its download,
            // and the test waits for the stored download mark rather than for any change in the
            // UI.
            tap(detail.binding.applyContainer);
            await(() -> detail.detailViewModel.getCurrentTemplate().getTemplateData().isDownloadFinished());
        }

        // Once the template is downloaded, the same button uses it and starts
        // EditorAddVideoActivity; the started intent appears only after the looper has run, hence
        // the await on peekNextStartedActivity.
        tap(detail.binding.applyContainer);
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // getNextStartedActivity consumes the intent, unlike the peek in the wait above.
        Intent use = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditorAddVideoActivity.class.getName(), use.getComponent().getClassName());
        // The extras, read as AddVideoFragmentArgs, must carry the id of the template that the
        // detail shows.
        assertEquals(detail.detailViewModel.getCurrentTemplate().getTemplateData().getId(), AddVideoFragmentArgs.fromBundle(use.getExtras()).getTemplateDataID());
    }

    @Test
    public void onWifiATemplatesPreviewPlaysWithoutAskingAboutMobileData() throws Exception {
        // mobile data was allowed before: the preview still just plays
        DownloadPolicy.setAllowMobile(true);
        // Mobile data is set to allowed before the detail opens, so the preview first starts under
        // that setting.
        EditorTemplateDetailFragment detail = openFirstTemplate(openTemplateTypes());
        // Idling runs the posted work that starts the preview and that would add any dialog,
        // before the checks read them.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(asksAboutMobileData(detail));
        assertTrue(detail.playLayout.isPlaying());

        // nor when mobile data is not allowed: paused and played again, it asks nothing
        DownloadPolicy.setAllowMobile(false);
        // Pausing and then resuming makes playback start afresh with mobile data disallowed, so
        // the prompt check runs again on a new start.
        detail.togglePlay();
        detail.togglePlay();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(asksAboutMobileData(detail));
        assertTrue(detail.playLayout.isPlaying());
    }

    /** Starts the app on wifi and opens the editor tab's template types, with the shown type's list loaded. */
    private static EditorTemplateListFragment openTemplateTypes() throws Exception {
        // The shared server is obtained before the app launches and asks for the types.
        TestServer.get();
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // The active network reports wifi transport with internet, and the mobile-data test
        // depends on this.
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), wifi);
        // Storage permissions are granted up front, so no permission request comes between the
        // tests and the template screens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permission.STORAGE.PERMISSIONS);

        FragmentActivity activity = (FragmentActivity) AppStartTest.launch();
        MainFragment main = (MainFragment) ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(ResourceIds.ViewIds.nav_host_fragment)).getChildFragmentManager().getPrimaryNavigationFragment();
        // Selecting the editor item makes that page current; the fragment itself is taken straight
        // from the pager adapter's fragments array at TAB_EDITOR.
        main.binding.bottomNav.setSelectedItemId(R.id.main_bottom_editor);
        CreationFragment creation = (CreationFragment) ((MainPagerAdapter) main.binding.pager.getAdapter()).fragments[MainFragment.TAB_EDITOR];
        EditorTemplateListFragment types = (EditorTemplateListFragment) creation.templateFragment;
        // The wait lasts until both type tabs exist, a type page is resumed, its adapter has items
        // and the first item's template is non-empty; shownType is called again on each poll
        // because the resumed page can appear while the test waits.
        await(() -> types.binding.typeTabs.getTabCount() == 2 && shownType(types) != null
                && shownType(types).adapter != null && shownType(types).adapter.getItemCount() > 0
                && !shownType(types).adapter.getTemplates().get(0).getTemplate().isEmpty());
        return types;
    }

    /** Taps the shown type's first template and waits for its detail. */
    private static EditorTemplateDetailFragment openFirstTemplate(EditorTemplateListFragment types) throws Exception {
        EditorTypeTemplateListFragment list = shownType(types);
        // The recycler view is measured and laid out by hand at 320 by 2000 pixels, so position 0
        // has a bound view holder to click; otherwise findViewHolderForAdapterPosition would have
        // nothing to return.
        list.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.recyclerView.layout(0, 0, 320, 2000);
        list.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The detail is found in the list page's child fragment manager under its class name as
        // the tag.
        EditorTemplateDetailFragment detail = (EditorTemplateDetailFragment) list.getChildFragmentManager()
                .findFragmentByTag(EditorTemplateDetailFragment.class.getName());
        // The current template is set asynchronously, so the detail is returned only once it is
        // present and callers can read it at once.
        await(() -> detail.detailViewModel.getCurrentTemplate() != null);
        return detail;
    }

    private static boolean asksAboutMobileData(Fragment detail) {
        // Any ConfirmDialog among the detail's child fragments counts as the prompt, whatever it
        // says.
        return detail.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ConfirmDialog);
    }

    /** Taps the view a moment after the last tap, as the detail's button drops double taps. */
    private static void tap(View view) {
        // Moving the looper clock forward one second puts the tap past the button's double-tap
        // window, which the test takes to be shorter than a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
    }

    /** The type page that the pager shows. */
    private static EditorTypeTemplateListFragment shownType(EditorTemplateListFragment types) {
        for (Fragment page : types.getChildFragmentManager().getFragments()) {
            // The pager may create more than one type page, and only the resumed one is on screen;
            // while none is resumed this returns null, which the callers' waits tolerate.
            if (page instanceof EditorTypeTemplateListFragment && page.isResumed()) {
                return (EditorTypeTemplateListFragment) page;
            }
        }
        return null;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // The wait is bounded by ten seconds of wall-clock time; each round moves the looper clock
        // forward 50 ms so delayed posts come due, then sleeps 20 ms to let background threads
        // progress.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        // The condition is checked once more after the loop, so one that turned true in the last
        // round does not count as a timeout.
        assertTrue("timed out", done.getAsBoolean());
    }
}
