/*
 * Holds one named parameter group with a type and a load priority, plus a string-keyed value map
 * whose keys come from the nested ParamKeys constants. copyFrom copies only the name, type and
 * level between groups. The values map is never copied, so each group keeps its own entries.
 */
package app.filter4;

import java.util.HashMap;
import java.util.Map;

public class ParamSet {
    public int type;//参数 所属类型
    public int level;//加载优先级
    public String name = "";
    /**
     * Starts with room for three entries and grows as more keys are added.
     */
    public Map<String, Object> values = new HashMap<>(3);

    //将 src 的 name、type、level 复制到 dst，任一为空时不做处理
    public static void copyFrom(ParamSet dst, ParamSet src) {
        // If either argument is null, nothing happens and no exception is thrown.
        if (null != src && null != dst) {
            // The name string is shared between the two groups, while values in dst stay as they
            // were.
            dst.name = src.name;
            dst.type = src.type;
            dst.level = src.level;
        }
    }

    /**
     * Returns null both for an absent key and for a key stored with a null value.
     */
    public Object getValue(String k) {
        return values.get(k);
    }

    /**
     * Putting a key that already exists replaces its earlier value.
     */
    public void setValue(String k, Object v) {
        values.put(k, v);
    }

    public static class ParamKeys {
        public static final String KEY_THRESHOLDS =
                "thresholds";

        public static final String KEY_EDGE_STRENGTH =
                "edgeStrength";//边框强度

        public static final String KEY_EDGE_COLOR =
                "edgeColor";//边框颜色

        //颜色
        public static final String KEY_COLOR = "color";
        public static final String KEY_R_COLOR = "r_color";
        public static final String KEY_G_COLOR = "g_color";
        public static final String KEY_B_COLOR = "b_color";
        public static final String KEY_A_COLOR = "a_color";

        public static final String KEY_GRAY_SCALE = "grayScale";//灰度

        //四分屏
        public static final String KEY_QUAD_DIMENSION = "quadDimension";

        public static final String KEY_ALGORITHM_3D_LUT =
                "algorithm_3d_lut";//3DLUT 算法

        public static final String KEY_INTENSITY =
                "intensity";//强度

        //斑马线
        public static final String KEY_ZEBRA_TYPE = "zebra_type";
    }
}
