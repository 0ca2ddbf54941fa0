/*
 * Forwards a click on a restream row to the adapter's toggleChannel, using the position fixed when
 * the row was bound.
 */
package app.filter;

import android.view.View;

public final class RestreamClickListener implements View.OnClickListener {
    public final RestreamListAdapter adapter;
    public final int position;

    public RestreamClickListener(RestreamListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        adapter.toggleChannel(position);
    }
}
