/*
 * Consumer that casts each element to PreviewListener and calls onPreviewingChanged with the flag
 * fixed at construction, which may be null.
 */
package app.camera.viewmodel;

import camera.setting.PreviewListener;

import java.util.function.Consumer;

public final class PreviewErrorNotifier implements Consumer {
    public final Boolean flag;

    public PreviewErrorNotifier(Boolean flag) {
        this.flag = flag;
    }

    @Override
    public final void accept(Object listener) {
        ((PreviewListener) listener).onPreviewingChanged(flag);
    }
}
