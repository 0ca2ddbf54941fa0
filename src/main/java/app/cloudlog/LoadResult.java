/*
 * Carries a page load's outcome together: a RequestError, the page number, and whether more pages
 * remain to load.
 */
package app.cloudlog;

import com.dordeno.mobile.external.component.cloudengine.model.RequestError;

public class LoadResult {
    public RequestError error;
    public int page;
    public boolean hasMore;

    public LoadResult(RequestError error, int page, boolean hasMore) {
        this.error = error;
        this.page = page;
        this.hasMore = hasMore;
    }
}
