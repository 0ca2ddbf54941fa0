// Stand-in for the frame renderer that feeds bitmaps through a texture converter into the
// hand-tracking graph.
package tl;

import android.graphics.Bitmap;

public class FrameRenderer {
    public d_2 converter;

    public void setConverter(d_2 converter) {
        this.converter = converter;
    }

    public boolean processBitmap(Bitmap bitmap) {
        return bitmap != null && converter != null && converter.render(bitmap);
    }
}
