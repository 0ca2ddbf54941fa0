/*
 * Tests device activation when the server gives no activation code. One test drives
 * ActivationViewModel directly and polls its LiveData. The other taps through ActivationActivity's
 * pages with real touch events. Both connect the test gimbal with DeviceConnectTest.connect after
 * starting the test server. Teardown disconnects the device manager and clears its stabilizer,
 * because both are shared singletons across tests.
 */
package com.dorratec.cama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.dorratec.accountcore.data.api.entity.VisitorAccountEntity;
import com.dorratec.cama.device.active.ActivationActivity;
import com.dorratec.cama.device.active.ActivationFailFragment;
import com.dorratec.cama.device.active.ActivationPrepareFragment;
import com.dorratec.device.DeviceManager;
import com.dorratec.device.active.ActivationViewModel;
import com.dorratec.device.active.ActivationViewModel.ActivationStatus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.CompletableFuture;

import account.AccountManager2;
import account.api.AccountApi;
import device.data.DeviceRepository;
import gimbal.Gimbal;

/**
 * Activation as the activation state screen starts it: the server hands out no activation code
 * here, so the connected stabilizer (the stand-in gimbal, which reads its serial number to the app)
 * must end up not activated.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceActivationTest {

    @After
    public void disconnect() {
        // The device manager is a singleton, so a link left open here would carry over into the
        // next test.
        DeviceManager.getInstance().disconnect();
        DeviceManager.getInstance().stabilizer = null;
    }

    @Test
    public void refusedCodeLeavesDeviceNotActivated() throws Exception {
        TestServer.get();
        // Creates a visitor account through the test server. The call is synchronous, and a
        // missing body would fail below with a NullPointerException.
        VisitorAccountEntity visitor = AccountApi.service.createVisitor("activation-imei", 1, 1, "active").execute().body();
        // Saves the visitor's user info, so activation runs as that visitor.
        AccountManager2.getInstance().saveUserInfo(visitor.getUserInfo());
        Gimbal gimbal = Gimbal.start();
        DeviceConnectTest.connect(gimbal);

        ActivationViewModel model = new ActivationViewModel();
        model.activate();
        // Gives the activation at most ten seconds of wall time.
        long end = System.currentTimeMillis() + 10_000;
        // Stops as soon as the status leaves ACTIVATING, or at the deadline. A timeout then shows
        // up as a status mismatch below.
        while (model.getActivationStatus().getValue() == ActivationStatus.ACTIVATION_STATUS_ACTIVATING
                && System.currentTimeMillis() < end) {
            // LiveData set by posting only updates once the main looper runs.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            // Sleeps 10 ms so the connection's own threads can make progress between idles.
            Thread.sleep(10);
        }
        assertEquals(ActivationStatus.ACTIVATION_STATUS_ACTIVE_FAIL, model.getActivationStatus().getValue());
        assertEquals("activation not available", model.getActivationMessage().getValue());
        assertEquals(ActivationViewModel.ActivationStep.STEP_REQUEST_CODE, model.getActivationStep().getValue());
        // Reads the stored activation on a pool thread and waits for it. A null result means
        // nothing was stored as activated.
        assertNull(CompletableFuture.supplyAsync(() -> DeviceRepository.getInstance().getActivation()).get());
        // The serial number read during activation must have reached the stabilizer as its
        // hardware id.
        assertEquals(gimbal.serial(), DeviceManager.getInstance().getStabilizer().getHardwareId());
    }

    /** The activation page by finger taps: Next without consent shows the permission tip; consent, then Next activates, and the refused code opens the fail page. */
    @Test
    public void consentThenNextActivatesByTaps() throws Exception {
        TestServer.get();
        // Signed out, Next activates as a visitor (signed in, it asks for the account first).
        AccountManager2.getInstance().logout();
        DeviceConnectTest.connect(Gimbal.start());
        // setup() takes the activity through create, start and resume, and makes it visible.
        ActivationActivity activity = Robolectric.buildActivity(ActivationActivity.class).setup().get();
        ActivationPrepareFragment prepare = (ActivationPrepareFragment) shown(activity);

        tap(prepare.binding.prepareNextText);
        assertEquals(activity.getString(R.string.device_activation_permission_tip), ShadowToast.getTextOfLatestToast());
        // Without consent, Next must leave the prepare page in place.
        assertTrue(shown(activity) instanceof ActivationPrepareFragment);

        // Toggles the consent switch through its own touch handling, as a finger does.
        tap(prepare.binding.authorizeSwitch);
        tap(prepare.binding.prepareNextText);
        // The fail page arrives after the server refuses, which happens on other threads, so the
        // test polls for it.
        DeviceConnectTest.await(() -> shown(activity) instanceof ActivationFailFragment);
    }

    /**
     * Idles the looper so pending navigation commits, then returns the nav host's current page.
     */
    private static Fragment shown(ActivationActivity activity) {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_activation);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** A finger's tap on the middle of the view. */
    private static void tap(View view) {
        // Touches the view's centre, which lies within its bounds for any non-zero size.
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down, well short of the long-press timeout, so the
        // view reads it as a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
