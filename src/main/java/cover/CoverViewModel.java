/*
 * Holds an export's cover choice for the pages sharing it: loadCover publishes a preview frame
 * model, setCoverPath stores an album crop, and pickCover turns one of them into a file path on
 * coverSelected. When no cropped file exists, saveCover extracts the previewed frame on the disk
 * executor and writes it as a JPEG in the cache. The video's size is read once per path and feeds
 * both getRatio forms, so setVideoPath must come before loadCover or any ratio query.
 */
package cover;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.SizeF;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorratec.common.util.AppExecutors;
import com.dorratec.common.util.FileUtils;
import com.dorratec.common.util.MediaInfoUtils;
import com.dorratec.common.util.StorageUtils;

import java.io.File;

import app.livedata.LiveDataUpdater;
import thumbnail.VideoThumbnailModel;

/**
 * The cover choice of an export, shared by the pages of one activity: the frame previewed from the
 * video, a picture cropped from the album, and the cover finally chosen.
 */
public class CoverViewModel extends ViewModel {
    /** Ratio codes, as the crop page reads them. */
    private static final int RATIO_9_16 = 0;
    private static final int RATIO_1_1 = 1;
    private static final int RATIO_4_3 = 2;
    private static final int RATIO_16_9 = 3;
    private static final int RATIO_3_4 = 5;
    /** A free crop; its output is written again as a new file. */
    private static final int RATIO_FREE = 6;

    private final MutableLiveData<VideoThumbnailModel> cover = new MutableLiveData<>();
    private final MutableLiveData<String> coverSelected = new MutableLiveData<>();
    private String videoPath;
    private SizeF videoSize;
    /** A picture cropped from the album, waiting for pickCover. */
    private String coverPath;

    public LiveData<VideoThumbnailModel> getCover() {
        return cover;
    }

    /** The path of the chosen cover file. */
    public LiveData<String> getCoverSelected() {
        return coverSelected;
    }

    public void setVideoPath(String videoPath) {
        // Only a new path drops the cached size, so setting the same path again avoids rereading
        // the file.
        if (!TextUtils.equals(this.videoPath, videoPath)) {
            this.videoPath = videoPath;
            videoSize = null;
        }
    }

    /** Previews the frame at the time (microseconds), scaled to the height. */
    public void loadCover(long time, int height) {
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        // setValue requires the main thread; a height of zero or less takes the unscaled model.
        cover.setValue(height > 0 ? VideoThumbnailModel.createWithHeight(videoPath, time, height)
                : VideoThumbnailModel.create(videoPath, time));
    }

    /** The cover view's dimension ratio: the video's own, or the screen's shape while unknown. */
    public String getRatio(int orientation) {
        SizeF size = getVideoSize();
        if (size == null) {
            // Orientation 1 gives "16:9"; any other value gives "9:16".
            return orientation == 1 ? "16:9" : "9:16";
        }
        // Each side is rounded on its own and the ratio is not reduced: 1919.6 x 1080 gives
        // "1920:1080".
        return Math.round(size.getWidth()) + ":" + Math.round(size.getHeight());
    }

    /** The ratio code nearest to the video's shape; a free crop while it is unknown. */
    public int getRatio() {
        SizeF size = getVideoSize();
        if (size == null || size.getHeight() <= 0) {
            return RATIO_FREE;
        }
        float ratio = size.getWidth() / size.getHeight();
        int[] codes = {RATIO_9_16, RATIO_3_4, RATIO_1_1, RATIO_4_3, RATIO_16_9};
        float[] ratios = {9f / 16f, 3f / 4f, 1f, 4f / 3f, 16f / 9f};
        int best = 0;
        // Keeps the nearest ratio, and strict < keeps the earlier entry on a tie. For 1920 x 1080
        // the ratio 1.778 picks RATIO_16_9 (3); a zero width gives 0 and picks RATIO_9_16.
        for (int i = 1; i < ratios.length; i++) {
            if (Math.abs(ratios[i] - ratio) < Math.abs(ratios[best] - ratio)) {
                best = i;
            }
        }
        return codes[best];
    }

    /** The crop type; a free crop (6) has its output written again. */
    public int getType() {
        return getRatio();
    }

    /** Keeps a picture cropped from the album as the cover to use. */
    public void setCoverPath(String path) {
        coverPath = path;
    }

    /** Chooses the album picture when one was cropped, else the previewed frame. */
    public void pickCover(Context context) {
        // An existing cropped file wins even over a frame previewed later.
        if (FileUtils.exists(coverPath)) {
            LiveDataUpdater.postValueOnMain(coverSelected, coverPath);
        } else {
            saveCover(context);
        }
    }

    /** Writes the previewed frame into the cache and chooses it. */
    public void saveCover(Context context) {
        // The model is read before the executor hop, so the frame saved is the one previewed at
        // call time; with no preview nothing is posted.
        VideoThumbnailModel model = cover.getValue();
        if (model == null) {
            return;
        }
        AppExecutors.getInstance().diskIO().execute(() -> {
            Bitmap frame = MediaInfoUtils.extractFrameAtTime(model.getVideoPath(), model.getPosition());
            // A millisecond timestamp names each file, so repeated saves add files rather than
            // overwrite one.
            File file = new File(StorageUtils.getCacheDir(), "cover_" + System.currentTimeMillis() + ".jpg");
            // When saveBitmap returns false nothing is posted and no error reaches the caller.
            if (FileUtils.saveBitmap(frame, file.getAbsolutePath())) {
                LiveDataUpdater.postValueOnMain(coverSelected, file.getAbsolutePath());
            }
        });
    }

    private SizeF getVideoSize() {
        // A null size is not cached, so the next call reads the file again.
        if (videoSize == null && !TextUtils.isEmpty(videoPath)) {
            videoSize = MediaInfoUtils.getVideoSize(videoPath);
        }
        return videoSize;
    }
}
