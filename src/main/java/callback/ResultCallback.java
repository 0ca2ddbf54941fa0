/*
 * Library-restricted callback that hands one Packet2 result to its implementer.
 */
package callback;

import androidx.annotation.RestrictTo;

import packet2.Packet2;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface ResultCallback {

    void onResult(Packet2 packet2);
}
