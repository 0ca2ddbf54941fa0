/*
 * Web share page that takes its title from the web data's c field and ignores extras.
 */
package app.share2;

import android.os.Bundle;

public final class DefaultShareWeb extends WebShareBase {
    @Override
    public final String getTitle() {
        return webData.c;
    }

    @Override
    public final void applyExtras(Bundle extra) {
    }
}
