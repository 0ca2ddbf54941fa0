package album;

/**
 * <h3>排序状态</h3>
 */
public interface SortState {

    /**正序**/
    int ASCENDING = 1;
    /**倒序**/
    int DESCENDING = -1;
    /**无**/
    int NONE = 0;

}
