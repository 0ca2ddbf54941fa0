/*
 * Maps any server response entity to TRUE, so a completed post reads as success.
 */
package app.eventtrack;

import com.dorratec.net.BaseEntity;

import io.reactivex.functions.Function;

public final class EntityTrueMapper implements Function<BaseEntity, Boolean> {
    @Override
    public Boolean apply(BaseEntity ignored) {
        return Boolean.TRUE;
    }
}
