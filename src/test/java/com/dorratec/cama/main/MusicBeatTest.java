/*
 * Checks the beat page end to end with a 3-byte song file and no real audio. Its 4000 duration is
 * supplied through ShadowMediaMetadataRetriever, keyed by the file's path. The song is added to
 * the editor, and the main panel's textViewFirst opens the beat page. One tap of the beat button
 * marks a beat, which is confirmed. The shared MusicBeatDataStore must then hold exactly one beat
 * map under the song's path.
 */
package com.dorratec.cama.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.media.MediaMetadataRetriever;

import com.dorratec.cama.voice.music.EditorAudioBeatFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;

import app.music.data.MusicBeatDataStore;

/** The music pop's beat button opens the beat page for the music at the playhead; a marked beat is kept for that music. */
@RunWith(RobolectricTestRunner.class)
public class MusicBeatTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void beatMarkedOnTheBeatPageIsSavedForTheMusic() throws Exception {
        EditorMainActivity editor = EditorJobsTest.openEditor(folder);
        File song = folder.newFile("song.mp3");
        // The bytes are never decoded; the file only has to exist.
        Files.write(song.toPath(), new byte[] {1, 2, 3});
        // The metadata is keyed by this exact path, so the app must open the retriever on the same
        // path string to see the duration.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(song.getPath()),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "4000");
        // addMusicFile reports success as true; the beat page relies on the music it adds.
        assertTrue(editor.viewModel.addMusicFile(song.getPath(), "song"));

        EditorJobsTest.tap(((EditorMainFragment) EditorJobsTest.shownPanel(editor)).binding.textViewFirst);
        EditorAudioBeatFragment beat = (EditorAudioBeatFragment) EditorJobsTest.shownPanel(editor);
        EditorJobsTest.tap(beat.binding.beatButton);
        EditorJobsTest.confirm(editor, beat.binding.bottomChoice);

        // Exactly one beat map is expected, matching the single tap of the beat button.
        assertEquals(1, MusicBeatDataStore.getInstance().getMusicBeatDataByPath(song.getPath()).getBeatMaps().size());
    }
}
