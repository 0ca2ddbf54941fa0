/*
 * Supplies string keys for scale and translation values and maps integer ratio codes to named
 * aspect-ratio strings.
 */
package app.audio;

public class AspectRatio {
    public static final String SCALE_X = "scaleX";
    public static final String SCALE_Y = "scaleY";
    public static final String TRANS_X = "transX";
    public static final String TRANS_Y = "transY";
    public static final String EXTRA_SCALE_X = "extraScaleX";
    public static final String EXTRA_SCALE_Y = "extraScaleY";

    public static final String RATIO_FREE = "free";
    public static final String RATIO_4_3 = "4v3";
    public static final String RATIO_3_4 = "3v4";
    public static final String RATIO_9_16 = "9v16";
    public static final String RATIO_16_9 = "16v9";
    public static final String RATIO_1_1 = "1v1";

    /**
     * Codes 1 to 5 map to fixed ratios, e.g. 3 gives "4v3"; code 6, zero, negatives and any other
     * unlisted value all fall back to the free ratio.
     */
    public static String ratioForCode(int ratioCode){
        switch (ratioCode){
            case 1:
                return RATIO_16_9;
            case 2:
                return RATIO_9_16;
            case 3:
                return RATIO_4_3;
            case 4:
                return RATIO_3_4;
            case 5:
                return RATIO_1_1;

            case 6:
            default:
                return RATIO_FREE;
        }
    }
}
