// Replacement of uCrop's UCropView: the picked image under the crop overlay.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.widget.FrameLayout;

import crop.GestureCropView;

public class UCropView extends FrameLayout {
    private final GestureCropView cropImageView;
    private final OverlayView overlayView;

    public UCropView(Context context) {
        super(context);
        cropImageView = new GestureCropView(context);
        overlayView = new OverlayView(context);
        addView(cropImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(overlayView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public GestureCropView getCropImageView() {
        return cropImageView;
    }

    public OverlayView getOverlayView() {
        return overlayView;
    }

    public void setTargetAspectRatio(float ratio, int dimmedColor, boolean circle) {
        overlayView.setTargetAspectRatio(ratio);
        overlayView.setDimmedColor(dimmedColor);
        overlayView.setCircleDimmedLayer(circle);
    }
}
