/*
 * Test application that points the app at the local test server before the app's own startup,
 * limits activity starts to declared ones plus three system screens, and tracks the activities
 * still alive. onCreate must call TestServer.get before super.onCreate, because the upload
 * settings are read when the application starts. onTerminate takes every tracked activity through
 * pause, stop and destroy, then waits up to three seconds for the server to go quiet before the
 * base class tears down.
 */
package com.dorratec.cama;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;

import androidx.test.platform.app.InstrumentationRegistry;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The app under test (Robolectric takes Test + the manifest's application name): the replacement
 * of the app's servers runs before the application, or any test, first reads where they are.
 */
public class TestCamaApplication extends CamaApplication {

    /** The activities this test started and did not destroy. */
    private final List<Activity> alive = new ArrayList<>();

    /**
     * The order matters: the server properties and the activity registrations must exist before
     * super.onCreate runs the app's startup.
     */
    @Override
    public void onCreate() {
        try {
            // An IOException from starting the server is rethrown unchecked, since onCreate cannot
            // throw it.
            TestServer.get();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // Only activities that the manifest declares, or the phone's own screens that the app
        // starts (the permission prompt, the dialer and the package installer), may start, as on a
        // phone.
        shadowOf(this).checkActivities(true);
        // With activity checking on, a start that resolves to no activity throws. Each system
        // screen is therefore registered with a filter matching the intent the app sends: the
        // permission request, ACTION_DIAL on a tel: address, and ACTION_VIEW on the package
        // archive type, all in the default category.
        PackageManager packages = getPackageManager();
        // The permission prompt's package is taken from the package manager rather than fixed.
        ComponentName prompt = new ComponentName(packages.getPermissionControllerPackageName(), "GrantPermissionsActivity");
        ComponentName dialer = new ComponentName("com.android.dialer", "DialtactsActivity");
        ComponentName installer = new ComponentName("com.android.packageinstaller", "InstallStart");
        IntentFilter permissions = new IntentFilter(PackageManager.ACTION_REQUEST_PERMISSIONS);
        permissions.addCategory(Intent.CATEGORY_DEFAULT);
        IntentFilter dial = new IntentFilter(Intent.ACTION_DIAL);
        dial.addCategory(Intent.CATEGORY_DEFAULT);
        dial.addDataScheme("tel");
        IntentFilter install = IntentFilter.create(Intent.ACTION_VIEW, "application/vnd.android.package-archive");
        install.addCategory(Intent.CATEGORY_DEFAULT);
        // addActivityIfNotPresent leaves an existing registration alone, so running this setup
        // again does not add a duplicate.
        shadowOf(packages).addActivityIfNotPresent(prompt);
        shadowOf(packages).addActivityIfNotPresent(dialer);
        shadowOf(packages).addActivityIfNotPresent(installer);
        shadowOf(packages).addIntentFilterForActivity(prompt, permissions);
        shadowOf(packages).addIntentFilterForActivity(dialer, dial);
        shadowOf(packages).addIntentFilterForActivity(installer, install);
        super.onCreate();
        // Only creation and destruction are tracked. alive holds the activities created and not
        // yet destroyed, and the other callbacks are empty.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, android.os.Bundle state) { alive.add(activity); }
            @Override public void onActivityDestroyed(Activity activity) { alive.remove(activity); }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, android.os.Bundle state) { }
        });
    }

    /**
     * Robolectric ends each test's application here, before it empties the main looper: the answers
     * still on their way land in this test's looper, not in the next test's.
     */
    @Override
    public void onTerminate() {
        // The test's screens close as the app's do, so that what they watch in the app's
        // singletons (the signed-in account) stops reaching them in the next test.
        for (Activity activity : new ArrayList<>(alive)) {
            // The loop walks a copy because onActivityDestroyed removes entries from alive during
            // it. An activity whose lifecycle call throws is removed by hand, so the loop goes on
            // with the rest.
            try {
                Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
                instrumentation.callActivityOnPause(activity);
                instrumentation.callActivityOnStop(activity);
                instrumentation.callActivityOnDestroy(activity);
            } catch (RuntimeException e) {
                alive.remove(activity);
            }
        }
        try {
            // Polls every 20 ms until the server's quiet(150) returns true or three seconds pass,
            // and moves on either way. An interrupt restores the thread's flag, and
            // super.onTerminate still runs.
            long end = System.currentTimeMillis() + 3_000;
            while (!TestServer.get().quiet(150) && System.currentTimeMillis() < end) {
                Thread.sleep(20);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        super.onTerminate();
    }
}
