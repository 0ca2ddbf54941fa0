/*
 * A plain mutable holder with public fields; any of them may be left null, and the matrix length
 * is not checked here.
 */
package transmission;

import app.filter4.FrameSize;

/**
 * A picture transmission: the surface its frames are drawn into, an optional overlay shown while
 * it runs, and an optional matrix applied to each frame's transform.
 */
public class TransmissionInfo {

    public FrameSize recordSurface;

    public Overlay overlay;

    public float[] matrix;

    public interface Overlay {
        void show();

        void hide();
    }
}
