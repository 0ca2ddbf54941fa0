package draft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import animation.AnimationSet;
import app.effect2.EffectInfo;
import app.effect2.FrameEffect;
import app.sticker.style.LayerStyle;
import draftstore.DataManagerFactory;

import editor.timeline.EditClip;

/** An edit saved as a draft shows in the draft list with its clips and length, and deleting it removes it. */
@RunWith(RobolectricTestRunner.class)
public class DraftViewModelTest {

    private static final String CLIP = "/sdcard/DCIM/draft_clip.mp4";

    @Test
    public void savedDraftIsListedAndDeleted() {
        DraftViewModel model = new DraftViewModel();
        // A new edit starts with no undo history and no current draft; both are shared by the
        // whole test run.
        model.draftUseCase.withdrawUseCase.clear();
        DataManagerFactory.getInstance().reset();
        LiveData<List<TemplatePOJO>> drafts = model.getDraftList();
        drafts.observeForever(list -> { });
        EditClip clip = new EditClip();
        clip.setPath(CLIP);
        model.draftUseCase.processTemplateAsync(2, List.of(clip), 2_500_000L, 0, false, false, false, false, 0,
                1f, false, false, false, new FrameEffect(), new LayerStyle(), new AnimationSet(), new EffectInfo(),
                null, null, Collections.emptyList(), Collections.emptyList(), false, 0, null, null);
        await(() -> saved(model) != null);

        DraftItem item = saved(model);
        assertEquals(1, item.mediaCount);
        assertEquals(2.5, item.duration, 1e-9);

        model.removeDraft(item.getDraftId());
        await(() -> saved(model) == null);
    }

    /** The listed draft of this test's clip, as the draft screen shows it. */
    private static DraftItem saved(DraftViewModel model) {
        return model.toDraftItems(model.getDrafts()).stream()
                .filter(d -> CLIP.equals(d.thumbPath)).findFirst().orElse(null);
    }

    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
