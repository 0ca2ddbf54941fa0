/*
 * Builds InputFilter lambdas that ignore the edit range and destination. Each returns
 * PatternUtils.replaceMatches applied to the whole inserted text, and Android puts that result in
 * place of the typed text. Each pattern is compiled once, when the filter is built, not on every
 * edit.
 */
package ui;

import android.text.InputFilter;
import android.text.Spanned;

import com.dorratec.common.util.PatternUtils;

import java.util.regex.Pattern;

public class PatternInputFilters {
    /**
     * Filters input against the compiled pattern.
     *
     * @param pattern pattern
     * @return input filter
     */
    public static InputFilter fromPatternString(String pattern) {
        Pattern p = PatternUtils.compile(pattern);
        return (source, start, end, dest, dstart, dend) ->
                PatternUtils.replaceMatches(source.toString(), p);
    }

    public static InputFilter fromPattern(Pattern pattern) {
        return (source, start, end, dest, dstart, dend) ->
                PatternUtils.replaceMatches(source.toString(), pattern);
    }

    public static InputFilter createSpecialCharFilter() {
        String regEx = "[`~!@#$%^&*()+=|_{}\\[\\]':;',\\\\.<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";

        Pattern pattern = PatternUtils.compile(regEx);
        // Returning a plain String drops any spans the inserted text carried.
        return (source, start, end, dest, dstart, dend) ->
                PatternUtils.replaceMatches(source.toString(), pattern);
    }
}
