/*
 * Adds no behaviour to SubsamplingScaleImageView. It passes the two standard view constructors
 * through; the second is the one layout inflation calls with XML attributes.
 */
package com.dorratec.cama.album;

import android.content.Context;
import android.util.AttributeSet;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

/**
 * The album and preview screens' large-image view: decodes tiles of big pictures instead of the
 * whole bitmap, so they can be zoomed without running out of memory.
 */
public class ZYSubsamplingScaleImageView extends SubsamplingScaleImageView {

    public ZYSubsamplingScaleImageView(Context context) {
        super(context);
    }

    public ZYSubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
