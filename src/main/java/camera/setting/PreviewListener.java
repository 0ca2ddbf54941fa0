/*
 * Declares two callbacks with empty defaults; ParamBase refreshes itself from onPreviewChanged.
 */
package camera.setting;

public interface PreviewListener {
    default void onPreviewChanged(Boolean preview) {
    }

    default void onPreviewingChanged(Boolean previewing) {
    }
}
