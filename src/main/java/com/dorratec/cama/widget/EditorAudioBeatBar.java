/*
 * Draws music beat markers as small filled circles along the vertical middle of a timeline view.
 * setUiData copies the first inner list of voice items into beats and asks for a redraw.
 * drawContent then passes each item's timeline start, the window of source audio it plays and its
 * beat map to drawBeats. drawBeats moves each beat inside that window from source-audio time to
 * timeline time and scales it by pixels per microsecond. centerY is only set in onSizeChanged, so
 * until the first size change the circles sit at y 0.
 */
package com.dorratec.cama.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.dorratec.cama.ResourceIds;
import com.dorratec.common.util.DisplayUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.widget2.TimelineView;

import app.resource3.VoiceUiData;

public class EditorAudioBeatBar extends TimelineView {

    public Paint paint;
    public final float beatRadius;
    public float centerY;
    public List<VoiceUiData> beats = new ArrayList<>();

    public EditorAudioBeatBar(Context context) {
        super(context);
        beatRadius = DisplayUtils.dpToPx(1.5f);
        initPaint();
    }

    public EditorAudioBeatBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        beatRadius = DisplayUtils.dpToPx(1.5f);
        initPaint();
    }

    public EditorAudioBeatBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        beatRadius = DisplayUtils.dpToPx(1.5f);
        initPaint();
    }

    @Override
    public void drawContent(Canvas canvas) {
        // The duration passed is original end minus original start, so drawBeats gets the
        // half-open source window [start, end).
        for (VoiceUiData data : beats) {
            drawBeats(canvas,
                    data.getStartTime(),
                    data.getOriginalVoiceStartTime(),
                    data.getOriginalVoiceEndTime() - data.getOriginalVoiceStartTime(),
                    data.getMusicBeatData());
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Half the new height, so the circles are centred vertically.
        centerY = h / 2f;
    }

    /**
     * Only the map's values (beat times) are used and its keys are ignored. Example: musicLeft
     * 2,000,000, duration 3,000,000, position 10,000,000. A beat at 2,500,000 maps to timeline
     * time 10,500,000 and is drawn at getPixelsPerMicro() times that. A beat at 5,000,000 equals
     * musicLeft + duration, so it is skipped.
     */
    public final void drawBeats(Canvas canvas, long position, long musicLeft, long duration, HashMap<Float, Long> beats) {

        for (Map.Entry<Float, Long> entry : beats.entrySet()) {

            long time = entry.getValue();
            if (time < musicLeft || time >= musicLeft + duration) {
                continue;
            }
            float x = getPixelsPerMicro() * (time + position - musicLeft);
            canvas.drawCircle(x, centerY, beatRadius, paint);

        }

    }

    public final void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // The colour is read once here, so a later theme or resource change does not reach this
        // paint.
        paint.setColor(getResources().getColor(ResourceIds.ColorIds.com_edit_color_music_pop, null));
    }

    public void setUiData(List<List<VoiceUiData>> data) {
        beats.clear();
        // Only the first inner list is shown, and an empty outer list shows no beats.
        if (data != null && !data.isEmpty() && data.get(0) != null) {
            beats.addAll(data.get(0));
        }
        invalidate();
    }
}
