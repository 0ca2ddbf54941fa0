/*
 * Checks the template HTTP API against the local TestServer without any UI: it lists page 1 with
 * 20 entries, asks for the first entry's download URL, then fetches that URL directly with OkHttp.
 */
package com.dorratec.cama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dorratec.editortemplate.data.api.entity.template.TemplateInfoData;
import com.dorratec.editortemplate.data.api.entity.template.TemplateInfoList;
import com.dorratec.editortemplate.data.api.entity.template.TemplateResUrl;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.template.api.TemplateApi;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class TemplateServerTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.get();
    }

    /** Lists templates and downloads one through the app's template API. */
    @Test
    public void listsAndDownloadsATemplate() throws Exception {
        TemplateInfoList page = TemplateApi.api.listTemplates(1, 20).execute().body();
        assertEquals(0, page.errcode);
        assertFalse(page.getList().isEmpty());
        TemplateInfoData first = page.getList().get(0);

        // The id is cast to int to fit getTemplateDownloadUrl's parameter.
        TemplateResUrl res = TemplateApi.api.getTemplateDownloadUrl((int) first.getId()).execute().body();
        assertEquals(0, res.errcode);
        // The URL must point back at the test server, so the file fetch below stays local.
        assertTrue(res.getUrl().startsWith(TestServer.get().url()));
        // A plain OkHttpClient fetches the file, and try-with-resources closes the response
        // afterwards.
        try (Response file = new OkHttpClient().newCall(new Request.Builder().url(res.getUrl()).build()).execute()) {
            assertTrue(file.isSuccessful());
            assertTrue(file.body().bytes().length > 0);
        }
    }
}
