/*
 * Builds SQL-style selection text for album media queries. buildLikeClause turns paths into a
 * prefix filter on _data, and buildWhereClause joins that with a media_type filter chosen by
 * category, plus a tag filter for category 3.
 */
package album;

import android.text.TextUtils;

import androidx.annotation.Nullable;

/**
 * <h3>相册查询语句</h3>
 *
 */
public class AlbumQueryBuilder {

    /**
     * 收藏标签
     **/
    public static final String TAG_FAVORITE = "zy_tag_favorite";

    // 类型 1: 视频, 2: 图片, 3: 收藏, 其他: 全部
    public String buildWhereClause(int log, String... path) {
        // This can be null when no paths are given, and then no path filter is applied.
        String data = buildLikeClause("_data", path);
        String mediaType = "";
        String favorite = "";
        switch (log) {
            case 1:
                mediaType += " AND (media_type = 3)";
                break;
            case 2:
                mediaType += " AND (media_type = 1)";
                break;
            case 3:
                mediaType += " AND (media_type = 1 OR media_type = 3)";
                // 收藏
                favorite += " AND tags = '" + TAG_FAVORITE + "'";
                break;
            default:
                mediaType += " AND (media_type = 1 OR media_type = 3)";
                break;
        }
        // With no path clause, the leading " AND " is cut so the text starts with the media
        // filter. Category 2 with no paths gives "(media_type = 1)", and with path "/a" it gives
        // "(_data LIKE '/a%') AND (media_type = 1)". The favorite filter is appended in both
        // cases.
        return (data == null ? mediaType.substring(" AND ".length()) : data + mediaType) + favorite;
    }

    /**
     * 构建Like的执行语句
     */
    public final String buildLikeClause(String column, @Nullable String... values) {
        int size = values == null ? 0 : values.length;
        StringBuilder stb = new StringBuilder();
        for (int i = 0; i < size; i++) {
            // 单引号转义, 避免破坏语句
            String value = String.valueOf(values[i]).replace("'", "''");
            // Every value but the last is followed by " OR ", so paths "a" and "b" give "_data
            // LIKE 'a%' OR _data LIKE 'b%'".
            if (size > i + 1) {
                stb.append(column);
                stb.append(" LIKE '");
                stb.append(value);
                stb.append("%'");
                stb.append(" OR ");
            } else {
                stb.append(column);
                stb.append(" LIKE '");
                stb.append(value);
                stb.append("%'");
            }
        }
        String string = stb.toString();
        // Null is returned only when there are no values. Otherwise the OR chain is wrapped in
        // parentheses so it acts as one term before the appended AND parts.
        return TextUtils.isEmpty(string) ? null : "(" + stb + ")";
    }

}
