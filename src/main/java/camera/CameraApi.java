/*
 * Wraps a two-value enum in an observable so listeners hear when the preview changes API; building
 * one is limited to library scope.
 */
package camera;

import androidx.annotation.RestrictTo;

import app.observable.ObservableValue;

/**
 * Observable choice of the Android camera API that drives the preview.
 */
public class CameraApi extends ObservableValue<CameraApi.ApiType> {

    public enum ApiType {
        CAMERA1,
        CAMERA2
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public CameraApi() {
    }
}
