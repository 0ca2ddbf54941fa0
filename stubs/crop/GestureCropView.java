// Replacement of uCrop's GestureCropImageView (named crop.GestureCropView by its callers): shows the picked image and turns it.
package crop;

import android.content.Context;
import android.widget.ImageView;

public class GestureCropView extends ImageView {
    private float angle;

    /**
     * Unlike uCrop's view, this one takes no touch gestures: no pinch, drag or turn.
     */
    public GestureCropView(Context context) {
        super(context);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public float getCurrentAngle() {
        return angle;
    }

    public void rotate(float degrees) {
        angle = ((angle + degrees) % 360 + 360) % 360;
        setRotation(angle);
    }

    /** Scales the turned view so that it stays inside its bounds. */
    public void wrapCropBounds() {
        boolean sideways = Math.round(angle / 90) % 2 == 1;
        float scale = 1;
        if (sideways && getWidth() > 0 && getHeight() > 0) {
            scale = Math.min((float) getWidth() / getHeight(), (float) getHeight() / getWidth());
        }
        setScaleX(scale);
        setScaleY(scale);
    }
}
