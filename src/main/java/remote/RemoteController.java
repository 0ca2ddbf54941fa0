/*
 * A RemoteInfo that also takes listeners and can be released.
 */
package remote;

public interface RemoteController extends RemoteInfo {
    void addListener(RemoteListener remoteListener);

    void removeListener(RemoteListener remoteListener);

    void release();
}
