/*
 * Describes an overlay that supplies its View, accepts a camera facade and a parameter callback,
 * and can be released.
 */
package com.dorratec.android.mask;

import android.view.View;

import androidx.annotation.NonNull;

import app.parameter.ParameterInfo;

import com.dorratec.android.CameraFacade;

public interface MaskOverlay {
    View getView();

    void setCameraSet(@NonNull CameraFacade facade);

    void setCallback(ParameterInfo cb);

    void release();
}
