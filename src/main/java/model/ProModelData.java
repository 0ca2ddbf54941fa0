/*
 * Plain holder of resource ids: the fields are assigned directly and each getter returns one of
 * them, with getDefaultImage returning the English image.
 */
package model;

/**
 * One page of the pro mode tips: its image per language (simplified Chinese, traditional Chinese,
 * English for the rest), title and description.
 */
public class ProModelData {

    public int imageSc;

    public int imageTc;

    public int imageEn;

    public int titleRes;

    public int describeRes;

    public int getDefaultImage() {
        return imageEn;
    }

    public int getSimplifiedImage() {
        return imageSc;
    }

    public int getTraditionalImage() {
        return imageTc;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getDescribeRes() {
        return describeRes;
    }
}
