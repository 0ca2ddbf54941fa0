/*
 * Returns the CacheEntry's network state, the same selection as the system variant, after casting
 * its argument.
 */
package message;

import com.dorratec.cama.data.CacheEntry;

import kotlin.jvm.functions.Function1;

public final class ViolationNetworkStateSelector implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return ((CacheEntry) obj).networkState;
    }
}
