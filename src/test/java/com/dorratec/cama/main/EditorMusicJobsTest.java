package com.dorratec.cama.main;

import static com.dorratec.cama.main.EditorJobsTest.openEditor;
import static com.dorratec.cama.main.EditorJobsTest.shownPanel;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.TestServer;
import com.dorratec.cama.animation.EditorAnimationFragment;
import com.dorratec.cama.voice.EditorChooseAudioFragment;
import com.dorratec.cama.voice.EditorVolumeFragment;
import com.dorratec.cama.voice.music.EditorMusicFragment;
import com.dorratec.cama.voice.music.album.EditorAlbumListFragment;
import com.dorratec.cama.voice.music.album.EditorMusicAlbumFragment;
import com.dorratec.cama.voice.music.hot.EditorMusicHotFragment;
import com.dorratec.cama.voice.music.mine.EditorMusicMineFragment;
import com.dorratec.cama.voice.music.mine.MusicLocalImportFragment;
import com.dorratec.cama.voice.music.volume.EditorMusicVolumeFragment;
import com.meicam.sdk.NvsAudioClip;
import com.meicam.sdk.NvsClip;
import com.meicam.sdk.NvsFx;
import com.meicam.sdk.NvsTimeline;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import animation.AnimationSet;
import app.databinding.AnimationResourceItemBinding;
import app.databinding.EditorHomeMusicPopLayoutBinding;
import app.databinding.MusicListItemBinding;
import app.editor3.PlayerBridge;
import musiclist.MineMusicAdapter;

