// Stand-in for MediaPipe's EglManager under an obfuscated name: no GL context is created here.
package d4;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLContext;

public class b_2 {
    public b_2(Object parentContext, int[] configAttributes) {
    }

    /** The shared context; none here. */
    public EGLContext h() {
        return EGL10.EGL_NO_CONTEXT;
    }

    /** Handle of the native context; 0 as there is none. */
    public long k() {
        return 0L;
    }
}
