/*
 * Consumer that casts each element to PreviewListener and calls onPreviewChanged with the flag
 * fixed at construction, which may be null.
 */
package app.camera.viewmodel;

import camera.setting.PreviewListener;

import java.util.function.Consumer;

public final class PreviewStateNotifier implements Consumer {
    public final Boolean flag;
    public PreviewStateNotifier(Boolean flag) {
        this.flag = flag;
    }

    @Override
    public final void accept(Object listener) {
        ((PreviewListener) listener).onPreviewChanged(flag);
    }
}
