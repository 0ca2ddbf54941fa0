/*
 * Drives preview playback and seeking of the timeline on the shared streaming context and reports
 * which clip is under the playhead. Playback covers one of three spans chosen by state: an
 * explicit range when rangeEnabled is set, the current clip when wholeTimeline is false, or
 * otherwise the whole timeline. The constructor registers playback, position and seeking
 * callbacks, and release detaches them. Position and seek reports go through
 * updateCurrentClipIndex, which notifies the track provider when the index changes. Positions are
 * kept below the timeline duration.
 */
package app.editor3;

import com.meicam.sdk.NvsClip;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;

import app.audio.TimelineUtils;
import logging.Logger;

public class PlaybackController extends EditorComponent {
    /**
     * Range bounds, clamped by applyRange and used only while rangeEnabled is true.
     */
    public long rangeStart;
    public long rangeEnd;
    public boolean rangeEnabled;
    /**
     * loopRange makes the end-of-playback handler seek back to the span start. seeking is true
     * only during seekTimelineTo. wholeTimeline chooses the whole timeline over the current clip.
     */
    public boolean loopRange, seeking, wholeTimeline = true;
    /**
     * Clip index last reported to the track provider; -1 means none yet, so the first change
     * notifies only the new index.
     */
    public int lastClipIndex = -1;

    public PlaybackController(EditorContext context) {
        super(context);
        registerCallbacks();
    }

    private void onPlaybackTick(NvsTimeline timeline, long position) {
        this.updateCurrentClipIndex();
    }

    private void onSeekTick(NvsTimeline timeline, long position) {
        this.updateCurrentClipIndex();
    }

    public boolean isSeeking() {
        return seeking;
    }

    /**
     * Jumps to the next clip's start and keeps playing if playback was running. Nothing happens on
     * the last clip or when no clip is current.
     */
    public void playNextClip() {
        int clipIndex = TimelineUtils.getCurrentClipIndex(this.getTimeline());
        int clipCount = this.getDataManager().getEditorData().getMediaInfoList().size();
        if (clipIndex != -1 && clipIndex < clipCount - 1) {
            clipIndex += 1;
            NvsClip secondClip = this.getVideoClipByIndex(clipIndex);
            if (secondClip == null) return;
            playFromPosition(secondClip.getInPoint());
        }
    }

    /**
     * The running state is read before the seek, so playback restarts over the span only if it was
     * playing.
     */
    public final void playFromPosition(long position) {
        final boolean videoPlay = isEngineRunning();
        this.seekTimelineTo(position, 0);
        if (videoPlay) {
            playCurrentRange();
        }
    }

    /**
     * Jumps to the previous clip's start; index 0 and -1 are ignored.
     */
    public void playPreviousClip() {
        int clipIndex = TimelineUtils.getCurrentClipIndex(this.getTimeline());
        if (clipIndex < 1) return;
        NvsClip secondClip = this.getVideoClipByIndex(clipIndex - 1);
        if (secondClip == null) return;
        playFromPosition(secondClip.getInPoint());
    }

    /**
     * Reset is notified on every call. When the index differs from the last one, the old index and
     * the old-to-new change are notified first (skipped when the old index is -1), then the new
     * index, which is then stored.
     */
    public final void updateCurrentClipIndex() {
        this.getTrackProvider().notifyReset();
        int clipIndex = TimelineUtils.getCurrentClipIndex(this.getTimeline());
        if (lastClipIndex != clipIndex) {
            if (lastClipIndex >= 0) {
                this.getTrackProvider().notifyIndexChanged(lastClipIndex);
                this.getTrackProvider().notifyRangeChanged(lastClipIndex, clipIndex);
            }
            this.getTrackProvider().notifyDurationChanged(clipIndex);
            lastClipIndex = clipIndex;
        }
    }

    public void pausePlayback() {
        if (this.isEngineRunning()) {
            streamingContext.stop(2);
        }
    }

    /**
     * Chooses start and end from the active mode and plays. When the playhead is within 40000 of
     * the span end, playback restarts from the span start. Example with a whole timeline of
     * 10,000,000 and the playhead at 9,970,000: 9,999,999 minus 9,970,000 is 29,999, so playback
     * runs from 0 to 9,999,999.
     */
    public void playCurrentRange() {
        long position = getCurrentPosition();
        // getCurrentPosition gives -1 for a timeline of duration 0.
        if (position == -1) {
            return;
        }
        long startPos = 0;
        long endPos = 0;
        if (rangeEnabled) {
            endPos = this.rangeEnd;
            if (endPos - position <= 40000) {
                startPos = this.rangeStart;
            } else {
                startPos = position;
            }
        } else if (!wholeTimeline) {
            int clipIndex = TimelineUtils.getCurrentClipIndex(this.getTimeline());
            if (clipIndex == -1) return;
            endPos = TimelineUtils.getClipOutPoint(this.getTimeline(), clipIndex);
            if (endPos - position <= 40000) {
                startPos = TimelineUtils.getClipInPoint(this.getTimeline(), clipIndex);
            } else {
                startPos = position;
            }
        } else {
            endPos = TimelineUtils.getDuration(this.getTimeline());
            if (endPos - 1 - position <= 40000) {
                startPos = 0;
            } else {
                startPos = position;
            }
            // The whole-timeline end is kept one below the duration, matching the clamp in
            // getCurrentPosition.
            endPos--;
        }
        this.playRange(startPos, endPos);
    }

    public void playRange(long begin, long end) {
        Logger.debug("playVideo startTime = %s,endTime = %s", begin, end);
        streamingContext.playbackTimeline(this.getTimeline(), begin, end, 1, true, 64);
    }

