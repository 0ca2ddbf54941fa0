/*
 * Picks the index letter for grouping names: the upper-cased first letter of the first character's
 * pinyin spelling.
 */
package com.dorratec.common.util;

import android.text.TextUtils;

import pinyin.PinyinUtils;

/**
 * Text helpers for sorting names.
 */
public class StringUtils {

    /** The upper-case first letter of the text's pinyin (or Latin) spelling, or "#" for any other. */
    public static String getPinyinInitial(String text) {
        if (TextUtils.isEmpty(text)) {
            return "#";
        }
        char c = Character.toUpperCase(PinyinUtils.toPinyin(text.charAt(0)).charAt(0));
        // Only A to Z pass. Digits, symbols and empty text all give "#".
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }
}
