package com.dorratec.cama;

import static org.junit.Assert.assertEquals;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.dorratec.accountcore.data.api.entity.VisitorAccountEntity;
import com.dorratec.cama.data.api.entity.BlacklistEntity;
import com.dorratec.net.DataListEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.ArrayList;
import java.util.List;

import account.AccountManager2;
import account.api.AccountApi;
import app.profile.UserProfileViewModel;
import app.settings2.BlacklistViewModel;

/** A user blocked from their profile is listed on the blacklist screen, and its remove button unblocks them. */
@RunWith(RobolectricTestRunner.class)
public class BlacklistTest {

    @Test
    public void blockedUserIsListedAndRemoved() throws Exception {
        TestServer.get();
        int other = AccountApi.service.createVisitor("blocked-imei", 1, 1, "active").execute().body().getUserInfo().getId();
        VisitorAccountEntity me = AccountApi.service.createVisitor("blocker-imei", 1, 1, "active").execute().body();
        AccountManager2.getInstance().saveUserInfo(me.getUserInfo());
        online();
        BlacklistViewModel blacklist = new BlacklistViewModel();

        new UserProfileViewModel().toggleBlock(true, other);
        assertEquals(List.of(other), awaitBlacklist(blacklist, 1));

        blacklist.blockUser(0, other);
        assertEquals(List.of(), awaitBlacklist(blacklist, 0));
    }

    /** The phone is on a network with internet access, as the screens check before asking the server. */
    private static void online() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    private static List<Integer> awaitBlacklist(BlacklistViewModel model, int size) throws Exception {
        List<Integer> ids = new ArrayList<>();
        long end = System.currentTimeMillis() + 5_000;
        do {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            DataListEntity<BlacklistEntity> page = ApiCalls.call(model.blacklistRepository::fetchBlacklist);
            ids.clear();
            for (BlacklistEntity entity : page.list) {
                ids.add(entity.getTo());
            }
        } while (ids.size() != size && System.currentTimeMillis() < end);
        return ids;
    }
}