    @Override
    public long getCurrentPosition() {
        long position = streamingContext.getTimelineCurrentPosition(this.getTimeline());
        long duration = TimelineUtils.getDuration(this.getTimeline());
        return Math.min(position, duration - 1);
    }

    /**
     * Re-seeks to the current position only while not playing, so the still preview reflects an
     * edit.
     */
    public void syncSeekPosition() {
        if (!this.isEngineRunning()) {
            this.seekTimelineTo(getCurrentPosition(), 0);
        }
    }

    public void seekToCurrentPosition(int showTittle) {
        this.seekTimelineTo(getCurrentPosition(), showTittle);
    }

    public boolean seekTo(long position) {
        return this.seekTimelineTo(position, 0);
    }

    /**
     * Clamps to duration - 1 and refuses negative positions, so an empty timeline returns false.
     * seeking is true only for the length of the call.
     */
    public boolean seekTimelineTo(long position, int seekShowMode) {
        long duration = TimelineUtils.getDuration(this.getTimeline());
        position = Math.min(position, duration - 1);
        if (position < 0) return false;
        this.seeking = true;
        boolean ret = streamingContext.seekTimeline(this.getTimeline(), position, 1, seekShowMode);
        this.seeking = false;
        return ret;
    }

    public void setWholeTimeline(boolean checked) {
        wholeTimeline = checked;
    }

    /**
     * Detaches all three callbacks and restores the default mode: no range, no loop, whole
     * timeline and no clip seen. The callbacks stay off until registerCallbacks is called again.
     */
    public void release() {
        streamingContext.setPlaybackCallback(null);
        streamingContext.setPlaybackCallback2(null);
        streamingContext.setSeekingCallback(null);
        this.rangeEnabled = false;
        this.wholeTimeline = true;
        this.loopRange = false;
        this.lastClipIndex = -1;
        this.rangeStart = 0;
        this.rangeEnd = 0;
    }

    public final void registerCallbacks() {
        streamingContext.setPlaybackCallback(new NvsStreamingContext.PlaybackCallback() {

            @Override
            public void onPlaybackStopped(NvsTimeline timeline) {
                PlaybackController.this.getTrackProvider().notifyTimeChanged(TimelineUtils.getCurrentClipIndex(getTimeline()));
            }

            @Override
            public void onPlaybackPreloadingCompletion(NvsTimeline timeline) {
                PlaybackController.this.getTrackProvider().notifyPrepared();
            }

            // At the end of playback the span bounds are worked out as in playCurrentRange.
            // Looping seeks back to the start without restarting playback; otherwise a playhead
            // within 40000 of the end is parked at end - 1.
            @Override
            public void onPlaybackEOF(NvsTimeline timeline) {
                int clipIndex = TimelineUtils.getCurrentClipIndex(getTimeline());
                if (clipIndex == -1) return;
                long position = getCurrentPosition();
                long startPos = 0;
                long endPos = 0;
                if (rangeEnabled) {
                    startPos = rangeStart;
                    endPos = rangeEnd;
                } else if (!wholeTimeline) {
                    startPos = TimelineUtils.getClipInPoint(getTimeline(), clipIndex);
                    endPos = TimelineUtils.getClipOutPoint(getTimeline(), clipIndex);
                } else {
                    endPos = TimelineUtils.getDuration(getTimeline());
                    startPos = 0;
                }
                if (loopRange) {
                    seekTo(startPos);
                } else if (Math.abs(endPos - position) <= 40000) {
                    seekTo(endPos - 1);
                }
                // Outside range mode, reaching the end notifies the clip index, and on the last
                // clip it also notifies the selection.
                if (Math.abs(endPos - position) <= 40001 && !rangeEnabled) {
                    getTrackProvider().notifyIndexChanged(clipIndex);
                    if (clipIndex == getDataManager().getEditorData().getMediaInfoList().size() - 1) {
                        getTrackProvider().notifySelectionChanged();
                    }
                }
            }
        });
        streamingContext.setPlaybackCallback2(new PlaybackPositionListener(this));

        streamingContext.setSeekingCallback(new SeekingListener(this));

    }

    public boolean isEngineRunning() {
        int state = streamingContext.getStreamingEngineState();
        // Only the playback engine state counts as running.
        return state == NvsStreamingContext.STREAMING_ENGINE_STATE_PLAYBACK;
    }

    /**
     * Turns off range and loop; the stored bounds remain but are ignored.
     */
    public void clearRange() {
        this.loopRange = false;
        rangeEnabled = false;
    }

    public boolean isWholeTimeline() {
        return wholeTimeline;
    }

    /**
     * Enables and immediately plays a non-looping range.
     */
    public void setRange(long begin, long end) {
        this.applyRange(true, begin, end, false);
    }

    /**
     * loop is stored even when the range is rejected, and begin >= end returns without enabling
     * the range. Otherwise the bounds are clamped to 0 and duration - 1: with a duration of
     * 10,000,000, -5 and 12,000,000 become 0 and 9,999,999. When play is true, that span starts at
     * once.
     */
    public void applyRange(boolean play, long begin, long end, boolean loop) {
        this.loopRange = loop;
        if (begin >= end) {
            return;
        }
        this.rangeEnabled = true;
        begin = Math.max(begin, 0);
        end = Math.min(end, TimelineUtils.getDuration(this.getTimeline()) - 1);
        this.rangeStart = begin;
        this.rangeEnd = end;
        if (play) this.playRange(begin, end);
    }

    /**
     * Same as setRange, except that b decides whether playback starts.
     */
    public void setRangePlayback(boolean b, long startTime, long previewEndTime) {
        this.applyRange(b, startTime, previewEndTime, false);
    }
}
