/*
 * Exposes the inherited exposure-time parameter under its own type, with a constructor limited to
 * the library.
 */
package com.dorratec.camera.parameter.preview;

import androidx.annotation.RestrictTo;

/**
 * The shutter (exposure time) holder as the camera controller hands it out; the values and ranges
 * live in {@link ExposureTimeParameter}.
 */
public class PreviewSecType extends ExposureTimeParameter {
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public PreviewSecType() {
        super();
    }
}
