/*
 * Four string constants naming the push notification click and push message actions, plus their
 * matching data keys.
 */
package push;

public interface PushKeys {
    String PUSH_NOTIFICATION_CLICKED = "com.dorratec.push.notification.clicked";
    String PUSH_NOTIFICATION_DATA = "com.dorratec.push.notification.data";
    String PUSH_MESSAGE_ACTION ="com.dorratec.push.message";
    String PUSH_MESSAGE_DATA = "com.dorratec.push.message.data";
}
