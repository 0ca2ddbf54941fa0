/*
 * Immutable value for one adjust-list row: the constructor fixes every value and the class only
 * has getters, so changing a row means building a new instance.
 */
package app.editor.effect;

/**
 * One entry of the adjust list: its position in the list of adjustments, icon, name and the
 * FrameEffect slot it edits. A divider entry only separates groups and has no slot (-1).
 */
public class EffectItem {

    private final int position;

    private final int iconId;

    private final int nameId;

    private final int frameEffectId;

    private final boolean divider;

    /**
     * Nothing here ties divider to frameEffectId; both are stored exactly as passed.
     */
    public EffectItem(int position, int iconId, int nameId, int frameEffectId, boolean divider) {
        this.position = position;
        this.iconId = iconId;
        this.nameId = nameId;
        this.frameEffectId = frameEffectId;
        this.divider = divider;
    }

    public int getPosition() {
        return position;
    }

    public int getIconId() {
        return iconId;
    }

    public int getNameId() {
        return nameId;
    }

    public int getFrameEffectId() {
        return frameEffectId;
    }

    public boolean isDivider() {
        return divider;
    }
}
