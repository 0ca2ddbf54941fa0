/*
 * Passes playback callbacks from an image sticker update on to the sticker screen: onReady
 * restores the saved sticker through the handler's onCancel, and onEnded applies the change and
 * navigates up.
 */
package com.dorratec.cama.decoration.sticker;

import editor.timeline.PlaybackCallback;

public class ActionCallbackAdapter implements PlaybackCallback {
    public final EditorStickerFragment.StickerActionHandler handler;
    private final EditorStickerFragment fragment;

    public ActionCallbackAdapter(final EditorStickerFragment.StickerActionHandler handler, final EditorStickerFragment fragment) {
        this.handler = handler;
        this.fragment = fragment;
    }

    @Override
    public void onReady() {
        this.handler.onCancel();
    }

    @Override
    public void onEnded() {
        fragment.applyStickerChange();
        fragment.navigateUp2();
    }
}
