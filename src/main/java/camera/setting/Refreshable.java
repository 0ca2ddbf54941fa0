/*
 * Offers one cleanup hook, onCleared, which does nothing unless a class overrides it.
 */
package camera.setting;

public interface Refreshable {

    // 清理辅助的资源
    default void onCleared() {
    }

}
