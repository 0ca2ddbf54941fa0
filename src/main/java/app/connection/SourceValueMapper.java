/*
 * Replaces each Boolean item with the point returned by the PointCallback passed in at
 * construction. The Boolean's value is ignored, so getPoint() is called once for each item.
 */
package app.connection;

import io.reactivex.functions.Function;

public final class SourceValueMapper implements Function {
    public final GimbalController.PointCallback source;

    public SourceValueMapper(GimbalController.PointCallback source) {
        this.source = source;
    }

    @Override
    public final Object apply(Object obj) {
        GimbalController.PointCallback source = this.source;
        Boolean bool = (Boolean) obj;
        return source.getPoint();
    }
}
