/*
 * Returns Bitmap frames of one video file from an NvsVideoFrameRetriever made in the constructor.
 * isSupported stores the height to use, decodeAsync only stores the callback, and removeFrames
 * then fetches each timestamp and reports it. So call those two before removeFrames, or no frames
 * are reported. release frees the retriever and should come last.
 */
package videoframe;

import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsVideoFrameRetriever;

import app.bitmap.BitmapDecoder;

public class VideoFrameExtractor implements BitmapDecoder {
    public String mVideoPath;
    public NvsVideoFrameRetriever mVideoFrameRetriever;
    public DecodeCallback mCallback;
    public int mWidth;
    public int mHeight;

    public VideoFrameExtractor(String path) {
        mVideoPath = path;
        mVideoFrameRetriever = NvsStreamingContext.getInstance().createVideoFrameRetriever(path);
    }

    /**
     * Accepts every size; the height stored here is the one removeFrames later passes to getFrame.
     */
    @Override
    public boolean isSupported(int width, int height) {
        mWidth = width;
        mHeight = height;
        return true;
    }

    /**
     * Being synchronized, callers use the shared retriever one at a time. A positive height asks
     * for that exact height; zero or less falls back to the retriever's 360 height grade.
     */
    @Override
    public synchronized Bitmap getFrame(long timestamp, int height) {
        if (height > 0) {
            return mVideoFrameRetriever.getFrameAtTimeWithCustomVideoFrameHeight(timestamp, height);
        }
        return mVideoFrameRetriever.getFrameAtTime(timestamp, NvsVideoFrameRetriever.VIDEO_FRAME_HEIGHT_GRADE_360);
    }

    @Override
    public void decodeAsync(DecodeCallback callback) {
        mCallback = callback;
    }

    @Override
    public boolean removeFrames(@NonNull long[] showTimestampArray) {
        // A null or empty path reports an error to the callback, if one is set, and returns false.
        if (mVideoPath != null && !TextUtils.isEmpty(mVideoPath)) {
            // Frames are fetched one by one and reported through the callback
            for (long timestamp : showTimestampArray) {
                Bitmap bitmap = getFrame(timestamp, mHeight);
                // A missing frame is reported as an error and the loop moves on to the next
                // timestamp.
                if (bitmap == null) {
                    if (mCallback != null) {
                        mCallback.onError(new Exception(""), "get bitmap error");
                    }
                } else {
                    if (mCallback != null) {
                        mCallback.onFrameReady(bitmap, timestamp);
                    }
                }
            }
            // onStarted comes only after every timestamp has been handled.
            if (mCallback != null) mCallback.onStarted();
            return true;
        }
        if (mCallback != null)
            mCallback.onError(new Exception("videoPath can not be null"), "videoPath can not be null");
        return false;
    }

    @Override
    public void release() {
        mVideoFrameRetriever.release();
    }
}
