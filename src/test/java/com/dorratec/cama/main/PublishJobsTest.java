/*
 * Robolectric tests of the export-then-publish flow. exportedAndNext is shared by both tests and
 * must run first. It registers a media content provider, fakes free storage, opens the editor and
 * starts PublishActivity from the editor's recorded intent. It then exports at 1080 and 30 fps and
 * presses "Next". The publish test sets up a visitor account, GPS location, the Places geocoder
 * shadow and Wi-Fi. It fills tags and a device through bottom sheets, then starts the publish
 * service by hand and checks the stored row, the uploaded file and the server's last post. The
 * save test checks that the album copy matches the export. Every fragment lookup idles the main
 * looper first.
 */
package com.dorratec.cama.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.accountcore.data.api.entity.VisitorAccountEntity;
import com.dorratec.cama.MediaPickTest;
import com.dorratec.cama.R;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.TestServer;
import com.dorratec.cama.data.PublishState;
import com.dorratec.cama.data.me.MeSettingsHelper;
import com.dorratec.cama.data.database.model.PublishWorks;
import com.dorratec.cama.publish.ComposeFragment;
import com.dorratec.cama.publish.DeviceBottomDialogFragment;
import com.dorratec.cama.publish.DeviceListFragment;
import com.dorratec.cama.publish.LabelBottomDialogFragment;
import com.dorratec.cama.publish.LabelCategoryListFragment;
import com.dorratec.cama.publish.LabelListFragment;
import com.dorratec.cama.publish.PublishActivity;
import com.dorratec.cama.publish.PublishFragment;
import com.dorratec.cama.publish.PublishWorksService;
import com.dorratec.common.util.StorageUtils;
import com.meicam.sdk.NvsRational;
import com.meicam.sdk.NvsStreamingContext;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.BooleanSupplier;

