/*
 * Exposes the inherited preview size parameter under its own type, with a constructor limited to
 * the library.
 */
package com.dorratec.camera.parameter.preview;

import androidx.annotation.RestrictTo;

/**
 * The preview size holder as the camera controller hands it out; the sizes per lens and the size
 * matching live in {@link PreviewSizeParameter}.
 */
public class PreviewSizeValue extends PreviewSizeParameter {
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public PreviewSizeValue() {
        super();
    }
}
