/* Stands in for the controlling side's session of the remote-control link (the phone used as a remote); see PeerlessConnection. */
package app.protocol;

import android.content.Context;

public class ClientRemoteConnection extends PeerlessConnection {
    public ClientRemoteConnection(Context context) {
        super(context);
    }
}
