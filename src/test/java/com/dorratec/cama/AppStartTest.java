package com.dorratec.cama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import com.dorratec.cama.dialog.AgreePrivateFragment;
import com.dorratec.cama.dialog.AgreementActivity;
import com.dorratec.cama.main.MainFragment;
import com.dorratec.cama.splash.SplashFragment;
import com.dorratec.common.AppContextProvider;
import com.dorratec.common.util.ClickUtil;

import org.apache.tools.zip.ZipEntry;
import org.apache.tools.zip.ZipOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.List;

import app.ActivityStackManager;
import app.AppContextHolder;
import app.api2.ResourceInfo;
import app.evdemex.EvdeMexDownloader;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Starts the activity that the manifest names as the launcher, as Android does, and waits
     * through the splash as a user does: its ad is skipped and the built-in resources are
     * unpacked, until the main screen shows.
     */
    public static Activity launch() throws ClassNotFoundException {
        clearLastClick();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(BuildConfig.APPLICATION_ID);
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, 0);
        assertNotNull("no launcher activity in the manifest", info);
        Class<? extends Activity> type =
                Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        FragmentManager fragments = ((FragmentActivity) activity).getSupportFragmentManager();
        NavHostFragment host = (NavHostFragment) fragments.findFragmentById(ResourceIds.ViewIds.nav_host_fragment);
        long end = System.currentTimeMillis() + 20_000;
        while (!(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof MainFragment)
                || fragments.findFragmentByTag("ResInitDialog") != null) {
            assertTrue("the splash never went home", System.currentTimeMillis() < end);
            Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
            if (shown instanceof SplashFragment && ((SplashFragment) shown).splashBinding != null
                    && ((SplashFragment) shown).splashBinding.tvAdSkip.isShown()) {
                ((SplashFragment) shown).splashBinding.tvAdSkip.performClick();
            }
            ShadowLooper.idleMainLooper();
            sleep(10);
        }
        return activity;
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Robolectric sets the clock back at each test but keeps the app's statics: the last click
     * time goes back to a new process's, so that a test's first click is not dropped as a double tap.
     */
    static void clearLastClick() {
        try {
            Field last = ClickUtil.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void appStartsAtItsEntryScreen() throws Exception {
        Activity activity = launch();
        assertSame(activity.getApplication(), AppContextProvider.appContext);
        assertSame(activity.getApplication(), AppContextHolder.getInstance().getApplication());
        assertSame(activity, ActivityStackManager.getInstance().getTopActivity());
        assertEquals(CamiEntryActivity.class, activity.getClass());
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) activity)
                .getSupportFragmentManager().findFragmentById(ResourceIds.ViewIds.nav_host_fragment);
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof MainFragment);
        // the splash came first and left for home, off the back stack
        assertEquals(ResourceIds.ViewIds.splashFragment, host.getNavController().getGraph().getStartDestination());
        assertNull(host.getNavController().getPreviousBackStackEntry());
    }

    @Test
    public void updatedResourcePackageKeepsItsNonAsciiFileNames() throws Exception {
        // a package whose names are UTF-8 without the archive's UTF-8 flag, as many packers write them
        File zip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "res_update.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.setEncoding("UTF-8");
            out.setUseLanguageEncodingFlag(false);
            out.setCreateUnicodeExtraFields(ZipOutputStream.UnicodeExtraFieldPolicy.NEVER);
            ZipEntry config = new ZipEntry(EvdeMexDownloader.CONFIG_FILE_NAME);
            config.setTime(1_700_000_000_000L);
            out.putNextEntry(config);
            out.write(("[{\"resType\": \"font\", \"resTypeInt\": 3, \"localPath\": \"fonts/\", "
                    + "\"moduleName\": \"font\", \"resPath\": \"字体/标题.ttf\"}]").getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
            ZipEntry font = new ZipEntry("字体/标题.ttf");
            font.setTime(1_700_000_000_000L);
            out.putNextEntry(font);
            out.write(new byte[]{1, 2, 3});
            out.closeEntry();
        }
        EvdeMexDownloader downloader = new EvdeMexDownloader();
        try {
            List<ResourceInfo> items = downloader.unzipAndLoad(zip.getPath(), 3).blockingGet();
            assertEquals(1, items.size());
            assertTrue(items.get(0).type, new File(items.get(0).type).isFile());
        } finally {
            downloader.clearCache();
            zip.delete();
        }
    }

    @Test
    public void acceptedUserAgreementIsRecordedByTheConsentScreen() throws Exception {
        Activity activity = launch();
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) activity)
                .getSupportFragmentManager().findFragmentById(ResourceIds.ViewIds.nav_host_fragment);
        host.getNavController().navigate(ResourceIds.ViewIds.agreePrivateFragment);
        ShadowLooper.idleMainLooper();
        AgreePrivateFragment consent = (AgreePrivateFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();

        // agree opens the user agreement first; the user accepts it and comes back
        AccountSignInTest.tap(consent.binding.agreeText);
        ShadowActivity.IntentForResult page = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AgreementActivity.class.getName(), page.intent.getComponent().getClassName());
        shadowOf(activity).receiveResult(page.intent, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();

        assertTrue(consent.viewModel.isUserAgreed());
    }
}
