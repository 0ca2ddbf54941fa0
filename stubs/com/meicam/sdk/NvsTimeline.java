// Stand-in for the Meishe video engine's NvsTimeline (com.meicam.sdk): keeps what the editor sets and answers it back.
package com.meicam.sdk;

import java.util.ArrayList;
import java.util.List;

public class NvsTimeline extends NvsObject {
    private final NvsVideoResolution videoRes;
    private final NvsRational videoFps;
    private final NvsAudioResolution audioRes;
    private final List<NvsVideoTrack> videoTracks = new ArrayList<>();
    private final List<NvsAudioTrack> audioTracks = new ArrayList<>();
    private final List<NvsTimelineCaption> captions = new ArrayList<>();
    private final List<NvsTimelineCompoundCaption> compoundCaptions = new ArrayList<>();
    private final List<NvsTimelineAnimatedSticker> stickers = new ArrayList<>();
    public static final int NvsTimelineWatermarkPosition_TopRight = 0;
    public static final int NvsTimelineWatermarkPosition_TopLeft = 1;
    public static final int NvsTimelineWatermarkPosition_BottomLeft = 2;
    public static final int NvsTimelineWatermarkPosition_BottomRight = 3;
    private String watermarkFilePath;
    private int watermarkWidth;
    private int watermarkHeight;
    private float watermarkOpacity;
    private int watermarkPosition;
    private int watermarkMarginX;
    private int watermarkMarginY;

    NvsTimeline(NvsVideoResolution videoRes, NvsRational videoFps, NvsAudioResolution audioRes) {
        this.videoRes = videoRes;
        this.videoFps = videoFps;
        this.audioRes = audioRes;
    }

    public NvsVideoResolution getVideoRes() {
        return videoRes;
    }

    public NvsRational getVideoFps() {
        return videoFps;
    }

    public NvsAudioResolution getAudioRes() {
        return audioRes;
    }

    public boolean changeVideoSize(int width, int height) {
        if (width <= 0 || height <= 0) {
            return false;
        }
        videoRes.imageWidth = width;
        videoRes.imageHeight = height;
        return true;
    }

    /** A size of 0 keeps the image's own size; one watermark at a time. */
    public boolean addWatermark(String filePath, int displayWidth, int displayHeight, float opacity, int position, int marginX, int marginY) {
        if (filePath == null || !new java.io.File(filePath).isFile()) {
            return false;
        }
        // In this stub the watermark is only stored: no preview and no export carries it, whereas
        // the real SDK draws it onto the timeline's video.
        watermarkFilePath = filePath;
        watermarkWidth = displayWidth;
        watermarkHeight = displayHeight;
        watermarkOpacity = opacity;
        watermarkPosition = position;
        watermarkMarginX = marginX;
        watermarkMarginY = marginY;
        return true;
    }

    public void deleteWatermark() {
        watermarkFilePath = null;
    }

    public long getDuration() {
        long duration = 0;
        for (NvsVideoTrack track : videoTracks) {
            duration = Math.max(duration, track.getDuration());
        }
        return duration;
    }

    public NvsVideoTrack appendVideoTrack() {
        NvsVideoTrack track = new NvsVideoTrack();
        videoTracks.add(track);
        return track;
    }

    public NvsAudioTrack appendAudioTrack() {
        NvsAudioTrack track = new NvsAudioTrack();
        audioTracks.add(track);
        return track;
    }

    public int videoTrackCount() {
        return videoTracks.size();
    }

    public int audioTrackCount() {
        return audioTracks.size();
    }

    public NvsVideoTrack getVideoTrackByIndex(int index) {
        return index >= 0 && index < videoTracks.size() ? videoTracks.get(index) : null;
    }

    public NvsAudioTrack getAudioTrackByIndex(int index) {
        return index >= 0 && index < audioTracks.size() ? audioTracks.get(index) : null;
    }

    public NvsTimelineCaption addCaption(String text, long inPoint, long duration, String styleId) {
        return add(captions, new NvsTimelineCaption(text, inPoint, duration, styleId));
    }

    public NvsTimelineCompoundCaption addCompoundCaption(long inPoint, long duration, String packageId) {
        return add(compoundCaptions, new NvsTimelineCompoundCaption(inPoint, duration, packageId));
    }

    public NvsTimelineAnimatedSticker addAnimatedSticker(long inPoint, long duration, String packageId) {
        return add(stickers, new NvsTimelineAnimatedSticker(inPoint, duration, packageId));
    }

    public NvsTimelineAnimatedSticker addCustomAnimatedSticker(long inPoint, long duration, String packageId, String customImagePath) {
        NvsTimelineAnimatedSticker sticker = new NvsTimelineAnimatedSticker(inPoint, duration, packageId);
        sticker.customImagePath = customImagePath;
        return add(stickers, sticker);
    }

    private <T extends NvsPlacedFx> T add(List<T> list, T item) {
        item.timeline = this;
        list.add(item);
        return item;
    }

    public NvsTimelineCaption getFirstCaption() {
        return captions.isEmpty() ? null : captions.get(0);
    }

    public NvsTimelineCompoundCaption getFirstCompoundCaption() {
        return compoundCaptions.isEmpty() ? null : compoundCaptions.get(0);
    }

    public NvsTimelineAnimatedSticker getFirstAnimatedSticker() {
        return stickers.isEmpty() ? null : stickers.get(0);
    }

    public List<NvsTimelineCaption> getCaptionsByTimelinePosition(long position) {
        return at(captions, position);
    }

    public List<NvsTimelineCompoundCaption> getCompoundCaptionsByTimelinePosition(long position) {
        return at(compoundCaptions, position);
    }

    public List<NvsTimelineAnimatedSticker> getAnimatedStickersByTimelinePosition(long position) {
        return at(stickers, position);
    }

    private static <T extends NvsPlacedFx> List<T> at(List<T> list, long position) {
        List<T> result = new ArrayList<>();
        for (T item : list) {
            if (position >= item.inPoint && position < item.outPoint) {
                result.add(item);
            }
        }
        return result;
    }

    public NvsTimelineCaption removeCaption(NvsTimelineCaption caption) {
        return remove(captions, caption);
    }

    public NvsTimelineCompoundCaption removeCompoundCaption(NvsTimelineCompoundCaption caption) {
        return remove(compoundCaptions, caption);
    }

    public NvsTimelineAnimatedSticker removeAnimatedSticker(NvsTimelineAnimatedSticker sticker) {
        return remove(stickers, sticker);
    }

    /** Removes the item and answers the one that followed it, as the engine does. */
    private static <T extends NvsPlacedFx> T remove(List<T> list, T item) {
        int index = list.indexOf(item);
        if (index < 0) {
            return null;
        }
        list.remove(index);
        item.timeline = null;
        return index < list.size() ? list.get(index) : null;
    }
}
