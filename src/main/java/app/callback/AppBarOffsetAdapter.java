/*
 * Relays app bar offset changes to a receiver together with a fixed integer tag, so a single
 * receiver can handle several app bars and tell which one moved.
 */
package app.callback;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarOffsetAdapter implements AppBarLayout.OnOffsetChangedListener {

    public interface AppBarOffsetReceiver {
        void onAppBarOffset(int sourceId, AppBarLayout appBarLayout, int verticalOffset);
    }

    public final AppBarOffsetReceiver listener;
    public final int sourceId;

    public AppBarOffsetAdapter(AppBarOffsetReceiver listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        listener.onAppBarOffset(sourceId, appBarLayout, verticalOffset);
    }
}
