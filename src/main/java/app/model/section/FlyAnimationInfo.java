/*
 * Holds a clip, a view and a PathMeasure over a quadratic curve from the start point to the end
 * point.
 */
package app.model.section;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Point;
import android.view.View;

import editor.timeline.MediaClip;

public class FlyAnimationInfo {
    public final PathMeasure pathMeasure;
    public final MediaClip mediaInfo;
    public final View targetView;

    public FlyAnimationInfo(MediaClip media, Point start, Point end, View view) {
        Path path = new Path();
        path.moveTo(start.x, start.y);
        // The control point is midway in x at the start's y, so a curve from (0,0) to (100,200)
        // uses control (50,0).
        path.quadTo(((start.x + end.x)) / 2f, start.y, end.x, end.y);
        this.pathMeasure = new PathMeasure(path,false);
        this.targetView = view;
        this.mediaInfo = media;
    }
}
