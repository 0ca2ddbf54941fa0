/*
 * Sets an image clip's motion on the engine's NvsVideoClip. The zoom modes use the engine's
 * letterbox zoom. Pans compute start and end rects inside the crop region from regionOf and hand
 * them to the engine as a ROI motion. Every moving mode ends by enabling motion animation; every
 * other mode disables it.
 */
package subtitle;

import android.graphics.RectF;

import com.meicam.sdk.NvsVideoClip;

import app.editor3.EditorComponent;
import app.editor3.EditorContext;
import image.crop.CropRect;

/**
 * Applies a clip's zoom mode: the slow zoom or pan the engine plays over an image clip. Modes in
 * the order the zoom panel lists them: 0 none, 1 zoom out, 2 zoom in, 3 right, 4 left, 5 down,
 * 6 up. A pan moves a window over the clip's visible region, which its crop rect bounds.
 */
public class SubtitleManager extends EditorComponent {
    public static final int ZOOM_NONE = 0;
    public static final int ZOOM_OUT = 1;
    public static final int ZOOM_IN = 2;
    public static final int PAN_RIGHT = 3;
    public static final int PAN_LEFT = 4;
    public static final int PAN_DOWN = 5;
    public static final int PAN_UP = 6;
    /** Share of the region the panning window covers on each axis. */
    private static final float PAN_WINDOW = 0.8f;

    public SubtitleManager(EditorContext context) {
        super(context);
    }

    /** Only image clips move; a video clip is left as it is. */
    public boolean applyZoomMode(NvsVideoClip clip, int zoomMode, CropRect region) {
        // A null clip or a non-image clip returns false without being touched.
        if (clip == null || clip.getVideoType() != NvsVideoClip.VIDEO_CLIP_TYPE_IMAGE) {
            return false;
        }
        switch (zoomMode) {
            case ZOOM_OUT:
                clip.setImageMotionMode(NvsVideoClip.CLIP_MOTIONMODE_LETTERBOX_ZOOMOUT);
                clip.setImageMotionAnimationEnabled(true);
                return true;
            case ZOOM_IN:
                clip.setImageMotionMode(NvsVideoClip.CLIP_MOTIONMODE_LETTERBOX_ZOOMIN);
                clip.setImageMotionAnimationEnabled(true);
                return true;
            case PAN_RIGHT:
            case PAN_LEFT:
            case PAN_DOWN:
            case PAN_UP:
                RectF bounds = regionOf(region);
                // Worked for no crop, where bounds is (-1,-1,1,1): w = h = 2 * 0.8 = 1.6.
                float w = bounds.width() * PAN_WINDOW;
                float h = bounds.height() * PAN_WINDOW;
                RectF first = new RectF(bounds.left, bounds.top, bounds.left + w, bounds.top + h);
                // first starts at the left edge, centred vertically: (-1,-1,0.6,0.6) moved down by
                // (2 - 1.6) / 2 = 0.2 gives (-1,-0.8,0.6,0.8).
                first.offset(0, (bounds.height() - h) / 2);
                if (zoomMode == PAN_DOWN || zoomMode == PAN_UP) {
                    // Vertical pans instead start at the top, centred horizontally:
                    // (-0.8,-1,0.8,0.6).
                    first.offsetTo(bounds.left + (bounds.width() - w) / 2, bounds.top);
                }
                RectF last = new RectF(first);
                if (zoomMode == PAN_RIGHT || zoomMode == PAN_LEFT) {
                    // last slides the window to the far edge by 2 - 1.6 = 0.4: (-0.6,-0.8,1,0.8)
                    // for a horizontal pan, or (-0.8,-0.6,0.8,1) for a vertical one.
                    last.offset(bounds.width() - w, 0);
                } else {
                    last.offset(0, bounds.height() - h);
                }
                boolean forward = zoomMode == PAN_RIGHT || zoomMode == PAN_DOWN;
                clip.setImageMotionMode(NvsVideoClip.IMAGE_CLIP_MOTIONMMODE_ROI);
                // Right and down move from first to last; left and up play the same two rects in
                // reverse.
                clip.setImageMotionROI(forward ? first : last, forward ? last : first);
                clip.setImageMotionAnimationEnabled(true);
                return true;
            default:
                clip.setImageMotionMode(NvsVideoClip.CLIP_MOTIONMODE_LETTERBOX_ZOOMIN);
                clip.setImageMotionAnimationEnabled(false);
                // Motion animation is switched off for every other mode, but only ZOOM_NONE
                // returns true; an unknown mode returns false.
                return zoomMode == ZOOM_NONE;
        }
    }

    /**
     * The crop's corner points in the image's normalized space (x right, y up, -1 to 1), turned
     * into a rect with y down; the whole image when there is no crop.
     */
    private static RectF regionOf(CropRect region) {
        RectF bounds = new RectF(-1f, -1f, 1f, 1f);
        // A null region, null points or fewer than eight floats fall back to the whole image.
        if (region == null || region.getPoints() == null || region.getPoints().length < 8) {
            return bounds;
        }
        float[] p = region.getPoints();
        float left = Float.MAX_VALUE, right = -Float.MAX_VALUE, top = Float.MAX_VALUE, bottom = -Float.MAX_VALUE;
        // Walks the four x,y pairs at indexes 0, 2, 4 and 6, negating y to turn y-up into y-down.
        // Corners (-0.5,0.5), (0.5,0.5), (0.5,-0.5) and (-0.5,-0.5) give left -0.5, top -0.5,
        // right 0.5 and bottom 0.5.
        for (int i = 0; i + 1 < 8; i += 2) {
            left = Math.min(left, p[i]);
            right = Math.max(right, p[i]);
            top = Math.min(top, -p[i + 1]);
            bottom = Math.max(bottom, -p[i + 1]);
        }
        bounds.set(left, top, right, bottom);
        return bounds;
    }
}
