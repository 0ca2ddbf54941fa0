/*
 * Defines three string keys naming the album info, delete and list actions.
 */
package album;

/**
 * <h3>相册动作</h3>
 */
public interface AlbumActions {

    String ACTION_INFO = "album_info";
    String ACTION_DELETE = "album_delete";
    String ACTION_LIST = "album_list";

}
