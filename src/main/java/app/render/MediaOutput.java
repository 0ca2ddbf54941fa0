/*
 * Reuses MediaInput's vertex shader, quad and draw path, changing only the fragment shader to a
 * sampler2D and the bound target to GL_TEXTURE_2D.
 */
package app.render;

import android.opengl.GLES20;

/**
 * Draws an RGBA 2D texture as a full-viewport quad, the counterpart of {@link MediaInput} for
 * textures that have already left the camera.
 */
public class MediaOutput extends MediaInput {
    private static final String FRAGMENT_SHADER_2D =
            "precision mediump float;\n"
                    + "varying vec2 vTextureCoord;\n"
                    + "uniform sampler2D sTexture;\n"
                    + "void main() {\n"
                    + "    gl_FragColor = texture2D(sTexture, vTextureCoord);\n"
                    + "}\n";

    /**
     * The textureId given to draw must then name a GL_TEXTURE_2D texture.
     */
    public MediaOutput() {
        super(FRAGMENT_SHADER_2D, GLES20.GL_TEXTURE_2D);
    }
}
