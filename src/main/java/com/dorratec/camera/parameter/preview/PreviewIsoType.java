/*
 * Exposes the inherited ISO parameter under its own type, with a constructor limited to the
 * library.
 */
package com.dorratec.camera.parameter.preview;

import androidx.annotation.RestrictTo;

/**
 * The ISO holder as the camera controller hands it out; the values and ranges live in
 * {@link IsoParameter}.
 */
public class PreviewIsoType extends IsoParameter {
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public PreviewIsoType() {
        super();
    }
}
