/*
 * Exercises the template store's view models directly against TestServer: TemplateListViewModel
 * loads the types, and ApplyState loads a type's templates, downloads one and reloads the stored
 * copy. Each LiveData gets an empty observer that stays for good, so it is active and runs its
 * loads, and every wait pumps the main looper until the expected value arrives. The tests run in
 * name order, and the store keeps its contents between tests, so the first test may leave a
 * downloaded template that the second reuses.
 */
package com.dorratec.cama;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;

import com.dorratec.editortemplate.data.api.entity.template.EditorProtocol;
import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;
import com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateType;
import com.dorratec.editortemplate.data.resource.Status;
import com.dorratec.editortemplate.util.DownloadState;
import com.dorratec.editortemplate.util.download.DownloadEvent;
import com.dorratec.common.util.gson.GsonHelper;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import resource.Resource;
import template.ApplyState;
import template.TemplateListViewModel;

/**
 * The editor's template store: the types and a type's templates come from the template server into
 * the template database, and a template is downloaded, saved with its protocol and then usable.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TemplateStoreTest {

    @Test
    public void aTemplateOfATypeIsDownloadedAndThenUsable() throws Exception {
        TestServer.get();
        TemplateListViewModel typesModel = new TemplateListViewModel();
        LiveData<Resource<List<TemplateType>>> types = typesModel.getTemplates();
        types.observeForever(r -> { });
        // trigger starts the type load; the observer above has to be attached before it for the
        // result to arrive.
        typesModel.trigger();
        await(() -> types.getValue().status == Status.SUCCESS);
        assertEquals(List.of("Travel", "Vlog"),
                types.getValue().data.stream().map(TemplateType::getNameEn).collect(Collectors.toList()));

        ApplyState state = new ApplyState();
        // The first type's id chooses which templates are listed.
        TemplatePOJO pojo = loadFirst(state, types.getValue().data.get(0).getId());
        assertEquals("Sunny Trip", pojo.getTemplateData().getTextEn());
        // The template store keeps a template downloaded by an earlier test of the run (TemplateJobsTest).
        boolean earlier = pojo.getTemplateData().isDownloadFinished();
        // A freshly listed template is usable exactly when the store marks it downloaded.
        assertEquals(earlier, state.isUsable(pojo));

        TemplatePOJO stored = earlier ? pojo : download(state, pojo);
        assertTrue(stored.getTemplateData().isDownloadFinished());
        assertTrue(state.isUsable(stored));
        // The stored sticker must match the server's stub file byte for byte, read relative to the
        // working directory, which shows that the file under the protocol's resource path is the
        // one that was served.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/media/sticker_101.png")),
                Files.readAllBytes(stickerOf(stored).toPath()));
    }

    /** A downloaded template whose file is gone is unusable, marked not downloaded, and downloads again. */
    @Test
    public void bTemplateMissingAFileIsDownloadedAgain() throws Exception {
        TestServer.get();
        ApplyState state = new ApplyState();
        TemplatePOJO listed = loadFirst(state, 1);
        // The download runs only if the earlier test left nothing usable, so in either case the
        // test goes on with a stored, usable template.
        TemplatePOJO stored = state.isUsable(listed) ? listed : download(state, listed);
        File sticker = stickerOf(stored);
        // Deleting the sticker leaves the download mark set while a file of the template is gone.
        assertTrue(sticker.delete());

        // isUsable looks at the files and not only at the mark, since the mark is still set at
        // this point.
        assertFalse(state.isUsable(stored));
        // onTemplateUnavailable has to clear the stored mark; the reload below waits until it
        // reads as not downloaded.
        state.onTemplateUnavailable(stored);
        TemplatePOJO marked = stored(state, stored.getTemplate().getId(), false);

        TemplatePOJO again = download(state, marked);
        assertTrue(state.isUsable(again));
        assertTrue(stickerOf(again).exists());
    }

    /** The sticker file of the template, where its saved protocol says its files lie. */
    private static File stickerOf(TemplatePOJO pojo) {
        // The saved protocol JSON gives the resource directory and the image names; the path is
        // plain string concatenation, so getResPath must end with a separator for the file to lie
        // inside that directory.
        EditorProtocol protocol = GsonHelper.fromJson(EditorProtocol.class, pojo.getTemplateData().getEditorTemplate());
        return new File(protocol.getResPath() + protocol.getImages().get(0).getName());
    }

    private static TemplatePOJO loadFirst(ApplyState state, long typeId) {
        LiveData<Resource<List<TemplatePOJO>>> list = state.getTemplateList();
        list.observeForever(r -> { });
        state.loadTemplates(typeId, 0);
        // Only a successful, non-empty list ends the wait; an empty success keeps polling until
        // the timeout.
        await(() -> list.getValue() != null && list.getValue().status == Status.SUCCESS && !list.getValue().data.isEmpty());
        return list.getValue().data.get(0);
    }

    /** Downloads as the template screens do and reads the stored template back. */
    private static TemplatePOJO download(ApplyState state, TemplatePOJO pojo) {
        long id = pojo.getTemplate().getId();
        // Each event carries a template id with its latest state; matching the id skips other
        // templates' events, and any state other than DOWNLOADING ends the wait, so a failed
        // download shows up in the assert below and not as a timeout.
        LiveData<Pair<Long, DownloadEvent>> events = state.getDownloadEvents();
        events.observeForever(e -> { });
        state.download(pojo);
        await(() -> events.getValue() != null && events.getValue().first == id
                && events.getValue().second.getDownloadState() != DownloadState.DOWNLOADING);
        assertEquals(DownloadState.DOWNLOAD_SUCCESSFUL, events.getValue().second.getDownloadState());
        // The template is read back from the store rather than returning the object passed in, so
        // the download mark comes from what was saved.
        return stored(state, id, true);
    }

    /** The template as stored, once its download mark is the one expected. */
    private static TemplatePOJO stored(ApplyState state, long id, boolean downloaded) {
        state.getTemplateLiveData().observeForever(t -> { });
        state.loadTemplate(id);
        // Waiting on the mark, not just on a non-null template, keeps an earlier value of
        // getCurrentTemplate from being returned before the reload arrives.
        await(() -> state.getCurrentTemplate() != null
                && state.getCurrentTemplate().getTemplateData().isDownloadFinished() == downloaded);
        return state.getCurrentTemplate();
    }

    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // This runs only the main-looper tasks already due and never moves the clock forward,
            // so delayed posts do not come due here.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interruption becomes an AssertionError, so neither this helper nor its
                // callers need a throws clause.
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
