/*
 * Converts script track points into display-ready StoryAxisPoint and StoryZoom lists. toAxisPoints
 * first fills in a missing orientation and func on each point, then derives the axis type. It also
 * substitutes per-type fallbacks for a missing pitch, roll or yaw and computes a display duration
 * beside the real one. toZoomList works independently and picks out only the points that carry a
 * zoom item. The helpers are public and static, so callers can reuse the same defaults and parsing
 * rules.
 */
package com.dorratec.cama.camera.story;

import android.text.TextUtils;

import com.dorratec.device.entities.StoryAxis;
import com.dorratec.editortemplate.data.database.model.track.ScriptTrackPoint;
import com.dorratec.editortemplate.data.database.model.track.ScriptTrackPointItem;

import story.StoryAxisPoint;

import util.FloatUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 将 ScriptTrackPoint 列表转换为 StoryAxisPoint / StoryZoom。
 */
public class StoryTrackConverter {

    public static final int SPEED_RANGE = 2048;
    public static final int POSITION_RANGE = 300;

    public static List<StoryAxisPoint> toAxisPoints(List<ScriptTrackPoint> points) {
        List<StoryAxisPoint> result = new ArrayList<>();
        for (int i = 0; i < points.size(); i++) {
            ScriptTrackPoint point = points.get(i);
            // Mutates the caller's point in place, so the defaults stay on the input list after
            // conversion; it must run before isVertical and getAxisDuration read orientation and
            // func.
            applyDefaults(point);

            StoryAxis.Type axisType = parseAxisType(point);

            float pitchForDisplay = getAxisValue(axisType, point.getPitch());
            float rollForDisplay = getAxisValue(axisType, point.getRoll());
            float yawForDisplay = getAxisValue(axisType, point.getYaw());
            long actualDuration = point.getDuration();
            // Only the display duration can differ from the real one: a POSITION point with func
            // "instant" and duration 1500 gives 0 here while actualDuration stays 1500.
            long durationForDisplay = getAxisDuration(axisType, point.getFunc(), point.getDuration());

            StoryAxisPoint axisPoint = new StoryAxisPoint(
                    axisType,
                    pitchForDisplay, rollForDisplay, yawForDisplay,
                    (int) durationForDisplay, actualDuration
            );
            axisPoint.vertical = isVertical(point);
            result.add(axisPoint);
        }
        return result;
    }

    public static List<StoryZoom> toZoomList(List<ScriptTrackPoint> points) {
        List<StoryZoom> result = new ArrayList<>();
        for (ScriptTrackPoint point : points) {
            ScriptTrackPointItem zoom = point.getZoom();
            // Points without a zoom item are skipped, so the zoom list can be shorter than the
            // input and its indices need not match the point indices.
            if (zoom == null) continue;

            float start = FloatUtil.getOrDefault(zoom.getStart(), 0f);
            float end = zoom.getEnd();
            long duration = point.getDuration();
            StoryZoom.Type zoomType = parseZoomType(zoom);
            result.add(new StoryZoom(start, end, duration, zoomType));
        }
        return result;
    }

    public static void applyDefaults(ScriptTrackPoint point) {
        if (TextUtils.isEmpty(point.getOrientation())) {
            point.setOrientation("horizontal");
        }
        if (TextUtils.isEmpty(point.getFunc())) {
            point.setFunc("instant");
        }
    }

    /**
     * Matching is exact and case-sensitive; null or any unrecognised type falls through to SPEED.
     */
    public static StoryAxis.Type parseAxisType(ScriptTrackPoint point) {
        String type = point.getType();
        if ("unmove".equals(type)) {
            return StoryAxis.Type.UNMOVE;
        } else if ("position".equals(type)) {
            return StoryAxis.Type.POSITION;
        } else {
            return StoryAxis.Type.SPEED;
        }
    }

    public static StoryZoom.Type parseZoomType(ScriptTrackPointItem zoom) {
        // Compares against the lowercased enum name, so only the exact string "smoothly" selects
        // SMOOTHLY; anything else, including null, gives IMMEDIATELY.
        if (StoryZoom.Type.SMOOTHLY.name().toLowerCase().equals(zoom.getType())) {
            return StoryZoom.Type.SMOOTHLY;
        }
        return StoryZoom.Type.IMMEDIATELY;
    }

    public static boolean isVertical(ScriptTrackPoint point) {
        // Case-insensitive, unlike the type parsing; after applyDefaults an empty orientation has
        // become "horizontal" and reads as false.
        return "vertical".equalsIgnoreCase(point.getOrientation());
    }

    public static float getAxisValue(StoryAxis.Type type, Float value) {
        // A missing value falls back to POSITION_RANGE (300) for POSITION points and to
        // SPEED_RANGE (2048) for SPEED and UNMOVE points.
        return FloatUtil.getOrDefault(value, StoryAxis.Type.POSITION.equals(type) ? POSITION_RANGE : SPEED_RANGE);
    }

    public static long getAxisDuration(StoryAxis.Type type, String func, long duration) {
        // For POSITION, only func "uniform" keeps the duration and every other func gives 0; SPEED
        // and UNMOVE return the input duration unchanged.
        if (type == StoryAxis.Type.POSITION) {
            return "uniform".equals(func) ? duration : 0;
        }
        return duration;
    }
}
