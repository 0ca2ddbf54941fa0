/*
 * Plain read-only pair of language tag and text, both null until assigned.
 */
package com.dorratec.cama.data.api.entity;

/**
 * One translation of a server text: the language tag (such as "en" or "zh_CN") and the text.
 */
public class TextInfo {
    private String lang;
    private String value;

    public String getLang() {
        return lang;
    }

    public String getValue() {
        return value;
    }
}
