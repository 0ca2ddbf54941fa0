/*
 * Lays out waveform views for recordings along a horizontal time axis. Time zero sits at
 * centerOffset, half the screen width. Each view's left edge and width come from multiplying its
 * timeline position and duration by 0.0004, so 2500 time units make one pixel. Recordings given to
 * setRecordings become views on the next layout pass, while addRecording and addSegment place one
 * view at once. Each view with a WaveformSource is filled when that source calls back with its
 * data.
 */
package com.dorratec.cama.voice.record.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.dorratec.common.util.Windows;

import recording.TimelineItem;

import java.util.List;
import java.util.Objects;

import jg.RecordWaveView;

import media.resource.WaveformSource;

/**
 * 录制视图
 *
 */
public class RecorderView extends ViewGroup {
    /**
     * Recordings still to draw; the next layout adds their views and clears this, and a null list
     * makes layout do nothing.
     */
    public List<TimelineItem> recordings;
    public Context context;
    public int centerOffset;

    public RecorderView(Context context) {
        this(context, null);
    }

    public RecorderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecorderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Half the screen width in pixels; a width of 1080 gives an offset of 540.
        this.centerOffset = Windows.getScreenSize(context).getWidth() >> 1;
    }

    public void addRecording(TimelineItem recording) {
        RecordWaveView waveView = new RecordWaveView(context);
        WaveformSource data = recording.getWaveformSource();
        if (Objects.nonNull(data)) {
            // The listener is set before the request, and it draws the waveform trimmed to the
            // item's in and out points.
            data.setListener((related, fileData) -> waveView.fillWaveData(data.getWaveformData(), recording.getInPoint(),
                    recording.getOutPoint()));
            // The return value is dropped here; the view gets its samples only through the
            // listener.
            data.getWaveformData();
        }
        addView(waveView);
        long duration = (recording.getOutPoint() - recording.getInPoint());
        // The cast truncates: a position of 1,000,000 lands 400 px right of the center, and one of
        // 2,600 lands 1 px right of it.
        int left = centerOffset + (int) (recording.getPosition() * 0.0004);
        int right = left + (int) (duration * 0.0004);
        // The height used is this view's current height, which is 0 if this runs before the view
        // has been laid out.
        waveView.layout(left, 0, right, getHeight());
    }

    public RecordWaveView addSegment(long start, long duration) {
        RecordWaveView view = new RecordWaveView(getContext());
        addView(view);
        int left = centerOffset + (int) (start * 0.0004);
        int right = left + (int) (duration * 0.0004);
        view.layout(left, 0, right, getHeight());
        view.setStartTime(start);
        return view;
    }

    public RecorderView setRecordings(List<TimelineItem> recordings) {
        this.recordings = recordings;
        requestLayout();
        invalidate();
        return this;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        final List<TimelineItem> recordings = this.recordings;
        if (Objects.isNull(recordings)) {
            return;
        }
        // The views are built once per setRecordings; later layouts keep them.
        this.recordings = null;
        final int count = recordings.size();
        for (int i = 0; i < count; i++) {
            RecordWaveView view = new RecordWaveView(context);
            TimelineItem voiceData = recordings.get(i);
            long duration = voiceData.getOutPoint() - voiceData.getInPoint();
            view.setStartTime(voiceData.getPosition());
            view.setDuration(duration);
            final WaveformSource data = voiceData.getWaveformSource();
            if (Objects.nonNull(data)) {
                // The lambda captures this iteration's view and item, so each source fills only
                // its own view.
                data.setListener((related, fileData) -> view.fillWaveData(data.getWaveformData(), voiceData.getInPoint(), voiceData.getOutPoint()));
                data.getWaveformData();
            }
            int left = centerOffset + (int) (voiceData.getPosition() * 0.0004);
            int right = left + (int) (duration * 0.0004);
            // Each view is laid out before it is added; addView asks for another layout, which
            // finds the list already taken.
            view.layout(left, t, right, b);
            addView(view);
        }
    }
}
