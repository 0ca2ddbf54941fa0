package com.dorratec.cama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Looper;

import com.dorratec.accountcore.data.api.entity.VisitorAccountEntity;
import com.dorratec.device.DeviceManager;
import com.dorratec.device.active.ActivationViewModel;
import com.dorratec.device.active.ActivationViewModel.ActivationStatus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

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
        DeviceManager.getInstance().disconnect();
        DeviceManager.getInstance().stabilizer = null;
    }

    @Test
    public void refusedCodeLeavesDeviceNotActivated() throws Exception {
        TestServer.get();
        VisitorAccountEntity visitor = AccountApi.service.createVisitor("activation-imei", 1, 1, "active").execute().body();
        AccountManager2.getInstance().saveUserInfo(visitor.getUserInfo());
        Gimbal gimbal = Gimbal.start();
        DeviceConnectTest.connect(gimbal);

        ActivationViewModel model = new ActivationViewModel();
        model.activate();
        long end = System.currentTimeMillis() + 10_000;
        while (model.getActivationStatus().getValue() == ActivationStatus.ACTIVATION_STATUS_ACTIVATING
                && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(ActivationStatus.ACTIVATION_STATUS_ACTIVE_FAIL, model.getActivationStatus().getValue());
        assertEquals("activation not available", model.getActivationMessage().getValue());
        assertEquals(ActivationViewModel.ActivationStep.STEP_REQUEST_CODE, model.getActivationStep().getValue());
        assertNull(CompletableFuture.supplyAsync(() -> DeviceRepository.getInstance().getActivation()).get());
        assertEquals(gimbal.serial(), DeviceManager.getInstance().getStabilizer().getHardwareId());
    }
}
