/*
 * A text view that applies a bundled font and turns off extra font padding. Every constructor path
 * does this, because the one- and two-argument constructors delegate to the three-argument one.
 */
package com.dorratec.cama.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.dorratec.cama.ResourceIds;

public class ZYTextView extends AppCompatTextView {

    public ZYTextView(Context context) {
        this(context, null);
    }

    public ZYTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZYTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Typeface tf = ResourcesCompat.getFont(getContext(), ResourceIds.FontIds.zy_font);
        setTypeface(tf);
        // Without font padding, the line box follows the font's ascent and descent, so the text
        // sits tighter against the view's edges.
        setIncludeFontPadding(false);
    }
}
