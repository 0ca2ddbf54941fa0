/*
 * Carries a video clip on the timeline: its source path, speed and curve settings, thumbnail
 * output size, the list of frame thumbnails and an optional transition thumbnail. setAspectRatio
 * fixes the output height that new frames are built with, so it has to run before rebuildFrames
 * first fills the list. After that, rebuildFrames only re-points existing frames at a new path.
 * recycle recycles the frames and the transition loader, then sets the frame list to null.
 */
package app.resource3;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Size;

import androidx.annotation.Nullable;

import com.dorratec.cama.AppConfig;
import com.dorratec.editortemplate.TemplateUtils;

import app.timing.ParamResourceAction;
import media.resource.BitmapTarget;
import media.resource.Recyclable;
import editor.timeline.EditClip;

import java.util.ArrayList;
import java.util.List;

/** 视频裁剪片段数据 */
public class VideoClipData extends TimeRangeData<EditClip> implements Recyclable {
    public static final int FRAME_STEP_BASE = AppConfig.FrameSpec.FRAME_STEP_BASE;
    public static final int DEFAULT_WIDTH = AppConfig.FrameSpec.DEFAULT_WIDTH;
    public static final int THUMB_SIZE = AppConfig.FrameSpec.THUMB_SIZE;

    public String videoPath;
    public double frameInterval;
    public List<FrameItemData> frames = new ArrayList<>();

    public long originalVideoTime;
    public double speed;
    public double speedRatio;
    public long curveStartTime, curveEndTime;
    public String curve;
    public boolean curveSpeed;
    public float aspectRatio;
    public int outputHeight;
    public boolean canAddTransition;

    public BitmapTarget<String> transitionThumbLoader;

    public VideoClipData(EditClip data) {
        super(data);
        speed = 1d;
        aspectRatio = 1;
        outputHeight = DEFAULT_WIDTH;
    }

    /** 原始视频时长除以速度 */
    public long getScaledVideoTime() {
        // Divides as doubles and truncates: 10000 at speed 2 gives 5000, and at speed 0.5 gives
        // 20000. Speed 0 gives Infinity, which the cast turns into Long.MAX_VALUE.
        return (long) (originalVideoTime / speed);
    }

    public boolean hasAudio() {
        // True when the clip has a non-null adjustments object and a positive duration.
        return data != null && data.getAdjustments() != null && data.getDuration() > 0;
    }

    public boolean isTransitionAllowed() {
        return canAddTransition || hasAudio();
    }

    public boolean isCurveSpeed() {
        return curveSpeed;
    }

    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        this.outputHeight = DEFAULT_WIDTH;
        // Only ratios below 1, or NaN, take this branch: a ratio of 0.5 gives twice DEFAULT_WIDTH,
        // while 1.78 keeps DEFAULT_WIDTH.
        if (!(aspectRatio >= 1f)) {
            this.outputHeight = (int) (DEFAULT_WIDTH / aspectRatio);
        }
    }

    public void setCanAddTransition(boolean canAddTransition) {
        this.canAddTransition = canAddTransition;
    }

    public void setCurveEndTime(long curveEndTime) {
        this.curveEndTime = curveEndTime;
    }

    public void setCurveSpeed(boolean curveSpeed) {
        this.curveSpeed = curveSpeed;
    }

    public void setCurveStartTime(long curveStartTime) {
        this.curveStartTime = curveStartTime;
    }

    public void setCurve(String curveString) {
        this.curve = curveString;
    }

    public void setOriginalVideoTime(long originalVideoTime) {
        this.originalVideoTime = originalVideoTime;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public void setSpeedRatio(double speedRatio) {
        this.speedRatio = speedRatio;
    }

    public void setTransitionThumbPath(String transitionThumbPath) {
        // A null or empty path frees the current loader, so loadTransitionThumb then returns null.
        if (TextUtils.isEmpty(transitionThumbPath)) {
            if (transitionThumbLoader != null) {
                transitionThumbLoader.recycle();
                transitionThumbLoader = null;
            }
        } else {
            if (transitionThumbLoader != null) {
                // The same path keeps the existing loader instead of building a new one.
                if (transitionThumbPath.equals(transitionThumbLoader.getModel())) {
                    return;
                }
                transitionThumbLoader.recycle();
                transitionThumbLoader = null;
            }
            // Transition thumbnails are requested as a THUMB_SIZE square, unlike frames, whose
            // size comes from their model.
            transitionThumbLoader = new BitmapTarget<>(transitionThumbPath, new Size(THUMB_SIZE, THUMB_SIZE), null);
        }
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public void updateFrames(float lengthUS) {
        rebuildFrames(lengthUS);
    }

    @Override
    public void recycle() {
        Recyclable.recycleAll(frames);
        frames.clear();
        // After this, getFrames returns null.
        frames = null;
        Recyclable.recycleIfValid(transitionThumbLoader);
        transitionThumbLoader = null;
    }

    @Override
    public boolean isValid() {
        return Recyclable.areAllValid(frames) && Recyclable.isValidResource(transitionThumbLoader);
    }

    public final void rebuildFrames(float lengthUS) {
        if (lengthUS <= 0) return; // 无效裁切，不初始化帧
        // Frames are built only once. A non-empty list is kept as it is, so later changes to
        // lengthUS, originalVideoTime or outputHeight do not resize it.
        if (TemplateUtils.isEmpty(frames)) {
            frames = new ArrayList<>();
            // A longer lengthUS gives a smaller interval, and so more frames over the same video
            // time.
            frameInterval = FRAME_STEP_BASE / lengthUS / 4;
            long timePoint = 0;
            // The test checks the previous time point, so one frame past originalVideoTime is
            // added: an interval of 1000 and an original time of 2500 give frames at 0, 1000, 2000
            // and 3000.
            for (int index = 0; timePoint <= originalVideoTime; index++) {
                timePoint = Math.round(index * frameInterval);
                FrameItemData frame = new FrameItemData(timePoint, videoPath, outputHeight);
                frames.add(frame);
            }
        } else if (!videoPath.equals(frames.get(0).getVideoPath())) {
            for (FrameItemData item : frames) {
                item.setVideoPath(videoPath);
            }
        }
    }

    public float getAspectRatio() {
        return aspectRatio;
    }

    public long getCurveEndTime() {
        return curveEndTime;
    }

    public long getCurveStartTime() {
        return curveStartTime;
    }

    public String getCurve() {
        return curve;
    }

    public double getFrameInterval() {
        return frameInterval;
    }

    public double getSpeed() {
        return speed;
    }

    public double getSpeedRatio() {
        return speedRatio;
    }

    public List<FrameItemData> getFrames() {
        return frames;
    }

    public Bitmap loadTransitionThumb(@Nullable Context context, ParamResourceAction<String, Bitmap> onResourceListener) {
        return transitionThumbLoader == null ? null : transitionThumbLoader.loadBitmap(context, onResourceListener);
    }

    public String getSourcePath() {
        return data.getPath();
    }
}
