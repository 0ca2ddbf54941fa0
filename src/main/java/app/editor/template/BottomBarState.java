/*
 * Holds three independent visibility flags for the bottom-bar lists (template, filter and ending),
 * all false at first. Setters return this so calls can be chained. Nothing here stops more than
 * one flag from being true at once.
 */
package app.editor.template;

public class BottomBarState {

    public boolean bottomTemplateList = false;
    public boolean bottomFilterList = false;
    public boolean bottomEndingList = false;

    public BottomBarState() {
    }

    public boolean getBottomEndingList() {
        return bottomEndingList;
    }

    public boolean getBottomFilterList() {
        return bottomFilterList;
    }

    public boolean getBottomTemplateList() {
        return bottomTemplateList;
    }

    public BottomBarState setBottomEndingList(boolean showEndingList) {
        this.bottomEndingList = showEndingList;
        return this;
    }

    public BottomBarState setBottomFilterList(boolean showFilterList) {
        this.bottomFilterList = showFilterList;
        return this;
    }

    public BottomBarState setBottomTemplateList(boolean showTemplateList) {
        this.bottomTemplateList = showTemplateList;
        return this;
    }
}
