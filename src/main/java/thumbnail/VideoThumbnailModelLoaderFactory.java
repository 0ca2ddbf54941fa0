package thumbnail;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

import logger.Logger;
import videoframe.VideoFrameExtractor;
import z.n_2;
import z.o_2;
import z.r_2;

public class VideoThumbnailModelLoaderFactory implements o_2<VideoThumbnailModel, Bitmap> {
    /**
     * One extractor per video path, created lazily. HashMap is not synchronized.
     */
    public Map<String, VideoFrameExtractor> fetcherCache = new HashMap<>();

    public VideoThumbnailModelLoaderFactory() {
    }

    @Override
    public void a() {
        Logger.debug("teardown, thread:%s", Thread.currentThread().getId());
    }

    @Override
    public n_2<VideoThumbnailModel, Bitmap> c(r_2 multiFactory) {
        return new VideoThumbnailModelLoader(this);
    }

    public VideoThumbnailDataFetcher createDataFetcher(VideoThumbnailModel model) {
        // Always builds a fetcher without an extractor, so frames come from the one-shot path.
        return new VideoThumbnailDataFetcher(model, null);
    }

    public final VideoFrameExtractor getOrCreateFetcher(String videoPath) {
        VideoFrameExtractor extractor = fetcherCache.get(videoPath);
        if (extractor == null) {
            extractor = new VideoFrameExtractor(videoPath);
            fetcherCache.put(videoPath, extractor);
        }
        return extractor;
    }
}
