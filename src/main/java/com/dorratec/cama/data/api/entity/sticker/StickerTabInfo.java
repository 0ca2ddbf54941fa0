/*
 * Describes one sticker tab and picks its caption by language. The setters return this, so a tab
 * can be built in one chain, for example new
 * StickerTabInfo().setId(3).setLabel(...).setLabelIndex(0). Although the class extends
 * BaseObservable, no setter calls notifyPropertyChanged, so a data-bound view shows a change only
 * when it rebinds.
 */
package com.dorratec.cama.data.api.entity.sticker;

import androidx.databinding.BaseObservable;

import com.dorratec.common.util.LocaleUtils;

/**
 * One tab of the sticker panel: the sticker type it lists, its label in each language, its place
 * among the tabs and whether it is marked new. The setters return this for chaining.
 */
public class StickerTabInfo extends BaseObservable {
    private long id;
    private String label;
    private String label_tw;
    private String label_en;
    private int labelIndex;
    private boolean newTab;

    public long getId() {
        return id;
    }

    public StickerTabInfo setId(long id) {
        this.id = id;
        return this;
    }

    public String getLabel() {
        return label;
    }

    public StickerTabInfo setLabel(String label) {
        this.label = label;
        return this;
    }

    public String getLabel_tw() {
        return label_tw;
    }

    public StickerTabInfo setLabel_tw(String label_tw) {
        this.label_tw = label_tw;
        return this;
    }

    public String getLabel_en() {
        return label_en;
    }

    public StickerTabInfo setLabel_en(String label_en) {
        this.label_en = label_en;
        return this;
    }

    public int getLabelIndex() {
        return labelIndex;
    }

    public StickerTabInfo setLabelIndex(int labelIndex) {
        this.labelIndex = labelIndex;
        return this;
    }

    public boolean isNewTab() {
        return newTab;
    }

    public StickerTabInfo setNewTab(boolean newTab) {
        this.newTab = newTab;
        return this;
    }

    /** The label in the app's language: simplified or traditional Chinese, else English. */
    public String showLabel() {
        String language = LocaleUtils.getLanguage();
        // The match is exact and case-sensitive. "zh_cn" gives label and "zh_tw" gives label_tw.
        // Anything else, such as "zh_CN", "en" or a null language, falls through to label_en.
        // Calling equals on the literal keeps a null language from throwing.
        if ("zh_cn".equals(language)) {
            return label;
        } else if ("zh_tw".equals(language)) {
            return label_tw;
        }
        return label_en;
    }
}
