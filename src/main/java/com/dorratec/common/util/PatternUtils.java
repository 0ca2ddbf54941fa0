/*
 * Removes every match of a pattern from a text; the string form compiles the regex again on each
 * call.
 */
package com.dorratec.common.util;

import java.util.regex.Pattern;

/**
 * Regular expressions for input filters: the characters a pattern matches are taken out of the text.
 */
public class PatternUtils {

    public static Pattern compile(String regex) {
        return Pattern.compile(regex);
    }

    public static String replaceMatches(String text, Pattern pattern) {
        // Null text gives an empty string rather than null.
        return text == null ? "" : pattern.matcher(text).replaceAll("");
    }

    public static String replaceMatches(String text, String regex) {
        return replaceMatches(text, compile(regex));
    }
}
