package com.dorratec.cama.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.dorratec.cama.TestServer;
import com.dorratec.cama.voice.EditorChooseAudioFragment;
import com.dorratec.cama.voice.record.EditorRecordFragment;
import com.dorratec.cama.voice.record.widget.RecorderView;
import com.dorratec.permission.Permission;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;

import java.io.File;
import java.util.List;

import app.music5.MusicInfo;
import media.resource.WaveformSource;
import recording.TimelineItem;

/** The editor's voice-over job, from its audio button through the record panel. */
@RunWith(RobolectricTestRunner.class)
public class EditorVoiceJobsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The app reads the server's address once, so the server comes before any test. */
    @Before
    public void startServer() throws Exception {
        TestServer.get();
    }

    @After
    public void clearMicrophone() {
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void recordPanelAddsTheRecordedVoiceAtTheCountdownsEnd() throws Exception {
        // The microphone delivers a tone at its real rate.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                try {
                    Thread.sleep(size * 1000L / 44100);
                } catch (InterruptedException e) {
                    return 0;
                }
                for (int i = 0; i < size; i++) {
                    data[offset + i] = (short) (i % 64 * 400);
                }
                return size;
            }
        });
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permission.RECORD.PERMISSIONS);
        EditorMainActivity editor = EditorJobsTest.openEditor(folder);
        EditorMainFragment main = (EditorMainFragment) EditorJobsTest.shownPanel(editor);
        EditorJobsTest.tap(main.binding.editorVoiceChannel);
        EditorJobsTest.shownPanel(editor);
        EditorDecorationJobsTest.find(main, EditorChooseAudioFragment.class).binding.recordIcon.performClick();
        EditorRecordFragment panel = (EditorRecordFragment) EditorJobsTest.shownPanel(editor);

        panel.binding.recordButton.performClick();
        EditorDecorationJobsTest.await(editor.viewModel::isRecording);
        assertEquals(3, (int) panel.countdownViewModel.getStepValue());
        Thread.sleep(1500);
        panel.binding.recordButton.performClick();
        EditorDecorationJobsTest.await(() -> !editor.viewModel.getRecordings().isEmpty());
        assertEquals(1, panel.binding.recorderView.getChildCount());
        EditorJobsTest.confirm(editor, panel.binding.bottomChoiceLayout);

        List<MusicInfo> voices = editor.viewModel.getRecordings();
        assertEquals(1, voices.size());
        assertEquals(0L, (long) voices.get(0).getAttachTime());
        assertTrue(voices.get(0).getDuration() >= 500_000L);
        assertTrue(new File(voices.get(0).getMusicPath()).length() > 44);
    }

    /** The record panel's track keeps one wave per voice already there, however often it is laid out. */
    @Test
    public void recordTrackShowsEachEarlierVoiceOnceThroughLayouts() {
        RecorderView track = new RecorderView(RuntimeEnvironment.getApplication());
        TimelineItem voice = new TimelineItem(0, 0, 1_000_000, "voice.m4a");
        voice.waveformSource = new WaveformSource("voice.m4a", 0, 1_000_000, 400);
        track.setRecordings(List.of(voice));
        for (int i = 0; i < 3; i++) {
            track.requestLayout();
            track.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(54, View.MeasureSpec.EXACTLY));
            track.layout(0, 0, 800, 54);
        }
        assertEquals(1, track.getChildCount());
    }

    /** A voice without a waveform source, which addRecording already takes, still gets its wave on the track. */
    @Test
    public void recordTrackLaysOutAVoiceWithoutAWaveform() {
        RecorderView track = new RecorderView(RuntimeEnvironment.getApplication());
        track.setRecordings(List.of(new TimelineItem(0, 0, 1_000_000, "voice.m4a")));
        track.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(54, View.MeasureSpec.EXACTLY));
        track.layout(0, 0, 800, 54);
        assertEquals(1, track.getChildCount());
    }
}
