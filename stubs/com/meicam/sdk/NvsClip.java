// Stand-in for the Meishe video engine's NvsClip (com.meicam.sdk): keeps what the editor sets and answers it back.
package com.meicam.sdk;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NvsClip extends NvsFx {
    public static final int CLIP_TYPE_VIDEO = 0;
    public static final int CLIP_TYPE_AUDIO = 1;

    NvsTrack track;
    String filePath;
    long inPoint;
    long outPoint;
    long trimIn;
    long trimOut;
    double speed = 1;
    String curvesString = "";
    float leftVolume = 1;
    float rightVolume = 1;
    long fadeInDuration;
    long fadeOutDuration;

    NvsClip(String filePath, long trimIn, long trimOut) {
        this.filePath = filePath;
        this.trimIn = trimIn;
        this.trimOut = trimOut;
    }

    long timelineDuration() {
        return (long) ((trimOut - trimIn) / speed);
    }

    public String getFilePath() {
        return filePath;
    }

    public boolean changeFilePath(String path) {
        if (NvsAVFileInfo.read(path) == null) {
            return false;
        }
        filePath = path;
        return true;
    }

    public int getIndex() {
        return track == null ? -1 : track.clips.indexOf(this);
    }

    public long getInPoint() {
        return inPoint;
    }

    public long getOutPoint() {
        return outPoint;
    }

    public long getTrimIn() {
        return trimIn;
    }

    public long getTrimOut() {
        return trimOut;
    }

    public long changeTrimInPoint(long newTrimIn, boolean affectSibling) {
        trimIn = Math.max(0, Math.min(newTrimIn, trimOut - 1));
        relayout();
        return trimIn;
    }

    public long changeTrimOutPoint(long newTrimOut, boolean affectSibling) {
        trimOut = Math.max(newTrimOut, trimIn + 1);
        relayout();
        return trimOut;
    }

    public double getSpeed() {
        return speed;
    }

    public void changeSpeed(double newSpeed) {
        changeSpeed(newSpeed, true);
    }

    public void changeSpeed(double newSpeed, boolean keepAudioPitch) {
        if (newSpeed > 0) {
            speed = newSpeed;
            curvesString = "";
            relayout();
        }
    }

    public boolean changeCurvesVariableSpeed(String curves, boolean keepAudioPitch) {
        curvesString = curves == null ? "" : curves;
        if (!curvesString.isEmpty()) {
            long duration = curvesDuration(curvesString);
            if (duration > 0) {
                speed = (double) (trimOut - trimIn) / duration;
            }
        } else {
            speed = 1;
        }
        relayout();
        return true;
    }

    public String getClipVariableSpeedCurvesString() {
        return curvesString;
    }

    public long GetClipPosByTimelinePosCurvesVariableSpeed(long timelinePos) {
        return trimIn + (long) ((timelinePos - inPoint) * speed);
    }

    public long GetTimelinePosByClipPosCurvesVariableSpeed(long clipPos) {
        return inPoint + (long) ((clipPos - trimIn) / speed);
    }

    public void setVolumeGain(float left, float right) {
        leftVolume = left;
        rightVolume = right;
    }

    public void setFadeInDuration(long duration) {
        fadeInDuration = duration;
    }

    public void setFadeOutDuration(long duration) {
        fadeOutDuration = duration;
    }

    private void relayout() {
        if (track != null) {
            track.relayout();
        } else {
            outPoint = inPoint + timelineDuration();
        }
    }

    /** Time the curve's span takes when each instant plays at the curve's speed there. */
    static long curvesDuration(String curves) {
        Matcher matcher = Pattern.compile("\\(\\s*([-0-9.eE]+)\\s*,\\s*([-0-9.eE]+)\\s*\\)").matcher(curves);
        List<double[]> points = new ArrayList<>();
        while (matcher.find()) {
            points.add(new double[] {Double.parseDouble(matcher.group(1)), Double.parseDouble(matcher.group(2))});
        }
        points.sort((first, second) -> Double.compare(first[0], second[0]));
        double total = 0;
        for (int i = 1; i < points.size(); i++) {
            double[] start = points.get(i - 1);
            double[] end = points.get(i);
            double span = end[0] - start[0];
            if (span <= 0 || start[1] <= 0 || end[1] <= 0) {
                continue;
            }
            double change = end[1] - start[1];
            total += Math.abs(change) < 1e-9 ? span / start[1] : span * Math.log(end[1] / start[1]) / change;
        }
        return (long) total;
    }
}
