/*
 * Runs network setup from onCreate, the hook the platform calls when it creates this content
 * provider; the provider serves no data, and its query, insert, update, delete and getType return
 * only null or 0. initNet looks up string resources by name in the app's own package and copies
 * them into the NetConfiguration singleton. Product name, environment and host are skipped when
 * empty, leaving those settings untouched. The log flag is always written, and each valid line of
 * the other-hosts resource becomes a host mapping behind a ChangeHostInterceptor.
 */
package com.dorratec.net.init;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratec.net.ChangeHostInterceptor;
import com.dorratec.net.NetConfiguration;

import java.util.Arrays;

/**
 * 初始化网络相关配置
 * <p>
 * Reads the string resources net_init_product_name, net_init_environment, net_init_host_url,
 * net_init_log_enable and net_init_other_hosts (one "source target" pair per line).
 */
public class NetworkInitProvider extends ContentProvider {
    /**
     * Resource names looked up at runtime through getIdentifier; a missing resource reads as the
     * empty string.
     */
    private final static String ENVIRONMENT = "net_init_environment";
    private final static String HOST_URL = "net_init_host_url";
    private final static String LOG_ENABLE = "net_init_log_enable";
    private final static String OTHER_HOSTS = "net_init_other_hosts";
    /**
     * Set from the product-name resource during onCreate and readable by other code; holds "" when
     * that resource is absent.
     */
    public static String productName;
    private final static String PRODUCT_NAME = "net_init_product_name";

    private String getString(String name) {
        int id = getStringResourceId(name);
        // getIdentifier returns 0 when no such string resource exists, so an absent setting comes
        // back as "" instead of throwing Resources.NotFoundException.
        return id == 0 ? "" : getContext().getString(id);
    }

    private int getStringResourceId(String resName) {
        return getContext().getResources().getIdentifier(resName, "string",
                getContext().getApplicationInfo().packageName);
    }

    private void initNet() {
        productName = getString(PRODUCT_NAME);
        final String env = getString(ENVIRONMENT);
        final String host = getString(HOST_URL);
        // parseBoolean ignores case and gives false for "" or anything but "true", so a missing
        // resource turns logging off.
        final boolean enableLog = Boolean.parseBoolean(getString(LOG_ENABLE));

        NetConfiguration netConfiguration = NetConfiguration.getInstance();
        if (!TextUtils.isEmpty(productName)) {
            netConfiguration.setZyProduction(productName);
        }
        if (!TextUtils.isEmpty(env)) {
            netConfiguration.setEnv(env);
        }
        if (!TextUtils.isEmpty(host)) {
            netConfiguration.setHost(host);
        }
        netConfiguration.setLogEnable(enableLog);

        String otherHosts = getString(OTHER_HOSTS);
        // TextUtils.split returns an empty array for "" and otherwise keeps empty entries, so a
        // trailing newline adds an empty line that the length check below drops.
        final String[] pairs = TextUtils.split(otherHosts, "\\n");
        // The interceptor is installed whenever the resource has any text, even if no line turns
        // out to be a valid pair.
        if (pairs.length != 0) {
            netConfiguration.setHostInterceptor(new ChangeHostInterceptor());
        }
        Arrays.stream(pairs).forEach(s -> {
            String[] hosts = TextUtils.split(s, " ");
            // Only lines split by exactly one space qualify: "a.com b.com" maps a.com to b.com,
            // while "a.com  b.com" or a line with a leading space yields three tokens and is
            // ignored.
            if (hosts.length == 2) {
                netConfiguration.addOtherHost(hosts[0], hosts[1]);
            }
        });
  }

    @Override
    public boolean onCreate() {
        initNet();
        return false;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        return null;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        return null;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }
}
