package com.dorratec.cama;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.os.Environment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.dorratec.cama.camera.CameraFragment;
import com.dorratec.cama.camera.data.CameraMode;
import com.dorratec.cama.camera.data.StoryState;
import com.dorratec.cama.camera.story.list.StoryLibraryFragment;
import com.dorratec.cama.camera.story.list.StoryTemplateFragment;
import com.dorratec.cama.camera.story.video.StoryRecordFragment;
import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;

import java.util.List;

import app.gesture.StoryViewModel;
import app.story.TemplateViewModel;
import editor.TemplateDataViewModel;
import resource.Resource;

/** A story template of the camera's story library: downloaded on its first tap, then used on the next, which opens the recording of its clips into its slots. */
@RunWith(RobolectricTestRunner.class)
public class StoryTemplateTest {

    @After
    public void closeCamera() {
        new CameraModesTest().closeCamera();
    }

    @Test
    public void aLibraryStoryTemplateIsDownloadedThenUsedForItsSlots() throws Exception {
        TestServer.get();
        // Room on the phone for the download (its size and 300 MB).
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1 << 20, 1 << 20, 1 << 20);
        CameraFragment camera = CameraModesTest.openCamera();
        CameraModesTest.switchMode(camera, CameraMode.story);
        // The library lists the templates of the chosen ratio: 9:16 here, the ratio of the server's story template.
        find(camera.getChildFragmentManager(), StoryTemplateFragment.class).binding.ratioButton.performClick();
        StoryLibraryFragment library = find(camera.getChildFragmentManager(), StoryLibraryFragment.class);
        LiveData<Resource<List<TemplatePOJO>>> listed = library.libraryViewModel.getTemplateResult();
        TemplateUseTest.await(() -> listed.getValue() != null && listed.getValue().data != null && !listed.getValue().data.isEmpty());
        TemplatePOJO template = listed.getValue().data.get(0);
        assertEquals("Three Shots", template.getTemplateData().getTextEn());

        // An item's tap selects it: the first downloads it, the next uses the stored template.
        TemplateViewModel templates = StoryLibraryFragment.getStoryViewModel(library);
        LiveData<TemplatePOJO> stored = new TemplateDataViewModel().getTemplateById(template.getTemplateData().getId());
        stored.observeForever(t -> { });
        templates.setSelectedTemplate(template);
        TemplateUseTest.await(() -> stored.getValue() != null && stored.getValue().getTemplateData().isDownloadFinished());
        templates.setSelectedTemplate(stored.getValue());

        StoryViewModel story = new ViewModelProvider(camera.requireActivity()).get(StoryViewModel.class);
        TemplateUseTest.await(() -> story.getVideoDurations().length == 3);
        assertEquals(StoryState.STORY_RECORD, story.getStoryStateValue());
        assertArrayEquals(new long[] {3000, 4000, 3000}, story.getVideoDurations());
        TemplateUseTest.await(() -> find(camera.getChildFragmentManager(), StoryRecordFragment.class) != null);
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T child = find(fragment.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }
}
