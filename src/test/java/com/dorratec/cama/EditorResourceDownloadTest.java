/*
 * Asks the editor's downloader for effect 501 and waits until it reports completion. It then
 * checks that the stored file is named after the MD5 of the server's bytes and holds those bytes
 * unchanged.
 */
package com.dorratec.cama;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.dorratec.editorinterface.EditConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;

import app.editor.download.ResourceDownloader;
import app.editor.download.ResourceItem;

/** The editor asks the server where a resource lies, then stores the file under its md5. */
@RunWith(RobolectricTestRunner.class)
public class EditorResourceDownloadTest {

    @Test
    public void resourceIsFetchedFromTheAddressTheServerGives() throws Exception {
        TestServer.get();
        // Only the id is overridden. Together with the type set below it picks the served file,
        // `effect_501.zip`.
        ResourceItem item = new ResourceItem() {
            @Override
            public long getResourceId() {
                return 501;
            }
        };
        item.setResourceType(EditConfig.ResourceType.EFFECT);
        ResourceDownloader<ResourceItem> downloader = new ResourceDownloader<>();
        downloader.download(item);
        long end = System.currentTimeMillis() + 10_000;
        // The download finishes asynchronously; the loop idles the main looper and polls for up to
        // ten seconds.
        while (!downloader.isDownloadComplete(item) && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        byte[] served = Files.readAllBytes(Paths.get("stubs/server/media/effect_501.zip"));
        // Signum 1 makes the digest a positive number and `%032x` pads it to 32 hex digits, so a
        // digest beginning with a zero byte still shows as "00…".
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(served)));
        assertTrue(downloader.isDownloadComplete(item));
        assertTrue(item.getFilePath().endsWith(md5 + ".zip"));
        assertArrayEquals(served, Files.readAllBytes(Paths.get(item.getFilePath())));
    }
}
