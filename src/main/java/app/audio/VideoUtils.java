/*
 * Static helpers around the SDK's NvsStreamingContext for probing media files for size, rotation
 * and duration, recognising video effects, building timelines, compiling a whole video or a
 * trimmed clip to a file, grabbing single frames, converting colours and handling variable-speed
 * curve strings. The compose methods size a new timeline with createTimelineOfSize, add the
 * source, start compilation and register a callback that reports to the listener and then removes
 * the timeline. fillClipInfo stores each clip's size, width/height ratio and duration, and
 * getWidthBucket later reads that ratio back from the first clip. buildCurveString writes three
 * points per keyframe, and parseCurvePoints and curveSpeedRatio read every third point back.
 */
package app.audio;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.Size;

import com.meicam.sdk.NvsAVFileInfo;
import com.meicam.sdk.NvsAudioResolution;
import com.meicam.sdk.NvsColor;
import com.meicam.sdk.NvsRational;
import com.meicam.sdk.NvsSize;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsTimelineCaption;
import com.meicam.sdk.NvsVideoClip;
import com.meicam.sdk.NvsVideoFrameRetriever;
import com.meicam.sdk.NvsVideoFx;
import com.meicam.sdk.NvsVideoResolution;
import com.meicam.sdk.NvsVideoTrack;
import com.dorratec.editorinterface.EditConfig;
import com.dorratec.editorinterface.compose.ComposeParams;
import com.dorratec.editorinterface.compose.ComposeEngine.ComposeEngineListener;
import com.dorratec.editorinterface.edit.MediaType;
import editor.timeline.EditClip;
import editor.timeline.MediaClip;
import item.ItemSetter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class VideoUtils {
    /**
     * One context obtained when the class loads and shared by the helpers that use this field or
     * getStreamingContext; other helpers fetch NvsStreamingContext.getInstance() themselves.
     */
    public static final NvsStreamingContext streamingContext = NvsStreamingContext.getInstance();

    /**
     * A file counts as video when stream 0 reports a dimension and at least one of its sides is
     * non-zero; unreadable files give false.
     */
    public static boolean hasVideoStream(String path){
        NvsAVFileInfo fileInfo = streamingContext.getAVFileInfo(path);
        if(fileInfo == null)
            return false;
        NvsSize videoStreamDimension = fileInfo.getVideoStreamDimension(0);
        return videoStreamDimension != null && (videoStreamDimension.width != 0 || videoStreamDimension.height != 0);
    }

    /**
     * 判断指定的滤镜是否指定的滤镜。
     * @param videoFx 滤镜
     * @param fxName 名字
     * @return 是返回true，否则返回false。
     */
    public static boolean isBuiltinFx(NvsVideoFx videoFx, String fxName) {
        // Only built-in effects can match, so package effects are rejected before their built-in
        // name is read.
        final int fxType = videoFx.getVideoFxType();
        // 0: 内建滤镜
        if (fxType != NvsVideoFx.VIDEOFX_TYPE_BUILTIN) {
            return false;
        }
        String builtinVideoFxName = videoFx.getBuiltinVideoFxName();
        return builtinVideoFxName.equals(fxName);
    }

    /**
     * 判断指定的滤镜是否指定LUT滤镜。
     * @param videoFx 滤镜
     * @param lutPath LUT路径
     * @return 是返回true，否则返回false。
     */
    public static boolean isLutFx(NvsVideoFx videoFx, String lutPath) {
        final int fxType = videoFx.getVideoFxType();
        if (fxType != NvsVideoFx.VIDEOFX_TYPE_BUILTIN) {
            return false;
        }
        String builtinVideoFxName = videoFx.getBuiltinVideoFxName();
        // A LUT effect is the built-in "Lut" effect, and the specific LUT is told apart by the
        // file path stored in its "Data File Path" string parameter.
        if (!builtinVideoFxName.equals("Lut")) {
            return false;
        }
        String stringVal = videoFx.getStringVal("Data File Path");
        return stringVal.equals(lutPath);
    }

    /**
     * 判断指定的滤镜是否指定滤镜。
     * @param videoFx 滤镜
     * @param path 包路径
     * @return 是返回true，否则返回false。
     */
    public static boolean isPackageFx(NvsVideoFx videoFx, String path) {
        final int fxType = videoFx.getVideoFxType();
        // 1: 包滤镜
        if (fxType != NvsVideoFx.VIDEOFX_TYPE_PACKAGE) {
            return false;
        }
        // The package id is taken as the file name without directory and extension, e.g.
        // "/fx/ABC.videofx" gives "ABC"; with no '/' in the path lastIndexOf returns -1, so the
        // whole path is used.
        String packageFxName = path.substring(path.lastIndexOf("/") + 1);
        // A path ending in '/' leaves an empty name, which never matches.
        if (TextUtils.isEmpty(packageFxName))
            return false;
        packageFxName = packageFxName.split("\\.")[0];
        String videoFxPackageId = videoFx.getVideoFxPackageId();
        return videoFxPackageId.equals(packageFxName);
    }

    /**
     * 检测素材路径是否存在
     * @param mediaClip 素材
     * @return 是返回true，否则返回false
     */
    public static boolean hasSourcePath(MediaClip mediaClip) {
        // A clip counts as usable only when it exists and its path is non-empty; toMediaClips
        // filters on this.
        return mediaClip != null && !TextUtils.isEmpty(mediaClip.getPath());
    }


    /**
     * Only centre and right alignment are kept; every other value, including unknown ones, becomes
     * left alignment.
     */
    public static int normalizeMode(int targetMode) {
        int mode = targetMode;
        if (targetMode != NvsTimelineCaption.TEXT_ALIGNMENT_CENTER && targetMode != NvsTimelineCaption.TEXT_ALIGNMENT_RIGHT) {
            mode = NvsTimelineCaption.TEXT_ALIGNMENT_LEFT;
        }
        return mode;
    }


    /**
     * 按照指定的配置来复合目标媒体。
     * @param videoPath 媒体路径
     * @param dstPath 导出路径
     * @param config 编辑配置
     * @param listener 回调
     */
    public static void composeVideoWithSettings(String videoPath, String dstPath, RecordConfig config, ComposeEngineListener listener) {
        // The rotation-corrected size of the source decides the output shape; a missing file or a
        // zero side ends the call with onError before any timeline is made.
        Size size = getVideoSize(videoPath);
        if (size == null || size.getWidth() == 0 || size.getHeight() == 0 || config == null) {
            if (listener != null) {
                listener.onError(new Exception("video path is wrong"), "video path is wrong");
            }
            return;
        }
        // The buffer size is the length of the short side and the long side is scaled by the
        // aspect ratio; e.g. buffer 720 with a 1920x1080 source gives proportion 1.777…, width
        // 1280 and height 720, while 1080x1920 gives width 720 and height 1280.
        int buffer = config.getBufferSize();
        int width = buffer;
        int height = buffer;
        final float proportion = (float) size.getWidth() / (float) size.getHeight();
        if (proportion > 1) {
            // The compound assignment truncates the float product back to int.
            width *= proportion;
        } else {
            height = (int) (width / proportion);
        }

        // The timeline width is rounded down to a multiple of 4 and the height to an even number,
        // e.g. 1282x721 becomes 1280x720.
        NvsTimeline nvsTimeline = createTimelineOfSize((width / 4) * 4, (height / 2) * 2);
        if (nvsTimeline == null) {
            if (listener != null) {
                listener.onError(new Exception("unknown error"), "unknown error");
            }
            return;
        }
        NvsVideoTrack videoTrack = nvsTimeline.appendVideoTrack();
        if (videoTrack == null) {
            if (listener != null) {
                listener.onError(new Exception("unknown error"), "unknown error");
            }
            return;
        }
        NvsVideoClip nvsVideoClip = videoTrack.appendClip(videoPath);
        if (nvsVideoClip == null) {
            if (listener != null) {
                listener.onError(new Exception("unknown error"), "unknown error");
            }
            return;
        }

        // A setting left at 0 in the config is entered as an empty string rather than a number, so
        // each of the four keys is always present.
        Hashtable<String, Object> hashtable = new Hashtable<>();
        final Object fpsValue = config.getFps() == 0 ? null : new NvsRational(config.getFps(), 1);
        hashtable.put("fps", fpsValue != null ? fpsValue : "");
        hashtable.put("bitrate", config.getBitrate() == 0 ? "" : config.getBitrate());
        hashtable.put("gopsize", config.getGopSize() == 0 ? "" : config.getGopSize());
        hashtable.put("audio bitrate", config.getAudioBitrate() == 0 ? "" : config.getAudioBitrate()); // 音频的比特率
        NvsStreamingContext streamingContext = getStreamingContext();
        streamingContext.setCompileConfigurations(hashtable);
        // The custom compile height is the unrounded height computed above, not the even value
        // given to the timeline.
        streamingContext.setCustomCompileVideoHeight(height);

        // Compilation covers the whole track, from 0 to the duration of the single appended clip.
        streamingContext.compileTimeline(nvsTimeline,
                0,
                videoTrack.getDuration(),
                dstPath,
                256,
                2,
                0);
        // Each completion path, success or failure, removes the timeline from the context so it is
        // not kept after the export ends; progress only forwards the percentage.
        streamingContext.setCompileCallback(new NvsStreamingContext.CompileCallback() {
            @Override
            public void onCompileFinished(NvsTimeline nvsTimeline) {
                if (listener != null) {
                    listener.onComplete(dstPath);
                }
                getStreamingContext().removeTimeline(nvsTimeline);
            }

            @Override
            public void onCompileFailed(NvsTimeline nvsTimeline) {
                if (listener != null) {
                    listener.onError(new Exception("compose fail"), "compose fail");
                }
                getStreamingContext().removeTimeline(nvsTimeline);
            }

            @Override
            public void onCompileProgress(NvsTimeline nvsTimeline, int i) {
                if (listener != null) {
                    listener.onProgress(i);
                }
            }
        });
    }

    /**
     * 设置指定文本
     * @param index 索引
     * @param list 文本列表
     * @param text 目标text
     * @return 设置成功返回true，否则返回false
     */
    public static boolean setTextAt(int index, List<? extends ItemSetter> list, String text) {
        // Returns false without touching anything for a null or empty list, an index at or past
        // the end, or a null element.
        if (list == null || list.isEmpty()) {
            return false;
        }
        if (index >= list.size()) {
            return false;
        }
        if (list.get(index) == null) {
            return false;
        }
        list.get(index).setText(text);

        return true;
    }

    /**
     * Produces "#AARRGGBB" with two lowercase hex digits per channel, e.g. opaque red gives
     * "#ffff0000".
     */
    public static String colorToHex(int color) {
        int a = Color.alpha(color);
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        return "#" + toHexByte(a) + toHexByte(r) + toHexByte(g) + toHexByte(b);
    }

    public static String toHexByte(int color) {
        // Padding with "00" and keeping the last two characters gives two digits: 5 becomes "005"
        // then "05", 255 becomes "00ff" then "ff".
        final String string = "00" + Integer.toHexString(color);
        return string.substring(string.length() - 2, string.length());
    }

    public static NvsStreamingContext getStreamingContext() {
        return streamingContext;
    }

    public static void stopStreaming() {
        if (streamingContext != null) {
            streamingContext.stop(1);
        }
    }

    /**
     * #AARRGGBB => a|r|g|b(0~1)
     *
     * @param colorValue 颜色值
     * @return 颜色对象，颜色值为空时返回null
     */
    public static NvsColor parseNvsColor(String colorValue) {
        // Null or empty input returns null; any other text goes to Color.parseColor, which throws
        // IllegalArgumentException for strings it cannot parse.
        if (colorValue == null || colorValue.isEmpty()) {
            return null;
        }

        NvsColor nvsColor = new NvsColor(1.0f, 1.0f, 1.0f, 1.0f);
        int color = Color.parseColor(colorValue);

        // The unsigned shift keeps alpha positive when its top bit is set, e.g. "#80FF0000" gives
        // a = 128/255 ≈ 0.502, r = 1, g = 0 and b = 0.
        nvsColor.a = ((color & 0xff000000) >>> 24) / 255.0f;
        nvsColor.r = ((color & 0x00ff0000) >> 16) / 255.0f;
        nvsColor.g = ((color & 0x0000ff00) >> 8) / 255.0f;
        nvsColor.b = (color & 0x000000ff) / 255.0f;
        return nvsColor;
    }

    public static NvsTimeline createTimelineOfSize(int width, int height) {
        NvsVideoResolution videoResolution = new NvsVideoResolution();
        videoResolution.imageHeight = height;
        videoResolution.imageWidth = width;
        // Only width and height are set here; createTimeline fills in the pixel aspect ratio.
        return createTimeline(videoResolution);
    }

    /**
     * Every timeline made here has square pixels, 25 fps and 44.1 kHz stereo audio, whatever the
     * source; null is returned when no context instance is available.
     */
    public static NvsTimeline createTimeline(NvsVideoResolution videoEditRes) {
        NvsStreamingContext nvsStreamingContext = NvsStreamingContext.getInstance();
        if (nvsStreamingContext == null) {
            return null;
        }

        videoEditRes.imagePAR = new NvsRational(1, 1);
        NvsRational videoFps = new NvsRational(25, 1);
        NvsAudioResolution audioEditRes = new NvsAudioResolution();
        audioEditRes.sampleRate = 44100;
        audioEditRes.channelCount = 2;
        return nvsStreamingContext.createTimeline(videoEditRes, videoFps, audioEditRes);
    }


    /**
     * Exports the part of one source between inPoint and outPoint to dstPath at the source's own
     * rotation-corrected size, reporting through the listener like composeVideoWithSettings.
     */
    public static void composeClip(String videoPath,
                            String dstPath,
                            long inPoint,
                            long outPoint,
                            ComposeEngineListener listener) {
        Size size = getVideoSize(videoPath);
        if (size == null || size.getWidth() == 0 || size.getHeight() == 0) {
            if (listener != null) {
                listener.onError(new Exception("video path is wrong"), "video path is wrong");
            }
            return;
        }

        int width = size.getWidth();
        int height = size.getHeight();
        // Same rounding as in composeVideoWithSettings: width down to a multiple of 4, height down
        // to even.
        width = (width / 4) * 4;
        height = (height / 2) * 2;

        NvsTimeline nvsTimeline = createTimelineOfSize(width, height);
        if (nvsTimeline == null) {
            if (listener != null) {
                listener.onError(new Exception("unknown error"), "unknown error");
            }
            return;
        }
        NvsVideoTrack videoTrack = nvsTimeline.appendVideoTrack();
        if (videoTrack == null) {
            if (listener != null) {
                listener.onError(new Exception("unknown error"), "unknown error");
            }
            return;
        }
        // The trimmed clip is placed at time 0 of the track, so the track duration equals the
        // trimmed length.
        NvsVideoClip nvsVideoClip = videoTrack.addClip(videoPath, 0, inPoint, outPoint);
        if (nvsVideoClip == null) {
            if (listener != null) {
                listener.onError(new Exception("unknown error"), "unknown error");
            }
            return;
        }

        NvsStreamingContext streamingContext = getStreamingContext();
        streamingContext.compileTimeline(nvsTimeline,
                0,
                videoTrack.getDuration(),
                dstPath,
                256,
                2,
                0);
        // Finished and failed both remove the timeline after notifying the listener.
        streamingContext.setCompileCallback(new NvsStreamingContext.CompileCallback() {
            @Override
            public void onCompileFinished(NvsTimeline nvsTimeline) {
                if (listener != null) {
                    listener.onComplete(dstPath);
                }
                getStreamingContext().removeTimeline(nvsTimeline);
            }

            @Override
            public void onCompileFailed(NvsTimeline nvsTimeline) {
                if (listener != null) {
                    listener.onError(new Exception("compose fail"), "compose fail");
                }
                getStreamingContext().removeTimeline(nvsTimeline);
            }

            @Override
            public void onCompileProgress(NvsTimeline nvsTimeline, int i) {
                if (listener != null) {
                    listener.onProgress(i);
                }
            }
        });
    }

    /**
     * Only the first clip decides the result; later clips are ignored.
     */
    public static int getWidthBucket(List<EditClip> clipList) {
        if (clipList == null || clipList.size() == 0) {
            return 0;
        }


        // The first clip's aspect ratio, stored by fillClipInfo, is compared against the ASPECT_RATIOS
        // thresholds in the order 0, 5, 1, 2, 3. Anything above threshold 2 returns 3. An empty or
        // null list returns 0.
        final float r = clipList.get(0).getOpacity();
        final float[] rates = EditConfig.EditDefaults.ASPECT_RATIOS;
        if (r <= rates[0]) {
            return 0;
        } else if (r <= rates[5]) {
            return 5;
        } else if (r <= rates[1]) {
            return 1;
        } else if (r <= rates[2]) {
            return 2;
        } else if (r <= rates[3]) {
            return 3;
        }

        return 3;
    }

    /**
     * Expects "(x,y)" groups as written by buildCurveString; splitting on ')' leaves "(x,y"
     * pieces, and stepping by 3 reads only the keyframe of each keyframe/control/control triple.
     */
    public static List<PointF> parseCurvePoints(String curve) {
        List<PointF> curves = new ArrayList<>();
        if (!TextUtils.isEmpty(curve)) {
            final String[] pointF = curve.split("\\)");
            for (int i = 0; i < pointF.length; i += 3) {
                final String pointFItem = pointF[i].substring(1);
                String[] p = pointFItem.split(",");
                final float x = Float.parseFloat(p[0]);
                final float y = Float.parseFloat(p[1]);
                PointF point = new PointF();
                point.x = x;
                point.y = y;
                curves.add(point);
            }

            // The x values are rescaled to 0..1 between the first and last keyframe, e.g. times 0,
            // 500000 and 1000000 become 0, 0.5 and 1.
            final PointF last = curves.get(curves.size() - 1);
            final float startRaw = curves.get(0).x;
            final float range = last.x - startRaw;
            for (PointF pointF1 : curves) {
                pointF1.x = (pointF1.x - startRaw) / range;
            }
        }
        return curves;
    }

    /**
     * Turns keyframes with x in 0..1 into a curve string by scaling x by duration; each keyframe
     * is followed by two control points at the same y, which gives flat tangents.
     */
    public static String buildCurveString(long duration, List<PointF> pointFS) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < pointFS.size(); i++) {
            double preH, afterH;
            PointF pointF = pointFS.get(i);
            if (i != pointFS.size() - 1) {
                PointF after = pointFS.get(i + 1);
                // The gaps to the neighbouring keyframes, in duration units, set how far the
                // control points sit; the last point has no next gap and the first has no previous
                // one.
                float timeGap = after.x - pointF.x;
                afterH = timeGap * duration;
            } else {
                afterH = 0;
            }

            if (i != 0) {
                PointF pre = pointFS.get(i - 1);
                float preTimeGap = pointF.x - pre.x;
                preH = preTimeGap * duration;
            } else {
                preH = 0;
            }

            //关键帧
            double keyFrameX = pointF.x * duration;
            double keyFrameY = pointF.y;
            // The keyframe itself is written first, then its left and right control points, giving
            // the three-point stride that parseCurvePoints relies on.
            StringBuilder keyFrameBuilder = BezierMath.appendPoint(builder, keyFrameX, keyFrameY);

            double keyFrameXPre;
            double keyFrameXAfter;
            // The first keyframe mirrors its right gap on both sides; e.g. duration 1000 and
            // points at x 0, 0.5 and 1 give controls at −166.7 and 166.7 for the first point.
            if (i == 0) {
                final double i1 = afterH / 3;
                keyFrameXPre = keyFrameX - i1;
                keyFrameXAfter = keyFrameX + i1;
            } else if (i == pointFS.size() - 1) {
                final double i1 = preH / 3;
                keyFrameXAfter = keyFrameX + i1;
                keyFrameXPre = keyFrameX - i1;
            } else {
                // Inner keyframes use a third of each own gap, e.g. the point at 500 gets controls
                // at 333.3 and 666.7.
                keyFrameXPre = keyFrameX - preH / 3;
                keyFrameXAfter = keyFrameX + afterH / 3;
            }
            builder = BezierMath.appendPoint(BezierMath.appendPoint(keyFrameBuilder, keyFrameXPre, keyFrameY), keyFrameXAfter, keyFrameY);
        }

        return builder.toString();
    }

    /**
     * Returns the SDK's duration after variable speed divided by the curve's span from first to
     * last keyframe time, or −1 for an empty string; e.g. a span of 1000000 and a computed
     * duration of 2000000 gives 2.0.
     */
    public static double curveSpeedRatio(String curve) {
        if (TextUtils.isEmpty(curve)) {
            return -1;
        } else {
            List<PointF> curves = new ArrayList<>();
            final String[] pointF = curve.split("\\)");
            for (int i = 0; i < pointF.length; i += 3) {
                final String pointFItem = pointF[i].substring(1);
                String[] p = pointFItem.split(",");
                final float x = Float.parseFloat(p[0]);
                final float y = Float.parseFloat(p[1]);
                PointF point = new PointF();
                point.x = x;
                point.y = y;
                curves.add(point);
            }

            if (!curves.isEmpty()) {
                final PointF last = curves.get(curves.size() - 1);
                final float start = curves.get(0).x;
                // The span is truncated to a whole number before dividing.
                final long range = (long) (last.x - start);
                NvsStreamingContext streamingContext = NvsStreamingContext.getInstance();
                final long duration = streamingContext.calcDurationAfterCurvesVariableSpeed(curve);
                return (double) duration / range;
            }
        }

        return -1;
    }

    /**
     * Builds the curve string from the keyframes and asks the SDK how long the clip lasts after
     * that speed curve; an empty point list yields an empty string and −1.
     */
    public static long curveDurationFromPoints(long duration, List<PointF> pointFS) {
        String curve = buildCurveString(duration, pointFS);
        if (TextUtils.isEmpty(curve)) {
            return -1;
        } else {
            NvsStreamingContext streamingContext = NvsStreamingContext.getInstance();
            return streamingContext.calcDurationAfterCurvesVariableSpeed(curve);
        }
    }

    public static long curveDurationFromString(String buildCurveString) {
        NvsStreamingContext streamingContext = NvsStreamingContext.getInstance();
        return streamingContext.calcDurationAfterCurvesVariableSpeed(buildCurveString);
    }

    /**
     * Returns −1 when the file cannot be read, otherwise the duration the file info reports.
     */
    public static long getFileDuration(String filePath){
        NvsAVFileInfo avFileInfo = streamingContext.getAVFileInfo(filePath);
        if (avFileInfo == null)
            return -1;
        return avFileInfo.getDuration();
    }

    /**
     * Copies the descriptive fields and then lets fillClipInfo probe the file, so the result is
     * null when that probe fails.
     */
    public static EditClip toMediaClip(MediaClip mediaClip) {
        EditClip editClip = new EditClip();
        editClip.title = mediaClip.getTitle();
        editClip.path = mediaClip.getPath();
        editClip.mediaType = mediaClip.getMediaType();
        editClip.duration = mediaClip.getDuration();
        editClip.muted = mediaClip.isMuted();
        editClip.uri = mediaClip.getUri();
        editClip.id = mediaClip.getId();
        return fillClipInfo(editClip);
    }

    public static List<EditClip> toMediaClips(MediaClip[] mediaClips) {
        // Order is kept; clips with no path are dropped first, then clips whose file fillClipInfo
        // rejects.
        final List<EditClip> editableClips = Arrays.stream(mediaClips).filter(mediaClip -> hasSourcePath(mediaClip)).map(VideoUtils::toMediaClip)
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
        return editableClips;
    }


    /**
     * A retriever is created and released for each call, so this suits single frames rather than
     * runs of thumbnails.
     */
    public static Bitmap extractFrameScaled(String videoPath, long frameTime, int height) {
        final NvsVideoFrameRetriever retriever = getStreamingContext().createVideoFrameRetriever(videoPath);

        Bitmap frame = retriever.getFrameAtTimeWithCustomVideoFrameHeight(frameTime, height);
        retriever.release();
        return frame;
    }


    public static Bitmap extractFrameAtHeight(int height, String videoPath, long frameTime) {
        NvsStreamingContext streamingContext = NvsStreamingContext.getInstance();
        NvsVideoFrameRetriever retriever = streamingContext.createVideoFrameRetriever(videoPath);

        //高度取偶数
        Bitmap firstFrame = retriever.getFrameAtTimeWithCustomVideoFrameHeight(frameTime, height / 2 * 2);
        retriever.release();

        return firstFrame;
    }

    public static Bitmap extractFrame(String videoPath, long frameTime) {
        NvsStreamingContext streamingContext = NvsStreamingContext.getInstance();
        NvsVideoFrameRetriever retriever = streamingContext.createVideoFrameRetriever(videoPath);

        // Uses the SDK's 360-line height grade rather than a custom height.
        Bitmap firstFrame = retriever.getFrameAtTime(frameTime, NvsVideoFrameRetriever.VIDEO_FRAME_HEIGHT_GRADE_360);
        retriever.release();

        return firstFrame;
    }



    /**
     * Maps a mode to a fixed edit resolution: 0 gives 720x1280, 2 gives 960x720, 3 keeps 1280x720,
     * 5 gives 720x960, and any other unlisted mode gives 720x720.
     */
    public static NvsVideoResolution resolutionFor(int targetMode, EditClip editClip) {
        int imageWidth = 1280;
        int imageHeight = 720;

        switch (targetMode) {
            case 0:
                imageWidth = 720;
                imageHeight = 1280;
                break;
            case 2:
                imageWidth = 960;
                break;
            case 3:
                break;
            case 4:
                if (editClip != null) {
                    //短边固定为720
                    Size size = editClip.getSize();
                    final int width = size.getWidth();
                    final int height = size.getHeight();
                    if (width >= height) {
                        // Landscape or square clips keep a 720 height and round the scaled width
                        // down to a multiple of 4, e.g. 1001x700 gives 1029, then 1028x720.
                        int w = width * 720 / height;
                        final int gap = w % 4;
                        imageWidth = w - gap;
                    } else {
                        // Portrait clips get width 720 and an even scaled height, e.g. 1080x1920
                        // gives 720x1280.
                        int h = height * 720 / width;
                        final int gapHeight = h % 2;
                        imageHeight = h - gapHeight;
                        imageWidth = 720;
                    }
                } else {
                    // Without a clip, mode 4 falls back to portrait 720x1280.
                    imageWidth = 720;
                    imageHeight = 1280;
                }
                break;
            case 5:
                imageWidth = 720;
                imageHeight = 960;
                break;
            default:
                imageWidth = 720;
                break;
        }

        NvsVideoResolution videoEditRes = new NvsVideoResolution();
        videoEditRes.imageWidth = imageWidth;
        videoEditRes.imageHeight = imageHeight;
        return videoEditRes;
    }

    public static Size getVideoSize(String videoPath) {
        NvsAVFileInfo fileInfo = streamingContext.getAVFileInfo(videoPath);
        if (fileInfo == null) {
            return null;
        }

        // Only stream 0 is examined; a null result means the file or its dimension could not be
        // read.
        int rotation = fileInfo.getVideoStreamRotation(0);
        NvsSize videoStreamDimension = fileInfo.getVideoStreamDimension(0);
        if (videoStreamDimension == null) {
            return null;
        }

        //高宽翻转
        if (rotation == 1 || rotation == 3) {
            final int width = videoStreamDimension.width;
            videoStreamDimension.width = videoStreamDimension.height;
            videoStreamDimension.height = width;
        }

        // A new Size is returned; with rotation 1 or 3 it holds the swapped values.
        return new Size(videoStreamDimension.width, videoStreamDimension.height);
    }

    /**
     * Derives the output size from the requested height; e.g. height 720 gives 1280x720 for mode
     * 0, 720x720 for modes 1 and 6, 960x720 for 2, 1280x720 for 3, 720x960 for 5, and 405x720 for
     * any other mode.
     */
    public static Size computeComposeSize(ComposeParams.Resolution resolution, int targetMode) {
        int h = resolution.getHeight();
        int w = h * 9 / 16;

        switch (targetMode) {
            case 0:
                h = h * 16 / 9;
                w = h * 9 / 16;
                break;
            case 1:
            case 6:
                w = h;
                break;
            case 2:
                w = (h * 4) / 3;
                break;
            case 3:
                w = (h * 16) / 9;
                break;
            case 5:
                h = (h * 4) / 3;
                w = (h * 3) / 4;
                break;
        }

        return new Size(w, h);
    }

    public static EditClip fillClipInfo(EditClip editClip) {
        if (editClip == null)
            return null;
        String path;
        // Muted clips are probed through their uri, others through their path; null is returned if
        // the chosen one is empty.
        if (editClip.isMuted()) {
            path = editClip.getUri();
        }else {
            path = editClip.getPath();
        }
        if (TextUtils.isEmpty(path)) {
            return null;
        }

        NvsStreamingContext streamingContext = NvsStreamingContext.getInstance();
        final NvsAVFileInfo fileInfo = streamingContext.getAVFileInfo(path);
        if (fileInfo == null) {
            return null;
        }
        final NvsSize videoStreamDimension = fileInfo.getVideoStreamDimension(0);
        // Files without a usable video stream are rejected, which drops them from toMediaClips.
        if (videoStreamDimension == null || (videoStreamDimension.width == 0 && videoStreamDimension.height == 0)) {
            return null;
        }

        final int videoStreamRotation = fileInfo.getVideoStreamRotation(0);
        //高宽翻转
        if (videoStreamRotation == 1 || videoStreamRotation == 3) {
            final int width = videoStreamDimension.width;
            videoStreamDimension.width = videoStreamDimension.height;
            videoStreamDimension.height = width;
        }

        Size size = new Size(videoStreamDimension.width, videoStreamDimension.height);

        editClip.setSize(size);
        // The width/height ratio is stored in the opacity field, where getWidthBucket reads it
        // back.
        editClip.setOpacity((float) size.getWidth() / (float) size.getHeight());
        final long aLong = fileInfo.getDuration();
        // The duration defaults to 3000000, the 3 s from the comment below, and takes the file
        // duration only for video with a non-zero duration.
        long d = 3000000L;
        if (aLong != 0 && editClip.getMediaType() == MediaType.VIDEO) {
            d = aLong;
        }
        editClip.setDuration(d);
        // An end time already set is kept; only a zero end time is filled in, and for video it may
        // stay 0 if the file reports no duration.
        if (editClip.getEndTime() == 0) {
            //如果当前是GIF、PHOTO，默认为3s
            if (editClip.getMediaType() == MediaType.GIF ||
                    editClip.getMediaType() == MediaType.IMAGE) {
                editClip.setEndTime(3000000L);
            } else {
                editClip.setEndTime(aLong);
            }
        }

        return editClip;
    }
    public static boolean isColorAdjustFx(NvsVideoFx videoFx) {
        // Matches on the built-in effect name alone against a fixed set of seven adjustment
        // effects, without checking the effect type first.
        String packageId = videoFx.getBuiltinVideoFxName();
        return packageId.equals("Color Property")
                || packageId.equals("BasicImageAdjust")
                || packageId.equals("Tint")
                || packageId.equals("Noise")
                || packageId.equals("Vignette")
                || packageId.equals("Sharpen")
                || packageId.equals("Transform 2D");
    }
}