/** The editor's music, volume and animation jobs, from the editor's own buttons and panels. */
@RunWith(RobolectricTestRunner.class)
public class EditorMusicJobsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The app reads the server's address once, so the server comes before any test. */
    @Before
    public void startServer() throws Exception {
        TestServer.get();
    }

    /** Runs the main looper until the condition holds (answers of TestServer come from other threads). */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 1500);
    }

    /** The music list that the editor's audio button and the chooser's music icon open. */
    private static EditorMusicFragment openMusicList(EditorMainActivity editor) {
        EditorMainFragment main = (EditorMainFragment) shownPanel(editor);
        EditorJobsTest.tap(main.binding.editorVoiceChannel);
        shownPanel(editor);
        EditorDecorationJobsTest.find(main, EditorChooseAudioFragment.class).binding.musicIcon.performClick();
        shownPanel(editor);
        EditorMusicFragment music = (EditorMusicFragment) editor.getSupportFragmentManager()
                .findFragmentByTag(EditorMusicFragment.class.getName());
        layOut(music.getView());
        return music;
    }

    private static View at(RecyclerView list, int pos) {
        list.scrollToPosition(pos);
        layOut(list);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** The item of the music at the path on the own-music list; the list's first row is its header. */
    private static int indexOf(MineMusicAdapter list, String path) {
        for (int i = 0; i < list.getItems().size(); i++) {
            if (path.equals(list.getItems().get(i).getMusicFile().getPath())) {
                return i;
            }
        }
        return -1;
    }

    private static MusicListItemBinding row(RecyclerView list, int pos) {
        return DataBindingUtil.getBinding(at(list, pos));
    }

    private static NvsTimeline timeline(EditorMainActivity editor) {
        return ((PlayerBridge) editor.viewModel.getMainUseCase().editor).core.getTimeline();
    }

    /** The gain the engine stand-in keeps for the clip (it has no getter for it). */
    private static float gain(NvsClip clip) throws Exception {
        Field left = NvsClip.class.getDeclaredField("leftVolume");
        left.setAccessible(true);
        return left.getFloat(clip);
    }

    @Test
    public void volumePanelSetsTheClipsVolume() throws Exception {
        EditorMainActivity editor = openEditor(folder);
        EditorJobsTest.tap(((EditorMainFragment) shownPanel(editor)).binding.tvVolume);
        EditorVolumeFragment volume = (EditorVolumeFragment) shownPanel(editor);

        volume.binding.volumeSeekBar.setProgress(40);
        EditorJobsTest.confirm(editor, volume.binding.bottomChoiceLayout);
        assertEquals(0.4f, editor.viewModel.getVoiceVolumeAt(0), 0.001);
        assertEquals(0.4f, gain(timeline(editor).getVideoTrackByIndex(0).getClipByIndex(0)), 0.001);
    }

    @Test
    public void musicVolumePanelSetsTheMusicsVolumeAndFades() throws Exception {
        EditorMainActivity editor = openEditor(folder);
        File song = folder.newFile("song.mp3");
        Files.write(song.toPath(), new byte[] {1, 2, 3});
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(song.getPath()),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "4000");
        assertTrue(editor.viewModel.addMusicFile(song.getPath(), "song"));
        EditorJobsTest.tap(((EditorMainFragment) shownPanel(editor)).binding.textViewThird);
        EditorMusicVolumeFragment panel = (EditorMusicVolumeFragment) shownPanel(editor);

        panel.binding.seekBarVolume.setProgress(40);
        panel.binding.seekBarVolumeFadeIn.setProgress(50);
        panel.binding.seekBarVolumeFadeOut.setProgress(100);
        EditorJobsTest.confirm(editor, panel.binding.bottomChoiceLayout);
        NvsAudioClip clip = timeline(editor).getAudioTrackByIndex(0).getClipByIndex(0);
        assertEquals(0.4f, editor.viewModel.getMusicList().get(0).getVolume(), 0.001);
        assertEquals(0.4f, gain(clip), 0.001);
        assertEquals(panel.viewModel.toTime(50), clip.getFadeInDuration());
        assertEquals(panel.viewModel.toTime(100), clip.getFadeOutDuration());
        assertEquals(clip.getFadeInDuration(), (long) editor.viewModel.getMusicList().get(0).getFadeInDuration());
        assertEquals(clip.getFadeOutDuration(), (long) editor.viewModel.getMusicList().get(0).getFadeOutDuration());
    }

    @Test
    public void musicVolumePanelOpensWithTheMusicsFadeOut() throws Exception {
        EditorMainActivity editor = openEditor(folder);
        File song = folder.newFile("song.mp3");
        Files.write(song.toPath(), new byte[] {1, 2, 3});
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(song.getPath()),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "4000");
        assertTrue(editor.viewModel.addMusicFile(song.getPath(), "song"));
        EditorJobsTest.tap(((EditorMainFragment) shownPanel(editor)).binding.textViewThird);
        EditorMusicVolumeFragment panel = (EditorMusicVolumeFragment) shownPanel(editor);
        panel.binding.seekBarVolumeFadeOut.setProgress(100);
        EditorJobsTest.confirm(editor, panel.binding.bottomChoiceLayout);

        EditorJobsTest.tap(((EditorMainFragment) shownPanel(editor)).binding.textViewThird);
        panel = (EditorMusicVolumeFragment) shownPanel(editor);
        assertEquals(100, panel.binding.seekBarVolumeFadeOut.getProgress());
        assertEquals(panel.viewModel.toTime(100), timeline(editor).getAudioTrackByIndex(0).getClipByIndex(0).getFadeOutDuration());
    }

    @Test
    public void musicPopsButtonCutsTheMusicAtThePlayhead() throws Exception {
        EditorMainActivity editor = openEditor(folder);
        File song = folder.newFile("song.mp3");
        Files.write(song.toPath(), new byte[] {1, 2, 3});
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(song.getPath()),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "4000");
        assertTrue(editor.viewModel.addMusicFile(song.getPath(), "song"));
        long cut = timeline(editor).getAudioTrackByIndex(0).getClipByIndex(0).getOutPoint() / 2;
        editor.viewModel.seekTo(cut);

        ((EditorHomeMusicPopLayoutBinding) ((EditorMainFragment) shownPanel(editor)).binding.popMusic).moreButton.performClick();
        shownPanel(editor);
        assertEquals(2, editor.viewModel.getMusicList().size());
        assertEquals(cut, (long) editor.viewModel.getMusicList().get(1).getAttachTime());
        assertEquals(2, timeline(editor).getAudioTrackByIndex(0).getClipCount());
        assertEquals(cut, timeline(editor).getAudioTrackByIndex(0).getClipByIndex(1).getInPoint());
    }

    @Test
    public void musicListPutsTheServersMusicOnTheAudioTrack() throws Exception {
        EditorMainActivity editor = openEditor(folder);
        EditorMusicFragment music = openMusicList(editor);
        music.binding.hotRadio.performClick();
        layOut(music.getView());
        EditorMusicHotFragment hot = (EditorMusicHotFragment) music.pageFragments[0];
        hot.networkViewModel.setMobileDataAllowed(true);
        await(() -> hot.adapter.getItemCount() > 0);
        RecyclerView list = hot.binding.musicList;
        assertEquals("Evening", hot.adapter.getItems().get(0).getMusicFile().getTitle());

        row(list, 0).progress.performClick();
        await(() -> new File(hot.adapter.getItems().get(0).getMusicFile().getPath()).isFile());
        String path = hot.adapter.getItems().get(0).getMusicFile().getPath();
        assertTrue(hot.adapter.getItems().get(0).isDownloadFinished());
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(path),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "30000");
        row(list, 0).progress.performClick();
        shownPanel(editor);

        assertEquals(path, editor.viewModel.getMusicList().get(0).getMusicPath());
        assertEquals(path, timeline(editor).getAudioTrackByIndex(0).getClipByIndex(0).getFilePath());
    }

    @Test
    public void albumOfTheMusicListPutsItsMusicOnTheAudioTrack() throws Exception {
        EditorMainActivity editor = openEditor(folder);
        EditorMusicFragment music = openMusicList(editor);
        EditorMusicAlbumFragment albums = (EditorMusicAlbumFragment) music.pageFragments[1];
        await(() -> albums.albumAdapter.getItemCount() > 0);
        at(albums.binding.albumList, 0).performClick();
        shownPanel(editor);
        EditorAlbumListFragment album = (EditorAlbumListFragment) albums.getChildFragmentManager().getFragments().get(0);
        album.networkViewModel.setMobileDataAllowed(true);
        layOut(album.getView());
        await(() -> album.adapter.getItemCount() > 0);
        RecyclerView list = album.binding.albumRecyclerView;
        assertEquals("Morning", album.adapter.getItems().get(0).getMusicFile().getTitle());

        row(list, 0).progress.performClick();
        await(() -> new File(album.adapter.getItems().get(0).getMusicFile().getPath()).isFile());
        String path = album.adapter.getItems().get(0).getMusicFile().getPath();
        assertTrue(album.adapter.getItems().get(0).isDownloadFinished());
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(path),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "30000");
        row(list, 0).progress.performClick();
        shownPanel(editor);

        assertEquals(path, timeline(editor).getAudioTrackByIndex(0).getClipByIndex(0).getFilePath());
    }

    @Test
    public void animationPanelPutsTheChosenInAnimationOnTheClip() throws Exception {
        EditorMainActivity editor = openEditor(folder);
        EditorJobsTest.tap(((EditorMainFragment) shownPanel(editor)).binding.tvAnimation);
        EditorAnimationFragment panel = (EditorAnimationFragment) shownPanel(editor);
        panel.networkViewModel.setMobileNetworkAllowed(true);
        layOut(panel.getView());
        await(() -> panel.animationInfoList.size() > 1);
        assertEquals(1001, panel.animationInfoList.get(1).getId());
        choose(editor, panel, 1);
        EditorJobsTest.confirm(editor, panel.binding.bottomChoiceLayout);

        AnimationSet set = editor.viewModel.getMediaList().get(0).getEffect();
        assertEquals("1001", set.getTrack1().id);
        assertTrue(set.getTrack1().path.endsWith("videofx"));
        NvsFx fx = timeline(editor).getVideoTrackByIndex(0).getClipByIndex(0).getPropertyVideoFx();
        assertEquals("1001", fx.getStringVal("Package Id"));
        assertEquals(500000, fx.getFloatVal("Package Effect Out"), 0.1);
    }

    @Test
    public void animationPanelsNoneRowLoadsItsThumbnail() throws Exception {
        EditorMainActivity editor = openEditor(folder);
        EditorJobsTest.tap(((EditorMainFragment) shownPanel(editor)).binding.tvAnimation);
        EditorAnimationFragment panel = (EditorAnimationFragment) shownPanel(editor);
        layOut(panel.getView());
        await(() -> !panel.animationInfoList.isEmpty());
        AnimationResourceItemBinding none = DataBindingUtil.getBinding(at(panel.binding.resourceList, 0));
        // The row's image is cropped once its thumbnail has loaded.
        await(() -> none.animationImage.getScaleType() == ImageView.ScaleType.CENTER_CROP);

        assertEquals(ImageView.ScaleType.CENTER_CROP, none.animationImage.getScaleType());
    }

    /** Downloads the animation on the panel's row and puts it on the clip. */
    private static void choose(EditorMainActivity editor, EditorAnimationFragment panel, int pos) throws Exception {
        RecyclerView list = panel.binding.resourceList;
        ((AnimationResourceItemBinding) DataBindingUtil.getBinding(at(list, pos))).downloadProgressBar.performClick();
        await(() -> panel.animationInfoList.size() > pos && panel.animationInfoList.get(pos).isDownloaded());
        at(list, pos).performClick();
        shownPanel(editor);
    }

    @Test
    public void inAndOutAnimationsShareTheClipAndACombinationReplacesBoth() throws Exception {
        EditorMainActivity editor = openEditor(folder);
        EditorJobsTest.tap(((EditorMainFragment) shownPanel(editor)).binding.tvAnimation);
        EditorAnimationFragment panel = (EditorAnimationFragment) shownPanel(editor);
        panel.networkViewModel.setMobileNetworkAllowed(true);
        layOut(panel.getView());
        await(() -> panel.animationInfoList.size() > 1);
        choose(editor, panel, 1);
        panel.binding.endButton.performClick();
        assertEquals(1002, panel.animationInfoList.get(1).getId());
        choose(editor, panel, 1);

        AnimationSet set = editor.viewModel.getMediaList().get(0).getEffect();
        long length = panel.mediaAdapter.getItems().get(0).getDuration();
        assertEquals("1001", set.getTrack1().id);
        assertEquals("1002", set.getTrack2().id);
        assertEquals(length - 500000, set.getTrack2().begin);
        NvsFx fx = timeline(editor).getVideoTrackByIndex(0).getClipByIndex(0).getPropertyVideoFx();
        assertEquals("1001", fx.getStringVal("Package Id"));
        assertEquals("1002", fx.getStringVal("Package2 Id"));
        assertEquals(length - 500000, fx.getFloatVal("Package2 Effect In"), 0.1);

        panel.binding.combinationButton.performClick();
        assertEquals(1003, panel.animationInfoList.get(1).getId());
        choose(editor, panel, 1);
        set = editor.viewModel.getMediaList().get(0).getEffect();
        assertNull(set.getTrack1());
        assertNull(set.getTrack2());
        assertEquals("1003", set.getTrack3().id);
        assertEquals("1003", fx.getStringVal("Package Id"));
        assertEquals("", fx.getStringVal("Package2 Id"));
    }

    /** The phone's media store, holding one song. */
    public static class MediaStoreWithASong extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[] {7L, MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO, "/sdcard/Music/song.mp3",
                    "song.mp3", 3000L, "Song", 4000L, "Band", 1L});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "audio/mpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void localMusicImportedFromThePhoneGoesOnTheAudioTrack() throws Exception {
        ShadowContentResolver.registerProviderInternal("media", new MediaStoreWithASong());
        Uri song = Uri.parse("content://media/external/audio/media/7");
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(RuntimeEnvironment.getApplication(), song),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "4000");
        EditorMainActivity editor = openEditor(folder);
        EditorMusicFragment music = openMusicList(editor);
        music.binding.mineRadio.performClick();
        layOut(music.getView());
        music.binding.importLocalText.performClick();
        shownPanel(editor);
        MusicLocalImportFragment importer = (MusicLocalImportFragment) music.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MusicLocalImportFragment).findFirst().get();
        layOut(importer.getView());
        await(() -> importer.adapter.getItemCount() > 0);
        assertEquals("Song", importer.adapter.getItems().get(0).getMusicFile().getTitle());

        at(importer.binding.localMusicList, 0).performClick();
        importer.binding.importText.performClick();
        EditorMusicMineFragment mine = (EditorMusicMineFragment) music.pageFragments[2];
        RecyclerView list = mine.binding.rcImportMusicList;
        MineMusicAdapter mineList = (MineMusicAdapter) list.getAdapter();
        await(() -> indexOf(mineList, song.toString()) >= 0);
        row(list, indexOf(mineList, song.toString()) + 1).state.performClick();
        shownPanel(editor);

        assertEquals(song.toString(), editor.viewModel.getMusicList().get(0).getMusicPath());
        assertEquals(song.toString(), timeline(editor).getAudioTrackByIndex(0).getClipByIndex(0).getFilePath());
    }
}
