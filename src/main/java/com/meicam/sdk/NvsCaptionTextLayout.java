package com.meicam.sdk;

import android.graphics.RectF;

/**
 * the Caption text layout class.
 */
public class NvsCaptionTextLayout {
    /**
     * Handle to the native layout; 0 means no native object, and every getter passes it to native
     * code as it stands.
     */
    protected long m_internalObject = 0;
    private native int nativeGetLineCount(long internalObject);
    private native int nativeGetGlyphCountInLine(long internalObject, int lineIndex);
    private native RectF nativeGetBoundingRectAtLine(long internalObject, int lineIndex);
    private native RectF nativeGetGlyphBoundingRect(long internalObject, int lineIndex, int glypIndex);
    public long getInternalObject() {
        return m_internalObject;
    }

    /**
     * Replaces the handle without freeing the old one, so this class never owns the lifetime of
     * the native layout.
     */
    public void setInternalObject(long internalObject) {
        m_internalObject = internalObject;
    }

    /**
     * return the number of lines of text.
     */
    public int getLineCount() {
        // Each query first calls NvsUtils.checkFunctionInMainThread, so these methods are meant to
        // be called only from the main thread.
        NvsUtils.checkFunctionInMainThread();
        return nativeGetLineCount(m_internalObject);
    }

    /**
     * return the number of characters of the at a certain line of text.
     */
    public int getGlyphCountInLine(int lineIndex) {
        NvsUtils.checkFunctionInMainThread();
        // lineIndex is passed to native code unchecked; valid values run from 0 to getLineCount()
        // - 1.
        return nativeGetGlyphCountInLine(m_internalObject,lineIndex);
    }

    /**
     * return the bounding rectangle of a certain text line.
     */
    public RectF getBoundingRectAtLine(int lineIndex) {
        NvsUtils.checkFunctionInMainThread();
        return nativeGetBoundingRectAtLine(m_internalObject,lineIndex);
    }

    /**
     * return the bounding rectangle of a certain character.
     */
    public RectF getGlyphBoundingRect(int lineIndex, int glypIndex) {
        NvsUtils.checkFunctionInMainThread();
        // glypIndex is expected to lie below getGlyphCountInLine(lineIndex) for the same line.
        return nativeGetGlyphBoundingRect(m_internalObject,lineIndex,glypIndex);
    }
}
