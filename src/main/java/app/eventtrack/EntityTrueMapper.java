package app.eventtrack;

import com.dorratec.net.BaseEntity;

import functions.Function2;

/**
 * Maps any server response to true, so reaching this step means the post succeeded.
 */
public final class EntityTrueMapper implements Function2<BaseEntity, Boolean> {
    @Override
    public Boolean apply(BaseEntity ignored) {
        return Boolean.TRUE;
    }
}
