/*
 * Lists the decoration kinds and converts between a kind and its int position.
 */
package com.dorratec.editorinterface.decoration;

public enum DecorationType {
    GIF_PASTER,
    IMAGE_PASTER,
    CAPTION,
    FONT,
    CAPTION_TEMPLATE;

    public static DecorationType[] getAll() {
        return new DecorationType[]{
                GIF_PASTER,
                IMAGE_PASTER,
                CAPTION,
                FONT,
                CAPTION_TEMPLATE
        };
    }

    /**
     * The index is the declaration position, so get(x.index()) returns x. Any index outside 0 to 4
     * throws ArrayIndexOutOfBoundsException.
     */
    public static DecorationType get(int index) {
        return values()[index];
    }

    public int index() {
        return ordinal();
    }
}
