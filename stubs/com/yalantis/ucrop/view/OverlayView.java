// Replacement of uCrop's OverlayView: dims outside the crop frame and draws the frame and its grid.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

public class OverlayView extends View {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF frame = new RectF();
    private boolean mShowCropGrid = true;
    private boolean mShowCropFrame = true;
    private float aspectRatio;
    private int dimmedColor = 0x8c000000;
    private boolean circle;

    public OverlayView(Context context) {
        super(context);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(2);
    }

    public void setShowCropGrid(boolean show) {
        mShowCropGrid = show;
    }

    public void setShowCropFrame(boolean show) {
        mShowCropFrame = show;
    }

    void setTargetAspectRatio(float ratio) {
        aspectRatio = ratio;
        invalidate();
    }

    void setDimmedColor(int color) {
        dimmedColor = color;
    }

    void setCircleDimmedLayer(boolean circle) {
        this.circle = circle;
    }

    /** The crop frame inside this view: the largest rectangle of the target ratio. */
    RectF getCropFrame() {
        float width = getWidth();
        float height = getHeight();
        if (aspectRatio > 0) {
            if (width / height > aspectRatio) {
                width = height * aspectRatio;
            } else {
                height = width / aspectRatio;
            }
        }
        // The frame is fixed and centred. uCrop's overlay lets the user drag the frame's corners
        // when free-style crop is on, but that option is never read here.
        frame.set((getWidth() - width) / 2, (getHeight() - height) / 2,
                (getWidth() + width) / 2, (getHeight() + height) / 2);
        return frame;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF crop = getCropFrame();
        Path outside = new Path();
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (circle) {
            outside.addOval(crop, Path.Direction.CW);
        } else {
            outside.addRect(crop, Path.Direction.CW);
        }
        Paint dim = new Paint();
        dim.setColor(dimmedColor);
        canvas.drawPath(outside, dim);
        if (mShowCropGrid) {
            for (int i = 1; i < 3; i++) {
                float x = crop.left + crop.width() * i / 3;
                float y = crop.top + crop.height() * i / 3;
                canvas.drawLine(x, crop.top, x, crop.bottom, linePaint);
                canvas.drawLine(crop.left, y, crop.right, y, linePaint);
            }
        }
        if (mShowCropFrame) {
            canvas.drawRect(crop, linePaint);
        }
    }
}
