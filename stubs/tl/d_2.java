// Stand-in for the external texture converter under an obfuscated name: it hands each frame on to
// its consumer, a frame processor.
package tl;

import android.graphics.Bitmap;

import c4.q_2;

import javax.microedition.khronos.egl.EGLContext;

public class d_2 {
    public final int bufferCount;
    public boolean flipY;
    public q_2 consumer;
    public boolean closed;

    public d_2(EGLContext parentContext, int bufferCount) {
        this.bufferCount = bufferCount;
    }

    public void f(boolean flipY) {
        this.flipY = flipY;
    }

    public void a(q_2 consumer) {
        this.consumer = consumer;
    }

    public void d() {
        closed = true;
        consumer = null;
    }

    /** Passes a frame to the consumer; false when closed or none is set. */
    public boolean render(Bitmap frame) {
        return !closed && consumer != null && consumer.onNewFrame(frame);
    }
}
