package common2;

public final class Settings2 {
    /**
     * 필드(사용자 셋팅 항목) 구분자(:)
     */
    public static final String FIELD_SEPARATOR = ":";

    /**
     * 아이템(type:range1, range2, range3) -->  각 항목(리스트 아이템?) 구분자(,)
     */
    public static final String ITEM_SEPARATOR = ",";

    /**
     * 범위, 시작과 끝(숫자) ~ 기호로 구분 (~) (ex.  25~50)
     */
    public static final String RANGE_SEPARATOR = "~";

    /**
     * Version.
     */
    public static final int VERSION = 2;

    /**
     * 최소 버전.
     */
    public static final int MIN_VERSION = 1;

    /**
     * ON/OFF
     */
    public static final boolean ENABLED = true;

    /**
     * default type's id.
     */
    public static final int DEFAULT_TYPE = 1;
}
