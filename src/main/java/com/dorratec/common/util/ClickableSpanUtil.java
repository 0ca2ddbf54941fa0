/*
 * Builds or extends a SpannableString by placing one ClickableSpan over the first occurrence of a
 * phrase. The span colors its text, optionally underlines it and forwards clicks to the listener.
 * The four other methods only call create.
 */
package com.dorratec.common.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Makes a phrase inside a text clickable, in its own color, with or without an underline. Passing
 * the result of an earlier call as the base adds another link to the same text.
 */
public class ClickableSpanUtil {

    public static SpannableString create(@Nullable SpannableString base, String text, String clickable,
                                         int color, boolean underline, View.OnClickListener listener) {
        // When base is given it is changed in place and returned, and text is ignored; otherwise a
        // null text becomes an empty string.
        SpannableString result = base != null ? base : new SpannableString(text == null ? "" : text);
        if (clickable == null || clickable.isEmpty()) {
            return result;
        }
        // Only the first occurrence is linked, e.g. clickable "Terms" in "Terms and Terms" covers
        // characters 0 to 5; a phrase that is not found returns the string unchanged.
        int start = result.toString().indexOf(clickable);
        if (start < 0) {
            return result;
        }
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the link; clicks
        // reach the span only in a TextView that uses a movement method such as
        // LinkMovementMethod.
        result.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // A null listener leaves the text styled and clickable but doing nothing.
                if (listener != null) {
                    listener.onClick(widget);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Replaces the default link look, so the color and underline come from the
                // arguments rather than the theme's link color.
                ds.setColor(color);
                ds.setUnderlineText(underline);
            }
        }, start, start + clickable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return result;
    }

    public static SpannableString addClickableSpan(@Nullable SpannableString base, String text, String clickable,
                                                   int color, boolean underline, View.OnClickListener listener) {
        return create(base, text, clickable, color, underline, listener);
    }

    public static SpannableString createClickableSpan(@Nullable SpannableString base, String text, String clickable,
                                                      int color, boolean underline, View.OnClickListener listener) {
        return create(base, text, clickable, color, underline, listener);
    }

    public static SpannableString createClickableText(@Nullable SpannableString base, String text, String clickable,
                                                      int color, boolean underline, View.OnClickListener listener) {
        return create(base, text, clickable, color, underline, listener);
    }

    public static SpannableString buildClickableSpan(@Nullable SpannableString base, String text, String clickable,
                                                     int color, boolean underline, View.OnClickListener listener) {
        return create(base, text, clickable, color, underline, listener);
    }
}
