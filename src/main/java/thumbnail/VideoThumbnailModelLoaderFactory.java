/*
 * Glide factory for VideoThumbnailModel to Bitmap loading. Each loader it builds calls back into
 * createDataFetcher to get a fresh fetcher per request.
 */
package thumbnail;

import androidx.annotation.NonNull;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

import logging.Logger;
import videoframe.VideoFrameExtractor;

public class VideoThumbnailModelLoaderFactory implements ModelLoaderFactory<VideoThumbnailModel, Bitmap> {
    public Map<String, VideoFrameExtractor> fetcherCache = new HashMap<>();

    public VideoThumbnailModelLoaderFactory() {
    }

    @Override
    public void teardown() {
        // Only logs the thread id; fetcherCache is left as is.
        Logger.debug("teardown, thread:%s", Thread.currentThread().getId());
    }

    @Override
    public ModelLoader<VideoThumbnailModel, Bitmap> build(@NonNull MultiModelLoaderFactory multiFactory) {
        return new VideoThumbnailModelLoader(this);
    }

    public VideoThumbnailDataFetcher createDataFetcher(VideoThumbnailModel model) {
        // Fetchers made here get no extractor, so they read frames through VideoUtils.
        return new VideoThumbnailDataFetcher(model, null);
    }

    /**
     * Creates one VideoFrameExtractor per video path on first request and returns that same
     * instance for later calls with the path; entries stay in fetcherCache.
     */
    public final VideoFrameExtractor getOrCreateFetcher(String videoPath) {
        VideoFrameExtractor extractor = fetcherCache.get(videoPath);
        if (extractor == null) {
            extractor = new VideoFrameExtractor(videoPath);
            fetcherCache.put(videoPath, extractor);
        }
        return extractor;
    }
}
