package album;

/**
 * <h3>列表类型</h3>
 */
public interface ViewType {

    /**标头**/
    int HEADER = 0;

    /**项**/
    int ITEM = 1;

    /**尾**/
    int FOOTER = 2;

    /**空**/
    int EMPTY = 3;

}
