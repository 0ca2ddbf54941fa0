/*
 * Wraps a RemoteController and, in its constructor, registers onStateChanged as that controller's
 * listener.
 */
package remote;

public abstract class RemoteInfoListener extends DelegatingRemoteInfo {
    public RemoteInfoListener(RemoteController remoteInfo) {
        super(remoteInfo);
        remoteInfo.addListener(this::onStateChanged);
    }

    public abstract void onStateChanged(boolean state);
}