import account.AccountManager2;
import account.api.AccountApi;
import app.databinding.PublishFragmentBinding;
import app.repository.MessageRepository;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Publishing a work from the editor: its export page exports the edit, the publish page saves it to the album and posts it to the server. */
@RunWith(RobolectricTestRunner.class)
public class PublishJobsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Set by exportedAndNext; the save test uses it to map a saved content URI back to its backing
     * file.
     */
    private MediaPickTest.MediaFiles store;

    /** The application reads the upload pass at its start. */
    @BeforeClass
    public static void server() throws Exception {
        // Runs once, statically, before any test in the class.
        TestServer.get();
    }

    /** The phone's geocoder: every place is in Lisbon, Portugal. */
    @Implements(Geocoder.class)
    public static class Places {
        @Implementation
        protected static boolean isPresent() {
            // Reporting the geocoder as present lets the app try to name the place at all.
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Every coordinate gets the same single address; the publish page shows its country
            // and locality joined as "PortugalLisbon".
            Address address = new Address(Locale.UK);
            address.setCountryName("Portugal");
            address.setLocality("Lisbon");
            return List.of(address);
        }
    }

    @Test
    @Config(shadows = Places.class)
    public void editedWorkIsExportedWithItsProgressAndPublished() throws Exception {
        // Creates a visitor on the test server and saves its user info, so publishing runs as that
        // account.
        VisitorAccountEntity visitor = AccountApi.service.createVisitor("publish-imei", 1, 1, "active").execute().body();
        AccountManager2.getInstance().saveUserInfo(visitor.getUserInfo());
        // The privacy settings' GPS switch is on, location is allowed, and the phone knows where it is.
        MeSettingsHelper.getInstance().setUseGpsLocation(true);
        Application app = RuntimeEnvironment.getApplication();
        // Permission, location services, the GPS provider and a last known fix are all set before
        // the publish page can ask for a place.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        android.location.LocationManager gps = app.getSystemService(android.location.LocationManager.class);
        shadowOf(gps).setLocationEnabled(true);
        shadowOf(gps).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        Location here = new Location(android.location.LocationManager.GPS_PROVIDER);
        here.setLatitude(38.72);
        here.setLongitude(-9.14);
        // The fix is stamped with the current time.
        here.setTime(System.currentTimeMillis());
        shadowOf(gps).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, here);
        // Exporting and moving to the publish page come before the network and form setup below.
        PublishFragment publish = exportedAndNext();

        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // The active network is reported as Wi-Fi with internet capability before the post is
        // sent.
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), wifi);
        publish.binding.introductionEdit.setText("My trip");
        // A tag of the Travel category, a new tag and a device are chosen in their sheets and show as chips.
        ((PublishFragmentBinding) publish.binding).layerTop.performClick();
        // sheet idles the looper so the tapped "labels" sheet is attached before it is looked up
        // by tag.
        LabelBottomDialogFragment labels = (LabelBottomDialogFragment) sheet(publish, "labels");
        // Waits for the sheet's navigation graph to show the category list with at least one row,
        // then taps the first category.
        await(() -> page(labels) instanceof LabelCategoryListFragment && ((LabelCategoryListFragment) page(labels)).adapter.getItemCount() > 0);
        tapRow(((LabelCategoryListFragment) page(labels)).binding.rvContent, 0);
        // The category's tag list must hold two tags; the one at index 1 is the chip later
        // asserted as "Mountains".
        await(() -> page(labels) instanceof LabelListFragment && ((LabelListFragment) page(labels)).labelAdapter.getData().size() == 2);
        tapRow(((LabelListFragment) page(labels)).binding.labelList, 1);
        // A tag that is not listed is typed and created.
        labels.binding.searchInput.setText("Sunset");
        // The same list fragment is captured once and reused for the search header that follows.
        LabelListFragment list = (LabelListFragment) page(labels);
        // The header and its tvTime view both become visible once the typed text matches no listed
        // tag.
        await(() -> list.headerBinding.getRoot().getVisibility() == View.VISIBLE && list.headerBinding.tvTime.getVisibility() == View.VISIBLE);
        list.headerBinding.tvTime.performClick();
        // Two checked labels means the picked tag plus the new "Sunset" tag.
        await(() -> list.labelViewModel.getCheckedLabels().getValue().size() == 2);
        labels.binding.ok.performClick();
        ((PublishFragmentBinding) publish.binding).layerBottom.performClick();
        DeviceBottomDialogFragment devices = (DeviceBottomDialogFragment) sheet(publish, "devices");
        // The device sheet's list must hold two devices; the first becomes the "SMOOTH 5S" chip.
        await(() -> page(devices) instanceof DeviceListFragment && ((DeviceListFragment) page(devices)).listAdapter.getData().size() == 2);
        tapRow(((DeviceListFragment) page(devices)).binding.deviceList, 0);
        devices.binding.okButton.performClick();
        // Idling lets the sheets' results be drawn as chips before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Mountains", ((TextView) publish.binding.tagFlow.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("Sunset", ((TextView) publish.binding.tagFlow.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("SMOOTH 5S", ((TextView) publish.binding.deviceFlow.findViewById(R.id.tv_name)).getText().toString());
        // The location box is ticked and the row shows the place.
        publish.binding.locationText.performClick();
        // One click on the location row both ticks the box and fills in the place from the
        // geocoder.
        await(() -> publish.binding.locationCheckBox.isChecked()
                && "PortugalLisbon".equals(publish.binding.locationText.getText().toString()));
        assertEquals(View.VISIBLE, publish.binding.saveAndPublishText.getVisibility());
        publish.binding.saveAndPublishText.performClick();
        // Robolectric only records a started service, so the test waits for the intent and then
        // creates the service itself.
        await(() -> shadowOf(app).peekNextStartedService() != null);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(PublishWorksService.class.getName(), started.getComponent().getClassName());
        // onStartCommand is called directly with flags 0 and start id 1, since Robolectric never
        // runs it.
        Robolectric.buildService(PublishWorksService.class, started).create().get().onStartCommand(started, 0, 1);

        LiveData<PublishWorks> row = MessageRepository.getInstance().observePublishWorks();
        // A do-nothing observer keeps the LiveData active so its value keeps updating while the
        // test polls it.
        row.observeForever(w -> { });
        await(() -> row.getValue() != null && "My trip".equals(row.getValue().getWorksDes())
                && row.getValue().getState() == PublishState.STATE_SUCCESS);
        // The file served at the row's URL must equal clip.png in the test folder;
        // try-with-resources closes the response.
        try (Response posted = new OkHttpClient().newCall(new Request.Builder().url(row.getValue().getFileUrl()).build()).execute()) {
            assertArrayEquals(Files.readAllBytes(new File(folder.getRoot(), "clip.png").toPath()), posted.body().bytes());
        }
        // The server's last recorded post is the one this publish sent.
        Map<String, String> post = TestServer.get().published.get(TestServer.get().published.size() - 1);
        assertEquals("My trip", post.get("title"));
        // The posted tag and category ids are checked exactly as the server's data gives them.
        assertEquals("11", post.get("camitags"));
        assertEquals("Sunset", post.get("camitagsnew"));
        assertEquals("1", post.get("camicatid"));
        assertEquals("SMOOTH 5S", post.get("deviceTags"));
        assertEquals("PortugalLisbon", post.get("address"));
    }

    @Test
    public void saveOnlyPutsTheExportedVideoInTheAlbum() throws Exception {
        PublishFragment publish = exportedAndNext();
        String exported = publish.publishModel.getVideoPath();
        assertEquals(View.VISIBLE, publish.binding.saveText.getVisibility());
        publish.binding.saveText.performClick();

        // The activity finishing marks the end of the save.
        await(() -> publish.requireActivity().isFinishing());
        // The upload path holds a MediaStore content URI, which must point at the provider
        // registered in exportedAndNext.
        Uri saved = Uri.parse(publish.syncModel.getUploadPath());
        assertEquals(MediaStore.AUTHORITY, saved.getAuthority());
        assertArrayEquals(Files.readAllBytes(new File(exported).toPath()), Files.readAllBytes(store.file(saved).toPath()));
    }

    /**
     * From the editor's export button: the compose page exports the edit, its progress shown, and
     * its button, now "Next", opens the publish page.
     */
    private PublishFragment exportedAndNext() throws Exception {
        // Registers the test MediaFiles provider under MediaStore's authority, so album writes
        // land there and can be read back through store.
        store = Robolectric.setupContentProvider(MediaPickTest.MediaFiles.class, MediaStore.AUTHORITY);
        // Registers 1,048,576 blocks as total, free and available at the storage root, so
        // free-space checks before export pass.
        ShadowStatFs.registerStats(StorageUtils.getRootDir(), 1 << 20, 1 << 20, 1 << 20);
        EditorMainActivity editor = EditorJobsTest.openEditor(folder);
        // The title bar's right button starts PublishActivity; Robolectric only records the
        // intent, which the next line uses to build the activity.
        editor.binding.btnTitleRight.performClick();
        PublishActivity activity = Robolectric.buildActivity(PublishActivity.class,
                shadowOf(editor).getNextStartedActivity()).setup().get();
        ComposeFragment compose = (ComposeFragment) shown(activity);
        compose.binding.resolution1080Button.performClick();
        compose.binding.frameRate30Button.performClick();
        compose.binding.composeContainer.performClick();
        // Waits until the compose state equals 2, after which the progress bar must read 100.
        await(() -> Integer.valueOf(2).equals(compose.viewModel.getComposeState().getValue()));
        assertEquals(100, compose.binding.composeProgress.getProgress());
        // The export height and fps are read back from NvsStreamingContext fields through
        // reflection.
        assertEquals(1080, exported("customCompileVideoHeight"));
        assertEquals(30, ((NvsRational) ((Hashtable<?, ?>) exported("compileConfigurations")).get("fps")).num);
        assertEquals(activity.getString(R.string.next), compose.binding.composeText.getText().toString());

        // A second click on the same container now moves on to the publish page instead of
        // exporting again.
        compose.binding.composeContainer.performClick();
        return (PublishFragment) shown(activity);
    }

    /** A bottom sheet of the publish page, once shown. */
    private static Fragment sheet(PublishFragment publish, String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        return publish.getChildFragmentManager().findFragmentByTag(tag);
    }

    /** The page that a sheet's graph shows now. */
    private static Fragment page(Fragment sheet) {
        shadowOf(Looper.getMainLooper()).idle();
        // A sheet's container may hold a NavHostFragment, whose primary navigation fragment is the
        // page actually on screen; any other fragment is returned as it is.
        Fragment shown = sheet.getChildFragmentManager().findFragmentById(R.id.fragment_container);
        return shown instanceof NavHostFragment ? shown.getChildFragmentManager().getPrimaryNavigationFragment() : shown;
    }

    private static void tapRow(RecyclerView list, int position) {
        // The list is laid out at 720 by 1280 so the requested row has a view holder to click; a
        // row outside that area would give a null holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** What the engine stand-in was given for the export (it has no getter for it). */
    private static Object exported(String name) throws Exception {
        // getDeclaredField finds only fields declared on NvsStreamingContext itself, and
        // setAccessible allows reading non-public ones on the shared instance.
        Field field = NvsStreamingContext.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(NvsStreamingContext.getInstance());
    }

    /** The page that the publish screen's graph shows now. */
    private static Fragment shown(PublishActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        // The publish screen's current page is the primary navigation fragment of its nav host.
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(ResourceIds.ViewIds.nav_host_fragment))
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Each round advances the main looper's clock by 50 ms and sleeps 20 ms of real time, so
        // both posted work and background threads can progress until the 15 s deadline. The final
        // assert checks the condition once more, so a pass on that last check still succeeds.
        long end = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
