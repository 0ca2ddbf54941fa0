/*
 * A plain View with the context and XML-inflation constructors; it adds no drawing or touch
 * handling of its own.
 */
package com.dorratec.cama.mask.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Overlay over the editor's player, laid out by activity_editor_main; the editor binding holds it
 * and shows or hides it with the mask tools.
 */
public class MaskView extends View {

    public MaskView(Context context) {
        super(context);
    }

    /**
     * Used when the view is inflated from a layout.
     */
    public MaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
