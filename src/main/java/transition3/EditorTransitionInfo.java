/*
 * Describes one entry of the editor's transition list. It adds a type code, two identifying
 * strings, a small thumbnail path and an attached status record to the shared resource item. The
 * view model creates these entries, placing the transition's path in realName when the type is 1
 * and in realPath otherwise. It later matches saved records against whichever of the two was
 * filled.
 */
package transition3;

import app.event.StatusInfo;

import app.resource3.ResourceItem;

public class EditorTransitionInfo extends ResourceItem {
    public int transitionType;
    public String realName;
    public String realPath;
    /**
     * The constructor leaves this null; only setTransitionInfo fills it.
     */
    public StatusInfo transitionInfo;
    public String littleThumb;

    public EditorTransitionInfo(int id,
                                int transitionType,
                                String thumbnail,
                                String littleThumb,
                                String name,
                                String realTransitionName,
                                String realTransitionPath,
                                boolean isPrime) {
        super(id, name, thumbnail, isPrime);
        this.transitionType = transitionType;
        this.littleThumb = littleThumb;
        this.realName = realTransitionName;
        this.realPath = realTransitionPath;
    }

    /**
     * The local path reported for this item is the small thumbnail, not the transition file held
     * in realPath.
     */
    @Override
    public String getLocalPath() {
        return littleThumb;
    }

    @Override
    public String getDisplayName() {
        return realPath;
    }

    public String getRealName() {
        return realName;
    }

    public String getRealPath() {
        return realPath;
    }

    public StatusInfo getTransitionInfo() {
        return transitionInfo;
    }

    public String getLittleThumb() {
        return littleThumb;
    }

    public int getTransitionType() {
        return transitionType;
    }

    /**
     * All setters except setTransitionInfo return this so they can be chained.
     */
    public EditorTransitionInfo setRealName(String realName) {
        this.realName = realName;
        return this;
    }

    public EditorTransitionInfo setRealPath(String realPath) {
        this.realPath = realPath;
        return this;
    }

    public void setTransitionInfo(StatusInfo transitionInfo) {
        this.transitionInfo = transitionInfo;
    }

    public EditorTransitionInfo setLittleThumb(String littleThumb) {
        this.littleThumb = littleThumb;
        return this;
    }

    public EditorTransitionInfo setTransitionType(int transitionType) {
        this.transitionType = transitionType;
        return this;
    }
}
