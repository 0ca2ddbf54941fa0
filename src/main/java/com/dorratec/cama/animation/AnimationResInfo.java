/*
 * Resource item describing an animation: it pairs a thumbnail with a real path and an animation
 * type, and converts between the enum and the int codes 1, 2 and 3.
 */
package com.dorratec.cama.animation;

import app.resource3.ResourceItem;

public class AnimationResInfo extends ResourceItem {

    public String realPath;
    public AnimationType animationType = AnimationType.IN;

    public AnimationResInfo(long id, String resourceName, String thumbnailPath, boolean requirePrime, AnimationType animationType, String realPath) {
        super(id, resourceName, thumbnailPath, requirePrime);
        this .animationType = animationType;
        this.realPath = realPath;
    }

    /**
     * Leaves realPath null and the type at IN.
     */
    public AnimationResInfo(long id, String resourceName, String thumbnailPath, boolean requirePrime) {
        super(id, resourceName, thumbnailPath, requirePrime);
    }

    /**
     * The local path is the thumbnail while the display name is realPath, so getDisplayName
     * returns null after the four-argument constructor.
     */
    @Override
    public String getLocalPath() {
        return getThumbnailPath();
    }

    @Override
    public String getDisplayName() {
        return realPath;
    }

    public String getRealPath() {
        return realPath;
    }

    public AnimationType getAnimationType() {
        return animationType;
    }

    public void setRealPath(String realPath) {
        this.realPath = realPath;
    }

    public void setAnimationType(AnimationType animationType) {
        this.animationType = animationType;
    }

    public static final int TYPE_OUT = 2;
    public static final int TYPE_IN = 1;
    public static final int TYPE_COMBINATION = 3;

    public static AnimationType typeFromValue(int index) {
        AnimationType type;
        // Any value other than 2 or 3 maps to IN, so 1, 0 and unknown codes all give IN.
        switch (index) {
            case TYPE_OUT:
                type = AnimationType.OUT;
                break;
            case TYPE_COMBINATION:
                type = AnimationType.COMBINATION;
                break;
            default:
                type = AnimationType.IN;
                break;
        }
        return type;
    }

    public enum AnimationType {
        IN(TYPE_IN),

        OUT(TYPE_OUT),

        COMBINATION(TYPE_COMBINATION);

        public final int value;

        AnimationType(int value) {
            this.value = value;
        }

        public static AnimationType[] getAll() {
            // A new array on each call, in declaration order, so callers can modify it without
            // affecting others.
            return new AnimationType[] {
                    IN, OUT, COMBINATION
            };
        }
    }
}
