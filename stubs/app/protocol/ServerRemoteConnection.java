/* Stands in for the receiving side's session of the remote-control link (the phone that is controlled); see PeerlessConnection. */
package app.protocol;

import android.content.Context;

public class ServerRemoteConnection extends PeerlessConnection {
    public ServerRemoteConnection(Context context) {
        super(context);
    }
}
