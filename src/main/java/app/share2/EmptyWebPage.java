/*
 * Web share page that has no title and ignores any extras.
 */
package app.share2;

import android.os.Bundle;

public final class EmptyWebPage extends WebShareBase {
    @Override
    public final String getTitle() {
        return null;
    }

    @Override
    public final void applyExtras(Bundle extra) {
    }
}
