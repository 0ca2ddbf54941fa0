/*
 * List item for a sticker animation, adding an animation type and an animation path to the base
 * item's id, name, thumbnail and prime flag.
 */
package ixsatia;

import app.resource3.ResourceItem;

public class IxsaTiaInfo extends ResourceItem {
    /** 动画类型*/
    public int animationType;
    /** 动画路径*/
    public String animationPath;

    public IxsaTiaInfo(long id, String name, String thumbnail, boolean requirePrime) {
        super(id, name, thumbnail, requirePrime);
    }

    @Override
    public String getLocalPath() {
        // The local path reported for this item is its thumbnail path, not the animation path.
        return getThumbnailPath();
    }

    @Override
    public String getDisplayName() {
        // Returns the animation path, which stays null if the shorter constructor was used and no
        // setter ran.
        return animationPath;
    }

    public int getAnimationType() {
        return animationType;
    }

    public String getAnimationPath() {
        return animationPath;
    }

    public void setAnimationType(int ixsaTiaType) {
        this.animationType = ixsaTiaType;
    }

    public void setAnimationPath(String realIxsaTiaPath) {
        this.animationPath = realIxsaTiaPath;
    }

    public IxsaTiaInfo(long id, String resName, String thumbnail, boolean requirePrime, int animationType, String realAnimationPath) {
        super(id, resName, thumbnail, requirePrime);
        this.animationType = animationType;
        this.animationPath = realAnimationPath;
    }
}
